/*
 * Drives the phone's own player: next and previous wrapping around the Songs tab, play and pause,
 * the elapsed time, the repeat modes at a track's end, and the control frames sent by the set.
 * play(position) puts the main screen in phone mode, clicks a row of the list screen and hands the
 * result back. It then waits until that row is the one playing. trackEnds moves the main looper's
 * clock past the end of a song, so the app's end-of-track handling runs.
 */
package com.lge.media.lgbluetoothremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;

public class PlayerTest extends PhoneMusicTest {

	/** Phone mode, then the song at this position of the Songs tab (Evening, Morning, Night). */
	MainView play(int position) {
		MainView view = phone();
		ListControll lc = openList(view);
		// The row's view is null; only the position and id matter to the click.
		lc.getListView().performItemClick(null, position, position);
		returnToMain(lc);
		// Waiting on both playing and currentPosition gives the later steps a known current track.
		assertTrue(AppHost.pump(() -> view.mp.isPlaying() && list.currentPosition == position));
		return view;
	}

	/** Lets the track play to its end (the songs are three minutes long). */
	static void trackEnds() {
		// 181 s is one second past the 180 s songs, so the end of the track is reached.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(181));
	}

	@Test
	public void playPauseAndNextPrevWrapAroundTheList() {
		// Starting on the last row (2), next wraps to 0 and previous wraps back to 2.
		MainView view = play(2);
		tap(view, view.ImS.btn_next[0]);
		assertTrue(AppHost.pump(() -> list.currentPosition == 0 && view.mp.isPlaying()));
		tap(view, view.ImS.btn_pre[0]);
		assertTrue(AppHost.pump(() -> list.currentPosition == 2 && view.mp.isPlaying()));
		// path_list_total is indexed like the Songs tab, so entry 2 must be Night Song's file.
		assertEquals(paths.get(2), list.path_list_total.get(list.currentPosition));

		tap(view, view.ImS.btn_play[0]);
		// Play toggles: 1 while paused, 2 while playing again.
		assertTrue(AppHost.pump(() -> !view.mp.isPlaying() && view.mobile_play_state == 1));
		tap(view, view.ImS.btn_play[0]);
		assertTrue(AppHost.pump(() -> view.mp.isPlaying() && view.mobile_play_state == 2));

		// the elapsed time shows on the screen
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		// The text is read after a draw, so the check sees what the screen shows after 5 s of
		// play: 00:05.
		view.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
		assertEquals("00:05", view.ImS.MP3TIME.text);
	}

	@Test
	public void repeatButtonStepsThroughItsModesAndATrackEndFollowsThem() {
		MainView view = play(2);
		// Repeat starts at index 3 (off), so the last track ending leaves the player stopped
		// instead of wrapping.
		assertEquals(3, view.Mobile_Repeat_index); // off
		trackEnds();
		assertTrue(AppHost.pump(() -> !view.mp.isPlaying() && view.mobile_play_state == 1));

		// Taps step the index 3, 1, 0, 2, then back to 3.
		tap(view, view.ImS.btn_repeat_and_shuffle[0]);
		assertEquals(1, view.Mobile_Repeat_index); // one
		tap(view, view.ImS.btn_play[0]);
		assertTrue(AppHost.pump(() -> view.mp.isPlaying()));
		trackEnds();
		// With repeat one, the end of track 2 starts track 2 again.
		assertTrue(AppHost.pump(() -> view.mp.isPlaying() && list.currentPosition == 2));

		tap(view, view.ImS.btn_repeat_and_shuffle[0]);
		assertEquals(0, view.Mobile_Repeat_index); // all
		assertTrue(view.player_auto);
		trackEnds();
		// With repeat all, the end of the last track (2) moves on to 0.
		assertTrue(AppHost.pump(() -> view.mp.isPlaying() && list.currentPosition == 0));

		tap(view, view.ImS.btn_repeat_and_shuffle[0]);
		assertEquals(2, view.Mobile_Repeat_index); // shuffle
		// Shuffle sets player_random and clears player_auto; the next tap clears player_random as
		// well.
		assertTrue(view.player_random && !view.player_auto);
		tap(view, view.ImS.btn_repeat_and_shuffle[0]);
		assertEquals(3, view.Mobile_Repeat_index);
		assertFalse(view.player_random);
	}

	@Test
	public void theSetsRemoteKeysDriveThePhonePlayer() throws Exception {
		MainView view = play(1);
		// Each frame from the set, with major 0x07, is followed by a wait for its effect. Starting
		// on Morning (1), minor 0x05 moves to 2. Minor 0x09 pauses and then resumes. Minor 0x06
		// moves back to 1. Minor 0x0B stops playback.
		set.send(0x07, 0x05, new byte[0]);
		assertTrue(AppHost.pump(() -> list.currentPosition == 2 && view.mp.isPlaying()));
		set.send(0x07, 0x09, new byte[0]);
		assertTrue(AppHost.pump(() -> !view.mp.isPlaying() && view.mobile_play_state == 1));
		set.send(0x07, 0x09, new byte[0]);
		assertTrue(AppHost.pump(() -> view.mp.isPlaying() && view.mobile_play_state == 2));
		set.send(0x07, 0x06, new byte[0]);
		assertTrue(AppHost.pump(() -> list.currentPosition == 1));
		set.send(0x07, 0x0B, new byte[0]);
		assertTrue(AppHost.pump(() -> !view.mp.isPlaying()));
	}
}
