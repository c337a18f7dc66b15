/*
 * Launches CreateKeyMapActivity for result with the DamCard/files key directory, and only a
 * RESULT_OK for request 1 starts TagReaderRunnable on a new thread. openDumpEditor flattens
 * per-sector string arrays into one text block and passes it to DumpEditorActivity. The activity
 * finishes when storage is not ready, when key mapping does not return OK, when sector data is
 * null or empty, and right after launching the editor.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.widget.TextView;

import java.io.File;

public class ReadTagActivity extends Activity {
	
	/**
	 * Built during construction on the main thread, so work posted to it runs there.
	 */
	Handler uiHandler = new Handler();
	SparseArray sectorData;

	private void startTagRead() {
		TagReaderRunnable tagReader = new TagReaderRunnable(this, this);

		new Thread(tagReader).start();
	}
	
	final void openDumpEditor(SparseArray  sd) {
		
        Log.d("createtagdump", "msg");
        
		String text = "";
		String sep = System.getProperty("line.separator");
		if (sd == null || sd.size() == 0) {
			finish();
			return;
		}
		for (int i = 0; i < sd.size(); i++) {
			// Each sector adds a "+Sector: n" header and then one line per string, every line
			// ending in sep; sector 0 with two strings adds three lines.
			text += "+" + "Sector" + ": " + sd.keyAt(i) + sep;
			String[] sector = (String[]) sd.valueAt(i);
			// A null entry still gets its header but no lines.
			if (sector != null) {
				for (int j = 0; j < sector.length; j++)
					text += sector[j] + sep;
			}
		}
		// Removes only the last character, which drops the trailing separator when sep is a single
		// character.
		text = text.substring(0, text.length() - 1);
		// Deletes the std file before the editor opens.
		File f = new File("/sdcard/DamCard/files/std");
		f.delete();
		final Intent intent = new Intent(this, DumpEditorActivity.class);
		intent.putExtra("com.example.nfcread.DUMP", text);
		startActivity(intent);
		finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
		case 1: // key map created
			if (resultCode != RESULT_OK) {
				finish();
			} else {
				startTagRead();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_read_tag);
		Typeface tb = Typeface.createFromAsset(getAssets(), "BYEKAN.TTF");
		TextView t = (TextView) findViewById(R.id.textViewReadTag);
		t.setTypeface(tb);		
		if (!NfcTagUtils.isStorageReady(this)) {
			finish();
			return;
		}
		final Intent intent = new Intent(this, CreateKeyMapActivity.class);
		intent.putExtra("com.example.nfcread.KEYS_DIR", Environment
				.getExternalStoragePublicDirectory("/DamCard") + "/files");
		intent.putExtra("com.example.nfcread.BUTTON_TEXT",
				"action_create_key_map_and_read");
		startActivityForResult(intent, 1);
	}
}
