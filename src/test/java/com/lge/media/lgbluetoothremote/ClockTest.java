/*
 * Drives the clock screen against the set object from the base class. It covers the alarm time
 * dialog, repair of equal saved times at minute 59, the set's time request, the alarm sound and
 * volume knob, and the sleep timer. Each test connects, taps hit areas from view.ImS, and waits
 * with AppHost.pump until a condition holds. sent and last read the frames the set received for a
 * major and minor command.
 */
package com.lge.media.lgbluetoothremote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ClockTest extends StandInSetTest {

	@Test
	public void alarmTimesAreSetSentAndKeptAndEqualTimesRefused() {
		set.features[0] = 0x01; // alarm without snooze: the on and off time dialog
		MainView view = view(connect());
		assertTrue(AppHost.pump(() -> MainView.Alarm_Feature && !view.Snooze_Feature));
		tap(view, view.ImS.btn_clock[0]);
		assertEquals(99, MainView.state);
		// a first start keeps the off time a minute after the on time
		assertEquals(0, MainView.alarm_on_minute);
		assertEquals(1, MainView.alarm_off_minute);

		tap(view, view.ImS.Time_area);
		assertTrue(AppHost.pump(() -> main.alarm_dialog != null && main.alarm_dialog.isShowing()));
		// One minute-plus click makes the on time 00:01, equal to the off time 00:01. The app
		// refuses it with a toast, keeps the saved on time at 0, leaves the dialog open and sends
		// no 0x0D/0x0C frame.
		main.alarm_dialog.findViewById(R.id.bt_ontime_minute_plus).performClick();
		main.alarm_dialog.findViewById(R.id.bt_ok).performClick();
		assertEquals(Define.STRING_SAME_TIME[main.locale_index], ShadowToast.getTextOfLatestToast());
		assertEquals(0, MainView.alarm_on_minute);
		assertTrue(main.alarm_dialog.isShowing());
		assertFalse(sent(0x0D, 0x0C));

		// The dialog still holds minute 1, so two hour-plus clicks make 02:01 against an off time
		// of 00:01, which is accepted and saved.
		main.alarm_dialog.findViewById(R.id.bt_ontime_hour_plus).performClick();
		main.alarm_dialog.findViewById(R.id.bt_ontime_hour_plus).performClick();
		main.alarm_dialog.findViewById(R.id.bt_ok).performClick();
		assertEquals(2, MainView.alarm_on_hour);
		// on time first, then the off time a second later: {on/off, check, hour, minute, sound, max, volume, 0x7F}
		assertTrue(AppHost.pump(() -> last(0x0D, 0x0C) != null && last(0x0D, 0x0C)[0] == 0));
		byte[] off = last(0x0D, 0x0C);
		// The off frame carries 00:01 in its hour and minute bytes.
		assertEquals(0, off[2]);
		assertEquals(1, off[3]);
		assertEquals(0x7F, off[7]);
		assertEquals(2, new FileInOut().getIntSharedPreference(main, "alarm_on_hour"));
		assertEquals(1, new FileInOut().getIntSharedPreference(main, "alarm_on_minute"));

		// the on/off box switches the alarm on in the frames
		tap(view, view.ImS.OnOff);
		assertTrue(AppHost.pump(() -> last(0x0D, 0x0C)[1] == 1));
	}

	@Test
	public void equalSavedAlarmTimesAtMinute59PutTheOffTimeInTheNextHour() {
		FileInOut prefs = new FileInOut();
		Context app = RuntimeEnvironment.getApplication();
		for (String time : new String[] { "alarm_on", "alarm_off" }) {
			prefs.putSharedPreference(app, time + "_hour", 7);
			prefs.putSharedPreference(app, time + "_minute", 59);
		}
		connect();
		assertEquals(8, MainView.alarm_off_hour);
		assertEquals(0, MainView.alarm_off_minute);
		assertEquals(8, prefs.getIntSharedPreference(app, "alarm_off_hour"));
		assertEquals(0, prefs.getIntSharedPreference(app, "alarm_off_minute"));
	}

	@Test
	public void theSetsTimeRequestIsAnsweredWithThePhonesTime() throws Exception {
		connect();
		// the app tells the set its time once at start; the request is answered again
		assertTrue(AppHost.pump(() -> sent(0x0D, 0x08)));
		// Clearing drops the start-up time frame, so last() can only find the answer to this
		// request.
		set.received.clear();
		set.send(0x0D, 0x08, new byte[] { 1, 1 });
		assertTrue(AppHost.pump(() -> last(0x0D, 0x08) != null));
		java.util.Calendar now = java.util.Calendar.getInstance();
		byte[] time = last(0x0D, 0x08);
		assertEquals(7, time.length);
		// Data byte 3 holds the hour of day.
		assertEquals(now.get(java.util.Calendar.HOUR_OF_DAY), time[3]);
	}

	@Test
	public void alarmSoundComesFromTheSetsSourcesAndTheKnobDragsInSteps() {
		MainView view = view(connect());
		assertTrue(AppHost.pump(() -> MainView.Alarm_Feature && view.alarm_function_list_radio[0]));
		tap(view, view.ImS.btn_clock[0]);

		// a set with snooze gets the on-time dialog
		tap(view, view.ImS.Time_area);
		assertTrue(AppHost.pump(() -> main.alarm_dialog != null && main.alarm_dialog.isShowing()));
		// This set gets an on-time field but no off-time field.
		assertTrue(main.alarm_dialog.findViewById(R.id.text_ontime_hour) != null
				&& main.alarm_dialog.findViewById(R.id.text_offtime_hour) == null);
		main.alarm_dialog.dismiss();

		tap(view, view.ImS.Sound_area);
		assertTrue(AppHost.pump(() -> main.alarm_sound_dialog != null && main.alarm_sound_dialog.isShowing()));
		assertEquals(java.util.Arrays.asList("CD", "USB", "FM"), main.show_item_list);
		ListView list = main.alarm_sound_dialog.findViewById(R.id.copy_list);
		// Position 2 is FM in the CD, USB, FM order the set reported.
		list.performItemClick(null, 2, 2);
		main.alarm_sound_dialog.findViewById(R.id.bt_ok).performClick();
		assertEquals("FM", view.ImS.ALARM_ITEM_SOUND.text);
		assertTrue(AppHost.pump(() -> last(0x0D, 0x0C) != null && last(0x0D, 0x0C)[4] == (byte) 0x81));

		// dragged past either end, the knob stops at 0 or at the set's maximum
		redraw(view);
		ImageLoc knob = view.ImS.btn_volume_bar;
		// The knob is pressed, moved in 10-pixel steps from its centre to 50 pixels past the bar's
		// right edge, and then released. Each step is drawn so the view's state follows the drag.
		touch(view, MotionEvent.ACTION_DOWN, knob.x, knob.rb_x, knob.y, knob.rb_y);
		int far = view.ImS.volume_back.rb_x + 50;
		for (int x = (knob.x + knob.rb_x) / 2; x <= far; x += 10) {
			touch(view, MotionEvent.ACTION_MOVE, x, x, knob.y, knob.rb_y);
			redraw(view);
		}
		touch(view, MotionEvent.ACTION_UP, far, far, knob.y, knob.rb_y);
		// Byte 6 of the alarm frame and the saved alarm_volume must both stop at the set's
		// maximum.
		assertTrue(AppHost.pump(() -> last(0x0D, 0x0C)[6] == (byte) set.volumeMax));
		assertEquals(set.volumeMax, new FileInOut().getIntSharedPreference(main, "alarm_volume"));
	}

	@Test
	public void sleepTimerIsSentAndItsCountShown() throws Exception {
		MainView view = view(connect());
		assertTrue(AppHost.pump(() -> view.Sleep_Feature));
		tap(view, view.ImS.btn_clock[0]);
		tap(view, view.ImS.Sleep_Time_area);
		assertTrue(AppHost.pump(() -> main.sleep_dialog != null && main.sleep_dialog.isShowing()));
		ListView list = main.sleep_dialog.findViewById(R.id.sleep_list);
		// Row 3 sends the data {1, 30}.
		list.performItemClick(null, 3, 3);
		main.sleep_dialog.findViewById(R.id.bt_ok).performClick();
		assertTrue(AppHost.pump(() -> sent(0x0D, 0x14)));
		assertArrayEquals(new byte[] { 1, 30 }, last(0x0D, 0x14));

		// A count of 29 from the set is shown as text; a count of 0 ends the timer with a toast.
		set.send(0x0D, 0x14, new byte[] { 1, 29 });
		assertTrue(AppHost.pump(() -> "29".equals(view.sleep_count) && view.timer_show));
		set.send(0x0D, 0x14, new byte[] { 1, 0 });
		assertTrue(AppHost.pump(() -> ShadowToast.getTextOfLatestToast().startsWith("Sleep Time Up!!")));
	}

	/**
	 * Gives the view a draw pass on a 480 by 800 bitmap, so what it computes while drawing is
	 * current before the next touch.
	 */
	private static void redraw(MainView view) {
		view.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
	}
}
