package com.brareto.damcard;

/**
 * Reads every sector of the card with the key map that CreateKeyMapActivity found, off the UI
 * thread, then has the editor open the dump on the UI thread.
 */
class TagReaderRunnable implements Runnable {
	final ReadTagActivity activity;
	final ReadTagActivity editor;

	TagReaderRunnable(ReadTagActivity activity, ReadTagActivity editor) {
		this.activity = activity;
		this.editor = editor;
	}

	@Override
	public void run() {
		KeyReader reader = new KeyReader(NfcTagUtils.getTag());
		activity.sectorData = reader.readSectors(NfcTagUtils.getKeyMap());
		reader.release();
		activity.uiHandler.post(new Runnable() {
			public void run() {
				editor.openDumpEditor(activity.sectorData);
			}
		});
	}
}
