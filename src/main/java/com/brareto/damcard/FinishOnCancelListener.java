/*
 * Finishes CreateKeyMapActivity when its dialog is cancelled, for example by the back key, instead
 * of dismissed by a button.
 */
package com.brareto.damcard;

import android.content.DialogInterface;

class FinishOnCancelListener implements DialogInterface.OnCancelListener {
	final CreateKeyMapActivity activity;

	FinishOnCancelListener(CreateKeyMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		activity.finish();
	}
}
