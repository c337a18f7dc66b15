package com.brareto.damcard;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Environment;
import android.util.SparseArray;

/**
 * What the card screens share: the storage check, NFC foreground dispatch while a card screen is
 * in front, the card last held to the phone and the key map found for it.
 */
public class NfcTagUtils {
	private static Tag tag;
	private static byte[] uid;
	/** Sector number to its keys {A, B}; either may be null. */
	private static SparseArray<byte[][]> keyMap;

	/** DamCard/files lives on external storage, so nothing works until it is mounted. */
	public static boolean isStorageReady(Context context) {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/** While this activity is in front, a card held to the phone comes to it as a new intent. */
	public static void onActivityResumed(Activity activity) {
		NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
		if (adapter != null && adapter.isEnabled()) {
			Intent intent = new Intent(activity, activity.getClass())
					.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			adapter.enableForegroundDispatch(activity,
					PendingIntent.getActivity(activity, 0, intent, 0), null, null);
		}
	}

	public static void release(Activity activity) {
		NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
		if (adapter != null && adapter.isEnabled()) {
			adapter.disableForegroundDispatch(activity);
		}
	}

	/** Keeps the card an NFC intent brings, with its UID. */
	public static void handleNewIntent(Intent intent, Activity activity) {
		Tag found = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
		if (found != null) {
			tag = found;
			uid = found.getId();
		}
	}

	/** Takes the key map of a finished key search; null after a failed or cancelled one. */
	public static void handleSectorData(SparseArray<byte[][]> keys) {
		keyMap = keys;
	}

	public static SparseArray<byte[][]> getKeyMap() {
		return keyMap;
	}

	public static Tag getTag() {
		return tag;
	}

	/** The UID of the last card, or null until a card was seen. */
	public static byte[] getUid() {
		return uid;
	}

	/** The UID as upper-case hex, two digits a byte. */
	public static String uidToString(byte[] uid) {
		StringBuilder hex = new StringBuilder();
		for (byte b : uid) {
			hex.append(String.format("%02X", b & 0xFF));
		}
		return hex.toString();
	}
}
