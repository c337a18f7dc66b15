package com.brareto.damcard;

class ReadLoopRunnable implements Runnable {
	final CreateKeyMapActivity activity;
	private final TagReader tr;

	ReadLoopRunnable(CreateKeyMapActivity activity, TagReader tr) {
		this.activity = activity;
		this.tr = tr;
	}

	@Override
	public void run() {
		while (activity.currentSector < activity.lastSector) {
			activity.currentSector = tr.readNext();

			if (activity.currentSector != -1) {
				if (activity.isReading) {
					activity.handler.post(new ProgressUpdater(this));
					continue;
				}
				break;
			}
			break;
		}
		activity.handler.post(new ReadFinishRunnable(this, tr));
	}
}
