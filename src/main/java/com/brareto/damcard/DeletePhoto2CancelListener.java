package com.brareto.damcard;

import android.content.DialogInterface;

class DeletePhoto2CancelListener implements DialogInterface.OnClickListener {
    	private final DeletePhoto2ClickListener activity;

    	DeletePhoto2CancelListener(final DeletePhoto2ClickListener activity) {
    		this.activity = activity;
    	}
        
        public void onClick(DialogInterface dialog, int which) {       
        	dialog.dismiss();
        }
    }
