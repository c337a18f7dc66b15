/*
 * Shows one record from the DamCart table of the app's private DamCartDB database, picked by the
 * "ID" extra of the starting intent. onCreate applies the BYEKAN.TTF asset font to five title
 * views, runs a one-row query for five text columns and copies each column into its TextView with
 * the same font. It then closes the cursor and database, so all reading happens once, during
 * creation.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class shir extends Activity {

	/**
	 * Key from the intent extra "ID", bound as the only query argument.
	 */
	String recordId;
	SQLiteDatabase database; Cursor cursor;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shir);
        
        recordId= getIntent().getStringExtra("ID");
		
		TextView shirN= (TextView) findViewById(R.id.shirN);
		TextView shirD= (TextView) findViewById(R.id.shirD);
		TextView shirR= (TextView) findViewById(R.id.shir);
		TextView charbiR= (TextView) findViewById(R.id.charbiP);
		TextView sematicR= (TextView) findViewById(R.id.sematicCel);
		
		Typeface tf = Typeface.createFromAsset(getAssets(),"BYEKAN.TTF");
		TextView title01=(TextView)findViewById(R.id.textView1a);
		title01.setTypeface(tf);
		TextView title02=(TextView)findViewById(R.id.textView1aa);
		title02.setTypeface(tf);
		TextView title003=(TextView)findViewById(R.id.textView1aaa);
		title003.setTypeface(tf);
		TextView title004=(TextView)findViewById(R.id.textView1aaaa);
		title004.setTypeface(tf);
		TextView title005=(TextView)findViewById(R.id.textView1aaaaa);
		title005.setTypeface(tf);
		
		database =openOrCreateDatabase("DamCartDB", MODE_PRIVATE,null);
		// The column names in this select list must match the getColumnIndex lookups below.
		cursor= database.rawQuery("select shirN , shirD , shir , charbiP , sematicCel from DamCart where _id=?;",new String[]{String.valueOf(recordId)});
		// Moves to the first matching row, which is the one whose _id equals recordId.
		cursor.moveToFirst();
		
		shirN.setText(cursor.getString(cursor.getColumnIndex("shirN")));
		shirN.setTypeface(tf);
		shirD.setText(cursor.getString(cursor.getColumnIndex("shirD")));
		shirD.setTypeface(tf);
		shirR.setText(cursor.getString(cursor.getColumnIndex("shir")));
		shirR.setTypeface(tf);
		charbiR.setText(cursor.getString(cursor.getColumnIndex("charbiP")));
		charbiR.setTypeface(tf);
		sematicR.setText(cursor.getString(cursor.getColumnIndex("sematicCel")));
		sematicR.setTypeface(tf);
		
		 // All values are already copied into the views, so both can be closed here, leaving these
		 // fields holding closed objects.
		 cursor.close(); 
		 database.close();
		
		
	}   
}
