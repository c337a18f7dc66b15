/*
 * Confirm handler for dialog 1 of the list activity. It closes the dialog, deletes through the
 * activity's shared db and cursor, and finally requeries that cursor so the list no longer shows
 * the row.
 */
package com.brareto.damcard;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

/**
 * Deletes the cursor's current DamCart row and up to three photo files named after its bodyNu,
 * with their scaled copies.
 */
class DeleteDamCartClickListener implements View.OnClickListener {

	final list activity;

	DeleteDamCartClickListener(list activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dismissDialog(1);
		// The cursor is requeried only at the end, so the bodyNu reads below use the same position
		// as this delete.
		this.activity.db
				.execSQL("delete from DamCart where _id="
						+ String.valueOf(this.activity.cursor.getInt(this.activity.cursor
								.getColumnIndex("_id"))));

		// Each path is external storage plus /DamCard/files/, the trimmed bodyNu and a suffix; for
		// example, a bodyNu of " 12 " gives 12_1.jpg.
		File file1 = new File(Environment.getExternalStorageDirectory()
				+ "/DamCard/files/"
				+ String.valueOf(
						this.activity.cursor.getString(this.activity.cursor.getColumnIndex("bodyNu")))
						.trim() + "_1" + ".jpg");
		File file2 = new File(Environment.getExternalStorageDirectory()
				+ "/DamCard/files/"
				+ String.valueOf(
						this.activity.cursor.getString(this.activity.cursor.getColumnIndex("bodyNu")))
						.trim() + "_2" + ".jpg");
		File file3 = new File(Environment.getExternalStorageDirectory()
				+ "/DamCard/files/"
				+ String.valueOf(
						this.activity.cursor.getString(this.activity.cursor.getColumnIndex("bodyNu")))
						.trim() + "_3" + ".jpg");
		if (file1.exists()) {
			file1.delete();
		}
		if (file2.exists()) {
			file2.delete();
		}
		if (file3.exists()) {
			file3.delete();
		}
		// Scaled copies have t before the extension, so 12_1.jpg becomes 12_1t.jpg. The result of
		// delete is ignored, so a missing copy is skipped.
		for (File photo : new File[] { file1, file2, file3 }) {
			new File(photo.getPath().replace(".jpg", "t.jpg")).delete();
		}
		this.activity.cursor.requery();

		Toast.makeText(this.activity.getApplicationContext(),
				"حذف با موفقیت انجام شد", Toast.LENGTH_LONG).show();

	}
}
