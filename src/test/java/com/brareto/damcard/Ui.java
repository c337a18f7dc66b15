/*
 * Acts on the screens PhoneHost starts, then idles the main looper so what the action caused,
 * dialogs, new screens or database writes, has happened before the test goes on. open pairs a
 * click with PhoneHost.next and gives null when the click started nothing. rows, row and tap
 * assume the screen's list has the id listView1; press acts on the latest dialog of the whole
 * process, so it must follow the action that showed it.
 */
package com.brareto.damcard;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowAlertDialog;

/** What a user's hand and patience do: press dialog buttons, wait for background work. */
class Ui {
	/** Presses a button (DialogInterface.BUTTON_*) of the dialog shown last. */
	static void press(int which) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A long press on a row: when the long-press listener does not take it, the row is tapped too. */
	static void longPress(ListView rows, int position) {
		long id = rows.getItemIdAtPosition(position);
		// The row view is passed as null, so a listener that reads it fails; a list with no
		// long-click listener throws a NullPointerException.
		if (!rows.getOnItemLongClickListener().onItemLongClick(rows, null, position, id)) {
			rows.performItemClick(null, position, id);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Clicks a button of the screen and gives the screen it opens. */
	static <T extends Activity> T open(Activity from, int button) throws Exception {
		from.findViewById(button).performClick();
		return PhoneHost.next(from);
	}

	static String text(Activity screen, int view) {
		return ((TextView) screen.findViewById(view)).getText().toString();
	}

	static void type(Activity screen, int field, String value) {
		((TextView) screen.findViewById(field)).setText(value);
	}

	static ListView rows(Activity screen) {
		return (ListView) screen.findViewById(R.id.listView1);
	}

	/** The text a row of the screen's list shows in this view. */
	static String row(Activity screen, int position, int view) {
		// The adapter builds a fresh row view for the position, so the text is read whether or not
		// the ListView has laid out its children.
		return ((TextView) rows(screen).getAdapter().getView(position, null, rows(screen)).findViewById(view)).getText().toString();
	}

	static void tap(Activity screen, int position) {
		rows(screen).performItemClick(null, position, rows(screen).getItemIdAtPosition(position));
	}

	/** Lets background work (threads, AsyncTasks) finish and post its result to the UI thread. */
	static void until(BooleanSupplier done) throws InterruptedException {
		// At most 500 rounds of 20 ms, about 10 seconds, idling the main looper each round so
		// results posted from background threads run.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("timed out", done.getAsBoolean());
	}
}
