/*
 * Dialog button handler that only dismisses the dialog, leaving the database and the tapped row
 * untouched.
 */
package com.brareto.damcard;

import android.content.DialogInterface;

class DialogCancelClickListener implements DialogInterface.OnClickListener {

	final  AbestaniItemClickListener listener;
	DialogCancelClickListener(AbestaniItemClickListener listener){
		this.listener = listener;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
