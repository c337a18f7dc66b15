/*
 * Negative-button handler for ConfirmViewItemClickListener's dialog. It only closes the dialog and
 * leaves the data and the screen unchanged.
 */
package com.brareto.damcard;

import android.content.DialogInterface;

class DismissConfirmListener implements DialogInterface.OnClickListener {

	final ConfirmViewItemClickListener selectListener;

	DismissConfirmListener(ConfirmViewItemClickListener selectListener) {
		this.selectListener = selectListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
