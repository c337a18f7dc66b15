/*
 * Editor-action handler for the search screen. On the keyboard's search action it builds a DamCart
 * query from whichever of body number, goosh number and UID are filled. It then opens the all
 * activity for the newest match or shows a not-found toast.
 */
package com.brareto.damcard;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

class SearchEditorActionListener implements TextView.OnEditorActionListener {

	final search activity;
	final EditText bodyNuInput;
	final EditText gooshInput;

	SearchEditorActionListener(search activity, EditText bodyNuInput, EditText gooshInput) {
		this.activity = activity;
		this.bodyNuInput = bodyNuInput;
		this.gooshInput = gooshInput;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean handled = false;
		if (actionId == EditorInfo.IME_ACTION_SEARCH ) {

			String BodyNu = this.bodyNuInput.getText().toString()
					.trim();
			String GooshNu = this.gooshInput.getText().toString()
					.trim();
			String UID = this.activity.uidInput.getText().toString().trim();

			// Each filled field adds an "and col=? " clause and puts its value in args, so
			// placeholders and arguments stay in step. For example, with only GooshNu filled the
			// tail is "and gooshNu=? ) order by _id DESC;" with one argument.
			String temp = "";
			ArrayList<String> args = new ArrayList<String>();
			if (!BodyNu.equals("")) {
				temp = "and bodyNu=? ";
				args.add(BodyNu);
			}
			if (!GooshNu.equals("")) {
				temp = temp + "and gooshNu=? ";
				args.add(GooshNu);
			}
			if (!UID.equals("")) {
				temp = temp + "and UID=? ";
				args.add(UID);
			}
			// The closing parenthesis pairs with "(1=1 " in the select, which lets every clause
			// begin with and.
			temp = temp + ") order by _id DESC;";

			// With all three fields blank nothing is queried, but the action still counts as
			// handled.
			if (!BodyNu.equals("") || !GooshNu.equals("")
					|| !UID.equals("")) {
				this.activity.database = this.activity.openOrCreateDatabase(
						"DamCartDB", Context.MODE_PRIVATE, null);

				this.activity.cursor = this.activity.database
						.rawQuery(
								"SELECT _id,bodyNu FROM DamCart where (1=1 "
										+ temp, args.toArray(new String[0]));
				if (this.activity.cursor.getCount() < 1) {
					Toast toast = Toast.makeText(
							this.activity.getApplicationContext(),
							"نتیجه ای یافت نشد.",
							Toast.LENGTH_LONG);
					toast.show();
					this.activity.cursor.close();
					this.activity.database.close();
				} else {
					// Rows come newest first, so moveToFirst picks the match with the largest _id
					// when several rows share the values.
					this.activity.cursor.moveToFirst();
					Intent myintent = new Intent(this.activity,
							all.class);
					myintent.putExtra(
							"ID",
							Integer.toString(this.activity.cursor
									.getInt(this.activity.cursor.getColumnIndex("_id"))));
					activity.startActivity(myintent);
					// The cursor and database are closed right after the activity starts, because
					// only the ID string is passed on.
					this.activity.cursor.close();
					this.activity.database.close();
				}
			}
			handled = true;
		}
		// Actions other than search return false, so they are reported as not consumed.
		return handled;
	}

}
