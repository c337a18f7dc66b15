/*
 * Activity listing the FahliTest body numbers whose Date12 equals today's Shamsi date and whose
 * Clock12 equals the current hour, with layout falitest_secend. The date is built the same way as
 * in the first check screen: Gregorian today, then ShamsiDate, then y, m and d parsed back from
 * the string. Date9, Date21 and Date20 are derived with the same month-length carries. Rows bind
 * BodyNu to R.id.name and taps go to InseminationConfirmListener; an empty result shows a single
 * "---" row with no listener. onResume reopens the database and restores whichever adapter fits
 * the requeried count.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class fahlitest_secend extends Activity {

	SQLiteDatabase db;
	Cursor cur;
	String Date, Date9, Date21, Date20, d1;
	ListView lsv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.falitest_secend);

		Typeface ftype = Typeface.createFromAsset(this.getAssets(),
				"BYEKAN.TTF");

		SimpleDateFormat simpleDataFormat = new SimpleDateFormat("yyyy-MM-dd");
		// The fixed-width format lets the three substrings below cut the year, month and day by
		// position.
		String viewTodayDate = simpleDataFormat.format(new Date());

		String year = viewTodayDate.substring(0, 4);
		String month = viewTodayDate.substring(5, 7);
		String day = viewTodayDate.substring(8, 10);

		ShamsiDate shamsiDate = new ShamsiDate(Integer.parseInt(year),
				Integer.parseInt(month), Integer.parseInt(day));

		Date = shamsiDate.getDateString();
		d1 = Date;

		// Each indexOf("/") step removes the leading field from d1, leaving the day alone at the
		// end.
		int y = Integer.valueOf(d1.substring(0, d1.indexOf("/")));
		d1 = d1.substring(d1.indexOf("/") + 1, d1.length());

		int m = Integer.valueOf(d1.substring(0, d1.indexOf("/")));
		d1 = d1.substring(d1.indexOf("/") + 1, d1.length());

		int d = Integer.valueOf(d1);

		// the +9 date keeps its own year so the +21 date starts from today's year
		int d2 = d + 21, d9 = d + 9, m9 = m + 9, y9 = y;

		// Months 1-6 are counted as 31 days, 7-11 as 30 and 12 as 29; each sum is reduced once by
		// that length.
		if (m < 7) {

			if (d9 > 31) {
				d9 = d9 - 31;
				m9 = m9 + 1;
				if (m9 > 12) {
					m9 = m9 - 12;
					y9 = y9 + 1;
				}
			} else if (m9 > 12) {
				m9 = m9 - 12;
				y9 = y9 + 1;
			}

			Date9 = y9 + "/" + m9 + "/" + d9;

			if (d2 > 31) {
				d2 = d2 - 31;
				m = m + 1;
				if (m > 12) {
					m = m - 12;
					y = y + 1;
				}
			}
			Date21 = y + "/" + m + "/" + d2;

		} else if (m < 12 & m > 6) {

			// For example, m 8 and d 25 give d9 34, which becomes 4 with m9 18, then 6 of the next
			// year. d2 46 becomes 16 with m 9, so Date21 is y/9/16.
			if (d9 > 30) {
				d9 = d9 - 30;
				m9 = m9 + 1;
				if (m9 > 12) {
					m9 = m9 - 12;
					y9 = y9 + 1;
				}
			} else if (m9 > 12) {
				m9 = m9 - 12;
				y9 = y9 + 1;
			}
			Date9 = y9 + "/" + m9 + "/" + d9;

			if (d2 > 30) {
				d2 = d2 - 30;
				m = m + 1;
				if (m > 12) {
					m = m - 12;
					y = y + 1;
				}
			}
			Date21 = y + "/" + m + "/" + d2;
		} else if (m == 12) {
			// For example, m 12 and d 25 give Date9 (y+1)/10/5 and Date21 (y+1)/1/17, since m
			// rises to 13 and wraps to 1.
			if (d9 > 29) {
				d9 = d9 - 29;
				m9 = m9 + 1;
				if (m9 > 12) {
					m9 = m9 - 12;
					y9 = y9 + 1;
				}
			} else if (m9 > 12) {
				m9 = m9 - 12;
				y9 = y9 + 1;
			}
			Date9 = y9 + "/" + m9 + "/" + d9;

			if (d2 > 29) {
				d2 = d2 - 29;
				m = m + 1;
				if (m > 12) {
					m = m - 12;
					y = y + 1;
				}
			}

			Date21 = y + "/" + m + "/" + d2;
		}

		// date + 20
		String d11 = Date21;

		// Date21 is parsed back into y2, m2 and d3; d11 is a separate local, so the field d1 is
		// left holding the day string.
		int y2 = Integer.valueOf(d11.substring(0, d11.indexOf("/")));
		d11 = d11.substring(d11.indexOf("/") + 1, d11.length());

		int m2 = Integer.valueOf(d11.substring(0, d11.indexOf("/")));
		d11 = d11.substring(d11.indexOf("/") + 1, d11.length());

		int d3 = Integer.valueOf(d11);
		d3 = d3 + 20;

		// Unlike Date9, only the day moves here. For example, (y+1)/1/17 gives d3 37, which
		// becomes 6 in month 2, so Date20 is (y+1)/2/6.
		if (m2 < 7) {

			if (d3 > 31) {
				d3 = d3 - 31;
				m2 = m2 + 1;
				if (m2 > 12) {
					m2 = m2 - 12;
					y2 = y2 + 1;
				}
			}
			Date20 = y2 + "/" + m2 + "/" + d3;

		} else if (m2 < 12 & m2 > 6) {
			if (d3 > 30) {
				d3 = d3 - 30;
				m2 = m2 + 1;
				if (m2 > 12) {
					m2 = m2 - 12;
					y2 = y2 + 1;
				}
			}
			Date20 = y2 + "/" + m2 + "/" + d3;
		} else if (m2 == 12) {
			if (d3 > 29) {
				d3 = d3 - 29;
				m2 = m2 + 1;
				if (m2 > 12) {
					m2 = m2 - 12;
					y2 = y2 + 1;
				}
			}
			Date20 = y2 + "/" + m2 + "/" + d3;
		}

		// The hour is 0-23 and becomes unpadded text in the query, e.g. "9".
		int clock = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

		lsv = (ListView) findViewById(R.id.listView1);

		db = openOrCreateDatabase("DamCartDB", Context.MODE_PRIVATE, null);
		// Both values are spliced into the SQL text, so Date12 and Clock12 must match these
		// strings exactly.
		cur = db.rawQuery(
				"SELECT _id,BodyNu FROM FahliTest where (Date12='" + Date
						+ "' and Clock12='" + clock + "')", null);
		if (cur.getCount() < 1) { // if have no data
			startManagingCursor(cur);
			List<String> list1 = new ArrayList<String>();
			list1.add("---");
			ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this,
					R.layout.row1, R.id.name, list1);
			lsv.setAdapter(adapter1);

		} else {

			// Both branches manage the cursor because onResume requeries it in either case.
			startManagingCursor(cur); // (*)
			String schema[] = { "BodyNu" }; // define columns from DB in Cursor
											// + here use in * line
			int cell[] = { R.id.name }; // the cell to display the column in
			SimpleCursorAdapter adapter1 = new SimpleCursorAdapter(this,
					R.layout.row1, cur, schema, cell);
			lsv.setAdapter(adapter1);
			lsv.setOnItemClickListener(new InseminationConfirmListener(this));
		}
	}

	protected void onDestroy() {
		super.onDestroy();
		db.close();
	}

	public void onPause() {
		db.close();
		super.onPause();
	}

	public void onResume() {
		db = openOrCreateDatabase("DamCartDB", Context.MODE_PRIVATE, null);
		cur.requery();
		// An empty requery shows "---" and drops the listener, so the placeholder row cannot be
		// tapped.
		if (cur.getCount() < 1) { // if have no data
			List<String> list1 = new ArrayList<String>();
			list1.add("---");
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					R.layout.row1, R.id.name, list1);
			lsv.setAdapter(adapter);
			lsv.setOnItemClickListener(null);

		} else if (lsv.getAdapter() instanceof ArrayAdapter) {
			// Rows that came back after an empty run get the list and its listener again.
			lsv.setAdapter(new SimpleCursorAdapter(this, R.layout.row1, cur, new String[] { "BodyNu" }, new int[] { R.id.name }));
			lsv.setOnItemClickListener(new InseminationConfirmListener(this));
		}
		super.onResume();
	}
}
