/*
 * Tests the card list, the search screen, the animal menu and its record pages against two DamCart
 * rows added in setUp: U1 with every column filled, and U2 with only its numbers and company. Each
 * test opens a screen from the main menu and follows the screens it starts with PhoneHost.next and
 * PhoneHost.back. It then checks their views, and the database through Db. The list tests expect
 * the newer row at position 0, so the fully filled card is at position 1.
 */
package com.brareto.damcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The card list, search, the animal menu and its record pages. */
@RunWith(RobolectricTestRunner.class)
public class CardListTest {
	MainActivity main;

	@Before
	public void setUp() throws Exception {
		PhoneHost.setUp();
		main = PhoneHost.mainMenu();
		Db.sql("insert into DamCart (UID, gooshNu, bodyNu, company, father, birthD, talghihD, sperm, zayeshD,"
				+ " gosale1Nu, khoshkD, disc, bimariT, darmanDisc, shir, charbiP)"
				+ " values ('U1', 'IR-1', '0101', 'البرز', 'Sire-1', '1400/1/1', '1403/2/2', 'Holstein?Ahmadi', '1404/1/5',"
				+ " 'C-11', '1403/11/5', 'dry', 'mastitis', 'antibiotic', '32', '3.5')",
				"insert into DamCart (UID, gooshNu, bodyNu, company) values ('U2', 'IR-2', '0202', 'سپید')");
	}

	private list cards() throws Exception {
		return Ui.open(main, R.id.list);
	}

	@Test
	public void tapOpensTheCardTappedAndBackShowsTheListAgain() throws Exception {
		list cards = cards();
		ListView rows = (ListView) cards.findViewById(R.id.listView1);
		assertEquals(2, rows.getCount());
		// Position 1 holds the first-inserted row, so this tap must open the card with body number
		// 0101.
		rows.performItemClick(null, 1, rows.getItemIdAtPosition(1));
		all menu = PhoneHost.next(cards);
		assertEquals("0101", Ui.text(menu, R.id.body1));
		assertEquals("IR-1", Ui.text(menu, R.id.goosh1));
		// Back must land on the same list instance with both rows still there, and the next tap
		// must open the other card.
		assertEquals(cards, PhoneHost.back());
		assertEquals(2, rows.getCount());
		rows.performItemClick(null, 0, rows.getItemIdAtPosition(0));
		assertEquals("0202", Ui.text(PhoneHost.next(cards), R.id.body1));
	}

	@Test
	public void longPressDeletesThatCardWithItsPhotos() throws Exception {
		// A photo is named by body number, underscore and slot, and its scaled copy adds t before
		// .jpg. Both files belong to card 0202 at position 0.
		File photo = new File(Environment.getExternalStorageDirectory(), "DamCard/files/0202_1.jpg");
		photo.createNewFile();
		File scaled = new File(photo.getParent(), "0202_1t.jpg");
		scaled.createNewFile();
		list cards = cards();
		ListView rows = (ListView) cards.findViewById(R.id.listView1);
		Ui.longPress(rows, 0);
		// A long press must not open the card; it only shows the dialog whose delcard button
		// deletes.
		assertNull(PhoneHost.next(cards));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.findViewById(R.id.delcard).performClick();
		assertFalse(dialog.isShowing());
		// Deleting removes the row and both photo files, and the same ListView drops to one row.
		assertFalse(photo.exists() || scaled.exists());
		assertEquals(1, rows.getCount());
		assertEquals("0101;", Db.query("select bodyNu from DamCart"));
	}

	private search searchScreen() throws Exception {
		return Ui.open(main, R.id.search);
	}

	@Test
	public void searchByBodyNumberByEarTagAndAMiss() throws Exception {
		search screen = searchScreen();
		// Only the body number is filled here, and the search button must open the first card.
		Ui.type(screen, R.id.editText1, "0101");
		screen.findViewById(R.id.searchbtn).performClick();
		assertEquals("IR-1", Ui.text(PhoneHost.next(screen), R.id.goosh1));
		PhoneHost.back();

		EditText body = (EditText) screen.findViewById(R.id.editText1);
		EditText earTag = (EditText) screen.findViewById(R.id.editText11);
		// The body field is emptied so only the ear tag is filled, and the keyboard's search
		// action stands in for the button.
		body.setText("");
		earTag.setText("IR-2");
		earTag.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertEquals("0202", Ui.text(PhoneHost.next(screen), R.id.body1));
		PhoneHost.back();

		earTag.setText("");
		body.setText("9999");
		body.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		// A body number that is in no row starts no screen and shows the toast checked next.
		assertNull(PhoneHost.next(screen));
		assertEquals("نتیجه ای یافت نشد.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void eachPageShowsTheCardsValues() throws Exception {
		list cards = cards();
		ListView rows = (ListView) cards.findViewById(R.id.listView1);
		rows.performItemClick(null, 1, rows.getItemIdAtPosition(1));
		all menu = PhoneHost.next(cards);

		Activity page = Ui.open(menu, R.id.generalm);
		assertEquals("البرز", Ui.text(page, R.id.moasese));
		assertEquals("Sire-1", Ui.text(page, R.id.father));
		assertEquals("1400/1/1", Ui.text(page, R.id.birthd));
		PhoneHost.back();
		page = Ui.open(menu, R.id.talghihm);
		assertEquals("1403/2/2", Ui.text(page, R.id.talghihD));
		// The stored sperm value holds two parts split at ?; the first shows in sperm and the
		// second in mamoor.
		assertEquals("Holstein", Ui.text(page, R.id.sperm));
		assertEquals("Ahmadi", Ui.text(page, R.id.mamoor));
		PhoneHost.back();
		page = Ui.open(menu, R.id.zayeshm);
		assertEquals("1404/1/5", Ui.text(page, R.id.zayeshD));
		assertEquals("C-11", Ui.text(page, R.id.gosale1Nu));
		PhoneHost.back();
		page = Ui.open(menu, R.id.khoshkm);
		assertEquals("1403/11/5", Ui.text(page, R.id.khoshkD));
		assertEquals("dry", Ui.text(page, R.id.disc));
		PhoneHost.back();
		page = Ui.open(menu, R.id.darmanm);
		assertEquals("mastitis", Ui.text(page, R.id.bimariT));
		assertEquals("antibiotic", Ui.text(page, R.id.darmanDisc));
		PhoneHost.back();
		page = Ui.open(menu, R.id.shirm);
		assertEquals("32", Ui.text(page, R.id.shir));
		assertEquals("3.5", Ui.text(page, R.id.charbiP));
	}
}
