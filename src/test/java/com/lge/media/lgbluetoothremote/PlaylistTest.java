package com.lge.media.lgbluetoothremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class PlaylistTest extends PhoneMusicTest {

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

	@Test
	public void newPlaylistNamesAreCheckedAndKeptInOrder() {
		ListControll lc = openList(phone());
		lc.findViewById(R.id.play_list).performClick();
		newPlaylist(lc, "  ");
		assertEquals("이름을 입력해 주세요", ShadowToast.getTextOfLatestToast());
		newPlaylist(lc, "Road");
		newPlaylist(lc, "Jazz");
		newPlaylist(lc, "Road");
		assertEquals("중복된 이름이 있습니다.", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("Road", "Jazz"), list.category_list_play);
		FileInOut prefs = new FileInOut();
		assertEquals("Road", prefs.getSharedPreference(lc, "procedure0"));
		assertEquals("Jazz", prefs.getSharedPreference(lc, "procedure1"));
	}

	@Test
	public void songsAddedToAPlaylistPlayFromIt() {
		MainView view = phone();
		ListControll lc = openList(view);
		lc.findViewById(R.id.play_list).performClick();
		newPlaylist(lc, "Road");
		lc.findViewById(R.id.total).performClick();

		menu(lc, text(Define.DIALOG_TITLE_ADD_TO_PLAYLIST));
		ListView select = lc.select_dialog.findViewById(R.id.select_list);
		row(select, 0); // Select All
		lc.select_dialog.findViewById(R.id.bt_ok).performClick();
		assertTrue(lc.select_playlist_dialog.isShowing());
		row((ListView) lc.select_playlist_dialog.findViewById(R.id.select_playlist), 0);

		lc.findViewById(R.id.play_list).performClick();
		row(lc.getListView(), 0);
		assertEquals(Arrays.asList("Evening Song", "Morning Song", "Night Song"), list.song_list_play);
		row(lc.getListView(), 1);
		returnToMain(lc);
		assertTrue(AppHost.pump(() -> view.mp.isPlaying()));
		assertEquals(5, list.Type_save_song);
		assertEquals(paths.get(0), list.path_list_now_play);
	}
}
