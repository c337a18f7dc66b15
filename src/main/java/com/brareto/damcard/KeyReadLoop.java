/*
 * Runs off the UI thread, advancing the activity's current index by reading keys and posting
 * progress and completion work to the activity's handler.
 */
package com.brareto.damcard;

class KeyReadLoop implements Runnable {

	final CreateKeyMapActivity activity;
	final KeyReader keyReader;

	KeyReadLoop(final CreateKeyMapActivity a, final KeyReader kr) {
		activity = a;
		keyReader = kr;
	}

	@Override
	public void run() {
		while (activity.currentIndex < activity.totalCount) {
			activity.currentIndex = keyReader.readNext();
			// A -1 result or a cleared reading flag stops the loop early; the completion task is
			// still posted after the loop.
			if (activity.currentIndex != -1 && activity.reading)
				activity.handler.post(new ProgressUpdater(this));
			else
				break;
		}
		activity.handler.post(new ReadCompleteTask(this));
	}
}
