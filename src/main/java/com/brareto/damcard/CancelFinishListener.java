/*
 * Finishes the given activity when a dialog is cancelled, for example by the back button, instead
 * of leaving it open with no dialog.
 */
package com.brareto.damcard;

import android.content.DialogInterface;

class CancelFinishListener implements DialogInterface.OnCancelListener {
	private final CreateKeyMapActivity activity;
	CancelFinishListener(final CreateKeyMapActivity a) {
		activity = a;
	}

	@Override
	public void onCancel(final DialogInterface dialog) {
		activity.finish();
	}
}
