package com.lge.media.lgbluetoothremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;

public class LibraryTest extends PhoneMusicTest {

	@Test
	public void aSongChosenFromTheLibraryPlaysOnThePhone() {
		MainView view = phone();
		ListControll lc = openList(view);
		assertEquals(Arrays.asList("Evening Song", "Morning Song", "Night Song"), list.song_list_total);
		assertEquals(3, lc.getListView().getAdapter().getCount());

		lc.getListView().performItemClick(null, 2, 2);
		assertEquals(Activity.RESULT_OK, shadowOf(lc).getResultCode());
		returnToMain(lc);
		assertTrue(AppHost.pump(() -> view.mp.isPlaying()));
		assertEquals(paths.get(2), list.path_list_total.get(list.currentPosition));
	}

	@Test
	public void artistsAndAlbumsAreListedOnceAndBackStepsOut() {
		ListControll lc = openList(phone());
		lc.findViewById(R.id.artist).performClick();
		assertEquals(Arrays.asList("Solo Singer", "The Band"), list.category_list_artist);
		ListView songs = lc.getListView();
		songs.performItemClick(null, 1, 1);
		assertEquals(Arrays.asList("Evening Song", "Morning Song"), list.song_list_artist);
		assertEquals(2, list.ListType);

		lc.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(1, list.ListType);
		lc.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(0, list.ListType);

		lc.findViewById(R.id.album).performClick();
		assertEquals(Arrays.asList("First Album", "Second Album"), list.category_list_album);
		lc.getListView().performItemClick(null, 1, 1);
		assertEquals(Arrays.asList("Night Song"), list.song_list_album);
	}
}
