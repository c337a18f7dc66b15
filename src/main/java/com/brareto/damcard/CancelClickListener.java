/*
 * Dialog button handler that closes CreateKeyMapActivity whichever button it is attached to.
 */
package com.brareto.damcard;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
	final CreateKeyMapActivity activity;

	CancelClickListener(CreateKeyMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		activity.finish();
	}
}
