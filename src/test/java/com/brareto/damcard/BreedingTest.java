package com.brareto.damcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The breeding menu and its eight flows. */
@RunWith(RobolectricTestRunner.class)
public class BreedingTest {
	MainActivity main;
	tmenu menu;

	@Before
	public void setUp() throws Exception {
		PhoneHost.setUp();
		main = PhoneHost.mainMenu();
		menu = Ui.open(main, R.id.allzayman);
	}

	private <T extends Activity> T open(int button) throws Exception {
		return Ui.open(menu, button);
	}

	@Test
	public void heatCheckRegisteredListedInseminatedAndScheduled() throws Exception {
		regfahli register = open(R.id.registerfahli);
		for (String body : new String[] { "0101", "0202" }) {
			Ui.type(register, R.id.editText1, body);
			Ui.type(register, R.id.editText2, "6");
			Ui.type(register, R.id.editText3, "12");
			register.findViewById(R.id.registerfahlibtn).performClick();
		}
		assertEquals("0101," + Db.today() + ";0202," + Db.today() + ";", Db.query("select BodyNu, Date from FahliTest"));
		PhoneHost.back();

		listfahli watch = open(R.id.listfahli);
		assertEquals(2, Ui.rows(watch).getCount());
		Ui.tap(watch, 1);
		Ui.press(DialogInterface.BUTTON_POSITIVE);
		zamanbandi schedule = PhoneHost.next(watch);
		assertEquals("0202", Ui.text(schedule, R.id.editText1));
		assertEquals(Db.today(), Ui.text(schedule, R.id.textView112));
		String fahli = Ui.text(schedule, R.id.textView11);
		// calving falls nine months and nine days ahead, rolling over at that month's length
		String[] t = Db.today().split("/");
		int y = Integer.parseInt(t[0]), m = Integer.parseInt(t[1]) + 9, d = Integer.parseInt(t[2]) + 9;
		y += m > 12 ? 1 : 0;
		m = m > 12 ? m - 12 : m;
		int length = m < 7 ? 31 : m < 12 ? 30 : 29;
		if (d > length) {
			d -= length;
			y += m == 12 ? 1 : 0;
			m = m % 12 + 1;
		}
		assertEquals(y + "/" + m + "/" + d, Ui.text(schedule, R.id.textView1111));
		schedule.findViewById(R.id.compute).performClick();
		assertEquals("0202," + Db.today() + "," + fahli + ";", Db.query("select BodyNu, Talghih, Fahli from Fahli"));
		assertEquals("0101;", Db.query("select BodyNu from FahliTest"));
		assertEquals(watch, PhoneHost.back());
	}

	@Test
	public void inseminationDatesListTheirAnimals() throws Exception {
		Db.sql("insert into Fahli (BodyNu, Talghih) values ('0101', '1405/8/1')",
				"insert into Fahli (BodyNu, Talghih) values ('0202', '1405/9/3')",
				"insert into Fahli (BodyNu, Talghih) values ('0303', '1405/9/3')");
		damlist dates = open(R.id.Damlistbtn);
		assertEquals(2, Ui.rows(dates).getCount());
		assertEquals("1405/8/1", Ui.row(dates, 1, R.id.Dname));
		Ui.tap(dates, 1);
		dam animals = PhoneHost.next(dates);
		assertEquals(1, Ui.rows(animals).getCount());
		assertEquals("0101", Ui.row(animals, 0, R.id.name));
		assertEquals(dates, PhoneHost.back());
		Ui.tap(dates, 0);
		assertEquals(2, Ui.rows(PhoneHost.next(dates)).getCount());
	}

	@Test
	public void pregnancyTestPositiveAndNegative() throws Exception {
		Db.sql("insert into Fahli (_id, BodyNu, ZaymanTest, Zayman) values (1, '0101', '1405/9/20', '1406/6/9')",
				"insert into Fahli (_id, BodyNu, ZaymanTest, Zayman) values (2, '0202', '1405/9/20', '1406/6/12')",
				"insert into Zayman (CID) values ('1')", "insert into Zayman (CID) values ('2')");
		zaymanlist tests = open(R.id.Zaymanlistbtn);
		Ui.tap(tests, 0);
		zaymandam animals = PhoneHost.next(tests);
		assertEquals("0202", Ui.row(animals, 0, R.id.name));
		Ui.tap(animals, 1);
		Ui.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("1;", Db.query("select _id from Abestan"));
		assertEquals("2;", Db.query("select CID from Zayman"));
		assertEquals(1, Ui.rows(animals).getCount());
		Ui.tap(animals, 0);
		Ui.press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("1;", Db.query("select _id from Fahli"));
		assertEquals("", Db.query("select CID from Zayman"));
		assertEquals(0, Ui.rows(animals).getCount());
	}

