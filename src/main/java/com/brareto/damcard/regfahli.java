/*
 * Sets up an entry screen. It inflates the regfahli layout, applies one asset typeface to every
 * label, input and button, and works out today's Shamsi date. It then hands the body-number, hour6
 * and hour12 inputs and a Calendar to SaveFahliListener, which runs when the button is clicked.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/*
 * ثبت فحلی
 */
public class regfahli extends Activity {
	SQLiteDatabase database;
	String dateRemainder, todayDate, date12, date6;
	int hour12, hour6, hour, year, month, day;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.regfahli);
		TextView dampicator = (TextView) findViewById(R.id.textView1);
		EditText bodyNuInput = (EditText) findViewById(R.id.editText1);
		TextView datepicator = (TextView) findViewById(R.id.textView2);
		EditText hour6Input = (EditText) findViewById(R.id.editText2);
		TextView lastRabiDatepicator = (TextView) findViewById(R.id.textView3);
		EditText hour12Input = (EditText) findViewById(R.id.editText3);
		Button RegisterFahliButton = (Button) findViewById(R.id.registerfahlibtn);

		Typeface tf = Typeface.createFromAsset(getAssets(), "BYEKAN.TTF");

		dampicator.setTypeface(tf);
		bodyNuInput.setTypeface(tf);
		datepicator.setTypeface(tf);
		hour6Input.setTypeface(tf);
		lastRabiDatepicator.setTypeface(tf);
		hour12Input.setTypeface(tf);
		RegisterFahliButton.setTypeface(tf);

		// The Calendar is captured once here and passed to the listener, so it holds the moment
		// the screen was created, not the moment of the click.
		Calendar c = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date now = new Date();
		String today = sdf.format(now);
		// The yyyy-MM-dd pattern is fixed-width, so indexes 0-4, 5-7 and 8-10 cut out year, month
		// and day, and parseInt drops the leading zeros.
		String yearStr = today.substring(0, 4);
		String monthStr = today.substring(5, 7);
		String DayStr = today.substring(8, 10);

		ShamsiDate objShamsidate = new ShamsiDate(Integer.parseInt(yearStr),
				Integer.parseInt(monthStr), Integer.parseInt(DayStr));
		dateRemainder = objShamsidate.format();
		todayDate = objShamsidate.format();
		date12 = todayDate;
		date6 = todayDate;
		// split the Shamsi date "year/month/day" into its parts
		year = Integer.valueOf(dateRemainder.substring(0,
				dateRemainder.indexOf("/")));
		// Each cut drops everything up to and including the first '/', so after two cuts only the
		// day is left. format() must yield two slashes, or indexOf returns -1 and substring
		// throws.
		dateRemainder = dateRemainder.substring(dateRemainder.indexOf("/") + 1,
				dateRemainder.length());
		month = Integer.valueOf(dateRemainder.substring(0,
				dateRemainder.indexOf("/")));
		dateRemainder = dateRemainder.substring(dateRemainder.indexOf("/") + 1,
				dateRemainder.length());
		day = Integer.valueOf(dateRemainder);

		RegisterFahliButton
		.setOnClickListener(new SaveFahliListener(this,bodyNuInput,c,hour6Input,hour12Input));

	}

}
