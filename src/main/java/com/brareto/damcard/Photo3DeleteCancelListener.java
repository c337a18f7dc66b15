/*
 * Negative button of the photo 3 delete dialog. It only dismisses the dialog, leaving both image
 * files and the photo button as they were.
 */
package com.brareto.damcard;

import android.content.DialogInterface;

class Photo3DeleteCancelListener implements DialogInterface.OnClickListener {

    final Photo3DeleteClickListener outer;

    Photo3DeleteCancelListener(Photo3DeleteClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
