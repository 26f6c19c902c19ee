package com.lge.media.lgbluetoothremote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ListView;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

public class SourceTest extends StandInSetTest {

	private static void pickAndOk(AlertDialog dialog, int list, int row) {
		((ListView) dialog.findViewById(list)).performItemClick(null, row, row);
		dialog.findViewById(R.id.bt_ok).performClick();
	}

	private MainView tuner() {
		MainView view = view(connect());
		assertTrue(AppHost.pump(() -> MainView.xRadio[0] && view.Feature_Check(15)));
		tap(view, view.ImS.btn_tuner[0]);
		assertTrue(AppHost.pump(() -> MainView.state == 96 && MainView.radio_state == 0));
		return view;
	}

	@Test
	public void modeDialogsOfferTheSetsSourcesAndSwitchToTheChosenOne() {
		MainView view = view(connect());
		assertTrue(AppHost.pump(() -> MainView.xMedia[0] && MainView.xRadio[2]));
		tap(view, view.ImS.btn_cd_mode[0]);
		assertTrue(AppHost.pump(() -> main.mode_dialog != null && main.mode_dialog.isShowing()));
		assertEquals(Arrays.asList("CD", "USB"), main.show_item_list);
		pickAndOk(main.mode_dialog, R.id.mode_list, 0);
		assertTrue(AppHost.pump(() -> MainView.media_state == 0 && !main.mode_dialog.isShowing()));
		assertArrayEquals(new byte[] { AudioSetStandIn.CD }, last(0x00, 0x01));

		tap(view, view.ImS.btn_tuner[0]);
		assertTrue(AppHost.pump(() -> MainView.state == 96 && MainView.radio_state == 0));
		tap(view, view.ImS.btn_fm_mode[0]);
		assertTrue(AppHost.pump(() -> main.mode_dialog.isShowing()));
		assertEquals(Arrays.asList("FM", "DAB"), main.show_item_list);
		pickAndOk(main.mode_dialog, R.id.mode_list, 1);
		assertTrue(AppHost.pump(() -> MainView.radio_state == 2 && !main.mode_dialog.isShowing()));

		tap(view, view.ImS.btn_media[0]);
		assertTrue(AppHost.pump(() -> MainView.state == 97 && MainView.media_state == 0));
	}

	@Test
	public void tunerPresetsStepAndShowTheSetsTexts() {
		MainView view = tuner();
		assertTrue(AppHost.pump(() -> "87.5".equals(ImgTextSet.FREQUENCY.text) && "01".equals(ImgTextSet.PRESET_NUMBER.text)
				&& ImgTextSet.FM_RDS_PS.text.equals("RADIO 1")));
		tap(view, view.ImS.btn_preset_up[0]);
		assertTrue(AppHost.pump(() -> "98.1".equals(ImgTextSet.FREQUENCY.text) && "02".equals(ImgTextSet.PRESET_NUMBER.text)));
		tap(view, view.ImS.btn_preset_down[0]);
		tap(view, view.ImS.btn_preset_down[0]);
		assertTrue(AppHost.pump(() -> "105.7".equals(ImgTextSet.FREQUENCY.text)));

		// held, preset up repeats
		set.received.clear();
		ImageLoc up = view.ImS.btn_preset_up[0];
		touch(view, android.view.MotionEvent.ACTION_DOWN, up.x, up.rb_x, up.y, up.rb_y);
		assertTrue(AppHost.pump(() -> set.received.stream().filter(f -> f[1] == 0x07).count() >= 3));
		touch(view, android.view.MotionEvent.ACTION_UP, up.x, up.rb_x, up.y, up.rb_y);
	}

	@Test
	public void aTunerTagWithAFullStopIsDrawnWithTheNeedleLeftWhereItWas() throws Exception {
		MainView view = tuner();
		assertTrue(AppHost.pump(() -> "87.5".equals(ImgTextSet.FREQUENCY.text)));
		Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
		view.draw(canvas);
		int angle = view.angle;
		// the tag's text after its first byte is shown in the frequency's place
		set.send(AudioSetStandIn.FM, 0x17, "\u0001Live at No. 9 Hall".getBytes(StandardCharsets.US_ASCII));
		assertTrue(AppHost.pump(() -> "Live at No. 9 Hall".equals(ImgTextSet.FREQUENCY.text)));
		view.draw(canvas);
		assertEquals(angle, view.angle);
	}

