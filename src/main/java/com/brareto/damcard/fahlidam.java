/*
 * Lists BodyNu for Fahli rows whose Fahli column equals the date in the "Date" extra, excluding
 * any _id found in Mosbat. The date is matched in both zero-padded and unpadded month/day form by
 * passing two parameters to one query. An empty result shows a single "---" row with no click
 * handling; otherwise rows are bound to row1 and taps go to FahliResultClickListener. The database
 * is closed in onPause and reopened, with a requery, in onResume.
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

public class fahlidam extends Activity {

	SQLiteDatabase database;
	ListView listView;
	Cursor cursor;
	String date;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fahlidam);

		Typeface font = Typeface.createFromAsset(getAssets(), "BYEKAN.TTF");

		// The extra is expected as three parts separated by slashes; with fewer slashes, indexOf
		// returns -1 and the substring calls below throw.
		date=getIntent().getStringExtra("Date");
		Log.d("date", date);


		// Example: "10/7/3" gives saal "10", mah "7/3", then mahts "7" and aortz "3".
		int toInd = date.indexOf("/");
		String saal = date.substring(0,toInd);
		String mah = date.substring(toInd+1,date.length());
		int toInd2 = mah.indexOf("/");
		String mahts = mah.substring(0,toInd2);
		String aortz = mah.substring(toInd2+1,mah.length());

		// zero-padded month and day, so both stored date forms match
		String paddedMah = mahts;
		// Only a length other than 2 gets one leading zero, so "7" becomes "07", while "12" stays
		// unchanged.
		if (paddedMah.length()!=2){
			paddedMah = "0" + paddedMah;
		}
		String paddedAortz = aortz;
		if (paddedAortz.length()!=2){
			paddedAortz = "0" + paddedAortz;
		}

		String date1=saal +"/" + paddedMah + "/" + paddedAortz;
		// date2 keeps the parts as split, so for "10/7/3" the query matches either "10/07/03" or
		// "10/7/3".
		String date2=saal +"/" + mahts + "/" + aortz;

		listView = (ListView) findViewById(R.id.listView1);
		database=openOrCreateDatabase("DamCartDB",MODE_PRIVATE, null);
		// Rows whose _id appears in Mosbat are left out, and the highest _id is listed first.
		String query="SELECT _id,BodyNu FROM Fahli where (Fahli=? or Fahli=?) and _id not in (select Mosbat._id from Mosbat) order by _id DESC";
		Log.d("select", query);
		cursor = database.rawQuery(query,new String[]{date1, date2});
		// With no rows, a placeholder adapter shows "---" and no item listener is set, so taps do
		// nothing.
		if (cursor.getCount()<1) {
			startManagingCursor(cursor);
			ArrayList<String> nodamlist=new ArrayList<String>();
			nodamlist.add("---");
			ArrayAdapter<String> adapter=new ArrayAdapter<String>(this,R.layout.row1,R.id.name,nodamlist);
			listView.setAdapter(adapter);
		}
		else {
			startManagingCursor(cursor);
			String[] columns = new String[] {"BodyNu"};
			int[] widgets = new int[] {R.id.name};
			SimpleCursorAdapter cursorAdapter = new SimpleCursorAdapter(this, R.layout.row1, cursor, columns, widgets);
			listView.setAdapter(cursorAdapter);
			listView.setOnItemClickListener(new FahliResultClickListener(this));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		database.close();
	}

	/**
	 * The database is closed here and reopened in onResume before the cursor is requeried, so the
	 * two methods work as a pair.
	 */
	public void onPause() {
		database.close();
		super.onPause();
	}

	public void onResume() {
		database=openOrCreateDatabase("DamCartDB",MODE_PRIVATE, null);
		cursor.requery();
		super.onResume();
	}

}
