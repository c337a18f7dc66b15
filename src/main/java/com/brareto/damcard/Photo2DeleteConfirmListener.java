/*
 * Runs when deleting photo 2 is confirmed. It removes the full-size _2 image and its resized _2t
 * copy for the current body number, disables the photo 2 button and closes the dialog.
 */
package com.brareto.damcard;

import android.content.DialogInterface;
import android.os.Environment;

import java.io.File;

class Photo2DeleteConfirmListener implements DialogInterface.OnClickListener {

    final Photo2DeleteClickListener outer;

    Photo2DeleteConfirmListener(Photo2DeleteClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File file;
        file = new File(Environment.getExternalStorageDirectory() + "/"
            + "DamCard/files/", outer.activity.bodyNumber + "_2.jpg");
        if (file.exists())
            file.delete();
        // The copy must go too, or Photo2ClickListener would keep showing the old image after a
        // new photo 2 is taken.
        File file1;
        file1 = new File(Environment.getExternalStorageDirectory() + "/"
                    + "DamCard/files/", outer.activity.bodyNumber + "_2t.jpg");
        if (file1.exists())
            file1.delete();
        outer.activity.photo2Button.setEnabled(false);
        dialog.dismiss();
    }

}
