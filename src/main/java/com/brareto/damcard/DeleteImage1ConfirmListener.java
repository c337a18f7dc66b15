/*
 * Positive-button handler of the photo-1 delete dialog. It removes the full photo and its scaled
 * copy, both named from cardUid under DamCard/files on external storage, then disables
 * picture1Button and closes the dialog.
 */
package com.brareto.damcard;

import android.content.DialogInterface;
import android.os.Environment;

import java.io.File;

class DeleteImage1ConfirmListener implements DialogInterface.OnClickListener {
    final DeletePhoto1Listener owner;

    DeleteImage1ConfirmListener(DeletePhoto1Listener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File fout = new File(Environment.getExternalStorageDirectory()
                + "/DamCard/files/", owner.activity.cardUid + "_1.jpg");
        File fout1 = new File(Environment.getExternalStorageDirectory()
                + "/DamCard/files/", owner.activity.cardUid + "_1t.jpg");
        // Both files go, so a later capture under the same cardUid cannot be shown with the old
        // scaled copy.
        if (fout1.exists())
            fout1.delete();
        if (fout.exists())
            fout.delete();
        owner.activity.picture1Button.setEnabled(false);
        dialog.dismiss();
    }
}
