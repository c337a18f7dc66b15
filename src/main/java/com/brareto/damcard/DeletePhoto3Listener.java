/*
 * Asks before deleting photo 3. The confirm button runs DeleteImage3ConfirmListener and the cancel
 * button runs DismissDialog3Listener; the dialog is built per click.
 */
package com.brareto.damcard;

import android.app.AlertDialog;
import android.view.View;

class DeletePhoto3Listener implements View.OnClickListener {
    final SabtBarcode activity;

    DeletePhoto3Listener(SabtBarcode p) {
        activity = p;
    }

    public void onClick(View v) {
        // This listener is handed to both button handlers as their owner, giving them access to
        // the SabtBarcode activity.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                activity);
        // set dialog message
        alertDialogBuilder
                .setMessage(
                        "عکس ۳ حذف شود؟")
                .setPositiveButton("حذف عکس", new DeleteImage3ConfirmListener(this))
                .setNegativeButton("انصراف", new DismissDialog3Listener(this));
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show alert
        alertDialog.show();
    }
}
