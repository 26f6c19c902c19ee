package com.lge.media.lgbluetoothremote;

import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;

/** In a JVM of its own (surefire reuseForks=false): the set's features arrive once per app process. */
public class ControlTest extends StandInSetTest {

	@Test
	public void buttonsSendTheirFramesToTheCurrentSource() {
		MainView view = view(connect());
		// the buttons work once the set's features are in
		assertTrue(AppHost.pump(() -> view.Feature_Check(12)));
		tap(view, view.ImS.btn_play[0]);
		assertTrue(AppHost.pump(() -> set.playing && MainView.media_play_state == 2));
		assertTrue(sent(AudioSetStandIn.USB1, 0x0A));

		tap(view, view.ImS.btn_play[0]);
		assertTrue(AppHost.pump(() -> !set.playing));
		assertTrue(sent(AudioSetStandIn.USB1, 0x0B));

		tap(view, view.ImS.btn_volum_up[0]);
		assertTrue(AppHost.pump(() -> set.volume == 11 && view.volume == 11));
		tap(view, view.ImS.btn_volum_down[0]);
		assertTrue(AppHost.pump(() -> set.volume == 10 && view.volume == 10));

		byte usb = AudioSetStandIn.USB1;
		tap(view, view.ImS.btn_next[0]);
		assertTrue(AppHost.pump(() -> sent(usb, 0x05)));
		tap(view, view.ImS.btn_pre[0]);
		assertTrue(AppHost.pump(() -> sent(usb, 0x06)));
		tap(view, view.ImS.Volume_mute_area);
		assertTrue(AppHost.pump(() -> sent(usb, 0x1D)));
		tap(view, view.ImS.btn_eq[0]);
		assertTrue(AppHost.pump(() -> sent(usb, 0x1E)));
		tap(view, view.ImS.btn_repeat_and_shuffle[0]);
		assertTrue(AppHost.pump(() -> sent(usb, 0x25)));

		// a long press on next: fast forward starts after a second and ends on release
		ImageLoc next = view.ImS.btn_next[0];
		touch(view, MotionEvent.ACTION_DOWN, next.x, next.rb_x, next.y, next.rb_y);
		assertTrue(AppHost.pump(() -> sent(usb, 0x0F)));
		touch(view, MotionEvent.ACTION_UP, next.x, next.rb_x, next.y, next.rb_y);
		assertTrue(AppHost.pump(() -> sent(usb, 0x10)));
	}
}
