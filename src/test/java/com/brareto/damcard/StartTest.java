package com.brareto.damcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
		std.createNewFile();

		Activity splash = PhoneHost.launch();
		assertTrue(splash instanceof splash);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		MainActivity main = PhoneHost.next(splash);
		assertTrue(splash.isFinishing());

		assertNotNull(main.findViewById(R.id.list));
		assertNotNull(main.findViewById(R.id.allzayman));
		SQLiteDatabase db = main.openOrCreateDatabase("DamCartDB", Context.MODE_PRIVATE, null);
		Cursor c = db.rawQuery("select name from sqlite_master where type='table' and name in "
				+ "('Info','Fahli','FahliTest','Zayman','DamCart','Abestan','Mosbat','CostHistory','Khoshk')", null);
		assertEquals(9, c.getCount());
		c.close();
		db.close();
		assertTrue(!std.exists());
		AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
		assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
	}
}
