package com.brareto.damcard;

import android.util.SparseArray;
import android.view.WindowManager;

class ReadFinishRunnable implements Runnable {
	final ReadLoopRunnable loop;

	private final TagReader tr;

	ReadFinishRunnable(ReadLoopRunnable loop, TagReader tr) {
		this.loop = loop;
		this.tr = tr;
	}

	@Override
	public void run() {
		loop.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		loop.activity.progressBar.setProgress(0);
		loop.activity.createKeyMapButton.setEnabled(true);
		tr.release();
		if (loop.activity.isReading && loop.activity.currentSector != -1) {
			loop.activity.keyMapCreated(tr);
		} else {
			Utils.handleTags((SparseArray) null);
		}
		// Reset last, because the check above still needs the value.
		loop.activity.isReading = false;
	}
}
