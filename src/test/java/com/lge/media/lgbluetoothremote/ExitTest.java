package com.lge.media.lgbluetoothremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import java.security.Permission;
import java.time.Duration;

import org.junit.Test;

/** In a JVM of its own: the app ends its process on exit (here System.exit is trapped). */
public class ExitTest extends StandInSetTest {

	/** The process has ended: nothing of the app is left to stop. */
	@Override
	public void tearDown() {
	}

	@Test
	public void backKeyExitDisconnectsTheSetAndEndsTheProcess() throws Exception {
		connect();
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(AppHost.pump(() -> main.exit_dialog != null && main.exit_dialog.isShowing()));
		SecurityManager before = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			main.exit_dialog.findViewById(R.id.bt_ok).performClick();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
			fail("the process was to end");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(before);
		}
		// the profile-disconnect frame reaches the set, and the link ends
		for (int i = 0; i < 100 && (!sent(0x00, 0x0D) || set.linked()); i++) Thread.sleep(50);
		assertTrue(sent(0x00, 0x0D));
		assertFalse(set.linked());
		assertEquals(1, new FileInOut().getIntSharedPreference(main, "process_terminated_state"));
	}
}
