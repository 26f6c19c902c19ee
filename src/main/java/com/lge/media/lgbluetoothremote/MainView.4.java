package com.lge.media.lgbluetoothremote;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

/**
 * Lays out the remote's screen for the current orientation. All positions are written into ImS,
 * and every paint is sized by the same ratio so text and images scale together.
 */
public class MainView extends View implements Define {

    /**
     * Static, so every MainView reads the same volume and maximum. The volume knob is placed from
     * their ratio.
     */
    static int alarm_volume;
    static int volume_level_max;
    /**
     * Only compared with 1 in this method, to choose the Help and Version row layout. Positions
     * are scaled by the ratio parameter instead.
     */
    double ratio_resizing;
    boolean D;
    String TAG;
    /**
     * Each element has an x and y. Bitmaps and touch areas also get rb_x and rb_y, the right and
     * bottom edges, computed as x or y plus the scaled size.
     */
    ImgTextSet ImS;
    Paint lcd_pt;
    Paint recording_pt;
    Paint funtion_title_pt;
    Paint spp_connection_info_pt;
    Paint lcd_title_pt;
    Paint sound_pt;
    Paint time_pt;
    Paint frequency_pt;
    Paint preset_number_pt;
    Paint eq;
    Paint alarm_title_pt;
    Paint alarm_setting_item_title_pt;
    Paint alarm_setting_item_sub_pt;
    Paint alarm_setting_item_onofftime_pt;
    Paint setting_sub_title_pt;
    Paint subitem;
    Paint Mhz_pt;
    Paint recording_img_pt;
    Paint non_activity;
    Paint alarm_item_title_non_activity;
    Paint alarm_item_sub_non_activity;
    /**
     * Compared only with Configuration.ORIENTATION_PORTRAIT. Any other value selects the landscape
     * layout.
     */
    int screen_orientation;
    Typeface Default_font;
    /**
     * A field, not a local, serves as the loop counter. Other code reading i after this method
     * sees the last loop's end value, 2.
     */
    int i;
		
