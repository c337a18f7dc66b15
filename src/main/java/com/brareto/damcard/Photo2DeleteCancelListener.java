/*
 * Negative button of the photo 2 delete dialog. It only dismisses the dialog, leaving both image
 * files and the photo button as they were.
 */
package com.brareto.damcard;

import android.content.DialogInterface;

class Photo2DeleteCancelListener implements DialogInterface.OnClickListener {

    final Photo2DeleteClickListener outer;

    Photo2DeleteCancelListener(Photo2DeleteClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
