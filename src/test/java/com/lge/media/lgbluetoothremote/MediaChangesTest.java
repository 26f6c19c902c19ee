/*
 * Checks how the phone player follows changes made outside the app: a finished media scan, storage
 * being unmounted, a phone call, and the screen the ongoing notification opens. Each test uses
 * PhoneMusicTest's helpers. phone() puts the main screen in phone mode. openList builds the list
 * screen from the intent the main screen starts. returnToMain hands the list's result back by
 * hand. Checks on the app's reactions are polled through AppHost.pump.
 */
package com.lge.media.lgbluetoothremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MediaChangesTest extends PhoneMusicTest {

	@Test
	public void aFinishedScanRefreshesTheListsAndDropsVanishedSongsFromPlaylists() {
		// Playlist Road ends up holding all three songs, so a song that vanishes can be seen
		// leaving it.
		ListControll lc = openList(phone());
		lc.findViewById(R.id.play_list).performClick();
		newPlaylist(lc, "Road");
		addAllSongsToTheFirstPlaylist(lc);

		// paths.get(2) is Night Song's file, the third entry music() adds, so after the scan only
		// Evening and Morning remain.
		RuntimeEnvironment.getApplication().getContentResolver().delete(
				MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "_data=?", new String[] { paths.get(2) });
		main.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_FINISHED, Uri.fromFile(new File("target/music"))));
		assertTrue(AppHost.pump(() -> list.song_list_total.size() == 2));
		// The Songs tab is in title order, so Evening comes before Morning.
		assertEquals(Arrays.asList("Evening Song", "Morning Song"), list.song_list_total);

		// The playlist in the database loses the vanished song too: 3 songs added, 1 gone, so 2
		// rows are left.
		Dbcon db = new Dbcon(main).openReadable();
		Cursor road = db.fetchData("Road");
		assertEquals(2, road.getCount());
		road.close();
		db.close();
	}

	@Test
	public void unmountingAndAnIncomingCallPauseThePlayer() {
		MainView view = phone();
		ListControll lc = openList(view);
		// Row 0 of the Songs tab is Evening Song; it starts only once the list's result reaches
		// the main screen.
		lc.getListView().performItemClick(null, 0, 0);
		returnToMain(lc);
		assertTrue(AppHost.pump(() -> view.mp.isPlaying()));

		main.sendBroadcast(new Intent(Intent.ACTION_MEDIA_UNMOUNTED, Uri.fromFile(new File("target"))));
		// A paused player shows mobile_play_state 1, the same value PlayerTest sees after a pause
		// tap.
		assertTrue(AppHost.pump(() -> !view.mp.isPlaying() && view.mobile_play_state == 1));

		// Playback resumes first, so the call check starts from a playing player.
		tap(view, view.ImS.btn_play[0]);
		assertTrue(AppHost.pump(() -> view.mp.isPlaying()));
		TelephonyManager phone = (TelephonyManager) main.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
		assertTrue(AppHost.pump(() -> !view.mp.isPlaying()));
		// Going back to idle resumes playback without any tap.
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
		assertTrue(AppHost.pump(() -> view.mp.isPlaying()));
	}

	@Test
	public void theOngoingNotificationOpensTheMainOrTheListScreen() {
		MainView view = phone();
		NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
		// The notification is posted under id 0 and must carry the ongoing flag.
		Notification shown = shadowOf(manager).getNotification(0);
		assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
		assertEquals(MainControll.class.getName(),
				shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

		// Opening the list reposts notification 0, now aimed at ListControll.
		openList(view);
		shown = shadowOf(manager).getNotification(0);
		assertEquals(ListControll.class.getName(),
				shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
	}
}
