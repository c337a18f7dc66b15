/*
 * Positive-button handler of the photo-3 delete dialog. It deletes <cardUid>_3.jpg and its scaled
 * copy <cardUid>_3t.jpg, disables picture3Button and dismisses the dialog.
 */
package com.brareto.damcard;

import android.content.DialogInterface;
import android.os.Environment;

import java.io.File;

class DeleteImage3ConfirmListener implements DialogInterface.OnClickListener {
    final DeletePhoto3Listener owner;

    DeleteImage3ConfirmListener(DeletePhoto3Listener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File f=new File(Environment.getExternalStorageDirectory()
                + "/DamCard/files/", owner.activity.cardUid+"_3.jpg");
        if(f.exists())f.delete();
        File f3=new File(Environment.getExternalStorageDirectory()
                + "/DamCard/files/", owner.activity.cardUid+"_3t.jpg");
        // The scaled copy must go with the photo, or the next capture for this slot would be
        // displayed from the stale copy.
        if(f3.exists())f3.delete();
        owner.activity.picture3Button.setEnabled(false);
        dialog.dismiss();
    }
}
