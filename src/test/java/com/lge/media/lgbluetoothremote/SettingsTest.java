/*
 * Checks the settings screen reached after connecting to the set. It covers the power-off frame,
 * vibration and auto-connect choices kept in shared preferences, the help dialog, the display size
 * on a larger screen, a start after an unclean exit, and rotation. settings() waits for
 * Power_Feature before tapping the settings button, then expects state 95 at once. pickAndOk
 * clicks a row of a dialog's list, then that dialog's OK button.
 */
package com.lge.media.lgbluetoothremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Vibrator;
import android.widget.ListView;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

public class SettingsTest extends StandInSetTest {

	private MainView settings() {
		MainView view = view(connect());
		// The settings tap waits until Power_Feature is true; the state check after it does not
		// wait.
		assertTrue(AppHost.pump(() -> MainView.Power_Feature));
		tap(view, view.ImS.btn_setting[0]);
		assertEquals(95, MainView.state);
		return view;
	}

	private static void pickAndOk(AlertDialog dialog, int list, int row) {
		((ListView) dialog.findViewById(list)).performItemClick(null, row, row);
		dialog.findViewById(R.id.bt_ok).performClick();
	}

	@Test
	public void powerOffRowSendsPowerOff() {
		MainView view = settings();
		tap(view, view.ImS.Power_Off_area);
		assertTrue(AppHost.pump(() -> main.power_off_dialog != null && main.power_off_dialog.isShowing()));
		main.power_off_dialog.findViewById(R.id.bt_ok).performClick();
		// OK must lead to a frame with major 0x00 and minor 0x0A among those the set received.
		assertTrue(AppHost.pump(() -> sent(0x00, 0x0A)));
	}

	@Test
	public void vibrationAndAutoRunAreKeptAndHelpOpens() {
		MainView view = settings();
		tap(view, view.ImS.Vibration_area);
		assertTrue(AppHost.pump(() -> main.vibration_dialog != null && main.vibration_dialog.isShowing()));
		// Row 0 turns vibration on, and the choice is stored as a boolean under "vibration".
		pickAndOk(main.vibration_dialog, R.id.vibration_list, 0);
		assertTrue(new FileInOut().getBooleanSharedPreference(main, "vibration"));
		// With vibration on, the next button tap vibrates for 50 ms.
		tap(view, view.ImS.btn_setting[0]);
		Vibrator vibrator = (Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE);
		assertEquals(50, shadowOf(vibrator).getMilliseconds());

		tap(view, view.ImS.Auto_Connect_area);
		assertTrue(AppHost.pump(() -> main.autoConnect_dilaog != null && main.autoConnect_dilaog.isShowing()));
		// The picked row, 2, is stored as is under "AutoConnect".
		pickAndOk(main.autoConnect_dilaog, R.id.body_list, 2);
		assertEquals(2, new FileInOut().getIntSharedPreference(main, "AutoConnect"));

		tap(view, view.ImS.Help_area);
		assertTrue(AppHost.pump(() -> main.help_dialog != null && main.help_dialog.isShowing()));
	}

	@Test
	@Config(qualifiers = "w720dp-h1280dp-port-mdpi")
	public void displaySizeIsOfferedOnALargerScreenAndKept() {
		MainView view = settings();
		// 1.5 matches 720 over the usual width of 480.
		assertEquals(1.5, view.ratio_value, 0.001); // full size by default
		tap(view, view.ImS.Display_area);
		assertTrue(AppHost.pump(() -> main.display_dialog != null && main.display_dialog.isShowing()));
		// Row 0 brings the ratio down to 1.0 and stores 2 under "resizing".
		pickAndOk(main.display_dialog, R.id.vibration_list, 0);
		assertEquals(1.0, view.ratio_value, 0.001);
		assertEquals(2, new FileInOut().getIntSharedPreference(main, "resizing"));
	}

	@Test
	public void aStartAfterARunThatDidNotExitCleanlyRestartsBluetooth() {
		// A stored process_terminated_state of -1 is what marks the earlier run as not ended
		// cleanly.
		new FileInOut().putSharedPreference(RuntimeEnvironment.getApplication(), "process_terminated_state", -1);
		AppHost.bond("LG Audio One");
		launch();
		// Right after launch, the adapter is off and no link to the bonded set is up.
		assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
		assertFalse(MainView.spp_connected);
	}

	@Test
	public void turningThePhoneLaysOutTheScreenAndRebuildsTheDialog() {
		MainView view = settings();
		tap(view, view.ImS.Power_Off_area);
		assertTrue(AppHost.pump(() -> main.power_off_dialog != null && main.power_off_dialog.isShowing()));
		AlertDialog portrait = main.power_off_dialog;

		// The qualifier switch alone changes nothing on screen; configurationChange delivers it to
		// the running activity.
		RuntimeEnvironment.setQualifiers("+land");
		AppHost.mainController.configurationChange(new Configuration(main.getResources().getConfiguration()));
		assertEquals(Configuration.ORIENTATION_LANDSCAPE, view.screen_orientation);
		// In landscape, the background bitmap is 800 wide, the long side of the 480 by 800 screen,
		// and the settings button is expected to move right or up.
		assertEquals(800, view.ImS.back.BitImg.getWidth());
		assertTrue(view.ImS.btn_setting[0].x > 480 || view.ImS.btn_setting[0].y < 400);
		// The power-off dialog is rebuilt for the new layout, so it is a different object and is
		// showing again.
		assertNotSame(portrait, main.power_off_dialog);
		assertTrue(main.power_off_dialog.isShowing());

		RuntimeEnvironment.setQualifiers("+port");
		AppHost.mainController.configurationChange(new Configuration(main.getResources().getConfiguration()));
		// Back in portrait, the background is 480 wide once more.
		assertEquals(480, view.ImS.back.BitImg.getWidth());
	}
}
