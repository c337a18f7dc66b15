package com.brareto.damcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** J15: the breeding menu and its eight flows. */
@RunWith(RobolectricTestRunner.class)
public class BreedingTest {
	MainActivity main;
	tmenu menu;

	@Before
	public void setUp() throws Exception {
		PhoneHost.setUp();
		main = PhoneHost.mainMenu();
		main.findViewById(R.id.allzayman).performClick();
		menu = PhoneHost.next(main);
	}

	static String today() {
		String[] ymd = new SimpleDateFormat("yyyy-MM-dd").format(new Date()).split("-");
		return new JalaliDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2])).toDateString();
	}

	private void sql(String... statements) {
		SQLiteDatabase db = main.openOrCreateDatabase("DamCartDB", Context.MODE_PRIVATE, null);
		for (String statement : statements) {
			db.execSQL(statement);
		}
		db.close();
	}

	private String query(String sql) {
		SQLiteDatabase db = main.openOrCreateDatabase("DamCartDB", Context.MODE_PRIVATE, null);
		Cursor c = db.rawQuery(sql, null);
		StringBuilder rows = new StringBuilder();
		while (c.moveToNext()) {
			for (int i = 0; i < c.getColumnCount(); i++) {
				rows.append(i == 0 ? "" : ",").append(c.getString(i));
			}
			rows.append(';');
		}
		c.close();
		db.close();
		return rows.toString();
	}

	private <T extends Activity> T open(int button) throws Exception {
		menu.findViewById(button).performClick();
		return PhoneHost.next(menu);
	}

	private static ListView rows(Activity screen) {
		return (ListView) screen.findViewById(R.id.listView1);
	}

	private static String row(Activity screen, int position, int view) {
		return ((TextView) rows(screen).getAdapter().getView(position, null, rows(screen)).findViewById(view)).getText().toString();
	}

	private static void tap(Activity screen, int position) {
		rows(screen).performItemClick(null, position, rows(screen).getItemIdAtPosition(position));
	}

	@Test
	public void heatCheckRegisteredListedInseminatedAndScheduled() throws Exception {
		regfahli register = open(R.id.registerfahli);
		for (String body : new String[] { "0101", "0202" }) {
			((EditText) register.findViewById(R.id.editText1)).setText(body);
			((EditText) register.findViewById(R.id.editText2)).setText("6");
			((EditText) register.findViewById(R.id.editText3)).setText("12");
			register.findViewById(R.id.registerfahlibtn).performClick();
		}
		assertEquals("0101," + today() + ";0202," + today() + ";", query("select BodyNu, Date from FahliTest"));
		PhoneHost.back();

		listfahli watch = open(R.id.listfahli);
		assertEquals(2, rows(watch).getCount());
		tap(watch, 1);
		Ui.press(DialogInterface.BUTTON_POSITIVE);
		zamanbandi schedule = PhoneHost.next(watch);
		assertEquals("0202", ((EditText) schedule.findViewById(R.id.editText1)).getText().toString());
		assertEquals(today(), ((TextView) schedule.findViewById(R.id.textView112)).getText().toString());
		String fahli = ((TextView) schedule.findViewById(R.id.textView11)).getText().toString();
		schedule.findViewById(R.id.compute).performClick();
		assertEquals("0202," + today() + "," + fahli + ";", query("select BodyNu, Talghih, Fahli from Fahli"));
		assertEquals("0101;", query("select BodyNu from FahliTest"));
		assertEquals(watch, PhoneHost.back());
	}

	@Test
	public void inseminationDatesListTheirAnimals() throws Exception {
		sql("insert into Fahli (BodyNu, Talghih) values ('0101', '1405/8/1')",
				"insert into Fahli (BodyNu, Talghih) values ('0202', '1405/9/3')",
				"insert into Fahli (BodyNu, Talghih) values ('0303', '1405/9/3')");
		damlist dates = open(R.id.Damlistbtn);
		assertEquals(2, rows(dates).getCount());
		assertEquals("1405/8/1", row(dates, 1, R.id.Dname));
		tap(dates, 1);
		dam animals = PhoneHost.next(dates);
		assertEquals(1, rows(animals).getCount());
		assertEquals("0101", row(animals, 0, R.id.name));
		assertEquals(dates, PhoneHost.back());
		tap(dates, 0);
		assertEquals(2, rows(PhoneHost.next(dates)).getCount());
	}

	@Test
	public void pregnancyTestPositiveAndNegative() throws Exception {
		sql("insert into Fahli (_id, BodyNu, ZaymanTest, Zayman) values (1, '0101', '1405/9/20', '1406/6/9')",
				"insert into Fahli (_id, BodyNu, ZaymanTest, Zayman) values (2, '0202', '1405/9/20', '1406/6/12')",
				"insert into Zayman (CID) values ('1')", "insert into Zayman (CID) values ('2')");
		zaymanlist tests = open(R.id.Zaymanlistbtn);
		tap(tests, 0);
		zaymandam animals = PhoneHost.next(tests);
		assertEquals("0202", row(animals, 0, R.id.name));
		tap(animals, 1);
		Ui.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("1;", query("select _id from Abestan"));
		assertEquals("2;", query("select CID from Zayman"));
		assertEquals(1, rows(animals).getCount());
		tap(animals, 0);
		Ui.press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("1;", query("select _id from Fahli"));
		assertEquals("", query("select CID from Zayman"));
		assertEquals(0, rows(animals).getCount());
	}

	@Test
	public void heatTestPositiveAndNegative() throws Exception {
		sql("insert into Fahli (_id, BodyNu, Fahli) values (1, '0101', '1405/9/25')",
				"insert into Fahli (_id, BodyNu, Fahli) values (2, '0202', '1405/9/25')",
				"insert into Fahli (_id, BodyNu, Fahli) values (3, '0303', '1405/9/25')");
		fahlitest dates = open(R.id.todaybtn);
		assertEquals("1405/9/25", row(dates, 0, R.id.Dname));
		tap(dates, 0);
		fahlidam animals = PhoneHost.next(dates);
		assertEquals(3, rows(animals).getCount());
		tap(animals, 1);
		Ui.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("2;", query("select CID from Zayman"));
		assertEquals("2;", query("select _id from Mosbat"));
		tap(animals, 0);
		Ui.press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("1,0101;2,0202;", query("select _id, BodyNu from Fahli"));
		assertEquals(1, rows(animals).getCount());
		assertEquals(dates, PhoneHost.back());
		assertEquals(1, rows(dates).getCount());
	}

	@Test
	public void pregnantAnimalsDeleteSearchAndDryOff() throws Exception {
		sql("insert into Fahli (_id, BodyNu, Talghih, Zayman) values (1, '0101', '1405/4/2', '1406/2/10')",
				"insert into Fahli (_id, BodyNu, Talghih, Zayman) values (2, '0202', '1405/5/7', '1406/3/15')",
				"insert into Fahli (_id, BodyNu, Talghih, Zayman) values (3, '0303', '1405/6/1', '1406/4/9')",
				"insert into Abestan (_id) values (1)", "insert into Abestan (_id) values (2)", "insert into Abestan (_id) values (3)");
		AbestaniList pregnant = open(R.id.abestanbtn);
		assertEquals(3, rows(pregnant).getCount());

		pregnant.findViewById(R.id.seght).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.code)).setText("0303");
		dialog.findViewById(R.id.active).performClick();
		Ui.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("1;2;", query("select _id from Abestan"));
		assertEquals(2, rows(pregnant).getCount());

		pregnant.findViewById(R.id.search).performClick();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.body)).setText("0202");
		dialog.findViewById(R.id.dosearch).performClick();
		AbestanSearch found = PhoneHost.next(pregnant);
		assertEquals(1, rows(found).getCount());
		tap(found, 0);
		Ui.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("2,1406/1/15;", query("select _id, KhoshDate from Khoshk"));
		assertEquals(pregnant, PhoneHost.back());

		assertEquals("0101", row(pregnant, 1, R.id.dam));
		tap(pregnant, 1);
		Ui.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("1,1405/12/10;2,1406/1/15;", query("select _id, KhoshDate from Khoshk"));
	}

	@Test
	public void driedOffAnimalsDeleteAndSearch() throws Exception {
		sql("insert into Fahli (_id, BodyNu) values (1, '0101')", "insert into Fahli (_id, BodyNu) values (2, '0202')",
				"insert into Khoshk (_id, KhoshDate) values (1, '1405/10/1')",
				"insert into Khoshk (_id, KhoshDate) values (2, '1405/11/5')");
		KhoshkDamList dry = open(R.id.khoshkdambtn);
		assertEquals(2, rows(dry).getCount());
		assertEquals("1405/11/5", row(dry, 0, R.id.date));

		dry.findViewById(R.id.search).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.tdate)).setText("1405/10/1");
		dialog.findViewById(R.id.dosearch).performClick();
		KhoshkSearch found = PhoneHost.next(dry);
		assertEquals(1, rows(found).getCount());
		assertEquals("0101", row(found, 0, R.id.dam));
		assertEquals(dry, PhoneHost.back());

		dry.findViewById(R.id.seght).performClick();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.code)).setText("0202");
		dialog.findViewById(R.id.active).performClick();
		assertFalse(dialog.isShowing());
		Ui.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("1;", query("select _id from Khoshk"));
		assertEquals("1;", query("select _id from Fahli"));
		assertEquals(1, rows(dry).getCount());
	}
}
