/*
 * Lists the Fahli rows whose _id is also in Abestan, newest _id first, optionally narrowed by the
 * Date and Body intent extras matched against Talghih and BodyNu. onCreate builds the query, then
 * shows either one not-found text row or a cursor-backed list whose item clicks go to
 * AbestanItemClickListener. The database is closed in onPause and reopened in onResume, which
 * requeries the cursor made in onCreate, so that cursor stays in use for the whole activity life.
 */
package com.brareto.damcard;

import android.app.Activity;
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
import java.util.List;

public class AbestanSearch extends Activity {

	Cursor cursor;
	SQLiteDatabase database;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.abestansearch);
		
		Typeface tf = Typeface.createFromAsset(getAssets(),"BYEKAN.TTF");
		
		TextView tv1 = (TextView)findViewById(R.id.textView1);
    	TextView tv2 = (TextView)findViewById(R.id.textView2);
    	tv1.setTypeface(tf);
    	tv2.setTypeface(tf);
    	
		ListView listView = (ListView) findViewById(R.id.listView1);
		
		database = openOrCreateDatabase("DamCartDB", MODE_PRIVATE,null);
		// The open parenthesis is closed by the fixed clause added after the filters, and each
		// filter ends in "and", so the chain always ends in the subquery: with both extras it
		// reads where (Talghih=? and BodyNu=? and _id in (...)).
		String selectQ = "select _id,BodyNu,Talghih,Zayman from Fahli where (";
		// values for the optional filters are bound as query arguments
		List<String> args = new ArrayList<String>();
		
		Intent i = getIntent();
		if (i.hasExtra("Date")) {
			selectQ += "Talghih=? and ";
			args.add(String.valueOf(i.getStringExtra("Date")));
		}
		if (i.hasExtra("Body")) {
			selectQ += "BodyNu=? and ";
			args.add(String.valueOf(i.getStringExtra("Body")));
		}
		
		selectQ += "_id in (SELECT Abestan._id as _id FROM Abestan)) order by _id DESC";
		
		cursor = database.rawQuery(
				selectQ,
				args.toArray(new String[args.size()]));
		// An empty result shows a single message row with no click listener.
		if (cursor.getCount() < 1) {
			startManagingCursor(cursor);
			List<String> strs = new ArrayList<String>();
			strs.add("نتیجه ای یافت نشد");
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_list_item_1,
					android.R.id.text1,strs);
			listView.setAdapter(adapter);
		}
		else 
		{
		
		startManagingCursor(cursor);
	
		// Columns map to views by position: BodyNu goes into R.id.dam and Talghih into R.id.date;
		// the adapter also needs the _id column, which the query selects.
		String[] from = { "BodyNu","Talghih" };
		int[] to = { R.id.dam,R.id.date };
		SimpleCursorAdapter myAdapter = new SimpleCursorAdapter(this,
				R.layout.akrow, cursor, from, to);
		listView.setAdapter(myAdapter);

		listView.setOnItemClickListener(new AbestanItemClickListener(this));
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
	
		// The database is reopened here because onPause closed it, and this must happen before the
		// cursor is requeried.
		database = openOrCreateDatabase("DamCartDB", MODE_PRIVATE, null);
		cursor.requery();
		super.onResume();
	}
	
}
