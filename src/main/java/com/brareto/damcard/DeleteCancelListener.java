/*
 * Handles the negative button of the delete confirmation built by DeleteClickListener. It only
 * closes that dialog, so nothing is deleted.
 */
package com.brareto.damcard;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    final DeleteClickListener owner;

    DeleteCancelListener(DeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog,
                        int which) {
        dialog.dismiss();
    }
}
