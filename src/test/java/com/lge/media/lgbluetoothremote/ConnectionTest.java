/*
 * Checks the link from launch to loss. A single bonded set connects without asking, while several
 * bonded sets open the search dialog. A refused connect shows the fail dialog, whose retry
 * connects and whose cancel goes back to search. Packets from the set update MainView's static
 * state. A frame with a bad checksum is dropped, while one split across two writes is joined. A
 * closed link leaves the app disconnected until a set is picked again.
 */
package com.lge.media.lgbluetoothremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ConnectionTest extends StandInSetTest {

	@Test
	public void theOnlyBondedSetIsConnectedAndItsStateShown() {
		// Set before connecting so the first state exchange reports them.
		set.volume = 17;
		set.repeat = 0x01;
		connect();
		assertEquals("Connected to LG Audio One", ShadowToast.getTextOfLatestToast());
		assertTrue(sent(0x00, 0x0B));
		assertEquals(17, MainView.volume);
		assertEquals(30, MainView.volume_level_max);
		assertEquals("STANDARD", ImgTextSet.EQ_NAME.text);
		assertEquals(1, MainView.Repeat_index);
	}

	@Test
	public void theSetsPacketsChangeWhatTheMainScreenShows() throws Exception {
		connect();
		byte usb = AudioSetStandIn.USB1;
		set.send(usb, 0x16, "001:05".getBytes(StandardCharsets.US_ASCII));
		set.send(usb, 0x02, new byte[] { 30, 25 });
		set.send(usb, 0x1D, new byte[] { 1 });
		set.send(usb, 0x1E, new byte[] { 3, 'P', 'O', 'P' });
		set.send(usb, 0x26, new byte[] { 1 });
		assertTrue(AppHost.pump(() -> ImgTextSet.TIME.text.equals("001:05") && MainView.volume == 25
				&& MainView.Volume_mute && ImgTextSet.EQ_NAME.text.equals("POP") && MainView.Repeat_index == 2));
		set.send(usb, 0x25, new byte[] { 0x01 });
		assertTrue(AppHost.pump(() -> MainView.Repeat_index == 1));

		set.send(0x00, 0x0B, new byte[] { AudioSetStandIn.CD });
		assertTrue(AppHost.pump(() -> MainView.media_state == 0 && MainView.state == 97));
		set.send(0x00, 0x0B, new byte[] { AudioSetStandIn.FM });
		assertTrue(AppHost.pump(() -> MainView.state == 96 && MainView.radio_state == 0));
	}

	@Test
	public void badChecksumIsDroppedAndSplitFramesAreJoined() throws Exception {
		connect();
		// Length 4 plus data 0, 'B', 'a', 'd' adds to 267, which is 11 mod 256, so a checksum of 0
		// cannot bring the total to 0.
		byte[] bad = { 'A', 'T', AudioSetStandIn.USB1, 0x17, 4, 0, 'B', 'a', 'd', 0 };
		set.sendRaw(bad);
		byte[] title = "Good".getBytes(StandardCharsets.US_ASCII);
		byte[] good = { 'A', 'T', AudioSetStandIn.USB1, 0x17, 5, 0, title[0], title[1], title[2], title[3], 0 };
		byte sum = 0;
		// Indices 4 to 9 are the length byte and the data; negating their sum gives the checksum
		// AudioController computes the same way.
		for (int i = 4; i < 10; i++) sum += good[i];
		good[10] = (byte) -sum;
		// The first 6 bytes end after one data byte, and the 100 ms pause makes them arrive as a
		// read of their own. The title appears only if the app joins both reads into one frame.
		set.sendRaw(java.util.Arrays.copyOfRange(good, 0, 6));
		Thread.sleep(100);
		set.sendRaw(java.util.Arrays.copyOfRange(good, 6, good.length));
		assertTrue(AppHost.pump(() -> ImgTextSet.ID3_TAG.text.equals("Good")));
	}

	@Test
	public void refusedConnectOpensTheFailDialogAndRetryConnects() {
		set.refuse = true;
		AppHost.bond("LG Audio One", "LG Audio Two");
		MainControll main = launch();
		assertTrue(AppHost.pump(() -> main.search_dialog != null && main.search_dialog.isShowing()));
		main.paired_list.performItemClick(null, 1, 1);
		main.search_dialog.findViewById(R.id.bt_ok).performClick();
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
		// After the loss media_state drops back to -1.
		assertEquals(-1, MainView.media_state);

		connectDialogPick(1);
		assertTrue(AppHost.pump(() -> MainView.spp_connected && MainView.media_state == 1));
	}

	@Test
	public void searchPicksASetAndSettingsConnectSwitchesSetsOrDisconnects() {
		AppHost.bond("LG Audio One", "LG Audio Two", "Phone Speaker");
		MainControll main = launch();
		assertTrue(AppHost.pump(() -> main.search_dialog != null && main.search_dialog.isShowing()));
		main.paired_list.performItemClick(null, 1, 1);
		main.search_dialog.findViewById(R.id.bt_ok).performClick();
		assertTrue(AppHost.pump(() -> MainView.spp_connected));
		assertEquals("Connected to LG Audio Two", ShadowToast.getTextOfLatestToast());

		connectDialogPick(1);
		// The list holds three entries, with the two audio sets at 1 and 2; the third bonded
		// device is left out.
		assertEquals(java.util.Arrays.asList("LG Audio One", "LG Audio Two"), main.paired_item.subList(1, 3));
		assertEquals(3, main.paired_item.size());
		assertTrue(AppHost.pump(() -> "Connected to LG Audio One".equals(ShadowToast.getTextOfLatestToast())));
		assertTrue(AppHost.pump(() -> MainView.spp_connected));

		// Entry 0 disconnects and sends the 0x00/0x0D frame to the set.
		connectDialogPick(0);
		assertTrue(AppHost.pump(() -> !MainView.spp_connected));
		assertTrue(sent(0x00, 0x0D));
	}

	@Test
	public void cancelOnTheFailDialogGoesBackToTheSearchDialog() {
		set.refuse = true;
		AppHost.bond("LG Audio One");
		MainControll main = launch();
		assertTrue(AppHost.pump(() -> main.connect_fail_dialog != null && main.connect_fail_dialog.isShowing()));
		main.connect_fail_dialog.findViewById(R.id.bt_cancel).performClick();
		assertTrue(AppHost.pump(() -> main.search_dialog != null && main.search_dialog.isShowing()));
	}

	@Test
	public void severalBondedSetsOpenTheSearchDialog() {
		AppHost.bond("LG Audio One", "LG Audio Two");
		MainControll main = launch();
		assertTrue(AppHost.pump(() -> main.search_dialog != null && main.search_dialog.isShowing()));
		assertTrue(!MainView.spp_connected);
	}
}
