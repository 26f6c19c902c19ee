package com.lge.media.lgbluetoothremote;

import android.graphics.Canvas;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Custom view that draws the remote screens and turns touches into commands. The static fields
 * below are shared by every MainView instance. Touch handling works in three phases: a press marks
 * a button, a move out of its area cancels it, and a release runs it.
 */
public class MainView extends View implements Define {

	// === Shared State ===
	static int Avolume;
	static int alarm_off_hour;
	static int alarm_off_minute;
	static int alarm_on_hour;
	static int alarm_on_minute;
	static int[] auto_check;
	static int btn_alarm_check_i;
	static int media_play_state;
	static int mobile_play_state;
	static int volume_level_max;
	/**
	 * Selects the screen. The case labels in this file show 95 as setting, 96 as tuner, 97 as
	 * player, 98 as the phone list player and 99 as alarm. Default is 97.
	 */
	static int state = 97;
	static boolean External_Input_Mode = false;
	static boolean spp_connected = false;
	static MediaPlayer mp = new MediaPlayer();
	static boolean autocount_true = false;
	static int media_state = -1;
	static int radio_state = -1;
	static int mobile_state = -1;
	static boolean[] xMedia = new boolean[10];
	static boolean[] xRadio = new boolean[3];
	static boolean rec_state = false;
	static String ID3_TAG = "Welcome to LG Bluetooth Remote";
	static boolean Volume_mute = false;
	static boolean[][] Feature;
	static boolean Alarm_Feature;
	static boolean Sleep_Feature;
	static boolean Power_Feature;
	static boolean[] Repeat_Feature;
	static int[] Storage_State;
	static int Repeat_index;
	static boolean flag_dab_scanning;
	static boolean flag_add_to_file_list;
	// === Shared State ===

	// === System Resources ===
	ImgTextSet ImS;
	list lt;
	Handler mHandler;
	AudioManager audio;

	/**
	 * Shared loop counter, reused by several loops in onTouchEvent. Those loops never nest, so
	 * each one can overwrite it.
	 */
	int i;
	int touch_x, touch_y, touch_action;

	Canvas canvas;
	Timer ff_timer, rew_timer, elapsed_timer;

	// User button configuration variable
	int btn_eq_i, btn_preset_up_i, btn_preset_down_i, btn_volume_up_i, btn_volume_down_i;
	int btn_pre_i, btn_play_i, btn_next_i, btn_listopen_i;
	int btn_mode_i;
	/**
	 * One pressed flag per repeat index. Repeat_index and Mobile_Repeat_index must stay within
	 * 0..4 to address this array.
	 */
	boolean[] btn_repeat_and_shuffle_on = new boolean[5];
	int btn_media_i, btn_tuner_i, btn_android_i, btn_alarm_i, btn_setting_i;

	int btn_alarm_volume_i;
	int btn_alarm_onoff_i, btn_alarm_time_i, btn_alarm_sound_i;
	int btn_sleep_i;
	/**
	 * Screen of the currently active source. A source button whose screen equals this value only
	 * switches state and sends nothing.
	 */
	int last_mode_buf = 97;
	int btn_connect_i, btn_auto_connect_i;
	int btn_power_off_i, btn_vibration_i, btn_display_i, btn_help_i, btn_mute_i;

	boolean player_auto = false, player_random, preset_mode = false;
	boolean Snooze_Feature = false;
	boolean tuner_support = false;
	boolean alarm_or_sleep_support = false;
	boolean long_touch;
	boolean Time_on;
	double ratio_value;
	double ratio_resizing;

	int btn_rec_copy_i, btn_scan_i, btn_dab_play_i;

	int disk_type;
	int Mobile_Repeat_index;
	int nMax;

	boolean D;
	String TAG;

	// === System Resources ===


	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// Every branch ends by returning true, so each gesture keeps delivering MOVE and UP events
		// here after its DOWN. A press only sets a btn_*_i flag and redraws so the button shows as
		// pressed. The real work runs on ACTION_UP.
		touch_action = event.getAction();
		touch_x = ((int) event.getX());
		touch_y = ((int) event.getY());

