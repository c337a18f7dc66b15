package com.brareto.damcard;

import android.content.DialogInterface;

class DeletePhoto1CancelListener implements DialogInterface.OnClickListener {
    	private final DeletePhoto1ClickListener listener;

    	DeletePhoto1CancelListener(final DeletePhoto1ClickListener listener) {
    		this.listener = listener;
    	}
        
        public void onClick(DialogInterface dialog, int which) {       
        	dialog.dismiss();
        }
    }
