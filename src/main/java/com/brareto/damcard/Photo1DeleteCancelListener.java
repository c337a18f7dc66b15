/*
 * Negative button of the photo 1 delete dialog. It only dismisses the dialog, leaving both image
 * files and the photo button as they were.
 */
package com.brareto.damcard;

import android.content.DialogInterface;

class Photo1DeleteCancelListener implements DialogInterface.OnClickListener {

    final Photo1DeleteClickListener outer;

    Photo1DeleteCancelListener(Photo1DeleteClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
