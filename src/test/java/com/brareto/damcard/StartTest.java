/*
 * Checks the start path and the Jalali date conversion. The first test plants std.keys under
 * external storage, launches through PhoneHost, lets the splash's 4-second delay pass on the main
 * looper and follows it into MainActivity, then checks the menu's views, the database's tables, an
 * inactive Info row 1, that std.keys was removed and that two alarms are armed. The second feeds
 * Gregorian year, month and day to JalaliDate and ShamsiDate and compares their text.
 */
package com.brareto.damcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start, and the Jalali date every screen keys its rows by. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Before
	public void setUp() throws Exception {
		PhoneHost.setUp();
	}

	@Test
	public void launcherOpensSplashThenMainMenuWithItsDatabase() throws Exception {
		File std = new File(Environment.getExternalStorageDirectory(), "DamCard/files/std.keys");
		std.getParentFile().mkdirs();
		// Created before launch so that its removal during start can be asserted; mkdirs first, as
		// the folders do not exist on fresh storage.
		std.createNewFile();

		Activity splash = PhoneHost.launch();
		assertTrue(splash instanceof splash);
		// idleFor advances the looper clock by 4 seconds so the splash's delayed step runs; next
		// then starts what the splash asked for.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		MainActivity main = PhoneHost.next(splash);
		assertTrue(splash.isFinishing());

		assertNotNull(main.findViewById(R.id.list));
		assertNotNull(main.findViewById(R.id.allzayman));
		// read through openOrCreateDatabase("DamCartDB"), as the screens read it
		assertEquals("Abestan;CostHistory;DamCart;Fahli;FahliTest;Info;Khoshk;Mosbat;Zayman;", Db.query("select name from sqlite_master"
				+ " where type='table' and name not in ('android_metadata','sqlite_sequence') order by name"));
		assertEquals("1,0;", Db.query("select _id, IsActive from Info"));
		assertFalse(std.exists());
		AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
		assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
	}

	@Test
	public void jalaliDatesAcrossYearStartsAndLeapYears() {
		// Months and days carry no leading zeros, and every method name checked gives the same
		// text.
		assertEquals("1405/9/25", new JalaliDate(2026, 12, 16).toDateString());
		assertEquals("1378/10/11", new JalaliDate(2000, 1, 1).format());
		// 1403 is a leap year: its Esfand has 30 days
		assertEquals("1403/12/30", new JalaliDate(2025, 3, 20).getDateString());
		assertEquals("1404/1/1", new ShamsiDate(2025, 3, 21).getShamsiDate());
		assertEquals("1404/12/29", new ShamsiDate(2026, 3, 20).toShamsiString());
		assertEquals("1405/1/1", new ShamsiDate(2026, 3, 21).format());
		// a Gregorian leap day, and the last day of a Jalali 31-day month
		assertEquals("1402/12/10", new JalaliDate(2024, 2, 29).toDateString());
		assertEquals("1404/6/31", new JalaliDate(2025, 9, 22).toDateString());
	}
}
