/*
 * Lists DamCart rows filtered by the Body and Goosh strings from the launching Intent, with the
 * newest _id first. onCreate builds the SQL, opens the database and picks an adapter. onPause
 * closes the database, and onResume reopens it and requeries the same cursor.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import java.util.ArrayList;
import java.util.List;

public class result extends Activity {
	SQLiteDatabase database;
	Cursor cursor;
	String bodyNu;
	String gooshNu;
	String whereClause = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.result);

		Typeface.createFromAsset(getAssets(), "BYEKAN.TTF");

		Intent intent = getIntent();

		bodyNu = intent.getStringExtra("Body");
		gooshNu = intent.getStringExtra("Goosh");

		Log.d("word",bodyNu);
		List<String> whereArgs = new ArrayList<String>();
		// Both extras are dereferenced here, so the Intent must carry them. An empty string skips
		// its filter, and each placeholder is appended in the same order as its argument in
		// whereArgs.
		if (!bodyNu.equals("")) {
			whereClause = whereClause + "and bodyNu=? ";
			whereArgs.add(bodyNu);
		}
		if (!gooshNu.equals("")) {
			whereClause = whereClause + "and gooshNu=? ";
			whereArgs.add(gooshNu);
		}
		// This closes the parenthesis opened by '(1=1 ' in the query, so with no filters the SQL
		// becomes 'where (1=1 ) order by _id DESC;' and every row matches.
		whereClause = whereClause
				+ ") order by _id DESC;";

		ListView listView = (ListView) findViewById(R.id.listView11);
		database = openOrCreateDatabase("DamCartDB", Context.MODE_PRIVATE, null);
		cursor = database.rawQuery(
				"SELECT _id,bodyNu FROM DamCart where (1=1 " + whereClause,
				whereArgs.toArray(new String[0]));
		startManagingCursor(cursor);

		// With no rows, a single '---' row is shown and no click listener is attached.
		if (cursor.getCount() < 1) {
			List<String> temp = new ArrayList<String>();
			temp.add("---");
			listView.setAdapter(new ArrayAdapter<String>(result.this,
					R.layout.row1, R.id.name, temp));
		} else {
			String[] columns = new String[] { "bodyNu" };
			int[] names = new int[] { R.id.name };
			ListAdapter adapter = new SimpleCursorAdapter(result.this,
					R.layout.row1, cursor, columns, names);

			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new ResultItemClickListener(this));
		}

	}

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		database.close();
	}

	@Override
	public void onPause() {
		database.close();
		super.onPause();
	}

	@Override
	public void onResume() {
		database = openOrCreateDatabase("DamCartDB", Context.MODE_PRIVATE, null);
		cursor.requery();
		super.onResume();

	}


}
