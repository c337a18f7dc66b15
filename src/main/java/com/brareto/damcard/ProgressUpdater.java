/*
 * Posted to the UI thread to show how many keys have been read so far.
 */
package com.brareto.damcard;

class ProgressUpdater implements Runnable {
	private final KeyReadLoop parent;

	ProgressUpdater(final KeyReadLoop a) {
		parent = a;
	}

	@Override
	public void run() {
		// Counts inclusively from startIndex, so start 3 and current 5 shows 3.
		parent.activity.progressBar.setProgress(parent.activity.currentIndex
				- parent.activity.startIndex + 1);
	}
}
