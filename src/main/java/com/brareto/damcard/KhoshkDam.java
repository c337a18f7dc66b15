package com.brareto.damcard;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import java.util.ArrayList;

/**
 * Lists the BodyNu of each Khoshk row whose KhoshDate equals the "Date" extra, newest _id first.
 */
public class KhoshkDam extends Activity {
	
	String date;
	Cursor cursor;
	SQLiteDatabase database;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.khoshkdam);

		Typeface.createFromAsset(getAssets(), "BYEKAN.TTF");
		
		// Must be year/month/day with two '/', or the substring calls below throw.
		date=getIntent().getStringExtra("Date");

		Log.d("date",date);
		
		// date is year/month/day
		String year = date.substring(0,date.indexOf("/"));
		String monthDay = date.substring(date.indexOf("/")+1,date.length());
		String month = monthDay.substring(0,monthDay.indexOf("/"));
		String day = monthDay.substring(monthDay.indexOf("/")+1,monthDay.length());
		
		// the stored date may use zero padded or unpadded month and day
		String paddedDate = year+"/"+(month.length() != 2 ? "0" + month : month)+"/"+(day.length() != 2 ? "0" + day : day);
		
		// Example: "1402/7/5" gives paddedDate "1402/07/05" and this "1402/7/5". The query matches
		// either form.
		String plainDate =  year+"/"+month+"/"+day;
		
		ListView list = (ListView) findViewById(R.id.listView1);

		database = this.openOrCreateDatabase("DamCartDB", MODE_PRIVATE, null);
		
		// The _id alias is required by SimpleCursorAdapter. Because of the inner join, Khoshk rows
		// without a Fahli row of the same _id are not listed.
		String sq = "SELECT Khoshk._id as _id,Fahli.BodyNu as BodyNu FROM Khoshk " 
				+ "inner join Fahli on Khoshk._id=Fahli._id " 
				+ "where ("
				+ "Khoshk.KhoshDate=?"
				+ " or Khoshk.KhoshDate=?"
				+ ") "
				+"order by Khoshk._id DESC";
		Log.d("select",sq);
		
		cursor = database.rawQuery(sq, new String[] { paddedDate, plainDate });
		// With no rows, the list shows a single "---" entry instead of the cursor.
		if (cursor.getCount()<1) {
			startManagingCursor(cursor);
			ArrayList<String> strings=new ArrayList<String>();
			strings.add("---");
			list.setAdapter(new ArrayAdapter<String>(this,R.layout.row1, R.id.name, strings));
		}
		else {

			startManagingCursor(cursor);
			String[] from = new String[] { "BodyNu"};
			int[] to = new int[] { R.id.name};
			list.setAdapter(new SimpleCursorAdapter(this, R.layout.row1,
					cursor, from, to));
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
		// Reopens the database closed in onPause before the cursor is requeried.
		database = this.openOrCreateDatabase("DamCartDB", MODE_PRIVATE, null);
		cursor.requery();
		super.onResume();
	}
}
