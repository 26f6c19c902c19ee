package com.lge.media.lgbluetoothremote;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.View;

/**
 * A view that keeps the artwork of the remote screens in ImS. LoadImg fills the bitmap slots for
 * the current orientation.
 */
public class MainView extends View implements Define
{
	/**
	 * Every element and every array slot must already exist before LoadImg runs. LoadImg only
	 * writes BitImg on existing entries and never creates them.
	 */
	ImgTextSet ImS;
	
	/**
	 * Only compared against Configuration.ORIENTATION_PORTRAIT. Any other value, including
	 * ORIENTATION_LANDSCAPE and ORIENTATION_UNDEFINED, selects the landscape artwork, so it must
	 * be set before LoadImg runs.
	 */
	int screen_orientation;
	
	/**
	 * Every drawable in LoadImg is decoded from this, so it must be non-null before the first
	 * call.
	 */
	Resources res;
    /**
     * This is a field, not a local loop counter. Both loops in LoadImg leave it at 5, and any
     * other code reading it sees that value afterwards.
     */
    int                         i;
    
	/**
	 * Decodes the bitmaps for each view element in either portrait or
	 * landscape layout and stores them on the shared image set.
	 */
	public void LoadImg() {
		
		// One Options instance serves every decode below, so a change here affects all images in
		// both orientations.
		BitmapFactory.Options options = new BitmapFactory.Options();
		// 1 means no subsampling, so a 120x60 drawable decodes to 120x60 pixels. A value of 2
		// would give 60x30 and shrink every button and background together.
		options.inSampleSize = 1;
    	// Lets the system reclaim the pixel memory of these bitmaps where the platform honours the
    	// flag.
    	options.inPurgeable= true;
    	options.inDither = true;
    	
    	// The two branches mirror each other. An entry assigned without a null check has a
    	// portrait drawable and an _ls drawable, so it is replaced on every call. An entry behind
    	// a null check uses the same drawable in both layouts, so it is decoded only on the first
    	// call that finds it empty. When adding an image, fill the slot in both branches.
    	// Otherwise the other orientation keeps the previous bitmap or leaves the slot null.
    	if(screen_orientation == Configuration.ORIENTATION_PORTRAIT) {
        	
			// This image depends on orientation, so it is reassigned on every call and the
			// reference to the previously decoded bitmap is dropped.
			ImS.back.BitImg 		      = BitmapFactory.decodeResource(res, R.drawable.back, options);
			ImS.back_info.BitImg 	      = BitmapFactory.decodeResource(res, R.drawable.back_info, options);
			
			// The null check skips the decode once a shared image is loaded. decodeResource
			// returns null when an image cannot be decoded, so a failed slot stays null and is
			// tried again on the next call.
			if(ImS.lcd_recording.BitImg == null)ImS.lcd_recording.BitImg = BitmapFactory.decodeResource(res, R.drawable.lcd_recording, options);
			if(ImS.lcd_soundoff.BitImg == null)ImS.lcd_soundoff.BitImg		= BitmapFactory.decodeResource(res, R.drawable.lcd_sound_off, options);
			if(ImS.lcd_soundon.BitImg == null)ImS.lcd_soundon.BitImg		= BitmapFactory.decodeResource(res, R.drawable.lcd_sound_on, options);
			
			if(ImS.lcd_title_audio.BitImg == null)ImS.lcd_title_audio.BitImg		= BitmapFactory.decodeResource(res, R.drawable.lcd_title_audio, options);
			if(ImS.lcd_title_tuner.BitImg == null)ImS.lcd_title_tuner.BitImg		= BitmapFactory.decodeResource(res, R.drawable.lcd_title_tuner, options);
			if(ImS.lcd_title_mobile.BitImg == null)ImS.lcd_title_mobile.BitImg		= BitmapFactory.decodeResource(res, R.drawable.lcd_title_mobile, options);
			if(ImS.lcd_title_alarm.BitImg == null)ImS.lcd_title_alarm.BitImg		= BitmapFactory.decodeResource(res, R.drawable.lcd_title_alarm, options);
			if(ImS.lcd_title_setting.BitImg == null)ImS.lcd_title_setting.BitImg		= BitmapFactory.decodeResource(res, R.drawable.lcd_title_setting, options);
			
			if(ImS.lcd_title_play.BitImg == null)ImS.lcd_title_play.BitImg		= BitmapFactory.decodeResource(res, R.drawable.lcd_title_play, options);
			// The pause title uses main_title_icon_pause, not an lcd_ drawable. The landscape
			// branch loads the same one.
			if(ImS.lcd_title_pause.BitImg == null)ImS.lcd_title_pause.BitImg		= BitmapFactory.decodeResource(res, R.drawable.main_title_icon_pause, options);

			ImS.disk.BitImg 		      = BitmapFactory.decodeResource(res, R.drawable.disk, options);
			
        	// Two-state buttons keep the normal image at index 0 and the _on image at index 1, so
        	// these arrays need at least two slots.
        	ImS.btn_play[0].BitImg 	     				  = BitmapFactory.decodeResource(res, R.drawable.btn_play, options);
			ImS.btn_play[1].BitImg 	     				  = BitmapFactory.decodeResource(res, R.drawable.btn_play_on, options);
			
			ImS.btn_play_ipod[0].BitImg 	     				  = BitmapFactory.decodeResource(res, R.drawable.btn_play_ipod, options);
			ImS.btn_play_ipod[1].BitImg 	     				  = BitmapFactory.decodeResource(res, R.drawable.btn_play_ipod_on, options);

			ImS.btn_pause[0].BitImg  						  = BitmapFactory.decodeResource(res, R.drawable.btn_pause, options);
			ImS.btn_pause[1].BitImg 						  = BitmapFactory.decodeResource(res, R.drawable.btn_pause_on, options);

			ImS.btn_next[0].BitImg 	      = BitmapFactory.decodeResource(res, R.drawable.btn_next, options);
			ImS.btn_next[1].BitImg 	      = BitmapFactory.decodeResource(res, R.drawable.btn_next_on, options);
			
			ImS.btn_pre[0].BitImg 	      = BitmapFactory.decodeResource(res, R.drawable.btn_pre, options);
			ImS.btn_pre[1].BitImg 	      = BitmapFactory.decodeResource(res, R.drawable.btn_pre_on, options);
			
			// btn_open has no _ls variant, so it is guarded like the lcd images. Whichever
			// orientation loads first fills it for both.
			if(ImS.btn_listopen[0].BitImg == null)ImS.btn_listopen[0].BitImg	      = BitmapFactory.decodeResource(res, R.drawable.btn_open, options);
			if(ImS.btn_listopen[1].BitImg == null)ImS.btn_listopen[1].BitImg	      = BitmapFactory.decodeResource(res, R.drawable.btn_open_on, options);
			
			ImS.btn_volum_up[0].BitImg 	 = BitmapFactory.decodeResource(res, R.drawable.btn_volumeup, options);
			ImS.btn_volum_up[1].BitImg 	 = BitmapFactory.decodeResource(res, R.drawable.btn_volumeup_on, options);

			ImS.btn_volum_down[0].BitImg 	 = BitmapFactory.decodeResource(res, R.drawable.btn_volumedown, options);
			ImS.btn_volum_down[1].BitImg 	 = BitmapFactory.decodeResource(res, R.drawable.btn_volumedown_on, options);

			
				
			// These three states are in a different order from btn_tuner and btn_clock: index 0 is
			// dim, 1 is normal and 2 is on. Code that picks a state for this button must use this
			// order.
			if(ImS.btn_rec_copy[0].BitImg == null)ImS.btn_rec_copy[0].BitImg 		  	= BitmapFactory.decodeResource(res, R.drawable.btn_rec_dim, options);
			if(ImS.btn_rec_copy[1].BitImg == null)ImS.btn_rec_copy[1].BitImg 		  	= BitmapFactory.decodeResource(res, R.drawable.btn_rec, options);
			if(ImS.btn_rec_copy[2].BitImg == null)ImS.btn_rec_copy[2].BitImg 		  	= BitmapFactory.decodeResource(res, R.drawable.btn_rec_on, options);
			String strImg = null;
			int tmpID = 0;
			// Looks up btn_repeat_and_shuffle0 to 4 and btn_repeat_and_shuffle_on0 to 4 by name;
			// for example, i = 3 gives btn_repeat_and_shuffle3 and btn_repeat_and_shuffle_on3.
			// Both arrays need at least five slots. Renaming or removing one of these ten
			// drawables is not caught at build time, unlike the R.drawable references.
			for(i=0; i<5; i++){
				strImg = "btn_repeat_and_shuffle"+"" +i;
				// getIdentifier returns 0 when no drawable has this name, and decodeResource then
				// gives no bitmap, so the slot stays null. The package string must be the package
				// that owns the resources, or every lookup in this loop returns 0.
				tmpID = res.getIdentifier(strImg, "drawable", "com.lge.media.lgbluetoothremote");//바뀌어진 주소를 int형으로 반환
				if(ImS.btn_repeat_and_shuffle[i].BitImg == null)ImS.btn_repeat_and_shuffle[i].BitImg = BitmapFactory.decodeResource(res, tmpID, options);
				strImg = "btn_repeat_and_shuffle_on"+"" +i;
				tmpID = res.getIdentifier(strImg, "drawable", "com.lge.media.lgbluetoothremote");//바뀌어진 주소를 int형으로 반환
				if(ImS.btn_repeat_and_shuffle_on[i].BitImg == null)ImS.btn_repeat_and_shuffle_on[i].BitImg = BitmapFactory.decodeResource(res, tmpID, options);
			}
			if(ImS.btn_eq[0].BitImg == null)ImS.btn_eq[0].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.btn_soundeffect, options);
			
			if(ImS.btn_eq[1].BitImg == null)ImS.btn_eq[1].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.btn_soundeffect_on, options);
			
