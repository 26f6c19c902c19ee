package com.lge.media.lgbluetoothremote;

import android.content.pm.ActivityInfo;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import java.util.List;

/**
 * This view draws every screen of the remote. The static fields hold device and mode state shared
 * by all instances. The instance fields hold image indexes per control, paints and layout ratios.
 */
public class MainView extends View implements Define
{	
    static boolean Lock_vibration;
    static int alarm_off_hour;
    static int alarm_off_minute;
    static int alarm_on_hour;
    static int alarm_on_minute;
    static int btn_alarm_check_i;
    static int media_play_state;
    static int mobile_play_state;
    static boolean option_maximize;
    static int volume;
    /**
     * 95 is Setting, 96 Tuner, 97 Audio, 98 Mobile and 99 Alarm, matching the case labels in
     * Paint. Any other value draws only the background and the common buttons.
     */
    static int state = 97; // UI State Setting : Default - AUDIO
    static boolean External_Input_Mode = false;
    static boolean spp_connected = false;
    /**
     * One MediaPlayer is shared by all instances. The mobile screen reads its position, and may
     * seek it, while drawing.
     */
    static MediaPlayer mp = new MediaPlayer();
    static boolean autocount_true = false;
    /**
     * -1 matches no case in the drawing switches, so no source-specific image is drawn until a
     * real state is set.
     */
    static int media_state = -1;
    static int radio_state = -1;
    static int dab_state = -1;
    static boolean rec_state = false;
    /**
     * This is evaluated once at class load, using the TEMP_VALUE[1] of that moment. A later change
     * to that index does not update it unless it is reassigned.
     */
    static String Device_Name = MainView.STRING_NOT_CONNECTED[(int) MainView.TEMP_VALUE[1]];
    static boolean Volume_mute = false;
    static boolean[][] Feature;
    static boolean Alarm_Feature;
    static boolean Sleep_Feature;
    static boolean Power_Feature;
    static boolean[] Repeat_Feature;
    static int Repeat_index;
    static int AutoConnect_state;
    int btn_alarm_i;
    int btn_dab_play_i;
    int btn_eq_i;
    int btn_mode_i;
    int btn_preset_down_i;
    int btn_preset_up_i;
    int btn_scan_i;
    int btn_volume_down_i;
    int btn_volume_up_i;
    double ratio_resizing;
    double ratio_value;
    int scroll_range_ID3TAG;
    boolean pause_display_flag = false;
    /**
     * This holds one on flag per repeat or shuffle image. Repeat_index and Mobile_Repeat_index
     * both index it, so both must be 0 to 4.
     */
    boolean[] btn_repeat_and_shuffle_on = new boolean[5];
    boolean Time_on;
    
    int volume_percent;
    String sleep_count = "180";
    boolean timer_show = false;
    boolean Snooze_Feature = false;
    boolean tuner_support = false;
    boolean alarm_or_sleep_support = false;
    int angle = 0;
    boolean play_routine_lock;
    int Mobile_Repeat_index;
    boolean D;
    String TAG;
    ImgTextSet ImS;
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
    Paint Mhz_pt;
    Paint recording_img_pt;
    Paint non_activity;
    Paint alarm_item_title_non_activity;
    Paint alarm_item_sub_non_activity;
    String Version_Info;
    int screen_orientation;
    list lt;
    int deviceWidth;
    int deviceHeight;
    int btn_android_i;
    int btn_tuner_i;
    int btn_media_i;
    int btn_setting_i;
    int btn_play_i;
    int btn_next_i;
    int btn_pre_i;
    int btn_listopen_i;
    int i;
    
