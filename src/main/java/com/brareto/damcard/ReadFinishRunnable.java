/*
 * Posted through the activity's handler once the read loop ends. It restores the screen and
 * controls, releases the reader, and hands off the result.
 */
package com.brareto.damcard;

import android.util.SparseArray;
import android.view.WindowManager;

class ReadFinishRunnable implements Runnable {
	final ReadLoopRunnable loop;

	private final KeyReader tr;

	ReadFinishRunnable(ReadLoopRunnable loop, KeyReader tr) {
		this.loop = loop;
		this.tr = tr;
	}

	@Override
	public void run() {
		loop.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		loop.activity.progressBar.setProgress(0);
		loop.activity.readButton.setEnabled(true);
		tr.release();
		// Keys are delivered only if reading was not stopped and the last read did not return -1.
		// Otherwise null sector data is passed on.
		if (loop.activity.reading && loop.activity.currentIndex != -1) {
			loop.activity.onKeysRead(tr);
		} else {
			NfcTagUtils.handleSectorData((SparseArray) null);
		}
		loop.activity.reading = false;
	}
}