			if(ImS.btn_cd_mode[0].BitImg == null)ImS.btn_cd_mode[0].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_cd_nor, options);
			if(ImS.btn_cd_mode[1].BitImg == null)ImS.btn_cd_mode[1].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_cd_pre, options);
			
			if(ImS.btn_aux_mode[0].BitImg == null)ImS.btn_aux_mode[0].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_aux_nor, options);
			if(ImS.btn_aux_mode[1].BitImg == null)ImS.btn_aux_mode[1].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_aux_pre, options);
			if(ImS.btn_portable_mode[0].BitImg == null)ImS.btn_portable_mode[0].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_portable_nor, options);
			if(ImS.btn_portable_mode[1].BitImg == null)ImS.btn_portable_mode[1].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_portable_pre, options);
			
			if(ImS.btn_tape_mode[0].BitImg == null)ImS.btn_tape_mode[0].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_tape_nor, options);
			if(ImS.btn_tape_mode[1].BitImg == null)ImS.btn_tape_mode[1].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_tape_pre, options);
			
			if(ImS.btn_usb_mode[0].BitImg == null)ImS.btn_usb_mode[0].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_usb_nor, options);
			if(ImS.btn_usb_mode[1].BitImg == null)ImS.btn_usb_mode[1].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_usb_pre, options);
			
			if(ImS.btn_sd_mode[0].BitImg == null)ImS.btn_sd_mode[0].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_sd_nor, options);
			if(ImS.btn_sd_mode[1].BitImg == null)ImS.btn_sd_mode[1].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_sd_pre, options);
			
			if(ImS.btn_ipod_mode[0].BitImg == null)ImS.btn_ipod_mode[0].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_ipod_nor, options);
			if(ImS.btn_ipod_mode[1].BitImg == null)ImS.btn_ipod_mode[1].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_ipod_pre, options);
			
			if(ImS.btn_airplay_mode[0].BitImg == null)ImS.btn_airplay_mode[0].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_airplay_nor, options);
			if(ImS.btn_airplay_mode[1].BitImg == null)ImS.btn_airplay_mode[1].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_airplay_pre, options);
			
			if(ImS.btn_notconnect[0].BitImg == null)ImS.btn_notconnect[0].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_noconnect_nor, options);
			if(ImS.btn_notconnect[1].BitImg == null)ImS.btn_notconnect[1].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_noconnect_pre, options);
			
			
			if(ImS.btn_fm_mode[0].BitImg == null)ImS.btn_fm_mode[0].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.btn_mode_fm, options);
			if(ImS.btn_fm_mode[1].BitImg == null)ImS.btn_fm_mode[1].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.btn_mode_fm_on, options);
			
			
			// In portrait, the DAB play button reuses the btn_play drawables, decoded again into
			// its own bitmaps. The landscape branch switches to the tuner_main_btn_play drawables
			// instead.
			ImS.btn_dab_play[0].BitImg 	     				  = BitmapFactory.decodeResource(res, R.drawable.btn_play, options);
			ImS.btn_dab_play[1].BitImg 	     				  = BitmapFactory.decodeResource(res, R.drawable.btn_play_on, options);
			if(ImS.btn_dab_mode[0].BitImg == null)ImS.btn_dab_mode[0].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.btn_mode_dab, options);
			if(ImS.btn_dab_mode[1].BitImg == null)ImS.btn_dab_mode[1].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.btn_mode_dab_on, options);
			
			ImS.fm_disk.BitImg 		      = BitmapFactory.decodeResource(res, R.drawable.fm_center_disk, options);
			ImS.tuner_disk.BitImg 		      = BitmapFactory.decodeResource(res, R.drawable.tuner_center_disk, options);
			
            if(ImS.tuner_bar.BitImg == null)ImS.tuner_bar.BitImg = BitmapFactory.decodeResource(res, R.drawable.main_title_tuner_bar, options);
			
			// These are the same drawables as lcd_soundoff and lcd_soundon, but they are separate
			// fields, each filled by its own decode.
			if(ImS.lcd_radio_soundoff.BitImg == null)ImS.lcd_radio_soundoff.BitImg		= BitmapFactory.decodeResource(res, R.drawable.lcd_sound_off, options);
			if(ImS.lcd_radio_soundon.BitImg == null)ImS.lcd_radio_soundon.BitImg		= BitmapFactory.decodeResource(res, R.drawable.lcd_sound_on, options);
			
			ImS.fm_frequency_symbol.BitImg 		      = BitmapFactory.decodeResource(res, R.drawable.fm_frequency_symbol, options);
			ImS.fm_arrow.BitImg 		      = BitmapFactory.decodeResource(res, R.drawable.fm_arrow, options);
			 
			// In portrait, the tuner volume buttons reuse the main volume drawables. In landscape,
			// both use the _ls versions.
			ImS.btn_tuner_volum_up[0].BitImg 	 = BitmapFactory.decodeResource(res, R.drawable.btn_volumeup, options);
			ImS.btn_tuner_volum_up[1].BitImg 	 = BitmapFactory.decodeResource(res, R.drawable.btn_volumeup_on, options);
			ImS.btn_tuner_volum_down[0].BitImg 	 = BitmapFactory.decodeResource(res, R.drawable.btn_volumedown, options);
			ImS.btn_tuner_volum_down[1].BitImg 	 = BitmapFactory.decodeResource(res, R.drawable.btn_volumedown_on, options);
			ImS.btn_tuner_pre[0].BitImg 	 = BitmapFactory.decodeResource(res, R.drawable.btn_tuner_prev, options);
			ImS.btn_tuner_pre[1].BitImg 	 = BitmapFactory.decodeResource(res, R.drawable.btn_tuner_prev_on, options);
			
			ImS.btn_tuner_next[0].BitImg = BitmapFactory.decodeResource(res, R.drawable.btn_tuner_next, options);
			ImS.btn_tuner_next[1].BitImg = BitmapFactory.decodeResource(res, R.drawable.btn_tuner_next_on, options);
			
			if(ImS.btn_preset_up[0].BitImg == null)ImS.btn_preset_up[0].BitImg = BitmapFactory.decodeResource(res, R.drawable.btn_presetch_next, options);
			if(ImS.btn_preset_up[1].BitImg == null)ImS.btn_preset_up[1].BitImg = BitmapFactory.decodeResource(res, R.drawable.btn_presetch_next_on, options);
			if(ImS.btn_preset_down[0].BitImg == null)ImS.btn_preset_down[0].BitImg = BitmapFactory.decodeResource(res, R.drawable.btn_presetch_prev, options);
			if(ImS.btn_preset_down[1].BitImg == null)ImS.btn_preset_down[1].BitImg = BitmapFactory.decodeResource(res, R.drawable.btn_presetch_prev_on, options);
			
			
			if(ImS.preset_text.BitImg == null)ImS.preset_text.BitImg = BitmapFactory.decodeResource(res, R.drawable.text_presetch, options);
			// dab_noservice has an _ls variant, so it is reloaded on every call even though it
			// sits among guarded entries.
			ImS.noservice.BitImg = BitmapFactory.decodeResource(res, R.drawable.dab_noservice, options);
			if(ImS.btn_dab_scan[0].BitImg == null)ImS.btn_dab_scan[0].BitImg = BitmapFactory.decodeResource(res, R.drawable.btn_scan, options);
			if(ImS.btn_dab_scan[1].BitImg == null)ImS.btn_dab_scan[1].BitImg = BitmapFactory.decodeResource(res, R.drawable.btn_scan_on, options);
			
			
			//alarm
			ImS.btn_volume_bar.BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.alarm_vol_control_handler, options);
			// Index 0 is the unchecked box and index 1 the checked one.
			ImS.btn_alarm_check[0].BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.alarm_checkbox_off, options);
			ImS.btn_alarm_check[1].BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.alarm_checkbox_on, options);
			
			//btn_section
			ImS.btn_media[0].BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.btn_audio, options);
			ImS.btn_media[1].BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.btn_audio_on, options);
			// These three states are 0 normal, 1 on and 2 dim. btn_clock uses the same order,
			// which is not the order of btn_rec_copy.
			ImS.btn_tuner[0].BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.btn_tuner, options);
			ImS.btn_tuner[1].BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.btn_tuner_on, options);
			ImS.btn_tuner[2].BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.btn_tuner_dim, options);
			ImS.btn_mobile[0].BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.btn_mobile, options);
			ImS.btn_mobile[1].BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.btn_mobile_on, options);
			ImS.btn_clock[0].BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.btn_clock, options);
			ImS.btn_clock[1].BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.btn_clock_on, options);
			ImS.btn_clock[2].BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.btn_clock_dim, options);
			ImS.btn_setting[0].BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.btn_setting, options);
			ImS.btn_setting[1].BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.btn_setting_on, options);

			//condition_section
			ImS.alarm_bg1.BitImg = BitmapFactory.decodeResource(res, R.drawable.alarm_text_bg, options);
			// alarm_bg1 and alarm_bg2 decode the same drawable into two independent bitmaps.
			ImS.alarm_bg2.BitImg = BitmapFactory.decodeResource(res, R.drawable.alarm_text_bg, options);
			ImS.volume_back.BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.alarm_vol_control_bg, options);
			// Each divider decodes alarm_line separately, so changing that drawable changes all of
			// them. power_bottom_line is the one exception.
			ImS.onoff_line.BitImg = BitmapFactory.decodeResource(res, R.drawable.alarm_line, options);
			ImS.time_line.BitImg = BitmapFactory.decodeResource(res, R.drawable.alarm_line, options);			
			ImS.sound_line.BitImg = BitmapFactory.decodeResource(res, R.drawable.alarm_line, options);
			ImS.volume_line.BitImg = BitmapFactory.decodeResource(res, R.drawable.alarm_line, options);
			ImS.time_setting_line.BitImg = BitmapFactory.decodeResource(res, R.drawable.alarm_line, options);
			
			ImS.time_arraw.BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.alarm_icon_arrow, options);
			ImS.sound_arraw.BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.alarm_icon_arrow, options);
			ImS.time_setting_arraw.BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.alarm_icon_arrow, options);			
			
			//setting_section
			ImS.connect_top_line.BitImg = BitmapFactory.decodeResource(res, R.drawable.alarm_line, options);			
			ImS.connect_bottom_line.BitImg = BitmapFactory.decodeResource(res, R.drawable.alarm_line, options);
			ImS.auto_connect_bottom_line.BitImg = BitmapFactory.decodeResource(res, R.drawable.alarm_line, options);
			// The only divider that uses alarm_line_02 instead of alarm_line. The landscape branch
			// keeps the same exception with alarm_line_02_ls.
			ImS.power_bottom_line.BitImg = BitmapFactory.decodeResource(res, R.drawable.alarm_line_02, options);
			ImS.vibe_top_line.BitImg = BitmapFactory.decodeResource(res, R.drawable.alarm_line, options);			
			ImS.vibe_bottom_line.BitImg = BitmapFactory.decodeResource(res, R.drawable.alarm_line, options);
			ImS.display_bottom_line.BitImg = BitmapFactory.decodeResource(res, R.drawable.alarm_line, options);
			ImS.help_bottom_line.BitImg = BitmapFactory.decodeResource(res, R.drawable.alarm_line, options);
			ImS.version_bottom_line.BitImg = BitmapFactory.decodeResource(res, R.drawable.alarm_line, options);
			
			ImS.connect_arraw.BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.alarm_icon_arrow, options);
			ImS.auto_connect_arraw.BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.alarm_icon_arrow, options);
			ImS.power_arraw.BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.alarm_icon_arrow, options);
			ImS.vibe_arraw.BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.alarm_icon_arrow, options);
			ImS.display_arraw.BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.alarm_icon_arrow, options);
			ImS.help_arraw.BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.alarm_icon_arrow, options);
						
			
    	}
        else {
        
        	// Landscape branch, also taken for any orientation value other than portrait. It fills
        	// the same slots as the portrait branch and swaps in the _ls drawable wherever one
        	// exists.
        	ImS.back.BitImg 		      = BitmapFactory.decodeResource(res, R.drawable.back_ls, options);
			ImS.back_info.BitImg 	      = BitmapFactory.decodeResource(res, R.drawable.back_info_ls, options);
			
			if(ImS.lcd_recording.BitImg == null)ImS.lcd_recording.BitImg = BitmapFactory.decodeResource(res, R.drawable.lcd_recording, options);
			if(ImS.lcd_soundoff.BitImg == null)ImS.lcd_soundoff.BitImg		= BitmapFactory.decodeResource(res, R.drawable.lcd_sound_off, options);
			if(ImS.lcd_soundon.BitImg == null)ImS.lcd_soundon.BitImg		= BitmapFactory.decodeResource(res, R.drawable.lcd_sound_on, options);
						
			if(ImS.lcd_title_audio.BitImg == null)ImS.lcd_title_audio.BitImg		= BitmapFactory.decodeResource(res, R.drawable.lcd_title_audio, options);
			if(ImS.lcd_title_tuner.BitImg == null)ImS.lcd_title_tuner.BitImg		= BitmapFactory.decodeResource(res, R.drawable.lcd_title_tuner, options);
			if(ImS.lcd_title_mobile.BitImg == null)ImS.lcd_title_mobile.BitImg		= BitmapFactory.decodeResource(res, R.drawable.lcd_title_mobile, options);
			if(ImS.lcd_title_alarm.BitImg == null)ImS.lcd_title_alarm.BitImg		= BitmapFactory.decodeResource(res, R.drawable.lcd_title_alarm, options);
			if(ImS.lcd_title_setting.BitImg == null)ImS.lcd_title_setting.BitImg		= BitmapFactory.decodeResource(res, R.drawable.lcd_title_setting, options);
			
			if(ImS.lcd_title_play.BitImg == null)ImS.lcd_title_play.BitImg		= BitmapFactory.decodeResource(res, R.drawable.lcd_title_play, options);
			if(ImS.lcd_title_pause.BitImg == null)ImS.lcd_title_pause.BitImg		= BitmapFactory.decodeResource(res, R.drawable.main_title_icon_pause, options);
			
			// The disk image has a landscape variant, so it is replaced here rather than guarded.
			ImS.disk.BitImg 		      = BitmapFactory.decodeResource(res, R.drawable.disk_ls, options);
						
        	ImS.btn_play[0].BitImg 	     				  = BitmapFactory.decodeResource(res, R.drawable.btn_play_ls, options);
			ImS.btn_play[1].BitImg 	     				  = BitmapFactory.decodeResource(res, R.drawable.btn_play_on_ls, options);
			
			ImS.btn_play_ipod[0].BitImg 	     				  = BitmapFactory.decodeResource(res, R.drawable.btn_play_ipod_ls, options);
			ImS.btn_play_ipod[1].BitImg 	     				  = BitmapFactory.decodeResource(res, R.drawable.btn_play_ipod_on_ls, options);
			
			ImS.btn_pause[0].BitImg  						  = BitmapFactory.decodeResource(res, R.drawable.btn_pause_ls, options);
			ImS.btn_pause[1].BitImg 						  = BitmapFactory.decodeResource(res, R.drawable.btn_pause_on_ls, options);

			ImS.btn_next[0].BitImg 	      = BitmapFactory.decodeResource(res, R.drawable.btn_next_ls, options);
			ImS.btn_next[1].BitImg 	      = BitmapFactory.decodeResource(res, R.drawable.btn_next_on_ls, options);
			
			ImS.btn_pre[0].BitImg 	      = BitmapFactory.decodeResource(res, R.drawable.btn_pre_ls, options);
			ImS.btn_pre[1].BitImg 	      = BitmapFactory.decodeResource(res, R.drawable.btn_pre_on_ls, options);
			
			if(ImS.btn_listopen[0].BitImg == null)ImS.btn_listopen[0].BitImg	      = BitmapFactory.decodeResource(res, R.drawable.btn_open, options);
			if(ImS.btn_listopen[1].BitImg == null)ImS.btn_listopen[1].BitImg	      = BitmapFactory.decodeResource(res, R.drawable.btn_open_on, options);
			
			ImS.btn_volum_up[0].BitImg 	 = BitmapFactory.decodeResource(res, R.drawable.btn_volumeup_ls, options);
			ImS.btn_volum_up[1].BitImg 	 = BitmapFactory.decodeResource(res, R.drawable.btn_volumeup_on_ls, options);

			ImS.btn_volum_down[0].BitImg 	 = BitmapFactory.decodeResource(res, R.drawable.btn_volumedown_ls, options);
			ImS.btn_volum_down[1].BitImg 	 = BitmapFactory.decodeResource(res, R.drawable.btn_volumedown_on_ls, options);

			
				
			// Same dim, normal, on order as the portrait branch. The guard means these are decoded
			// only if neither branch has filled them yet.
			if(ImS.btn_rec_copy[0].BitImg == null)ImS.btn_rec_copy[0].BitImg 		  	= BitmapFactory.decodeResource(res, R.drawable.btn_rec_dim, options);
			if(ImS.btn_rec_copy[1].BitImg == null)ImS.btn_rec_copy[1].BitImg 		  	= BitmapFactory.decodeResource(res, R.drawable.btn_rec, options);
			if(ImS.btn_rec_copy[2].BitImg == null)ImS.btn_rec_copy[2].BitImg 		  	= BitmapFactory.decodeResource(res, R.drawable.btn_rec_on, options);
			
			String strImg = null;
			int tmpID = 0;
			// Same names and slots as the portrait loop. Because of the null checks, it decodes
			// nothing if portrait already filled every slot.
			for(i=0; i<5; i++){
				strImg = "btn_repeat_and_shuffle"+"" +i;
				tmpID = res.getIdentifier(strImg, "drawable", "com.lge.media.lgbluetoothremote");//바뀌어진 주소를 int형으로 반환
				if(ImS.btn_repeat_and_shuffle[i].BitImg == null)ImS.btn_repeat_and_shuffle[i].BitImg = BitmapFactory.decodeResource(res, tmpID, options);
				strImg = "btn_repeat_and_shuffle_on"+"" +i;
				tmpID = res.getIdentifier(strImg, "drawable", "com.lge.media.lgbluetoothremote");//바뀌어진 주소를 int형으로 반환
				if(ImS.btn_repeat_and_shuffle_on[i].BitImg == null)ImS.btn_repeat_and_shuffle_on[i].BitImg = BitmapFactory.decodeResource(res, tmpID, options);
			}
			if(ImS.btn_eq[0].BitImg == null)ImS.btn_eq[0].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.btn_soundeffect, options);
			
			if(ImS.btn_eq[1].BitImg == null)ImS.btn_eq[1].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.btn_soundeffect_on, options);
			
			if(ImS.btn_cd_mode[0].BitImg == null)ImS.btn_cd_mode[0].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_cd_nor, options);
			if(ImS.btn_cd_mode[1].BitImg == null)ImS.btn_cd_mode[1].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_cd_pre, options);
			
			if(ImS.btn_aux_mode[0].BitImg == null)ImS.btn_aux_mode[0].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_aux_nor, options);
			if(ImS.btn_aux_mode[1].BitImg == null)ImS.btn_aux_mode[1].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_aux_pre, options);
			if(ImS.btn_portable_mode[0].BitImg == null)ImS.btn_portable_mode[0].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_portable_nor, options);
			if(ImS.btn_portable_mode[1].BitImg == null)ImS.btn_portable_mode[1].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_portable_pre, options);
			
			if(ImS.btn_tape_mode[0].BitImg == null)ImS.btn_tape_mode[0].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_tape_nor, options);
			if(ImS.btn_tape_mode[1].BitImg == null)ImS.btn_tape_mode[1].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_tape_pre, options);
			
			if(ImS.btn_usb_mode[0].BitImg == null)ImS.btn_usb_mode[0].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_usb_nor, options);
			if(ImS.btn_usb_mode[1].BitImg == null)ImS.btn_usb_mode[1].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_usb_pre, options);
			
			if(ImS.btn_sd_mode[0].BitImg == null)ImS.btn_sd_mode[0].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_sd_nor, options);
			if(ImS.btn_sd_mode[1].BitImg == null)ImS.btn_sd_mode[1].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_sd_pre, options);
			
			if(ImS.btn_ipod_mode[0].BitImg == null)ImS.btn_ipod_mode[0].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_ipod_nor, options);
			if(ImS.btn_ipod_mode[1].BitImg == null)ImS.btn_ipod_mode[1].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_ipod_pre, options);
			
			if(ImS.btn_airplay_mode[0].BitImg == null)ImS.btn_airplay_mode[0].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_airplay_nor, options);
			if(ImS.btn_airplay_mode[1].BitImg == null)ImS.btn_airplay_mode[1].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_airplay_pre, options);
			
			if(ImS.btn_notconnect[0].BitImg == null)ImS.btn_notconnect[0].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_noconnect_nor, options);
			if(ImS.btn_notconnect[1].BitImg == null)ImS.btn_notconnect[1].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.main_btn_function_noconnect_pre, options);
			
			
			if(ImS.btn_fm_mode[0].BitImg == null)ImS.btn_fm_mode[0].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.btn_mode_fm, options);
			if(ImS.btn_fm_mode[1].BitImg == null)ImS.btn_fm_mode[1].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.btn_mode_fm_on, options);
			
			// Unlike portrait, the DAB play button here does not reuse btn_play_ls. It has its own
			// pair of drawables.
			ImS.btn_dab_play[0].BitImg 	     				  = BitmapFactory.decodeResource(res, R.drawable.tuner_main_btn_play_nor_ls, options);
			ImS.btn_dab_play[1].BitImg 	     				  = BitmapFactory.decodeResource(res, R.drawable.tuner_main_btn_play_pre_ls, options);
			if(ImS.btn_dab_mode[0].BitImg == null)ImS.btn_dab_mode[0].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.btn_mode_dab, options);
			if(ImS.btn_dab_mode[1].BitImg == null)ImS.btn_dab_mode[1].BitImg 				  	= BitmapFactory.decodeResource(res, R.drawable.btn_mode_dab_on, options);
			
			ImS.fm_disk.BitImg 		      = BitmapFactory.decodeResource(res, R.drawable.fm_center_disk_ls, options);
			ImS.tuner_disk.BitImg 		      = BitmapFactory.decodeResource(res, R.drawable.tuner_center_disk_ls, options);
			
			if(ImS.tuner_bar.BitImg == null)ImS.tuner_bar.BitImg = BitmapFactory.decodeResource(res, R.drawable.main_title_tuner_bar, options);
			
			if(ImS.lcd_radio_soundoff.BitImg == null)ImS.lcd_radio_soundoff.BitImg		= BitmapFactory.decodeResource(res, R.drawable.lcd_sound_off, options);
			if(ImS.lcd_radio_soundon.BitImg == null)ImS.lcd_radio_soundon.BitImg		= BitmapFactory.decodeResource(res, R.drawable.lcd_sound_on, options);
			
			ImS.fm_frequency_symbol.BitImg 		      = BitmapFactory.decodeResource(res, R.drawable.fm_frequency_symbol_ls, options);
			ImS.fm_arrow.BitImg 		      = BitmapFactory.decodeResource(res, R.drawable.fm_arrow_ls, options);
			
			ImS.btn_tuner_volum_up[0].BitImg 	 = BitmapFactory.decodeResource(res, R.drawable.btn_volumeup_ls, options);
			ImS.btn_tuner_volum_up[1].BitImg 	 = BitmapFactory.decodeResource(res, R.drawable.btn_volumeup_on_ls, options);
			ImS.btn_tuner_volum_down[0].BitImg 	 = BitmapFactory.decodeResource(res, R.drawable.btn_volumedown_ls, options);
			ImS.btn_tuner_volum_down[1].BitImg 	 = BitmapFactory.decodeResource(res, R.drawable.btn_volumedown_on_ls, options);
			ImS.btn_tuner_pre[0].BitImg = BitmapFactory.decodeResource(res, R.drawable.btn_tuner_prev_ls, options);
			ImS.btn_tuner_pre[1].BitImg = BitmapFactory.decodeResource(res, R.drawable.btn_tuner_prev_on_ls, options);
			ImS.btn_tuner_next[0].BitImg = BitmapFactory.decodeResource(res, R.drawable.btn_tuner_next_ls, options);
			ImS.btn_tuner_next[1].BitImg = BitmapFactory.decodeResource(res, R.drawable.btn_tuner_next_on_ls, options);
			
			if(ImS.btn_preset_up[0].BitImg == null)ImS.btn_preset_up[0].BitImg = BitmapFactory.decodeResource(res, R.drawable.btn_presetch_next, options);
			if(ImS.btn_preset_up[1].BitImg == null)ImS.btn_preset_up[1].BitImg = BitmapFactory.decodeResource(res, R.drawable.btn_presetch_next_on, options);
			if(ImS.btn_preset_down[0].BitImg == null)ImS.btn_preset_down[0].BitImg = BitmapFactory.decodeResource(res, R.drawable.btn_presetch_prev, options);
			if(ImS.btn_preset_down[1].BitImg == null)ImS.btn_preset_down[1].BitImg = BitmapFactory.decodeResource(res, R.drawable.btn_presetch_prev_on, options);
			
			if(ImS.preset_text.BitImg == null)ImS.preset_text.BitImg = BitmapFactory.decodeResource(res, R.drawable.text_presetch, options);
			// The landscape counterpart of dab_noservice. It is reloaded on every call, like the
			// portrait one.
			ImS.noservice.BitImg = BitmapFactory.decodeResource(res, R.drawable.dab_noservice_ls, options);
			if(ImS.btn_dab_scan[0].BitImg == null)ImS.btn_dab_scan[0].BitImg = BitmapFactory.decodeResource(res, R.drawable.btn_scan, options);
			if(ImS.btn_dab_scan[1].BitImg == null)ImS.btn_dab_scan[1].BitImg = BitmapFactory.decodeResource(res, R.drawable.btn_scan_on, options);
			
			//alarm
			ImS.btn_volume_bar.BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.alarm_vol_control_handler_ls, options);
			ImS.btn_alarm_check[0].BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.alarm_checkbox_off_ls, options);
			ImS.btn_alarm_check[1].BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.alarm_checkbox_on_ls, options);			
			
			//btn_section
			ImS.btn_media[0].BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.btn_audio_ls, options);
			ImS.btn_media[1].BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.btn_audio_on_ls, options);
			ImS.btn_tuner[0].BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.btn_tuner_ls, options);
			ImS.btn_tuner[1].BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.btn_tuner_on_ls, options);
			ImS.btn_tuner[2].BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.btn_tuner_dim_ls, options);
			ImS.btn_mobile[0].BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.btn_mobile_ls, options);
			ImS.btn_mobile[1].BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.btn_mobile_on_ls, options);
			ImS.btn_clock[0].BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.btn_clock_ls, options);
			ImS.btn_clock[1].BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.btn_clock_on_ls, options);
			ImS.btn_clock[2].BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.btn_clock_dim_ls, options);
			ImS.btn_setting[0].BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.btn_setting_ls, options);
			ImS.btn_setting[1].BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.btn_setting_on_ls, options);

			//condition_section
			ImS.alarm_bg1.BitImg = BitmapFactory.decodeResource(res, R.drawable.alarm_text_bg_ls, options);
			ImS.alarm_bg2.BitImg = BitmapFactory.decodeResource(res, R.drawable.alarm_text_bg_ls, options);
			ImS.volume_back.BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.alarm_vol_control_bg_ls, options);	
			ImS.onoff_line.BitImg = BitmapFactory.decodeResource(res, R.drawable.alarm_line_ls, options);
			ImS.time_line.BitImg = BitmapFactory.decodeResource(res, R.drawable.alarm_line_ls, options);			
			ImS.sound_line.BitImg = BitmapFactory.decodeResource(res, R.drawable.alarm_line_ls, options);
			ImS.volume_line.BitImg = BitmapFactory.decodeResource(res, R.drawable.alarm_line_ls, options);			
			ImS.time_setting_line.BitImg = BitmapFactory.decodeResource(res, R.drawable.alarm_line_ls, options);
			
			ImS.time_arraw.BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.alarm_icon_arrow_ls, options);
			ImS.sound_arraw.BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.alarm_icon_arrow_ls, options);
			ImS.time_setting_arraw.BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.alarm_icon_arrow_ls, options);			
			
			//setting_section
			ImS.connect_top_line.BitImg = BitmapFactory.decodeResource(res, R.drawable.alarm_line_ls, options);
			ImS.connect_bottom_line.BitImg = BitmapFactory.decodeResource(res, R.drawable.alarm_line_ls, options);
			ImS.auto_connect_bottom_line.BitImg = BitmapFactory.decodeResource(res, R.drawable.alarm_line_ls, options);
			// Counterpart of alarm_line_02 in portrait. Keep both in step if this divider changes.
			ImS.power_bottom_line.BitImg = BitmapFactory.decodeResource(res, R.drawable.alarm_line_02_ls, options);
			ImS.vibe_top_line.BitImg = BitmapFactory.decodeResource(res, R.drawable.alarm_line_ls, options);			
			ImS.vibe_bottom_line.BitImg = BitmapFactory.decodeResource(res, R.drawable.alarm_line_ls, options);
			ImS.display_bottom_line.BitImg = BitmapFactory.decodeResource(res, R.drawable.alarm_line_ls, options);
			ImS.help_bottom_line.BitImg = BitmapFactory.decodeResource(res, R.drawable.alarm_line_ls, options);
			ImS.version_bottom_line.BitImg = BitmapFactory.decodeResource(res, R.drawable.alarm_line_ls, options);			
			
			ImS.connect_arraw.BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.alarm_icon_arrow_ls, options);
			ImS.auto_connect_arraw.BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.alarm_icon_arrow_ls, options);
			ImS.power_arraw.BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.alarm_icon_arrow_ls, options);
			ImS.vibe_arraw.BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.alarm_icon_arrow_ls, options);
			ImS.display_arraw.BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.alarm_icon_arrow_ls, options);
			ImS.help_arraw.BitImg 		  			= BitmapFactory.decodeResource(res, R.drawable.alarm_icon_arrow_ls, options);
					
        }
		
	}
	
	
}
