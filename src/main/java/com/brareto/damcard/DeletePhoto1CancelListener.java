package com.brareto.damcard;

import android.content.DialogInterface;

class DeletePhoto1CancelListener implements DialogInterface.OnClickListener {
    	private final DeletePhoto1ClickListener activity;

    	DeletePhoto1CancelListener(final DeletePhoto1ClickListener activity) {
    		this.activity = activity;
    	}
        
        public void onClick(DialogInterface dialog, int which) {       
        	dialog.dismiss();
        }
    }
