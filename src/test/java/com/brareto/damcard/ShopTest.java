/*
 * Checks the shop screen reached through the main menu's shop button. Ticking an item's CheckBox
 * enables its amount field and label, unticking disables them, and send, when something is ticked,
 * shows a dialog whose positive button sends one multipart SMS of the ticked items' amounts. setUp
 * gives each test a fresh shop screen.
 */
package com.brareto.damcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.telephony.SmsManager;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;

/** Ordering supplies by SMS. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	shop order;

	@Before
	public void setUp() throws Exception {
		PhoneHost.setUp();
		MainActivity main = PhoneHost.mainMenu();
		order = Ui.open(main, R.id.shop);
	}

	@Test
	public void twoTickedItemsAreOrderedBySms() throws Exception {
		EditText soya = (EditText) order.findViewById(R.id.editsoya);
		assertFalse(soya.isEnabled());
		((CheckBox) order.findViewById(R.id.soya)).setChecked(true);
		assertTrue(soya.isEnabled());
		assertTrue(order.findViewById(R.id.textsoya).isEnabled());
		soya.setText("20");
		((CheckBox) order.findViewById(R.id.mokamel)).setChecked(true);
		Ui.type(order, R.id.editmokamel, "5");
		((CheckBox) order.findViewById(R.id.jo)).setChecked(true);
		((CheckBox) order.findViewById(R.id.jo)).setChecked(false);
		// jo was ticked and unticked with no amount typed, and the sent text below holds only the
		// two typed amounts, so an unticked item stays out of the order.
		assertFalse(order.findViewById(R.id.editjo).isEnabled());

		order.findViewById(R.id.send).performClick();
		Ui.press(DialogInterface.BUTTON_POSITIVE);
		ShadowSmsManager.TextMultipartParams sms = shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams();
		assertEquals("09000000000", sms.getDestinationAddress());
		// Parts are joined before comparing, so the check holds however the message was split; the
		// 5 typed for mokamel comes before the 20 for soya, though soya was ticked first.
		assertEquals("/مکمل5//سویا20/", String.join("", sms.getParts()));
	}

	@Test
	public void nothingTickedSendsNothing() {
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		order.findViewById(R.id.send).performClick();
		// The same latest dialog before and after the click means send showed none.
		assertEquals(before, ShadowAlertDialog.getLatestAlertDialog());
		assertNull(shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams());
	}
}
