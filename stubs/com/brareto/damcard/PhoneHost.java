package com.brareto.damcard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNfcAdapter;

/**
 * Stand-in for the phone around the app (Robolectric is the host): the phone's file layout,
 * mounted external storage, its media provider, NFC, and the system's part in running activities: the back stack,
 * pausing the screen left behind, Back, results, and other apps answering the app's requests.
 */
public class PhoneHost {
	/** A screen on the back stack, with the request code it was started for (-1: none). */
	private static class Screen {
		final ActivityController<? extends Activity> controller;
		final int requestCode;

		Screen(ActivityController<? extends Activity> controller, int requestCode) {
			this.controller = controller;
			this.requestCode = requestCode;
		}
	}

	private static Deque<Screen> stack = new ArrayDeque<Screen>();

	/**
	 * On a phone the app's relative path data/data/com.brareto.damcard/databases is its database
	 * folder; here a link in the working directory leads there. External storage is mounted.
	 */
	public static void setUp() throws Exception {
		stack = new ArrayDeque<Screen>();
		// a new app process: no card has been seen (the host keeps app classes between tests)
		for (Field field : NfcTagUtils.class.getDeclaredFields()) {
			field.setAccessible(true);
			field.set(null, null);
		}
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File databases = RuntimeEnvironment.getApplication().getDatabasePath("DamCartDB").getParentFile();
		databases.mkdirs();
		Path link = Paths.get("data/data/com.brareto.damcard/databases");
		Files.createDirectories(link.getParent());
		Files.deleteIfExists(link);
		Files.createSymbolicLink(link, databases.toPath());
		Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
	}

	/** Opens the app as the launcher does: its LAUNCHER activity. */
	public static Activity launch() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.brareto.damcard");
		return start(intent, -1);
	}

	/** The main menu, reached as a user does: the launcher, then the splash's 4 seconds. */
	public static MainActivity mainMenu() throws Exception {
		Activity splash = launch();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		return next(splash);
	}

	/** Starts the app's activity that the intent names over the one in front. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T start(Intent intent, int requestCode) throws Exception {
		settle();
		Screen below = stack.peek();
		if (below != null) {
			below.controller.pause();
		}
		// A new instance always starts here, whatever the intent's flags or the activity's launch
		// mode, which Android honours; the intent must name its component, as none is resolved
		// through intent filters.
		Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
		ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
		stack.push(new Screen(controller, requestCode));
		if (below != null) {
			below.controller.stop();
		}
		settle();
		return controller.get();
	}

	/** Starts the activity that this one asked for last; null when it asked for none. */
	public static <T extends Activity> T next(Activity from) throws Exception {
		ShadowActivity shadow = shadowOf(from);
		ShadowActivity.IntentForResult forResult = shadow.peekNextStartedActivityForResult();
		Intent intent = shadow.getNextStartedActivity();
		if (intent == null) {
			return null;
		}
		int requestCode = -1;
		if (forResult != null && forResult.intent.filterEquals(intent)) {
			requestCode = shadow.getNextStartedActivityForResult().requestCode;
		}
		return PhoneHost.<T>start(intent, requestCode);
	}

	/** The screen in front. */
	public static Activity top() {
		settle();
		return stack.peek().controller.get();
	}

	/** The Back key: the screen in front closes and the one below comes back. */
	public static Activity back() {
		settle();
		stack.peek().controller.get().finish();
		settle();
		return stack.isEmpty() ? null : stack.peek().controller.get();
	}

	/** Closes the screens that finished, giving their results to the screens that asked. */
	public static void settle() {
		// Only finished screens at the top close here; one finishing lower down stays until those
		// above it close, whereas Android removes it when it finishes.
		while (!stack.isEmpty() && stack.peek().controller.get().isFinishing()) {
			Screen done = stack.pop();
			done.controller.pause();
			Screen below = stack.peek();
			if (below != null) {
				below.controller.restart();
				if (done.requestCode != -1) {
					ShadowActivity result = shadowOf(done.controller.get());
					shadowOf(below.controller.get()).callOnActivityResult(done.requestCode,
							result.getResultCode(), result.getResultIntent());
				}
				below.controller.resume();
			}
			done.controller.stop().destroy();
		}
	}

	/**
	 * Another app (camera, barcode scanner) takes the request this screen made last, and answers
	 * it; returns the request it took.
	 */
	public static Intent answer(Activity from, int resultCode, Intent data) {
		ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
		shadowOf(from).getNextStartedActivity();
		ActivityController<? extends Activity> controller = stack.peek().controller;
		controller.pause().stop().restart();
		shadowOf(from).callOnActivityResult(request.requestCode, resultCode, data);
		controller.resume();
		return request.intent;
	}

	/** The phone has NFC, switched on. */
	public static void nfcOn() {
		ShadowNfcAdapter.setNfcHardwareExists(true);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.setSystemFeature(PackageManager.FEATURE_NFC, true);
		shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
	}

	/** A card held to the phone: NFC hands it to the screen in front that asked for cards. */
	public static void touch(Tag tag) {
		Activity foreground = shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication()))
				.getEnabledActivity();
		// Only the screen with foreground dispatch enabled gets the card, through a new intent;
		// with none it goes nowhere here, whereas Android then starts an activity whose NFC intent
		// filters match.
		for (Screen screen : stack) {
			if (screen.controller.get() == foreground) {
				screen.controller.newIntent(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED)
						.putExtra(NfcAdapter.EXTRA_TAG, tag).putExtra(NfcAdapter.EXTRA_ID, tag.getId()));
			}
		}
	}
}
