/*
 * Runs when deletion of photo 2 is confirmed. It deletes the photo and then its thumbnail, named
 * from bodyNumber with _2.jpg and _2t.jpg under DamCard/files on external storage. It then
 * disables photo2Button and closes the dialog.
 */
package com.brareto.damcard;

import android.content.DialogInterface;
import android.os.Environment;

import java.io.File;

class DeletePhoto2ConfirmListener implements DialogInterface.OnClickListener {
    	private final DeletePhoto2ClickListener listener;

    	DeletePhoto2ConfirmListener(final DeletePhoto2ClickListener listener) {
    		this.listener = listener;
    	}
        
        public void onClick(DialogInterface dialog, int which) {       
        	 File file = new File(Environment.getExternalStorageDirectory() + "/DamCard/files/",listener.activity.bodyNumber+"_2.jpg");        	
        	 if (file.exists()) file.delete();
        	 // Removing the thumbnail keeps PhotoClickListener2 from showing a stale cached image
        	 // once a new photo is taken for this slot.
        	 File file1 = new File(Environment.getExternalStorageDirectory() + "/DamCard/files/",listener.activity.bodyNumber+"_2t.jpg");        	
        	 if (file1.exists()) file1.delete();
        	 listener.activity.photo2Button.setEnabled(false);
        		dialog.dismiss();
        }
        
        
    }
