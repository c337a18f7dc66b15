/*
 * Gives tests direct SQL on the app's database, opened by its file name, and turns a Gregorian
 * Date into a JalaliDate string. Each call opens and closes its own connection, so no handle stays
 * open between a test's steps.
 */
package com.brareto.damcard;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.robolectric.RuntimeEnvironment;

/** The test's own look at the app's database, and today's date as the app keys it. */
class Db {
	static void sql(String... statements) {
		SQLiteDatabase db = open();
		for (String statement : statements) {
			db.execSQL(statement);
		}
		db.close();
	}

	/** The rows, each as its values joined by "," and ended by ";". */
	static String query(String sql) {
		SQLiteDatabase db = open();
		Cursor c = db.rawQuery(sql, null);
		StringBuilder rows = new StringBuilder();
		while (c.moveToNext()) {
			for (int i = 0; i < c.getColumnCount(); i++) {
				// A NULL column appears as the text null, and a query with no rows gives the empty
				// string.
				rows.append(i == 0 ? "" : ",").append(c.getString(i));
			}
			rows.append(';');
		}
		c.close();
		db.close();
		return rows.toString();
	}

	static String jalali(Date day) {
		// Month and day keep their leading zeros here, which parseInt drops, so 03 becomes 3.
		String[] ymd = new SimpleDateFormat("yyyy-MM-dd").format(day).split("-");
		return new JalaliDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2])).toDateString();
	}

	static String today() {
		return jalali(new Date());
	}

	private static SQLiteDatabase open() {
		return RuntimeEnvironment.getApplication().openOrCreateDatabase("DamCartDB", Context.MODE_PRIVATE, null);
	}
}
