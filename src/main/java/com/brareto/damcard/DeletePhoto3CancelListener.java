/*
 * Negative-button handler of the photo 3 delete prompt; it only dismisses the dialog, so the photo
 * and its thumbnail are kept.
 */
package com.brareto.damcard;

import android.content.DialogInterface;

class DeletePhoto3CancelListener implements DialogInterface.OnClickListener {
    	private final DeletePhoto3ClickListener listener;

    	DeletePhoto3CancelListener(final DeletePhoto3ClickListener listener) {
    		this.listener = listener;
    	}
        
        public void onClick(DialogInterface dialog, int which) {       
        	dialog.dismiss();
        }
    }
