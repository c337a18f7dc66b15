package com.brareto.damcard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Stand-in for the phone around the app (Robolectric is the host): the phone's file layout and
 * mounted external storage, and the system's part of starting the activities the app asks for.
 */
public class PhoneHost {

	/**
	 * On a phone the app's relative path data/data/com.brareto.damcard/databases is its database
	 * folder; here a link in the working directory leads there. External storage is mounted.
	 */
	public static void setUp() throws IOException {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File databases = RuntimeEnvironment.getApplication().getDatabasePath("DamCartDB").getParentFile();
		databases.mkdirs();
		Path link = Paths.get("data/data/com.brareto.damcard/databases");
		Files.createDirectories(link.getParent());
		Files.deleteIfExists(link);
		Files.createSymbolicLink(link, databases.toPath());
	}

	/** Opens the app as the launcher does: its LAUNCHER activity. */
	public static Activity launch() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.brareto.damcard");
		return start(intent);
	}

	/** The main menu, reached as a user does: the launcher, then the splash's 4 seconds. */
	public static MainActivity mainMenu() throws Exception {
		Activity splash = launch();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		return next(splash);
	}

	/** Starts the activity the intent names, as the system does, and brings it to the front. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T start(Intent intent) throws Exception {
		Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Starts the activity that this one asked for last; null when it asked for none. */
	public static <T extends Activity> T next(Activity from) throws Exception {
		Intent intent = shadowOf(from).getNextStartedActivity();
		return intent == null ? null : PhoneHost.<T>start(intent);
	}
}
