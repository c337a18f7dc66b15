/*
 * A menu screen that wires its list and search buttons to their listeners. When storage is ready
 * it makes sure the DamCard/files folder exists in public external storage and deletes the files
 * whose names contain "std". onShowReadTag opens ReadTagActivity, and onPause calls
 * NfcTagUtils.release.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import java.io.File;

public class CardMenu extends Activity {
	private static final String logTag = MainActivity.class.getSimpleName();
	private ImageButton readTagButton;
	private boolean active = true;
	private Intent launchIntent = null;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cardmenu);

		// Get UI references
		ImageButton listButton = (ImageButton) findViewById(R.id.list);
		ImageButton searchButton = (ImageButton) findViewById(R.id.search);

		if (NfcTagUtils.isStorageReady(this)) {
			// The path is built as the public DamCard directory plus "/files"; a failed mkdirs is
			// only logged, and the listing below still runs.
			File outFile = new File(Environment.getExternalStoragePublicDirectory("/DamCard") + "/files");
			if (!outFile.exists()) {
				if (!outFile.mkdirs()) {
					Log.e(logTag, "Error while crating '/DamCard/files' directory.");
				}
			}
			// A directory that is missing or cannot be read lists nothing.
			File[] files = outFile.listFiles();
			if (files != null)
			for (File file : files) {
				// Matching is by substring, so "a_std.txt" and "stdout" are both deleted; a failed
				// delete is not reported.
				if (file.getName().contains("std"))
				file.delete();
			}
		}

		// Hook event listener
		readTagButton = (ImageButton) findViewById(R.id.buttonMainReadTag);
		searchButton.setOnClickListener(new SearchMenuClickListener(this));
		listButton.setOnClickListener(new ListMenuClickListener(this));
	}

	public void onPause() {
		super.onPause();
		NfcTagUtils.release(this);
	}

	/**
	 * The public method takes one View argument, which is the form a layout's onClick attribute
	 * calls; it starts ReadTagActivity without extras.
	 */
	public void onShowReadTag(View view) {
		Intent i = new Intent(this, ReadTagActivity.class);
		startActivity(i);
	}
}