	@Test
	public void dabScanIsSentAndItsStateAndChannelShown() {
		MainView view = tuner();
		tap(view, view.ImS.btn_fm_mode[0]);
		assertTrue(AppHost.pump(() -> main.mode_dialog != null && main.mode_dialog.isShowing()));
		pickAndOk(main.mode_dialog, R.id.mode_list, 1);
		assertTrue(AppHost.pump(() -> MainView.radio_state == 2));

		tap(view, view.ImS.btn_dab_scan[0]);
		assertTrue(AppHost.pump(() -> main.dab_scan_dialog != null && main.dab_scan_dialog.isShowing()));
		pickAndOk(main.dab_scan_dialog, R.id.mode_list, 0);
		assertTrue(AppHost.pump(() -> sent(0x83, 0x3A)));
		assertTrue(AppHost.pump(() -> ImgTextSet.DAB_channel.text.trim().equals("DAB ONE")
				&& MainView.dab_state == 1 && !MainView.flag_dab_scanning));
		assertEquals("225.648", ImgTextSet.DAB_FREQUENCY.text);
	}

	@Test
	public void fileListShowsTheSetsFilesAndPlaysThePickedOne() throws Exception {
		// more than 256 files, so the index takes both of its bytes
		set.files = new String[260];
		for (int i = 0; i < set.files.length; i++) set.files[i] = String.format("File %03d.mp3", i);
		MainView view = view(connect());
		assertTrue(AppHost.pump(() -> MainView.Storage_State[2] == 4 && view.Feature_Check(15)));
		tap(view, view.ImS.btn_listopen[0]);
		assertTrue(AppHost.pump(() -> main.file_list_dialog != null && main.file_list_dialog.isShowing()));
		assertArrayEquals(new byte[] { 3 }, last(AudioSetStandIn.USB1, 0x15));
		assertTrue(AppHost.pump(() -> main.File_Item_Name.size() == 260));
		assertEquals(Arrays.asList(set.files), main.File_Item_Name);

		((ListView) main.file_list_dialog.findViewById(R.id.file_list)).performItemClick(null, 258, 258);
		assertArrayEquals(new byte[] { 1, 2 }, last(AudioSetStandIn.USB1, 0x0A));
		assertTrue(AppHost.pump(() -> ImgTextSet.ID3_TAG.text.equals("File 258.mp3 - USB") && MainView.media_play_state == 2));
		assertTrue(AppHost.pump(() -> last(AudioSetStandIn.USB1, 0x15)[0] == 15)); // closing cancels the listing

		// the list closes when the storage goes away
		tap(view, view.ImS.btn_listopen[0]);
		assertTrue(AppHost.pump(() -> main.file_list_dialog != null && main.file_list_dialog.isShowing()));
		set.usbStorage = 0;
		set.send(0x00, 0x07, new byte[] { AudioSetStandIn.USB1, 0 });
		assertTrue(AppHost.pump(() -> main.file_list_dialog == null || !main.file_list_dialog.isShowing()));
	}

	@Test
	public void copyToUsbShowsProgressAndCompletionAndCancelStopsIt() {
		MainView view = view(connect());
		assertTrue(AppHost.pump(() -> view.Feature_Check(5) && MainView.xMedia[1]));
		tap(view, view.ImS.btn_rec_copy[0]);
		assertTrue(AppHost.pump(() -> main.copy_select_dialog != null && main.copy_select_dialog.isShowing()));
		pickAndOk(main.copy_select_dialog, R.id.copy_list, 2);
		assertTrue(AppHost.pump(() -> sent(0x00, 0x11)));
		assertEquals(1, last(0x00, 0x11)[0]);
		assertTrue(AppHost.pump(() -> main.copying_dialog != null && main.copying_dialog.isShowing()
				&& main.file_number.getText().toString().startsWith("1/3")));
		assertTrue(AppHost.pump(() -> main.copy_complete_dialog != null && main.copy_complete_dialog.isShowing()));
		assertEquals(100, main.progress_value);
		main.copy_complete_dialog.findViewById(R.id.bt_close).performClick();

		tap(view, view.ImS.btn_rec_copy[0]);
		assertTrue(AppHost.pump(() -> main.copy_select_dialog.isShowing()));
		pickAndOk(main.copy_select_dialog, R.id.copy_list, 2);
		assertTrue(AppHost.pump(() -> main.copying_dialog.isShowing()));
		main.copying_dialog.findViewById(R.id.bt_cancel).performClick();
		assertTrue(AppHost.pump(() -> Arrays.equals(new byte[4], last(0x00, 0x11))));
		assertTrue(AppHost.pump(() -> !main.copying_dialog.isShowing()));
		assertFalse(set.copying);
	}

	@Test
	public void tunerRecordingShowsItsTimeUntilStopped() {
		MainView view = tuner();
		tap(view, view.ImS.btn_rec_copy[0]);
		assertTrue(AppHost.pump(() -> sent(0x00, 0x10)));
		assertArrayEquals(new byte[] { 1, (byte) 0x81, AudioSetStandIn.USB1 }, last(0x00, 0x10));
		assertTrue(AppHost.pump(() -> view.rec_state && "00:01".equals(ImgTextSet.RECORDING_TIME.text)));
		tap(view, view.ImS.btn_rec_copy[0]);
		assertTrue(AppHost.pump(() -> !view.rec_state));
		assertEquals(0, last(0x00, 0x10)[0]);
	}
}
