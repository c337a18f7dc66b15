/*
 * Dialog button handler that opens the system NFC settings on API 16 (Jelly Bean) and later, and
 * the general wireless settings on older versions, where that NFC action is unavailable.
 */
package com.brareto.damcard;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

class NfcSettingsListener implements DialogInterface.OnClickListener {
	private final CreateKeyMapActivity activity;

	NfcSettingsListener(final CreateKeyMapActivity a) {
		activity = a;
	}

	/**
	 * The lint suppression covers ACTION_NFC_SETTINGS, which the version check below guards.
	 */
	@SuppressLint("InlinedApi")
	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
			activity.startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
		else {
			activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
		}
	}
}
