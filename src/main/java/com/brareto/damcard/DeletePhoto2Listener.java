/*
 * Asks before deleting photo 2. The confirm button runs DeleteImage2ConfirmListener and the cancel
 * button runs DismissDialog2Listener; the activity is built per click.
 */
package com.brareto.damcard;

import android.app.AlertDialog;
import android.view.View;

class DeletePhoto2Listener implements View.OnClickListener {
    final SabtBarcode activity;

    DeletePhoto2Listener(SabtBarcode p) {
        activity = p;
    }

    public void onClick(View v) {
        // The dialog is built fresh on every click, and this listener is passed as owner so the
        // delete handler can reach the activity.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                activity);
        // set dialog message
        alertDialogBuilder
                .setMessage(
                        "عکس ۲ حذف شود؟")
                .setPositiveButton("حذف عکس", new DeleteImage2ConfirmListener(this))
                .setNegativeButton("انصراف", new DismissDialog2Listener(this));
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show alert
        alertDialog.show();
    }
}
