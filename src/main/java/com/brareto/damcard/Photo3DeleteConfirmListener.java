/*
 * Runs when deleting photo 3 is confirmed. It removes the full-size _3 image and its resized _3t
 * copy for the current body number, disables the photo 3 button and closes the dialog.
 */
package com.brareto.damcard;

import android.content.DialogInterface;
import android.os.Environment;

import java.io.File;

class Photo3DeleteConfirmListener implements DialogInterface.OnClickListener {

    final Photo3DeleteClickListener outer;

    Photo3DeleteConfirmListener(Photo3DeleteClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File file;
        file = new File(Environment.getExternalStorageDirectory() + "/"
            + "DamCard/files/", outer.activity.bodyNumber + "_3.jpg");
        if (file.exists())
            file.delete();
        // The copy must go too, or Photo3ClickListener would keep showing the old image after a
        // new photo 3 is taken.
        File file1;
        file1 = new File(Environment.getExternalStorageDirectory() + "/"
                    + "DamCard/files/", outer.activity.bodyNumber + "_3t.jpg");
        if (file1.exists())
            file1.delete();
        outer.activity.photo3Button.setEnabled(false);

        dialog.dismiss();
    }

}
