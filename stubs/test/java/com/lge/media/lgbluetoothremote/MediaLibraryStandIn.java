package com.lge.media.lgbluetoothremote;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the phone's media library, the system MediaStore provider (authority "media")
 * that Robolectric does not have. It keeps the audio rows it is given by insert and answers
 * queries with the columns asked for (artist, title, album, album_id, _data ...). delete with
 * "_data=?" removes a song, as when its file vanishes. Register it with
 * Robolectric.setupContentProvider(MediaLibraryStandIn.class, "media").
 */
public class MediaLibraryStandIn extends ContentProvider {
	private final List<ContentValues> rows = new ArrayList<ContentValues>();

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public synchronized Uri insert(Uri uri, ContentValues values) {
		rows.add(new ContentValues(values));
		return ContentUris.withAppendedId(uri, rows.size());
	}

	@Override
	public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		MatrixCursor cursor = new MatrixCursor(projection);
		for (ContentValues row : rows) {
			Object[] values = new Object[projection.length];
			for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
			cursor.addRow(values);
		}
		return cursor;
	}

	@Override
	public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
		int removed = 0;
		for (Iterator<ContentValues> it = rows.iterator(); it.hasNext();) {
			if (it.next().getAsString("_data").equals(selectionArgs[0])) {
				it.remove();
				removed++;
			}
		}
		return removed;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
