/*
 * Runs when deletion of photo 1 is confirmed. It removes the photo and its thumbnail, which are
 * named from the capture activity's bodyNumber with _1.jpg and _1t.jpg under DamCard/files. It
 * then disables photo1Button and dismisses the dialog.
 */
package com.brareto.damcard;

import android.content.DialogInterface;
import android.os.Environment;

import java.io.File;

class DeletePhoto1ConfirmListener implements DialogInterface.OnClickListener {
    	private final DeletePhoto1ClickListener listener;

    	DeletePhoto1ConfirmListener(final DeletePhoto1ClickListener listener) {
    		this.listener = listener;
    	}
        
        public void onClick(DialogInterface dialog, int which) {       
        	 File file = new File(Environment.getExternalStorageDirectory() + "/DamCard/files/",listener.activity.bodyNumber+"_1.jpg");
        	 File file1 = new File(Environment.getExternalStorageDirectory() + "/DamCard/files/",listener.activity.bodyNumber+"_1t.jpg");
        	 // The thumbnail must go as well; otherwise the next photo taken for this slot would
        	 // be shown through the old thumbnail, because PhotoClickListener1 reuses any
        	 // thumbnail it finds.
        	 if(file1.exists()){
        		 file1.delete();
        	 }
        	 if (file.exists()) file.delete();        		        	
        	 listener.activity.photo1Button.setEnabled(false);
        		dialog.dismiss();
        }
        
        
    }
