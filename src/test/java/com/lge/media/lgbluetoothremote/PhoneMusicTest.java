package com.lge.media.lgbluetoothremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The app with songs in the stand-in media library, on the phone player screen. */
public abstract class PhoneMusicTest extends StandInSetTest {
	List<String> paths;
	ActivityController<ListControll> listController;

	@Before
	public void music() throws Exception {
		list.lock_updatesong = 0;
		list.lock_artist = 0;
		list.lock_album = 0;
		list.ListType = 0;
		list.move_list_lock = false;
		list.tempPlaylist_move.clear();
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
		// the player's buttons work once the set's features are in
		assertTrue(AppHost.pump(() -> MainView.Feature[0][12]));
		tap(view, view.ImS.btn_mobile[0]);
		assertTrue(AppHost.pump(() -> MainView.state == 98));
		return view;
	}

	/** The menu key, then the option menu's item with this caption. */
	static void menu(ListControll lc, String caption) {
		lc.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		ViewGroup table = popup.getContentView().findViewById(R.id.custom_menu_table);
		for (int r = 0; r < table.getChildCount(); r++) {
			ViewGroup row = (ViewGroup) table.getChildAt(r);
			for (int c = 0; c < row.getChildCount(); c++) {
				View item = row.getChildAt(c);
				if (caption.equals(((TextView) item.findViewById(R.id.custom_menu_item_caption)).getText().toString())) {
					item.performClick();
					return;
				}
			}
		}
		throw new AssertionError("no menu item " + caption);
	}

	/** A tap on a row of a list, with the row's own view. */
	static void row(ListView list, int position) {
		View view = list.getAdapter().getView(position, null, list);
		list.performItemClick(view, position, position);
	}

	static String text(String[] table) {
		return table[(int) Define.TEMP_VALUE[1]];
	}

	void newPlaylist(ListControll lc, String name) {
		menu(lc, text(Define.DIALOG_TITLE_NEW_PLAYLIST));
		((EditText) lc.new_playlist_dialog.findViewById(R.id.editText1)).setText(name);
		lc.new_playlist_dialog.findViewById(R.id.newplaylist_ok).performClick();
	}

	/** Songs tab, option menu Add to playlist, Select All, OK, then the first playlist. */
	void addAllSongsToTheFirstPlaylist(ListControll lc) {
		lc.findViewById(R.id.total).performClick();
		menu(lc, text(Define.DIALOG_TITLE_ADD_TO_PLAYLIST));
		row((ListView) lc.select_dialog.findViewById(R.id.select_list), 0); // Select All
		lc.select_dialog.findViewById(R.id.bt_ok).performClick();
		assertTrue(lc.select_playlist_dialog.isShowing());
		row((ListView) lc.select_playlist_dialog.findViewById(R.id.select_playlist), 0);
	}
}
