/*
 * Yes-button handler that deletes one animal. It re-reads the trimmed body number and looks up its
 * _id in Fahli. It then removes the matching rows from five tables, requeries the list screen's
 * cursor and shows a success toast.
 */
package com.brareto.damcard;

import android.content.DialogInterface;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.Toast;

class DeleteRecordClickListener implements DialogInterface.OnClickListener {

	private final EditText mTextInput;
	final ConfirmDeleteClickListener parent;

	DeleteRecordClickListener(ConfirmDeleteClickListener parent,
			EditText textInput) {
		this.parent = parent;
		mTextInput = textInput;
	}

	public void onClick(DialogInterface dialog, int which) {

		final String s = mTextInput.getText().toString().trim();

		
		Cursor cur = parent.parent.database.rawQuery(
				"select _id from Fahli where BodyNu=?", new String[]{s});
		// When no Fahli row has this number, nothing is deleted and no toast appears.
		if(cur.getCount()>0){
			// If several Fahli rows share the number, only the first row's _id is used.
			cur.moveToFirst();
			String ID=cur.getString(cur.getColumnIndex("_id"));
			parent.parent.database.delete("Khoshk", "_id=?", new String[]{ID});
			parent.parent.database.delete("Abestan", "_id=?", new String[]{ID});
			parent.parent.database.delete("Mosbat", "_id=?", new String[]{ID});
			parent.parent.database.delete("Fahli", "_id=?", new String[]{ID});
			// Zayman rows point to the animal through CID rather than _id, so they are matched on
			// that column.
			parent.parent.database.delete("Zayman", "CID=?", new String[]{ID});
			parent.parent.cursor.requery();
			Toast.makeText(parent.parent,
					"حذف با موفقیت انجام شد", Toast.LENGTH_SHORT).show();
		}
		cur.close();
		
	}

}
