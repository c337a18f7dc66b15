/*
 * Screen with two inputs, a calculate button and a Save button. It opens the database only long
 * enough to read the IsActive flag of Info row 1 and disables Save when the flag is 0. Today's
 * Gregorian date is converted to a JalaliDate string that goes to the save listener, while the
 * calculate listener reads ShirAvg and Point and works with t3.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TolidSooddeh extends Activity {
	SQLiteDatabase database;
	int isActive;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tolidsooddeh);
		Typeface tb = Typeface.createFromAsset(getAssets(), "BYEKAN.TTF");
		database = this.openOrCreateDatabase("DamCartDB", MODE_PRIVATE, null);
		// Info row 1 must exist; after moveToFirst on an empty cursor getInt would throw.
		Cursor c=database.rawQuery("select IsActive from Info where _id=1 ", null);
		c.moveToFirst();
		isActive=c.getInt(c.getColumnIndex("IsActive"));
		c.close();
		database.close();
		TextView t1=(TextView) findViewById(R.id.textView1);
		TextView t2=(TextView) findViewById(R.id.textView2);
		TextView t3=(TextView) findViewById(R.id.textView3);
		TextView t4=(TextView) findViewById(R.id.textView4);
		t1.setTypeface(tb);
		t2.setTypeface(tb);
		t3.setTypeface(tb);
		t4.setTypeface(tb);
		EditText ShirAvg = (EditText) findViewById(R.id.ShirAvg);
		EditText Point = (EditText) findViewById(R.id.Point);
		ShirAvg.setTypeface(tb);
		Point.setTypeface(tb);
		Button button1 = (Button) findViewById(R.id.button1);
		button1.setTypeface(tb);
		Button Save = (Button) findViewById(R.id.save);
		Save.setTypeface(tb);
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		Date dt=new Date();
		String date1=df.format(dt);
		// yyyy-MM-dd always puts the year at 0–4, the month at 5–7 and the day at 8–10, so fixed
		// substrings work, and leading zeros parse away, "07" becoming 7.
		String x1 = date1.substring(0, 4);
		String x2 = date1.substring(5, 7);
		String x3 = date1.substring(8, 10);
		JalaliDate jd=new JalaliDate(Integer.parseInt(x1),Integer.parseInt(x2),Integer.parseInt(x3));
		if(isActive==0)
		{
			Save.setEnabled(false);
		}
		String date2=jd.format();
		// The date string is computed once at creation, so a screen left open past midnight still
		// saves with the earlier day.
		Save.setOnClickListener(new SaveProfitListener(this, t3, date2));
		button1.setOnClickListener(new CalcDifferenceListener(this, t3, ShirAvg, Point));
	}	
}
