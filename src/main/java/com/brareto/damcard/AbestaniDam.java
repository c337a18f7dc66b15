/*
 * Takes a Date extra written as year/month/day and lists the BodyNu of each animal in Abestan
 * whose Fahli.Zayman equals that date, newest _id first. The date is split by hand, padded, and
 * queried in two spellings. Item clicks go to DryDamClickListener, and if nothing matches a single
 * "---" row is shown. The database is closed in onPause and reopened in onResume before the
 * onCreate cursor is requeried.
 */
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
import java.util.List;

public class AbestaniDam extends Activity {

	Cursor cursor;
	SQLiteDatabase database;
	String date;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.abestanidam);
		Typeface.createFromAsset(getAssets(),"BYEKAN.TTF");
		
		date = getIntent().getStringExtra("Date");
		
		Log.d("date",date);
		// The date is split at its first two slashes, so "1392/5/7" gives year "1392", month "5"
		// and day "7"; a date with no slash makes indexOf return -1, and the substring call
		// throws.
		String currentYear = date.substring(0, date.indexOf("/"));
		String monthAndDay = date.substring(date.indexOf("/")+1,date.length());
		String month = monthAndDay.substring(0,monthAndDay.indexOf("/"));
		String day = monthAndDay.substring(monthAndDay.indexOf("/")+1,monthAndDay.length());
		
		String currentMonth = month;
		String currentDay = day;
		// Only one zero is added, and only when the length is not 2, so "5" becomes "05"; for
		// "1392/5/7" the two values are "1392/05/07" and "1392/5/7", and for an already padded
		// date both values are equal.
		if (currentMonth.length() != 2)
			currentMonth = "0"+currentMonth;
		if (currentDay.length() != 2)
			currentDay = "0"+currentDay;
		// the date is matched both zero-padded and as given
		String date1 = currentYear+"/"+currentMonth+"/"+currentDay;
		String date2 = currentYear+"/"+month+"/"+day;
		
		ListView listView = (ListView) findViewById(R.id.listView1);
		database = openOrCreateDatabase("DamCartDB", MODE_PRIVATE,null);
		
		String sq = "SELECT Abestan._id as _id,Fahli.BodyNu as BodyNu,Fahli.Zayman as Zayman FROM Abestan inner join Fahli on Abestan._id=Fahli._id where (Fahli.Zayman=? or Fahli.Zayman=?) order by Abestan._id DESC";
		Log.d("select",sq);
		cursor = database.rawQuery(sq,
				new String[]{date1, date2});
		
		// When no animal matches, a single "---" row is shown in the same row1 layout, with no
		// click listener.
		if (cursor.getCount() < 1) {
			startManagingCursor(cursor);
			List<String> strs = new ArrayList<String>();
			strs.add("---");
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					R.layout.row1,
					R.id.name,strs);
			listView.setAdapter(adapter);
		}
		else 
		{
		
		startManagingCursor(cursor);
	
		// Only BodyNu is shown, in R.id.name of each row; _id is selected because the cursor
		// adapter needs it.
		String[] from = { "BodyNu"
				};
		int[] to = {R.id.name};
		SimpleCursorAdapter myAdapter = new SimpleCursorAdapter(this,
				R.layout.row1, cursor, from, to);
		listView.setAdapter(myAdapter);

		listView.setOnItemClickListener(new DryDamClickListener(this));
		}
	}
	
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
		
		database = openOrCreateDatabase("DamCartDB", MODE_PRIVATE, null);
		cursor.requery();
		super.onResume();
	}
	
}
