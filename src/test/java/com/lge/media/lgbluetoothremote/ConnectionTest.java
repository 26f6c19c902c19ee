package com.lge.media.lgbluetoothremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi", shadows = AudioSetStandIn.Shadow.class)
public class ConnectionTest {
	AudioSetStandIn set;

	@Before
	public void setUp() {
		MainView.spp_connected = false;
		MainView.media_state = -1;
		MainView.media_play_state = 0;
		MainControll.connecting_state = false;
		set = AudioSetStandIn.Shadow.set = new AudioSetStandIn();
	}

	MainControll main;

	// The app ends its process on exit; here the next test runs in the same one, so this app's
	// packet thread and link are stopped.
	@After
	public void tearDown() throws Exception {
		if (main != null && main.findViewById(android.R.id.content) != null
				&& ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0) instanceof MainView)
			view(main).watchThread.Running(false);
		set.close();
		AppHost.pump(() -> !MainView.spp_connected);
	}

	private MainControll launch() {
		return main = AppHost.launch();
	}

	private MainControll connect() {
		AppHost.bond("LG CM4550");
		MainControll main = launch();
		assertTrue(AppHost.pump(() -> MainView.spp_connected && MainView.media_state == 1
				&& ImgTextSet.ID3_TAG.text.equals("Track 01 - USB")));
		return main;
	}

	private static MainView view(MainControll main) {
		return (MainView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
	}

	private static void tap(MainView view, ImageLoc button) {
		float x = (button.x + button.rb_x) / 2f, y = (button.y + button.rb_y) / 2f;
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	private boolean sent(int major, int minor) {
		for (byte[] frame : set.received)
			if (frame[0] == (byte) major && frame[1] == (byte) minor) return true;
		return false;
	}

	@Test
	public void theOnlyBondedSetIsConnectedAndItsStateShown() {
		connect();
		assertEquals("Connected to LG CM4550", ShadowToast.getTextOfLatestToast());
		assertTrue(sent(0x00, 0x0B));
	}

	@Test
	public void badChecksumIsDroppedAndSplitFramesAreJoined() throws Exception {
		connect();
		byte[] bad = { 'A', 'T', AudioSetStandIn.USB1, 0x17, 4, 0, 'B', 'a', 'd', 0 };
		set.sendRaw(bad);
		byte[] title = "Good".getBytes(StandardCharsets.US_ASCII);
		byte[] good = { 'A', 'T', AudioSetStandIn.USB1, 0x17, 5, 0, title[0], title[1], title[2], title[3], 0 };
		byte sum = 0;
		for (int i = 4; i < 10; i++) sum += good[i];
		good[10] = (byte) -sum;
		set.sendRaw(java.util.Arrays.copyOfRange(good, 0, 6));
		Thread.sleep(100);
		set.sendRaw(java.util.Arrays.copyOfRange(good, 6, good.length));
		assertTrue(AppHost.pump(() -> ImgTextSet.ID3_TAG.text.equals("Good")));
	}

	@Test
	public void refusedConnectOpensTheFailDialogAndRetryConnects() {
		set.refuse = true;
		AppHost.bond("LG CM4550");
		MainControll main = launch();
		assertTrue(AppHost.pump(() -> main.connect_fail_dialog != null && main.connect_fail_dialog.isShowing()));
		assertTrue(!MainView.spp_connected);

		set.refuse = false;
		main.connect_fail_dialog.findViewById(R.id.bt_retry).performClick();
		assertTrue(AppHost.pump(() -> MainView.spp_connected));
	}

	@Test
	public void lostLinkLeavesTheAppDisconnected() throws Exception {
		connect();
		set.close();
		assertTrue(AppHost.pump(() -> !MainView.spp_connected));
		assertEquals("Device connection was lost", ShadowToast.getTextOfLatestToast());
		assertEquals(-1, MainView.media_state);
	}

	@Test
	public void severalBondedSetsOpenTheSearchDialog() {
		AppHost.bond("LG CM4550", "LG CM9960");
		MainControll main = launch();
		assertTrue(AppHost.pump(() -> main.search_dialog != null && main.search_dialog.isShowing()));
		assertTrue(!MainView.spp_connected);
	}
}