	@Test
	public void heatTestPositiveAndNegative() throws Exception {
		Db.sql("insert into Fahli (_id, BodyNu, Fahli) values (1, '0101', '1405/9/25')",
				"insert into Fahli (_id, BodyNu, Fahli) values (2, '0202', '1405/9/25')",
				"insert into Fahli (_id, BodyNu, Fahli) values (3, '0303', '1405/9/25')");
		fahlitest dates = open(R.id.todaybtn);
		assertEquals("1405/9/25", Ui.row(dates, 0, R.id.Dname));
		Ui.tap(dates, 0);
		fahlidam animals = PhoneHost.next(dates);
		assertEquals(3, Ui.rows(animals).getCount());
		Ui.tap(animals, 1);
		Ui.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("2;", Db.query("select CID from Zayman"));
		assertEquals("2;", Db.query("select _id from Mosbat"));
		Ui.tap(animals, 0);
		Ui.press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("1,0101;2,0202;", Db.query("select _id, BodyNu from Fahli"));
		assertEquals(1, Ui.rows(animals).getCount());
		assertEquals(dates, PhoneHost.back());
		assertEquals(1, Ui.rows(dates).getCount());
	}

	@Test
	public void pregnantAnimalsDeleteSearchAndDryOff() throws Exception {
		Db.sql("insert into Fahli (_id, BodyNu, Talghih, Zayman) values (1, '0101', '1405/4/2', '1406/2/10')",
				"insert into Fahli (_id, BodyNu, Talghih, Zayman) values (2, '0202', '1405/5/7', '1406/3/15')",
				"insert into Fahli (_id, BodyNu, Talghih, Zayman) values (3, '0303', '1405/6/1', '1406/4/9')",
				"insert into Abestan (_id) values (1)", "insert into Abestan (_id) values (2)", "insert into Abestan (_id) values (3)");
		AbestaniList pregnant = open(R.id.abestanbtn);
		assertEquals(3, Ui.rows(pregnant).getCount());

		pregnant.findViewById(R.id.seght).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.code)).setText("0303");
		dialog.findViewById(R.id.active).performClick();
		Ui.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("1;2;", Db.query("select _id from Abestan"));
		assertEquals(2, Ui.rows(pregnant).getCount());

		pregnant.findViewById(R.id.search).performClick();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.body)).setText("0202");
		dialog.findViewById(R.id.dosearch).performClick();
		AbestanSearch found = PhoneHost.next(pregnant);
		assertEquals(1, Ui.rows(found).getCount());
		Ui.tap(found, 0);
		Ui.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("2,1406/1/15;", Db.query("select _id, KhoshDate from Khoshk"));
		assertEquals(pregnant, PhoneHost.back());

		assertEquals("0101", Ui.row(pregnant, 1, R.id.dam));
		Ui.tap(pregnant, 1);
		Ui.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("1,1405/12/10;2,1406/1/15;", Db.query("select _id, KhoshDate from Khoshk"));
	}

	@Test
	public void driedOffAnimalsDeleteAndSearch() throws Exception {
		Db.sql("insert into Fahli (_id, BodyNu) values (1, '0101')", "insert into Fahli (_id, BodyNu) values (2, '0202')",
				"insert into Khoshk (_id, KhoshDate) values (1, '1405/10/1')",
				"insert into Khoshk (_id, KhoshDate) values (2, '1405/11/5')");
		KhoshkDamList dry = open(R.id.khoshkdambtn);
		assertEquals(2, Ui.rows(dry).getCount());
		assertEquals("1405/11/5", Ui.row(dry, 0, R.id.date));

		dry.findViewById(R.id.search).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.tdate)).setText("1405/10/1");
		dialog.findViewById(R.id.dosearch).performClick();
		KhoshkSearch found = PhoneHost.next(dry);
		assertEquals(1, Ui.rows(found).getCount());
		assertEquals("0101", Ui.row(found, 0, R.id.dam));
		assertEquals(dry, PhoneHost.back());

		dry.findViewById(R.id.seght).performClick();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.code)).setText("0202");
		dialog.findViewById(R.id.active).performClick();
		assertFalse(dialog.isShowing());
		Ui.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("1;", Db.query("select _id from Khoshk"));
		assertEquals("1;", Db.query("select _id from Fahli"));
		assertEquals(1, Ui.rows(dry).getCount());
	}
}
