/*
 * Activity that shows four DamCart columns (khoshkD, shirLast, disc and zayeshP2) for the row
 * whose _id arrives in the intent extra "ID". Each value goes into its own TextView, and the
 * values and the four label views all use the BYEKAN.TTF typeface. The cursor and database are
 * opened and closed within onCreate, so no lifecycle method after it touches them.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class khoshk extends Activity {

	SQLiteDatabase db;
	Cursor cur;
	String id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.khoshk);

		id = getIntent().getStringExtra("ID");
		Typeface ftype = Typeface.createFromAsset(getAssets(), "BYEKAN.TTF");
		TextView tv1 = (TextView) findViewById(R.id.textView1);
		TextView tv2 = (TextView) findViewById(R.id.textView11);
		TextView tv3 = (TextView) findViewById(R.id.textView111);
		TextView tv4 = (TextView) findViewById(R.id.textView1111);

		tv1.setTypeface(ftype);
		tv2.setTypeface(ftype);
		tv3.setTypeface(ftype);
		tv4.setTypeface(ftype);

		TextView etDate1 = (TextView) findViewById(R.id.khoshkD);
		TextView etDate2 = (TextView) findViewById(R.id.shirLast);
		TextView etDate3 = (TextView) findViewById(R.id.disc);
		TextView etDate4 = (TextView) findViewById(R.id.zayeshP2);
		db = openOrCreateDatabase("DamCartDB", Context.MODE_PRIVATE, null);

		cur = db.rawQuery("select khoshkD , shirLast , disc , zayeshP2"
				+ " from DamCart where _id=?;", new String[]{String.valueOf(id)});
		// A DamCart row with this _id must exist, because the result of moveToFirst is not checked
		// before the getString reads.
		cur.moveToFirst();
		etDate1.setText(cur.getString(cur.getColumnIndex("khoshkD")));
		etDate1.setTypeface(ftype);

		etDate2.setText(cur.getString(cur.getColumnIndex("shirLast")));
		etDate2.setTypeface(ftype);

		etDate3.setText(cur.getString(cur.getColumnIndex("disc")));
		etDate3.setTypeface(ftype);

		etDate4.setText(cur.getString(cur.getColumnIndex("zayeshP2")));
		etDate4.setTypeface(ftype);

		// Every value is already copied into the views, so the cursor and database can close here.
		cur.close();
		db.close();

	}

}
