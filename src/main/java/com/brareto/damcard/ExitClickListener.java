package com.brareto.damcard;

import android.content.DialogInterface;

/**
 * Finishes CreateKeyMapActivity, the same effect as CancelClickListener.
 */
class ExitClickListener implements DialogInterface.OnClickListener {
	final CreateKeyMapActivity activity;

	ExitClickListener(CreateKeyMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		activity.finish();
	}
}
