package com.brareto.damcard;

import android.content.DialogInterface;

/**
 * Cancel handler: it closes the dialog and leaves both image files untouched.
 */
class DismissDialog3Listener implements DialogInterface.OnClickListener {
    final DeletePhoto3Listener owner;

    DismissDialog3Listener(DeletePhoto3Listener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
