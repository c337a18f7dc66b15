/*
 * Negative-button handler for ConfirmViewListItemClickListener's dialog. It only closes the
 * dialog, and the stored row position and the cursor stay as they were.
 */
package com.brareto.damcard;

import android.content.DialogInterface;

class DismissListItemConfirmListener implements DialogInterface.OnClickListener {

	final ConfirmViewListItemClickListener selectListener;

	DismissListItemConfirmListener(
			ConfirmViewListItemClickListener selectListener) {
		this.selectListener = selectListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
