/*
 * Runs when deleting photo 1 is confirmed. It removes the full-size image and its screen-width
 * copy for the current body number from DamCard/files on external storage. It then disables the
 * photo 1 button and closes the dialog.
 */
package com.brareto.damcard;

import android.content.DialogInterface;
import android.os.Environment;

import java.io.File;

class ClearPhoto1Listener implements DialogInterface.OnClickListener {

    final Photo1DeleteClickListener outer;

    ClearPhoto1Listener(Photo1DeleteClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File file;
        file = new File(Environment.getExternalStorageDirectory() + "/"
            + "DamCard/files/", outer.activity.bodyNumber + "_1.jpg");
        File file1;
        file1 = new File(Environment.getExternalStorageDirectory() + "/"
                    + "DamCard/files/", outer.activity.bodyNumber + "_1t.jpg");
        // The "_1t" copy must go too, or Photo1ClickListener would keep showing the old image
        // after a new photo 1 is taken.
        if (file1.exists())
            file1.delete();
        if (file.exists())
        file.delete();
        outer.activity.photo1Button.setEnabled(false);
        dialog.dismiss();
    }

}
