/*
 * Cancel handler of the photo-2 delete dialog: it only closes the dialog, so both photo files stay
 * on disk.
 */
package com.brareto.damcard;

import android.content.DialogInterface;

class DismissDialog2Listener implements DialogInterface.OnClickListener {
    final DeletePhoto2Listener owner;

    DismissDialog2Listener(DeletePhoto2Listener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
