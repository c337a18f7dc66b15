package com.brareto.damcard;

import android.os.Environment;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Part of the phone stand-in: the public folders of external storage lie in it, as on a phone,
 * where getExternalStoragePublicDirectory("/DamCard") is the storage's DamCard folder.
 * Robolectric's own Environment shadow resolves such a name from the file system's root.
 */
@Implements(Environment.class)
public class ExternalStorageShadow extends ShadowEnvironment {

	@Implementation
	protected static File getExternalStoragePublicDirectory(String type) {
		return new File(Environment.getExternalStorageDirectory(), type);
	}
}
