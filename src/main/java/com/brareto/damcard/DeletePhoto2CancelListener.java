/*
 * Negative-button handler of the photo 2 delete prompt; it only dismisses the dialog, so the photo
 * and its thumbnail stay on storage.
 */
package com.brareto.damcard;

import android.content.DialogInterface;

class DeletePhoto2CancelListener implements DialogInterface.OnClickListener {
    	private final DeletePhoto2ClickListener listener;

    	DeletePhoto2CancelListener(final DeletePhoto2ClickListener listener) {
    		this.listener = listener;
    	}
        
        public void onClick(DialogInterface dialog, int which) {       
        	dialog.dismiss();
        }
    }
