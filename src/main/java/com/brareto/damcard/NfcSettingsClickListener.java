/*
 * Dialog button handler that sends the user to the system settings screen where NFC can be
 * switched on.
 */
package com.brareto.damcard;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class NfcSettingsClickListener implements DialogInterface.OnClickListener {
	final CreateKeyMapActivity activity;

	NfcSettingsClickListener(CreateKeyMapActivity activity) {
		this.activity = activity;
	}

	/**
	 * The lint warning is suppressed because the constant is only used after the runtime SDK check
	 * below.
	 */
	@SuppressLint("InlinedApi")
	@Override
	public void onClick(DialogInterface dialog, int id) {
		final int sdk = android.os.Build.VERSION.SDK_INT;
		// ACTION_NFC_SETTINGS exists from Jelly Bean (API 16). Older releases are sent to the
		// general wireless settings screen instead.
		if(sdk >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
			activity.startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
		} else {
			activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
		}
	}
}
