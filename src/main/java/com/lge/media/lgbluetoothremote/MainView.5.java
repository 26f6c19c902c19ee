package com.lge.media.lgbluetoothremote;

import android.util.Log;
import android.view.View;

/**
 * This View moves its screen elements by editing the coordinate fields held in ImS in place. Every
 * listed element gets the same offset, so their positions relative to each other are kept.
 */
public class MainView extends View implements Define {

	boolean D;
	String TAG;
	ImgTextSet ImS;
	
	int i;
	
	/*
	 * Moves every on-screen element's bounds by the given x and y offset,
	 * using the shared ImgTextSet layout data.
	 */
	public void Trans_UI_to_Center(int trans_x, int trans_y) {

		// Logging comes before the zero check, so a call with (0, 0) still logs when D is true.
		if(D) Log.i(TAG, "Trans_UI_to_Center() is called!!");
		if(D) Log.i(TAG, "In Trans_UI_to_Center() - trans_x: " + trans_x);
		if(D) Log.i(TAG, "In Trans_UI_to_Center() - trans_y: " + trans_y);

		// A zero shift on both axes returns without touching ImS, so ImS may still be null then.
		// Any non-zero offset dereferences ImS and every array below. The shift is relative and
		// applied in place, so two calls with (10, 5) leave everything moved by (20, 10). Callers
		// must pass only the part of the offset not yet applied.
		if(trans_x != 0 || trans_y !=0) {

			// For the text entries from here through Programtype, only x and y are changed. Any
			// element of ImS that is not listed in this method stays where it is while the rest
			// shift, so a new element must be added here too. Sums are plain int additions with no
			// clamping, so a large or negative offset can push coordinates off screen or below
			// zero.
			ImS.FUNCTION_NAME.x += trans_x; 									ImS.FUNCTION_NAME.y += trans_y;		
			ImS.SPP_CONNECTION_INFO.x += trans_x; 								ImS.SPP_CONNECTION_INFO.y += trans_y;

			ImS.ID3_TAG.x += trans_x; 											ImS.ID3_TAG.y += trans_y;		
			ImS.TIME.x += trans_x; 											ImS.TIME.y += trans_y;		
			ImS.EQ_NAME.x += trans_x; 											ImS.EQ_NAME.y += trans_y;
			ImS.EQ_NAME_RADIO.x += trans_x; 											ImS.EQ_NAME_RADIO.y += trans_y;		
			ImS.MP3TIME.x += trans_x; 											ImS.MP3TIME.y += trans_y;		
			ImS.PRESET_NUMBER.x += trans_x; 										ImS.PRESET_NUMBER.y += trans_y;		
			ImS.VOLUME.x += trans_x; 											ImS.VOLUME.y += trans_y;
			ImS.RECORDING_TIME.x += trans_x; 									ImS.RECORDING_TIME.y += trans_y;
			ImS.Mhz.x += trans_x; 											ImS.Mhz.y += trans_y;

			ImS.LCD_ALARM_TITLE.x += trans_x; 									ImS.LCD_ALARM_TITLE.y += trans_y;		
			ImS.ALARM_TITLE_CLOCK.x += trans_x; 									ImS.ALARM_TITLE_CLOCK.y += trans_y;		
			ImS.ALARM_SUB_ON_OFF.x += trans_x; 									ImS.ALARM_SUB_ON_OFF.y += trans_y;		
			ImS.ALARM_SUB_TIME.x += trans_x; 									ImS.ALARM_SUB_TIME.y += trans_y;	
			ImS.ALARM_ITEM_ON.x += trans_x; 									ImS.ALARM_ITEM_ON.y += trans_y;		
			ImS.ALARM_ITEM_ONTIME.x += trans_x; 									ImS.ALARM_ITEM_ONTIME.y += trans_y;		
			ImS.ALARM_ITEM_OFF.x += trans_x; 									ImS.ALARM_ITEM_OFF.y += trans_y;		
			ImS.ALARM_ITEM_OFFTIME.x += trans_x; 									ImS.ALARM_ITEM_OFFTIME.y += trans_y;		
			ImS.ALARM_SUB_SOUND.x += trans_x; 									ImS.ALARM_SUB_SOUND.y += trans_y;		
			ImS.ALARM_ITEM_SOUND.x += trans_x; 									ImS.ALARM_ITEM_SOUND.y += trans_y;	
			ImS.ALARM_SUB_VOLUME.x += trans_x; 									ImS.ALARM_SUB_VOLUME.y += trans_y;		
			ImS.ALARM_TITLE_SLEEP_MODE.x += trans_x; 									ImS.ALARM_TITLE_SLEEP_MODE.y += trans_y;		
			ImS.ALARM_SUB_TIME_SETTING.x += trans_x; 									ImS.ALARM_SUB_TIME_SETTING.y += trans_y;		
			ImS.ALARM_ITME_COUNT.x += trans_x; 									ImS.ALARM_ITME_COUNT.y += trans_y;		

			ImS.LCD_SETTING_TITLE.x += trans_x; 									ImS.LCD_SETTING_TITLE.y += trans_y;		
			ImS.CONNECT_TITLE.x += trans_x; 									ImS.CONNECT_TITLE.y += trans_y;		
			ImS.DEVICE_NAME.x += trans_x; 									ImS.DEVICE_NAME.y += trans_y;		
			ImS.CONNECT_LINE1.x += trans_x; 									ImS.CONNECT_LINE1.y += trans_y;		
			ImS.CONNECT_LINE2.x += trans_x; 									ImS.CONNECT_LINE2.y += trans_y;		
			ImS.CONNECT_LINE3.x += trans_x; 									ImS.CONNECT_LINE3.y += trans_y;	
			ImS.AUTO_CONNECT_TITLE.x += trans_x; 									ImS.AUTO_CONNECT_TITLE.y += trans_y;		
			ImS.AUTO_CONNECT_STATE.x += trans_x; 									ImS.AUTO_CONNECT_STATE.y += trans_y;
			ImS.POWER_TITLE.x += trans_x; 									ImS.POWER_TITLE.y += trans_y;		
			ImS.POWER_LINE1.x += trans_x; 									ImS.POWER_LINE1.y += trans_y;		
			ImS.POWER_LINE2.x += trans_x; 									ImS.POWER_LINE2.y += trans_y;		
			ImS.POWER_LINE3.x += trans_x; 									ImS.POWER_LINE3.y += trans_y;

			ImS.VIBE_TITLE.x += trans_x; 									ImS.VIBE_TITLE.y += trans_y;
			ImS.VIBE_STATE.x += trans_x; 									ImS.VIBE_STATE.y += trans_y;		
			ImS.DISPLAY_TITLE.x += trans_x; 									ImS.DISPLAY_TITLE.y += trans_y;		
			ImS.DISPLAY_STATE.x += trans_x; 									ImS.DISPLAY_STATE.y += trans_y;

			ImS.HELP_TITLE.x += trans_x; 									ImS.HELP_TITLE.y += trans_y;
			ImS.VERSION_TITLE.x += trans_x; 									ImS.VERSION_TITLE.y += trans_y;		
			ImS.VERSION_INFO.x += trans_x; 									ImS.VERSION_INFO.y += trans_y;

			ImS.DAB_Ensemble.x += trans_x; 									ImS.DAB_Ensemble.y += trans_y;
			ImS.DAB_channel.x += trans_x; 									ImS.DAB_channel.y += trans_y;
			ImS.DAB_DLS.x += trans_x; 										ImS.DAB_DLS.y += trans_y;
			ImS.DAB_FREQUENCY.x += trans_x; 									ImS.DAB_FREQUENCY.y += trans_y;
			ImS.FREQUENCY.x += trans_x; 										ImS.FREQUENCY.y += trans_y;
			ImS.FM_RDS_PS.x += trans_x; 										ImS.FM_RDS_PS.y += trans_y;
			ImS.Programtype.x += trans_x; 										ImS.Programtype.y += trans_y;


			// From here on each entry has two points, (x, y) and (rb_x, rb_y), and both get the
			// same offset so the box keeps its size. For example, x=10 and rb_x=60 with trans_x=20
			// become x=30 and rb_x=80, still 50 wide. Moving only one of the pairs would stretch
			// or shrink the box.
			ImS.OnOff.x += trans_x; 											ImS.OnOff.y += trans_y;	
			ImS.OnOff.rb_x += trans_x; 										ImS.OnOff.rb_y += trans_y;
			ImS.Time_area.x += trans_x; 											ImS.Time_area.y += trans_y;	
			ImS.Time_area.rb_x += trans_x; 									ImS.Time_area.rb_y += trans_y;		
			ImS.Sound_area.x += trans_x; 											ImS.Sound_area.y += trans_y;	
			ImS.Sound_area.rb_x += trans_x; 									ImS.Sound_area.rb_y += trans_y;
			ImS.Sleep_Time_area.x += trans_x; 											ImS.Sleep_Time_area.y += trans_y;	
			ImS.Sleep_Time_area.rb_x += trans_x; 									ImS.Sleep_Time_area.rb_y += trans_y;
			ImS.Connect_area.x += trans_x; 											ImS.Connect_area.y += trans_y;	
			ImS.Connect_area.rb_x += trans_x; 										ImS.Connect_area.rb_y += trans_y;
			ImS.Auto_Connect_area.x += trans_x; 											ImS.Auto_Connect_area.y += trans_y;	
			ImS.Auto_Connect_area.rb_x += trans_x; 									ImS.Auto_Connect_area.rb_y += trans_y;
			ImS.Power_Off_area.x += trans_x; 											ImS.Power_Off_area.y += trans_y;	
			ImS.Power_Off_area.rb_x += trans_x; 									ImS.Power_Off_area.rb_y += trans_y;

			ImS.Vibration_area.x += trans_x; 											ImS.Vibration_area.y += trans_y;	
			ImS.Vibration_area.rb_x += trans_x; 									ImS.Vibration_area.rb_y += trans_y;
			ImS.Display_area.x += trans_x; 											ImS.Display_area.y += trans_y;	
			ImS.Display_area.rb_x += trans_x; 									ImS.Display_area.rb_y += trans_y;

			ImS.Help_area.x += trans_x; 											ImS.Help_area.y += trans_y;	
			ImS.Help_area.rb_x += trans_x; 										ImS.Help_area.rb_y += trans_y;

			ImS.Volume_mute_area.x += trans_x; 											ImS.Volume_mute_area.y += trans_y;	
			ImS.Volume_mute_area.rb_x += trans_x; 										ImS.Volume_mute_area.rb_y += trans_y;
			ImS.volume_fill.x += trans_x; 											ImS.volume_fill.y += trans_y;	
			ImS.volume_fill.rb_x += trans_x; 										ImS.volume_fill.rb_y += trans_y;		
			ImS.back.x += trans_x; 											ImS.back.y += trans_y;	
			ImS.back.rb_x += trans_x; 											ImS.back.rb_y += trans_y;
			ImS.back_info.x += trans_x; 											ImS.back_info.y += trans_y;	
			ImS.back_info.rb_x += trans_x; 										ImS.back_info.rb_y += trans_y;


			// This local i hides the field i, so the field keeps its value after this method.
			int i;
			// Loop bounds are fixed counts. lcd_media must hold at least 7 entries, or the call
			// throws ArrayIndexOutOfBoundsException partway through, leaving earlier items moved
			// and later ones not. Entries past index 6 are never moved.
			for(i = 0; i < 7; i++)		{		
				ImS.lcd_media[i].x += trans_x; 										ImS.lcd_media[i].y += trans_y;
				ImS.lcd_media[i].rb_x += trans_x; 									ImS.lcd_media[i].rb_y += trans_y;
			}

			// lcd_tuner needs at least two entries. Later entries, if present, are not moved.
			for(i = 0; i < 2; i++)		{		
				ImS.lcd_tuner[i].x += trans_x; 										ImS.lcd_tuner[i].y += trans_y;
				ImS.lcd_tuner[i].rb_x += trans_x; 									ImS.lcd_tuner[i].rb_y += trans_y;
			}

			ImS.lcd_recording.x += trans_x; 										ImS.lcd_recording.y += trans_y;
			ImS.lcd_recording.rb_x += trans_x; 									ImS.lcd_recording.rb_y += trans_y;

			ImS.lcd_soundoff.x += trans_x; 										ImS.lcd_soundoff.y += trans_y;
			ImS.lcd_soundoff.rb_x += trans_x; 									ImS.lcd_soundoff.rb_y += trans_y;
			ImS.lcd_soundon.x += trans_x; 										ImS.lcd_soundon.y += trans_y;
			ImS.lcd_soundon.rb_x += trans_x; 									ImS.lcd_soundon.rb_y += trans_y;
			ImS.disk.x += trans_x; 											ImS.disk.y += trans_y;
			ImS.disk.rb_x += trans_x; 											ImS.disk.rb_y += trans_y;

			ImS.lcd_title_audio.x += trans_x; 									ImS.lcd_title_audio.y += trans_y;
			ImS.lcd_title_audio.rb_x += trans_x; 								ImS.lcd_title_audio.rb_y += trans_y;
			ImS.lcd_title_tuner.x += trans_x; 									ImS.lcd_title_tuner.y += trans_y;
			ImS.lcd_title_tuner.rb_x += trans_x; 								ImS.lcd_title_tuner.rb_y += trans_y;
			ImS.lcd_title_mobile.x += trans_x; 									ImS.lcd_title_mobile.y += trans_y;
			ImS.lcd_title_mobile.rb_x += trans_x; 								ImS.lcd_title_mobile.rb_y += trans_y;
			ImS.lcd_title_alarm.x += trans_x; 									ImS.lcd_title_alarm.y += trans_y;
			ImS.lcd_title_alarm.rb_x += trans_x; 								ImS.lcd_title_alarm.rb_y += trans_y;
			ImS.lcd_title_setting.x += trans_x; 									ImS.lcd_title_setting.y += trans_y;
			ImS.lcd_title_setting.rb_x += trans_x; 								ImS.lcd_title_setting.rb_y += trans_y;
			ImS.lcd_title_play.x += trans_x; 									ImS.lcd_title_play.y += trans_y;
			ImS.lcd_title_play.rb_x += trans_x; 									ImS.lcd_title_play.rb_y += trans_y;
			ImS.lcd_title_pause.x += trans_x; 									ImS.lcd_title_pause.y += trans_y;
			ImS.lcd_title_pause.rb_x += trans_x; 								ImS.lcd_title_pause.rb_y += trans_y;

			// All eight arrays in this loop share the bound 2, so each needs at least two entries.
			// An array that needs a different count belongs in its own loop.
			for(i = 0; i < 2; i++) {		
				ImS.btn_play[i].x += trans_x; 										ImS.btn_play[i].y += trans_y;		
				ImS.btn_play[i].rb_x += trans_x; 									ImS.btn_play[i].rb_y += trans_y;	
				ImS.btn_play_ipod[i].x += trans_x; 										ImS.btn_play_ipod[i].y += trans_y;		
				ImS.btn_play_ipod[i].rb_x += trans_x; 									ImS.btn_play_ipod[i].rb_y += trans_y;
				ImS.btn_pause[i].x += trans_x; 										ImS.btn_pause[i].y += trans_y;		
				ImS.btn_pause[i].rb_x += trans_x; 									ImS.btn_pause[i].rb_y += trans_y;	

				ImS.btn_next[i].x += trans_x; 										ImS.btn_next[i].y += trans_y;		
				ImS.btn_next[i].rb_x += trans_x; 									ImS.btn_next[i].rb_y += trans_y;	

				ImS.btn_pre[i].x += trans_x; 										ImS.btn_pre[i].y += trans_y;		
				ImS.btn_pre[i].rb_x += trans_x; 									ImS.btn_pre[i].rb_y += trans_y;		
				ImS.btn_listopen[i].x += trans_x; 									ImS.btn_listopen[i].y += trans_y;		
				ImS.btn_listopen[i].rb_x += trans_x; 								ImS.btn_listopen[i].rb_y += trans_y;		

				ImS.btn_volum_up[i].x += trans_x; 									ImS.btn_volum_up[i].y += trans_y;		
				ImS.btn_volum_up[i].rb_x += trans_x; 								ImS.btn_volum_up[i].rb_y += trans_y;		
				ImS.btn_volum_down[i].x += trans_x; 									ImS.btn_volum_down[i].y += trans_y;		
				ImS.btn_volum_down[i].rb_x += trans_x; 								ImS.btn_volum_down[i].rb_y += trans_y;		
			}

			// btn_rec_copy needs at least three entries.
			for(i = 0; i < 3; i++)		{		
				ImS.btn_rec_copy[i].x += trans_x; 									ImS.btn_rec_copy[i].y += trans_y;		
				ImS.btn_rec_copy[i].rb_x += trans_x; 								ImS.btn_rec_copy[i].rb_y += trans_y;		
			}


			// btn_repeat_and_shuffle and btn_repeat_and_shuffle_on are walked with the same index
			// 0 to 4, so both need at least five entries.
			for(i = 0; i < 5; i++)		{		
				ImS.btn_repeat_and_shuffle[i].x += trans_x; 									ImS.btn_repeat_and_shuffle[i].y += trans_y;		
				ImS.btn_repeat_and_shuffle[i].rb_x += trans_x; 								ImS.btn_repeat_and_shuffle[i].rb_y += trans_y;	
				ImS.btn_repeat_and_shuffle_on[i].x += trans_x; 									ImS.btn_repeat_and_shuffle_on[i].y += trans_y;		
				ImS.btn_repeat_and_shuffle_on[i].rb_x += trans_x; 								ImS.btn_repeat_and_shuffle_on[i].rb_y += trans_y;			
			}

			// btn_eq needs at least two entries.
			for(i = 0; i < 2; i++)		{		
				ImS.btn_eq[i].x += trans_x; 										ImS.btn_eq[i].y += trans_y;		
				ImS.btn_eq[i].rb_x += trans_x; 									ImS.btn_eq[i].rb_y += trans_y;
			}	


			// The nine mode-button arrays here each need at least two entries, since one index
			// drives all of them.
			for(i = 0; i < 2; i++)		{		
				ImS.btn_cd_mode[i].x += trans_x; 										ImS.btn_cd_mode[i].y += trans_y;		
				ImS.btn_cd_mode[i].rb_x += trans_x; 									ImS.btn_cd_mode[i].rb_y += trans_y;	
				ImS.btn_aux_mode[i].x += trans_x; 										ImS.btn_aux_mode[i].y += trans_y;		
				ImS.btn_aux_mode[i].rb_x += trans_x; 									ImS.btn_aux_mode[i].rb_y += trans_y;	
				ImS.btn_portable_mode[i].x += trans_x; 										ImS.btn_portable_mode[i].y += trans_y;		
				ImS.btn_portable_mode[i].rb_x += trans_x; 									ImS.btn_portable_mode[i].rb_y += trans_y;	
				ImS.btn_tape_mode[i].x += trans_x; 										ImS.btn_tape_mode[i].y += trans_y;		
				ImS.btn_tape_mode[i].rb_x += trans_x; 									ImS.btn_tape_mode[i].rb_y += trans_y;		
				ImS.btn_usb_mode[i].x += trans_x; 										ImS.btn_usb_mode[i].y += trans_y;		
				ImS.btn_usb_mode[i].rb_x += trans_x; 									ImS.btn_usb_mode[i].rb_y += trans_y;		
				ImS.btn_sd_mode[i].x += trans_x; 										ImS.btn_sd_mode[i].y += trans_y;		
				ImS.btn_sd_mode[i].rb_x += trans_x; 									ImS.btn_sd_mode[i].rb_y += trans_y;		
				ImS.btn_ipod_mode[i].x += trans_x; 									ImS.btn_ipod_mode[i].y += trans_y;		
				ImS.btn_ipod_mode[i].rb_x += trans_x; 								ImS.btn_ipod_mode[i].rb_y += trans_y;		
				ImS.btn_airplay_mode[i].x += trans_x; 								ImS.btn_airplay_mode[i].y += trans_y;		
				ImS.btn_airplay_mode[i].rb_x += trans_x; 							ImS.btn_airplay_mode[i].rb_y += trans_y;
				ImS.btn_notconnect[i].x += trans_x; 								ImS.btn_notconnect[i].y += trans_y;		
				ImS.btn_notconnect[i].rb_x += trans_x; 								ImS.btn_notconnect[i].rb_y += trans_y;			
			}	

			ImS.fm_disk.x += trans_x; 										ImS.fm_disk.y += trans_y;		
			ImS.fm_disk.rb_x += trans_x; 									ImS.fm_disk.rb_y += trans_y;
			ImS.tuner_disk.x += trans_x; 									ImS.tuner_disk.y += trans_y;		
			ImS.tuner_disk.rb_x += trans_x; 								ImS.tuner_disk.rb_y += trans_y;
			ImS.tuner_bar.x += trans_x; 									ImS.tuner_bar.y += trans_y;		
			ImS.tuner_bar.rb_x += trans_x; 									ImS.tuner_bar.rb_y += trans_y;
			ImS.fm_arrow.x += trans_x; 									ImS.fm_arrow.y += trans_y;		
			ImS.fm_arrow.rb_x += trans_x; 									ImS.fm_arrow.rb_y += trans_y;
			ImS.fm_frequency_symbol.x += trans_x; 									ImS.fm_frequency_symbol.y += trans_y;		
			ImS.fm_frequency_symbol.rb_x += trans_x; 									ImS.fm_frequency_symbol.rb_y += trans_y;

			// All nine tuner and preset arrays in this loop are indexed 0 and 1 together, so each
			// must have at least two entries.
			for(i = 0; i < 2; i++)		{	
				ImS.btn_fm_mode[i].x += trans_x; 										ImS.btn_fm_mode[i].y += trans_y;		
				ImS.btn_fm_mode[i].rb_x += trans_x; 									ImS.btn_fm_mode[i].rb_y += trans_y;
				ImS.btn_dab_play[i].x += trans_x; 										ImS.btn_dab_play[i].y += trans_y;		
				ImS.btn_dab_play[i].rb_x += trans_x; 									ImS.btn_dab_play[i].rb_y += trans_y;

				ImS.btn_dab_mode[i].x += trans_x; 										ImS.btn_dab_mode[i].y += trans_y;		
				ImS.btn_dab_mode[i].rb_x += trans_x; 									ImS.btn_dab_mode[i].rb_y += trans_y;

				ImS.btn_tuner_volum_up[i].x += trans_x; 								ImS.btn_tuner_volum_up[i].y += trans_y;		
				ImS.btn_tuner_volum_up[i].rb_x += trans_x; 							ImS.btn_tuner_volum_up[i].rb_y += trans_y;
				ImS.btn_tuner_volum_down[i].x += trans_x; 								ImS.btn_tuner_volum_down[i].y += trans_y;		
				ImS.btn_tuner_volum_down[i].rb_x += trans_x; 							ImS.btn_tuner_volum_down[i].rb_y += trans_y;
				ImS.btn_tuner_pre[i].x += trans_x; 									ImS.btn_tuner_pre[i].y += trans_y;		
				ImS.btn_tuner_pre[i].rb_x += trans_x; 									ImS.btn_tuner_pre[i].rb_y += trans_y;
				ImS.btn_tuner_next[i].x += trans_x; 									ImS.btn_tuner_next[i].y += trans_y;		
				ImS.btn_tuner_next[i].rb_x += trans_x; 								ImS.btn_tuner_next[i].rb_y += trans_y;			
				ImS.btn_preset_up[i].x += trans_x; 									ImS.btn_preset_up[i].y += trans_y;		
				ImS.btn_preset_up[i].rb_x += trans_x; 								ImS.btn_preset_up[i].rb_y += trans_y;		
				ImS.btn_preset_down[i].x += trans_x; 								ImS.btn_preset_down[i].y += trans_y;		
				ImS.btn_preset_down[i].rb_x += trans_x; 								ImS.btn_preset_down[i].rb_y += trans_y;
			}	

			ImS.preset_text.x += trans_x; 									ImS.preset_text.y += trans_y;		
			ImS.preset_text.rb_x += trans_x; 								ImS.preset_text.rb_y += trans_y;
			ImS.lcd_radio_soundon.x += trans_x; 									ImS.lcd_radio_soundon.y += trans_y;		
			ImS.lcd_radio_soundon.rb_x += trans_x; 									ImS.lcd_radio_soundon.rb_y += trans_y;
			ImS.lcd_radio_soundoff.x += trans_x; 									ImS.lcd_radio_soundoff.y += trans_y;		
			ImS.lcd_radio_soundoff.rb_x += trans_x; 									ImS.lcd_radio_soundoff.rb_y += trans_y;

			ImS.btn_volume_bar.x += trans_x; 										ImS.btn_volume_bar.y += trans_y;	
			ImS.btn_volume_bar.rb_x += trans_x; 									ImS.btn_volume_bar.rb_y += trans_y;

			ImS.noservice.x += trans_x; 											ImS.noservice.y += trans_y;	
			ImS.noservice.rb_x += trans_x; 										ImS.noservice.rb_y += trans_y;

			// btn_dab_scan and btn_alarm_check share this index, so both need at least two
			// entries.
			for(i = 0; i < 2; i++)		{	
				ImS.btn_dab_scan[i].x += trans_x; 										ImS.btn_dab_scan[i].y += trans_y;		
				ImS.btn_dab_scan[i].rb_x += trans_x; 									ImS.btn_dab_scan[i].rb_y += trans_y;	

				ImS.btn_alarm_check[i].x += trans_x; 									ImS.btn_alarm_check[i].y += trans_y;		
				ImS.btn_alarm_check[i].rb_x += trans_x; 								ImS.btn_alarm_check[i].rb_y += trans_y;		
			}	

			// btn_media, btn_mobile and btn_setting each need at least two entries.
			for(i = 0; i < 2; i++)		{	
				ImS.btn_media[i].x += trans_x; 										ImS.btn_media[i].y += trans_y;		
				ImS.btn_media[i].rb_x += trans_x; 									ImS.btn_media[i].rb_y += trans_y;
				ImS.btn_mobile[i].x += trans_x; 										ImS.btn_mobile[i].y += trans_y;		
				ImS.btn_mobile[i].rb_x += trans_x; 									ImS.btn_mobile[i].rb_y += trans_y;
				ImS.btn_setting[i].x += trans_x; 									ImS.btn_setting[i].y += trans_y;		
				ImS.btn_setting[i].rb_x += trans_x; 									ImS.btn_setting[i].rb_y += trans_y;			
			}

			// btn_tuner and btn_clock are walked to index 2, unlike btn_media, btn_mobile and
			// btn_setting above, which stop at index 1.
			for(i = 0; i < 3; i++)		{	
				ImS.btn_tuner[i].x += trans_x; 										ImS.btn_tuner[i].y += trans_y;		
				ImS.btn_tuner[i].rb_x += trans_x; 									ImS.btn_tuner[i].rb_y += trans_y;
				ImS.btn_clock[i].x += trans_x; 											ImS.btn_clock[i].y += trans_y;		
				ImS.btn_clock[i].rb_x += trans_x; 									ImS.btn_clock[i].rb_y += trans_y;		
			}

			ImS.alarm_bg1.x += trans_x; 												ImS.alarm_bg1.y += trans_y;	
			ImS.alarm_bg1.rb_x += trans_x; 												ImS.alarm_bg1.rb_y += trans_y;				
			ImS.alarm_bg2.x += trans_x; 													ImS.alarm_bg2.y += trans_y;	
			ImS.alarm_bg2.rb_x += trans_x; 												ImS.alarm_bg2.rb_y += trans_y;	
			ImS.volume_back.x += trans_x; 										ImS.volume_back.y += trans_y;	
			ImS.volume_back.rb_x += trans_x; 									ImS.volume_back.rb_y += trans_y;


			ImS.onoff_line.x += trans_x; 										ImS.onoff_line.y += trans_y;	
			ImS.onoff_line.rb_x += trans_x; 									ImS.onoff_line.rb_y += trans_y;	
			ImS.time_line.x += trans_x; 										ImS.time_line.y += trans_y;	
			ImS.time_line.rb_x += trans_x; 										ImS.time_line.rb_y += trans_y;	
			ImS.sound_line.x += trans_x; 										ImS.sound_line.y += trans_y;	
			ImS.sound_line.rb_x += trans_x; 									ImS.sound_line.rb_y += trans_y;	
			ImS.volume_line.x += trans_x; 										ImS.volume_line.y += trans_y;	
			ImS.volume_line.rb_x += trans_x; 									ImS.volume_line.rb_y += trans_y;
			ImS.time_setting_line.x += trans_x; 									ImS.time_setting_line.y += trans_y;	
			ImS.time_setting_line.rb_x += trans_x; 								ImS.time_setting_line.rb_y += trans_y;			



			ImS.time_arraw.x += trans_x; 										ImS.time_arraw.y += trans_y;	
			ImS.time_arraw.rb_x += trans_x; 									ImS.time_arraw.rb_y += trans_y;	
			ImS.sound_arraw.x += trans_x; 										ImS.sound_arraw.y += trans_y;	
			ImS.sound_arraw.rb_x += trans_x; 									ImS.sound_arraw.rb_y += trans_y;	
			ImS.time_setting_arraw.x += trans_x; 									ImS.time_setting_arraw.y += trans_y;	
			ImS.time_setting_arraw.rb_x += trans_x; 								ImS.time_setting_arraw.rb_y += trans_y;

			ImS.connect_top_line.x += trans_x; 												ImS.connect_top_line.y += trans_y;	
			ImS.connect_top_line.rb_x += trans_x; 											ImS.connect_top_line.rb_y += trans_y;		

			ImS.connect_bottom_line.x += trans_x; 											ImS.connect_bottom_line.y += trans_y;	
			ImS.connect_bottom_line.rb_x += trans_x; 										ImS.connect_bottom_line.rb_y += trans_y;
			ImS.auto_connect_bottom_line.x += trans_x; 												ImS.auto_connect_bottom_line.y += trans_y;	
			ImS.auto_connect_bottom_line.rb_x += trans_x; 											ImS.auto_connect_bottom_line.rb_y += trans_y;	
			ImS.power_bottom_line.x += trans_x; 												ImS.power_bottom_line.y += trans_y;	
			ImS.power_bottom_line.rb_x += trans_x; 											ImS.power_bottom_line.rb_y += trans_y;	

			ImS.vibe_top_line.x += trans_x; 												ImS.vibe_top_line.y += trans_y;	
			ImS.vibe_top_line.rb_x += trans_x; 											ImS.vibe_top_line.rb_y += trans_y;	

			ImS.vibe_bottom_line.x += trans_x; 												ImS.vibe_bottom_line.y += trans_y;	
			ImS.vibe_bottom_line.rb_x += trans_x; 											ImS.vibe_bottom_line.rb_y += trans_y;	

			ImS.display_bottom_line.x += trans_x; 												ImS.display_bottom_line.y += trans_y;	
			ImS.display_bottom_line.rb_x += trans_x; 										ImS.display_bottom_line.rb_y += trans_y;		

			ImS.help_bottom_line.x += trans_x; 												ImS.help_bottom_line.y += trans_y;	
			ImS.help_bottom_line.rb_x += trans_x; 											ImS.help_bottom_line.rb_y += trans_y;	
			ImS.version_bottom_line.x += trans_x; 												ImS.version_bottom_line.y += trans_y;	
			ImS.version_bottom_line.rb_x += trans_x; 										ImS.version_bottom_line.rb_y += trans_y;	


			ImS.connect_arraw.x += trans_x; 												ImS.connect_arraw.y += trans_y;	
			ImS.connect_arraw.rb_x += trans_x; 											ImS.connect_arraw.rb_y += trans_y;
			ImS.auto_connect_arraw.x += trans_x; 													ImS.auto_connect_arraw.y += trans_y;	
			ImS.auto_connect_arraw.rb_x += trans_x; 											ImS.auto_connect_arraw.rb_y += trans_y;

			ImS.power_arraw.x += trans_x; 												ImS.power_arraw.y += trans_y;	
			ImS.power_arraw.rb_x += trans_x; 											ImS.power_arraw.rb_y += trans_y;	

			ImS.vibe_arraw.x += trans_x; 													ImS.vibe_arraw.y += trans_y;	
			ImS.vibe_arraw.rb_x += trans_x; 												ImS.vibe_arraw.rb_y += trans_y;		

			ImS.display_arraw.x += trans_x; 													ImS.display_arraw.y += trans_y;	
			ImS.display_arraw.rb_x += trans_x; 											ImS.display_arraw.rb_y += trans_y;	

			ImS.help_arraw.x += trans_x; 													ImS.help_arraw.y += trans_y;	
			ImS.help_arraw.rb_x += trans_x; 										ImS.help_arraw.rb_y += trans_y;
		}

	}
}