		switch (touch_action) {

			// Several areas are tested one after another rather than as an else-if chain, so
			// overlapping areas could mark more than one button.
			case MotionEvent.ACTION_DOWN:

				// Areas checked here exist only on the current screen. The shared buttons after
				// this switch are checked on every screen.
				switch (state) {
					case 95:
						//===========================b setting click area ===========================//
						if (touch_field(ImS.Connect_area.x, ImS.Connect_area.rb_x, ImS.Connect_area.y, ImS.Connect_area.rb_y)) {
							btn_connect_i = 1;
							Vibration();
							this.postInvalidate();
						}
						if (touch_field(ImS.Auto_Connect_area.x, ImS.Auto_Connect_area.rb_x, ImS.Auto_Connect_area.y, ImS.Auto_Connect_area.rb_y)) {
							btn_auto_connect_i = 1;
							Vibration();
							this.postInvalidate();
						}
						if (touch_field(ImS.Power_Off_area.x, ImS.Power_Off_area.rb_x, ImS.Power_Off_area.y, ImS.Power_Off_area.rb_y) && Power_Feature) {
							btn_power_off_i = 1;
							Vibration();
							this.postInvalidate();
						}
						if (touch_field(ImS.Vibration_area.x, ImS.Vibration_area.rb_x, ImS.Vibration_area.y, ImS.Vibration_area.rb_y)) {
							btn_vibration_i = 1;
							Vibration();
							this.postInvalidate();
						}
						if (ratio_resizing > 1 && touch_field(ImS.Display_area.x, ImS.Display_area.rb_x, ImS.Display_area.y, ImS.Display_area.rb_y)) {
							btn_display_i = 1;
							Vibration();
							this.postInvalidate();
						}
						if (touch_field(ImS.Help_area.x, ImS.Help_area.rb_x, ImS.Help_area.y, ImS.Help_area.rb_y)) {
							btn_help_i = 1;
							Vibration();
							this.postInvalidate();
						}

						//===========================e setting click area ===========================//


						break;
					case 96:
						//===========================b tuner click area ===========================//
						if (touch_field(ImS.btn_eq[0].x, ImS.btn_eq[0].rb_x, ImS.btn_eq[0].y, ImS.btn_eq[0].rb_y)
								&& Feature_Check(2)) {
							btn_eq_i = 1;
							Vibration();
							this.postInvalidate();
						}


						// The tuner prev and next areas are 10 px wider on each side. ACTION_MOVE
						// uses the same widened area, so a finger inside it is not treated as
						// leaving.
						if (touch_field(ImS.btn_tuner_pre[0].x - 10, ImS.btn_tuner_pre[0].rb_x + 10, ImS.btn_tuner_pre[0].y, ImS.btn_tuner_pre[0].rb_y) && Feature_Check(12)) {
							btn_pre_i = 1;
							Long_touch_control();
							Vibration();
							this.postInvalidate();
						}

						if (touch_field(ImS.btn_tuner_next[0].x - 10, ImS.btn_tuner_next[0].rb_x + 10, ImS.btn_tuner_next[0].y, ImS.btn_tuner_next[0].rb_y)&& Feature_Check(12)) {
							btn_next_i = 1;
							Long_touch_control();
							Vibration();
							this.postInvalidate();
						}

						if (touch_field(ImS.btn_rec_copy[0].x, ImS.btn_rec_copy[0].rb_x, ImS.btn_rec_copy[0].y, ImS.btn_rec_copy[0].rb_y)&& Feature_Check(6)) {
							btn_rec_copy_i = 1;
							Vibration();
							this.postInvalidate();
						}

						if (touch_field(ImS.btn_tuner_volum_up[0].x, ImS.btn_tuner_volum_up[0].rb_x, ImS.btn_tuner_volum_up[0].y, ImS.btn_tuner_volum_up[0].rb_y)&& Feature_Check(0)) {
							btn_volume_up_i = 1;
							Long_touch_control();
							Vibration();
							this.postInvalidate();
						}

						if (touch_field(ImS.btn_tuner_volum_down[0].x, ImS.btn_tuner_volum_down[0].rb_x, ImS.btn_tuner_volum_down[0].y, ImS.btn_tuner_volum_down[0].rb_y)&& Feature_Check(0)){
							btn_volume_down_i = 1;
							Long_touch_control();
							Vibration();
							this.postInvalidate();
						}
						if(spp_connected) {
							// Mode switching needs the SPP link, so it is not offered offline.
							if (touch_field(ImS.btn_fm_mode[0].x, ImS.btn_fm_mode[0].rb_x, ImS.btn_fm_mode[0].y, ImS.btn_fm_mode[0].rb_y)) {
								btn_mode_i = 1;
								Vibration();
								this.postInvalidate();
							}
						}

						if (touch_field(ImS.btn_preset_up[0].x, ImS.btn_preset_up[0].rb_x, ImS.btn_preset_up[0].y, ImS.btn_preset_up[0].rb_y) && spp_connected) {
							btn_preset_up_i = 1;
							Long_touch_control();
							Vibration();
							this.postInvalidate();
						}

						if (touch_field(ImS.btn_preset_down[0].x, ImS.btn_preset_down[0].rb_x, ImS.btn_preset_down[0].y, ImS.btn_preset_down[0].rb_y) && spp_connected) {
							btn_preset_down_i = 1;
							Long_touch_control();
							Vibration();
							this.postInvalidate();
						}

						// DAB play and scan respond only when radio_state is 2.
						if (touch_field(ImS.btn_dab_play[0].x, ImS.btn_dab_play[0].rb_x, ImS.btn_dab_play[0].y, ImS.btn_dab_play[0].rb_y) && radio_state == 2 && spp_connected) {
							btn_dab_play_i = 1;
							Vibration();
							this.postInvalidate();
						}

						if (touch_field(ImS.btn_dab_scan[0].x, ImS.btn_dab_scan[0].rb_x, ImS.btn_dab_scan[0].y, ImS.btn_dab_scan[0].rb_y) && radio_state == 2 && spp_connected) {
							btn_scan_i = 1;
							Vibration();
							this.postInvalidate();
						}

						//===========================e tuner click area ===========================//
						break;
					case 97:
						//===========================b player click area ===========================//
						if (touch_field(ImS.btn_listopen[0].x, ImS.btn_listopen[0].rb_x, ImS.btn_listopen[0].y, ImS.btn_listopen[0].rb_y)
								&& Feature_Check(15) && !External_Input_Mode && !rec_state ) {
							btn_listopen_i = 1;
							Vibration();
							this.postInvalidate();
						}

						if (touch_field(ImS.btn_eq[0].x, ImS.btn_eq[0].rb_x, ImS.btn_eq[0].y, ImS.btn_eq[0].rb_y)
								&& Feature_Check(2)) {
							btn_eq_i = 1;
							Vibration();
							this.postInvalidate();
						}

						if (touch_field(ImS.btn_pre[0].x, ImS.btn_pre[0].rb_x, ImS.btn_pre[0].y, ImS.btn_pre[0].rb_y)
								&& Feature_Check(12) && !External_Input_Mode) {
							btn_pre_i = 1;
							Long_touch_control();
							Vibration();
							this.postInvalidate();
						}

						if (touch_field(ImS.btn_next[0].x, ImS.btn_next[0].rb_x, ImS.btn_next[0].y, ImS.btn_next[0].rb_y)
								&& Feature_Check(12) && !External_Input_Mode) {
							btn_next_i = 1;
							Long_touch_control();
							Vibration();
							this.postInvalidate();
						}

						// Play stays disabled while the tag text says the device is still reading
						// or loading, or has no media.
						if (touch_field(ImS.btn_play[0].x, ImS.btn_play[0].rb_x, ImS.btn_play[0].y, ImS.btn_play[0].rb_y)
								&& Feature_Check(12) && !External_Input_Mode && !ID3_TAG.contains("Reading") && !ID3_TAG.contains("No Media") && !ID3_TAG.contains("LOADING")) {
							btn_play_i = 1;
							Vibration();
							this.postInvalidate();
						}

						// When media_state is 3 the check is Feature_Check(18). For every other
						// media state it is the repeat feature of the current index, and only
						// outside external input.
						if (touch_field(ImS.btn_repeat_and_shuffle[0].x, ImS.btn_repeat_and_shuffle[0].rb_x, ImS.btn_repeat_and_shuffle[0].y, ImS.btn_repeat_and_shuffle[0].rb_y)
								&& (((Repeat_Feature[Repeat_index] && !External_Input_Mode) && media_state != 3)
								|| (Feature_Check(18) && media_state == 3))) {
							switch(Repeat_index) {
								case 0:
									btn_repeat_and_shuffle_on[0] = true;
									break;
								case 1:
									btn_repeat_and_shuffle_on[1] = true;
									break;
								case 2:
									btn_repeat_and_shuffle_on[2] = true;
									break;
								case 3:
									btn_repeat_and_shuffle_on[3] = true;
									break;
								case 4:
									btn_repeat_and_shuffle_on[4] = true;
									break;
								default:
									break;
							}
							Vibration();
							this.postInvalidate();
						}

						if (touch_field(ImS.btn_rec_copy[0].x, ImS.btn_rec_copy[0].rb_x, ImS.btn_rec_copy[0].y, ImS.btn_rec_copy[0].rb_y)
								&& (Feature_Check(6) || Feature_Check(5))) {
							btn_rec_copy_i = 1;
							Vibration();
							this.postInvalidate();
						}

						if (touch_field(ImS.btn_volum_up[0].x, ImS.btn_volum_up[0].rb_x, ImS.btn_volum_up[0].y, ImS.btn_volum_up[0].rb_y)&& Feature_Check(0)) {
							btn_volume_up_i = 1;
							Long_touch_control();
							Vibration();
							this.postInvalidate();
						}

						if (touch_field(ImS.btn_volum_down[0].x, ImS.btn_volum_down[0].rb_x, ImS.btn_volum_down[0].y, ImS.btn_volum_down[0].rb_y)&& Feature_Check(0)) {
							btn_volume_down_i = 1;
							Long_touch_control();
							Vibration();
						}

						if(spp_connected) {
							if (touch_field(ImS.btn_cd_mode[0].x, ImS.btn_cd_mode[0].rb_x, ImS.btn_cd_mode[0].y, ImS.btn_cd_mode[0].rb_y)) {
								btn_mode_i = 1;
								Vibration();
								this.postInvalidate();
							}
						}
						//===========================e player click area ===========================//
						break;
					case 98:

						// Phone transport buttons need a non-empty track list, because play
						// indexes path_list_total directly. When offline they always work. When
						// connected they also need Feature[0][12].
						if (!lt.path_list_total.isEmpty()) {
							if (touch_field(ImS.btn_pre[0].x, ImS.btn_pre[0].rb_x, ImS.btn_pre[0].y, ImS.btn_pre[0].rb_y)) {
								if((spp_connected && Feature[0][12])||(!spp_connected)){
									btn_pre_i = 1;
									Long_touch_control();
									Vibration();
									this.postInvalidate();
								}
							}

							if (touch_field(ImS.btn_next[0].x, ImS.btn_next[0].rb_x, ImS.btn_next[0].y, ImS.btn_next[0].rb_y)) {
								if((spp_connected && Feature[0][12])||(!spp_connected)){
									btn_next_i = 1;
									Long_touch_control();
									Vibration();
									this.postInvalidate();
								}
							}

							if (touch_field(ImS.btn_play[0].x, ImS.btn_play[0].rb_x, ImS.btn_play[0].y, ImS.btn_play[0].rb_y)) {
								if((spp_connected && Feature[0][12])||(!spp_connected)){
									btn_play_i = 1;
									Vibration();
									this.postInvalidate();
								}
							}
						}

						if (touch_field(ImS.btn_listopen[0].x, ImS.btn_listopen[0].rb_x, ImS.btn_listopen[0].y, ImS.btn_listopen[0].rb_y)) {
							btn_listopen_i = 1;
							Vibration();
							this.postInvalidate();
						}

						if (touch_field(ImS.btn_eq[0].x, ImS.btn_eq[0].rb_x, ImS.btn_eq[0].y, ImS.btn_eq[0].rb_y) && Feature[0][2] && spp_connected) {
							btn_eq_i = 1;
							Vibration();
							this.postInvalidate();
						}

						if (touch_field(ImS.btn_repeat_and_shuffle[0].x, ImS.btn_repeat_and_shuffle[0].rb_x, ImS.btn_repeat_and_shuffle[0].y, ImS.btn_repeat_and_shuffle[0].rb_y)
								&& ((spp_connected && Repeat_Feature[Mobile_Repeat_index])||(!spp_connected))) {
							switch(Mobile_Repeat_index) {
								case 0:
									btn_repeat_and_shuffle_on[0] = true;
									break;
								case 1:
									btn_repeat_and_shuffle_on[1] = true;
									break;
								case 2:
									btn_repeat_and_shuffle_on[2] = true;
									break;
								case 3:
									btn_repeat_and_shuffle_on[3] = true;
									break;
								default:
									break;
							}
							Vibration();
							this.postInvalidate();
						}

						if (touch_field(ImS.btn_volum_up[0].x, ImS.btn_volum_up[0].rb_x, ImS.btn_volum_up[0].y, ImS.btn_volum_up[0].rb_y)&& spp_connected) {
							if((spp_connected && Feature[0][0])) {
								btn_volume_up_i = 1;
								Long_touch_control();
								Vibration();
								this.postInvalidate();
							}
						}

						if (touch_field(ImS.btn_volum_down[0].x, ImS.btn_volum_down[0].rb_x, ImS.btn_volum_down[0].y, ImS.btn_volum_down[0].rb_y)&& spp_connected) {
							if((spp_connected && Feature[0][0])) {
								btn_volume_down_i = 1;
								Long_touch_control();
								Vibration();
								this.postInvalidate();
							}
						}
						break;
					case 99:
						// The alarm volume knob gets a 5 px margin on press. ACTION_MOVE uses 20
						// px, so a drag that slightly overshoots keeps its grip.
						if ((Alarm_Feature || Snooze_Feature) && touch_field(ImS.btn_volume_bar.x - 5, ImS.btn_volume_bar.rb_x + 5, ImS.btn_volume_bar.y - 5, ImS.btn_volume_bar.rb_y + 5)) {
							if (D) Log.i(TAG,"Set btn_alarm_volume_i");
							btn_alarm_volume_i = 1;
							Vibration();
							this.postInvalidate();
						}

						if ((Alarm_Feature || Snooze_Feature) && touch_field(ImS.OnOff.x, ImS.OnOff.rb_x, ImS.OnOff.y, ImS.OnOff.rb_y)) {
							if (D) Log.i(TAG,"Set btn_alarm_onoff_i");
							btn_alarm_onoff_i = 1;
							Vibration();
							this.postInvalidate();
						}

						if ((Alarm_Feature || Snooze_Feature) && touch_field(ImS.Time_area.x, ImS.Time_area.rb_x, ImS.Time_area.y, ImS.Time_area.rb_y)) {
							if (D) Log.i(TAG,"Set btn_alarm_time_i");
							btn_alarm_time_i = 1;
							Vibration();
							this.postInvalidate();
						}

						if ((Alarm_Feature || Snooze_Feature) && touch_field(ImS.Sound_area.x, ImS.Sound_area.rb_x, ImS.Sound_area.y, ImS.Sound_area.rb_y)) {
							if (D) Log.i(TAG,"Set btn_alarm_sound_i");
							btn_alarm_sound_i = 1;
							Vibration();
							this.postInvalidate();
						}

						if (Sleep_Feature && touch_field(ImS.Sleep_Time_area.x, ImS.Sleep_Time_area.rb_x, ImS.Sleep_Time_area.y, ImS.Sleep_Time_area.rb_y)) {
							if (D) Log.i(TAG,"Set btn_sleep_i");
							btn_sleep_i = 1;
							Vibration();
							this.postInvalidate();
						}

						break;
				}
				// Shared bottom buttons. Clock and tuner are always offered offline. When
				// connected, they appear only if the device reported support.
				if (touch_field(ImS.Volume_mute_area.x, ImS.Volume_mute_area.rb_x, ImS.Volume_mute_area.y, ImS.Volume_mute_area.rb_y)
						&& spp_connected) {
					btn_mute_i = 1;
					Vibration();
					this.postInvalidate();
				}

				if (touch_field(ImS.btn_media[0].x, ImS.btn_media[0].rb_x, ImS.btn_media[0].y,ImS.btn_media[0].rb_y)) {
					btn_media_i = 1;
					Vibration();
					this.postInvalidate();
				}

				if (touch_field(ImS.btn_clock[0].x, ImS.btn_clock[0].rb_x, ImS.btn_clock[0].y, ImS.btn_clock[0].rb_y) && (alarm_or_sleep_support || !spp_connected)) {
					btn_alarm_i = 1;
					Vibration();
					this.postInvalidate();
				}

				if (touch_field(ImS.btn_mobile[0].x, ImS.btn_mobile[0].rb_x, ImS.btn_mobile[0].y, ImS.btn_mobile[0].rb_y)) {
					btn_android_i = 1;
					Vibration();
					this.postInvalidate();
				}

				if (touch_field(ImS.btn_tuner[0].x, ImS.btn_tuner[0].rb_x, ImS.btn_tuner[0].y, ImS.btn_tuner[0].rb_y) && (tuner_support || !spp_connected)) {
					btn_tuner_i = 1;
					Vibration();
					this.postInvalidate();
				}

				if (touch_field(ImS.btn_setting[0].x, ImS.btn_setting[0].rb_x, ImS.btn_setting[0].y, ImS.btn_setting[0].rb_y)) {
					btn_setting_i = 1;
					Vibration();
					this.postInvalidate();
				}

				break;

			// Only the first set flag in this else-if chain acts, so a release runs at most one
			// command. Each branch clears its own flag.
			case MotionEvent.ACTION_UP:
				Bundle tosat_bundle = new Bundle();

				// Fresh buffer for each release, so unused bytes are zero. In every send here,
				// buffer[2] equals the number of bytes filled after it, for example 1 followed by
				// buffer[3].
				byte[] buffer = new byte[6];

				if (btn_media_i == 1) {
					// When the player screen is already the active source, the release only shows
					// it again.
					if(last_mode_buf != 97) {
						if (spp_connected) {
							buffer[0] = 0;
							buffer[1] = 1;
							buffer[2] = 1;
							// No source chosen yet. Takes the first available source in the order
							// xMedia 0, 1, 4, 3, 5, and falls back to the last code when none are
							// set.
							if (media_state == -1) // Auto set priority
							{
								if (xMedia[0] == true) {
									buffer[3] = 0x10;
									Request_Send_Data(buffer);
								} else if (xMedia[1] == true) {
									buffer[3] = 0x40;
									Request_Send_Data(buffer);
								} else if (xMedia[4] == true) {
									buffer[3] = 0x60;
									Request_Send_Data(buffer);
								} else if (xMedia[3] == true) {
									buffer[3] = 0x20;
									Request_Send_Data(buffer);
								} else if (xMedia[5] == true) {
									buffer[3] = 0x50;
									Request_Send_Data(buffer);
								} else {
									buffer[3] = 0x30;
									Request_Send_Data(buffer);
								}
							} else {
								// An unknown media_state sends nothing.
								switch (media_state) {
									case 0:
										buffer[3] = 0x10;
										Request_Send_Data(buffer);
										break;
									case 1:
										buffer[3] = 0x40;
										Request_Send_Data(buffer);
										break;
									case 2:
										buffer[3] = 0x41;
										Request_Send_Data(buffer);
										break;
									case 3:
										buffer[3] = 0x20;
										Request_Send_Data(buffer);
										break;
									case 4:
										buffer[3] = 0x60;
										Request_Send_Data(buffer);
										break;
									case 5:
										buffer[3] = 0x50;
										Request_Send_Data(buffer);
										break;
									case 6:
										buffer[3] = 0x51;
										Request_Send_Data(buffer);
										break;
									case 7:
										buffer[3] = 0x70;
										Request_Send_Data(buffer);
										break;
									case 8:
										buffer[3] = 0x30;
										Request_Send_Data(buffer);
										break;
									case 9:
										buffer[3] = (byte) 0x90;
										Request_Send_Data(buffer);
										break;
									default:
										break;
								}
							}
						} else {

							// Offline, the player screen is set up locally with media_state 1
							// instead of asking the device.
							media_state = 1;
							Mode_Init(97, media_state);
						}
					}
					else
						state = 97;

					btn_media_i = 0;    // action disable
					this.postInvalidate();
				} else if (btn_tuner_i == 1) {
					if(last_mode_buf != 96) {
						if (spp_connected) {
							buffer[0] = 0;
							buffer[1] = 1;
							buffer[2] = 1;
							if (radio_state == -1) // Auto set priority
							{
								buffer[3] = (byte) 0x81;    // FM
								Request_Send_Data(buffer);
							} else {
								switch (radio_state) {
									case 0:
										buffer[3] = (byte) 0x81;    // FM
										Request_Send_Data(buffer);
										break;
									case 2:
										buffer[3] = (byte) 0x83;    // DAB
										Request_Send_Data(buffer);
										break;
									default:
										break;
								}
							}
						} else {

							radio_state = 0;
							Mode_Init(96, radio_state);
						}
					}
					else
						state = 96;

					btn_tuner_i = 0;    // action disable
					this.postInvalidate();
				} else if (btn_android_i == 1) {
					btn_android_i = 0;
					buffer[0] = 0;
					buffer[1] = 1;
					buffer[2] = 1;
					// The phone button sends its code even without SPP. Only the byte chosen
					// depends on mobile_state being 1.
					if ( mobile_state == 1 ) {
						buffer[3] = (byte) 0xA0;
					}
					else{
						buffer[3] = (byte) 0x07;
					}

					Request_Send_Data(buffer);

					if (spp_connected == false){
						Mode_Init(98, -1);
					}
					// The state switch happens here only when the phone screen is already the
					// active source.
					if(last_mode_buf == 98)
						state = 98;
					this.postInvalidate();
				} else if (btn_alarm_i == 1) {
					btn_alarm_i = 0;
					// Alarm and setting screens cannot be opened while recording.
					if(!rec_state) {
						state = 99;
					}
					this.postInvalidate();
				} else if (btn_setting_i == 1) {
					btn_setting_i = 0;
					if(!rec_state) {
						state = 95;
					}
					this.postInvalidate();
				} else if (btn_eq_i == 1) {
					buffer[0] = Get_Major_Type();
					buffer[1] = 30;
					buffer[2] = 0;
					Request_Send_Data(buffer);
					btn_eq_i = 0;    // action disable
					this.postInvalidate();
				} else if (btn_preset_up_i == 1) {
					buffer[0] = Get_Major_Type();
					buffer[1] = 7;
					buffer[2] = 0;
					Request_Send_Data(buffer);
					Timer_Destory(5);
					btn_preset_up_i = 0;    // action disable
					this.postInvalidate();
				} else if (btn_preset_down_i == 1) {
					buffer[0] = Get_Major_Type();
					buffer[1] = 8;
					buffer[2] = 0;
					Request_Send_Data(buffer);
					Timer_Destory(6);
					btn_preset_down_i = 0;    // action disable
					this.postInvalidate();
				} else if (btn_scan_i == 1) {
					// Starting a scan goes through the handler. When a scan is running, command 58
					// with two zero bytes is sent instead.
					if (flag_dab_scanning == false) {
						Message msg = mHandler.obtainMessage(23);
						mHandler.sendMessage(msg);
					} else {
						buffer[0] = Get_Major_Type();
						buffer[1] = 58;
						buffer[2] = 2;
						buffer[3] = 0;
						buffer[4] = 0;
						Request_Send_Data(buffer);
					}
					btn_scan_i = 0;    // action disable
					this.postInvalidate();
				} else if (btn_listopen_i == 1) {
					btn_listopen_i = 0;    // action disable 
					switch(state) {
						case 98:
							switch (lt.ListType)
							{
								// Clears the auto check marks for the list type shown. auto_check
								// must hold at least as many entries as the matching count. Other
								// list types are left as they are.
								case 0:
									for (i = 0; i <= lt.count - 1; i++)
										auto_check[i] = 0;
									break;
								case 2:
									for (i = 0; i <= lt.artist2total - 1; i++)  auto_check[i] = 0;
									break;
								case 7:
									for (i = 0; i <= lt.album2total - 1; i++)   auto_check[i] = 0;
									break;
							}

							Message msg = mHandler.obtainMessage(4);
							mHandler.sendMessage(msg);
							break;
						case 97:
							// The file list opens only when the storage slot for the current
							// media_state reports ready, such as 4, or 2 for slot 0.
							if ( ((media_state == 0) && ((Storage_State[0] == 2) || (Storage_State[0] == 4)))
									|| ((media_state == 8) && (Storage_State[1] == 4))
									|| ((media_state == 1) && (Storage_State[2] == 4))
									|| ((media_state == 2) && (Storage_State[3] == 4))) {
								flag_add_to_file_list = false;
								Message listMsg = mHandler.obtainMessage(12);
								mHandler.sendMessage(listMsg);
							}
							else{
								if(D) Log.i(TAG,"Storage is not ready!!");
							}
							break;
					}
					this.postInvalidate();
				} else if (btn_mode_i == 1) {
					if (spp_connected) {
						// Mode selection opens only when at least one source flag is set.
						// Otherwise the release is ignored.
						int mode_cnt = 0;
						switch(state) {
							case 97:
								for (i = 0; i < 10; i++) {
									if (xMedia[i] == true) mode_cnt++;
								}
								if (mode_cnt > 0) {
									Message msg = mHandler.obtainMessage(15);
									mHandler.sendMessage(msg);
								}
								break;
							case 96:
								for (i = 0; i < 3; i++) {
									if (xRadio[i] == true) mode_cnt++;
								}
								if (mode_cnt > 0) {
									Message msg = mHandler.obtainMessage(16);
									mHandler.sendMessage(msg);
								}
								break;
						}
					}
					btn_mode_i = 0;    // action disable 
					this.postInvalidate();
				} else if (state == 98 && btn_repeat_and_shuffle_on[Mobile_Repeat_index]
						|| state == 97 && btn_repeat_and_shuffle_on[Repeat_index]){
					// && binds tighter than ||, so this branch runs for the phone screen with its
					// pressed index, or for the player screen with its pressed index.
					if (state == 98){
						// Phone repeat cycles 0 → 2 → 3 → 1 → 0. Auto advance is on only at 0 and
						// random only at 2.
						switch (Mobile_Repeat_index) {
							case 0:
								btn_repeat_and_shuffle_on[0] = false;
								Mobile_Repeat_index = 2;
								player_auto = false;
								player_random = true;
								break;
							case 1:
								btn_repeat_and_shuffle_on[1] = false;
								Mobile_Repeat_index = 0;
								player_auto = true;
								player_random = false;

								break;
							case 2:
								btn_repeat_and_shuffle_on[2] = false;
								Mobile_Repeat_index = 3;
								player_auto = false;
								player_random = false;
								break;
							case 3:
								btn_repeat_and_shuffle_on[3] = false;
								Mobile_Repeat_index = 1;
								player_auto = false;
								player_random = false;
								break;
						}
					}else{
						// Player repeat is changed on the device with command 37. Repeat_index is
						// not changed here.
						buffer[0] = Get_Major_Type();
						buffer[1] = 37;
						buffer[2] = 1;
						buffer[3] = 0;
						Request_Send_Data(buffer);
						btn_repeat_and_shuffle_on[Repeat_index] = false;
					}
					this.postInvalidate();
				}
				else if(btn_volume_up_i ==1){
					if (spp_connected) {
						buffer[0] = Get_Major_Type();
						buffer[1] = 0;
						buffer[2] = 0;
						Request_Send_Data(buffer);
					}
					else{
						// Local volume steps by one and stays within 0..nMax. A step also unmutes
						// first.
						int buf = Avolume;
						if(Avolume < nMax) {
							if (Volume_mute){
								Volume_mute = false;
								audio.setStreamMute(AudioManager.STREAM_MUSIC,Volume_mute);
							}
							Avolume += 1;
						}
						// Setting the stream only when the value changed avoids a call at either
						// limit.
						if(buf != Avolume)
							audio.setStreamVolume(AudioManager.STREAM_MUSIC, Avolume, 0);
					}
					Timer_Destory(3);
					btn_volume_up_i = 0;    // action disable 
					this.postInvalidate();
				} else if(btn_volume_down_i ==1){
					if(spp_connected) {
						buffer[0] = Get_Major_Type();
						buffer[1] = 1;
						buffer[2] = 0;
						Request_Send_Data(buffer);
					}
					else{
						int buf = Avolume;
						if(Avolume > 0) {
							if (Volume_mute){
								Volume_mute = false;
								audio.setStreamMute(AudioManager.STREAM_MUSIC,Volume_mute);
							}
							Avolume -= 1;
						}
						if(buf != Avolume)
							audio.setStreamVolume(AudioManager.STREAM_MUSIC, Avolume, 0);
					}
					Timer_Destory(4);
					btn_volume_down_i = 0;
					this.postInvalidate();
				} else if(btn_dab_play_i ==1){
					buffer[0] = Get_Major_Type();
					buffer[1] = 10;
					buffer[2] = 0;
					Request_Send_Data(buffer);
					btn_dab_play_i = 0;    // action disable
					this.postInvalidate();
				} else if(btn_play_i ==1){
					if(D)Log.i(TAG,"Play button up, mode: "+state);
					switch(state){
						case 97:
							// Player states 0 and 1 send 10 and state 2 sends 11. Any other state
							// sends nothing.
							switch (media_play_state) {
								case 0:
								case 1:
									buffer[0] = Get_Major_Type();
									buffer[1] = 10;
									buffer[2] = 0;
									Request_Send_Data(buffer);
									break;
								case 2:
									buffer[0] = Get_Major_Type();
									buffer[1] = 11;
									buffer[2] = 0;
									Request_Send_Data(buffer);
									break;
							}
							break;
						case 98:
							// Manual play clears auto counting before the play state changes.
							autocount_true = false;
							switch (mobile_play_state)
							{
								case 0:
									mobile_play_state = 2;
									Time_on = true;
									PlaySound(lt.path_list_total.get(lt.currentPosition));

									// The timer is created only when none exists, so repeated play
									// presses never stack redraw timers. It redraws every 1000 ms
									// for the elapsed time.
									if (elapsed_timer == null) {
										TimerTask elapsed_time_task = new TimerTask() {
											public void run() {
												try {
													postInvalidate();
												} catch (Exception e) {
													e.printStackTrace();
												}
											}
										};
										elapsed_timer = new Timer();
										elapsed_timer.schedule(elapsed_time_task, 0, 1000);
									}
									break;

								// State 1 resumes the existing player instead of reloading the
								// track.
								case 1:
									if(D)Log.i(TAG,"ture rew "+rew_timer+" ff "+ff_timer);

									mp.start();
									mobile_play_state = 2;
									Time_on = true;
									if (elapsed_timer == null) {
										TimerTask elapsed_time_task = new TimerTask() {
											public void run() {
												try {
													postInvalidate();
												} catch (Exception e) {
													e.printStackTrace();
												}
											}
										};
										elapsed_timer = new Timer();
										elapsed_timer.schedule(elapsed_time_task, 0, 1000);
									}
									Message timer_off_message = mHandler.obtainMessage(32);
									mHandler.sendMessage(timer_off_message);
									break;
								// Pausing stops the elapsed timer through Timer_Destory(10) before
								// the handler is told.
								case 2:
									mp.pause();
									mobile_play_state = 1;
									Timer_Destory(10);

									Message timer_on_message = mHandler.obtainMessage(31);
									mHandler.sendMessage(timer_on_message);
									break;
								case 9:
									mobile_play_state = 2;
									Time_on = true;
									PlaySound(lt.path_list_total.get(lt.currentPosition));
									if (elapsed_timer == null) {
										TimerTask elapsed_time_task = new TimerTask() {
											public void run() {
												try {
													postInvalidate();
												} catch (Exception e) {
													e.printStackTrace();
												}
											}
										};
										elapsed_timer = new Timer();
										elapsed_timer.schedule(elapsed_time_task, 0, 1000);
									}
									break;
								default:
									break;
							}
							break;
					}
					btn_play_i = 0;    // action disable
					this.postInvalidate();
				} else if(btn_pre_i ==1){
					btn_pre_i = 0;  // action disable 
					// A press that turned into a long touch ends the seek on release instead of
					// stepping a track.
					if(long_touch) {
						Long_Pre_Touch_UP();
					}
					else {
						switch(state) {
							case 97:
								buffer[0] = Get_Major_Type();
								buffer[1] = 6;
								buffer[2] = 0;
								Request_Send_Data(buffer);
								break;
							case 98:
								if (D) Log.i(TAG, "btn_prev, mp.getCurrentPosition()=" + mp.getCurrentPosition());
								if (mobile_play_state == 0) {
									mobile_play_state = 1;
								}
								// More than 3000 ms into the track, prev restarts it. Type 0
								// replays from path_list_total and types 2, 5 and 7 replay from
								// path_list_save.
								if (mp.getCurrentPosition() >= 3000) {    //if current position is more than 3 sec play current song first
									switch (lt.Type_save_song) {
										case 0:
											PlaySound(lt.path_list_total.get(lt.currentPosition));
											break;
										case 2:
											PlaySound(lt.path_list_save.get(lt.currentPosition));
											break;
										case 5:
											PlaySound(lt.path_list_save.get(lt.currentPosition));
											break;
										case 7:
											PlaySound(lt.path_list_save.get(lt.currentPosition));
											break;
										default:
											break;
									}
								}
								else {
									// Resetting the auto marks and stopping the player comes
									// before prevSong, which picks the new track.
									for (int i = 0; i <= lt.count - 1; i++)
										auto_check[i] = 0;
									autocount_true = false;
									mp.stop();
									prevSong();
								}
								break;
							case 96:
								if(!preset_mode) {
									buffer[0] = Get_Major_Type();
									buffer[1] = 6;
									buffer[2] = 0;
									Request_Send_Data(buffer);
								}
								break;
						}
						this.postInvalidate();
					}
					if(D) Log.i(TAG,"btn_pre_i up");
					this.postInvalidate();
				} else if (btn_alarm_volume_i == 1) {
					Alarm_Setting_Command_Send(0);
					btn_alarm_volume_i = 0;    // action disable
				} else if (btn_rec_copy_i == 1) {
					switch(state) {
						case 96:
							Recording_Controll();
							break;
						case 97:
							// Disc media with disk_type 1, and sources other than 0, 4, 5, 6 and
							// 7, get message 21 instead of recording.
							if (media_state == 0) {
								if (disk_type == 1) {
									Message msg = mHandler.obtainMessage(21);
									mHandler.sendMessage(msg);
								}
								else {
									Recording_Controll();
								}
							}
							else if ((media_state == 5) || (media_state == 6) || (media_state == 4) || (media_state == 7)) {
								Recording_Controll();
							}
							else {
								Message msg = mHandler.obtainMessage(21);
								mHandler.sendMessage(msg);
							}
							break;
					}
					btn_rec_copy_i = 0;
					this.postInvalidate();
				} else if(btn_next_i ==1){
					btn_next_i = 0;    // action disable
					if(long_touch) {
						Long_Next_Touch_UP();
					}
					else {
						switch(state) {
							case 97:
								buffer[0] = Get_Major_Type();
								buffer[1] = 5;
								buffer[2] = 0;
								Request_Send_Data(buffer);
								break;
							case 96:
								if(!preset_mode) {
									buffer[0] = Get_Major_Type();
									buffer[1] = 5;
									buffer[2] = 0;
									Request_Send_Data(buffer);
								}
								break;
							case 98:
								if (mobile_play_state == 0) {
									mobile_play_state = 1;
								}
								for (i = 0; i <= lt.count - 1; i++)
									auto_check[i] = 0;
								autocount_true = false;
								mp.stop();
								if (D) Log.i(TAG, "next area next song");
								nextSong();
								break;
						}
					}
					this.postInvalidate();
				} else if (btn_alarm_onoff_i == 1) {
					if (D) Log.i(TAG, "btn_alarm_onoff_i: " + btn_alarm_check_i);
					// With equal on and off times and no snooze, the alarm does not toggle and
					// only a toast is shown.
					if ( Snooze_Feature == false && (alarm_on_hour == alarm_off_hour) && (alarm_on_minute == alarm_off_minute)) {
						Message toast_msg = mHandler.obtainMessage(1);
						tosat_bundle = new Bundle();
						tosat_bundle.putString("toast", "setting time is same");
						toast_msg.setData(tosat_bundle);
						mHandler.sendMessage(toast_msg);
					} else {
						if (btn_alarm_check_i == 0) {
							btn_alarm_check_i = 1;
							Alarm_Setting_Command_Send(0);
						}
						else {
							btn_alarm_check_i = 0;
							Alarm_Setting_Command_Send(0);
						}
					}
					btn_alarm_onoff_i = 0;    // action disable
					this.postInvalidate();
				}  else if (btn_alarm_time_i == 1) {
					if (D) Log.i(TAG, "btn_alarm_time_i");
					Message msg = mHandler.obtainMessage(9);
					mHandler.sendMessage(msg);
					btn_alarm_time_i = 0;    // action disable
					this.postInvalidate();
				} else if (btn_alarm_sound_i == 1) {
					if (D) Log.i(TAG, "btn_alarm_sound_i");
					Message msg = mHandler.obtainMessage(22);
					mHandler.sendMessage(msg);
					btn_alarm_sound_i = 0;    // action disable
					this.postInvalidate();
				} else if (btn_sleep_i == 1) {
					if (D) Log.i(TAG, "btn_sleep_i");
					Message msg = mHandler.obtainMessage(7);
					mHandler.sendMessage(msg);
					btn_sleep_i = 0;    // action disable
					this.postInvalidate();
				} else if (btn_connect_i == 1) {
					Message msg = mHandler.obtainMessage(20);
					mHandler.sendMessage(msg);
					btn_connect_i = 0;
					this.postInvalidate();
				} else if (btn_auto_connect_i == 1) {
					Message msg = mHandler.obtainMessage(37);
					mHandler.sendMessage(msg);
					btn_auto_connect_i = 0;    // action disable
					this.postInvalidate();
				} else if (btn_power_off_i == 1) {
					Message msg = mHandler.obtainMessage(17);
					mHandler.sendMessage(msg);
					btn_power_off_i = 0;
					this.postInvalidate();
				} else if (btn_vibration_i == 1) {
					Message msg = mHandler.obtainMessage(26); //vibration
					mHandler.sendMessage(msg);
					btn_vibration_i = 0;
					this.postInvalidate();
				} else if (btn_display_i == 1) {
					Message msg = mHandler.obtainMessage(27);
					mHandler.sendMessage(msg);
					btn_display_i = 0;
					this.postInvalidate();
				} else if (btn_help_i == 1) {
					Message msg = mHandler.obtainMessage(25);
					mHandler.sendMessage(msg);
					btn_help_i = 0;
					this.postInvalidate();
				}

				else if (btn_mute_i == 1) {
					// Sends the opposite of Volume_mute. Volume_mute itself is not changed here.
					if (spp_connected) {
						buffer[0] = Get_Major_Type();
						buffer[1] = 29;
						buffer[2] = 1;
						if (Volume_mute == true)
							buffer[3] = 0x00;
						else
							buffer[3] = 0x01;
						Request_Send_Data(buffer);
					}
					btn_mute_i = 0;
					this.postInvalidate();
				}
				// Runs on every release, whichever branch acted.
				Timer_Destory(0);
				break;

			// Moving out of a pressed area clears its flag, so the following release does nothing.
			// The empty then-blocks keep the flag while the finger stays inside.
			case MotionEvent.ACTION_MOVE:
				if (touch_field(ImS.btn_listopen[0].x, ImS.btn_listopen[0].rb_x, ImS.btn_listopen[0].y, ImS.btn_listopen[0].rb_y)
						&& btn_listopen_i == 1) {

				} else if (btn_listopen_i == 1) {
					btn_listopen_i = 0;    // action disable 
					this.postInvalidate();
				}

				if (touch_field(ImS.btn_play[0].x, ImS.btn_play[0].rb_x, ImS.btn_play[0].y, ImS.btn_play[0].rb_y)
						&& btn_play_i == 1) {

				} else if (btn_play_i == 1) {
					btn_play_i = 0;
					this.postInvalidate();
				}

				// On the tuner screen the widened tuner area is tested. Other screens use the
				// player prev area.
				if (((state != 96 && touch_field(ImS.btn_pre[0].x, ImS.btn_pre[0].rb_x, ImS.btn_pre[0].y, ImS.btn_pre[0].rb_y))
						|| (state == 96 && touch_field(ImS.btn_tuner_pre[0].x - 10, ImS.btn_tuner_pre[0].rb_x + 10, ImS.btn_tuner_pre[0].y, ImS.btn_tuner_pre[0].rb_y)))

						&& btn_pre_i == 1) {

				} else if ((btn_pre_i == 1 &&(state != 96)) || (btn_pre_i == 1 && (state == 96) && !touch_field(ImS.btn_tuner_pre[0].x - 10, ImS.btn_tuner_pre[0].rb_x +10, ImS.btn_tuner_pre[0].y, ImS.btn_tuner_pre[0].rb_y))) {
					btn_pre_i = 0;    // action disable 
					// Leaving during a long press ends the seek and stops its timers at once,
					// because the release will no longer see the flag.
					if(long_touch) {
						Long_Pre_Touch_UP();
						Timer_Destory(0);
					}
					this.postInvalidate();
					if(D) Log.i(TAG,"prev");
				}

				if (((state != 96 && touch_field(ImS.btn_next[0].x, ImS.btn_next[0].rb_x, ImS.btn_next[0].y, ImS.btn_next[0].rb_y))
						|| (state == 96 && touch_field(ImS.btn_tuner_next[0].x - 10, ImS.btn_tuner_next[0].rb_x + 10, ImS.btn_tuner_next[0].y, ImS.btn_tuner_next[0].rb_y)))
						&& btn_next_i == 1) {

				} else if ((btn_next_i == 1 && (state != 96)) || (btn_next_i == 1 && (state == 96) && !touch_field(ImS.btn_tuner_next[0].x - 10, ImS.btn_tuner_next[0].rb_x + 10, ImS.btn_tuner_next[0].y, ImS.btn_tuner_next[0].rb_y))) {
					btn_next_i = 0;    // action disable 
					if(long_touch) {
						Long_Next_Touch_UP();
						Timer_Destory(0);
					}
					this.postInvalidate();
					if(D) Log.i(TAG,"next");
				}

				if (touch_field(ImS.btn_eq[0].x, ImS.btn_eq[0].rb_x, ImS.btn_eq[0].y, ImS.btn_eq[0].rb_y)
						&& btn_eq_i == 1) {

				} else if (btn_eq_i == 1) {
					btn_eq_i = 0;    // action disable 
					this.postInvalidate();
				}

				if (touch_field(ImS.btn_volum_up[0].x, ImS.btn_volum_up[0].rb_x, ImS.btn_volum_up[0].y, ImS.btn_volum_up[0].rb_y)
						&& btn_volume_up_i == 1 && state !=96) {

				} else if (btn_volume_up_i == 1 && state !=96) {
					btn_volume_up_i = 0;    // action disable 
					if(long_touch)Timer_Destory(3);
					this.postInvalidate();
				}

				if (touch_field(ImS.btn_volum_down[0].x, ImS.btn_volum_down[0].rb_x, ImS.btn_volum_down[0].y, ImS.btn_volum_down[0].rb_y)
						&& btn_volume_down_i == 1 && state !=96) {

				} else if (btn_volume_down_i == 1 && state !=96) {
					btn_volume_down_i = 0;    // action disable
					if(long_touch)Timer_Destory(4);
					this.postInvalidate();
				}

				if (touch_field(ImS.btn_repeat_and_shuffle[0].x, ImS.btn_repeat_and_shuffle[0].rb_x, ImS.btn_repeat_and_shuffle[0].y, ImS.btn_repeat_and_shuffle[0].rb_y)) {
				} else if ( btn_repeat_and_shuffle_on[Repeat_index] || btn_repeat_and_shuffle_on[Mobile_Repeat_index] ) {
					// Leaving the repeat area clears all five flags, since either index may have
					// set one.
					for(i = 0; i< 5; i++)
						btn_repeat_and_shuffle_on[i] = false;
					this.postInvalidate();
				}

				if (touch_field(ImS.btn_dab_play[0].x, ImS.btn_dab_play[0].rb_x, ImS.btn_dab_play[0].y, ImS.btn_dab_play[0].rb_y)
						&& btn_dab_play_i == 1) {

				} else if (btn_dab_play_i == 1) {
					btn_dab_play_i = 0;    // action disable
					this.postInvalidate();
				}
				switch(state) {
					case 95:
						if (touch_field(ImS.Connect_area.x, ImS.Connect_area.rb_x, ImS.Connect_area.y, ImS.Connect_area.rb_y)
								&& btn_connect_i == 1) {
						} else if (btn_connect_i == 1) {
							btn_connect_i = 0;
							this.postInvalidate();
						}

						if (touch_field(ImS.Auto_Connect_area.x, ImS.Auto_Connect_area.rb_x, ImS.Auto_Connect_area.y, ImS.Auto_Connect_area.rb_y)
								&& btn_auto_connect_i == 1) {
						} else if (btn_auto_connect_i == 1) {
							btn_auto_connect_i = 0;
							this.postInvalidate();
						}

						if (touch_field(ImS.Power_Off_area.x, ImS.Power_Off_area.rb_x, ImS.Power_Off_area.y, ImS.Power_Off_area.rb_y)
								&& btn_power_off_i == 1){
						}else if (btn_power_off_i == 1){
							btn_power_off_i = 0;
							this.postInvalidate();
						}

						if (touch_field(ImS.Vibration_area.x, ImS.Vibration_area.rb_x, ImS.Vibration_area.y, ImS.Vibration_area.rb_y)
								&& btn_vibration_i == 1){
						}else if (btn_vibration_i == 1){
							btn_vibration_i = 0;
							this.postInvalidate();
						}

						if (ratio_resizing > 1 && touch_field(ImS.Display_area.x, ImS.Display_area.rb_x, ImS.Display_area.y, ImS.Display_area.rb_y)
								&& btn_display_i == 1){
						}else if (ratio_resizing > 1 && btn_display_i == 1){
							btn_display_i = 0;
							this.postInvalidate();
						}

						if (touch_field(ImS.Help_area.x, ImS.Help_area.rb_x, ImS.Help_area.y, ImS.Help_area.rb_y)
								&& btn_help_i == 1){
						}else if (btn_help_i == 1){
							btn_help_i = 0;
							this.postInvalidate();
						}


						break;
					case 97:
						if (touch_field(ImS.btn_cd_mode[0].x, ImS.btn_cd_mode[0].rb_x, ImS.btn_cd_mode[0].y, ImS.btn_cd_mode[0].rb_y)
								&& btn_mode_i == 1) {
						} else if (btn_mode_i == 1) {
							btn_mode_i = 0;    // action disable 
							this.postInvalidate();
						}

						if (touch_field(ImS.btn_rec_copy[0].x, ImS.btn_rec_copy[0].rb_x, ImS.btn_rec_copy[0].y, ImS.btn_rec_copy[0].rb_y)
								&& btn_rec_copy_i == 1) {
						} else if (btn_rec_copy_i == 1) {
							btn_rec_copy_i = 0;    // action disable
							this.postInvalidate();
						}
						break;
					case 96:
						if (touch_field(ImS.btn_fm_mode[0].x, ImS.btn_fm_mode[0].rb_x, ImS.btn_fm_mode[0].y, ImS.btn_fm_mode[0].rb_y)
								&& btn_mode_i == 1) {
						} else if (btn_mode_i == 1) {
							btn_mode_i = 0;    // action disable 
							this.postInvalidate();
						}
						if (touch_field(ImS.btn_tuner_volum_up[0].x, ImS.btn_tuner_volum_up[0].rb_x, ImS.btn_tuner_volum_up[0].y, ImS.btn_tuner_volum_up[0].rb_y)
								&& btn_volume_up_i == 1) {
						} else if (btn_volume_up_i == 1) {
							btn_volume_up_i = 0;    // action disable
							if(long_touch)Timer_Destory(3);
							this.postInvalidate();
						}

						if (touch_field(ImS.btn_tuner_volum_down[0].x, ImS.btn_tuner_volum_down[0].rb_x, ImS.btn_tuner_volum_down[0].y, ImS.btn_tuner_volum_down[0].rb_y)
								&& btn_volume_down_i == 1) {
						} else if (btn_volume_down_i == 1) {
							btn_volume_down_i = 0;    // action disable
							if(long_touch)Timer_Destory(4);
							this.postInvalidate();
						}

						if (touch_field(ImS.btn_rec_copy[0].x, ImS.btn_rec_copy[0].rb_x, ImS.btn_rec_copy[0].y, ImS.btn_rec_copy[0].rb_y)
								&& btn_rec_copy_i == 1) {
						} else if (btn_rec_copy_i == 1) {
							btn_rec_copy_i = 0;
							this.postInvalidate();
						}

						if (touch_field(ImS.btn_preset_up[0].x, ImS.btn_preset_up[0].rb_x, ImS.btn_preset_up[0].y, ImS.btn_preset_up[0].rb_y)
								&& btn_preset_up_i == 1) {
						} else if (btn_preset_up_i == 1) {
							btn_preset_up_i = 0;    // action disable
							if(long_touch)Timer_Destory(5);
							this.postInvalidate();
						}

						if (touch_field(ImS.btn_preset_down[0].x, ImS.btn_preset_down[0].rb_x, ImS.btn_preset_down[0].y, ImS.btn_preset_down[0].rb_y)
								&& btn_preset_down_i == 1) {
						} else if (btn_preset_down_i == 1) {
							btn_preset_down_i = 0;    // action disable 
							if(long_touch)Timer_Destory(6);
							this.postInvalidate();
						}

						if (touch_field(ImS.btn_dab_scan[0].x, ImS.btn_dab_scan[0].rb_x, ImS.btn_dab_scan[0].y, ImS.btn_dab_scan[0].rb_y)
								&& radio_state == 2 && btn_scan_i == 1) {
						} else if (radio_state == 2 && btn_scan_i == 1) {
							btn_scan_i = 0;    // action disable 
							this.postInvalidate();
						}
						break;
					case 99:
						if (touch_field(ImS.OnOff.x, ImS.OnOff.rb_x, ImS.OnOff.y, ImS.OnOff.rb_y)
								&& btn_alarm_onoff_i == 1) {
						} else if (btn_alarm_onoff_i == 1) {
							btn_alarm_onoff_i = 0;    // action disable 
							this.postInvalidate();
						}

						if (touch_field(ImS.Time_area.x, ImS.Time_area.rb_x, ImS.Time_area.y, ImS.Time_area.rb_y)
								&& btn_alarm_time_i == 1) {
						} else if (btn_alarm_time_i == 1) {
							btn_alarm_time_i = 0;    // action disable 
							this.postInvalidate();
						}
                        if (touch_field(ImS.Sound_area.x, ImS.Sound_area.rb_x, ImS.Sound_area.y, ImS.Sound_area.rb_y)
                                && btn_alarm_sound_i == 1) {
                        } else if (btn_alarm_sound_i == 1) {
                            btn_alarm_sound_i = 0;    // action disable
                            this.postInvalidate();
                        }
						if (touch_field(ImS.Sleep_Time_area.x, ImS.Sleep_Time_area.rb_x, ImS.Sleep_Time_area.y, ImS.Sleep_Time_area.rb_y)
								&& btn_sleep_i == 1) {
						} else if (btn_sleep_i == 1) {
							btn_sleep_i = 0;    // action disable
							this.postInvalidate();
						}

						// Leaving the widened knob area finishes the drag the same way a release
						// does, by sending the alarm settings.
						if (touch_field(ImS.btn_volume_bar.x-20, ImS.btn_volume_bar.rb_x+20, ImS.btn_volume_bar.y-20, ImS.btn_volume_bar.rb_y+20)
								&& btn_alarm_volume_i == 1) {
						} else if (btn_alarm_volume_i == 1) {
							Alarm_Setting_Command_Send(0);
							btn_alarm_volume_i = 0;    // action disable
							this.postInvalidate();
						}

						// While dragging, the knob follows touch_x but is clamped to volume_back
						// and snapped to whole volume steps.
						if (btn_alarm_volume_i == 1) {
							if (touch_x < ImS.volume_back.x) {    // to left of volume range
								// Outside the track the knob centres on the track end.
								ImS.btn_volume_bar.x = ImS.volume_back.x - (int) (ImS.btn_volume_bar.BitImg.getWidth() * ratio_value) / 2;
								ImS.btn_volume_bar.rb_x = ImS.volume_back.x + (int) (ImS.btn_volume_bar.BitImg.getWidth() * ratio_value) / 2;
							} else if (touch_x > ImS.volume_back.rb_x) {    // to right of volume range
								ImS.btn_volume_bar.x = ImS.volume_back.rb_x - (int) (ImS.btn_volume_bar.BitImg.getWidth() * ratio_value) / 2;
								ImS.btn_volume_bar.rb_x = ImS.volume_back.rb_x + (int) (ImS.btn_volume_bar.BitImg.getWidth() * ratio_value) / 2;
							} else {
								// snap the bar to the nearest volume step
								double interval = ((double) ImS.volume_back.rb_x - (double) ImS.volume_fill.x) / (double) volume_level_max;
								double temp_range = (double) touch_x - (double) ImS.volume_fill.x;

								int temp_value;
								// Rounds to the nearest step. Example: fill.x 100, back.rb_x 400,
								// volume_level_max 30 gives interval 10. touch_x 156 gives range
								// 56, remainder 6 > 5, so step 6. With volume_level_max 0 the
								// interval is infinite and the step is always 0.
								if ((temp_range % interval) > interval / 2) temp_value = (int) (temp_range / interval) + 1;
								else temp_value = (int) (temp_range / interval);
								if (D) Log.i(TAG, "interval = " + interval + " temp_range = " + temp_range + " temp_value = " + temp_value);
								// Centres the knob on the step position. Example: step 6 puts the
								// centre at 160 and x at 160 minus half the scaled bitmap width.
								ImS.btn_volume_bar.x = (int) ((double) ImS.volume_fill.x + ((double) temp_value * interval)) -
										(int) (ImS.btn_volume_bar.BitImg.getWidth() * ratio_value) / 2;
								ImS.btn_volume_bar.rb_x = (int) ((double) ImS.volume_fill.x + ((double) temp_value * interval)) +
										(int) (ImS.btn_volume_bar.BitImg.getWidth() * ratio_value) / 2;
							}
							this.postInvalidate();
						}

						break;
				}

				if (touch_field(ImS.Volume_mute_area.x, ImS.Volume_mute_area.rb_x, ImS.Volume_mute_area.y, ImS.Volume_mute_area.rb_y)
						&& btn_mute_i == 1) {
				} else if (btn_mute_i == 1) {
					btn_mute_i = 0;
					this.postInvalidate();
				}

				if (touch_field(ImS.btn_clock[0].x, ImS.btn_clock[0].rb_x, ImS.btn_clock[0].y, ImS.btn_clock[0].rb_y)
						&& btn_alarm_i == 1) {
				} else if (btn_alarm_i == 1) {
					btn_alarm_i = 0;
					this.postInvalidate();
				}

				if (touch_field(ImS.btn_mobile[0].x, ImS.btn_mobile[0].rb_x, ImS.btn_mobile[0].y, ImS.btn_mobile[0].rb_y)
						&& btn_android_i == 1) {
				} else if (btn_android_i == 1) {
					btn_android_i = 0;
					this.postInvalidate();
				}
				if (touch_field(ImS.btn_media[0].x, ImS.btn_media[0].rb_x, ImS.btn_media[0].y, ImS.btn_media[0].rb_y)
						&& btn_media_i == 1) {
				} else if (btn_media_i == 1) {
					btn_media_i = 0;
					this.postInvalidate();
				}

				if (touch_field(ImS.btn_tuner[0].x, ImS.btn_tuner[0].rb_x, ImS.btn_tuner[0].y, ImS.btn_tuner[0].rb_y)
						&& btn_tuner_i == 1) {
				} else if (btn_tuner_i == 1) {
					btn_tuner_i = 0;
					this.postInvalidate();
				}
				if (touch_field(ImS.btn_setting[0].x, ImS.btn_setting[0].rb_x, ImS.btn_setting[0].y, ImS.btn_setting[0].rb_y)
						&& btn_setting_i == 1) {
				} else if (btn_setting_i == 1) {
					btn_setting_i = 0;    // action disable
					this.postInvalidate();
				}

		}
		// Consuming the event keeps the rest of this gesture coming to this view.
		return true;
	}

	@Override
	protected void onDraw(Canvas _canvas) {
        // Stores the canvas before Paint so drawing helpers can use the field.
        canvas = _canvas;
        Paint(canvas);

		super.onDraw(_canvas);
	}

	/**
	 * Ends a long prev press. It stops timer 1, sends 18 on the player and tuner screens, and only
	 * stops auto counting on the phone screen.
	 */
	private void Long_Pre_Touch_UP() {
		Timer_Destory(1);
		switch (state)
		{
			case 97:
				byte[] buffer2 = new byte[3];
				buffer2[0] = Get_Major_Type();
				buffer2[1] = 18;
				buffer2[2] = 0x00;
				Request_Send_Data(buffer2);
				break;
			case 98: //UP
				autocount_true = false;
				break;
			case 96://UP
				byte[] buffer3 = new byte[3];
				buffer3[0] = Get_Major_Type();
				buffer3[1] = 18;
				buffer3[2] = 0x00;
				Request_Send_Data(buffer3);
				break;
		}
		// Cleared last, so the next release is treated as a short press.
		long_touch = false;
	}

	/**
	 * Ends a long next press. It stops timer 2 and sends 16 on the player screen, and on the tuner
	 * screen outside preset mode.
	 */
	private void Long_Next_Touch_UP(){
		Timer_Destory(2);
		switch (state)
		{
			case 97:
				byte[] buffer = new byte[3];
				buffer[0] = Get_Major_Type();
				buffer[1] = 16;
				buffer[2] = 0x00;
				Request_Send_Data(buffer);
				if (D)Log.i(TAG,"fast for finish");
				break;
			case 98:
				autocount_true = false;
				break;
			case 96://UP
				if (!preset_mode) {
					byte[] buffer3 = new byte[3];
					buffer3[0] = Get_Major_Type();
					buffer3[1] = 16;
					buffer3[2] = 0x00;
					Request_Send_Data(buffer3);
				}
				break;
		}
		long_touch = false;
	}

}
