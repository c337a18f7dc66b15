/*
 * Lists rows of the Khoshk table joined to Fahli on _id, showing BodyNu and KhoshDate, filtered by
 * the optional Date and Body intent extras and ordered by descending id. The query is built from
 * fixed SQL pieces with ? placeholders, and the matching values go into args in the same order. An
 * empty result shows one message row instead of the cursor adapter. The database is closed in
 * onPause and reopened in onResume, where the cursor is requeried.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class KhoshkSearch extends Activity {
	SQLiteDatabase db;
	Cursor c;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.abestansearch);
		Typeface tb = Typeface.createFromAsset(getAssets(), "BYEKAN.TTF");
		TextView t1 = (TextView) findViewById(R.id.textView1);
		TextView t2 = (TextView) findViewById(R.id.textView2);
		t1.setTypeface(tb);
		t2.setTypeface(tb);
		ListView lstEmp = (ListView) findViewById(R.id.listView1);
		db = this.openOrCreateDatabase("DamCartDB", Context.MODE_PRIVATE, null);
		String qry = "SELECT Khoshk._id as _id,"
				+ "Fahli.BodyNu as BodyNu,"
				+ "Khoshk.KhoshDate as KhoshDate "
				+ "FROM Khoshk "
				+ "inner join Fahli on Khoshk._id=Fahli._id"
				+ " where (";
		Intent i = getIntent();
		ArrayList<String> args = new ArrayList<String>();
		if (i.hasExtra("Date")) {
			qry += "Khoshk.KhoshDate=? and ";
			// String.valueOf turns a null extra into the text "null" rather than a null bind
			// argument.
			args.add(String.valueOf(i.getStringExtra("Date")));
		}
		if (i.hasExtra("Body")) {
			qry += "Fahli.BodyNu=? and ";
			args.add(String.valueOf(i.getStringExtra("Body")));
		}
		// Each filter leaves a trailing "and ", so the closing 1=1 keeps the clause valid; with no
		// extras it reads where (1=1) and matches every joined row.
		qry += "1=1) order by Khoshk._id DESC";
		c = db.rawQuery(qry, args.toArray(new String[0]));
		// Both branches hand the cursor to the activity to manage, so even an empty cursor is kept
		// and onResume has one to requery.
		if (c.getCount() < 1) {
			startManagingCursor(c);
			ArrayList<String> results = new ArrayList<String>();
			results.add("نتیجه ای یافت نشد");
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_list_item_1, android.R.id.text1,
					results);
			lstEmp.setAdapter(adapter);
		} else {
			startManagingCursor(c);
			String[] columns = new String[] { "BodyNu", "KhoshDate" };
			int[] to = new int[] { R.id.dam, R.id.date };
			SimpleCursorAdapter empAdapter = new SimpleCursorAdapter(this,
					R.layout.akrow, c, columns, to);
			lstEmp.setAdapter(empAdapter);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		db.close();
	}

	@Override
	public void onPause() {
		db.close();
		super.onPause();
	}

	/**
	 * Reopens the database that onPause closed before the managed cursor is requeried.
	 */
	@Override
	public void onResume() {
		db = this.openOrCreateDatabase("DamCartDB", Context.MODE_PRIVATE, null);
		c.requery();
		super.onResume();
	}
}
