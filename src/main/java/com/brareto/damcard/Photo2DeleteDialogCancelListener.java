package com.brareto.damcard;

import android.content.DialogInterface;

/**
 * Only closes the dialog; no file, button or database state changes.
 */
class Photo2DeleteDialogCancelListener implements DialogInterface.OnClickListener {

    final AbestanItemClickListener outer;

    Photo2DeleteDialogCancelListener(AbestanItemClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        arg0.dismiss();
    }

}
