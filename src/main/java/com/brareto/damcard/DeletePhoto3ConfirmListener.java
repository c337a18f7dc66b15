package com.brareto.damcard;

import android.content.DialogInterface;
import android.os.Environment;

import java.io.File;

class DeletePhoto3ConfirmListener implements DialogInterface.OnClickListener {
    	private final DeletePhoto3ClickListener activity;

    	DeletePhoto3ConfirmListener(final DeletePhoto3ClickListener activity) {
    		this.activity = activity;
    	}
        
        public void onClick(DialogInterface dialog, int which) {       
        	 File file = new File(Environment.getExternalStorageDirectory() + "/DamCard/files/",activity.activity.bodyNumber+"_3.jpg");        	
        	 if (file.exists()) file.delete();
        	 File file1 = new File(Environment.getExternalStorageDirectory() + "/DamCard/files/",activity.activity.bodyNumber+"_3t.jpg");        	
        	 if (file1.exists()) file1.delete();
        	 activity.activity.photo3Button.setEnabled(false);
        	 dialog.dismiss();
        }
        
        
    }
