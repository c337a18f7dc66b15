/*
 * Tests the cost menu's four calculators, the Save buttons that write into the CostHistory row for
 * today's date, and the history list that opens one day's figures. activate sets IsActive in the
 * Info row. Without it, calculations show a notice instead and Save is disabled. Every calculator
 * is opened from the menu field that openMenu sets, so openMenu must run before open.
 */
package com.brareto.damcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cost menu, its four calculators with Save, and the cost history. */
@RunWith(RobolectricTestRunner.class)
public class CostTest {
	MainActivity main;
	CostMenu menu;

	@Before
	public void setUp() throws Exception {
		PhoneHost.setUp();
		main = PhoneHost.mainMenu();
	}

	private void openMenu() throws Exception {
		menu = Ui.open(main, R.id.cost);
	}

	private void activate() {
		Db.sql("update Info set IsActive=1 where _id=1");
	}

	private <T extends Activity> T open(int button) throws Exception {
		return Ui.open(menu, button);
	}

	@Test
	public void fourCalculatorsAndTwoSavesInTodaysRow() throws Exception {
		activate();
		openMenu();
		KhorakCost feed = open(R.id.khorakbtn);
		Ui.type(feed, R.id.CostConsantre, "10");
		Ui.type(feed, R.id.SizeConstantre, "100");
		Ui.type(feed, R.id.CostSilo, "5");
		Ui.type(feed, R.id.SizeSilo, "200");
		feed.findViewById(R.id.button1).performClick();
		// The expected 2000.0 matches 10×100 + 5×200.
		assertEquals("2000.0", Ui.text(feed, R.id.textView20));
		assertEquals("2500.0", Ui.text(feed, R.id.textView22));
		feed.findViewById(R.id.save).performClick();
		PhoneHost.back();

		sarbesar breakEven = open(R.id.sarbesarbtn);
		// Save pressed before any calculation must store nothing; the row later holds only the
		// calculated 250.0.
		breakEven.findViewById(R.id.save).performClick();
		Ui.type(breakEven, R.id.CostKhorak, "1000");
		Ui.type(breakEven, R.id.CostShir, "5");
		breakEven.findViewById(R.id.button1).performClick();
		assertEquals("250.0", Ui.text(breakEven, R.id.textView3));
		breakEven.findViewById(R.id.save).performClick();
		PhoneHost.back();

		TolidSooddeh profit = open(R.id.soodbtn);
		Ui.type(profit, R.id.ShirAvg, "1500");
		Ui.type(profit, R.id.Point, "400");
		profit.findViewById(R.id.button1).performClick();
		// 1500 − 400 = 1100. Save is not pressed, so TolidSood stays ---.
		assertEquals("1100.0", Ui.text(profit, R.id.textView3));
		PhoneHost.back();

		HazineTolidKol total = open(R.id.finalbtn);
		Ui.type(total, R.id.CostKhorakShir, "100");
		Ui.type(total, R.id.SizeDamShir, "10");
		Ui.type(total, R.id.CostKhorakNShir, "50");
		Ui.type(total, R.id.SizeDamNShir, "4");
		Ui.type(total, R.id.SizeShir, "300");
		Ui.type(total, R.id.CostShir, "6");
		total.findViewById(R.id.button1).performClick();
		// 100×10 + 50×4 = 1200, and 300×6 − 1200 = 600, a positive result shown in green.
		assertEquals("1200.0", Ui.text(total, R.id.textView5));
		assertEquals("600.0", Ui.text(total, R.id.textView9));
		assertEquals(Color.GREEN, ((TextView) total.findViewById(R.id.textView9)).getCurrentTextColor());

		// One row dated today holds both saves, and the columns whose Save was never pressed read
		// ---.
		assertEquals(Db.today() + ",2000.0,2500.0,250.0,---,---,---;",
				Db.query("select Date, KhorakCost, DamCost, Sarbesar, TolidSood, ShirCost, Cost from CostHistory"));
	}

	@Test
	public void historyOpensTheDayTouched() throws Exception {
		activate();
		Db.sql("insert into CostHistory (Date, KhorakCost, DamCost, Sarbesar, TolidSood, ShirCost, Cost)"
				+ " values ('1405/9/1', '900.0', '1125.0', '---', '---', '800.0', '-150.0')");
		Db.sql("insert into CostHistory (Date, KhorakCost, DamCost, Sarbesar, TolidSood, ShirCost, Cost)"
				+ " values ('1405/9/2', '---', '---', '300.0', '---', '---', '---')");
		openMenu();
		HistoryCost history = open(R.id.historybtn);
		ListView days = (ListView) history.findViewById(R.id.listView1);
		assertEquals(2, days.getCount());
		// Position 1 holds the first-inserted day, so the list is expected to show later rows
		// first.
		days.performItemClick(null, 1, days.getItemIdAtPosition(1));
		CostInfo day = PhoneHost.next(history);
		assertEquals("900.0", Ui.text(day, R.id.khorakcost));
		assertEquals("800.0", Ui.text(day, R.id.costshir));
		// A negative Cost is shown in red, against green for the positive result in the calculator
		// test.
		assertEquals(Color.RED, ((TextView) day.findViewById(R.id.cost)).getCurrentTextColor());
		assertEquals(history, PhoneHost.back());
		days.performItemClick(null, 0, days.getItemIdAtPosition(0));
		assertEquals("300.0", Ui.text(PhoneHost.next(history), R.id.sarbesar));
	}

	@Test
	public void notActivatedCalculationsShowTheNoticeAndSaveIsOff() throws Exception {
		openMenu();
		KhorakCost feed = open(R.id.khorakbtn);
		Ui.type(feed, R.id.CostConsantre, "10");
		Ui.type(feed, R.id.SizeConstantre, "100");
		feed.findViewById(R.id.button1).performClick();
		assertEquals("برای محاسبه نرم افزار خود را فعال کنید", Ui.text(feed, R.id.textView20));
		assertFalse(feed.findViewById(R.id.save).isEnabled());
		assertTrue(Ui.text(feed, R.id.textView22).equals("---"));
	}
}
