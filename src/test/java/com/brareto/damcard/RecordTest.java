/*
 * Tests registering an animal by barcode on SabtBarcode, the photo slots of that form and of the
 * animal menu's capture screen, and sending a record by SMS and e-mail. The test plays the camera
 * and the barcode scanner itself: it reads the intent the screen started and answers it through
 * PhoneHost.answer. Photos live under DamCard/files and are named from the body number and slot,
 * and opening one makes a t-suffixed scaled copy. Native graphics mode lets the fake camera write
 * a real JPEG.
 */
package com.brareto.damcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.telephony.SmsManager;
import android.widget.ImageView;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

import java.io.File;
import java.io.OutputStream;

import jakarta.mail.internet.MimeMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

/** Register by barcode, photos, SMS and e-mail of a record. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordTest {
	MainActivity main;

	@Before
	public void setUp() throws Exception {
		PhoneHost.setUp();
		main = PhoneHost.mainMenu();
	}

	/**
	 * The register dialog's neutral button chooses barcode entry.
	 */
	private SabtBarcode barcodeForm() throws Exception {
		main.findViewById(R.id.register).performClick();
		Ui.press(DialogInterface.BUTTON_NEUTRAL);
		return PhoneHost.next(main);
	}

	private void scanAndSave(String code, String body) throws Exception {
		SabtBarcode form = barcodeForm();
		form.findViewById(R.id.barcode).performClick();
		// The scanner's answer carries the code in SCAN_RESULT, which must land in the sabtnu
		// field.
		Intent scan = PhoneHost.answer(form, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
		assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
		assertEquals(code, Ui.text(form, R.id.sabtnu));
		Ui.type(form, R.id.gooshnu, "IR-55");
		Ui.type(form, R.id.badannu, body);
		form.findViewById(R.id.sabtbutton).performClick();
		// Saving closes the form and returns to the main menu, so this helper can run again.
		assertTrue(form.isFinishing());
		assertEquals(main, PhoneHost.top());
	}

	@Test
	public void scanThenSaveInsertsThenUpdatesTheRow() throws Exception {
		scanAndSave("9780201", "B-1");
		scanAndSave("9780201", "B-2");
		// Both saves used the same code, so a single row holds the second body number.
		assertEquals("9780201,IR-55,B-2;", Db.query("select UID, gooshNu, bodyNu from DamCart"));
	}

	/** The camera app writes its photo where the request asks. */
	private void camera(Intent request) throws Exception {
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());
		Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		OutputStream out = main.getContentResolver().openOutputStream(output);
		// A real JPEG is needed, because an empty file counts as no photo (see the
		// cancelled-camera test).
		Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
	}

	private static File photo(String name) {
		return new File(Environment.getExternalStorageDirectory(), "DamCard/files/" + name);
	}

	@Test
	public void formPhotoTakenShownAndDeleted() throws Exception {
		SabtBarcode form = barcodeForm();
		// The body number must be typed first, because the photo is named from it.
		Ui.type(form, R.id.badannu, "B-7");
		// The slot's delete button stays disabled while no photo exists.
		assertFalse(form.findViewById(R.id.image11).isEnabled());
		form.findViewById(R.id.image1).performClick();
		camera(shadowOf(form).peekNextStartedActivityForResult().intent);
		PhoneHost.answer(form, Activity.RESULT_OK, null);
		assertTrue(photo("B-7_1.jpg").exists());
		assertTrue(form.findViewById(R.id.image11).isEnabled());

		// A second tap on a slot that has a photo makes the scaled copy and opens showimage
		// instead of the camera.
		form.findViewById(R.id.image1).performClick();
		assertTrue(photo("B-7_1t.jpg").exists());
		showimage shown = PhoneHost.next(form);
		assertNotNull(((ImageView) shown.findViewById(R.id.image1)).getDrawable());
		PhoneHost.back();

		// After confirmation, deleting removes both files and disables the button again.
		form.findViewById(R.id.image11).performClick();
		Ui.press(DialogInterface.BUTTON_POSITIVE);
		assertFalse(photo("B-7_1.jpg").exists());
		assertFalse(photo("B-7_1t.jpg").exists());
		assertFalse(form.findViewById(R.id.image11).isEnabled());
	}

	@Test
	public void cancelledCameraLeavesNoPhotoInTheFormOrTheCardPhotos() throws Exception {
		SabtBarcode form = barcodeForm();
		Ui.type(form, R.id.badannu, "B-8");
		form.findViewById(R.id.image1).performClick();
		PhoneHost.answer(form, Activity.RESULT_CANCELED, null);
		assertFalse(photo("B-8_1.jpg").exists());
		assertFalse(form.findViewById(R.id.image11).isEnabled());
		form.findViewById(R.id.image1).performClick();
		// With no photo in the slot, a tap starts the camera again.
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(form).getNextStartedActivity().getAction());
		// an empty photo, as a camera that fails may leave, is not shown
		photo("B-8_2.jpg").createNewFile();
		// The tap must neither make a scaled copy nor open a screen.
		form.findViewById(R.id.image2).performClick();
		assertFalse(photo("B-8_2t.jpg").exists());
		assertNull(PhoneHost.next(form));
		PhoneHost.back();

		all menu = animalMenu();
		capture photos = Ui.open(menu, R.id.picm);
		photos.findViewById(R.id.image3).performClick();
		PhoneHost.answer(photos, Activity.RESULT_CANCELED, null);
		// The capture screen names files from the row's body number B-9, and it behaves the same
		// way for a cancelled camera and an empty photo.
		assertFalse(photo("B-9_3.jpg").exists());
		assertFalse(photos.findViewById(R.id.image31).isEnabled());
		photo("B-9_1.jpg").createNewFile();
		photos.findViewById(R.id.image1).performClick();
		assertNull(PhoneHost.next(photos));
	}

	private all animalMenu() throws Exception {
		// This is the only row, so it sits at position 0 of the list.
		Db.sql("insert into DamCart (UID, gooshNu, bodyNu, company, father) values ('C1', 'IR-9', 'B-9', 'البرز', 'Sire-3')");
		list cards = Ui.open(main, R.id.list);
		((android.widget.ListView) cards.findViewById(R.id.listView1)).performItemClick(null, 0, 0);
		return PhoneHost.next(cards);
	}

	@Test
	public void cardPhotoTakenShownAndDeleted() throws Exception {
		all menu = animalMenu();
		capture photos = Ui.open(menu, R.id.picm);
		photos.findViewById(R.id.image2).performClick();
		// The photo is written before the result is delivered, as a real camera would do.
		camera(shadowOf(photos).peekNextStartedActivityForResult().intent);
		PhoneHost.answer(photos, Activity.RESULT_OK, null);
		assertTrue(photos.findViewById(R.id.image21).isEnabled());
		photos.findViewById(R.id.image2).performClick();
		assertTrue(photo("B-9_2t.jpg").exists());
		assertTrue(PhoneHost.next(photos) instanceof showimage);
		PhoneHost.back();
		photos.findViewById(R.id.image21).performClick();
		Ui.press(DialogInterface.BUTTON_POSITIVE);
		assertFalse(photo("B-9_2.jpg").exists());
		assertFalse(photo("B-9_2t.jpg").exists());
	}

	@Test
	public void smsOfTheFormGoesToTheNumberTyped() throws Exception {
		SabtBarcode form = barcodeForm();
		Ui.type(form, R.id.sabtnu, "9780201");
		Ui.type(form, R.id.badannu, "B-3");
		Ui.type(form, R.id.smsnum, "09121234567");
		form.findViewById(R.id.ersalbutton).performClick();
		Ui.press(DialogInterface.BUTTON_POSITIVE);
		// The message goes out as multipart text, so its parts are joined before the fields are
		// searched.
		ShadowSmsManager.TextMultipartParams sms = shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams();
		assertEquals("09121234567", sms.getDestinationAddress());
		String text = String.join("", sms.getParts());
		// Each field sits between slashes directly after its label, with no space between them.
		assertTrue(text.contains("/شماره ثبت9780201/"));
		assertTrue(text.contains("/شماره بدنB-3/"));
	}

	@Test
	public void cardMailedToTheLocalSmtpServer() throws Exception {
		// This is a local SMTP server on a free port. The mail system properties point at it and
		// are cleared in finally so later tests are unaffected.
		GreenMail smtp = new GreenMail(ServerSetupTest.SMTP.dynamicPort());
		smtp.start();
		try {
			smtp.setUser("sender@mail.example", "YOUR_PASSWORD");
			System.setProperty("mail.smtp.host", "127.0.0.1");
			System.setProperty("mail.smtp.port", String.valueOf(smtp.getSmtp().getPort()));
			all menu = animalMenu();
			sendmail screen = Ui.open(menu, R.id.emailm);
			Ui.type(screen, R.id.email, "vet@farm.example");
			screen.findViewById(R.id.send).performClick();
			// The received mail is read only after the success toast appears.
			Ui.until(() -> "ایمیل با موفقیت ارسال شد.".equals(ShadowToast.getTextOfLatestToast()));
			MimeMessage mail = smtp.getReceivedMessages()[0];
			assertEquals("vet@farm.example", mail.getAllRecipients()[0].toString());
			assertEquals("damcard", mail.getSubject());
			String body = mail.getContent().toString();
			// The body lists labelled fields of the row that animalMenu inserted.
			assertTrue(body.contains("شماره بدن: B-9"));
			assertTrue(body.contains("پدر: Sire-3"));
		} finally {
			System.clearProperty("mail.smtp.host");
			System.clearProperty("mail.smtp.port");
			smtp.stop();
		}
	}

	@Test
	public void withoutNetworkMailOffersTheWirelessSettings() throws Exception {
		ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the e-mail button must offer the wireless settings instead of
		// sending.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		SabtBarcode form = barcodeForm();
		Ui.type(form, R.id.emailaddress, "vet@farm.example");
		form.findViewById(R.id.ersalemail).performClick();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		Ui.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("android.settings.WIRELESS_SETTINGS", shadowOf(form).getNextStartedActivity().getAction());
	}

}
