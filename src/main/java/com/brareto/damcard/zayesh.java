/*
 * Shows the stored fields of one DamCart row, chosen by the "ID" intent extra. onCreate opens the
 * DamCartDB database, runs one parameterized select for that _id, and copies each of the twelve
 * selected columns into its own TextView. Each value view is paired with a label view that gets
 * the same font. The cursor and database are opened and closed within onCreate, so nothing stays
 * open once the screen is built.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class zayesh extends Activity {
	
	/**
	 * The DamCart _id taken from the "ID" extra; it is bound as the query's only parameter.
	 */
	String recordId;
	/**
	 * Used only inside onCreate and closed there once every value has been read.
	 */
	Cursor cursor;
	SQLiteDatabase database;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zayesh);
		Intent i = getIntent();
        recordId=i.getStringExtra("ID");
        // Applied to all twenty-four views below: the twelve value views and the twelve label
        // views.
        Typeface myFont = Typeface
				.createFromAsset(getAssets(), "BYEKAN.TTF");
		
       TextView t =(TextView)findViewById(R.id.zayeshP);
       TextView t1 =(TextView)findViewById(R.id.zayeshD);
       TextView t2 =(TextView)findViewById(R.id.openDays);
       TextView t3 =(TextView)findViewById(R.id.zayeshDist);
       TextView t4 =(TextView)findViewById(R.id.zaymanSt);
       TextView t5 =(TextView)findViewById(R.id.joftSt);
       TextView t6 =(TextView)findViewById(R.id.gosaleS);
       TextView t7 =(TextView)findViewById(R.id.gosaleF);
       TextView t8 =(TextView)findViewById(R.id.gosale1Nu);
       TextView t9 =(TextView)findViewById(R.id.gosale1W);
       TextView t10 =(TextView)findViewById(R.id.gosale2Nu);
       TextView t11 =(TextView)findViewById(R.id.gosale2W);
       
       
       
       // Label views t12 to t23 receive only the font, never text.
       TextView t12 =(TextView)findViewById(R.id.textView1c);
       TextView t13 =(TextView)findViewById(R.id.textView1cc);
       TextView t14 =(TextView)findViewById(R.id.textView1ccc);
       TextView t15 =(TextView)findViewById(R.id.textView1cccc);
       TextView t16 =(TextView)findViewById(R.id.textView1ccccc);
       TextView t17 =(TextView)findViewById(R.id.textView1d);
       TextView t18 =(TextView)findViewById(R.id.textView1dd);
       TextView t19 =(TextView)findViewById(R.id.textView1ddd);
       TextView t20 =(TextView)findViewById(R.id.textView1dddd);
       TextView t21 =(TextView)findViewById(R.id.textView1ddddd);
       TextView t22 =(TextView)findViewById(R.id.textView1dddddd);
       TextView t23 =(TextView)findViewById(R.id.textView1ddddddd);
       
        database = openOrCreateDatabase("DamCartDB",Context.MODE_PRIVATE,null);
		 // The column names selected here are the same names looked up with getColumnIndex below,
		 // so renaming one means changing it in both places.
		 String os="select zayeshP , zayeshD , openDays , zayeshDist , zaymanSt , joftSt , gosaleS , gosaleF , gosale1Nu , gosale1W , gosale2Nu , gosale2W from DamCart where _id=?;";
			 // The id is passed through the ? placeholder instead of being written into the SQL
			 // text.
			 cursor = database.rawQuery(os, new String[] { String.valueOf(recordId) });
			 // Every read below takes its value from the first result row.
			 cursor.moveToFirst();
			 
			 
			 // Each value view gets the column with its matching name: zayeshP here, zayeshD for
			 // t1, and so on through gosale2W for t11.
			 t.setText(cursor.getString(cursor.getColumnIndex("zayeshP")));
		     t.setTypeface(myFont);
		     t12.setTypeface(myFont);
		     
			 t1.setText(cursor.getString(cursor.getColumnIndex("zayeshD")));
			 t1.setTypeface(myFont);
			 t13.setTypeface(myFont);
			 
			 t2.setText(cursor.getString(cursor.getColumnIndex("openDays")));
			 t2.setTypeface(myFont);
			 t14.setTypeface(myFont);
			 
			 t3.setText(cursor.getString(cursor.getColumnIndex("zayeshDist")));
			 t3.setTypeface(myFont);
			 t15.setTypeface(myFont);
			 
			 t4.setText(cursor.getString(cursor.getColumnIndex("zaymanSt")));
			 t16.setTypeface(myFont);
			 t4.setTypeface(myFont);
			 
			 t5.setText(cursor.getString(cursor.getColumnIndex("joftSt")));
			 t17.setTypeface(myFont);
			 t5.setTypeface(myFont);
			 
			 t6.setText(cursor.getString(cursor.getColumnIndex("gosaleS")));
			 t18.setTypeface(myFont);
			 t6.setTypeface(myFont);
			 
			 t7.setText(cursor.getString(cursor.getColumnIndex("gosaleF")));
			 t19.setTypeface(myFont);
			 t7.setTypeface(myFont);
			 
			 t8.setText(cursor.getString(cursor.getColumnIndex("gosale1Nu")));
			 t20.setTypeface(myFont);
			 t8.setTypeface(myFont);
			 
			 t9.setText(cursor.getString(cursor.getColumnIndex("gosale1W")));
			 t21.setTypeface(myFont);
			 t9.setTypeface(myFont);
			 
			 t10.setText(cursor.getString(cursor.getColumnIndex("gosale2Nu")));
			 t22.setTypeface(myFont);
			 t10.setTypeface(myFont);
			 
			 t11.setText(cursor.getString(cursor.getColumnIndex("gosale2W")));
			 t23.setTypeface(myFont);
			 t11.setTypeface(myFont);
			 
			 
			 
			 // Closed only after the last getString, since every read above comes from the open
			 // cursor.
			 cursor.close();
			 database.close();
			 
		}
}
