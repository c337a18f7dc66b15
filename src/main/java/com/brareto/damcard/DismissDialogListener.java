/*
 * Cancel handler of the photo-1 delete dialog: it only closes the dialog, leaving the photo and
 * its copy untouched.
 */
package com.brareto.damcard;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final DeletePhoto1Listener owner;

    DismissDialogListener(DeletePhoto1Listener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
