/*
 * Sets up a cost screen. It reads the IsActive flag from row 1 of Info, styles its labels, cost
 * inputs and buttons with one asset typeface, and computes today's Shamsi date. Calculation goes
 * to CostCalculateListener with the two cost inputs, and saving goes to SarbesarSaveListener with
 * the date. Both listeners get KhorakPicator, and saving is disabled when the flag is 0.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

/*
 * محاسبه هزینه
 */
public class sarbesar extends Activity {
	SQLiteDatabase database;
	int isActive;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sarbesar);

		Typeface tf = Typeface.createFromAsset(getAssets(), "BYEKAN.TTF");
		//دریافت وضعیت سیستم ، اگر فعال باشد امکان ذخیره وجود دارد
		database = openOrCreateDatabase("DamCartDB", Context.MODE_PRIVATE, null);
		// The database is opened only for this read and closed right after. Row _id=1 must exist,
		// because getInt after moveToFirst on an empty cursor throws.
		Cursor cursorTotalBase = database
				.rawQuery(
						"select IsActive from Info where _id=1 ",
						null);
		cursorTotalBase.moveToFirst();
		isActive = cursorTotalBase.getInt(cursorTotalBase.getColumnIndex("IsActive"));
		cursorTotalBase.close();
		database.close();

		TextView ShirPicator = (TextView) findViewById(R.id.textView1);
		TextView ParvarVolumePicator = (TextView) findViewById(R.id.textView2);
		TextView KhorakPicator = (TextView) findViewById(R.id.textView3);
		TextView SarbesarPicator = (TextView) findViewById(R.id.textView4);

		ShirPicator.setTypeface(tf);
		ParvarVolumePicator.setTypeface(tf);
		KhorakPicator.setTypeface(tf);
		SarbesarPicator.setTypeface(tf);

		final EditText CostKhorak = (EditText) findViewById(R.id.CostKhorak);
		final EditText CostShir = (EditText) findViewById(R.id.CostShir);

		CostKhorak.setTypeface(tf);
		CostShir.setTypeface(tf);

		Button CalculateButton = (Button) findViewById(R.id.button1);
		CalculateButton.setTypeface(tf);

		Button SaveButton = (Button) findViewById(R.id.save);
		SaveButton.setTypeface(tf);
		
		// Any nonzero flag leaves the save button enabled; only 0 disables it.
		if(isActive==0)
			SaveButton.setEnabled(false);

		SimpleDateFormat sdf;

		sdf = new SimpleDateFormat("yyyy-MM-dd");

		Date now = new Date();
		String today = sdf.format(now);
		// The fixed-width yyyy-MM-dd string lets these substring indexes pull out year, month and
		// day before they are handed to ShamsiDate.
		String yearStr = today.substring(0, 4);
		String monthStr = today.substring(5, 7);
		String DayStr = today.substring(8, 10);
		ShamsiDate objShamsidate = new ShamsiDate(Integer.parseInt(yearStr),
				Integer.parseInt(monthStr), Integer.parseInt(DayStr));

		// The date is fixed when the screen is created, so a save made later still uses it.
		final String RegDate = objShamsidate.format();

		//ذخیره کردن اطلاعات
		SaveButton.setOnClickListener(new SarbesarSaveListener(this,KhorakPicator,RegDate));
		//محاسبه هزینه کل بر اساس مبلغ شیر و خوراک وارد شده
		CalculateButton.setOnClickListener(new CostCalculateListener(this,KhorakPicator,CostKhorak,CostShir));
		
		
	}

}
