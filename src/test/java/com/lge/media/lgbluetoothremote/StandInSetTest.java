package com.lge.media.lgbluetoothremote;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app on the stand-in set: a fresh set each test, and the app's link stopped after it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi", shadows = { AudioSetStandIn.Shadow.class, AudioSetStandIn.Socket.class })
public abstract class StandInSetTest {
	AudioSetStandIn set;

	// The app keeps its state in statics; a new process starts them afresh.
	@Before
	public void setUp() {
		MainView.spp_connected = false;
		MainView.media_state = -1;
		MainView.media_play_state = 0;
		MainControll.connecting_state = false;
		MainView.state = 97;
		MainView.radio_state = -1;
		MainView.rec_state = false;
		MainView.volume = MainView.volume_level_max = 0;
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

	MainControll launch() {
		return main = AppHost.launch();
	}

	/** Settings screen, Connect row: the connect dialog (message 20); picks a row and presses OK. */
	void connectDialogPick(int row) {
		MainView view = view(main);
		tap(view, view.ImS.btn_setting[0]);
		tap(view, view.ImS.Connect_area);
		assertTrue(AppHost.pump(() -> main.connect_dialog != null && main.connect_dialog.isShowing()));
		main.paired_list.performItemClick(null, row, row);
		main.connect_dialog.findViewById(R.id.bt_ok).performClick();
	}

	MainControll connect() {
		AppHost.bond("LG Audio One");
		MainControll main = launch();
		assertTrue(AppHost.pump(() -> MainView.spp_connected && MainView.media_state == 1
				&& ImgTextSet.ID3_TAG.text.equals("Track 01 - USB")
				&& MainView.volume_level_max == set.volumeMax && MainView.volume == set.volume));
		return main;
	}

	static MainView view(MainControll main) {
		return (MainView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
	}

	static void tap(MainView view, ImageLoc button) {
		tap(view, button.x, button.rb_x, button.y, button.rb_y);
	}

	static void tap(MainView view, RectArea area) {
		tap(view, area.x, area.rb_x, area.y, area.rb_y);
	}

	static void tap(MainView view, int left, int right, int top, int bottom) {
		touch(view, MotionEvent.ACTION_DOWN, left, right, top, bottom);
		touch(view, MotionEvent.ACTION_UP, left, right, top, bottom);
	}

	/** A finger down (or up) in the middle of the area. */
	static void touch(MainView view, int action, int left, int right, int top, int bottom) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, (left + right) / 2f, (top + bottom) / 2f, 0));
	}

	boolean sent(int major, int minor) {
		return last(major, minor) != null;
	}

	/** The data of the last frame the app sent with this major and minor, or null. */
	byte[] last(int major, int minor) {
		byte[] data = null;
		for (byte[] frame : set.received)
			if (frame[0] == (byte) major && frame[1] == (byte) minor)
				data = java.util.Arrays.copyOfRange(frame, 2, frame.length);
		return data;
	}
}
