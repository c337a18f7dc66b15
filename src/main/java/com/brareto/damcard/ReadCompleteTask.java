/*
 * Runs on the UI thread after the key read loop ends, restoring screen and button state, releasing
 * the reader, then passing results on or reporting no sector data.
 */
package com.brareto.damcard;

import android.util.SparseArray;
import android.view.WindowManager;

class ReadCompleteTask implements Runnable {
	private final KeyReadLoop parent;

	ReadCompleteTask(final KeyReadLoop a) {
		parent = a;
	}

	@Override
	public void run() {
		parent.activity.getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		parent.activity.progressBar.setProgress(0);
		parent.activity.readButton.setEnabled(true);
		parent.keyReader.release();
		// Results go to onKeysRead only if reading was not cancelled and the last read did not
		// return -1; otherwise handleSectorData gets null.
		if (parent.activity.reading && parent.activity.currentIndex != -1) {
			parent.activity.onKeysRead(parent.keyReader);
		} else {
			NfcTagUtils.handleSectorData((SparseArray) null);
		}
		// Cleared last, after the check above has read it.
		parent.activity.reading = false;
	}
}
