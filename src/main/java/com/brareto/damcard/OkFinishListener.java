/*
 * Dialog button handler that finishes the given activity for any button pressed.
 */
package com.brareto.damcard;

import android.content.DialogInterface;

class OkFinishListener implements DialogInterface.OnClickListener {
	private final CreateKeyMapActivity activity;

	OkFinishListener(final CreateKeyMapActivity a) {
		activity = a;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		activity.finish();
	}
}
