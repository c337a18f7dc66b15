/*
 * Saves the zamanbandi form into Fahli when the body number field is not blank. If a Fahli row
 * with the same trimmed BodyNu exists, it is overwritten and its linked rows in Zayman, FahliTest,
 * Khoshk, Abestan and Mosbat are cleared. Otherwise a new row is inserted and only FahliTest rows
 * with that BodyNu are deleted. Both branches clear the body number and doctor inputs and show the
 * same toast. The activity's database is opened at the start of a save and closed at its end.
 */
package com.brareto.damcard;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

class ZamanbandiSaveClickListener implements View.OnClickListener {
	final zamanbandi activity;
	/**
	 * Body number, doctor and sperm come from editable inputs and are trimmed before use; the
	 * other four values are read from text views exactly as shown.
	 */
	private final EditText bodyNuInput,doctorInput,spermInput;
	private final TextView talghihView,fahliView,zaymanTestView,zaymanView;
	
	ZamanbandiSaveClickListener(zamanbandi activity,EditText bodyNuInput, TextView talghihView,TextView fahliView,TextView zaymanTestView,TextView zaymanView, EditText doctorInput,EditText spermInput) {
		this.activity = activity;
		this.bodyNuInput = bodyNuInput;
		this.talghihView = talghihView;
		this.fahliView = fahliView;
		this.zaymanTestView = zaymanTestView;
		this.zaymanView = zaymanView;
		this.doctorInput = doctorInput;
		this.spermInput = spermInput;
	}

	public void onClick(View v) {
		// A blank or whitespace-only body number skips the whole save, so the database is neither
		// opened nor written.
		if (!bodyNuInput.getText().toString().trim().equals("")) {
			// Reassigns the activity's shared database field; the same handle is closed at the end
			// of this method.
			activity.database=activity.openOrCreateDatabase("DamCartDB",Context.MODE_PRIVATE, null);
			// When several rows share the BodyNu, moveToFirst selects the first one, and only that
			// row is updated.
			Cursor c = activity.database.rawQuery("select _id from Fahli where BodyNu=?", new String[]{bodyNuInput.getText().toString().trim()});
            if (c.getCount()>0) {
    			c.moveToFirst();
            	// The update keeps the existing _id. The deletions below then clear rows in other
            	// tables keyed by that _id (Zayman through CID), while FahliTest is cleared by
            	// BodyNu.
            	String updateQuery="UPDATE Fahli SET BodyNu=?, Talghih=?, Fahli=?, ZaymanTest=?, Zayman=?, Doctor=?, sperm=? where _id=?;";
		    	activity.database.execSQL(updateQuery, new Object[]{
            			bodyNuInput.getText().toString().trim(),
            			talghihView.getText().toString(),
            			fahliView.getText().toString(),
            			zaymanTestView.getText().toString(),
            			zaymanView.getText().toString(),
            			doctorInput.getText().toString().trim(),
            			spermInput.getText().toString().trim(),
            			c.getString(c.getColumnIndex("_id"))});
		    	String query="delete from Zayman where CID='"+c.getString(c.getColumnIndex("_id"))+"'";
            	activity.database.execSQL(query);
            	query="delete from FahliTest where BodyNu=?";
            	activity.database.execSQL(query, new Object[]{bodyNuInput.getText().toString().trim()});
            	activity.database.delete("Khoshk", "_id=?", new String[]{c.getString(c.getColumnIndex("_id"))} );
            	activity.database.delete("Abestan", "_id=?", new String[]{c.getString(c.getColumnIndex("_id"))} );
            	activity.database.delete("Mosbat", "_id=?", new String[]{c.getString(c.getColumnIndex("_id"))} );
    	    	// Only body number and doctor are cleared; sperm and the four text views keep
    	    	// their values for the next entry.
    	    	bodyNuInput.setText("");
    	    	doctorInput.setText("");
    	    	Toast sendToast = Toast.makeText(activity.getApplicationContext(), "\u062f\u0627\u0645 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f", Toast.LENGTH_LONG);
    			sendToast.show();
            }
            else{
            	// A new row takes its _id from the table, and all seven values are bound as
            	// parameters in the same order as the column list.
            	activity.database.execSQL("Insert into Fahli (BodyNu,Talghih,Fahli,ZaymanTest,Zayman,Doctor,sperm) VALUES (?,?,?,?,?,?,?)", new Object[]{bodyNuInput.getText().toString().trim(),talghihView.getText().toString(),fahliView.getText().toString(),zaymanTestView.getText().toString(),zaymanView.getText().toString(),doctorInput.getText().toString().trim(),spermInput.getText().toString().trim()});
            	String query="delete from FahliTest where BodyNu=?";
            	activity.database.execSQL(query, new Object[]{bodyNuInput.getText().toString().trim()});
            	bodyNuInput.setText("");
            	doctorInput.setText("");
            	Toast sendToast = Toast.makeText(activity.getApplicationContext(), "\u062f\u0627\u0645 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f", Toast.LENGTH_LONG);
    			sendToast.show();                              
            }
            // The cursor and database are closed in both branches, in that order.
            c.close();
            activity.database.close();
		}
	}
}
