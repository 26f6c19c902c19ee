/*
 * Exercises playlists on the list screen: creating them with name checks, adding every song,
 * playing from a playlist, deleting songs and playlists, and reordering them in the Move dialog.
 * Playlist names are checked both in list.category_list_play and in shared preferences under
 * procedure0, procedure1 and so on, in list order, read back through FileInOut. The option menu
 * and dialogs are driven by caption and view id through PhoneMusicTest's helpers. tapMoveRow sends
 * raw touches, because a move row behaves differently on its up arrow and on its name.
 */
package com.lge.media.lgbluetoothremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PlaylistTest extends PhoneMusicTest {

	@Test
	public void newPlaylistNamesAreCheckedAndKeptInOrder() {
		ListControll lc = openList(phone());
		lc.findViewById(R.id.play_list).performClick();
		// A name of spaces only is refused with a toast and adds no playlist.
		newPlaylist(lc, "  ");
		assertEquals("이름을 입력해 주세요", ShadowToast.getTextOfLatestToast());
		newPlaylist(lc, "Road");
		newPlaylist(lc, "Jazz");
		// A second Road is refused, so the list stays Road, Jazz in the order they were made.
		newPlaylist(lc, "Road");
		assertEquals("중복된 이름이 있습니다.", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("Road", "Jazz"), list.category_list_play);
		FileInOut prefs = new FileInOut();
		// Preference key procedureN holds the playlist at index N.
		assertEquals("Road", prefs.getSharedPreference(lc, "procedure0"));
		assertEquals("Jazz", prefs.getSharedPreference(lc, "procedure1"));
	}

	@Test
	public void songsAddedToAPlaylistPlayFromIt() {
		MainView view = phone();
		ListControll lc = openList(view);
		lc.findViewById(R.id.play_list).performClick();
		newPlaylist(lc, "Road");
		addAllSongsToTheFirstPlaylist(lc);

		lc.findViewById(R.id.play_list).performClick();
		// Row 0 opens Road, whose songs are listed in title order.
		row(lc.getListView(), 0);
		assertEquals(Arrays.asList("Evening Song", "Morning Song", "Night Song"), list.song_list_play);
		// Row 1 inside Road is Morning Song.
		row(lc.getListView(), 1);
		returnToMain(lc);
		assertTrue(AppHost.pump(() -> view.mp.isPlaying()));
		// Type_save_song becomes 5. The playing path is paths.get(0), Morning Song's file, picked
		// from the playlist and not from the Songs tab.
		assertEquals(5, list.Type_save_song);
		assertEquals(paths.get(0), list.path_list_now_play);
	}

	@Test
	public void playlistSongsAndPlaylistsAreDeletedButNotTheSongPlaying() {
		MainView view = phone();
		ListControll lc = openList(view);
		lc.findViewById(R.id.play_list).performClick();
		newPlaylist(lc, "Road");
		newPlaylist(lc, "Jazz");
		addAllSongsToTheFirstPlaylist(lc);
		lc.findViewById(R.id.play_list).performClick();
		row(lc.getListView(), 0);
		row(lc.getListView(), 1); // Morning Song plays from Road
		returnToMain(lc);
		assertTrue(AppHost.pump(() -> view.mp.isPlaying()));

		// The list is reopened while Morning Song still plays from Road.
		lc = openList(view);
		lc.findViewById(R.id.play_list).performClick();
		row(lc.getListView(), 0);
		menu(lc, text(Define.PLAY_LIST_OPTION_DELETE));
		// Row 0 with OK deletes everything it can. The toast and the remaining Morning Song show
		// that the playing song is kept.
		row((ListView) lc.select_dialog.findViewById(R.id.select_list), 0);
		lc.select_dialog.findViewById(R.id.bt_ok).performClick();
		assertEquals(text(Define.STRING_PLAYING_SONGS), ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("Morning Song"), list.song_list_play);

		// The back key leaves Road and returns to the list of playlists, where Delete works on
		// playlists.
		lc.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		menu(lc, text(Define.PLAY_LIST_OPTION_DELETE));
		row((ListView) lc.select_dialog.findViewById(R.id.select_list), 2); // Jazz
		lc.select_dialog.findViewById(R.id.bt_ok).performClick();
		assertEquals(Arrays.asList("Road"), list.category_list_play);
		// After the delete, the preferences are rewritten so that procedure0 still names the one
		// playlist left.
		assertEquals("Road", new FileInOut().getSharedPreference(lc, "procedure0"));
	}

	@Test
	public void songsAreAddedAfterTheLastOpenedPlaylistIsDeleted() {
		ListControll lc = openList(phone());
		lc.findViewById(R.id.play_list).performClick();
		newPlaylist(lc, "Road");
		newPlaylist(lc, "Jazz");
		// Jazz becomes the last playlist opened before it is deleted.
		row(lc.getListView(), 1); // opens Jazz
		lc.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		menu(lc, text(Define.PLAY_LIST_OPTION_DELETE));
		row((ListView) lc.select_dialog.findViewById(R.id.select_list), 2); // Jazz
		lc.select_dialog.findViewById(R.id.bt_ok).performClick();

		// Adding songs afterwards still reaches Road, the first playlist, instead of the deleted
		// Jazz.
		addAllSongsToTheFirstPlaylist(lc);
		assertEquals(Arrays.asList("Road"), list.category_list_play);
		assertEquals(Arrays.asList("Evening Song", "Morning Song", "Night Song"), list.song_list_play);
	}

	@Test
	public void playlistsAreMovedWithTheUpButtonAndTheOrderKept() {
		ListControll lc = moveDialogOverRoadAndJazz();
		// The up arrow on row 1 (Jazz) moves it above Road; OK keeps the new order.
		tapMoveRow(lc.move_dialog.findViewById(R.id.select_list), 1, true);
		lc.move_dialog.findViewById(R.id.bt_ok).performClick();

		assertEquals(Arrays.asList("Jazz", "Road"), list.category_list_play);
		// The preferences follow the new order.
		assertEquals("Jazz", new FileInOut().getSharedPreference(lc, "procedure0"));
		assertEquals("Road", new FileInOut().getSharedPreference(lc, "procedure1"));
	}

	@Test
	public void theFirstRowsUpArrowMovesNoRowTappedLater() {
		ListControll lc = moveDialogOverRoadAndJazz();
		ListView rows = lc.move_dialog.findViewById(R.id.select_list);
		// Row 0 has nothing above it, so its up arrow changes nothing.
		tapMoveRow(rows, 0, true);
		// A later tap on row 1's name, not its arrow, must not move that row either; the order
		// stays Road, Jazz.
		tapMoveRow(rows, 1, false);
		lc.move_dialog.findViewById(R.id.bt_ok).performClick();

		assertEquals(Arrays.asList("Road", "Jazz"), list.category_list_play);
	}

	/** The playlists tab with Road and Jazz, and the option menu's Move dialog open over them. */
	private ListControll moveDialogOverRoadAndJazz() {
		ListControll lc = openList(phone());
		lc.findViewById(R.id.play_list).performClick();
		newPlaylist(lc, "Road");
		newPlaylist(lc, "Jazz");
		menu(lc, text(Define.PLAY_LIST_OPTION_MOVE));
		// Idling lets the dialog's list lay out its rows, so tapMoveRow can fetch them with
		// getChildAt.
		shadowOf(Looper.getMainLooper()).idle();
		return lc;
	}

	/** A tap on a row of the move dialog, on its up arrow or else on its name. */
	private static void tapMoveRow(ListView rows, int position, boolean onUpArrow) {
		View row = rows.getChildAt(position);
		View area = row.findViewById(R.id.button_area);
		View up = row.findViewById(R.id.bt_up);
		// bt_up's bounds are added to button_area's left, which puts the touch at the arrow's
		// centre when the arrow sits inside that area; otherwise x = 5 lands near the row's left
		// edge, on the name.
		float x = onUpArrow ? area.getLeft() + (up.getLeft() + up.getRight()) / 2f : 5;
		// y is the row's vertical middle, in the list's own coordinates.
		float y = (row.getTop() + row.getBottom()) / 2f;
		long t = SystemClock.uptimeMillis();
		rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		// The up comes 50 ms after the down, then 300 ms of looper time lets any delayed handling
		// of the tap run.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
	}
}
