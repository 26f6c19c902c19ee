package com.lge.media.lgbluetoothremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ListView;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public class LibraryTest extends StandInSetTest {
	List<String> paths;
	ActivityController<ListControll> listController;

	@Before
	public void music() throws Exception {
		list.lock_updatesong = 0;
		list.lock_artist = 0;
		list.lock_album = 0;
		list.ListType = 0;
		paths = AppHost.music(new String[] { "Morning Song", "The Band", "First Album" },
				new String[] { "Evening Song", "The Band", "First Album" },
				new String[] { "Night Song", "Solo Singer", "Second Album" });
	}

	/** Phone mode, then the player screen's list button: the list screen (message 4, result 999). */
	ListControll openList(MainView view) {
		tap(view, view.ImS.btn_listopen[0]);
		Intent[] started = new Intent[1];
		assertTrue(AppHost.pump(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null));
		Intent intent = started[0];
		assertEquals(ListControll.class.getName(), intent.getComponent().getClassName());
		listController = Robolectric.buildActivity(ListControll.class, intent).setup();
		return listController.get();
	}

	/** The list screen's result handed back to the main screen. */
	void returnToMain(ListControll lc) {
		ShadowActivity shadow = shadowOf(lc);
		assertTrue(lc.isFinishing());
		shadowOf(main).receiveResult(new Intent(main, ListControll.class), shadow.getResultCode(), shadow.getResultIntent());
	}

	MainView phone() {
		MainView view = view(connect());
		tap(view, view.ImS.btn_mobile[0]);
		assertTrue(AppHost.pump(() -> MainView.state == 98));
		return view;
	}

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
