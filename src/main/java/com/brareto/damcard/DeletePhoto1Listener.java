/*
 * Asks before deleting photo 1. A click builds an alert on the SabtBarcode activity whose positive
 * button hands off to DeleteImage1ConfirmListener and whose negative button hands off to
 * DismissDialogListener.
 */
package com.brareto.damcard;

import android.app.AlertDialog;
import android.view.View;

class DeletePhoto1Listener implements View.OnClickListener {
    final SabtBarcode activity;

    DeletePhoto1Listener(SabtBarcode p) {
        activity = p;
    }

    public void onClick(View v) {
        // Both button handlers get this object as owner, which is how the delete handler reaches
        // the activity's cardUid and picture1Button.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                activity);
        // set dialog message
        alertDialogBuilder
                .setMessage(
                        "عکس ۱ حذف شود؟")
                .setPositiveButton("حذف عکس", new DeleteImage1ConfirmListener(this))
                .setNegativeButton("انصراف",
                        new DismissDialogListener(this));
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show alert
        alertDialog.show();
    }
}
