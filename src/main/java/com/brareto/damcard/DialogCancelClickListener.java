package com.brareto.damcard;

import android.content.DialogInterface;

/**
 * Negative button: only dismisses; nothing is written.
 */
class DialogCancelClickListener implements DialogInterface.OnClickListener {

	final  AbestaniItemClickListener it;
	DialogCancelClickListener(AbestaniItemClickListener ir){
		this.it = ir;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
