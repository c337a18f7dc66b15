/*
 * Tests registering an animal by reading a simulated MIFARE Classic card over NFC, using a
 * farm.keys file that setUp writes with the keys to try. The register helper follows the path main
 * menu, ReadTagActivity, CreateKeyMapActivity, an editor screen, then the animal menu. It stops at
 * the key-map screen when reading fails. Tests check the DamCart row created or updated from the
 * card's blocks, and the dialogs and toasts shown for NFC off, no card and unknown keys.
 */
package com.brareto.damcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.nfc.NfcAdapter;
import android.os.Environment;
import android.provider.Settings;

import java.io.File;
import java.io.FileWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Registering an animal from its MIFARE Classic card. */
@RunWith(RobolectricTestRunner.class)
public class CardTest {
	/**
	 * The UID column is expected to hold these bytes written as hex digits.
	 */
	static final byte[] UID = { 0x12, 0x34, 0x56, 0x78 };
	/**
	 * KEY_A appears in farm.keys, so a card using it can be read; the unknown-keys test uses keys
	 * that file lacks.
	 */
	static final byte[] KEY_A = { (byte) 0xA1, (byte) 0xB2, (byte) 0xC3, (byte) 0xD4, (byte) 0xE5, (byte) 0xF6 };
	static final byte[] KEY_B = { 0x11, 0x22, 0x33, 0x44, 0x55, 0x66 };

	MainActivity main;

	@Before
	public void setUp() throws Exception {
		PhoneHost.setUp();
		PhoneHost.nfcOn();
		main = PhoneHost.mainMenu();
		File keys = new File(Environment.getExternalStorageDirectory(), "DamCard/files/farm.keys");
		FileWriter out = new FileWriter(keys);
		out.write("# farm keys\nFFFFFFFFFFFF\nA1B2C3D4E5F6\n");
		out.close();
	}

	/**
	 * Several blocks pack fields separated by ?, which end up in separate columns; for example,
	 * block 17 gives birthD and birthW 38.
	 */
	static MifareClassicCard card(String body) {
		MifareClassicCard card = new MifareClassicCard(UID, KEY_A, KEY_B);
		card.write(1, "شرکت البرز");       // line 2: company
		card.write(2, body);                  // line 3: body number
		card.write(4, "IR9821");              // line 6: ear tag
		card.write(5, "T-77");                // line 7: cooperative number
		card.write(17, "1401/2/3?38");        // line 22: birth date ? birth weight
		card.write(28, "2?3?1403/6/25");      // line 36: calving period ? insemination no. ? date
		card.write(33, "1403/9/3");           // line 42: calving date
		card.write(54, "?درمان ورم");         // line 68: treatment
		return card;
	}

	/** Main menu, register, by card: the card held to the phone, keys read, the card read. */
	private Activity register(MifareClassicCard card) throws Exception {
		main.findViewById(R.id.register).performClick();
		Ui.press(DialogInterface.BUTTON_POSITIVE);
		ReadTagActivity read = PhoneHost.next(main);
		CreateKeyMapActivity keys = PhoneHost.next(read);
		PhoneHost.touch(card.tag());
		keys.findViewById(R.id.readButton).performClick();
		Ui.until(() -> !keys.reading);
		// If the key-map screen is still open after reading, the read failed, so the caller gets
		// that screen back to check its toast.
		if (!keys.isFinishing()) {
			return keys;
		}
		// On success the key-map screen closes, ReadTagActivity finishes and starts the editor,
		// and the editor starts the animal menu returned here.
		PhoneHost.settle();
		Ui.until(read::isFinishing);
		Activity editor = PhoneHost.next(read);
		return PhoneHost.next(editor);
	}

	@Test
	public void cardReadIntoANewRowShownInTheAnimalMenu() throws Exception {
		all menu = (all) register(card("B-204"));
		assertEquals("IR9821", Ui.text(menu, R.id.goosh1));
		assertEquals("B-204", Ui.text(menu, R.id.body1));
		// Block 28's parts give talghihN 3 and talghihD, alarmtalghih holds a date the card never
		// carries, and block 54's leading ? leaves only the text after it.
		assertEquals("12345678,شرکت البرز,1401/2/3,38,3,1403/6/25,1403/7/15,درمان ورم;",
				Db.query("select UID, company, birthD, birthW, talghihN, talghihD, alarmtalghih, darmanDisc from DamCart"));
	}

	@Test
	public void sameCardAgainUpdatesItsRow() throws Exception {
		register(card("B-204"));
		// Back and top return to the main menu so the second register starts from its register
		// button.
		PhoneHost.back();
		PhoneHost.top();
		register(card("B-205"));
		// The UID is the same, so the one row is updated with the new body number instead of a
		// second row being added.
		assertEquals("B-205;", Db.query("select bodyNu from DamCart"));
	}

	@Test
	public void grandparentsLandInTheirOwnColumnsOnInsertAndUpdate() throws Exception {
		for (String round : new String[] { "1", "2" }) {
			MifareClassicCard card = card("B-204");
			card.write(12, "PGM" + round);        // line 16: father's mother
			card.write(13, "MGM" + round);        // line 17: mother's mother
			card.write(14, "MGF" + round);        // line 18: mother's father
			card.write(16, "PGF" + round);        // line 21: father's father
			register(card);
			// The column order differs from the block order: block 16 goes to fatherGF and block
			// 14 to momGF. Round 2 shows that an update rewrites all four.
			assertEquals("PGM" + round + ",MGM" + round + ",PGF" + round + ",MGF" + round + ";",
					Db.query("select fatherGM, momGM, fatherGF, momGF from DamCart"));
			PhoneHost.back();
			PhoneHost.top();
		}
	}

	@Test
	public void withNfcOffItOffersTheSettingsAndWithoutACardItAsksForOne() throws Exception {
		main.findViewById(R.id.register).performClick();
		Ui.press(DialogInterface.BUTTON_POSITIVE);
		ReadTagActivity read = PhoneHost.next(main);
		// NFC is turned off only after ReadTagActivity has started, so the key-map screen is the
		// one that offers the settings dialog.
		shadowOf(NfcAdapter.getDefaultAdapter(main)).setEnabled(false);
		CreateKeyMapActivity keys = PhoneHost.next(read);
		Ui.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(Settings.ACTION_NFC_SETTINGS, shadowOf(keys).getNextStartedActivity().getAction());
		shadowOf(NfcAdapter.getDefaultAdapter(main)).setEnabled(true);
		// With NFC back on but no tag touched, reading must show a toast and keep the screen open.
		keys.findViewById(R.id.readButton).performClick();
		assertEquals("کارت را به گوشی نزدیک کنید", ShadowToast.getTextOfLatestToast());
		assertFalse(keys.isFinishing());
	}

	@Test
	public void cardWithUnknownKeysAddsNothing() throws Exception {
		byte[] other = { 1, 2, 3, 4, 5, 6 };
		Activity keys = register(new MifareClassicCard(UID, other, other));
		assertTrue(keys instanceof CreateKeyMapActivity);
		assertEquals("کلید این کارت در فایل‌های کلید نیست", ShadowToast.getTextOfLatestToast());
		Activity back = PhoneHost.back();
		assertFalse(back instanceof ReadTagActivity);
		assertEquals("", Db.query("select _id from DamCart"));
	}
}