    /**
     * This draws the whole screen in layers on each call: the background, then the screen for
     * state, then the sound icon, volume and navigation buttons shared by all states. Later draws
     * cover earlier ones, so the call order decides what ends up on top. Disabled controls are
     * drawn with the non_activity paints.
     */
    private void Paint(Canvas canvas)
    {
    	Paint back_pt = new Paint();
		back_pt.setColor(Color.BLACK);
		// The full view is filled with black before the background image, so any area the image
		// does not cover is black.
		canvas.drawRect(new Rect(0, 0, deviceWidth, deviceHeight), back_pt);
		
		drawBitmap_ImgLoc(ImS.back, null);
		
		drawBitmap_ImgLoc(ImS.back_info, null);

		if (!spp_connected)
		{
			// 폰트 싸이즈 조절
			if ((int) TEMP_VALUE[1] == 2){
			// The paint is shared between frames, so the size is put back right after this one
			// string. Without the restore the text would shrink by another 10% on every redraw.
			// This applies only when TEMP_VALUE[1] as an int is 2, the same index that picks
			// entries from the string arrays below.
			float Orginal_FontSize = spp_connection_info_pt.getTextSize();
			spp_connection_info_pt.setTextSize((int)(Orginal_FontSize * 0.9));
			canvas.drawText(ImS.SPP_CONNECTION_INFO.text, ImS.SPP_CONNECTION_INFO.x, ImS.SPP_CONNECTION_INFO.y, spp_connection_info_pt);
			spp_connection_info_pt.setTextSize((int)Orginal_FontSize);
			}else{
				canvas.drawText(ImS.SPP_CONNECTION_INFO.text, ImS.SPP_CONNECTION_INFO.x, ImS.SPP_CONNECTION_INFO.y, spp_connection_info_pt);
			}
		}
		
		switch(state)
		{
		///////////////////////////////////////////////////////////////////////////// 		
		case 96 : // Tuner
			drawBitmap_ImgLoc(ImS.lcd_title_tuner, null);
			
			drawBitmap_ImgLoc(ImS.tuner_disk, null);
			
			if (spp_connected) {
				if (Feature_Check(2)) { 
					drawBitmap_ImgLoc(ImS.btn_eq[btn_eq_i], null);
					// setColor also sets alpha, to 255 for an rgb colour, so setAlpha has to
					// follow it. The eq paint is shared, and without this it would keep whatever
					// alpha the last frame left on it.
					eq.setColor(Color.rgb(241, 241, 241));
					eq.setAlpha(255);
					canvas.drawText(ImS.EQ_NAME.text, ImS.EQ_NAME.x, ImS.EQ_NAME.y, eq);
				}
				else { 
					drawBitmap_ImgLoc(ImS.btn_eq[btn_eq_i], non_activity);
					eq.setColor(Color.rgb(241, 241, 241));
					eq.setAlpha(100);
					canvas.drawText(ImS.EQ_NAME.text, ImS.EQ_NAME.x, ImS.EQ_NAME.y, eq); 
				}
			}
			else drawBitmap_ImgLoc(ImS.btn_eq[btn_eq_i], non_activity);
			if (Feature_Check(0)){ 
				drawBitmap_ImgLoc(ImS.btn_tuner_volum_down[btn_volume_down_i], null);
				drawBitmap_ImgLoc(ImS.btn_tuner_volum_up[btn_volume_up_i], null);
			}
			else{ 
				drawBitmap_ImgLoc(ImS.btn_tuner_volum_down[btn_volume_down_i], non_activity);
				drawBitmap_ImgLoc(ImS.btn_tuner_volum_up[btn_volume_up_i], non_activity);
			}
			if (Feature_Check(12)){ 
				drawBitmap_ImgLoc(ImS.btn_tuner_next[btn_next_i], null);
				drawBitmap_ImgLoc(ImS.btn_tuner_pre[btn_pre_i], null);}
			else{ 
				drawBitmap_ImgLoc(ImS.btn_tuner_next[btn_next_i], non_activity);
				drawBitmap_ImgLoc(ImS.btn_tuner_pre[btn_pre_i], non_activity);}
			
			
			canvas.drawText("Tuner", ImS.FUNCTION_NAME.x, ImS.FUNCTION_NAME.y, funtion_title_pt);

			// Index 1 is drawn plain and index 2 with recording_img_pt. The mobile screen uses
			// index 0 only.
			if (spp_connected && Feature_Check(6))
			{
				drawBitmap_ImgLoc(ImS.btn_rec_copy[1], null);
				drawBitmap_ImgLoc(ImS.btn_rec_copy[2], recording_img_pt);
			}			
			// radio_state 0 draws the FM dial, 1 draws nothing, and 2 draws the DAB controls. -1
			// and any other value only log.
			switch(radio_state)
			{
			//////////////////////////////////////////////////////////////
			case 0 : // FM
				
				if (spp_connected) drawBitmap_ImgLoc(ImS.btn_fm_mode[btn_mode_i], null);
				else drawBitmap_ImgLoc(ImS.btn_fm_mode[btn_mode_i], non_activity);
				
				drawBitmap_ImgLoc(ImS.fm_frequency_symbol, null);
				
				drawBitmap_ImgLoc(ImS.fm_disk, null);
				
				// 주파수에 맞춰 바늘 각도 계산
				canvas.save();
				// Only a frequency text containing a point moves the needle. Otherwise angle is
				// left as it is, and because it is a field the needle stays where the previous
				// frame put it.
				if(ImS.FREQUENCY.text.contains("."))
				{
					// Both sides of the point must be plain digits, or parseInt throws in the
					// middle of drawing. Any part after a second point is ignored.
					String[] data = ImS.FREQUENCY.text.split("\\.");
					
					float frequency = Integer.parseInt(data[0]);
					// cipher becomes 10 raised to the number of fraction digits, so "98.5" gives 5
					// / 10 = 0.5 and "98.05" gives 5 / 100 = 0.05. The float divisor keeps the
					// fraction from being lost to integer division.
					float cipher = 1;
					for(i=0; i<data[1].length(); i++ ) 
					{	cipher *= 10;}
					frequency += (float)(Integer.parseInt(data[1]) / cipher);
							
					// The needle angle is linear in frequency at 4.5 degrees per MHz, with 70 MHz
					// at -90. For 98.5 MHz, (70 - 98.5) * 4.5 = -128.25. The int cast truncates
					// toward zero to -128, so the angle is -90 + 128 = 38 degrees.
					angle = -90 - (int)((70 - frequency) * 4.5); // 4.5 = 360/80
				}

				// The rotation pivots on the arrow's centre, using its bitmap size scaled by
				// ratio_value, so the needle turns in place and not around the canvas origin.
				canvas.rotate(angle, (ImS.fm_arrow.x + (int) (ImS.fm_arrow.BitImg.getWidth() * ratio_value / 2.0)),
						(ImS.fm_arrow.y + (int) (ImS.fm_arrow.BitImg.getHeight() * ratio_value / 2.0)));
				drawBitmap_ImgLoc(ImS.fm_arrow, null);
				// This undoes the rotation pushed by the save before the frequency check, so only
				// the arrow is drawn rotated and everything after it is drawn upright.
				canvas.restore();
				
				canvas.drawText("FM " + ImS.FREQUENCY.text, ImS.FREQUENCY.x, ImS.FREQUENCY.y, frequency_pt);
				canvas.drawText("MHz", ImS.tuner_bar.x - (int)(6*ratio_value), ImS.Mhz.y, Mhz_pt);

				// The station name and its bar appear only when the FM_RDS_PS text is non-empty.
				if (!ImS.FM_RDS_PS.text.equals(""))
				{
					drawBitmap_ImgLoc(ImS.tuner_bar, null);
					canvas.drawText(ImS.FM_RDS_PS.text, ImS.FM_RDS_PS.x, ImS.FM_RDS_PS.y, frequency_pt);
				}
				
				break;
			//////////////////////////////////////////////////////////////
			case 1 : // AM
				if (D) Log.i(TAG, "Media State AM, Do Not Draw");
				break;
			//////////////////////////////////////////////////////////////
			case 2: // DAB
			
				if (spp_connected) {
					drawBitmap_ImgLoc(ImS.btn_dab_mode[btn_mode_i], null);
					drawBitmap_ImgLoc(ImS.btn_dab_scan[btn_scan_i], null);
					drawBitmap_ImgLoc(ImS.btn_dab_play[btn_dab_play_i], null);
				}
				else {
					drawBitmap_ImgLoc(ImS.btn_dab_mode[btn_mode_i], non_activity);
					drawBitmap_ImgLoc(ImS.btn_dab_scan[btn_scan_i], non_activity);
					drawBitmap_ImgLoc(ImS.btn_dab_play[btn_dab_play_i], non_activity);
				}
				
				// dab_state 3 adds the no-service image. dab_state 0 replaces the channel text
				// with the scanning message.
				if (dab_state == 3) // No Service
					drawBitmap_ImgLoc(ImS.noservice, null);
				if (dab_state == 0) // Scanning
				{ 
					canvas.drawText("DAB Scanning...", ImS.DAB_FREQUENCY.x, ImS.DAB_FREQUENCY.y, lcd_title_pt);
				}
				else
				{ 	
					canvas.drawText("DAB " + ImS.DAB_channel.text, ImS.DAB_FREQUENCY.x, ImS.DAB_FREQUENCY.y, lcd_title_pt);
				}
					
				break;
			//////////////////////////////////////////////////////////////
			default: if(D) Log.i(TAG, "Radio State Case - Default");
				break;
			}
			
			if (rec_state) // 녹음 중
			{
				drawBitmap_ImgLoc(ImS.lcd_recording, null);
				canvas.drawText("Recording... | " + ImS.RECORDING_TIME.text,
						ImS.RECORDING_TIME.x, ImS.RECORDING_TIME.y, recording_pt);
			}
			
			// The preset line is drawn only when a preset number text is set.
			if (!ImS.PRESET_NUMBER.text.equals(""))
				canvas.drawText("PRESET CH " + ImS.PRESET_NUMBER.text,
						ImS.PRESET_NUMBER.x, ImS.PRESET_NUMBER.y, preset_number_pt);

			if (spp_connected){
				drawBitmap_ImgLoc(ImS.preset_text, null);
				drawBitmap_ImgLoc(ImS.btn_preset_up[btn_preset_up_i], null);
				drawBitmap_ImgLoc(ImS.btn_preset_down[btn_preset_down_i], null);
			}
			else {
				drawBitmap_ImgLoc(ImS.preset_text, non_activity);
				drawBitmap_ImgLoc(ImS.btn_preset_up[btn_preset_up_i], non_activity);
				drawBitmap_ImgLoc(ImS.btn_preset_down[btn_preset_down_i], non_activity);
			}
			break;
			
		///////////////////////////////////////////////////////////////////////////// 		
		case 97 : // Audio
			// Main Audio Title 이미지 그리기 
				drawBitmap_ImgLoc(ImS.lcd_title_audio, null);          
				drawBitmap_ImgLoc(ImS.disk, null);
			
			{// Music List 버튼
				if (Feature_Check(15)) drawBitmap_ImgLoc(ImS.btn_listopen[btn_listopen_i], null);
				else drawBitmap_ImgLoc(ImS.btn_listopen[btn_listopen_i], non_activity);
			}
			{// Previous, Next, Play/Pause Button
				if (Feature_Check(12)){
					drawBitmap_ImgLoc(ImS.btn_next[btn_next_i], null);
					drawBitmap_ImgLoc(ImS.btn_pre[btn_pre_i], null);
					
					// For media_state 3 and 9 the iPod play button is drawn whatever
					// media_play_state is. Other sources show pause while media_play_state is 2
					// and play otherwise.
					if (media_state == 3 || media_state == 9)
						drawBitmap_ImgLoc(ImS.btn_play_ipod[btn_play_i], null);
					else
					{
						if (media_play_state == 2) 
							drawBitmap_ImgLoc(ImS.btn_pause[btn_play_i], null);
						else
							drawBitmap_ImgLoc(ImS.btn_play[btn_play_i], null);
					}
				}
				else{
					drawBitmap_ImgLoc(ImS.btn_next[btn_next_i], non_activity);
					drawBitmap_ImgLoc(ImS.btn_pre[btn_pre_i], non_activity);

					if (media_state == 3 || media_state == 9)
						drawBitmap_ImgLoc(ImS.btn_play_ipod[btn_play_i], non_activity);
					else
					{
						if (media_play_state == 2) 
							drawBitmap_ImgLoc(ImS.btn_pause[btn_play_i], non_activity);
						else
							drawBitmap_ImgLoc(ImS.btn_play[btn_play_i], non_activity);
					}
				}
			}
			// 녹음 & 복사 버튼 출력
			if (spp_connected && (Feature_Check(6) || Feature_Check(5)) )
			{
				drawBitmap_ImgLoc(ImS.btn_rec_copy[1], null);
				drawBitmap_ImgLoc(ImS.btn_rec_copy[2], recording_img_pt);
			}
			{//Repeat & Shuffle 버튼 출력
				// In other sources the repeat button is active when the current Repeat_Feature
				// entry is set and no external input is on. For media_state 3 and 9, feature 18
				// decides instead.
				if ((Repeat_Feature[Repeat_index] && !External_Input_Mode && (media_state != 3 && media_state != 9) )  // 노멀 모드
				|| (Feature_Check(18) && (media_state == 3 || media_state == 9 ))) // Ipod, MediaPort
				{
					// Repeat_index selects both the on flag and the image, so it must stay below
					// 5, the length of btn_repeat_and_shuffle_on.
					if (btn_repeat_and_shuffle_on[Repeat_index])
						drawBitmap_ImgLoc(ImS.btn_repeat_and_shuffle_on[Repeat_index], null);
					else
						drawBitmap_ImgLoc(ImS.btn_repeat_and_shuffle[Repeat_index], null);
				}
				else 
				{
					if (btn_repeat_and_shuffle_on[Repeat_index])
						drawBitmap_ImgLoc(ImS.btn_repeat_and_shuffle_on[Repeat_index], non_activity);
					else
						drawBitmap_ImgLoc(ImS.btn_repeat_and_shuffle[Repeat_index], non_activity);
				}
			}
			// 볼륨 업다운 
			if (Feature_Check(0)) {
				drawBitmap_ImgLoc(ImS.btn_volum_down[btn_volume_down_i], null);
				drawBitmap_ImgLoc(ImS.btn_volum_up[btn_volume_up_i], null);}
			else{
				drawBitmap_ImgLoc(ImS.btn_volum_down[btn_volume_down_i], non_activity);
				drawBitmap_ImgLoc(ImS.btn_volum_up[btn_volume_up_i], non_activity);}  
			
			if (spp_connected){
				if (Feature_Check(2)){
					drawBitmap_ImgLoc(ImS.btn_eq[btn_eq_i], null);
					eq.setColor(Color.rgb(241, 241, 241));
					eq.setAlpha(255);
					canvas.drawText(ImS.EQ_NAME.text, ImS.EQ_NAME.x, ImS.EQ_NAME.y, eq); }
				else { 
					drawBitmap_ImgLoc(ImS.btn_eq[btn_eq_i], non_activity);
					eq.setColor(Color.rgb(241, 241, 241));
					eq.setAlpha(100);
					canvas.drawText(ImS.EQ_NAME.text, ImS.EQ_NAME.x, ImS.EQ_NAME.y, eq); }
			} else drawBitmap_ImgLoc(ImS.btn_eq[btn_eq_i], non_activity);
			
			canvas.drawText("Audio", ImS.FUNCTION_NAME.x, ImS.FUNCTION_NAME.y, funtion_title_pt);
			
			if (spp_connected)
			{
				// Any value without a case, including the initial -1, draws no mode button.
				switch(media_state)
				{
				case 0 : // CD
					drawBitmap_ImgLoc(ImS.btn_cd_mode[btn_mode_i], null);
					break;
					
				case 7 : // Tape
					drawBitmap_ImgLoc(ImS.btn_tape_mode[btn_mode_i], null);
					break;
				case 4 : // Portable
					drawBitmap_ImgLoc(ImS.btn_portable_mode[btn_mode_i], null);
					break;
				case 1 : // USB
				case 2 :
					drawBitmap_ImgLoc(ImS.btn_usb_mode[btn_mode_i], null);
					break;
				case 8 : // SD
					drawBitmap_ImgLoc(ImS.btn_sd_mode[btn_mode_i], null);
					break;
				case 3 : // iPod
					drawBitmap_ImgLoc(ImS.btn_ipod_mode[btn_mode_i], null);
					break;
				case 5 : // AUX
				case 6 :
					drawBitmap_ImgLoc(ImS.btn_aux_mode[btn_mode_i], null);
					break;	 
				case 9 : // AirPlay
					drawBitmap_ImgLoc(ImS.btn_airplay_mode[btn_mode_i], null);
					break;
				default :
					break;
				} 
			} else drawBitmap_ImgLoc(ImS.btn_notconnect[btn_mode_i], non_activity); 
			
				// MusicTitle 출력
				if(D && ImS.ID3_TAG==null) Log.i(TAG, "ImS.ID3_TAG: " + ImS.ID3_TAG);
				if(D && ImS.ID3_TAG.text==null) Log.i(TAG, "ImS.ID3_TAG.text: " + ImS.ID3_TAG.text);
				// ID3_TAG and its text are used here as they are. The debug logs above only report
				// null and do not stop this call.
				Dynamic_Draw_Text(ImS.ID3_TAG.text, ImS.ID3_TAG.x, ImS.ID3_TAG.y, scroll_range_ID3TAG);
				
				// 시간 및 Bottom Time 출력
				if (!(media_state == 4 || media_state == 5 || media_state == 6 || media_state == 7 || media_play_state == 0) ) //Portable, AUX, Tape, 정지 상태에서는 출력 X
				{
					// This block is skipped for media_state 4 to 7 and when media_play_state is 0,
					// so no pause/play title or time is drawn there.
					if (media_play_state == 1) {
						drawBitmap_ImgLoc(ImS.lcd_title_pause, null);
					} else {
						drawBitmap_ImgLoc(ImS.lcd_title_play, null);
					}
					// The time text is hidden while pause_display_flag is set or while recording.
					// In the recording case the recording line drawn after this block is shown
					// instead.
					if (!pause_display_flag && !rec_state)
					{
						// 시간 출력 
						canvas.drawText(ImS.TIME.text, ImS.TIME.x, ImS.TIME.y, time_pt);

					}
				}

			// This is drawn last in the Audio case, so nothing else in the case covers the
			// recording indicator.
			if (rec_state) // 녹음 중
			{
				drawBitmap_ImgLoc(ImS.lcd_recording, null);
				canvas.drawText("Recording... | " + ImS.RECORDING_TIME.text,
						ImS.RECORDING_TIME.x, ImS.RECORDING_TIME.y, recording_pt);
			}
			break;
		///////////////////////////////////////////////////////////////////////////// 		
		case 98: // Mobile
			// Mobile의 title 출력
			drawBitmap_ImgLoc(ImS.lcd_title_mobile, null);     
			drawBitmap_ImgLoc(ImS.disk, null);
			
			{//Previous, Next, Play/Pause Button

				// In the mobile screen the transport buttons are always enabled while
				// disconnected. Once connected, Feature[0][12] decides.
				if ((spp_connected && Feature[0][12]) || !spp_connected)
				{ 
					drawBitmap_ImgLoc(ImS.btn_next[btn_next_i], null);
					drawBitmap_ImgLoc(ImS.btn_pre[btn_pre_i], null);
					if (mobile_play_state == 2) 
						drawBitmap_ImgLoc(ImS.btn_pause[btn_play_i], null);
					else
						drawBitmap_ImgLoc(ImS.btn_play[btn_play_i], null);
				}
				else 
				{
					drawBitmap_ImgLoc(ImS.btn_next[btn_next_i], non_activity);
					drawBitmap_ImgLoc(ImS.btn_pre[btn_pre_i], non_activity);
					if (mobile_play_state == 2) 
						drawBitmap_ImgLoc(ImS.btn_pause[btn_play_i], non_activity);
					else
						drawBitmap_ImgLoc(ImS.btn_play[btn_play_i], non_activity);
				}
			}
			// Music List 버튼 출력
			drawBitmap_ImgLoc(ImS.btn_listopen[btn_listopen_i], null);
			
			// Repeat 버튼 출력
			if (btn_repeat_and_shuffle_on[Mobile_Repeat_index])
				drawBitmap_ImgLoc(ImS.btn_repeat_and_shuffle_on[Mobile_Repeat_index], null);
			else
				drawBitmap_ImgLoc(ImS.btn_repeat_and_shuffle[Mobile_Repeat_index], null);
			
			// 녹음 버튼 출력
			if (spp_connected && Feature[0][6])
				drawBitmap_ImgLoc(ImS.btn_rec_copy[0], null); // 녹음 (mobile은 copy 제외)
			
			// EQ 버튼 출력
			if (spp_connected)
			{
				if (Feature[0][2]) {
					eq.setColor(Color.rgb(241, 241, 241));
					eq.setAlpha(255);
					drawBitmap_ImgLoc(ImS.btn_eq[btn_eq_i], null);
					canvas.drawText(ImS.EQ_NAME.text, ImS.EQ_NAME.x, ImS.EQ_NAME.y, eq);}
				else { 
					drawBitmap_ImgLoc(ImS.btn_eq[btn_eq_i], non_activity);
					eq.setColor(Color.rgb(241, 241, 241));
					eq.setAlpha(100);
					canvas.drawText(ImS.EQ_NAME.text, ImS.EQ_NAME.x, ImS.EQ_NAME.y, eq); }
			} else drawBitmap_ImgLoc(ImS.btn_eq[btn_eq_i], non_activity);
			
			// 볼륨 업다운 
			if (Feature[0][0] && spp_connected) {
				drawBitmap_ImgLoc(ImS.btn_volum_down[btn_volume_down_i], null);
				drawBitmap_ImgLoc(ImS.btn_volum_up[btn_volume_up_i], null);}
			else{
				drawBitmap_ImgLoc(ImS.btn_volum_down[btn_volume_down_i], non_activity);
				drawBitmap_ImgLoc(ImS.btn_volum_up[btn_volume_up_i], non_activity); }  	
			
			canvas.drawText("Mobile", ImS.FUNCTION_NAME.x, ImS.FUNCTION_NAME.y, funtion_title_pt);

 			// While play_routine_lock is set the player is not queried. MP3TIME keeps its last
 			// text, and that text is still drawn below when Time_on is set.
 			if (!play_routine_lock)
			{
				//현재 플레이 시간 
				int buf = mp.getCurrentPosition();
				// getCurrentPosition returns milliseconds. For example, 125000 ms is 125 s, which
				// is 2 min 5 s and is shown as "02:05".
				buf = buf/1000;
				int min = buf/60; 
				int sec = buf%60; 
				String buf2, buf3;
				if (min<10) buf2 = "0"+min; else buf2 = ""+min;
				if (sec<10) buf3 = "0"+sec; else buf3 = ""+sec;
				// Minutes above 99 keep only their last two digits, so 100 minutes shows as "00".
				if (buf2.length() > 2) {
			        buf2 = buf2.substring(buf2.length() - 2, buf2.length()); }
		        // Drawing has a side effect here. While autocount_true is set, every frame seeks
		        // the shared player back to the start and shows 00:00.
		        if (autocount_true){
		        	mp.seekTo(0);
		        	ImS.MP3TIME.text = "00:00";
		        }
		        else{
		        	ImS.MP3TIME.text = buf2 + ":" + buf3;}
			} 
			
			// 곡 제목 출력
			if (mobile_play_state != 0)
			{
				// While locked, no title is drawn and PLAYING_SONG_INFO is left unchanged.
				if (!play_routine_lock)
				{
					// Type_save_song picks the source. 0 uses the total lists, 2 and 7 the saved
					// lists, and 5 the single now-playing strings; any other value draws no title.
					// For 0, 2 and 7, list.currentPosition must be a valid index into both the
					// song list and the path list of that source. PLAYING_SONG_INFO is rewritten
					// on every frame, with the title at [0] and the path at [1].
					switch (list.Type_save_song) {
					
					case 0 :
						
						Dynamic_Draw_Text(list.song_list_total.get(list.currentPosition), ImS.ID3_TAG.x, ImS.ID3_TAG.y, scroll_range_ID3TAG); 
						PLAYING_SONG_INFO[0] = list.song_list_total.get(list.currentPosition);
						PLAYING_SONG_INFO[1] = list.path_list_total.get(list.currentPosition);
		     
						break;

					case 2 :
					case 7 :
						
						Dynamic_Draw_Text(list.song_list_save.get(list.currentPosition), ImS.ID3_TAG.x, ImS.ID3_TAG.y, scroll_range_ID3TAG); 
						PLAYING_SONG_INFO[0] = list.song_list_save.get(list.currentPosition);
						PLAYING_SONG_INFO[1] = list.path_list_save.get(list.currentPosition);
						
						break;
					
					case 5 : 
						
						Dynamic_Draw_Text(list.song_list_now_play, ImS.ID3_TAG.x, ImS.ID3_TAG.y, scroll_range_ID3TAG); 
						PLAYING_SONG_INFO[0] = list.song_list_now_play;
						PLAYING_SONG_INFO[1] = list.path_list_now_play;
						break;
						
					default :
						break;	 
					}
				}
			}
			else if (mobile_play_state == 0)
			{
				Dynamic_Draw_Text("Welcome to LG Bluetooth Remote", ImS.ID3_TAG.x, ImS.ID3_TAG.y, scroll_range_ID3TAG);
			}
				

			// 시간 출력
			if (Time_on)
			{
				// mobile_play_state 1 draws the pause title and 2 the play title; any other value
				// draws neither. MP3TIME is still drawn unless pause_display_flag is set.
				if (mobile_play_state == 1)  
				{
					drawBitmap_ImgLoc(ImS.lcd_title_pause, null);
					
				} 
				else if (mobile_play_state == 2)
				{
					drawBitmap_ImgLoc(ImS.lcd_title_play, null);     	 
				}
				if (!pause_display_flag)
				{
					canvas.drawText(ImS.MP3TIME.text, ImS.MP3TIME.x, ImS.MP3TIME.y, time_pt);      
				}
			}
			break;
			
		///////////////////////////////////////////////////////////////////////////// 		
		case 99 : // Alarm

			drawBitmap_ImgLoc(ImS.lcd_title_alarm, null);
			canvas.drawText("Alarm clock & Sleep mode", ImS.LCD_ALARM_TITLE.x, ImS.LCD_ALARM_TITLE.y, lcd_title_pt);
		 
			canvas.drawText("Alarm", ImS.FUNCTION_NAME.x, ImS.FUNCTION_NAME.y, funtion_title_pt);
			
			// Alarm 
			drawBitmap_ImgLoc(ImS.alarm_bg1, null);
				
			// 대제목
			canvas.drawText(ALARM_CLOCK[(int) TEMP_VALUE[1]], ImS.ALARM_TITLE_CLOCK.x, ImS.ALARM_TITLE_CLOCK.y, alarm_title_pt);
			
			// ALARM Read mode
			if (spp_connected){
				canvas.drawText(ImS.EQ_NAME.text, ImS.EQ_NAME.x, ImS.EQ_NAME.y, eq); 
			}
			// The alarm items are drawn active when either the alarm or the snooze feature is set.
			// Otherwise they are drawn with the non_activity paints.
			if (Alarm_Feature || Snooze_Feature) {
				// ALARM ON/OFF  
				canvas.drawText(ALARM_ONOFF[(int) TEMP_VALUE[1]], ImS.ALARM_SUB_ON_OFF.x, ImS.ALARM_SUB_ON_OFF.y, alarm_setting_item_title_pt);
				drawBitmap_ImgLoc(ImS.btn_alarm_check[btn_alarm_check_i], null);
				// ALARM TIME
				canvas.drawText(DIALOG_TITLE_TIME[(int) TEMP_VALUE[1]], ImS.ALARM_SUB_TIME.x, ImS.ALARM_SUB_TIME.y, alarm_setting_item_title_pt);
				drawBitmap_ImgLoc(ImS.time_arraw, null);
				// ALARM SOUND
				canvas.drawText(ALARM_SOUND[(int) TEMP_VALUE[1]], ImS.ALARM_SUB_SOUND.x, ImS.ALARM_SUB_SOUND.y, alarm_setting_item_title_pt);
				canvas.drawText(ImS.ALARM_ITEM_SOUND.text, ImS.ALARM_ITEM_SOUND.x, ImS.ALARM_ITEM_SOUND.y, alarm_setting_item_sub_pt);
				drawBitmap_ImgLoc(ImS.sound_arraw, null);
				// ALARM VOLUME
				canvas.drawText(ALARM_VOLUME[(int) TEMP_VALUE[1]], ImS.ALARM_SUB_VOLUME.x, ImS.ALARM_SUB_VOLUME.y, alarm_setting_item_title_pt);
				drawBitmap_ImgLoc(ImS.volume_back, null);
				// The fill paint is shared, so its alpha is set on every frame: 255 here and 100
				// in the disabled branch.
				ImS.volume_fill.paint.setAlpha(255);
				// The fill ends just past the middle of the volume knob: the bar's x plus half its
				// scaled width plus 2. With x 100, width 40 and ratio_value 1.5 that is 100 + 60 /
				// 2 + 2 = 132.
				ImS.volume_fill.rb_x = (ImS.btn_volume_bar.x + (int)(ImS.btn_volume_bar.BitImg.getWidth() * ratio_value)/2 + 2);
				canvas.drawRect(new Rect(ImS.volume_fill.x, ImS.volume_fill.y, ImS.volume_fill.rb_x, ImS.volume_fill.rb_y), ImS.volume_fill.paint);
				drawBitmap_ImgLoc(ImS.btn_volume_bar, null);
			}
			else {
				// ALARM ON/OFF   
				canvas.drawText(ALARM_ONOFF[(int) TEMP_VALUE[1]], ImS.ALARM_SUB_ON_OFF.x, ImS.ALARM_SUB_ON_OFF.y, alarm_item_title_non_activity);
				drawBitmap_ImgLoc(ImS.btn_alarm_check[btn_alarm_check_i], non_activity);
				// ALARM TIME  
				canvas.drawText(DIALOG_TITLE_TIME[(int) TEMP_VALUE[1]], ImS.ALARM_SUB_TIME.x, ImS.ALARM_SUB_TIME.y, alarm_item_title_non_activity);
				drawBitmap_ImgLoc(ImS.time_arraw, non_activity);
				// ALARM SOUND   
				canvas.drawText(ALARM_SOUND[(int) TEMP_VALUE[1]], ImS.ALARM_SUB_SOUND.x, ImS.ALARM_SUB_SOUND.y, alarm_item_title_non_activity);
				canvas.drawText(ImS.ALARM_ITEM_SOUND.text, ImS.ALARM_ITEM_SOUND.x, ImS.ALARM_ITEM_SOUND.y, alarm_item_sub_non_activity);
				drawBitmap_ImgLoc(ImS.sound_arraw, non_activity);
				// ALARM VOLUME   
				canvas.drawText(ALARM_VOLUME[(int) TEMP_VALUE[1]], ImS.ALARM_SUB_VOLUME.x, ImS.ALARM_SUB_VOLUME.y, alarm_item_title_non_activity);
				drawBitmap_ImgLoc(ImS.volume_back, non_activity);
				ImS.volume_fill.paint.setAlpha(100);
				ImS.volume_fill.rb_x = (ImS.btn_volume_bar.x + (int)(ImS.btn_volume_bar.BitImg.getWidth() * ratio_value)/2 + 2);
				canvas.drawRect(new Rect(ImS.volume_fill.x, ImS.volume_fill.y, ImS.volume_fill.rb_x, ImS.volume_fill.rb_y), ImS.volume_fill.paint);
				drawBitmap_ImgLoc(ImS.btn_volume_bar, non_activity);
			}
				
			drawBitmap_ImgLoc(ImS.onoff_line, null);
			drawBitmap_ImgLoc(ImS.time_line, null);
			drawBitmap_ImgLoc(ImS.sound_line, null);
			drawBitmap_ImgLoc(ImS.volume_line, null);
			
			// ALARM ON/OFF Time
			if (!Snooze_Feature){
				// Snooze_Feature is always false inside this branch, so only Alarm_Feature decides
				// which paint is used.
				if (Alarm_Feature || Snooze_Feature) {
					canvas.drawText("On", ImS.ALARM_ITEM_ON.x, ImS.ALARM_ITEM_ON.y, alarm_setting_item_sub_pt);
					canvas.drawText("/Off", ImS.ALARM_ITEM_OFF.x, ImS.ALARM_ITEM_OFF.y, alarm_setting_item_sub_pt);
					// This alpha only takes effect on the on and off time strings drawn next with
					// alarm_setting_item_onofftime_pt.
					alarm_setting_item_onofftime_pt.setAlpha(255);
				}
				else {
					 
					canvas.drawText("On", ImS.ALARM_ITEM_ON.x, ImS.ALARM_ITEM_ON.y, alarm_item_sub_non_activity);
					canvas.drawText("/Off", ImS.ALARM_ITEM_OFF.x, ImS.ALARM_ITEM_OFF.y, alarm_item_sub_non_activity);		
					alarm_setting_item_onofftime_pt.setAlpha(100);
				}   
				
				//ALARM ONTIME 
				if (alarm_on_hour>11) { // PM 시간 
					// Hours 0 to 23 are shown in 12-hour form with a two-digit hour and minute. So
					// 0:05 is "AM 12:05", 9:30 is "AM 09:30", 12:07 is "PM 12:07", 13:05 is "PM
					// 01:05" and 22:30 is "PM 10:30". The same branches repeat for the off time
					// and in snooze mode.
					if (alarm_on_hour==12) { // 12:00PM
						if (alarm_on_minute < 10) 
							canvas.drawText("PM 12:0"+alarm_on_minute, ImS.ALARM_ITEM_ONTIME.x, ImS.ALARM_ITEM_ONTIME.y, alarm_setting_item_onofftime_pt ); 
						else 
							canvas.drawText("PM 12:"+alarm_on_minute, ImS.ALARM_ITEM_ONTIME.x, ImS.ALARM_ITEM_ONTIME.y, alarm_setting_item_onofftime_pt);
					} else if (alarm_on_hour-12<10) { //PM 0X:XX    / 13:XX ~ 21:XX 까지
						if (alarm_on_minute < 10)  
							canvas.drawText("PM 0"+(alarm_on_hour-12)+":0"+alarm_on_minute, ImS.ALARM_ITEM_ONTIME.x, ImS.ALARM_ITEM_ONTIME.y, alarm_setting_item_onofftime_pt );
						else  
							canvas.drawText("PM 0"+(alarm_on_hour-12)+":"+alarm_on_minute, ImS.ALARM_ITEM_ONTIME.x, ImS.ALARM_ITEM_ONTIME.y, alarm_setting_item_onofftime_pt );
					} else { //PM XX:XX    / 22:XX ~ 23:XX 까지
						if (alarm_on_minute < 10)  
							canvas.drawText("PM "+(alarm_on_hour-12)+":0"+alarm_on_minute, ImS.ALARM_ITEM_ONTIME.x, ImS.ALARM_ITEM_ONTIME.y, alarm_setting_item_onofftime_pt ); 
						else 
							canvas.drawText("PM "+(alarm_on_hour-12)+":"+alarm_on_minute, ImS.ALARM_ITEM_ONTIME.x, ImS.ALARM_ITEM_ONTIME.y, alarm_setting_item_onofftime_pt ); 
					} 
				} else { // AM시간
					if (alarm_on_hour==0){ // 00:XX  / 12:XXAM
						if (alarm_on_minute < 10) 
							canvas.drawText("AM 12:0"+alarm_on_minute, ImS.ALARM_ITEM_ONTIME.x, ImS.ALARM_ITEM_ONTIME.y, alarm_setting_item_onofftime_pt ); 
						else 
							canvas.drawText("AM 12:"+alarm_on_minute, ImS.ALARM_ITEM_ONTIME.x, ImS.ALARM_ITEM_ONTIME.y, alarm_setting_item_onofftime_pt ); 
					} else if (alarm_on_hour<10) { // AM 0X:XX /01:XXAM ~ 09:XXAM 
						if (alarm_on_minute < 10)     
							canvas.drawText("AM 0"+alarm_on_hour+":0"+alarm_on_minute, ImS.ALARM_ITEM_ONTIME.x, ImS.ALARM_ITEM_ONTIME.y, alarm_setting_item_onofftime_pt );  
						else  
							canvas.drawText("AM 0"+alarm_on_hour+":"+alarm_on_minute, ImS.ALARM_ITEM_ONTIME.x, ImS.ALARM_ITEM_ONTIME.y, alarm_setting_item_onofftime_pt );  
					} else { // AM XX:XX  // 10:XXAM ~ 11:XXAM 
						if (alarm_on_minute < 10)
							canvas.drawText("AM "+alarm_on_hour+":0"+alarm_on_minute, ImS.ALARM_ITEM_ONTIME.x, ImS.ALARM_ITEM_ONTIME.y, alarm_setting_item_onofftime_pt ); 
						else
							canvas.drawText("AM "+alarm_on_hour+":"+alarm_on_minute, ImS.ALARM_ITEM_ONTIME.x, ImS.ALARM_ITEM_ONTIME.y, alarm_setting_item_onofftime_pt ); 
					}
				}
				
				//ALARM OFFTIME
				if (alarm_off_hour>11) { // PM 시간 
						if (alarm_off_hour==12) { // 12:00PM
							if (alarm_off_minute < 10)
								canvas.drawText("PM 12:0"+alarm_off_minute, ImS.ALARM_ITEM_OFFTIME.x, ImS.ALARM_ITEM_OFFTIME.y, alarm_setting_item_onofftime_pt);
							else
								canvas.drawText("PM 12:"+alarm_off_minute, ImS.ALARM_ITEM_OFFTIME.x, ImS.ALARM_ITEM_OFFTIME.y, alarm_setting_item_onofftime_pt);
						} else if (alarm_off_hour-12<10) { //PM 0X:XX    / 13:XX ~ 21:XX 까지
							if (alarm_off_minute < 10)   
								canvas.drawText("PM 0"+(alarm_off_hour-12)+":0"+alarm_off_minute, ImS.ALARM_ITEM_OFFTIME.x, ImS.ALARM_ITEM_OFFTIME.y, alarm_setting_item_onofftime_pt );
							else 
								canvas.drawText("PM 0"+(alarm_off_hour-12)+":"+alarm_off_minute, ImS.ALARM_ITEM_OFFTIME.x, ImS.ALARM_ITEM_OFFTIME.y, alarm_setting_item_onofftime_pt );
						} else { //PM XX:XX    / 22:XX ~ 23:XX 까지
							if (alarm_off_minute < 10)    
								canvas.drawText("PM "+(alarm_off_hour-12)+":0"+alarm_off_minute, ImS.ALARM_ITEM_OFFTIME.x, ImS.ALARM_ITEM_OFFTIME.y, alarm_setting_item_onofftime_pt );
							else    
								canvas.drawText("PM "+(alarm_off_hour-12)+":"+alarm_off_minute, ImS.ALARM_ITEM_OFFTIME.x, ImS.ALARM_ITEM_OFFTIME.y, alarm_setting_item_onofftime_pt );
						} 
				} else { // AM시간
					if (alarm_off_hour==0){ // 00:XX  / 12:XXAM
						if (alarm_off_minute < 10)  
							canvas.drawText("AM 12:0"+alarm_off_minute, ImS.ALARM_ITEM_OFFTIME.x, ImS.ALARM_ITEM_OFFTIME.y, alarm_setting_item_onofftime_pt );
						else  
							canvas.drawText("AM 12:"+alarm_off_minute, ImS.ALARM_ITEM_OFFTIME.x, ImS.ALARM_ITEM_OFFTIME.y, alarm_setting_item_onofftime_pt );
					} else if (alarm_off_hour<10) { // AM 0X:XX /01:XXAM ~ 09:XXAM 
						if (alarm_off_minute < 10)    
							canvas.drawText("AM 0"+alarm_off_hour+":0"+alarm_off_minute, ImS.ALARM_ITEM_OFFTIME.x, ImS.ALARM_ITEM_OFFTIME.y, alarm_setting_item_onofftime_pt );  
						else   
							canvas.drawText("AM 0"+alarm_off_hour+":"+alarm_off_minute, ImS.ALARM_ITEM_OFFTIME.x, ImS.ALARM_ITEM_OFFTIME.y, alarm_setting_item_onofftime_pt );  
					} else { // AM XX:XX  // 10:XXAM ~ 11:XXAM 
						if (alarm_off_minute < 10)  
							canvas.drawText("AM "+alarm_off_hour+":0"+alarm_off_minute, ImS.ALARM_ITEM_OFFTIME.x, ImS.ALARM_ITEM_OFFTIME.y, alarm_setting_item_onofftime_pt );
						else  
							canvas.drawText("AM "+alarm_off_hour+":"+alarm_off_minute, ImS.ALARM_ITEM_OFFTIME.x, ImS.ALARM_ITEM_OFFTIME.y, alarm_setting_item_onofftime_pt );
					}
				}
			}
			else {
				//ALARM ON/OFF Time(Snooze Mode) 
				if (Alarm_Feature || Snooze_Feature) {
					canvas.drawText("On", ImS.ALARM_ITEM_ON.x, ImS.ALARM_ITEM_ON.y, alarm_setting_item_sub_pt);
					alarm_setting_item_onofftime_pt.setAlpha(255);
				}
				else {
					 
					canvas.drawText("On", ImS.ALARM_ITEM_ON.x, ImS.ALARM_ITEM_ON.y, alarm_item_sub_non_activity);	
					alarm_setting_item_onofftime_pt.setAlpha(100);
				}
				
				//ALARM ONTIME 
				if (alarm_on_hour>11) { // PM 시간 
					if (alarm_on_hour==12) { // 12:00PM
						if (alarm_on_minute < 10) 
							canvas.drawText("PM 12:0"+alarm_on_minute, ImS.ALARM_ITEM_ONTIME.x, ImS.ALARM_ITEM_ONTIME.y, alarm_setting_item_onofftime_pt ); 
						else 
							canvas.drawText("PM 12:"+alarm_on_minute, ImS.ALARM_ITEM_ONTIME.x, ImS.ALARM_ITEM_ONTIME.y, alarm_setting_item_onofftime_pt);
					} else if (alarm_on_hour-12<10) { //PM 0X:XX    / 13:XX ~ 21:XX 까지
						if (alarm_on_minute < 10)  
							canvas.drawText("PM 0"+(alarm_on_hour-12)+":0"+alarm_on_minute, ImS.ALARM_ITEM_ONTIME.x, ImS.ALARM_ITEM_ONTIME.y, alarm_setting_item_onofftime_pt );
						else  
							canvas.drawText("PM 0"+(alarm_on_hour-12)+":"+alarm_on_minute, ImS.ALARM_ITEM_ONTIME.x, ImS.ALARM_ITEM_ONTIME.y, alarm_setting_item_onofftime_pt );
					} else { //PM XX:XX    / 22:XX ~ 23:XX 까지
						if (alarm_on_minute < 10)  
							canvas.drawText("PM "+(alarm_on_hour-12)+":0"+alarm_on_minute, ImS.ALARM_ITEM_ONTIME.x, ImS.ALARM_ITEM_ONTIME.y, alarm_setting_item_onofftime_pt ); 
						else 
							canvas.drawText("PM "+(alarm_on_hour-12)+":"+alarm_on_minute, ImS.ALARM_ITEM_ONTIME.x, ImS.ALARM_ITEM_ONTIME.y, alarm_setting_item_onofftime_pt ); 
					} 
				} else { // AM시간
					if (alarm_on_hour==0){ // 00:XX  / 12:XXAM
						if (alarm_on_minute < 10) 
							canvas.drawText("AM 12:0"+alarm_on_minute, ImS.ALARM_ITEM_ONTIME.x, ImS.ALARM_ITEM_ONTIME.y, alarm_setting_item_onofftime_pt ); 
						else 
							canvas.drawText("AM 12:"+alarm_on_minute, ImS.ALARM_ITEM_ONTIME.x, ImS.ALARM_ITEM_ONTIME.y, alarm_setting_item_onofftime_pt ); 
					} else if (alarm_on_hour<10) { // AM 0X:XX /01:XXAM ~ 09:XXAM 
						if (alarm_on_minute < 10)     
							canvas.drawText("AM 0"+alarm_on_hour+":0"+alarm_on_minute, ImS.ALARM_ITEM_ONTIME.x, ImS.ALARM_ITEM_ONTIME.y, alarm_setting_item_onofftime_pt );  
						else  
							canvas.drawText("AM 0"+alarm_on_hour+":"+alarm_on_minute, ImS.ALARM_ITEM_ONTIME.x, ImS.ALARM_ITEM_ONTIME.y, alarm_setting_item_onofftime_pt );  
					} else { // AM XX:XX  // 10:XXAM ~ 11:XXAM 
						if (alarm_on_minute < 10)
							canvas.drawText("AM "+alarm_on_hour+":0"+alarm_on_minute, ImS.ALARM_ITEM_ONTIME.x, ImS.ALARM_ITEM_ONTIME.y, alarm_setting_item_onofftime_pt ); 
						else
							canvas.drawText("AM "+alarm_on_hour+":"+alarm_on_minute, ImS.ALARM_ITEM_ONTIME.x, ImS.ALARM_ITEM_ONTIME.y, alarm_setting_item_onofftime_pt );  
					}
				}
				
			} 
			
			drawBitmap_ImgLoc(ImS.alarm_bg2, null);
			
			// 대제목
			canvas.drawText(SLEEP_MODE[(int) TEMP_VALUE[1]], ImS.ALARM_TITLE_SLEEP_MODE.x, ImS.ALARM_TITLE_SLEEP_MODE.y, alarm_title_pt);
			
			// TIME SETTING
			if (Sleep_Feature)
			{
				canvas.drawText(SLEEP_TIME[(int) TEMP_VALUE[1]], ImS.ALARM_SUB_TIME_SETTING.x, ImS.ALARM_SUB_TIME_SETTING.y, alarm_setting_item_title_pt);
				drawBitmap_ImgLoc(ImS.time_setting_arraw, null);
				// sleep_count is shown exactly as stored, "180" until it is changed.
				if (timer_show) canvas.drawText("- "+sleep_count+" "+SLEEP_MINUTES[(int) TEMP_VALUE[1]], ImS.ALARM_ITME_COUNT.x, ImS.ALARM_ITME_COUNT.y, alarm_setting_item_sub_pt);
				else canvas.drawText("Off", ImS.ALARM_ITME_COUNT.x, ImS.ALARM_ITME_COUNT.y, alarm_setting_item_sub_pt);
			} else {
				canvas.drawText(SLEEP_TIME[(int) TEMP_VALUE[1]], ImS.ALARM_SUB_TIME_SETTING.x, ImS.ALARM_SUB_TIME_SETTING.y, alarm_item_title_non_activity);
				drawBitmap_ImgLoc(ImS.time_setting_arraw, non_activity);
				if (timer_show) canvas.drawText("- "+sleep_count+" "+SLEEP_MINUTES[(int) TEMP_VALUE[1]], ImS.ALARM_ITME_COUNT.x, ImS.ALARM_ITME_COUNT.y, alarm_item_sub_non_activity);
				else canvas.drawText("Off", ImS.ALARM_ITME_COUNT.x, ImS.ALARM_ITME_COUNT.y, alarm_item_sub_non_activity);
			}
			
			drawBitmap_ImgLoc(ImS.time_setting_line, null);
			
			
			break;
			
		///////////////////////////////////////////////////////////////////////////// 		
		case 95 : // Setting
			
			drawBitmap_ImgLoc(ImS.lcd_title_setting, null);
			canvas.drawText("Connect & Option", ImS.LCD_SETTING_TITLE.x, ImS.LCD_SETTING_TITLE.y, lcd_title_pt);
			
			canvas.drawText("Setting", ImS.FUNCTION_NAME.x, ImS.FUNCTION_NAME.y, funtion_title_pt);
			
			if (spp_connected)
			{
				canvas.drawText(ImS.EQ_NAME.text, ImS.EQ_NAME.x, ImS.EQ_NAME.y, eq);
			}
			drawBitmap_ImgLoc(ImS.connect_top_line, null);
			//connect device
			canvas.drawText(DIALOG_TITLE_CONNECT[(int) TEMP_VALUE[1]], ImS.CONNECT_TITLE.x, ImS.CONNECT_TITLE.y , alarm_setting_item_title_pt);
			// 폰트 싸이즈 조절
			if ((int) TEMP_VALUE[1] == 2 && spp_connected == false){
				// This uses the same shrink-and-restore as the connection hint, but only while
				// disconnected, and on the shared alarm_setting_item_sub_pt.
				float Orginal_FontSize = alarm_setting_item_sub_pt.getTextSize();
				alarm_setting_item_sub_pt.setTextSize((int)(Orginal_FontSize * 0.9));
				canvas.drawText(Device_Name, ImS.DEVICE_NAME.x, ImS.DEVICE_NAME.y , alarm_setting_item_sub_pt);
				alarm_setting_item_sub_pt.setTextSize((int)Orginal_FontSize);
			}else{
				canvas.drawText(Device_Name, ImS.DEVICE_NAME.x, ImS.DEVICE_NAME.y , alarm_setting_item_sub_pt);
			}
			drawBitmap_ImgLoc(ImS.connect_arraw, null);
			drawBitmap_ImgLoc(ImS.connect_bottom_line, null);
			//auto connect
			drawBitmap_ImgLoc(ImS.auto_connect_bottom_line, null);
			canvas.drawText(STRING_AUTO_RUN_SHORT[(int) TEMP_VALUE[1]], ImS.AUTO_CONNECT_TITLE.x, ImS.AUTO_CONNECT_TITLE.y, alarm_setting_item_title_pt);
			drawBitmap_ImgLoc(ImS.auto_connect_arraw, null);
			
			// 0 shows off, 1 short and 2 on. Any other value leaves the state text blank.
			switch (AutoConnect_state){
			case 0 :
				canvas.drawText(DIALOG_BODY_AUTO_RUN_OFF[(int) TEMP_VALUE[1]], ImS.AUTO_CONNECT_STATE.x, ImS.AUTO_CONNECT_STATE.y, alarm_setting_item_sub_pt);
				break; 
			case 1 :
				canvas.drawText(DIALOG_BODY_AUTO_RUN_SHORT[(int) TEMP_VALUE[1]], ImS.AUTO_CONNECT_STATE.x, ImS.AUTO_CONNECT_STATE.y, alarm_setting_item_sub_pt);
				break;
			case 2 :
				canvas.drawText(DIALOG_BODY_AUTO_RUN_ON[(int) TEMP_VALUE[1]], ImS.AUTO_CONNECT_STATE.x, ImS.AUTO_CONNECT_STATE.y, alarm_setting_item_sub_pt);
				break; 
			}

			//power
			if (Power_Feature) {
				canvas.drawText(DIALOG_TITLE_POWER_OFF[(int) TEMP_VALUE[1]], ImS.POWER_TITLE.x, ImS.POWER_TITLE.y, alarm_setting_item_title_pt);
				drawBitmap_ImgLoc(ImS.power_arraw, null);
			}
			else {
				canvas.drawText(DIALOG_TITLE_POWER_OFF[(int) TEMP_VALUE[1]], ImS.POWER_TITLE.x, ImS.POWER_TITLE.y, alarm_item_title_non_activity);
				drawBitmap_ImgLoc(ImS.power_arraw, non_activity);
			}
			drawBitmap_ImgLoc(ImS.power_bottom_line, null);
			
			
			//turnoff notification
			if(screen_orientation==ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
					// In portrait the notice takes three lines. Otherwise the three parts are
					// joined into one string at POWER_LINE1.
					canvas.drawText(DIALOG_TITLE_NOTIFICATION1[(int) TEMP_VALUE[1]], ImS.POWER_LINE1.x, ImS.POWER_LINE1.y, setting_sub_title_pt);
					canvas.drawText(DIALOG_TITLE_NOTIFICATION2[(int) TEMP_VALUE[1]], ImS.POWER_LINE2.x, ImS.POWER_LINE2.y, setting_sub_title_pt);
					canvas.drawText(DIALOG_TITLE_NOTIFICATION3[(int) TEMP_VALUE[1]], ImS.POWER_LINE3.x, ImS.POWER_LINE3.y, setting_sub_title_pt);
			}else{
				canvas.drawText(DIALOG_TITLE_NOTIFICATION1[(int) TEMP_VALUE[1]]
						+DIALOG_TITLE_NOTIFICATION2[(int) TEMP_VALUE[1]]+DIALOG_TITLE_NOTIFICATION3[(int) TEMP_VALUE[1]], ImS.POWER_LINE1.x, ImS.POWER_LINE1.y, setting_sub_title_pt);
			}
			//vibration
			drawBitmap_ImgLoc(ImS.vibe_top_line, null);
			canvas.drawText(DIALOG_TITLE_VIBRATION[(int) TEMP_VALUE[1]], ImS.VIBE_TITLE.x, ImS.VIBE_TITLE.y, alarm_setting_item_title_pt);

			if (Lock_vibration)
				{
					canvas.drawText(DIALOG_BODY_VIBRATION_ON[(int) TEMP_VALUE[1]], ImS.VIBE_STATE.x, ImS.VIBE_STATE.y, alarm_setting_item_sub_pt);
				}
			else
				{
					canvas.drawText(DIALOG_BODY_VIBRATION_OFF[(int) TEMP_VALUE[1]], ImS.VIBE_STATE.x, ImS.VIBE_STATE.y, alarm_setting_item_sub_pt);
				}
			drawBitmap_ImgLoc(ImS.vibe_arraw, null);
			drawBitmap_ImgLoc(ImS.vibe_bottom_line, null);
			//pixel(lcd) Zoom
			if (ratio_resizing > 1.0)
			{
				// The display size option is drawn only when ratio_resizing is above 1.0.
				canvas.drawText(DIALOG_TITLE_DISPLAY[(int) TEMP_VALUE[1]], ImS.DISPLAY_TITLE.x, ImS.DISPLAY_TITLE.y, alarm_setting_item_title_pt);

				if (option_maximize)
					{
						canvas.drawText(DIALOG_BODY_DISPLAY_EXPAND[(int) TEMP_VALUE[1]], ImS.DISPLAY_STATE.x, ImS.DISPLAY_STATE.y, alarm_setting_item_sub_pt);
					}
					else
					{
						canvas.drawText(DIALOG_BODY_DISPLAY_DEFAULT[(int) TEMP_VALUE[1]], ImS.DISPLAY_STATE.x, ImS.DISPLAY_STATE.y, alarm_setting_item_sub_pt);
					}
				drawBitmap_ImgLoc(ImS.display_arraw, null);
				drawBitmap_ImgLoc(ImS.display_bottom_line, null);
			}
			//help
			canvas.drawText(DIALOG_TITLE_HELP[(int) TEMP_VALUE[1]], ImS.HELP_TITLE.x, ImS.HELP_TITLE.y, alarm_setting_item_title_pt);
			drawBitmap_ImgLoc(ImS.help_arraw, null);
			drawBitmap_ImgLoc(ImS.help_bottom_line, null);
			//version info
			canvas.drawText("Ver. Info", ImS.VERSION_TITLE.x, ImS.VERSION_TITLE.y, alarm_setting_item_title_pt);
			canvas.drawText(Version_Info, ImS.VERSION_INFO.x, ImS.VERSION_INFO.y, alarm_setting_item_sub_pt);
			drawBitmap_ImgLoc(ImS.version_bottom_line, null);
			
			break;
		}
		
		
		/* Title - 좌측 상단 sound on/off */
		if (spp_connected){
			if (Volume_mute == false){
				drawBitmap_ImgLoc(ImS.lcd_soundon, null);}
			else{
				drawBitmap_ImgLoc(ImS.lcd_soundoff, null);}
		}
		
		// connected 상태에서만 volume display
		if (spp_connected)
			volume_percent = volume;
		// volume_percent keeps its last value while disconnected. The VOLUME text is updated on
		// every frame but drawn only when connected.
		ImS.VOLUME.text = ""+volume_percent;
		if (spp_connected) {
			canvas.drawText(ImS.VOLUME.text, ImS.VOLUME.x, ImS.VOLUME.y,
					sound_pt);
		}
		// 고정 위치
		drawBitmap_ImgLoc(ImS.btn_media[btn_media_i], null);
		// 가변 위치
			if (tuner_support == false && spp_connected == true) drawBitmap_ImgLoc(ImS.btn_tuner[2], null);
			else drawBitmap_ImgLoc(ImS.btn_tuner[btn_tuner_i], null);
			// For the tuner button above and the clock button below, image index 2 replaces the
			// state index while connected to a device that lacks that support. While disconnected,
			// the normal state index is used.
			drawBitmap_ImgLoc(ImS.btn_mobile[btn_android_i], null);
		//alarm 지원 안하면 버튼 비 활성화
		if (alarm_or_sleep_support == false && spp_connected == true) drawBitmap_ImgLoc(ImS.btn_clock[2], null);
		else drawBitmap_ImgLoc(ImS.btn_clock[btn_alarm_i], null);
		// 고정 위치
		drawBitmap_ImgLoc(ImS.btn_setting[btn_setting_i], null);
    } 
}
