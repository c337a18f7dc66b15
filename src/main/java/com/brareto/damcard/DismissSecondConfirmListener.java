/*
 * Negative-button handler for ConfirmViewSecondItemClickListener's dialog. It only closes the
 * dialog and leaves the activity's cursor and the data unchanged.
 */
package com.brareto.damcard;

import android.content.DialogInterface;

class DismissSecondConfirmListener implements DialogInterface.OnClickListener {

	final ConfirmViewSecondItemClickListener selectListener;

	DismissSecondConfirmListener(
			ConfirmViewSecondItemClickListener selectListener) {
		this.selectListener = selectListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
