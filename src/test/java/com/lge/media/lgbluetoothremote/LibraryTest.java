/*
 * Checks the phone-music list screen over the media library set up by the base class. It covers
 * the song list, artist and album categories with drill-down and back, and a missing artist
 * grouped under "<unknown>". It also covers a rotation that resizes the playlist panel and
 * rebuilds the open selection dialog with its ticks kept.
 */
package com.lge.media.lgbluetoothremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LibraryTest extends PhoneMusicTest {

	@Test
	public void aSongChosenFromTheLibraryPlaysOnThePhone() {
		MainView view = phone();
		ListControll lc = openList(view);
		assertEquals(Arrays.asList("Evening Song", "Morning Song", "Night Song"), list.song_list_total);
		assertEquals(3, lc.getListView().getAdapter().getCount());

		// Row 2 picks the third song. The result goes back to the main screen, whose player must
		// start on that song's path.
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
		// ListType follows the depth: 2 for a category's songs, 1 for the category list, 0 for all
		// songs; each back key steps up one level.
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

	@Test
	public void aSongWithoutAnArtistIsListedUnderUnknown() throws Exception {
		// Replaces the library with one song whose artist is null.
		AppHost.music(new String[] { "Rain Song", null, "First Album" });
		ListControll lc = openList(phone());
		lc.findViewById(R.id.artist).performClick();
		assertEquals(Arrays.asList("<unknown>"), list.category_list_artist);
	}

	@Test
	public void theListScreenTurnsWithThePhoneAndRebuildsItsDialog() {
		ListControll lc = openList(phone());
		menu(lc, text(Define.DIALOG_TITLE_ADD_TO_PLAYLIST));
		row((ListView) lc.select_dialog.findViewById(R.id.select_list), 2);
		android.app.AlertDialog portrait = lc.select_dialog;

		RuntimeEnvironment.setQualifiers("+land");
		// The qualifier switch alone does not reach the controller, so configurationChange is
		// called with the new configuration.
		listController.configurationChange(new Configuration(lc.getResources().getConfiguration()));
		View panel = lc.findViewById(R.id.playlist_back);
		// The panel width is 800 times TEMP_VALUE[0], cut to an int.
		assertEquals((int) (800 * Define.TEMP_VALUE[0]), panel.getLayoutParams().width);
		// After the turn a new dialog instance must be showing, not the portrait one.
		assertTrue(AppHost.pump(() -> lc.select_dialog != portrait && lc.select_dialog.isShowing()));
		assertTrue(lc.check_state[2]); // the ticked song stays ticked
	}
}
