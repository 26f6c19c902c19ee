/*
 * Collects the screen's drawing records: ImageLoc for bitmaps, DrawingText for text, DrawingRect
 * for filled rectangles, and RectArea regions. Every object field starts as null and must be
 * assigned before its coordinates, bitmap or text are read. The arrays are allocated here, but
 * each of their elements is also null until it is filled. The static DrawingText fields belong to
 * the class and not to an instance, so a value set through one ImgTextSet is seen through every
 * other one.
 */
package com.lge.media.lgbluetoothremote;

class ImgTextSet {

	/**
	 * Regions of the screen, kept separate from the images and texts drawn inside them.
	 */
	RectArea Time_area,Volume_mute_area,Sleep_Time_area,Sound_area,Help_area,OnOff;
	ImageLoc noservice,preset_back,preset_text, back;
	RectArea Power_Off_area, Auto_Connect_area, Connect_area, Display_area, Vibration_area;
	ImageLoc back_info;
	ImageLoc display_arraw,volume_line;
	ImageLoc help_bottom_line;
	ImageLoc connect_bottom_line, connect_arraw, help_arraw;
	ImageLoc display_bottom_line, power_bottom_line;
	ImageLoc auto_connect_bottom_line, connect_top_line, auto_connect_arraw;
	ImageLoc vibe_top_line, version_bottom_line, vibe_bottom_line;

	
	/**
	 * Instance text records. Each one needs a DrawingText assigned before its x, y or text is
	 * used.
	 */
	DrawingText DEVICE_NAME,FUNCTION_NAME,VOLUME,CONNECT_TITLE;
	DrawingText MP3TIME,Mhz,HELP_TITLE,POWER_TITLE,POWER_LINE1,POWER_LINE2,POWER_LINE3;
	DrawingText AUTO_CONNECT_TITLE, SPP_CONNECTION_INFO, CONNECT_LINE1, CONNECT_LINE2, CONNECT_LINE3, AUTO_CONNECT_STATE;
	DrawingText VIBE_TITLE, VERSION_TITLE, DISPLAY_TITLE, DISPLAY_STATE, VIBE_STATE, VERSION_INFO;
	DrawingText LCD_ALARM_TITLE,LCD_SETTING_TITLE;

	
	
	/*alarm clock set*/
	ImageLoc alarm_bg1,alarm_bg2,btn_volume_bar;
	
	DrawingText ALARM_TITLE_CLOCK,ALARM_ITEM_OFF,ALARM_ITEM_ON,ALARM_ITEM_OFFTIME,ALARM_ITEM_ONTIME,ALARM_ITME_COUNT,ALARM_ITEM_SOUND;
	DrawingText ALARM_SUB_TIME,ALARM_SUB_TIME_SETTING,ALARM_SUB_VOLUME,ALARM_SUB_SOUND,ALARM_SUB_ON_OFF;
	DrawingText ALARM_TITLE_SLEEP_MODE;
	
	/**
	 * The only DrawingRect in the set, a rectangle drawn with its own Paint.
	 */
	DrawingRect volume_fill;
	
	ImageLoc volume_back, fm_arrow;
		
	ImageLoc power_arraw,time_arraw, sound_arraw, art_img;
	ImageLoc time_line, sound_line,onoff_line;
	ImageLoc vibe_arraw;
	ImageLoc tuner_bar,disk,tuner_disk, fm_disk;
	ImageLoc time_setting_arraw,time_setting_line;
	ImageLoc lcd_title_mobile, lcd_title_tuner, lcd_title_audio,lcd_title_play, lcd_title_pause, lcd_title_setting, lcd_title_alarm;
	ImageLoc lcd_soundon, lcd_soundoff,lcd_recording;
	ImageLoc lcd_radio_soundon, lcd_radio_soundoff;
	ImageLoc fm_frequency_symbol;
	
	/**
	 * Seven and two slots respectively. An index outside these sizes throws
	 * ArrayIndexOutOfBoundsException.
	 */
	ImageLoc[] lcd_media = new ImageLoc[7],lcd_tuner = new ImageLoc[2];
	
	/**
	 * Most button arrays have two slots. btn_clock, btn_tuner and btn_rec_copy have three, and the
	 * two repeat/shuffle arrays have five. What each index means is decided by the code that fills
	 * and draws them.
	 */
	ImageLoc[] btn_mobile = new ImageLoc[2];
	ImageLoc[] btn_clock = new ImageLoc[3];
	ImageLoc[] btn_listopen = new ImageLoc[2];
	ImageLoc[] btn_play = new ImageLoc[2];
	ImageLoc[] btn_play_ipod = new ImageLoc[2];
	ImageLoc[] btn_pause = new ImageLoc[2];
	ImageLoc[] btn_pre = new ImageLoc[2];
	ImageLoc[] btn_next = new ImageLoc[2];
	ImageLoc[] btn_setting = new ImageLoc[2];
	ImageLoc[] btn_tuner = new ImageLoc[3];
	ImageLoc[] btn_media = new ImageLoc[2];
	ImageLoc[] btn_volum_up = new ImageLoc[2];
	ImageLoc[] btn_volum_down = new ImageLoc[2];
	ImageLoc[] btn_rec_copy = new ImageLoc[3];
	
	ImageLoc[] btn_repeat_and_shuffle = new ImageLoc[5];
	ImageLoc[] btn_repeat_and_shuffle_on = new ImageLoc[5];
	ImageLoc[] btn_eq = new ImageLoc[2];
	ImageLoc[] btn_cd_mode = new ImageLoc[2];
	ImageLoc[] btn_aux_mode = new ImageLoc[2];
	ImageLoc[] btn_portable_mode = new ImageLoc[2];
	ImageLoc[] btn_tape_mode = new ImageLoc[2];
	ImageLoc[] btn_usb_mode = new ImageLoc[2];
	ImageLoc[] btn_sd_mode = new ImageLoc[2];
	ImageLoc[] btn_ipod_mode = new ImageLoc[2];
	ImageLoc[] btn_airplay_mode = new ImageLoc[2];
	ImageLoc[] btn_notconnect = new ImageLoc[2];
	ImageLoc[] btn_tuner_volum_up = new ImageLoc[2];
	ImageLoc[] btn_tuner_volum_down = new ImageLoc[2];
	ImageLoc[] btn_tuner_pre = new ImageLoc[2];
	ImageLoc[] btn_tuner_next = new ImageLoc[2];
	ImageLoc[] btn_fm_mode = new ImageLoc[2];
	ImageLoc[] btn_dab_play = new ImageLoc[2];
	ImageLoc[] btn_dab_mode = new ImageLoc[2];
	ImageLoc[] btn_dab_scan = new ImageLoc[2];
	ImageLoc[] btn_preset_up = new ImageLoc[2];
	ImageLoc[] btn_preset_down = new ImageLoc[2];
	ImageLoc[] btn_alarm_check = new ImageLoc[2];
	
	/**
	 * Static text records shared by all instances and reachable without one. They stay null until
	 * assigned.
	 */
	static DrawingText TIME;
	static DrawingText EQ_NAME;
	static DrawingText EQ_NAME_RADIO;
	static DrawingText RECORDING_TIME;
	static DrawingText PRESET_NUMBER;
	static DrawingText FM_RDS_PS;
	static DrawingText Programtype;
	static DrawingText ID3_TAG;
	static DrawingText FREQUENCY;
	static DrawingText DAB_Ensemble;
	static DrawingText DAB_DLS;
	static DrawingText DAB_FREQUENCY;
	static DrawingText DAB_channel;
}
