package com.brareto.damcard;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the phone's media provider (MediaStore), for what the app's photo requests need
 * of it. When an app built for an old Android hands the camera a file:// address, the framework
 * has the media provider scan the file (MediaStore.scanFile) and hands the camera the provider's
 * content:// address for it instead; the camera writes the photo through that address.
 */
public class MediaStoreStandIn extends ContentProvider {
	private final List<File> files = new ArrayList<File>();

	@Override
	public Bundle call(String method, String path, Bundle extras) {
		if (!MediaStore.SCAN_FILE_CALL.equals(method)) {
			return null;
		}
		files.add(new File(path));
		Bundle out = new Bundle();
		out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/file/" + files.size()));
		return out;
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		File file = files.get(Integer.parseInt(uri.getLastPathSegment()) - 1);
		return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	// the app asks the media provider for nothing else

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
		// Every query gives null and insert, update and delete change nothing here, whereas the
		// phone's media provider reads and writes rows of its media database.
		return null;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return 0;
	}
}
