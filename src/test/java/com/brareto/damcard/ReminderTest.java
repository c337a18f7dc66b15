/*
 * Runs the reminder receivers end to end under Robolectric. Each test brings the app up through
 * PhoneHost, puts rows in place through the app's screens or SQL, fires a receiver's scheduled
 * PendingIntent, then follows the notification it posted and answers the dialogs of the screen
 * that opens. The helpers depend on that order: fire needs the receiver's alarm to be scheduled
 * and open needs the notification to be posted, or each throws a NullPointerException. The last
 * test leaves IsActive unset so the receivers find an app that is not activated.
 */
package com.brareto.damcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import java.util.Calendar;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/** The reminders MainActivity arms, the receivers, their notifications and screens. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
	Context app;
	AlarmManager alarms;

	@Before
	public void setUp() throws Exception {
		PhoneHost.setUp();
		app = RuntimeEnvironment.getApplication();
		alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
	}

	private ScheduledAlarm alarm(Class<?> receiver) {
		for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
			// An alarm is picked by the receiver class its broadcast intent names; the first match
			// is returned, and null when the receiver has none, which fire then turns into a
			// NullPointerException.
			if (shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName().equals(receiver.getName())) {
				return alarm;
			}
		}
		return null;
	}

	/** The alarm goes off. */
	private void fire(Class<?> receiver) throws Exception {
		alarm(receiver).operation.send();
		// send only queues the broadcast; idling the main looper delivers it, so the receiver has
		// run and posted its notifications before fire returns.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The user taps the notification: the screen it names opens. */
	private <T extends Activity> T open(int id) throws Exception {
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notice = shadowOf(notifications).getNotification(id);
		// Started with request code -1, as a tap on a notice is, so no result goes back to any
		// screen on the stack.
		return PhoneHost.start(shadowOf(notice.contentIntent).getSavedIntent(), -1);
	}

	/** The app started once, activated. */
	private MainActivity activatedApp() throws Exception {
		MainActivity main = PhoneHost.mainMenu();
		Db.sql("update Info set IsActive=1 where _id=1");
		return main;
	}

	/**
	 * first and second fill the form's editText2 and editText3; the midnight test shows them read
	 * as hours from now for the two checks, 0 meaning the current hour.
	 */
	private void registerHeatCheck(MainActivity main, String body, int first, int second) throws Exception {
		tmenu menu = Ui.open(main, R.id.allzayman);
		regfahli screen = Ui.open(menu, R.id.registerfahli);
		Ui.type(screen, R.id.editText1, body);
		Ui.type(screen, R.id.editText2, String.valueOf(first));
		Ui.type(screen, R.id.editText3, String.valueOf(second));
		screen.findViewById(R.id.registerfahlibtn).performClick();
		// Back twice closes regfahli and tmenu, leaving MainActivity in front again so the next
		// call can click its allzayman button.
		PhoneHost.back();
		PhoneHost.back();
	}

	@Test
	public void heatChecksDueThisHourAreRemindedAndLeadToScheduling() throws Exception {
		MainActivity main = activatedApp();
		registerHeatCheck(main, "0101", 0, 0);
		registerHeatCheck(main, "0202", 0, 0);
		// With both offsets 0 both checks fall in the hour this receiver fires, so it posts
		// notification 5, which opens fahlitest_first, and 4, which opens fahlitest_secend, each
		// listing both bodies.
		fire(notifyfahlitest.class);

		fahlitest_first first = open(5);
		assertEquals(2, Ui.rows(first).getCount());
		Ui.tap(first, 1);
		Ui.press(DialogInterface.BUTTON_POSITIVE);
		// Confirming a row makes the list screen start zamanbandi, which opens with that row's
		// name in its editText1.
		zamanbandi schedule = PhoneHost.next(first);
		assertEquals(Ui.row(first, 1, R.id.name), Ui.text(schedule, R.id.editText1));

		fahlitest_secend second = open(4);
		assertEquals(2, Ui.rows(second).getCount());
		Ui.tap(second, 0);
		Ui.press(DialogInterface.BUTTON_POSITIVE);
		schedule = PhoneHost.next(second);
		assertEquals(Ui.row(second, 0, R.id.name), Ui.text(schedule, R.id.editText1));
	}

	@Test
	public void checkAfterMidnightIsKeptForTomorrowInTheRemindersForm() throws Exception {
		MainActivity main = activatedApp();
		// Offsets 24 - hour and 25 - hour land on hours 0 and 1 of the next day: at hour 22 they
		// are 2 and 3, giving 24, which is 0 tomorrow, and 25, which is 1.
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		registerHeatCheck(main, "0303", 24 - hour, 25 - hour);
		String tomorrow = Db.jalali(new Date(System.currentTimeMillis() + 24L * 3600 * 1000));
		// The one FahliTest row keeps the hours modulo 24 in Clock6 and Clock12 and moves both
		// dates to tomorrow.
		assertEquals("0,1," + tomorrow + "," + tomorrow + ";", Db.query("select Clock6, Clock12, Date6, Date12 from FahliTest"));
		registerHeatCheck(main, "0404", 0, 0);
		assertEquals(Db.today() + "," + Db.today() + ";", Db.query("select Date6, Date12 from FahliTest where BodyNu='0404'"));
	}

	@Test
	public void dailyReminderClearsCalvedAnimalsAndLeadsToDryOffPregnancyAndHeatTests() throws Exception {
		activatedApp();
		String t = Db.today();
		// Animal 1 has Zayman today plus Khoshk, Abestan, Mosbat and Zayman records of its own; 2
		// and 3 have ZaymanTest today; 4 and 5 have Fahli today, only 5 with a Zayman record; 6
		// has a Khoshk date of today.
		Db.sql("insert into Fahli (_id, BodyNu, Zayman) values (1, '0101', '" + t + "')",
				"insert into Khoshk (_id, KhoshDate) values (1, '1405/1/1')", "insert into Abestan (_id) values (1)",
				"insert into Mosbat (_id) values (1)", "insert into Zayman (CID) values ('1')",
				"insert into Fahli (_id, BodyNu, ZaymanTest, Zayman) values (2, '0202', '" + t + "', '1406/4/10')",
				"insert into Fahli (_id, BodyNu, ZaymanTest, Zayman) values (3, '0303', '" + t + "', '1406/4/12')",
				"insert into Zayman (CID) values ('2')", "insert into Zayman (CID) values ('3')",
				"insert into Fahli (_id, BodyNu, Fahli) values (4, '0404', '" + t + "')",
				"insert into Fahli (_id, BodyNu, Fahli) values (5, '0505', '" + t + "')",
				"insert into Zayman (CID) values ('5')",
				"insert into Fahli (_id, BodyNu) values (6, '0606')",
				"insert into Khoshk (_id, KhoshDate) values (6, '" + t + "')");
		fire(notify.class);
		// Every record of animal 1, whose Zayman date is today, is gone once the daily receiver
		// has run, so all five queries come back empty.
		assertEquals("", Db.query("select _id from Fahli where _id=1") + Db.query("select _id from Khoshk where _id=1")
				+ Db.query("select _id from Abestan") + Db.query("select _id from Mosbat") + Db.query("select CID from Zayman where CID='1'"));

		KhoshkDam dry = open(3);
		assertEquals(1, Ui.rows(dry).getCount());
		assertEquals("0606", Ui.row(dry, 0, R.id.name));

		zaymantest pregnancy = open(2);
		// 0303 is row 0 and 0202 row 1: these lists put the higher _id first, as the heat list
		// below does with 0505 and 0404.
		assertEquals("0303", Ui.row(pregnancy, 0, R.id.name));
		Ui.tap(pregnancy, 1);
		Ui.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("2;", Db.query("select _id from Abestan"));
		Ui.tap(pregnancy, 0);
		Ui.press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("", Db.query("select _id from Fahli where _id=3"));
		assertEquals("2;", Db.query("select _id from Abestan"));

		today heat = open(1);
		assertEquals("0505", Ui.row(heat, 0, R.id.name));
		Ui.tap(heat, 1);
		Ui.press(DialogInterface.BUTTON_POSITIVE);
		Ui.tap(heat, 0);
		Ui.press(DialogInterface.BUTTON_NEGATIVE);
		// The positive answer on 0404 adds CID 4 and the negative one on 0505 removes CID 5; CID 3
		// is gone too, like 0303's Fahli row, leaving 2 and 4.
		assertEquals("2;4;", Db.query("select CID from Zayman order by CID"));
	}

	@Test
	public void dryOffNoticeOpensTodaysListWhileYesterdaysIsStillPosted() throws Exception {
		activatedApp();
		String yesterday = Db.jalali(new Date(System.currentTimeMillis() - 24L * 3600 * 1000));
		Db.sql("insert into Fahli (_id, BodyNu) values (1, '0101')", "insert into Fahli (_id, BodyNu) values (2, '0202')",
				"insert into Fahli (_id, BodyNu) values (3, '0303')",
				"insert into Khoshk (_id, KhoshDate) values (1, '" + yesterday + "')",
				"insert into Khoshk (_id, KhoshDate) values (2, '" + Db.today() + "')",
				"insert into Khoshk (_id, KhoshDate) values (3, '" + Db.today() + "')");
		// yesterday's notice, not tapped, still holds the address it was posted with
		PendingIntent.getActivity(app, 0, new Intent(app, KhoshkDam.class).putExtra("Date", yesterday), 0);
		// PendingIntent matching ignores extras, so a request for an activity PendingIntent to
		// KhoshkDam with request code 0 gets this one back, yesterday's Date included, unless the
		// request asks for the extras to be replaced.
		fire(notify.class);
		// Two rows, Khoshk rows 2 and 3, mean the screen got today's Date; yesterday's would list
		// row 1 alone.
		assertEquals(2, Ui.rows(open(3)).getCount());
	}

	@Test
	public void bootRearmsBothAlarmsAndDateChangeMovesTheDailyOne() {
		assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		ScheduledAlarm hourly = alarm(notifyfahlitest.class);
		assertEquals(AlarmManager.INTERVAL_HOUR, hourly.getIntervalMs());
		long daily = alarm(notify.class).getTriggerAtMs() - System.currentTimeMillis();
		// Right after boot the daily alarm is due within a second.
		assertTrue(daily > 0 && daily <= 1000);

		app.sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
		shadowOf(Looper.getMainLooper()).idle();
		daily = alarm(notify.class).getTriggerAtMs() - System.currentTimeMillis();
		// After the date change the daily alarm lies 9 hours ahead; the 5-second window allows for
		// the time between setting it and this read.
		assertTrue(daily > 9 * 3600 * 1000 - 5000 && daily <= 9 * 3600 * 1000);
		// Still two: the date change replaced the daily alarm instead of adding one.
		assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
	}

	@Test
	public void dailyReminderOfAnAppNotActivatedWipesItsRecords() throws Exception {
		// mainMenu alone leaves IsActive 0 in Info row 1, so both receivers see an app that is not
		// activated.
		PhoneHost.mainMenu();
		Db.sql("insert into DamCart (UID, bodyNu) values ('U1', '0101')",
				"insert into Fahli (BodyNu, Fahli) values ('0101', '" + Db.today() + "')");
		// Android 7 and later refuse a world-readable database
		app.getApplicationInfo().targetSdkVersion = 24;
		fire(notify.class);
		fire(notifyfahlitest.class);
		assertEquals("", Db.query("select _id from DamCart") + Db.query("select _id from Fahli"));
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// No notification 1, though a Fahli row is dated today.
		assertNull(shadowOf(notifications).getNotification(1));
		assertNotNull(Db.query("select IsActive from Info"));
	}
}