		// Places all images, text anchors and touch areas for the current orientation, scaled by ratio,
		// and sets the paint sizes and colours to match.
		public void Resizing_Img(double ratio)
		{
	        // Only ORIENTATION_PORTRAIT takes this branch. Landscape, undefined and any other
	        // value get the else layout. Every assignment in both branches is absolute, so the
	        // result does not depend on which orientation was laid out before.
	        if(screen_orientation==Configuration.ORIENTATION_PORTRAIT) 
	        {
				// Each number is in unscaled units and is multiplied by ratio. The (int) cast
				// truncates toward zero, so with ratio 1.5 an x of 54 becomes 81, while a y of 47
				// becomes 70, not 71. Portrait numbers reach 480 across; landscape numbers reach
				// 785.
				ImS.FUNCTION_NAME.x = (int) (54*ratio);
				ImS.FUNCTION_NAME.y = (int) (47*ratio);
				
				ImS.SPP_CONNECTION_INFO.x = (int) (452*ratio);
				ImS.SPP_CONNECTION_INFO.y = (int) (47*ratio);
				
				ImS.Mhz.x = (int) (200*ratio);
				ImS.Mhz.y = (int) (131*ratio);
				
		    	ImS.ID3_TAG.x = (int) (25*ratio);
		    	ImS.ID3_TAG.y = (int) (130*ratio);
		    	
		    	ImS.TIME.x = (int) (46*ratio);
		    	ImS.TIME.y = (int) (92*ratio);
		    	
		    	ImS.EQ_NAME.x = (int) (379*ratio);
		    	ImS.EQ_NAME.y = (int) (47*ratio);
		    	
		    	ImS.EQ_NAME_RADIO.x = (int) (225*ratio);
		    	ImS.EQ_NAME_RADIO.y = (int) (596*ratio);
		    	
		    	ImS.MP3TIME.x = (int) (46*ratio);
		    	ImS.MP3TIME.y = (int) (91*ratio);
		    	
		    	ImS.PRESET_NUMBER.x = (int) (24*ratio);
		    	ImS.PRESET_NUMBER.y = (int) (95*ratio);
		    	
		    	ImS.VOLUME.x = (int) (453*ratio);
		    	ImS.VOLUME.y = (int) (47*ratio);
		    	
		    	ImS.RECORDING_TIME.x = (int) (246*ratio);
		    	ImS.RECORDING_TIME.y = (int) (96*ratio);
		    	
		    	ImS.LCD_ALARM_TITLE.x = (int) (25*ratio);
		    	ImS.LCD_ALARM_TITLE.y = (int) (130*ratio);
		    	
		    	ImS.ALARM_TITLE_CLOCK.x = (int)(36*ratio);
		    	ImS.ALARM_TITLE_CLOCK.y = (int)(199*ratio);
		    	
		    	ImS.ALARM_SUB_ON_OFF.x = (int)(37*ratio);
		    	ImS.ALARM_SUB_ON_OFF.y = (int)(242*ratio);
		    	
		    	ImS.ALARM_SUB_TIME.x = (int)(37*ratio);
		    	ImS.ALARM_SUB_TIME.y = (int)(296*ratio);
		    	
		    	ImS.ALARM_ITEM_ON.x = (int)(160*ratio);
		    	ImS.ALARM_ITEM_ON.y = (int)(296*ratio);
		    	
		    	ImS.ALARM_ITEM_ONTIME.x = (int)(265*ratio);
		    	ImS.ALARM_ITEM_ONTIME.y = (int)(296*ratio);
		    	
		    	ImS.ALARM_ITEM_OFF.x = (int)(312*ratio);
		    	ImS.ALARM_ITEM_OFF.y = (int)(296*ratio);
		    	
		    	ImS.ALARM_ITEM_OFFTIME.x = (int)(415*ratio);
		    	ImS.ALARM_ITEM_OFFTIME.y = (int)(296*ratio);
		    	
		    	ImS.ALARM_SUB_SOUND.x = (int)(37*ratio);
		    	ImS.ALARM_SUB_SOUND.y = (int)(350*ratio);
		    	
		    	ImS.ALARM_ITEM_SOUND.x = (int)(415*ratio);
		    	ImS.ALARM_ITEM_SOUND.y = (int)(350*ratio);
		    	
		    	ImS.ALARM_SUB_VOLUME.x = (int)(37*ratio);
		    	ImS.ALARM_SUB_VOLUME.y = (int)(404*ratio);
		    	
		    	ImS.ALARM_TITLE_SLEEP_MODE.x = (int)(36*ratio);
		    	ImS.ALARM_TITLE_SLEEP_MODE.y = (int)(471*ratio);
		    	
		    	ImS.ALARM_SUB_TIME_SETTING.x = (int)(37*ratio);
		    	ImS.ALARM_SUB_TIME_SETTING.y = (int)(516*ratio);
		    	
		    	ImS.ALARM_ITME_COUNT.x = (int)(415*ratio);
		    	ImS.ALARM_ITME_COUNT.y = (int)(516*ratio);
		    	
		    	ImS.LCD_SETTING_TITLE.x = (int) (25*ratio);
		    	ImS.LCD_SETTING_TITLE.y = (int) (130*ratio);
		    	
		    	ImS.CONNECT_TITLE.x = (int)(39*ratio);
		    	ImS.CONNECT_TITLE.y = (int)(200*ratio);
		    	
		    	ImS.DEVICE_NAME.x = (int)(406*ratio);
		    	ImS.DEVICE_NAME.y = (int)(200*ratio);
		    	
		    	ImS.CONNECT_LINE1.x = (int)(38*ratio);
		    	ImS.CONNECT_LINE1.y = (int)(238*ratio);
		    	
		    	ImS.CONNECT_LINE2.x = (int)(38*ratio);
		    	ImS.CONNECT_LINE2.y = (int)(266*ratio);
		    	
		    	ImS.CONNECT_LINE3.x = (int)(38*ratio);
		    	ImS.CONNECT_LINE3.y = (int)(294*ratio);
		    	
		    	ImS.AUTO_CONNECT_TITLE.x = (int)(39*ratio);
		    	ImS.AUTO_CONNECT_TITLE.y = (int)(254*ratio);
		    	
		    	ImS.AUTO_CONNECT_STATE.x = (int)(406*ratio);
		    	ImS.AUTO_CONNECT_STATE.y = (int)(254*ratio);
		    	
		    	ImS.POWER_TITLE.x = (int)(39*ratio);
		    	ImS.POWER_TITLE.y = (int)(308*ratio);
		    	
		    	ImS.POWER_LINE1.x = (int)(38*ratio);
		    	ImS.POWER_LINE1.y = (int)(346*ratio);
		    	
		    	ImS.POWER_LINE2.x = (int)(38*ratio);
		    	ImS.POWER_LINE2.y = (int)(374*ratio);
		    	
		    	ImS.POWER_LINE3.x = (int)(38*ratio);
		    	ImS.POWER_LINE3.y = (int)(402*ratio);
		    	
		    	ImS.VIBE_TITLE.x = (int)(39*ratio);
		    	ImS.VIBE_TITLE.y = (int)(449*ratio);
		    	
		    	ImS.VIBE_STATE.x = (int)(406*ratio);
		    	ImS.VIBE_STATE.y = (int)(449*ratio);
		    	
		    	ImS.DISPLAY_TITLE.x = (int)(39*ratio);
		    	ImS.DISPLAY_TITLE.y = (int)(503*ratio);
		    	
		    	ImS.DISPLAY_STATE.x = (int)(406*ratio);
		    	ImS.DISPLAY_STATE.y = (int)(503*ratio);
		    	
		    	// This test reads the field ratio_resizing, not the ratio parameter. The two can
		    	// differ, and only the field decides which row layout is used. Above 1, Help gets
		    	// its own row and the rows step by 54: Display 503, Help 557, Version 611.
		    	// Otherwise Help reuses the Display row at 503 and Version moves up to 557.
		    	if(ratio_resizing>1)
		    	{
		    		ImS.HELP_TITLE.x = (int)(39*ratio);
		    		ImS.HELP_TITLE.y = (int)(557*ratio);
		    		
		    		ImS.VERSION_TITLE.x = (int)(39*ratio);
			    	ImS.VERSION_TITLE.y = (int)(611*ratio);
			    	
			    	ImS.VERSION_INFO.x = (int)(406*ratio);
			    	ImS.VERSION_INFO.y = (int)(611*ratio);
		    	}
		    	else
		    	{
		    		ImS.HELP_TITLE.x = (int)(39*ratio);
		    		ImS.HELP_TITLE.y = (int)(503*ratio);
		    		
		    		ImS.VERSION_TITLE.x = (int)(39*ratio);
			    	ImS.VERSION_TITLE.y = (int)(557*ratio);
			    	
			    	ImS.VERSION_INFO.x = (int)(406*ratio);
			    	ImS.VERSION_INFO.y = (int)(557*ratio);
		    	}
		    	
		    	// The DAB Ensemble, channel, DLS and Programtype positions are the same in both
		    	// orientations. Only DAB_FREQUENCY differs.
		    	ImS.DAB_Ensemble.x = (int) (281*ratio);
		    	ImS.DAB_Ensemble.y = (int) (38*ratio);
		    	
		    	ImS.DAB_channel.x = (int) (281*ratio);
		    	ImS.DAB_channel.y = (int) (58*ratio);
		    	
		    	ImS.DAB_DLS.x = (int) (156*ratio);
		    	ImS.DAB_DLS.y = (int) (95*ratio);
		    	
		    	ImS.DAB_FREQUENCY.x = (int) (25*ratio);
		    	ImS.DAB_FREQUENCY.y = (int) (130*ratio);
		    	
		    	ImS.Programtype.x = (int) (45*ratio);
		    	ImS.Programtype.y = (int) (145*ratio);
		    	
		    	ImS.FREQUENCY.x = (int) (25*ratio);
		    	ImS.FREQUENCY.y = (int) (131*ratio);
		    	
		    	ImS.FM_RDS_PS.x = (int) (254*ratio);
		    	ImS.FM_RDS_PS.y = (int) (131*ratio);
		    	
		    	// The touch areas are given both corners directly instead of taking a bitmap size.
		    	// Each row is 52 units tall with a 2-unit gap to the next: OnOff 208 to 260, Time
		    	// 262 to 314, Sound 316 to 368. Moving one row without the others makes them
		    	// overlap or opens a gap.
		    	ImS.OnOff.x = (int) (29*ratio);
		    	ImS.OnOff.y = (int) (208*ratio);
		    	ImS.OnOff.rb_x = (int) (451*ratio);
		    	ImS.OnOff.rb_y = (int) (260*ratio);
		    	
		    	ImS.Time_area.x = (int) (29*ratio);
		    	ImS.Time_area.y = (int) (262*ratio);
		    	ImS.Time_area.rb_x = (int) (451*ratio);
		    	ImS.Time_area.rb_y = (int) (314*ratio);
		    	
		    	ImS.Sound_area.x = (int) (29*ratio);
		    	ImS.Sound_area.y = (int) (316*ratio);
		    	ImS.Sound_area.rb_x = (int) (451*ratio);
		    	ImS.Sound_area.rb_y = (int) (368*ratio);
		    	
		    	// Sleep_Time_area, 482 to 534, follows the same 52-unit height, and its bottom
		    	// matches time_setting_line at 534.
		    	ImS.Sleep_Time_area.x = (int) (29*ratio);
		    	ImS.Sleep_Time_area.y = (int) (482*ratio);
		    	ImS.Sleep_Time_area.rb_x = (int) (451*ratio);
		    	ImS.Sleep_Time_area.rb_y = (int) (534*ratio);
		    	
		    	// The settings rows use the same 52-unit height and 2-unit gap: Connect 165 to
		    	// 217, Auto_Connect 219 to 271, Power_Off 273 to 325. After a jump come Vibration
		    	// 415 to 467 and Display 469 to 521.
		    	ImS.Connect_area.x = (int) (29*ratio);
		    	ImS.Connect_area.y = (int) (165*ratio);
		    	ImS.Connect_area.rb_x = (int) (451*ratio);
		    	ImS.Connect_area.rb_y = (int) (217*ratio);
		    	
		    	ImS.Auto_Connect_area.x = (int) (29*ratio);
		    	ImS.Auto_Connect_area.y = (int) (219*ratio);
		    	ImS.Auto_Connect_area.rb_x = (int) (451*ratio);
		    	ImS.Auto_Connect_area.rb_y = (int) (271*ratio);
		    	
		    	ImS.Power_Off_area.x = (int) (29*ratio);
		    	ImS.Power_Off_area.y = (int) (273*ratio);
		    	ImS.Power_Off_area.rb_x = (int) (451*ratio);
		    	ImS.Power_Off_area.rb_y = (int) (325*ratio);
		    	
		    	ImS.Vibration_area.x = (int) (29*ratio);
		    	ImS.Vibration_area.y = (int) (415*ratio);
		    	ImS.Vibration_area.rb_x = (int) (451*ratio);
		    	ImS.Vibration_area.rb_y = (int) (467*ratio);
		    	
		    	ImS.Display_area.x = (int) (29*ratio);
		    	ImS.Display_area.y = (int) (469*ratio);
		    	ImS.Display_area.rb_x = (int) (451*ratio);
		    	ImS.Display_area.rb_y = (int) (521*ratio);
		    	
		    	// Above 1 the Help area is its own 52-unit row, 523 to 575. Otherwise it is
		    	// exactly the Display_area rectangle, 469 to 521. In that case a touch test on
		    	// either area matches the same region.
		    	if(ratio_resizing>1)
		    	{
		    		ImS.Help_area.x = (int) (29*ratio);
			    	ImS.Help_area.y = (int) (523*ratio);
			    	ImS.Help_area.rb_x = (int) (451*ratio);
			    	ImS.Help_area.rb_y = (int) (575*ratio);
		    	}
		    	else
		    	{
		    		ImS.Help_area.x = (int) (29*ratio);
			    	ImS.Help_area.y = (int) (469*ratio);
			    	ImS.Help_area.rb_x = (int) (451*ratio);
			    	ImS.Help_area.rb_y = (int) (521*ratio);
		    	}
		    	
		    	ImS.Volume_mute_area.x = (int) (360*ratio);
		    	ImS.Volume_mute_area.y = (int) (0*ratio);
		    	ImS.Volume_mute_area.rb_x = (int) (480*ratio);
		    	ImS.Volume_mute_area.rb_y = (int) (80*ratio);

					// The background is pinned at the origin in both orientations. Only its far
					// corner scales, with the bitmap's size.
					ImS.back.x = 0;
					ImS.back.y = 0;
					// The right and bottom edges are x or y plus the bitmap's own size times
					// ratio. Every BitImg used in this method must already be loaded, since
					// getWidth on a null bitmap throws NullPointerException. Position and size are
					// truncated separately, so with ratio 1.5, x 175 and width 131 the edge is 262
					// + 196 = 458, one less than (int)(306*1.5).
					ImS.back.rb_x = ImS.back.x + (int) (ImS.back.BitImg.getWidth()*ratio);
					ImS.back.rb_y = ImS.back.y + (int) (ImS.back.BitImg.getHeight()*ratio);
		    	
		    	ImS.back_info.x = (int)(15*ratio);
		    	ImS.back_info.y = (int)(9*ratio);
		    	ImS.back_info.rb_x = ImS.back_info.x + (int) (ImS.back_info.BitImg.getWidth()*ratio);
				ImS.back_info.rb_y = ImS.back_info.y + (int) (ImS.back_info.BitImg.getHeight()*ratio);
		    	
		    	ImS.lcd_recording.x = (int)(227*ratio);
		    	ImS.lcd_recording.y = (int)(78*ratio);
		    	ImS.lcd_recording.rb_x = ImS.lcd_recording.x + (int) (ImS.lcd_recording.BitImg.getWidth()*ratio);
				ImS.lcd_recording.rb_y = ImS.lcd_recording.y + (int) (ImS.lcd_recording.BitImg.getHeight()*ratio);
		    	
		    	// The sound on and off icons share one position, so swapping them keeps the icon
		    	// in place.
		    	ImS.lcd_soundoff.x = (int)(388*ratio);
		    	ImS.lcd_soundoff.y = (int)(26*ratio);
		    	ImS.lcd_soundoff.rb_x = ImS.lcd_soundoff.x + (int) (ImS.lcd_soundoff.BitImg.getWidth()*ratio);
		    	ImS.lcd_soundoff.rb_y = ImS.lcd_soundoff.y + (int) (ImS.lcd_soundoff.BitImg.getHeight()*ratio);
		    	
		    	ImS.lcd_soundon.x = (int)(388*ratio);
		    	ImS.lcd_soundon.y = (int)(26*ratio);
		    	ImS.lcd_soundon.rb_x = ImS.lcd_soundon.x + (int) (ImS.lcd_soundon.BitImg.getWidth()*ratio);
		    	ImS.lcd_soundon.rb_y = ImS.lcd_soundon.y + (int) (ImS.lcd_soundon.BitImg.getHeight()*ratio);
		    	
		    	ImS.disk.x = (int)(62*ratio);
		    	ImS.disk.y = (int)(203*ratio);
		    	ImS.disk.rb_x = ImS.disk.x + (int) (ImS.disk.BitImg.getWidth()*ratio);
		    	ImS.disk.rb_y = ImS.disk.y + (int) (ImS.disk.BitImg.getHeight()*ratio);
		    	
		    	// All five title images share one corner, so switching title changes only the
		    	// bitmap and its size.
		    	ImS.lcd_title_audio.x = (int) (19*ratio);
		    	ImS.lcd_title_audio.y = (int) (20*ratio);
		    	ImS.lcd_title_audio.rb_x = ImS.lcd_title_audio.x + (int) (ImS.lcd_title_audio.BitImg.getWidth()*ratio);
		    	ImS.lcd_title_audio.rb_y = ImS.lcd_title_audio.y + (int) (ImS.lcd_title_audio.BitImg.getHeight()*ratio);
		    	
		    	ImS.lcd_title_tuner.x = (int) (19*ratio);
		    	ImS.lcd_title_tuner.y = (int) (20*ratio);
		    	ImS.lcd_title_tuner.rb_x = ImS.lcd_title_tuner.x + (int) (ImS.lcd_title_tuner.BitImg.getWidth()*ratio);
		    	ImS.lcd_title_tuner.rb_y = ImS.lcd_title_tuner.y + (int) (ImS.lcd_title_tuner.BitImg.getHeight()*ratio);
		    	
		    	ImS.lcd_title_mobile.x = (int) (19*ratio);
		    	ImS.lcd_title_mobile.y = (int) (20*ratio);
		    	ImS.lcd_title_mobile.rb_x = ImS.lcd_title_mobile.x + (int) (ImS.lcd_title_mobile.BitImg.getWidth()*ratio);
		    	ImS.lcd_title_mobile.rb_y = ImS.lcd_title_mobile.y + (int) (ImS.lcd_title_mobile.BitImg.getHeight()*ratio);
		    	
		    	ImS.lcd_title_alarm.x = (int) (19*ratio);
		    	ImS.lcd_title_alarm.y = (int) (20*ratio);
		    	ImS.lcd_title_alarm.rb_x = ImS.lcd_title_alarm.x + (int) (ImS.lcd_title_alarm.BitImg.getWidth()*ratio);
		    	ImS.lcd_title_alarm.rb_y = ImS.lcd_title_alarm.y + (int) (ImS.lcd_title_alarm.BitImg.getHeight()*ratio);
		    	
		    	ImS.lcd_title_setting.x = (int) (19*ratio);
		    	ImS.lcd_title_setting.y = (int) (20*ratio);
		    	ImS.lcd_title_setting.rb_x = ImS.lcd_title_setting.x + (int) (ImS.lcd_title_setting.BitImg.getWidth()*ratio);
		    	ImS.lcd_title_setting.rb_y = ImS.lcd_title_setting.y + (int) (ImS.lcd_title_setting.BitImg.getHeight()*ratio);
		    	
		    	// Play and pause titles share one position.
		    	ImS.lcd_title_play.x = (int) (26*ratio);
		    	ImS.lcd_title_play.y = (int) (73*ratio);
		    	ImS.lcd_title_play.rb_x = ImS.lcd_title_play.x + (int) (ImS.lcd_title_play.BitImg.getWidth()*ratio);
		    	ImS.lcd_title_play.rb_y = ImS.lcd_title_play.y + (int) (ImS.lcd_title_play.BitImg.getHeight()*ratio);
		    	
		    	ImS.lcd_title_pause.x = (int) (26*ratio);
		    	ImS.lcd_title_pause.y = (int) (73*ratio);
		    	ImS.lcd_title_pause.rb_x = ImS.lcd_title_pause.x + (int) (ImS.lcd_title_pause.BitImg.getWidth()*ratio);
		    	ImS.lcd_title_pause.rb_y = ImS.lcd_title_pause.y + (int) (ImS.lcd_title_pause.BitImg.getHeight()*ratio);
		    	
		    	
				// Each array in this loop needs at least 2 entries. play, play_ipod and pause
				// share one position, so switching between those images does not move the button
				// or its touch bounds.
				for(i=0;i<2;i++)
				{
					ImS.btn_play[i].x = (int) (175*ratio);
					ImS.btn_play[i].y = (int) (316*ratio);
					ImS.btn_play[i].rb_x = ImS.btn_play[i].x + (int) (ImS.btn_play[i].BitImg.getWidth()*ratio);
					ImS.btn_play[i].rb_y = ImS.btn_play[i].y + (int) (ImS.btn_play[i].BitImg.getHeight()*ratio);
					
					ImS.btn_play_ipod[i].x = (int) (175*ratio);
					ImS.btn_play_ipod[i].y = (int) (316*ratio);
					ImS.btn_play_ipod[i].rb_x = ImS.btn_play_ipod[i].x + (int) (ImS.btn_play_ipod[i].BitImg.getWidth()*ratio);
					ImS.btn_play_ipod[i].rb_y = ImS.btn_play_ipod[i].y + (int) (ImS.btn_play_ipod[i].BitImg.getHeight()*ratio);
					
					ImS.btn_pause[i].x = (int) (175*ratio);
					ImS.btn_pause[i].y = (int) (316*ratio);
					ImS.btn_pause[i].rb_x = ImS.btn_pause[i].x + (int) (ImS.btn_pause[i].BitImg.getWidth()*ratio);
					ImS.btn_pause[i].rb_y = ImS.btn_pause[i].y + (int) (ImS.btn_pause[i].BitImg.getHeight()*ratio);
					
					ImS.btn_next[i].x = (int) (315*ratio);
					ImS.btn_next[i].y = (int) (351*ratio);
					ImS.btn_next[i].rb_x = ImS.btn_next[i].x + (int) (ImS.btn_next[i].BitImg.getWidth()*ratio);
					ImS.btn_next[i].rb_y = ImS.btn_next[i].y + (int) (ImS.btn_next[i].BitImg.getHeight()*ratio);
					
					ImS.btn_pre[i].x = (int) (83*ratio);
					ImS.btn_pre[i].y = (int) (351*ratio);
					ImS.btn_pre[i].rb_x = ImS.btn_pre[i].x + (int) (ImS.btn_pre[i].BitImg.getWidth()*ratio);
					ImS.btn_pre[i].rb_y = ImS.btn_pre[i].y + (int) (ImS.btn_pre[i].BitImg.getHeight()*ratio);
					
					ImS.btn_listopen[i].x = (int) (32*ratio);
					ImS.btn_listopen[i].y = (int) (166*ratio);
					ImS.btn_listopen[i].rb_x = ImS.btn_listopen[i].x + (int) (ImS.btn_listopen[i].BitImg.getWidth()*ratio);
					ImS.btn_listopen[i].rb_y = ImS.btn_listopen[i].y + (int) (ImS.btn_listopen[i].BitImg.getHeight()*ratio);
					
					ImS.btn_volum_up[i].x = (int) (194*ratio);
					ImS.btn_volum_up[i].y = (int) (227*ratio);
					ImS.btn_volum_up[i].rb_x = ImS.btn_volum_up[i].x + (int) (ImS.btn_volum_up[i].BitImg.getWidth()*ratio);
					ImS.btn_volum_up[i].rb_y = ImS.btn_volum_up[i].y + (int) (ImS.btn_volum_up[i].BitImg.getHeight()*ratio);
					
					ImS.btn_volum_down[i].x = (int) (194*ratio);
					ImS.btn_volum_down[i].y = (int) (472*ratio);
					ImS.btn_volum_down[i].rb_x = ImS.btn_volum_down[i].x + (int) (ImS.btn_volum_down[i].BitImg.getWidth()*ratio);
					ImS.btn_volum_down[i].rb_y = ImS.btn_volum_down[i].y + (int) (ImS.btn_volum_down[i].BitImg.getHeight()*ratio);
				}
				
				// btn_rec_copy needs at least 3 entries, all at one position.
				for(i=0;i<3;i++)
				{
					ImS.btn_rec_copy[i].x = (int) (217*ratio);
					ImS.btn_rec_copy[i].y = (int) (155*ratio);
					ImS.btn_rec_copy[i].rb_x = ImS.btn_rec_copy[i].x + (int) (ImS.btn_rec_copy[i].BitImg.getWidth()*ratio);
					ImS.btn_rec_copy[i].rb_y = ImS.btn_rec_copy[i].y + (int) (ImS.btn_rec_copy[i].BitImg.getHeight()*ratio);
				}
				
				// Both arrays need at least 5 entries. The plain and _on images share each
				// position, so toggling does not shift the button.
				for(i=0;i<5;i++)
				{
					ImS.btn_repeat_and_shuffle[i].x = (int) (32*ratio);
					ImS.btn_repeat_and_shuffle[i].y = (int) (509*ratio);
					ImS.btn_repeat_and_shuffle[i].rb_x = ImS.btn_repeat_and_shuffle[i].x + (int) (ImS.btn_repeat_and_shuffle[i].BitImg.getWidth()*ratio);
					ImS.btn_repeat_and_shuffle[i].rb_y = ImS.btn_repeat_and_shuffle[i].y + (int) (ImS.btn_repeat_and_shuffle[i].BitImg.getHeight()*ratio);
					
					ImS.btn_repeat_and_shuffle_on[i].x = (int) (32*ratio);
					ImS.btn_repeat_and_shuffle_on[i].y = (int) (509*ratio);
					ImS.btn_repeat_and_shuffle_on[i].rb_x = ImS.btn_repeat_and_shuffle_on[i].x + (int) (ImS.btn_repeat_and_shuffle_on[i].BitImg.getWidth()*ratio);
					ImS.btn_repeat_and_shuffle_on[i].rb_y = ImS.btn_repeat_and_shuffle_on[i].y + (int) (ImS.btn_repeat_and_shuffle_on[i].BitImg.getHeight()*ratio);
				}
				
				for(i=0;i<2;i++)
				{
					ImS.btn_eq[i].x = (int) (347*ratio);
					ImS.btn_eq[i].y = (int) (509*ratio);
					ImS.btn_eq[i].rb_x = ImS.btn_eq[i].x + (int) (ImS.btn_eq[i].BitImg.getWidth()*ratio);
					ImS.btn_eq[i].rb_y = ImS.btn_eq[i].y + (int) (ImS.btn_eq[i].BitImg.getHeight()*ratio);
				}
				
				// All the mode buttons share one spot at (347, 166). Whichever image is shown, the
				// touch bounds follow that image's own scaled size.
				for(i=0;i<2;i++)
				{
					ImS.btn_cd_mode[i].x = (int) (347*ratio);
					ImS.btn_cd_mode[i].y = (int) (166*ratio);
					ImS.btn_cd_mode[i].rb_x = ImS.btn_cd_mode[i].x + (int) (ImS.btn_cd_mode[i].BitImg.getWidth()*ratio);
					ImS.btn_cd_mode[i].rb_y = ImS.btn_cd_mode[i].y + (int) (ImS.btn_cd_mode[i].BitImg.getHeight()*ratio);
					
					ImS.btn_aux_mode[i].x = (int) (347*ratio);
					ImS.btn_aux_mode[i].y = (int) (166*ratio);
					ImS.btn_aux_mode[i].rb_x = ImS.btn_aux_mode[i].x + (int) (ImS.btn_aux_mode[i].BitImg.getWidth()*ratio);
					ImS.btn_aux_mode[i].rb_y = ImS.btn_aux_mode[i].y + (int) (ImS.btn_aux_mode[i].BitImg.getHeight()*ratio);
					
					ImS.btn_portable_mode[i].x = (int) (347*ratio);
					ImS.btn_portable_mode[i].y = (int) (166*ratio);
					ImS.btn_portable_mode[i].rb_x = ImS.btn_portable_mode[i].x + (int) (ImS.btn_portable_mode[i].BitImg.getWidth()*ratio);
					ImS.btn_portable_mode[i].rb_y = ImS.btn_portable_mode[i].y + (int) (ImS.btn_portable_mode[i].BitImg.getHeight()*ratio);
					
					ImS.btn_tape_mode[i].x = (int) (347*ratio);
					ImS.btn_tape_mode[i].y = (int) (166*ratio);
					ImS.btn_tape_mode[i].rb_x = ImS.btn_tape_mode[i].x + (int) (ImS.btn_tape_mode[i].BitImg.getWidth()*ratio);
					ImS.btn_tape_mode[i].rb_y = ImS.btn_tape_mode[i].y + (int) (ImS.btn_tape_mode[i].BitImg.getHeight()*ratio);
					
					ImS.btn_usb_mode[i].x = (int) (347*ratio);
					ImS.btn_usb_mode[i].y = (int) (166*ratio);
					ImS.btn_usb_mode[i].rb_x = ImS.btn_usb_mode[i].x + (int) (ImS.btn_usb_mode[i].BitImg.getWidth()*ratio);
					ImS.btn_usb_mode[i].rb_y = ImS.btn_usb_mode[i].y + (int) (ImS.btn_usb_mode[i].BitImg.getHeight()*ratio);
					
					ImS.btn_sd_mode[i].x = (int) (347*ratio);
					ImS.btn_sd_mode[i].y = (int) (166*ratio);
					ImS.btn_sd_mode[i].rb_x = ImS.btn_sd_mode[i].x + (int) (ImS.btn_sd_mode[i].BitImg.getWidth()*ratio);
					ImS.btn_sd_mode[i].rb_y = ImS.btn_sd_mode[i].y + (int) (ImS.btn_sd_mode[i].BitImg.getHeight()*ratio);
					
					ImS.btn_ipod_mode[i].x = (int) (347*ratio);
					ImS.btn_ipod_mode[i].y = (int) (166*ratio);
					ImS.btn_ipod_mode[i].rb_x = ImS.btn_ipod_mode[i].x + (int) (ImS.btn_ipod_mode[i].BitImg.getWidth()*ratio);
					ImS.btn_ipod_mode[i].rb_y = ImS.btn_ipod_mode[i].y + (int) (ImS.btn_ipod_mode[i].BitImg.getHeight()*ratio);
					
					ImS.btn_airplay_mode[i].x = (int) (347*ratio);
					ImS.btn_airplay_mode[i].y = (int) (166*ratio);
					ImS.btn_airplay_mode[i].rb_x = ImS.btn_airplay_mode[i].x + (int) (ImS.btn_airplay_mode[i].BitImg.getWidth()*ratio);
					ImS.btn_airplay_mode[i].rb_y = ImS.btn_airplay_mode[i].y + (int) (ImS.btn_airplay_mode[i].BitImg.getHeight()*ratio);
					
					ImS.btn_notconnect[i].x = (int) (347*ratio);
					ImS.btn_notconnect[i].y = (int) (166*ratio);
					ImS.btn_notconnect[i].rb_x = ImS.btn_notconnect[i].x + (int) (ImS.btn_notconnect[i].BitImg.getWidth()*ratio);
					ImS.btn_notconnect[i].rb_y = ImS.btn_notconnect[i].y + (int) (ImS.btn_notconnect[i].BitImg.getHeight()*ratio);
					
				}
				
				
				ImS.fm_disk.x = (int) (183*ratio);
				ImS.fm_disk.y = (int) (343*ratio);
				ImS.fm_disk.rb_x = ImS.fm_disk.x + (int) (ImS.fm_disk.BitImg.getWidth()*ratio);
				ImS.fm_disk.rb_y = ImS.fm_disk.y + (int) (ImS.fm_disk.BitImg.getHeight()*ratio);
				
				ImS.tuner_disk.x = (int) (83*ratio);
				ImS.tuner_disk.y = (int) (246*ratio);
				ImS.tuner_disk.rb_x = ImS.tuner_disk.x + (int) (ImS.tuner_disk.BitImg.getWidth()*ratio);
				ImS.tuner_disk.rb_y = ImS.tuner_disk.y + (int) (ImS.tuner_disk.BitImg.getHeight()*ratio);
				
				ImS.tuner_bar.x = (int) (244*ratio);
				ImS.tuner_bar.y = (int) (104*ratio);
				ImS.tuner_bar.rb_x = ImS.tuner_bar.x + (int) (ImS.tuner_bar.BitImg.getWidth()*ratio);
				ImS.tuner_bar.rb_y = ImS.tuner_bar.y + (int) (ImS.tuner_bar.BitImg.getHeight()*ratio);
				
				ImS.fm_arrow.x = (int) (227*ratio);
				ImS.fm_arrow.y = (int) (227*ratio);
				ImS.fm_arrow.rb_x = ImS.fm_arrow.x + (int) (ImS.fm_arrow.BitImg.getWidth()*ratio);
				ImS.fm_arrow.rb_y = ImS.fm_arrow.y + (int) (ImS.fm_arrow.BitImg.getHeight()*ratio);
				
				ImS.fm_frequency_symbol.x = (int) (31*ratio);
				ImS.fm_frequency_symbol.y = (int) (227*ratio);
				ImS.fm_frequency_symbol.rb_x = ImS.fm_frequency_symbol.x + (int) (ImS.fm_frequency_symbol.BitImg.getWidth()*ratio);
				ImS.fm_frequency_symbol.rb_y = ImS.fm_frequency_symbol.y + (int) (ImS.fm_frequency_symbol.BitImg.getHeight()*ratio);
				
				// Every array in this loop needs at least 2 entries. fm_mode and dab_mode take the
				// same spot as repeat/shuffle at (32, 509).
				for(i=0;i<2;i++)
				{
					ImS.btn_fm_mode[i].x = (int) (32*ratio);
					ImS.btn_fm_mode[i].y = (int) (509*ratio);
					ImS.btn_fm_mode[i].rb_x = ImS.btn_fm_mode[i].x + (int) (ImS.btn_fm_mode[i].BitImg.getWidth()*ratio);
					ImS.btn_fm_mode[i].rb_y = ImS.btn_fm_mode[i].y + (int) (ImS.btn_fm_mode[i].BitImg.getHeight()*ratio);
					
					ImS.btn_dab_play[i].x = (int) (175*ratio);
					ImS.btn_dab_play[i].y = (int) (338*ratio);
					ImS.btn_dab_play[i].rb_x = ImS.btn_dab_play[i].x + (int) (ImS.btn_dab_play[i].BitImg.getWidth()*ratio);
					ImS.btn_dab_play[i].rb_y = ImS.btn_dab_play[i].y + (int) (ImS.btn_dab_play[i].BitImg.getHeight()*ratio);
					
					ImS.btn_dab_mode[i].x = (int) (32*ratio);
					ImS.btn_dab_mode[i].y = (int) (509*ratio);
					ImS.btn_dab_mode[i].rb_x = ImS.btn_dab_mode[i].x + (int) (ImS.btn_dab_mode[i].BitImg.getWidth()*ratio);
					ImS.btn_dab_mode[i].rb_y = ImS.btn_dab_mode[i].y + (int) (ImS.btn_dab_mode[i].BitImg.getHeight()*ratio);
					
					ImS.btn_tuner_volum_up[i].x = (int) (194*ratio);
					ImS.btn_tuner_volum_up[i].y = (int) (258*ratio);
					ImS.btn_tuner_volum_up[i].rb_x = ImS.btn_tuner_volum_up[i].x + (int) (ImS.btn_tuner_volum_up[i].BitImg.getWidth()*ratio);
					ImS.btn_tuner_volum_up[i].rb_y = ImS.btn_tuner_volum_up[i].y + (int) (ImS.btn_tuner_volum_up[i].BitImg.getHeight()*ratio);
					
					ImS.btn_tuner_volum_down[i].x = (int) (194*ratio);
					ImS.btn_tuner_volum_down[i].y = (int) (482*ratio);
					ImS.btn_tuner_volum_down[i].rb_x = ImS.btn_tuner_volum_down[i].x + (int) (ImS.btn_tuner_volum_down[i].BitImg.getWidth()*ratio);
					ImS.btn_tuner_volum_down[i].rb_y = ImS.btn_tuner_volum_down[i].y + (int) (ImS.btn_tuner_volum_down[i].BitImg.getHeight()*ratio);
					
					ImS.btn_tuner_pre[i].x = (int) (109*ratio);
					ImS.btn_tuner_pre[i].y = (int) (352*ratio);
					ImS.btn_tuner_pre[i].rb_x = ImS.btn_tuner_pre[i].x + (int) (ImS.btn_tuner_pre[i].BitImg.getWidth()*ratio);
					ImS.btn_tuner_pre[i].rb_y = ImS.btn_tuner_pre[i].y + (int) (ImS.btn_tuner_pre[i].BitImg.getHeight()*ratio);
					
					ImS.btn_tuner_next[i].x = (int) (320*ratio);
					ImS.btn_tuner_next[i].y = (int) (352*ratio);
					ImS.btn_tuner_next[i].rb_x = ImS.btn_tuner_next[i].x + (int) (ImS.btn_tuner_next[i].BitImg.getWidth()*ratio);
					ImS.btn_tuner_next[i].rb_y = ImS.btn_tuner_next[i].y + (int) (ImS.btn_tuner_next[i].BitImg.getHeight()*ratio);
					
					ImS.btn_preset_up[i].x = (int) (289*ratio);
					ImS.btn_preset_up[i].y = (int) (563*ratio);
					ImS.btn_preset_up[i].rb_x = ImS.btn_preset_up[i].x + (int) (ImS.btn_preset_up[i].BitImg.getWidth()*ratio);
					ImS.btn_preset_up[i].rb_y = ImS.btn_preset_up[i].y + (int) (ImS.btn_preset_up[i].BitImg.getHeight()*ratio);
					
					ImS.btn_preset_down[i].x = (int) (149*ratio);
					ImS.btn_preset_down[i].y = (int) (563*ratio);
					ImS.btn_preset_down[i].rb_x = ImS.btn_preset_down[i].x + (int) (ImS.btn_preset_down[i].BitImg.getWidth()*ratio);
					ImS.btn_preset_down[i].rb_y = ImS.btn_preset_down[i].y + (int) (ImS.btn_preset_down[i].BitImg.getHeight()*ratio);
				}
				
				ImS.preset_text.x = (int) (198*ratio);
				ImS.preset_text.y = (int) (563*ratio);
				ImS.preset_text.rb_x = ImS.preset_text.x + (int) (ImS.preset_text.BitImg.getWidth()*ratio);
				ImS.preset_text.rb_y = ImS.preset_text.y + (int) (ImS.preset_text.BitImg.getHeight()*ratio);
				
				// The radio sound icons use (30, 97) in both orientations.
				ImS.lcd_radio_soundon.x = (int) (30*ratio);
				ImS.lcd_radio_soundon.y = (int) (97*ratio);
				ImS.lcd_radio_soundon.rb_x = ImS.lcd_radio_soundon.x + (int) (ImS.lcd_radio_soundon.BitImg.getWidth()*ratio);
				ImS.lcd_radio_soundon.rb_y = ImS.lcd_radio_soundon.y + (int) (ImS.lcd_radio_soundon.BitImg.getHeight()*ratio);
				
				ImS.lcd_radio_soundoff.x = (int) (30*ratio);
				ImS.lcd_radio_soundoff.y = (int) (97*ratio);
				ImS.lcd_radio_soundoff.rb_x = ImS.lcd_radio_soundoff.x + (int) (ImS.lcd_radio_soundoff.BitImg.getWidth()*ratio);
				ImS.lcd_radio_soundoff.rb_y = ImS.lcd_radio_soundoff.y + (int) (ImS.lcd_radio_soundoff.BitImg.getHeight()*ratio);
				
				ImS.noservice.x = (int) (165*ratio);
				ImS.noservice.y = (int) (70*ratio);
				ImS.noservice.rb_x = ImS.noservice.x + (int) (ImS.noservice.BitImg.getWidth()*ratio);
				ImS.noservice.rb_y = ImS.noservice.y + (int) (ImS.noservice.BitImg.getHeight()*ratio);
				
				// btn_dab_scan takes the same spot as btn_listopen at (32, 166). Both arrays need
				// at least 2 entries.
				for(i=0;i<2;i++)
				{
					ImS.btn_dab_scan[i].x = (int) (32*ratio);
					ImS.btn_dab_scan[i].y = (int) (166*ratio);
					ImS.btn_dab_scan[i].rb_x = ImS.btn_dab_scan[i].x + (int) (ImS.btn_dab_scan[i].BitImg.getWidth()*ratio);
					ImS.btn_dab_scan[i].rb_y = ImS.btn_dab_scan[i].y + (int) (ImS.btn_dab_scan[i].BitImg.getHeight()*ratio);
					
					ImS.btn_alarm_check[i].x = (int) (412*ratio);
					ImS.btn_alarm_check[i].y = (int) (224*ratio);
					ImS.btn_alarm_check[i].rb_x = ImS.btn_alarm_check[i].x + (int) (ImS.btn_alarm_check[i].BitImg.getWidth()*ratio);
					ImS.btn_alarm_check[i].rb_y = ImS.btn_alarm_check[i].y + (int) (ImS.btn_alarm_check[i].BitImg.getHeight()*ratio);
				}
				
				ImS.alarm_bg1.x = (int) (29*ratio);
				ImS.alarm_bg1.y = (int) (163*ratio);
				ImS.alarm_bg1.rb_x = ImS.alarm_bg1.x + (int) (ImS.alarm_bg1.BitImg.getWidth()*ratio);
				ImS.alarm_bg1.rb_y = ImS.alarm_bg1.y + (int) (ImS.alarm_bg1.BitImg.getHeight()*ratio);
				
				ImS.alarm_bg2.x = (int) (29*ratio);
				ImS.alarm_bg2.y = (int) (437*ratio);
				ImS.alarm_bg2.rb_x = ImS.alarm_bg2.x + (int) (ImS.alarm_bg2.BitImg.getWidth()*ratio);
				ImS.alarm_bg2.rb_y = ImS.alarm_bg2.y + (int) (ImS.alarm_bg2.BitImg.getHeight()*ratio);
								
				// volume_back must be placed before btn_volume_bar, because the knob's x is
				// computed from this track's scaled x and rb_x. Reordering these blocks would
				// place the knob against the previous call's track.
				ImS.volume_back.x = (int) (171*ratio);
				ImS.volume_back.y = (int) (388*ratio);
				ImS.volume_back.rb_x = ImS.volume_back.x + (int) (ImS.volume_back.BitImg.getWidth()*ratio);
				ImS.volume_back.rb_y = ImS.volume_back.y + (int) (ImS.volume_back.BitImg.getHeight()*ratio);
				
				ImS.volume_fill.x = (int) (176*ratio);
				ImS.volume_fill.y = (int) (390*ratio);
				// The fill rectangle is set from fixed numbers, 176 to 451 by 390 to 403, and does
				// not change with the volume. It starts 5 units right of the track's x of 171.
				ImS.volume_fill.rb_x = (int) (451*ratio);
				ImS.volume_fill.rb_y = (int) (403*ratio);
				// Color.rgb gives an opaque colour, so this also resets any alpha the fill paint
				// had before. The fill's corners are fixed numbers, not derived from a bitmap.
				ImS.volume_fill.paint.setColor(Color.rgb(102, 126, 150));
				
				if(D)
				{
					// Logged only when D is true. The printed "new" value is the same fraction the
					// next line uses to place the knob.
					Log.i(TAG,"In Resizing_Img, Load Value: volume - " + alarm_volume + ", volume_level_max - " + volume_level_max + ", new: " + ((double)alarm_volume/(double)volume_level_max) );
				}
				
				// The knob's left edge is volume_back.x plus the fraction
				// alarm_volume/volume_level_max of the track's width. That width is already
				// scaled, so no further ratio factor is applied. With volume 5, max 15 and a track
				// 300 pixels wide, the offset is (int)(0.333*300) = 99 after the double division
				// rounds just below one third, so x = volume_back.x + 99. Volume 0 puts the knob
				// at volume_back.x, and a volume equal to the max puts it at volume_back.rb_x. The
				// division is done in double, so a volume_level_max of 0 throws nothing. It yields
				// NaN when the volume is also 0, and (int) turns that into 0. With a positive
				// volume it yields infinity, and (int) turns that into Integer.MAX_VALUE before
				// volume_back.x is added.
				ImS.btn_volume_bar.x = ImS.volume_back.x + (int) (((double)alarm_volume/(double)volume_level_max)*(ImS.volume_back.rb_x-ImS.volume_back.x));
				ImS.btn_volume_bar.y = (int) (379*ratio);
				ImS.btn_volume_bar.rb_x = ImS.btn_volume_bar.x + (int) (ImS.btn_volume_bar.BitImg.getWidth()*ratio);
				ImS.btn_volume_bar.rb_y = ImS.btn_volume_bar.y + (int) (ImS.btn_volume_bar.BitImg.getHeight()*ratio);
				
				
				// Each separator sits on the bottom edge of the touch area above it: onoff_line at
				// 260 is OnOff's rb_y, time_line at 314 is Time_area's, and sound_line at 368 is
				// Sound_area's. Moving an area means moving its line with it.
				ImS.onoff_line.x = (int) (29*ratio);
				ImS.onoff_line.y = (int) (260*ratio);
				ImS.onoff_line.rb_x = ImS.onoff_line.x + (int) (ImS.onoff_line.BitImg.getWidth()*ratio);
				ImS.onoff_line.rb_y = ImS.onoff_line.y + (int) (ImS.onoff_line.BitImg.getHeight()*ratio);
				
				ImS.time_line.x = (int) (29*ratio);
				ImS.time_line.y = (int) (314*ratio);
				ImS.time_line.rb_x = ImS.time_line.x + (int) (ImS.time_line.BitImg.getWidth()*ratio);
				ImS.time_line.rb_y = ImS.time_line.y + (int) (ImS.time_line.BitImg.getHeight()*ratio);
				
				ImS.sound_line.x = (int) (29*ratio);
				ImS.sound_line.y = (int) (368*ratio);
				ImS.sound_line.rb_x = ImS.sound_line.x + (int) (ImS.sound_line.BitImg.getWidth()*ratio);
				ImS.sound_line.rb_y = ImS.sound_line.y + (int) (ImS.sound_line.BitImg.getHeight()*ratio);
				
				ImS.volume_line.x = (int) (29*ratio);
				ImS.volume_line.y = (int) (422*ratio);
				ImS.volume_line.rb_x = ImS.volume_line.x + (int) (ImS.volume_line.BitImg.getWidth()*ratio);
				ImS.volume_line.rb_y = ImS.volume_line.y + (int) (ImS.volume_line.BitImg.getHeight()*ratio);
				
				ImS.time_setting_line.x = (int) (29*ratio);
				ImS.time_setting_line.y = (int) (534*ratio);
				ImS.time_setting_line.rb_x = ImS.time_setting_line.x + (int) (ImS.time_setting_line.BitImg.getWidth()*ratio);
				ImS.time_setting_line.rb_y = ImS.time_setting_line.y + (int) (ImS.time_setting_line.BitImg.getHeight()*ratio);
				
				// The arrows sit inside the rows they mark: time_arraw at 271 lies within
				// Time_area 262 to 314, and sound_arraw at 325 within Sound_area 316 to 368.
				ImS.time_arraw.x = (int) (422*ratio);
				ImS.time_arraw.y = (int) (271*ratio);
				ImS.time_arraw.rb_x = ImS.time_arraw.x + (int) (ImS.time_arraw.BitImg.getWidth()*ratio);
				ImS.time_arraw.rb_y = ImS.time_arraw.y + (int) (ImS.time_arraw.BitImg.getHeight()*ratio);
				
				ImS.sound_arraw.x = (int) (422*ratio);
				ImS.sound_arraw.y = (int) (325*ratio);
				ImS.sound_arraw.rb_x = ImS.sound_arraw.x + (int) (ImS.sound_arraw.BitImg.getWidth()*ratio);
				ImS.sound_arraw.rb_y = ImS.sound_arraw.y + (int) (ImS.sound_arraw.BitImg.getHeight()*ratio);
				
				ImS.time_setting_arraw.x = (int) (422*ratio);
				ImS.time_setting_arraw.y = (int) (491*ratio);
				ImS.time_setting_arraw.rb_x = ImS.time_setting_arraw.x + (int) (ImS.time_setting_arraw.BitImg.getWidth()*ratio);
				ImS.time_setting_arraw.rb_y = ImS.time_setting_arraw.y + (int) (ImS.time_setting_arraw.BitImg.getHeight()*ratio);
				
				// The top line sits 2 units above Connect_area's top of 165. Each bottom line
				// below matches an area's rb_y: 217, 271, 325, 467, 521.
				ImS.connect_top_line.x = (int) (29*ratio);
				ImS.connect_top_line.y = (int) (163*ratio);
				ImS.connect_top_line.rb_x = ImS.connect_top_line.x + (int) (ImS.connect_top_line.BitImg.getWidth()*ratio);
				ImS.connect_top_line.rb_y = ImS.connect_top_line.y + (int) (ImS.connect_top_line.BitImg.getHeight()*ratio);
				
				ImS.connect_bottom_line.x = (int) (29*ratio);
				ImS.connect_bottom_line.y = (int) (217*ratio);
				ImS.connect_bottom_line.rb_x = ImS.connect_bottom_line.x + (int) (ImS.connect_bottom_line.BitImg.getWidth()*ratio);
				ImS.connect_bottom_line.rb_y = ImS.connect_bottom_line.y + (int) (ImS.connect_bottom_line.BitImg.getHeight()*ratio);
				
				ImS.auto_connect_bottom_line.x = (int) (29*ratio);
				ImS.auto_connect_bottom_line.y = (int) (271*ratio);
				ImS.auto_connect_bottom_line.rb_x = ImS.auto_connect_bottom_line.x + (int) (ImS.auto_connect_bottom_line.BitImg.getWidth()*ratio);
				ImS.auto_connect_bottom_line.rb_y = ImS.auto_connect_bottom_line.y + (int) (ImS.auto_connect_bottom_line.BitImg.getHeight()*ratio);
				
				ImS.power_bottom_line.x = (int) (29*ratio);
				ImS.power_bottom_line.y = (int) (325*ratio);
				ImS.power_bottom_line.rb_x = ImS.power_bottom_line.x + (int) (ImS.power_bottom_line.BitImg.getWidth()*ratio);
				ImS.power_bottom_line.rb_y = ImS.power_bottom_line.y + (int) (ImS.power_bottom_line.BitImg.getHeight()*ratio);
				
				ImS.vibe_top_line.x = (int) (29*ratio);
				ImS.vibe_top_line.y = (int) (413*ratio);
				ImS.vibe_top_line.rb_x = ImS.vibe_top_line.x + (int) (ImS.vibe_top_line.BitImg.getWidth()*ratio);
				ImS.vibe_top_line.rb_y = ImS.vibe_top_line.y + (int) (ImS.vibe_top_line.BitImg.getHeight()*ratio);
				
				ImS.vibe_bottom_line.x = (int) (29*ratio);
				ImS.vibe_bottom_line.y = (int) (467*ratio);
				ImS.vibe_bottom_line.rb_x = ImS.vibe_bottom_line.x + (int) (ImS.vibe_bottom_line.BitImg.getWidth()*ratio);
				ImS.vibe_bottom_line.rb_y = ImS.vibe_bottom_line.y + (int) (ImS.vibe_bottom_line.BitImg.getHeight()*ratio);
				
				ImS.display_bottom_line.x = (int) (29*ratio);
				ImS.display_bottom_line.y = (int) (521*ratio);
				ImS.display_bottom_line.rb_x = ImS.display_bottom_line.x + (int) (ImS.display_bottom_line.BitImg.getWidth()*ratio);
				ImS.display_bottom_line.rb_y = ImS.display_bottom_line.y + (int) (ImS.display_bottom_line.BitImg.getHeight()*ratio);
				
				// The separators follow the same switch as the Help and Version text. Above 1 they
				// sit at 575 and 629, each at the bottom of its row. Otherwise the Help line
				// shares Display's 521 and the Version line moves to 575.
				if(ratio_resizing>1)
				{
					ImS.help_bottom_line.x = (int) (29*ratio);
					ImS.help_bottom_line.y = (int) (575*ratio);
					ImS.help_bottom_line.rb_x = ImS.help_bottom_line.x + (int) (ImS.help_bottom_line.BitImg.getWidth()*ratio);
					ImS.help_bottom_line.rb_y = ImS.help_bottom_line.y + (int) (ImS.help_bottom_line.BitImg.getHeight()*ratio);
					
					ImS.version_bottom_line.x = (int) (29*ratio);
					ImS.version_bottom_line.y = (int) (629*ratio);
					ImS.version_bottom_line.rb_x = ImS.version_bottom_line.x + (int) (ImS.version_bottom_line.BitImg.getWidth()*ratio);
					ImS.version_bottom_line.rb_y = ImS.version_bottom_line.y + (int) (ImS.version_bottom_line.BitImg.getHeight()*ratio);
				}
				else
				{
					ImS.help_bottom_line.x = (int) (29*ratio);
					ImS.help_bottom_line.y = (int) (521*ratio);
					ImS.help_bottom_line.rb_x = ImS.help_bottom_line.x + (int) (ImS.help_bottom_line.BitImg.getWidth()*ratio);
					ImS.help_bottom_line.rb_y = ImS.help_bottom_line.y + (int) (ImS.help_bottom_line.BitImg.getHeight()*ratio);
					
					ImS.version_bottom_line.x = (int) (29*ratio);
					ImS.version_bottom_line.y = (int) (575*ratio);
					ImS.version_bottom_line.rb_x = ImS.version_bottom_line.x + (int) (ImS.version_bottom_line.BitImg.getWidth()*ratio);
					ImS.version_bottom_line.rb_y = ImS.version_bottom_line.y + (int) (ImS.version_bottom_line.BitImg.getHeight()*ratio);
				}
				
				
				// The arrows step by 54 units, one per settings row. connect_arraw at 175 lies
				// within Connect_area 165 to 217.
				ImS.connect_arraw.x = (int) (417*ratio);
				ImS.connect_arraw.y = (int) (175*ratio);
				ImS.connect_arraw.rb_x = ImS.connect_arraw.x + (int) (ImS.connect_arraw.BitImg.getWidth()*ratio);
				ImS.connect_arraw.rb_y = ImS.connect_arraw.y + (int) (ImS.connect_arraw.BitImg.getHeight()*ratio);
				
				ImS.auto_connect_arraw.x = (int) (417*ratio);
				ImS.auto_connect_arraw.y = (int) (229*ratio);
				ImS.auto_connect_arraw.rb_x = ImS.auto_connect_arraw.x + (int) (ImS.auto_connect_arraw.BitImg.getWidth()*ratio);
				ImS.auto_connect_arraw.rb_y = ImS.auto_connect_arraw.y + (int) (ImS.auto_connect_arraw.BitImg.getHeight()*ratio);
				
				ImS.power_arraw.x = (int) (417*ratio);
				ImS.power_arraw.y = (int) (283*ratio);
				ImS.power_arraw.rb_x = ImS.power_arraw.x + (int) (ImS.power_arraw.BitImg.getWidth()*ratio);
				ImS.power_arraw.rb_y = ImS.power_arraw.y + (int) (ImS.power_arraw.BitImg.getHeight()*ratio);
				
				ImS.vibe_arraw.x = (int) (417*ratio);
				ImS.vibe_arraw.y = (int) (425*ratio);
				ImS.vibe_arraw.rb_x = ImS.vibe_arraw.x + (int) (ImS.vibe_arraw.BitImg.getWidth()*ratio);
				ImS.vibe_arraw.rb_y = ImS.vibe_arraw.y + (int) (ImS.vibe_arraw.BitImg.getHeight()*ratio);
				
				ImS.display_arraw.x = (int) (417*ratio);
				ImS.display_arraw.y = (int) (479*ratio);
				ImS.display_arraw.rb_x = ImS.display_arraw.x + (int) (ImS.display_arraw.BitImg.getWidth()*ratio);
				ImS.display_arraw.rb_y = ImS.display_arraw.y + (int) (ImS.display_arraw.BitImg.getHeight()*ratio);
				
				// The Help arrow is 54 units lower when ratio_resizing is above 1 (533 against
				// 479). Otherwise it shares the Display arrow's position.
				if(ratio_resizing>1)
				{
					ImS.help_arraw.x = (int) (417*ratio);
					ImS.help_arraw.y = (int) (533*ratio);
					ImS.help_arraw.rb_x = ImS.help_arraw.x + (int) (ImS.help_arraw.BitImg.getWidth()*ratio);
					ImS.help_arraw.rb_y = ImS.help_arraw.y + (int) (ImS.help_arraw.BitImg.getHeight()*ratio);
				}
				else
				{
					ImS.help_arraw.x = (int) (417*ratio);
					ImS.help_arraw.y = (int) (479*ratio);
					ImS.help_arraw.rb_x = ImS.help_arraw.x + (int) (ImS.help_arraw.BitImg.getWidth()*ratio);
					ImS.help_arraw.rb_y = ImS.help_arraw.y + (int) (ImS.help_arraw.BitImg.getHeight()*ratio);
				}
				
				
				// btn_media starts the tab row at x 0, and the other tabs chain off its right
				// edge. The row's y is 650 in portrait.
				for(i=0;i<2;i++)
				{
					ImS.btn_media[i].x = (int) (0*ratio);
					ImS.btn_media[i].y = (int) (650*ratio);
					ImS.btn_media[i].rb_x = ImS.btn_media[i].x + (int) (ImS.btn_media[i].BitImg.getWidth()*ratio);
					ImS.btn_media[i].rb_y = ImS.btn_media[i].y + (int) (ImS.btn_media[i].BitImg.getHeight()*ratio);
				}
				
				for(i=0;i<3;i++)
				{
					// The tabs are chained left to right: every tuner tab starts at the right edge
					// of btn_media[0]. These loops must run in this order, and the spacing comes
					// from each bitmap's scaled width, not from fixed numbers. Each width is
					// truncated on its own, so with ratio 1.5 and a 131-pixel tab the step is 196
					// rather than 196.5. Across the row those half pixels are lost once per tab.
					ImS.btn_tuner[i].x = ImS.btn_media[0].rb_x;
					ImS.btn_tuner[i].y = (int) (650*ratio);
					ImS.btn_tuner[i].rb_x = ImS.btn_tuner[i].x + (int) (ImS.btn_tuner[i].BitImg.getWidth()*ratio);
					ImS.btn_tuner[i].rb_y = ImS.btn_tuner[i].y + (int) (ImS.btn_tuner[i].BitImg.getHeight()*ratio);
				}
				
				for(i=0;i<2;i++)
				{
					// Mobile tab i starts at the right edge of tuner tab i, so index 0 pairs with
					// 0 and 1 with 1. btn_tuner[2] is placed but is never used as an anchor.
					ImS.btn_mobile[i].x = ImS.btn_tuner[i].rb_x;
					ImS.btn_mobile[i].y = (int) (650*ratio);
					ImS.btn_mobile[i].rb_x = ImS.btn_mobile[i].x + (int) (ImS.btn_mobile[i].BitImg.getWidth()*ratio);
					ImS.btn_mobile[i].rb_y = ImS.btn_mobile[i].y + (int) (ImS.btn_mobile[i].BitImg.getHeight()*ratio);
				}
				
				for(i=0;i<3;i++)
				{
					// Every clock tab starts at the right edge of btn_mobile[0], not
					// btn_mobile[i]. A btn_mobile[1] wider than [0] would therefore overlap the
					// clock tabs.
					ImS.btn_clock[i].x = ImS.btn_mobile[0].rb_x;
					ImS.btn_clock[i].y = (int) (650*ratio);
					ImS.btn_clock[i].rb_x = ImS.btn_clock[i].x + (int) (ImS.btn_clock[i].BitImg.getWidth()*ratio);
					ImS.btn_clock[i].rb_y = ImS.btn_clock[i].y + (int) (ImS.btn_clock[i].BitImg.getHeight()*ratio);
				}
				
				for(i=0;i<2;i++)
				{
					// Setting tab i starts at the right edge of clock tab i, for i 0 and 1 only.
					// btn_clock[2] is placed but is never used as an anchor.
					ImS.btn_setting[i].x = ImS.btn_clock[i].rb_x;
					ImS.btn_setting[i].y = (int) (650*ratio);
					ImS.btn_setting[i].rb_x = ImS.btn_setting[i].x + (int) (ImS.btn_setting[i].BitImg.getWidth()*ratio);
					ImS.btn_setting[i].rb_y = ImS.btn_setting[i].y + (int) (ImS.btn_setting[i].BitImg.getHeight()*ratio);
				}


					// Text sizes are truncated like positions: 30*1.5 gives 45, but 30*0.75 gives
					// 22, not 22.5.
					lcd_pt.setTextSize((int) (30*ratio));
					lcd_pt.setColor(Color.rgb(16, 190, 217));
					lcd_pt.setTypeface(Default_font);
					
					funtion_title_pt.setTextSize((int) (28*ratio));
					funtion_title_pt.setColor(Color.rgb(255, 255, 255));
					funtion_title_pt.setTypeface(Default_font);
					
					spp_connection_info_pt.setTextSize((int) (24*ratio));
					spp_connection_info_pt.setColor(Color.rgb(241, 241, 241));
					// This paint is right-aligned, so text drawn with it ends at its anchor's x
					// instead of starting there. The same holds for sound_pt, eq, subitem, Mhz_pt
					// and the alarm sub and on/off-time paints below.
					spp_connection_info_pt.setTextAlign(Align.RIGHT);
					spp_connection_info_pt.setTypeface(Default_font);
					
					sound_pt.setTextSize((int) (24*ratio));
					sound_pt.setColor(Color.rgb(241, 241, 241));
					sound_pt.setTextAlign(Align.RIGHT);
					sound_pt.setTypeface(Default_font);
					
					lcd_title_pt.setTextSize((int) (36*ratio));
					lcd_title_pt.setColor(Color.rgb(255, 255, 255));
					lcd_title_pt.setTypeface(Default_font);
					
					time_pt.setTextSize((int) (22*ratio));
					time_pt.setColor(Color.rgb(231, 231, 231));
					time_pt.setTypeface(Default_font);
					
					frequency_pt.setTextSize((int) (36*ratio));
					frequency_pt.setColor(Color.rgb(255, 255, 255));
					frequency_pt.setTypeface(Default_font);
					
					eq.setTextSize((int) (24*ratio));
					eq.setColor(Color.rgb(241, 241, 241));
					eq.setTextAlign(Align.RIGHT);
					eq.setTypeface(Default_font);
					
					alarm_title_pt.setTextSize((int) (34*ratio));
					alarm_title_pt.setColor(Color.rgb(255, 255, 255));
					alarm_title_pt.setTypeface(Default_font);
					
					subitem.setTextSize((int) (25*ratio));
					subitem.setTextAlign(Align.RIGHT);
					subitem.setTypeface(Default_font);
					
					alarm_setting_item_title_pt.setTextSize((int) (27*ratio));
					alarm_setting_item_title_pt.setTypeface(Default_font);
					
					alarm_setting_item_sub_pt.setTextSize((int) (23*ratio));
					alarm_setting_item_sub_pt.setTextAlign(Align.RIGHT);
					alarm_setting_item_sub_pt.setColor(Color.rgb(69, 69, 69));
					alarm_setting_item_sub_pt.setTypeface(Default_font);
					
					alarm_item_title_non_activity.setTextSize((int) (27*ratio));
					// No colour is set on this paint here, only an alpha of 100, so it keeps
					// whatever RGB it already has. A later setColor with an opaque colour would
					// undo the dimming.
					alarm_item_title_non_activity.setAlpha(100);
					alarm_item_title_non_activity.setTypeface(Default_font);
					
					alarm_item_sub_non_activity.setTextSize((int) (23*ratio));
					alarm_item_sub_non_activity.setTextAlign(Align.RIGHT);
					alarm_item_sub_non_activity.setColor(Color.rgb(69, 69, 69));
					// setAlpha must come after setColor. Color.rgb produces a fully opaque colour,
					// and setColor replaces the alpha along with the RGB. Swapping these two lines
					// would leave the dimmed text at full opacity. 100 of 255 is about 39 percent.
					alarm_item_sub_non_activity.setAlpha(100);
					alarm_item_sub_non_activity.setTypeface(Default_font);
					
					alarm_setting_item_onofftime_pt.setTextSize((int) (24*ratio));
					alarm_setting_item_onofftime_pt.setTextAlign(Align.RIGHT);
					alarm_setting_item_onofftime_pt.setColor(Color.rgb(179, 34, 86));
					alarm_setting_item_onofftime_pt.setTypeface(Default_font);
					
					// The portrait setting subtitle is 2 units smaller when TEMP_VALUE[1] equals
					// 4. Landscape always uses 14, whatever that value is.
					if((int) TEMP_VALUE[1] == 4)
					{
						setting_sub_title_pt.setTextSize((int) (18*ratio));
					}
					else
					{
						setting_sub_title_pt.setTextSize((int) (20*ratio));
					}
					
					setting_sub_title_pt.setColor(Color.rgb(91, 91, 91));
					setting_sub_title_pt.setTypeface(Default_font);
					
					Mhz_pt.setTextSize((int) (22*ratio));
					Mhz_pt.setTextAlign(Align.RIGHT);
					Mhz_pt.setColor(Color.rgb(241, 241, 241));
					Mhz_pt.setTypeface(Default_font);
					
					recording_pt.setTextSize((int) (22*ratio));
					recording_pt.setColor(Color.rgb(231, 231, 231));
					recording_pt.setTypeface(Default_font);
					
					// An alpha of 0 makes this paint fully transparent, so anything drawn with it
					// is invisible until its alpha is raised.
					recording_img_pt.setAlpha(0);
					recording_img_pt.setTypeface(Default_font);
					
					preset_number_pt.setTextSize((int) (22*ratio));
					preset_number_pt.setColor(Color.rgb(231, 231, 231));
					preset_number_pt.setTypeface(Default_font);
					
					// Only the alpha of non_activity is touched. Its colour, size and typeface
					// come from elsewhere, and an opaque setColor afterwards would cancel this.
					non_activity.setAlpha(100);
	        }
	        else
	        {
				
				
				ImS.FUNCTION_NAME.x = (int) (62*ratio);
		    	ImS.FUNCTION_NAME.y = (int) (47*ratio);
		    	
		    	ImS.SPP_CONNECTION_INFO.x = (int) (770*ratio);
		    	ImS.SPP_CONNECTION_INFO.y = (int) (43*ratio);
		    	
		    	ImS.Mhz.x = (int) (372*ratio);
		    	ImS.Mhz.y = (int) (93*ratio);
		    	
		    	ImS.ID3_TAG.x = (int) (117*ratio);
		    	ImS.ID3_TAG.y = (int) (94*ratio);
		    	
		    	ImS.TIME.x = (int) (51*ratio);
		    	ImS.TIME.y = (int) (94*ratio);
		    	
		    	ImS.EQ_NAME.x = (int) (696*ratio);
		    	ImS.EQ_NAME.y = (int) (43*ratio);
		    	
		    	ImS.EQ_NAME_RADIO.x = (int) (655*ratio);
		    	ImS.EQ_NAME_RADIO.y = (int) (596*ratio);
		    	
		    	ImS.MP3TIME.x = (int) (51*ratio);
		    	ImS.MP3TIME.y = (int) (94*ratio);
		    	
		    	ImS.PRESET_NUMBER.x = (int) (28*ratio);
		    	ImS.PRESET_NUMBER.y = (int) (93*ratio);
		    	
		    	ImS.VOLUME.x = (int) (770*ratio);
		    	ImS.VOLUME.y = (int) (43*ratio);
		    	
		    	ImS.RECORDING_TIME.x = (int) (177*ratio);
		    	ImS.RECORDING_TIME.y = (int) (41*ratio);
		    	
		    	ImS.LCD_ALARM_TITLE.x = (int) (30*ratio);
		    	ImS.LCD_ALARM_TITLE.y = (int) (94*ratio);
		    	
		    	ImS.ALARM_TITLE_CLOCK.x = (int)(25*ratio);
		    	ImS.ALARM_TITLE_CLOCK.y = (int)(145*ratio);
		    	
		    	ImS.ALARM_SUB_ON_OFF.x = (int)(27*ratio);
		    	ImS.ALARM_SUB_ON_OFF.y = (int)(177*ratio);
		    	
		    	ImS.ALARM_SUB_TIME.x = (int)(27*ratio);
		    	ImS.ALARM_SUB_TIME.y = (int)(216*ratio);
		    	
		    	ImS.ALARM_ITEM_ON.x = (int)(572*ratio);
		    	ImS.ALARM_ITEM_ON.y = (int)(215*ratio);
		    	
		    	ImS.ALARM_ITEM_ONTIME.x = (int)(647*ratio);
		    	ImS.ALARM_ITEM_ONTIME.y = (int)(215*ratio);
		    	
		    	ImS.ALARM_ITEM_OFF.x = (int)(681*ratio);
		    	ImS.ALARM_ITEM_OFF.y = (int)(215*ratio);
		    	
		    	ImS.ALARM_ITEM_OFFTIME.x = (int)(757*ratio);
		    	ImS.ALARM_ITEM_OFFTIME.y = (int)(215*ratio);
		    	
		    	ImS.ALARM_SUB_SOUND.x = (int)(27*ratio);
		    	ImS.ALARM_SUB_SOUND.y = (int)(255*ratio);
		    	
		    	ImS.ALARM_ITEM_SOUND.x = (int)(757*ratio);
		    	ImS.ALARM_ITEM_SOUND.y = (int)(254*ratio);
		    	
		    	ImS.ALARM_SUB_VOLUME.x = (int)(27*ratio);
		    	ImS.ALARM_SUB_VOLUME.y = (int)(292*ratio);
		    	
		    	ImS.ALARM_TITLE_SLEEP_MODE.x = (int)(25*ratio);
		    	ImS.ALARM_TITLE_SLEEP_MODE.y = (int)(340*ratio);
		    	
		    	ImS.ALARM_SUB_TIME_SETTING.x = (int)(27*ratio);
		    	ImS.ALARM_SUB_TIME_SETTING.y = (int)(373*ratio);
		    	
		    	ImS.ALARM_ITME_COUNT.x = (int)(757*ratio);
		    	ImS.ALARM_ITME_COUNT.y = (int)(372*ratio);
		    	
		    	
		    	ImS.LCD_SETTING_TITLE.x = (int) (30*ratio);
		    	ImS.LCD_SETTING_TITLE.y = (int) (94*ratio);
		    	
		    	ImS.CONNECT_TITLE.x = (int)(25*ratio);
		    	ImS.CONNECT_TITLE.y = (int)(146*ratio);
		    	
		    	ImS.DEVICE_NAME.x = (int)(755*ratio);
		    	ImS.DEVICE_NAME.y = (int)(143*ratio);
		    	
		    	ImS.CONNECT_LINE1.x = (int)(38*ratio);
		    	ImS.CONNECT_LINE1.y = (int)(238*ratio);
		    	
		    	ImS.CONNECT_LINE2.x = (int)(38*ratio);
		    	ImS.CONNECT_LINE2.y = (int)(266*ratio);
		    	
		    	ImS.CONNECT_LINE3.x = (int)(38*ratio);
		    	ImS.CONNECT_LINE3.y = (int)(294*ratio);
		    	
		    	ImS.AUTO_CONNECT_TITLE.x = (int)(25*ratio);
		    	ImS.AUTO_CONNECT_TITLE.y = (int)(180*ratio);
		    	
		    	ImS.AUTO_CONNECT_STATE.x = (int)(755*ratio);
		    	ImS.AUTO_CONNECT_STATE.y = (int)(177*ratio);
		    	
		    	ImS.POWER_TITLE.x = (int)(25*ratio);
		    	ImS.POWER_TITLE.y = (int)(214*ratio);
		    	
		    	ImS.POWER_LINE1.x = (int)(25*ratio);
		    	ImS.POWER_LINE1.y = (int)(241*ratio);
		    	
		    	ImS.POWER_LINE2.x = (int)(0*ratio);
		    	ImS.POWER_LINE2.y = (int)(0*ratio);
		    	
		    	ImS.POWER_LINE3.x = (int)(0*ratio);
		    	ImS.POWER_LINE3.y = (int)(0*ratio);
		    	
		    	ImS.VIBE_TITLE.x = (int)(25*ratio);
		    	ImS.VIBE_TITLE.y = (int)(274*ratio);
		    	
		    	ImS.VIBE_STATE.x = (int)(755*ratio);
		    	ImS.VIBE_STATE.y = (int)(271*ratio);
		    	
		    	ImS.DISPLAY_TITLE.x = (int)(25*ratio);
		    	ImS.DISPLAY_TITLE.y = (int)(308*ratio);
		    	
		    	ImS.DISPLAY_STATE.x = (int)(755*ratio);
		    	ImS.DISPLAY_STATE.y = (int)(305*ratio);
		    	
		    	// Landscape rows step by 34 instead of 54. Above 1: Help at 342 and Version at
		    	// 376. Otherwise Help takes 305 and Version 340, with the Version value drawn 2 or
		    	// 3 units above its title.
		    	if(ratio_resizing>1)
		    	{
		    		ImS.HELP_TITLE.x = (int)(25*ratio);
		    		ImS.HELP_TITLE.y = (int)(342*ratio);
		    		
		    		ImS.VERSION_TITLE.x = (int)(25*ratio);
			    	ImS.VERSION_TITLE.y = (int)(376*ratio);
			    	
			    	ImS.VERSION_INFO.x = (int)(755*ratio);
			    	ImS.VERSION_INFO.y = (int)(373*ratio);
		    	}
		    	else
		    	{
		    		ImS.HELP_TITLE.x = (int)(25*ratio);
		    		ImS.HELP_TITLE.y = (int)(305*ratio);
		    		
		    		ImS.VERSION_TITLE.x = (int)(25*ratio);
			    	ImS.VERSION_TITLE.y = (int)(340*ratio);
			    	
			    	ImS.VERSION_INFO.x = (int)(755*ratio);
			    	ImS.VERSION_INFO.y = (int)(338*ratio);
		    	}
		    	
		    	ImS.DAB_Ensemble.x = (int) (281*ratio);
		    	ImS.DAB_Ensemble.y = (int) (38*ratio);
		    	
		    	ImS.DAB_channel.x = (int) (281*ratio);
		    	ImS.DAB_channel.y = (int) (58*ratio);
		    	
		    	ImS.DAB_DLS.x = (int) (156*ratio);
		    	ImS.DAB_DLS.y = (int) (95*ratio);
		    	
		    	ImS.DAB_FREQUENCY.x = (int) (266*ratio);
		    	ImS.DAB_FREQUENCY.y = (int) (93*ratio);
		    	
		    	ImS.Programtype.x = (int) (45*ratio);
		    	ImS.Programtype.y = (int) (145*ratio);
		    	
		    	ImS.FREQUENCY.x = (int) (168*ratio);
		    	ImS.FREQUENCY.y = (int) (93*ratio);
		    	
		    	ImS.FM_RDS_PS.x = (int) (392*ratio);
		    	ImS.FM_RDS_PS.y = (int) (93*ratio);
		    	
		    	// Landscape rows are 37 units tall with a 1-unit gap: OnOff 152 to 189, Time 190
		    	// to 227, Sound 228 to 265.
		    	ImS.OnOff.x = (int) (15*ratio);
		    	ImS.OnOff.y = (int) (152*ratio);
		    	ImS.OnOff.rb_x = (int) (785*ratio);
		    	ImS.OnOff.rb_y = (int) (189*ratio);
		    	
		    	ImS.Time_area.x = (int) (15*ratio);
		    	ImS.Time_area.y = (int) (190*ratio);
		    	ImS.Time_area.rb_x = (int) (785*ratio);
		    	ImS.Time_area.rb_y = (int) (227*ratio);
		    	
		    	ImS.Sound_area.x = (int) (15*ratio);
		    	ImS.Sound_area.y = (int) (228*ratio);
		    	ImS.Sound_area.rb_x = (int) (785*ratio);
		    	ImS.Sound_area.rb_y = (int) (265*ratio);
		    	
		    	// Sleep_Time_area, 347 to 384, ends where time_setting_line sits at 384.
		    	ImS.Sleep_Time_area.x = (int) (15*ratio);
		    	ImS.Sleep_Time_area.y = (int) (347*ratio);
		    	ImS.Sleep_Time_area.rb_x = (int) (785*ratio);
		    	ImS.Sleep_Time_area.rb_y = (int) (384*ratio);
		    	
		    	// The landscape settings rows are 33 units tall with a 1-unit gap: Connect 121 to
		    	// 154, Auto_Connect 155 to 188, Power_Off 189 to 222, Vibration 249 to 282,
		    	// Display 283 to 316.
		    	ImS.Connect_area.x = (int) (15*ratio);
		    	ImS.Connect_area.y = (int) (121*ratio);
		    	ImS.Connect_area.rb_x = (int) (785*ratio);
		    	ImS.Connect_area.rb_y = (int) (154*ratio);
		    	
		    	ImS.Auto_Connect_area.x = (int) (15*ratio);
		    	ImS.Auto_Connect_area.y = (int) (155*ratio);
		    	ImS.Auto_Connect_area.rb_x = (int) (785*ratio);
		    	ImS.Auto_Connect_area.rb_y = (int) (188*ratio);
		    	
		    	ImS.Power_Off_area.x = (int) (15*ratio);
		    	ImS.Power_Off_area.y = (int) (189*ratio);
		    	ImS.Power_Off_area.rb_x = (int) (785*ratio);
		    	ImS.Power_Off_area.rb_y = (int) (222*ratio);
		    	
		    	ImS.Vibration_area.x = (int) (15*ratio);
		    	ImS.Vibration_area.y = (int) (249*ratio);
		    	ImS.Vibration_area.rb_x = (int) (785*ratio);
		    	ImS.Vibration_area.rb_y = (int) (282*ratio);
		    	
		    	ImS.Display_area.x = (int) (15*ratio);
		    	ImS.Display_area.y = (int) (283*ratio);
		    	ImS.Display_area.rb_x = (int) (785*ratio);
		    	ImS.Display_area.rb_y = (int) (316*ratio);
		    	
		    	// Above 1, Help is its own row, 317 to 350. Otherwise it is the same rectangle as
		    	// Display_area, 283 to 316.
		    	if(ratio_resizing>1)
		    	{
		    		ImS.Help_area.x = (int) (15*ratio);
			    	ImS.Help_area.y = (int) (317*ratio);
			    	ImS.Help_area.rb_x = (int) (785*ratio);
			    	ImS.Help_area.rb_y = (int) (350*ratio);
		    	}
		    	else
		    	{
		    		ImS.Help_area.x = (int) (15*ratio);
			    	ImS.Help_area.y = (int) (283*ratio);
			    	ImS.Help_area.rb_x = (int) (785*ratio);
			    	ImS.Help_area.rb_y = (int) (316*ratio);
		    	}
		    	
		    	ImS.Volume_mute_area.x = (int) (696*ratio);
		    	ImS.Volume_mute_area.y = (int) (10*ratio);
		    	ImS.Volume_mute_area.rb_x = (int) (770*ratio);
		    	ImS.Volume_mute_area.rb_y = (int) (60*ratio);

					// The background corner is at the origin here too. Only the far corner scales.
					ImS.back.x = 0;
					ImS.back.y = 0;
					ImS.back.rb_x = ImS.back.x + (int) (ImS.back.BitImg.getWidth()*ratio);
					ImS.back.rb_y = ImS.back.y + (int) (ImS.back.BitImg.getHeight()*ratio);
		    	
		    	ImS.back_info.x = (int)(15*ratio);
		    	ImS.back_info.y = (int)(9*ratio);
		    	ImS.back_info.rb_x = ImS.back_info.x + (int) (ImS.back_info.BitImg.getWidth()*ratio);
				ImS.back_info.rb_y = ImS.back_info.y + (int) (ImS.back_info.BitImg.getHeight()*ratio);
		    	
		    	ImS.lcd_recording.x = (int)(156*ratio);
		    	ImS.lcd_recording.y = (int)(25*ratio);
		    	ImS.lcd_recording.rb_x = ImS.lcd_recording.x + (int) (ImS.lcd_recording.BitImg.getWidth()*ratio);
				ImS.lcd_recording.rb_y = ImS.lcd_recording.y + (int) (ImS.lcd_recording.BitImg.getHeight()*ratio);
		    	
		    	ImS.lcd_soundoff.x = (int)(707*ratio);
		    	ImS.lcd_soundoff.y = (int)(24*ratio);
		    	ImS.lcd_soundoff.rb_x = ImS.lcd_soundoff.x + (int) (ImS.lcd_soundoff.BitImg.getWidth()*ratio);
		    	ImS.lcd_soundoff.rb_y = ImS.lcd_soundoff.y + (int) (ImS.lcd_soundoff.BitImg.getHeight()*ratio);
		    	
		    	ImS.lcd_soundon.x = (int)(707*ratio);
		    	ImS.lcd_soundon.y = (int)(24*ratio);
		    	ImS.lcd_soundon.rb_x = ImS.lcd_soundon.x + (int) (ImS.lcd_soundon.BitImg.getWidth()*ratio);
		    	ImS.lcd_soundon.rb_y = ImS.lcd_soundon.y + (int) (ImS.lcd_soundon.BitImg.getHeight()*ratio);
		    	
		    	ImS.disk.x = (int)(275*ratio);
		    	ImS.disk.y = (int)(129*ratio);
		    	ImS.disk.rb_x = ImS.disk.x + (int) (ImS.disk.BitImg.getWidth()*ratio);
		    	ImS.disk.rb_y = ImS.disk.y + (int) (ImS.disk.BitImg.getHeight()*ratio);
		    	
		    	ImS.lcd_title_audio.x = (int) (25*ratio);
		    	ImS.lcd_title_audio.y = (int) (20*ratio);
		    	ImS.lcd_title_audio.rb_x = ImS.lcd_title_audio.x + (int) (ImS.lcd_title_audio.BitImg.getWidth()*ratio);
		    	ImS.lcd_title_audio.rb_y = ImS.lcd_title_audio.y + (int) (ImS.lcd_title_audio.BitImg.getHeight()*ratio);
		    	
		    	ImS.lcd_title_tuner.x = (int) (25*ratio);
		    	ImS.lcd_title_tuner.y = (int) (20*ratio);
		    	ImS.lcd_title_tuner.rb_x = ImS.lcd_title_tuner.x + (int) (ImS.lcd_title_tuner.BitImg.getWidth()*ratio);
		    	ImS.lcd_title_tuner.rb_y = ImS.lcd_title_tuner.y + (int) (ImS.lcd_title_tuner.BitImg.getHeight()*ratio);
		    	
		    	ImS.lcd_title_mobile.x = (int) (25*ratio);
		    	ImS.lcd_title_mobile.y = (int) (20*ratio);
		    	ImS.lcd_title_mobile.rb_x = ImS.lcd_title_mobile.x + (int) (ImS.lcd_title_mobile.BitImg.getWidth()*ratio);
		    	ImS.lcd_title_mobile.rb_y = ImS.lcd_title_mobile.y + (int) (ImS.lcd_title_mobile.BitImg.getHeight()*ratio);
		    	
		    	ImS.lcd_title_alarm.x = (int) (25*ratio);
		    	ImS.lcd_title_alarm.y = (int) (20*ratio);
		    	ImS.lcd_title_alarm.rb_x = ImS.lcd_title_alarm.x + (int) (ImS.lcd_title_alarm.BitImg.getWidth()*ratio);
		    	ImS.lcd_title_alarm.rb_y = ImS.lcd_title_alarm.y + (int) (ImS.lcd_title_alarm.BitImg.getHeight()*ratio);
		    	
		    	ImS.lcd_title_setting.x = (int) (25*ratio);
		    	ImS.lcd_title_setting.y = (int) (20*ratio);
		    	ImS.lcd_title_setting.rb_x = ImS.lcd_title_setting.x + (int) (ImS.lcd_title_setting.BitImg.getWidth()*ratio);
		    	ImS.lcd_title_setting.rb_y = ImS.lcd_title_setting.y + (int) (ImS.lcd_title_setting.BitImg.getHeight()*ratio);
		    	
		    	ImS.lcd_title_play.x = (int) (31*ratio);
		    	ImS.lcd_title_play.y = (int) (75*ratio);
		    	ImS.lcd_title_play.rb_x = ImS.lcd_title_play.x + (int) (ImS.lcd_title_play.BitImg.getWidth()*ratio);
		    	ImS.lcd_title_play.rb_y = ImS.lcd_title_play.y + (int) (ImS.lcd_title_play.BitImg.getHeight()*ratio);
		    	
		    	ImS.lcd_title_pause.x = (int) (31*ratio);
		    	ImS.lcd_title_pause.y = (int) (75*ratio);
		    	ImS.lcd_title_pause.rb_x = ImS.lcd_title_pause.x + (int) (ImS.lcd_title_pause.BitImg.getWidth()*ratio);
		    	ImS.lcd_title_pause.rb_y = ImS.lcd_title_pause.y + (int) (ImS.lcd_title_pause.BitImg.getHeight()*ratio);
		    	
		    	
				// Landscape uses the same array lengths as portrait: at least 2 entries here, 3
				// for btn_rec_copy, 5 for repeat/shuffle.
				for(i=0;i<2;i++)
				{
					ImS.btn_play[i].x = (int) (357*ratio);
					ImS.btn_play[i].y = (int) (208*ratio);
					ImS.btn_play[i].rb_x = ImS.btn_play[i].x + (int) (ImS.btn_play[i].BitImg.getWidth()*ratio);
					ImS.btn_play[i].rb_y = ImS.btn_play[i].y + (int) (ImS.btn_play[i].BitImg.getHeight()*ratio);
					
					ImS.btn_play_ipod[i].x = (int) (357*ratio);
					ImS.btn_play_ipod[i].y = (int) (208*ratio);
					ImS.btn_play_ipod[i].rb_x = ImS.btn_play_ipod[i].x + (int) (ImS.btn_play_ipod[i].BitImg.getWidth()*ratio);
					ImS.btn_play_ipod[i].rb_y = ImS.btn_play_ipod[i].y + (int) (ImS.btn_play_ipod[i].BitImg.getHeight()*ratio);
					
					ImS.btn_pause[i].x = (int) (357*ratio);
					ImS.btn_pause[i].y = (int) (208*ratio);
					ImS.btn_pause[i].rb_x = ImS.btn_pause[i].x + (int) (ImS.btn_pause[i].BitImg.getWidth()*ratio);
					ImS.btn_pause[i].rb_y = ImS.btn_pause[i].y + (int) (ImS.btn_pause[i].BitImg.getHeight()*ratio);
					
					ImS.btn_next[i].x = (int) (449*ratio);
					ImS.btn_next[i].y = (int) (231*ratio);
					ImS.btn_next[i].rb_x = ImS.btn_next[i].x + (int) (ImS.btn_next[i].BitImg.getWidth()*ratio);
					ImS.btn_next[i].rb_y = ImS.btn_next[i].y + (int) (ImS.btn_next[i].BitImg.getHeight()*ratio);
					
					ImS.btn_pre[i].x = (int) (285*ratio);
					ImS.btn_pre[i].y = (int) (231*ratio);
					ImS.btn_pre[i].rb_x = ImS.btn_pre[i].x + (int) (ImS.btn_pre[i].BitImg.getWidth()*ratio);
					ImS.btn_pre[i].rb_y = ImS.btn_pre[i].y + (int) (ImS.btn_pre[i].BitImg.getHeight()*ratio);
					
					ImS.btn_listopen[i].x = (int) (46*ratio);
					ImS.btn_listopen[i].y = (int) (135*ratio);
					ImS.btn_listopen[i].rb_x = ImS.btn_listopen[i].x + (int) (ImS.btn_listopen[i].BitImg.getWidth()*ratio);
					ImS.btn_listopen[i].rb_y = ImS.btn_listopen[i].y + (int) (ImS.btn_listopen[i].BitImg.getHeight()*ratio);
					
					ImS.btn_volum_up[i].x = (int) (363*ratio);
					ImS.btn_volum_up[i].y = (int) (142*ratio);
					ImS.btn_volum_up[i].rb_x = ImS.btn_volum_up[i].x + (int) (ImS.btn_volum_up[i].BitImg.getWidth()*ratio);
					ImS.btn_volum_up[i].rb_y = ImS.btn_volum_up[i].y + (int) (ImS.btn_volum_up[i].BitImg.getHeight()*ratio);
					
					ImS.btn_volum_down[i].x = (int) (363*ratio);
					ImS.btn_volum_down[i].y = (int) (312*ratio);
					ImS.btn_volum_down[i].rb_x = ImS.btn_volum_down[i].x + (int) (ImS.btn_volum_down[i].BitImg.getWidth()*ratio);
					ImS.btn_volum_down[i].rb_y = ImS.btn_volum_down[i].y + (int) (ImS.btn_volum_down[i].BitImg.getHeight()*ratio);
				}
				
				for(i=0;i<3;i++)
				{
					ImS.btn_rec_copy[i].x = (int) (565*ratio);
					ImS.btn_rec_copy[i].y = (int) (143*ratio);
					ImS.btn_rec_copy[i].rb_x = ImS.btn_rec_copy[i].x + (int) (ImS.btn_rec_copy[i].BitImg.getWidth()*ratio);
					ImS.btn_rec_copy[i].rb_y = ImS.btn_rec_copy[i].y + (int) (ImS.btn_rec_copy[i].BitImg.getHeight()*ratio);
				}
				
				for(i=0;i<5;i++)
				{
					ImS.btn_repeat_and_shuffle[i].x = (int) (46*ratio);
					ImS.btn_repeat_and_shuffle[i].y = (int) (267*ratio);
					ImS.btn_repeat_and_shuffle[i].rb_x = ImS.btn_repeat_and_shuffle[i].x + (int) (ImS.btn_repeat_and_shuffle[i].BitImg.getWidth()*ratio);
					ImS.btn_repeat_and_shuffle[i].rb_y = ImS.btn_repeat_and_shuffle[i].y + (int) (ImS.btn_repeat_and_shuffle[i].BitImg.getHeight()*ratio);
					
					ImS.btn_repeat_and_shuffle_on[i].x = (int) (46*ratio);
					ImS.btn_repeat_and_shuffle_on[i].y = (int) (267*ratio);
					ImS.btn_repeat_and_shuffle_on[i].rb_x = ImS.btn_repeat_and_shuffle_on[i].x + (int) (ImS.btn_repeat_and_shuffle_on[i].BitImg.getWidth()*ratio);
					ImS.btn_repeat_and_shuffle_on[i].rb_y = ImS.btn_repeat_and_shuffle_on[i].y + (int) (ImS.btn_repeat_and_shuffle_on[i].BitImg.getHeight()*ratio);
				}
				
				for(i=0;i<2;i++)
				{
					ImS.btn_eq[i].x = (int) (652*ratio);
					ImS.btn_eq[i].y = (int) (267*ratio);
					ImS.btn_eq[i].rb_x = ImS.btn_eq[i].x + (int) (ImS.btn_eq[i].BitImg.getWidth()*ratio);
					ImS.btn_eq[i].rb_y = ImS.btn_eq[i].y + (int) (ImS.btn_eq[i].BitImg.getHeight()*ratio);
				}
				
				// The landscape mode buttons all share (652, 135), the same spot as btn_eq's x.
				for(i=0;i<2;i++)
				{
					ImS.btn_cd_mode[i].x = (int) (652*ratio);
					ImS.btn_cd_mode[i].y = (int) (135*ratio);
					ImS.btn_cd_mode[i].rb_x = ImS.btn_cd_mode[i].x + (int) (ImS.btn_cd_mode[i].BitImg.getWidth()*ratio);
					ImS.btn_cd_mode[i].rb_y = ImS.btn_cd_mode[i].y + (int) (ImS.btn_cd_mode[i].BitImg.getHeight()*ratio);
					
					ImS.btn_aux_mode[i].x = (int) (652*ratio);
					ImS.btn_aux_mode[i].y = (int) (135*ratio);
					ImS.btn_aux_mode[i].rb_x = ImS.btn_aux_mode[i].x + (int) (ImS.btn_aux_mode[i].BitImg.getWidth()*ratio);
					ImS.btn_aux_mode[i].rb_y = ImS.btn_aux_mode[i].y + (int) (ImS.btn_aux_mode[i].BitImg.getHeight()*ratio);
					
					ImS.btn_portable_mode[i].x = (int) (652*ratio);
					ImS.btn_portable_mode[i].y = (int) (135*ratio);
					ImS.btn_portable_mode[i].rb_x = ImS.btn_portable_mode[i].x + (int) (ImS.btn_portable_mode[i].BitImg.getWidth()*ratio);
					ImS.btn_portable_mode[i].rb_y = ImS.btn_portable_mode[i].y + (int) (ImS.btn_portable_mode[i].BitImg.getHeight()*ratio);
					
					ImS.btn_tape_mode[i].x = (int) (652*ratio);
					ImS.btn_tape_mode[i].y = (int) (135*ratio);
					ImS.btn_tape_mode[i].rb_x = ImS.btn_tape_mode[i].x + (int) (ImS.btn_tape_mode[i].BitImg.getWidth()*ratio);
					ImS.btn_tape_mode[i].rb_y = ImS.btn_tape_mode[i].y + (int) (ImS.btn_tape_mode[i].BitImg.getHeight()*ratio);
					
					ImS.btn_usb_mode[i].x = (int) (652*ratio);
					ImS.btn_usb_mode[i].y = (int) (135*ratio);
					ImS.btn_usb_mode[i].rb_x = ImS.btn_usb_mode[i].x + (int) (ImS.btn_usb_mode[i].BitImg.getWidth()*ratio);
					ImS.btn_usb_mode[i].rb_y = ImS.btn_usb_mode[i].y + (int) (ImS.btn_usb_mode[i].BitImg.getHeight()*ratio);
					
					ImS.btn_sd_mode[i].x = (int) (652*ratio);
					ImS.btn_sd_mode[i].y = (int) (135*ratio);
					ImS.btn_sd_mode[i].rb_x = ImS.btn_sd_mode[i].x + (int) (ImS.btn_sd_mode[i].BitImg.getWidth()*ratio);
					ImS.btn_sd_mode[i].rb_y = ImS.btn_sd_mode[i].y + (int) (ImS.btn_sd_mode[i].BitImg.getHeight()*ratio);
					
					ImS.btn_ipod_mode[i].x = (int) (652*ratio);
					ImS.btn_ipod_mode[i].y = (int) (135*ratio);
					ImS.btn_ipod_mode[i].rb_x = ImS.btn_ipod_mode[i].x + (int) (ImS.btn_ipod_mode[i].BitImg.getWidth()*ratio);
					ImS.btn_ipod_mode[i].rb_y = ImS.btn_ipod_mode[i].y + (int) (ImS.btn_ipod_mode[i].BitImg.getHeight()*ratio);
					
					ImS.btn_airplay_mode[i].x = (int) (652*ratio);
					ImS.btn_airplay_mode[i].y = (int) (135*ratio);
					ImS.btn_airplay_mode[i].rb_x = ImS.btn_airplay_mode[i].x + (int) (ImS.btn_airplay_mode[i].BitImg.getWidth()*ratio);
					ImS.btn_airplay_mode[i].rb_y = ImS.btn_airplay_mode[i].y + (int) (ImS.btn_airplay_mode[i].BitImg.getHeight()*ratio);
					
					ImS.btn_notconnect[i].x = (int) (652*ratio);
					ImS.btn_notconnect[i].y = (int) (135*ratio);
					ImS.btn_notconnect[i].rb_x = ImS.btn_notconnect[i].x + (int) (ImS.btn_notconnect[i].BitImg.getWidth()*ratio);
					ImS.btn_notconnect[i].rb_y = ImS.btn_notconnect[i].y + (int) (ImS.btn_notconnect[i].BitImg.getHeight()*ratio);
					
				}
				
				
				ImS.fm_disk.x = (int) (361*ratio);
				ImS.fm_disk.y = (int) (200*ratio);
				ImS.fm_disk.rb_x = ImS.fm_disk.x + (int) (ImS.fm_disk.BitImg.getWidth()*ratio);
				ImS.fm_disk.rb_y = ImS.fm_disk.y + (int) (ImS.fm_disk.BitImg.getHeight()*ratio);
				
				
				
				ImS.tuner_disk.x = (int) (290*ratio);
				ImS.tuner_disk.y = (int) (132*ratio);
				ImS.tuner_disk.rb_x = ImS.tuner_disk.x + (int) (ImS.tuner_disk.BitImg.getWidth()*ratio);
				ImS.tuner_disk.rb_y = ImS.tuner_disk.y + (int) (ImS.tuner_disk.BitImg.getHeight()*ratio);
				
				ImS.tuner_bar.x = (int) (383*ratio);
				ImS.tuner_bar.y = (int) (66*ratio);
				ImS.tuner_bar.rb_x = ImS.tuner_bar.x + (int) (ImS.tuner_bar.BitImg.getWidth()*ratio);
				ImS.tuner_bar.rb_y = ImS.tuner_bar.y + (int) (ImS.tuner_bar.BitImg.getHeight()*ratio);
				
				ImS.fm_arrow.x = (int) (389*ratio);
				ImS.fm_arrow.y = (int) (115*ratio);
				ImS.fm_arrow.rb_x = ImS.fm_arrow.x + (int) (ImS.fm_arrow.BitImg.getWidth()*ratio);
				ImS.fm_arrow.rb_y = ImS.fm_arrow.y + (int) (ImS.fm_arrow.BitImg.getHeight()*ratio);
				
				ImS.fm_frequency_symbol.x = (int) (277*ratio);
				ImS.fm_frequency_symbol.y = (int) (120*ratio);
				ImS.fm_frequency_symbol.rb_x = ImS.fm_frequency_symbol.x + (int) (ImS.fm_frequency_symbol.BitImg.getWidth()*ratio);
				ImS.fm_frequency_symbol.rb_y = ImS.fm_frequency_symbol.y + (int) (ImS.fm_frequency_symbol.BitImg.getHeight()*ratio);
				
				// Each array needs at least 2 entries. fm_mode and dab_mode share repeat/shuffle's
				// spot at (46, 267).
				for(i=0;i<2;i++)
				{
					ImS.btn_fm_mode[i].x = (int) (46*ratio);
					ImS.btn_fm_mode[i].y = (int) (267*ratio);
					ImS.btn_fm_mode[i].rb_x = ImS.btn_fm_mode[i].x + (int) (ImS.btn_fm_mode[i].BitImg.getWidth()*ratio);
					ImS.btn_fm_mode[i].rb_y = ImS.btn_fm_mode[i].y + (int) (ImS.btn_fm_mode[i].BitImg.getHeight()*ratio);
					
					ImS.btn_dab_play[i].x = (int) (360*ratio);
					ImS.btn_dab_play[i].y = (int) (200*ratio);
					ImS.btn_dab_play[i].rb_x = ImS.btn_dab_play[i].x + (int) (ImS.btn_dab_play[i].BitImg.getWidth()*ratio);
					ImS.btn_dab_play[i].rb_y = ImS.btn_dab_play[i].y + (int) (ImS.btn_dab_play[i].BitImg.getHeight()*ratio);
					
					ImS.btn_dab_mode[i].x = (int) (46*ratio);
					ImS.btn_dab_mode[i].y = (int) (267*ratio);
					ImS.btn_dab_mode[i].rb_x = ImS.btn_dab_mode[i].x + (int) (ImS.btn_dab_mode[i].BitImg.getWidth()*ratio);
					ImS.btn_dab_mode[i].rb_y = ImS.btn_dab_mode[i].y + (int) (ImS.btn_dab_mode[i].BitImg.getHeight()*ratio);
					
					ImS.btn_tuner_volum_up[i].x = (int) (361*ratio);
					ImS.btn_tuner_volum_up[i].y = (int) (138*ratio);
					ImS.btn_tuner_volum_up[i].rb_x = ImS.btn_tuner_volum_up[i].x + (int) (ImS.btn_tuner_volum_up[i].BitImg.getWidth()*ratio);
					ImS.btn_tuner_volum_up[i].rb_y = ImS.btn_tuner_volum_up[i].y + (int) (ImS.btn_tuner_volum_up[i].BitImg.getHeight()*ratio);
					
					ImS.btn_tuner_volum_down[i].x = (int) (361*ratio);
					ImS.btn_tuner_volum_down[i].y = (int) (292*ratio);
					ImS.btn_tuner_volum_down[i].rb_x = ImS.btn_tuner_volum_down[i].x + (int) (ImS.btn_tuner_volum_down[i].BitImg.getWidth()*ratio);
					ImS.btn_tuner_volum_down[i].rb_y = ImS.btn_tuner_volum_down[i].y + (int) (ImS.btn_tuner_volum_down[i].BitImg.getHeight()*ratio);
					
					ImS.btn_tuner_pre[i].x = (int) (307*ratio);
					ImS.btn_tuner_pre[i].y = (int) (200*ratio);
					ImS.btn_tuner_pre[i].rb_x = ImS.btn_tuner_pre[i].x + (int) (ImS.btn_tuner_pre[i].BitImg.getWidth()*ratio);
					ImS.btn_tuner_pre[i].rb_y = ImS.btn_tuner_pre[i].y + (int) (ImS.btn_tuner_pre[i].BitImg.getHeight()*ratio);
					
					ImS.btn_tuner_next[i].x = (int) (450*ratio);
					ImS.btn_tuner_next[i].y = (int) (200*ratio);
					ImS.btn_tuner_next[i].rb_x = ImS.btn_tuner_next[i].x + (int) (ImS.btn_tuner_next[i].BitImg.getWidth()*ratio);
					ImS.btn_tuner_next[i].rb_y = ImS.btn_tuner_next[i].y + (int) (ImS.btn_tuner_next[i].BitImg.getHeight()*ratio);
					
					ImS.btn_preset_up[i].x = (int) (449*ratio);
					ImS.btn_preset_up[i].y = (int) (347*ratio);
					ImS.btn_preset_up[i].rb_x = ImS.btn_preset_up[i].x + (int) (ImS.btn_preset_up[i].BitImg.getWidth()*ratio);
					ImS.btn_preset_up[i].rb_y = ImS.btn_preset_up[i].y + (int) (ImS.btn_preset_up[i].BitImg.getHeight()*ratio);
					
					ImS.btn_preset_down[i].x = (int) (309*ratio);
					ImS.btn_preset_down[i].y = (int) (347*ratio);
					ImS.btn_preset_down[i].rb_x = ImS.btn_preset_down[i].x + (int) (ImS.btn_preset_down[i].BitImg.getWidth()*ratio);
					ImS.btn_preset_down[i].rb_y = ImS.btn_preset_down[i].y + (int) (ImS.btn_preset_down[i].BitImg.getHeight()*ratio);
					
				}
				
				ImS.preset_text.x = (int) (358*ratio);
				ImS.preset_text.y = (int) (347*ratio);
				ImS.preset_text.rb_x = ImS.preset_text.x + (int) (ImS.preset_text.BitImg.getWidth()*ratio);
				ImS.preset_text.rb_y = ImS.preset_text.y + (int) (ImS.preset_text.BitImg.getHeight()*ratio);
				
				ImS.lcd_radio_soundon.x = (int) (30*ratio);
				ImS.lcd_radio_soundon.y = (int) (97*ratio);
				ImS.lcd_radio_soundon.rb_x = ImS.lcd_radio_soundon.x + (int) (ImS.lcd_radio_soundon.BitImg.getWidth()*ratio);
				ImS.lcd_radio_soundon.rb_y = ImS.lcd_radio_soundon.y + (int) (ImS.lcd_radio_soundon.BitImg.getHeight()*ratio);
				
				ImS.lcd_radio_soundoff.x = (int) (30*ratio);
				ImS.lcd_radio_soundoff.y = (int) (97*ratio);
				ImS.lcd_radio_soundoff.rb_x = ImS.lcd_radio_soundoff.x + (int) (ImS.lcd_radio_soundoff.BitImg.getWidth()*ratio);
				ImS.lcd_radio_soundoff.rb_y = ImS.lcd_radio_soundoff.y + (int) (ImS.lcd_radio_soundoff.BitImg.getHeight()*ratio);
				
				ImS.noservice.x = (int) (164*ratio);
				ImS.noservice.y = (int) (71*ratio);
				ImS.noservice.rb_x = ImS.noservice.x + (int) (ImS.noservice.BitImg.getWidth()*ratio);
				ImS.noservice.rb_y = ImS.noservice.y + (int) (ImS.noservice.BitImg.getHeight()*ratio);
				
				// btn_dab_scan shares btn_listopen's spot at (46, 135).
				for(i=0;i<2;i++)
				{
					ImS.btn_dab_scan[i].x = (int) (46*ratio);
					ImS.btn_dab_scan[i].y = (int) (135*ratio);
					ImS.btn_dab_scan[i].rb_x = ImS.btn_dab_scan[i].x + (int) (ImS.btn_dab_scan[i].BitImg.getWidth()*ratio);
					ImS.btn_dab_scan[i].rb_y = ImS.btn_dab_scan[i].y + (int) (ImS.btn_dab_scan[i].BitImg.getHeight()*ratio);
					
					ImS.btn_alarm_check[i].x = (int) (757*ratio);
					ImS.btn_alarm_check[i].y = (int) (161*ratio);
					ImS.btn_alarm_check[i].rb_x = ImS.btn_alarm_check[i].x + (int) (ImS.btn_alarm_check[i].BitImg.getWidth()*ratio);
					ImS.btn_alarm_check[i].rb_y = ImS.btn_alarm_check[i].y + (int) (ImS.btn_alarm_check[i].BitImg.getHeight()*ratio);
				}
				
				ImS.alarm_bg1.x = (int) (15*ratio);
				ImS.alarm_bg1.y = (int) (120*ratio);
				ImS.alarm_bg1.rb_x = ImS.alarm_bg1.x + (int) (ImS.alarm_bg1.BitImg.getWidth()*ratio);
				ImS.alarm_bg1.rb_y = ImS.alarm_bg1.y + (int) (ImS.alarm_bg1.BitImg.getHeight()*ratio);
				
				ImS.alarm_bg2.x = (int) (15*ratio);
				ImS.alarm_bg2.y = (int) (315*ratio);
				ImS.alarm_bg2.rb_x = ImS.alarm_bg2.x + (int) (ImS.alarm_bg2.BitImg.getWidth()*ratio);
				ImS.alarm_bg2.rb_y = ImS.alarm_bg2.y + (int) (ImS.alarm_bg2.BitImg.getHeight()*ratio);
								
				// Must stay ahead of the knob below, whose x is derived from this track's x and
				// rb_x.
				ImS.volume_back.x = (int) (577*ratio);
				ImS.volume_back.y = (int) (279*ratio);
				ImS.volume_back.rb_x = ImS.volume_back.x + (int) (ImS.volume_back.BitImg.getWidth()*ratio);
				ImS.volume_back.rb_y = ImS.volume_back.y + (int) (ImS.volume_back.BitImg.getHeight()*ratio);
				
				ImS.volume_fill.x = (int) (580*ratio);
				ImS.volume_fill.y = (int) (281*ratio);
				// Landscape fill runs 580 to 776 by 281 to 290, 3 units inside the track's x of
				// 577, and is independent of the volume.
				ImS.volume_fill.rb_x = (int) (776*ratio);
				ImS.volume_fill.rb_y = (int) (290*ratio);
				ImS.volume_fill.paint.setColor(Color.rgb(102, 126, 150));
				if(D)
				{
					Log.i(TAG,"In Resizing_Img, Load Value: volume - " + alarm_volume + ", volume_level_max - " + volume_level_max + ", new: " + ((double)alarm_volume/(double)volume_level_max) );
				}
				
				// Same rule as the portrait knob: volume_back.x plus the volume fraction of the
				// already-scaled track width, with 0 mapping to the track's left edge. The knob
				// uses the static alarm_volume as it was when this method ran. A later change of
				// the volume does not move it until something repositions it.
				ImS.btn_volume_bar.x = ImS.volume_back.x + (int) (((double)alarm_volume/(double)volume_level_max)*(ImS.volume_back.rb_x-ImS.volume_back.x));
				ImS.btn_volume_bar.y = (int) (272*ratio);
				ImS.btn_volume_bar.rb_x = ImS.btn_volume_bar.x + (int) (ImS.btn_volume_bar.BitImg.getWidth()*ratio);
				ImS.btn_volume_bar.rb_y = ImS.btn_volume_bar.y + (int) (ImS.btn_volume_bar.BitImg.getHeight()*ratio);
				
				
				// As in portrait, each separator matches the rb_y of the area above it: 189, 227,
				// 265, and 384 for the sleep row.
				ImS.onoff_line.x = (int) (15*ratio);
				ImS.onoff_line.y = (int) (189*ratio);
				ImS.onoff_line.rb_x = ImS.onoff_line.x + (int) (ImS.onoff_line.BitImg.getWidth()*ratio);
				ImS.onoff_line.rb_y = ImS.onoff_line.y + (int) (ImS.onoff_line.BitImg.getHeight()*ratio);
				
				ImS.time_line.x = (int) (15*ratio);
				ImS.time_line.y = (int) (227*ratio);
				ImS.time_line.rb_x = ImS.time_line.x + (int) (ImS.time_line.BitImg.getWidth()*ratio);
				ImS.time_line.rb_y = ImS.time_line.y + (int) (ImS.time_line.BitImg.getHeight()*ratio);
				
				ImS.sound_line.x = (int) (15*ratio);
				ImS.sound_line.y = (int) (265*ratio);
				ImS.sound_line.rb_x = ImS.sound_line.x + (int) (ImS.sound_line.BitImg.getWidth()*ratio);
				ImS.sound_line.rb_y = ImS.sound_line.y + (int) (ImS.sound_line.BitImg.getHeight()*ratio);
				
				ImS.volume_line.x = (int) (15*ratio);
				ImS.volume_line.y = (int) (303*ratio);
				ImS.volume_line.rb_x = ImS.volume_line.x + (int) (ImS.volume_line.BitImg.getWidth()*ratio);
				ImS.volume_line.rb_y = ImS.volume_line.y + (int) (ImS.volume_line.BitImg.getHeight()*ratio);
				
				ImS.time_setting_line.x = (int) (15*ratio);
				ImS.time_setting_line.y = (int) (384*ratio);
				ImS.time_setting_line.rb_x = ImS.time_setting_line.x + (int) (ImS.time_setting_line.BitImg.getWidth()*ratio);
				ImS.time_setting_line.rb_y = ImS.time_setting_line.y + (int) (ImS.time_setting_line.BitImg.getHeight()*ratio);
				
				ImS.time_arraw.x = (int) (766*ratio);
				ImS.time_arraw.y = (int) (201*ratio);
				ImS.time_arraw.rb_x = ImS.time_arraw.x + (int) (ImS.time_arraw.BitImg.getWidth()*ratio);
				ImS.time_arraw.rb_y = ImS.time_arraw.y + (int) (ImS.time_arraw.BitImg.getHeight()*ratio);
				
				ImS.sound_arraw.x = (int) (766*ratio);
				ImS.sound_arraw.y = (int) (240*ratio);
				ImS.sound_arraw.rb_x = ImS.sound_arraw.x + (int) (ImS.sound_arraw.BitImg.getWidth()*ratio);
				ImS.sound_arraw.rb_y = ImS.sound_arraw.y + (int) (ImS.sound_arraw.BitImg.getHeight()*ratio);
				
				ImS.time_setting_arraw.x = (int) (766*ratio);
				ImS.time_setting_arraw.y = (int) (358*ratio);
				ImS.time_setting_arraw.rb_x = ImS.time_setting_arraw.x + (int) (ImS.time_setting_arraw.BitImg.getWidth()*ratio);
				ImS.time_setting_arraw.rb_y = ImS.time_setting_arraw.y + (int) (ImS.time_setting_arraw.BitImg.getHeight()*ratio);
				
				// The top line sits 1 unit above Connect_area's top of 121. The bottom lines that
				// follow match the rb_y values 154, 188, 222, 282 and 316.
				ImS.connect_top_line.x = (int) (15*ratio);
				ImS.connect_top_line.y = (int) (120*ratio);
				ImS.connect_top_line.rb_x = ImS.connect_top_line.x + (int) (ImS.connect_top_line.BitImg.getWidth()*ratio);
				ImS.connect_top_line.rb_y = ImS.connect_top_line.y + (int) (ImS.connect_top_line.BitImg.getHeight()*ratio);
				
				ImS.connect_bottom_line.x = (int) (15*ratio);
				ImS.connect_bottom_line.y = (int) (154*ratio);
				ImS.connect_bottom_line.rb_x = ImS.connect_bottom_line.x + (int) (ImS.connect_bottom_line.BitImg.getWidth()*ratio);
				ImS.connect_bottom_line.rb_y = ImS.connect_bottom_line.y + (int) (ImS.connect_bottom_line.BitImg.getHeight()*ratio);
				
				ImS.auto_connect_bottom_line.x = (int) (15*ratio);
				ImS.auto_connect_bottom_line.y = (int) (188*ratio);
				ImS.auto_connect_bottom_line.rb_x = ImS.auto_connect_bottom_line.x + (int) (ImS.auto_connect_bottom_line.BitImg.getWidth()*ratio);
				ImS.auto_connect_bottom_line.rb_y = ImS.auto_connect_bottom_line.y + (int) (ImS.auto_connect_bottom_line.BitImg.getHeight()*ratio);
				
				ImS.power_bottom_line.x = (int) (15*ratio);
				ImS.power_bottom_line.y = (int) (222*ratio);
				ImS.power_bottom_line.rb_x = ImS.power_bottom_line.x + (int) (ImS.power_bottom_line.BitImg.getWidth()*ratio);
				ImS.power_bottom_line.rb_y = ImS.power_bottom_line.y + (int) (ImS.power_bottom_line.BitImg.getHeight()*ratio);
				
				ImS.vibe_top_line.x = (int) (15*ratio);
				ImS.vibe_top_line.y = (int) (248*ratio);
				ImS.vibe_top_line.rb_x = ImS.vibe_top_line.x + (int) (ImS.vibe_top_line.BitImg.getWidth()*ratio);
				ImS.vibe_top_line.rb_y = ImS.vibe_top_line.y + (int) (ImS.vibe_top_line.BitImg.getHeight()*ratio);
				
				ImS.vibe_bottom_line.x = (int) (15*ratio);
				ImS.vibe_bottom_line.y = (int) (282*ratio);
				ImS.vibe_bottom_line.rb_x = ImS.vibe_bottom_line.x + (int) (ImS.vibe_bottom_line.BitImg.getWidth()*ratio);
				ImS.vibe_bottom_line.rb_y = ImS.vibe_bottom_line.y + (int) (ImS.vibe_bottom_line.BitImg.getHeight()*ratio);
				
				ImS.display_bottom_line.x = (int) (15*ratio);
				ImS.display_bottom_line.y = (int) (316*ratio);
				ImS.display_bottom_line.rb_x = ImS.display_bottom_line.x + (int) (ImS.display_bottom_line.BitImg.getWidth()*ratio);
				ImS.display_bottom_line.rb_y = ImS.display_bottom_line.y + (int) (ImS.display_bottom_line.BitImg.getHeight()*ratio);
				
				// The landscape separators switch with the Help row. Above 1 they sit at 350 and
				// 384. Otherwise the Help line shares Display's 316 and the Version line moves to
				// 350.
				if(ratio_resizing>1)
				{
					ImS.help_bottom_line.x = (int) (15*ratio);
					ImS.help_bottom_line.y = (int) (350*ratio);
					ImS.help_bottom_line.rb_x = ImS.help_bottom_line.x + (int) (ImS.help_bottom_line.BitImg.getWidth()*ratio);
					ImS.help_bottom_line.rb_y = ImS.help_bottom_line.y + (int) (ImS.help_bottom_line.BitImg.getHeight()*ratio);
					
					ImS.version_bottom_line.x = (int) (15*ratio);
					ImS.version_bottom_line.y = (int) (384*ratio);
					ImS.version_bottom_line.rb_x = ImS.version_bottom_line.x + (int) (ImS.version_bottom_line.BitImg.getWidth()*ratio);
					ImS.version_bottom_line.rb_y = ImS.version_bottom_line.y + (int) (ImS.version_bottom_line.BitImg.getHeight()*ratio);
				}
				else
				{
					ImS.help_bottom_line.x = (int) (15*ratio);
					ImS.help_bottom_line.y = (int) (316*ratio);
					ImS.help_bottom_line.rb_x = ImS.help_bottom_line.x + (int) (ImS.help_bottom_line.BitImg.getWidth()*ratio);
					ImS.help_bottom_line.rb_y = ImS.help_bottom_line.y + (int) (ImS.help_bottom_line.BitImg.getHeight()*ratio);
					
					ImS.version_bottom_line.x = (int) (15*ratio);
					ImS.version_bottom_line.y = (int) (350*ratio);
					ImS.version_bottom_line.rb_x = ImS.version_bottom_line.x + (int) (ImS.version_bottom_line.BitImg.getWidth()*ratio);
					ImS.version_bottom_line.rb_y = ImS.version_bottom_line.y + (int) (ImS.version_bottom_line.BitImg.getHeight()*ratio);
				}
				
				
				// The arrows step by 34 units. connect_arraw at 130 lies inside Connect_area 121
				// to 154.
				ImS.connect_arraw.x = (int) (765*ratio);
				ImS.connect_arraw.y = (int) (130*ratio);
				ImS.connect_arraw.rb_x = ImS.connect_arraw.x + (int) (ImS.connect_arraw.BitImg.getWidth()*ratio);
				ImS.connect_arraw.rb_y = ImS.connect_arraw.y + (int) (ImS.connect_arraw.BitImg.getHeight()*ratio);
				
				ImS.auto_connect_arraw.x = (int) (765*ratio);
				ImS.auto_connect_arraw.y = (int) (164*ratio);
				ImS.auto_connect_arraw.rb_x = ImS.auto_connect_arraw.x + (int) (ImS.auto_connect_arraw.BitImg.getWidth()*ratio);
				ImS.auto_connect_arraw.rb_y = ImS.auto_connect_arraw.y + (int) (ImS.auto_connect_arraw.BitImg.getHeight()*ratio);
				
				ImS.power_arraw.x = (int) (765*ratio);
				ImS.power_arraw.y = (int) (198*ratio);
				ImS.power_arraw.rb_x = ImS.power_arraw.x + (int) (ImS.power_arraw.BitImg.getWidth()*ratio);
				ImS.power_arraw.rb_y = ImS.power_arraw.y + (int) (ImS.power_arraw.BitImg.getHeight()*ratio);
				
				ImS.vibe_arraw.x = (int) (765*ratio);
				ImS.vibe_arraw.y = (int) (258*ratio);
				ImS.vibe_arraw.rb_x = ImS.vibe_arraw.x + (int) (ImS.vibe_arraw.BitImg.getWidth()*ratio);
				ImS.vibe_arraw.rb_y = ImS.vibe_arraw.y + (int) (ImS.vibe_arraw.BitImg.getHeight()*ratio);
				
				ImS.display_arraw.x = (int) (765*ratio);
				ImS.display_arraw.y = (int) (292*ratio);
				ImS.display_arraw.rb_x = ImS.display_arraw.x + (int) (ImS.display_arraw.BitImg.getWidth()*ratio);
				ImS.display_arraw.rb_y = ImS.display_arraw.y + (int) (ImS.display_arraw.BitImg.getHeight()*ratio);
				
				// The landscape Help arrow is 34 units lower above 1 (326 against 292) and
				// otherwise coincides with the Display arrow.
				if(ratio_resizing>1)
				{
					ImS.help_arraw.x = (int) (765*ratio);
					ImS.help_arraw.y = (int) (326*ratio);
					ImS.help_arraw.rb_x = ImS.help_arraw.x + (int) (ImS.help_arraw.BitImg.getWidth()*ratio);
					ImS.help_arraw.rb_y = ImS.help_arraw.y + (int) (ImS.help_arraw.BitImg.getHeight()*ratio);
				}
				else
				{
					ImS.help_arraw.x = (int) (765*ratio);
					ImS.help_arraw.y = (int) (292*ratio);
					ImS.help_arraw.rb_x = ImS.help_arraw.x + (int) (ImS.help_arraw.BitImg.getWidth()*ratio);
					ImS.help_arraw.rb_y = ImS.help_arraw.y + (int) (ImS.help_arraw.BitImg.getHeight()*ratio);
				}
				
				
				// The landscape tab row sits at y 399 and also starts at x 0.
				for(i=0;i<2;i++)
				{
					ImS.btn_media[i].x = (int) (0*ratio);
					ImS.btn_media[i].y = (int) (399*ratio);
					ImS.btn_media[i].rb_x = ImS.btn_media[i].x + (int) (ImS.btn_media[i].BitImg.getWidth()*ratio);
					ImS.btn_media[i].rb_y = ImS.btn_media[i].y + (int) (ImS.btn_media[i].BitImg.getHeight()*ratio);
				}
				
				for(i=0;i<3;i++)
				{
					// Same left-to-right chain as the portrait tab row. The tuner tabs start where
					// btn_media[0] ends, so btn_media must already be placed for this orientation.
					ImS.btn_tuner[i].x = ImS.btn_media[0].rb_x;
					ImS.btn_tuner[i].y = (int) (399*ratio);
					ImS.btn_tuner[i].rb_x = ImS.btn_tuner[i].x + (int) (ImS.btn_tuner[i].BitImg.getWidth()*ratio);
					ImS.btn_tuner[i].rb_y = ImS.btn_tuner[i].y + (int) (ImS.btn_tuner[i].BitImg.getHeight()*ratio);
				}
				
				for(i=0;i<2;i++)
				{
					// Mobile tab i follows tuner tab i. Index 2 of btn_tuner is not used as an
					// anchor.
					ImS.btn_mobile[i].x = ImS.btn_tuner[i].rb_x;
					ImS.btn_mobile[i].y = (int) (399*ratio);
					ImS.btn_mobile[i].rb_x = ImS.btn_mobile[i].x + (int) (ImS.btn_mobile[i].BitImg.getWidth()*ratio);
					ImS.btn_mobile[i].rb_y = ImS.btn_mobile[i].y + (int) (ImS.btn_mobile[i].BitImg.getHeight()*ratio);
				}
				
				for(i=0;i<3;i++)
				{
					// Clock tabs all follow btn_mobile[0], as in portrait.
					ImS.btn_clock[i].x = ImS.btn_mobile[0].rb_x;
					ImS.btn_clock[i].y = (int) (399*ratio);
					ImS.btn_clock[i].rb_x = ImS.btn_clock[i].x + (int) (ImS.btn_clock[i].BitImg.getWidth()*ratio);
					ImS.btn_clock[i].rb_y = ImS.btn_clock[i].y + (int) (ImS.btn_clock[i].BitImg.getHeight()*ratio);
				}
				
				for(i=0;i<2;i++)
				{
					// Setting tab i follows clock tab i. The loop must come after the clock loop,
					// or it reads the previous call's edges.
					ImS.btn_setting[i].x = ImS.btn_clock[i].rb_x;
					ImS.btn_setting[i].y = (int) (399*ratio);
					ImS.btn_setting[i].rb_x = ImS.btn_setting[i].x + (int) (ImS.btn_setting[i].BitImg.getWidth()*ratio);
					ImS.btn_setting[i].rb_y = ImS.btn_setting[i].y + (int) (ImS.btn_setting[i].BitImg.getHeight()*ratio);
				}


					lcd_pt.setTextSize((int) (30*ratio));
					lcd_pt.setColor(Color.rgb(16, 190, 217));
					lcd_pt.setTypeface(Default_font);
					
					funtion_title_pt.setTextSize((int) (28*ratio));
					funtion_title_pt.setColor(Color.rgb(255, 255, 255));
					funtion_title_pt.setTypeface(Default_font);
					
					spp_connection_info_pt.setTextSize((int) (24*ratio));
					spp_connection_info_pt.setColor(Color.rgb(241, 241, 241));
					spp_connection_info_pt.setTextAlign(Align.RIGHT);
					spp_connection_info_pt.setTypeface(Default_font);
					
					sound_pt.setTextSize((int) (24*ratio));
					sound_pt.setColor(Color.rgb(241, 241, 241));
					sound_pt.setTextAlign(Align.RIGHT);
					sound_pt.setTypeface(Default_font);
					
					lcd_title_pt.setTextSize((int) (36*ratio));
					lcd_title_pt.setColor(Color.rgb(255, 255, 255));
					lcd_title_pt.setTypeface(Default_font);
					
					time_pt.setTextSize((int) (22*ratio));
					time_pt.setColor(Color.rgb(231, 231, 231));
					time_pt.setTypeface(Default_font);
					
					frequency_pt.setTextSize((int) (36*ratio));
					frequency_pt.setColor(Color.rgb(255, 255, 255));
					frequency_pt.setTypeface(Default_font);
					
					eq.setTextSize((int) (24*ratio));
					eq.setColor(Color.rgb(241, 241, 241));
					eq.setTextAlign(Align.RIGHT);
					eq.setTypeface(Default_font);
					
					// Landscape alarm paints are smaller than portrait: title 24 against 34, item
					// title 20 against 27, sub text 15 against 23, on/off time 17 against 24.
					alarm_title_pt.setTextSize((int) (24*ratio));
					alarm_title_pt.setColor(Color.rgb(255, 255, 255));
					alarm_title_pt.setTypeface(Default_font);
					
					subitem.setTextSize((int) (25*ratio));
					subitem.setTextAlign(Align.RIGHT);
					subitem.setTypeface(Default_font);
					
					alarm_setting_item_title_pt.setTextSize((int) (20*ratio));
					alarm_setting_item_title_pt.setTypeface(Default_font);
					
					alarm_setting_item_sub_pt.setTextSize((int) (15*ratio));
					alarm_setting_item_sub_pt.setTextAlign(Align.RIGHT);
					alarm_setting_item_sub_pt.setColor(Color.rgb(69, 69, 69));
					alarm_setting_item_sub_pt.setTypeface(Default_font);
					
					alarm_item_title_non_activity.setTextSize((int) (20*ratio));
					alarm_item_title_non_activity.setAlpha(100);
					alarm_item_title_non_activity.setTypeface(Default_font);
					
					alarm_item_sub_non_activity.setTextSize((int) (17*ratio));
					alarm_item_sub_non_activity.setTextAlign(Align.RIGHT);
					alarm_item_sub_non_activity.setColor(Color.rgb(69, 69, 69));
					// Same order rule as in portrait: the alpha of 100 survives only because it is
					// set after the opaque Color.rgb.
					alarm_item_sub_non_activity.setAlpha(100);
					alarm_item_sub_non_activity.setTypeface(Default_font);
					
					
					alarm_setting_item_onofftime_pt.setTextSize((int) (17*ratio));
					alarm_setting_item_onofftime_pt.setTextAlign(Align.RIGHT);
					alarm_setting_item_onofftime_pt.setColor(Color.rgb(179, 34, 86));
					alarm_setting_item_onofftime_pt.setTypeface(Default_font);
					
					// Landscape applies no TEMP_VALUE test and uses 14 in every case.
					setting_sub_title_pt.setTextSize((int) (14*ratio));
					setting_sub_title_pt.setColor(Color.rgb(91, 91, 91));
					setting_sub_title_pt.setTypeface(Default_font);
					
					// Mhz_pt is 20 in landscape against 22 in portrait. Every other size in this
					// block matches the portrait one.
					Mhz_pt.setTextSize((int) (20*ratio));
					Mhz_pt.setTextAlign(Align.RIGHT);
					Mhz_pt.setColor(Color.rgb(241, 241, 241));
					Mhz_pt.setTypeface(Default_font);
					
					recording_pt.setTextSize((int) (22*ratio));
					recording_pt.setColor(Color.rgb(231, 231, 231));
					recording_pt.setTypeface(Default_font);
					
					recording_img_pt.setAlpha(0);
					recording_img_pt.setTypeface(Default_font);
					
					preset_number_pt.setTextSize((int) (22*ratio));
					preset_number_pt.setColor(Color.rgb(231, 231, 231));
					preset_number_pt.setTypeface(Default_font);
					
					non_activity.setAlpha(100);
	        }
		}	}
