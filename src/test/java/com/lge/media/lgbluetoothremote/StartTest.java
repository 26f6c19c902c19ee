/*
 * Walks the app's launch path under Robolectric. StartActivity starts MainControll, which starts
 * Intro; Intro finishes, and its result goes back to MainControll, which then shows a MainView.
 * Each activity is built from the intent the one before it started, so the steps must run in this
 * order.
 */
package com.lge.media.lgbluetoothremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherGoesThroughIntroToMainView() {
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		Intent toMain = shadowOf(start).getNextStartedActivity();
		assertEquals(MainControll.class.getName(), toMain.getComponent().getClassName());

		MainControll main = Robolectric.buildActivity(MainControll.class, toMain).setup().get();
		Intent toIntro = shadowOf(main).getNextStartedActivity();
		assertEquals(Intro.class.getName(), toIntro.getComponent().getClassName());
		Intro intro = Robolectric.buildActivity(Intro.class, toIntro).setup().get();
		// Runs the main looper's tasks due within 2000 ms, so delayed work posted by Intro can
		// finish it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		assertTrue(intro.isFinishing());

		ShadowActivity introShadow = shadowOf(intro);
		// Results are not delivered here on their own, so Intro's result code and intent are
		// handed to MainControll by hand, matched to the intent that started Intro.
		shadowOf(main).receiveResult(toIntro, introShadow.getResultCode(), introShadow.getResultIntent());
		// Runs whatever that result handling posted before the content view is checked.
		shadowOf(Looper.getMainLooper()).idle();
		ViewGroup content = main.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof MainView);
	}
}
