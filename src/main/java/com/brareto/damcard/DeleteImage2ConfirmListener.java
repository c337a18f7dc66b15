/*
 * Positive-button handler of the photo-2 delete dialog. It deletes <cardUid>_2.jpg and its scaled
 * copy <cardUid>_2t.jpg, disables picture2Button and dismisses the dialog.
 */
package com.brareto.damcard;

import android.content.DialogInterface;
import android.os.Environment;

import java.io.File;

class DeleteImage2ConfirmListener implements DialogInterface.OnClickListener {
    final DeletePhoto2Listener owner;

    DeleteImage2ConfirmListener(DeletePhoto2Listener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File f=new File(Environment.getExternalStorageDirectory()
                + "/DamCard/files/", owner.activity.cardUid+"_2.jpg");
        // The existence checks make a repeated confirm, or a photo never taken, a no-op for that
        // file.
        if(f.exists())f.delete();
        File f2=new File(Environment.getExternalStorageDirectory()
                + "/DamCard/files/", owner.activity.cardUid+"_2t.jpg");
        if(f2.exists())f2.delete();
        owner.activity.picture2Button.setEnabled(false);
        dialog.dismiss();
    }
}
