/*
 * Handles the delete button of a KhoshkDamList dialog. When the input field holds text, it opens a
 * yes/no confirmation on that activity; the yes button is a DeleteConfirmListener reading the same
 * field and the no button is a DeleteCancelListener.
 */
package com.brareto.damcard;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

class DeleteClickListener implements View.OnClickListener {

    final KhoshkDamList list;
    private final AlertDialog dialog;
    private final EditText printboxView;

    DeleteClickListener(KhoshkDamList fact, EditText incomingPrintboxView, AlertDialog incomingDialog) {
        list = fact;
        printboxView = incomingPrintboxView;
        dialog = incomingDialog;
    }

    @Override
    public void onClick(View v) {
        if (!printboxView.getText().toString().trim().equals("")) {
            AlertDialog.Builder alertbox = new AlertDialog.Builder(list);
            alertbox.setMessage("آیا از حذف این دام اطمینان دارید؟");
            alertbox.setPositiveButton("بلی", new DeleteConfirmListener(this, printboxView));
            alertbox.setNegativeButton("خیر", new DeleteCancelListener(this));
            alertbox.show();
            // The input dialog closes as the confirmation opens. With an empty field neither
            // happens, and the input dialog stays open.
            dialog.dismiss();
        }
    }
}
