/*
 * Reads keys one at a time until currentIndex reaches totalCount, readNext returns -1, or the
 * reading flag is cleared.
 */
package com.brareto.damcard;

class ReadLoopRunnable extends KeyReadLoop {
	final CreateKeyMapActivity activity;
	private final KeyReader tr;

	ReadLoopRunnable(CreateKeyMapActivity activity, KeyReader tr) {
		super(activity, tr);
		this.activity = activity;
		this.tr = tr;
	}

	@Override
	public void run() {
		while (activity.currentIndex < activity.totalCount) {
			activity.currentIndex = tr.readNext();

			if (activity.currentIndex != -1) {
				if (activity.reading) {
					// Each successful read posts a progress update. The loop only continues while
					// reading is still true.
					activity.handler.post(new ProgressUpdater(this));
					continue;
				}
				break;
			}
			break;
		}
		// Posted however the loop ends, so the UI is always reset.
		activity.handler.post(new ReadFinishRunnable(this, tr));
	}
}
