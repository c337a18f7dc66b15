package com.brareto.damcard;

import android.content.DialogInterface;

class DeletePhoto3CancelListener implements DialogInterface.OnClickListener {
    	private final DeletePhoto3ClickListener activity;

    	DeletePhoto3CancelListener(final DeletePhoto3ClickListener activity) {
    		this.activity = activity;
    	}
        
        public void onClick(DialogInterface dialog, int which) {       
        	dialog.dismiss();
        }
    }
