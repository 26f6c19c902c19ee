package com.lge.media.lgbluetoothremote;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** In a JVM of its own (surefire reuseForks=false): the set's features arrive once per app process. */
public class ControlTest extends StandInSetTest {

	@Test
	public void playAndVolumeButtonsSendTheirFramesToTheCurrentSource() {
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
	}
}
