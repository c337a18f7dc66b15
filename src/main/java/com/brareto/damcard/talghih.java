/*
 * Shows six columns of one DamCart row, chosen by the "ID" extra, in text views set in the BYEKAN
 * font. The sperm column is split into two views. The cursor and database are closed before
 * onCreate returns.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

public class talghih extends Activity {
	SQLiteDatabase database;
	Cursor cursor;
	String id;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.talghih);
		
        // If the extra is missing, String.valueOf below turns it into the text "null", which
        // matches no row, so the if block is skipped.
        id = getIntent().getStringExtra("ID");
        
		Typeface byekan = Typeface.createFromAsset(getAssets(), "BYEKAN.TTF");
		
	    TextView talghihn = (TextView) findViewById(R.id.talghihN);
	    TextView talghihd = (TextView) findViewById(R.id.talghihD);
	    TextView sem = (TextView) findViewById(R.id.sperm);
	    TextView expd = (TextView) findViewById(R.id.expD);
	    TextView expr = (TextView) findViewById(R.id.expR);
	    TextView zd = (TextView) findViewById(R.id.zayeshP1);
	    
	    TextView mamoor = (TextView) findViewById(R.id.mamoor);
	    
	    TextView textView1b = (TextView) findViewById(R.id.textView1b);
	    TextView textView1bb = (TextView) findViewById(R.id.textView1bb);
	    TextView textView1bbb = (TextView) findViewById(R.id.textView1bbb);
	    TextView textView1bbbb = (TextView) findViewById(R.id.textView1bbbb);
	    TextView textView1bbbbb = (TextView) findViewById(R.id.textView1bbbbb);
	    TextView textView1bbbbbb = (TextView) findViewById(R.id.textView1bbbbbb);
	    TextView textmamoor = (TextView) findViewById(R.id.textmamoor);
	    

	    textView1b.setTypeface(byekan);
	    textView1bb.setTypeface(byekan);
	    textView1bbb.setTypeface(byekan);
	    textView1bbbb.setTypeface(byekan);
	    textView1bbbbb.setTypeface(byekan);
	    textView1bbbbbb.setTypeface(byekan);
	    textmamoor.setTypeface(byekan);
	    
	    mamoor.setTypeface(byekan);
	    
	    
	    
	    database = openOrCreateDatabase("DamCartDB",MODE_PRIVATE,null);
		// Only the six displayed columns are selected, and the id goes in as a bound argument.
		cursor = database.rawQuery("select talghihN , talghihD , sperm , expD , expR , zayeshP1 from DamCart where _id=?;", new String[] { String.valueOf(id) });
		// With no matching row, the value views keep their layout text and font; the captions and
		// mamoor already have the font set above.
		if(cursor.getCount()>0)
		{
		    cursor.moveToFirst();	
			talghihn.setText(cursor.getString(cursor.getColumnIndex("talghihN")));
			talghihn.setTypeface(byekan);
			talghihd.setText(cursor.getString(cursor.getColumnIndex("talghihD")));
			talghihd.setTypeface(byekan);
			
			// A null value, or one without a question mark, leaves sem and mamoor untouched. Any
			// exception from parsing is only logged, and the remaining columns are still shown.
			try
			{String s = cursor.getString(cursor.getColumnIndex("sperm"));
			// The sperm column holds "sperm?technician"
			if ((s == null) || (s.trim().contains("?")==false)){
			} else {
				// split takes a regular expression, so the question mark is escaped. "A?B" gives
				// ["A","B"] and "?B" gives ["","B"]. "A?" gives ["A"] because split drops trailing
				// empty strings, so uu[1] throws and the catch logs it, leaving sem as "A" and
				// mamoor unchanged.
				String[] uu = s.split("\\?");
				sem.setText(uu[0]);
				
				mamoor.setText(uu[1]);
			}
			} catch (Exception ex){
				Log.d("errorrr", ex.getMessage());
			}
			
			sem.setTypeface(byekan);
			expd.setText(cursor.getString(cursor.getColumnIndex("expD")));
			expd.setTypeface(byekan);
			expr.setText(cursor.getString(cursor.getColumnIndex("expR")));
			expr.setTypeface(byekan);
			zd.setText(cursor.getString(cursor.getColumnIndex("zayeshP1")));
			zd.setTypeface(byekan);
		}
		// Closed whether or not a row was found.
		cursor.close();
		database.close();
			
	}
}
