/*
 * Tests the main menu: the activation dialog shown on start, the screen each button opens, the
 * about text, and backup and restore of the database. setUp keeps the latest dialog, which at that
 * moment is the activation dialog, so tests can press its buttons. Activation is checked against a
 * local LicenceServer whose URL is stored in the default shared preferences.
 */
package com.brareto.damcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Activation, backup and restore, about, and every route out of the main menu. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	MainActivity main;
	AlertDialog activation;

	@Before
	public void setUp() throws Exception {
		PhoneHost.setUp();
		main = PhoneHost.mainMenu();
		// It is taken right after the main menu opens, before any other dialog can replace it as
		// the latest.
		activation = ShadowAlertDialog.getLatestAlertDialog();
	}

	private Activity open(int button) throws Exception {
		return Ui.open(main, button);
	}

	@Test
	public void eachButtonOpensItsScreen() throws Exception {
		int[] buttons = { R.id.shop, R.id.cost, R.id.allzayman, R.id.backupbtn, R.id.search, R.id.list };
		Class<?>[] screens = { shop.class, CostMenu.class, tmenu.class, backup.class, search.class, list.class };
		for (int i = 0; i < buttons.length; i++) {
			// The two arrays are paired by index, and back must return to the same main menu each
			// time.
			assertEquals(screens[i], open(buttons[i]).getClass());
			assertEquals(main, PhoneHost.back());
		}
		aboutus about = (aboutus) open(R.id.about);
		TextView text = (TextView) about.findViewById(R.id.textView1);
		assertTrue(text.getText().length() > 0);
		// The about text must use its own typeface, not the default one.
		assertNotEquals(Typeface.DEFAULT, text.getTypeface());
		PhoneHost.back();

		main.findViewById(R.id.register).performClick();
		// The register dialog's positive button chooses the card route, checked here by the
		// started ReadTagActivity intent. The neutral button opens SabtBarcode.
		Ui.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(ReadTagActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		main.findViewById(R.id.register).performClick();
		Ui.press(DialogInterface.BUTTON_NEUTRAL);
		assertTrue(PhoneHost.next(main) instanceof SabtBarcode);
	}

	@Test
	public void activationRefusesEmptyAndWrongCodesAndExitCloses() throws Exception {
		assertTrue(activation.isShowing());
		EditText code = (EditText) activation.findViewById(R.id.code);
		activation.findViewById(R.id.active).performClick();
		assertEquals("کد فعال سازی را وارد کنید", ShadowToast.getTextOfLatestToast());
		assertTrue(activation.isShowing());

		// The server is stopped in finally so a failing step does not leave it running.
		LicenceServer server = new LicenceServer();
		try {
			PreferenceManager.getDefaultSharedPreferences(main).edit()
					.putString("activation_server", server.url()).commit();
			code.setText("1234-5678");
			activation.findViewById(R.id.active).performClick();
			Ui.until(() -> "کد فعال سازی پذیرفته نشد".equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			server.stop();
		}
		assertTrue(activation.isShowing());
		// The rejected code leaves IsActive at 0 and the dialog open.
		assertEquals("0;", Db.query("select IsActive from Info"));

		activation.findViewById(R.id.exit).performClick();
		assertFalse(activation.isShowing());
		assertTrue(main.isFinishing());
	}

	@Test
	public void backupThenRestoreBringsTheDataBack() throws Exception {
		backup screen = (backup) open(R.id.backupbtn);
		screen.findViewById(R.id.backup).performClick();
		assertTrue(new File(Environment.getExternalStorageDirectory(), "DamCard/DamCardBC").exists());

		// This row is inserted after the backup, so a restore should remove it.
		Db.sql("insert into DamCart (UID, bodyNu) values ('AA', '12')");
		assertEquals("12;", Db.query("select bodyNu from DamCart"));

		screen.findViewById(R.id.restore).performClick();
		Ui.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("بازیابی فایل پشتیبان با موفقیت انجام شد", ShadowToast.getTextOfLatestToast());
		// The backup was taken with no cards, so restoring empties DamCart.
		assertEquals("", Db.query("select bodyNu from DamCart"));
	}

	@Test
	public void restoreWithoutBackupFileSaysSo() throws Exception {
		backup screen = (backup) open(R.id.backupbtn);
		screen.findViewById(R.id.restore).performClick();
		Ui.press(DialogInterface.BUTTON_POSITIVE);
		// No backup is made in this test, so the file is absent.
		assertEquals("فایل پشتیبان یافت نشد", ShadowToast.getTextOfLatestToast());
	}
}
