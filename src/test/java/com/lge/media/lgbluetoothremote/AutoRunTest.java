/*
 * Checks the auto-run path under Robolectric. An ACL-connected broadcast starts ServiceControll,
 * which reads the AutoConnect preference. A value of 1 opens the Auto_Connect confirm dialog, 2
 * launches StartActivity as a launcher intent, and 0 starts nothing. Nothing starts while
 * MainControll or ListControll has a context set. The last test checks the dialog's OK and cancel
 * buttons.
 */
package com.lge.media.lgbluetoothremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class AutoRunTest {
	Application app;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// These static fields outlive a test and make the service treat the app as already open,
		// so each test begins with both cleared.
		MainControll.mContext = null;
		ListControll.mContext = null;
	}

	/**
	 * Saves the setting, creates and starts the service, and returns the first activity it
	 * started, or null if none.
	 */
	private Intent runService(int autoConnect) {
		new FileInOut().putSharedPreference(app, "AutoConnect", autoConnect);
		Robolectric.buildService(ServiceControll.class).create().startCommand(0, 1);
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void aclConnectedStartsServiceThatOpensConfirmDialog() {
		new FileInOut().putSharedPreference(app, "AutoConnect", 1);
		app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED));
		// The broadcast reaches the receiver only once the main looper runs.
		shadowOf(Looper.getMainLooper()).idle();
		Intent service = shadowOf(app).getNextStartedService();
		assertEquals(ServiceControll.class.getName(), service.getComponent().getClassName());

		Robolectric.buildService(ServiceControll.class, service).create().startCommand(0, 1);
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(Auto_Connect.class.getName(), started.getComponent().getClassName());
		// An activity started from a service context needs FLAG_ACTIVITY_NEW_TASK.
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void launcherValueStartsTheAppAndZeroStartsNothing() {
		Intent started = runService(2);
		assertEquals(StartActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(Intent.ACTION_MAIN, started.getAction());
		assertTrue(started.hasCategory(Intent.CATEGORY_LAUNCHER));
		assertNull(runService(0));
	}

	@Test
	public void nothingOpensWhileTheAppIsUp() {
		Activity running = Robolectric.buildActivity(Activity.class).get();
		// Any non-null context counts as the app being up.
		MainControll.mContext = running;
		assertNull(runService(1));
		MainControll.mContext = null;
		ListControll.mContext = running;
		assertNull(runService(2));
	}

	@Test
	public void confirmDialogOkStartsTheAppAndCancelOnlyCloses() {
		Auto_Connect ok = Robolectric.buildActivity(Auto_Connect.class).setup().get();
		ok.findViewById(R.id.bt_ok).performClick();
		Intent started = shadowOf(ok).getNextStartedActivity();
		assertEquals(StartActivity.class.getName(), started.getComponent().getClassName());
		assertTrue(ok.isFinishing());

		Auto_Connect cancel = Robolectric.buildActivity(Auto_Connect.class).setup().get();
		cancel.findViewById(R.id.bt_cancel).performClick();
		assertNull(shadowOf(cancel).getNextStartedActivity());
		assertTrue(cancel.isFinishing());
	}
}
