/*
 * Runs when deletion of photo 3 is confirmed. It deletes the photo, then its thumbnail, named from
 * bodyNumber plus _3.jpg and _3t.jpg under DamCard/files on external storage. It then disables
 * photo3Button and dismisses the dialog.
 */
package com.brareto.damcard;

import android.content.DialogInterface;
import android.os.Environment;

import java.io.File;

class DeletePhoto3ConfirmListener implements DialogInterface.OnClickListener {
    	private final DeletePhoto3ClickListener listener;

    	DeletePhoto3ConfirmListener(final DeletePhoto3ClickListener listener) {
    		this.listener = listener;
    	}
        
        public void onClick(DialogInterface dialog, int which) {       
        	 File file = new File(Environment.getExternalStorageDirectory() + "/DamCard/files/",listener.activity.bodyNumber+"_3.jpg");        	
        	 if (file.exists()) file.delete();
        	 // The thumbnail is removed too, so that PhotoClickListener3 does not reuse it for a
        	 // photo taken later in this slot.
        	 File file1 = new File(Environment.getExternalStorageDirectory() + "/DamCard/files/",listener.activity.bodyNumber+"_3t.jpg");        	
        	 if (file1.exists()) file1.delete();
        	 listener.activity.photo3Button.setEnabled(false);
        	 dialog.dismiss();
        }
        
        
    }
