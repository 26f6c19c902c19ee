package com.lge.media.lgbluetoothremote;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint.Align;
import android.widget.Toast;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import android.os.Bundle;
import android.os.Message;
import java.util.Calendar;
import java.util.TimerTask;
import android.view.MotionEvent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.graphics.Bitmap;
import android.net.Uri;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public class MainView extends View implements Define
{
	/** get parrent handler */ 
	Handler mHandler;
	
	static int state = MEDIA;
	static boolean External_Input_Mode = false; // external input mode check (music, etc..)
	
	/** LOGtag */
    String TAG = "MCS_LOGIC";
    
	/** LOG디버깅을 위한 플래그 */
    boolean D = false;
	
	Context con;
	Resources res;
	
	Typeface Default_font;
	
	Vibrator vib;
	
	/** 화면의 캔버스 */
	Canvas canvas; 
	Canvas rocanvas; 
	
	/** 기기의 화면 사이즈를 정의하는 변수 */
	int deviceWidth = 0;
	int deviceHeight = 0; 
	
	int disk_type;
	
	// determine whether dialog box is showing or not
	boolean filelist_dialog_isShowing = false;
	
	//Determine whether flag is pause or not
	boolean pause_display_flag = false;
	
	/** 기기 orientation */ 
	int screen_orientation;
	
	/** BT Inactive state check */
	static boolean spp_connected = false; // determine whether spp is connected or not
	
	/** MediaPlayer 인스턴스 */
    static MediaPlayer mp = new MediaPlayer();
    static boolean dab_play_check=false;
    
    static int dab_signal_strength = -1;
    
    /** 이미지 위치정보를 계산하는 변수 */
	double ratio_resizing; 
	double ratio_value; 
	int touch_x = 0; 
	int touch_y = 0; 
	
	/** 장치 사이즈 */ 
	double resizing_x; 
	double resizing_y; 
	
	static boolean autocount_true = false;
	boolean player_auto = false;
	static boolean autorandom_check = false;
	static int media_state = -1;
	static int radio_state = -1;
	static int dab_state = -1;
	static int mobile_state = -1;
	static int current_major_type = 0;
	static boolean[] xMedia = new boolean[10];
	static boolean[] xRadio = new boolean[3];
	
	static boolean[] alarm_function_list_media = new boolean[9];
	static boolean[] alarm_function_list_radio = new boolean[3];
	
	static int alarm_sound_mode = 64; // 0x40 - usb1
	
	int btn_alarm_i;
	int btn_alarm_time_i;
	int btn_alarm_onoff_i;
	int btn_alarm_volume_i;
	int btn_alarm_sound_i;
	
	int btn_display_i = 0;
	int btn_eq_i;
	int btn_mute_i;
	int btn_vibration_i;
	int btn_connect_i;
	int btn_auto_connect_i;
	int btn_dab_play_i;
	int btn_scan_i;
	static int btn_alarm_check_i; // alarm play sound off check
	int btn_help_i;
	static int[] auto_check;
	
	static int fm_frequency_step_interval = 50;
	
	static boolean rec_state = false;	//false : Not copy operation , true: copy operation
	static int preset_num=0;
	static int alarm_on_hour;
	static int alarm_on_minute;
	static int alarm_off_hour;
	static int alarm_off_minute;
	
	static boolean current_mode_recieved = false; // whether first state is received or not
	
	int last_mode_buf = MEDIA;
	
	int last_select_state;
	
	String last_input_index;
	
	int sutorandom_count;
	
	static String ID3_TAG = "Welcome to LG Bluetooth Remote";
	
	/** music ID3 tag string's scroll power on, scroll sleep time */
	Timer scroll_sleep_timer;
	
	/** music ID3 tag string's scroll power on, scroll sleep time */
	Timer scroll_increase_timer;	
	
	/** the scroll start location of id3 tag string */ 
	int scroll_start_index ;
	
	/** the scroll interval of id3 tag string: 0 means the strings is over at the screen */
	int scroll_interval = 0;
	
	/** the scroll stop flag of the scroll */
	boolean scroll_stop = false;
	
	/** id3 tag string's writing loaction confirm direction */
	boolean scroll_index_increase= false;
	
	/** the range of the id3 tag string in the default paint */
	int scroll_range_ID3TAG;	
	
	int scroll_range_DAB_CH_NAME;
	
	int angle = 0;
	
	/** MODE_MUSIC mode default or file execute icon */ 
	int btn_play_i = 0;		
	
	/** MODE_MUSIC  mode repeat, shuffle on off */
	boolean btn_repeat_and_shuffle_on[] = new boolean[5];
	/** MODE_MUSIC   mode back ground image */
	int btn_android_i = 0;	
	
	int btn_listopen_i;
	
	boolean Time_on = false;
	static boolean Lock_vibration = false;
	static int Avolume;
	
	static int alarm_volume;
	
	int volume_percent;
    
    /**
     * Field initializers run after super(context), so getContext() already returns the
     * constructor's context here. nMax below relies on audio being set first.
     */
    AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
    
    static int volume;
    static int volume_level_max;
    int nMax = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    
    boolean sound_load_error_flag = false;
    boolean play_routine_lock = false;
    int Mobile_Repeat_index = 3;
    /*
     *   Playback Mode Fields
     */
    int btn_tuner_i = 0;
    int btn_media_i = 0;
    int btn_setting_i = 0;
    int btn_volume_up_i = 0;
    int btn_volume_down_i = 0;
    int btn_mode_i = 0;
    int btn_power_off_i = 0;
    int btn_sleep_i = 0;
    
    
    static int time_display_mode = 0;
    int btn_preset_up_i = 0;
    int btn_preset_down_i = 0;
    int btn_rec_copy_i = 0;
    
    static boolean option_maximize = false;

	static String file_number;
	
	int btn_pre_i = 0;
	int btn_next_i = 0;
	
	int Media_Playing_index = -1;
	
	/** media number for playing and wether being playing or not (true: stop, false: playing) */
	boolean player_random = false;	
	int song_random;
	
	static int mobile_play_state;
	static int media_play_state;
	
	static Random rand;
	
	static boolean flag_buffer_access = false;
	
	/*  
	 *   Storage Management Fields
	 */
	static List<String> File_Item_Name = new ArrayList<String>();
	List<String> File_Item_Index = new ArrayList<String>();
	static String[] Channel_index = new String[10];
	static int file_item_name_count = 0;
	int i = 0;
	int j = 0;
	
	static long total_size = 0;	
	
	static final String MUSIC_SERVICE_COMMAND = "com.android.music.musicservicecommand";
	static final String MUSIC_COMMAND_STOP = "pause";
	static boolean Volume_mute = false;
	
	/**
	 * status of autoconnect
	 * 0 - not autoconnected 
	 * 1 - autoconnected 
	 * 2 - bluetooth disconnected while autoconnected
	 * */
	static int AutoConnect_state = 0;
	
	static boolean[][] Feature 				= new boolean[16][32];
	static boolean Alarm_Feature 			= false;
	static boolean Sleep_Feature 			= false;
	static boolean Power_Feature 			= false;
	
	// Store the recieved repeat mode from communication system
	static boolean[] Repeat_Feature = new boolean[6];
	
	static boolean[] Shuffle_Feature = new boolean[5];
	
	static int[] Storage_State = new int[4];
	
	static boolean[] Mixed_Repeat_Shuffle 	= new boolean[4];
	/**
	 * Starts at the last index, 3, of the four-entry Mixed_Repeat_Shuffle array.
	 */
	static int Repeat_index 				= Mixed_Repeat_Shuffle.length - 1;
	// flag_copy_started - check whether copy operation started, so set 'false' after finishing
	static boolean flag_copy_started = false;
	
	boolean long_touch = false;
	
	FileInOut fileOption = new FileInOut();
	
	static boolean flag_dab_scanning = false;
	
	static String DAB_temp_channel;
	
	String sleep_count = "180";
	
	boolean preset_mode = false;		
	boolean timer_show = false;

	
	
	boolean Snooze_Feature = false;
	
	boolean tuner_support = false;
	boolean alarm_or_sleep_support = false;
	
	/**
	 * Receive buffer of 65536 bytes, tracked by separate read and write pointers and a wrap flag.
	 */
	static byte[] main_buffer = new byte[65536]; // 64k
	static byte[] temp_buffer_to_write = new byte[1024]; // 1024
	static int temp_buffer_index = 0;
	static int size_to_write = 0;
	static int written_buffer_count = 0;
	/**
	 * Starts at the full buffer length, because nothing has been written yet.
	 */
	static int remained_buffer_count = 65536; // 64k
	static int ptr_read_buffer = 0;
	static int ptr_write_buffer = 0;
	static boolean flag_buffer_wrapped = false;
	static boolean flag_add_to_file_list = false;
	
	static String Device_Name = MainView.STRING_NOT_CONNECTED[(int) MainView.TEMP_VALUE[1]];
	static String TIME = "00:00";
	static String MP3TIME = "00:00";
	
	Timer long_touch_timer;
	Timer elapsed_timer;
	Timer rew_timer;
	Timer ff_timer;
	Timer pause_timer;
	Timer volume_timer;
	
	// When user call the filelist, to update the file list
	Timer list_renew_timer;
	
	Timer supported_mode_timer;
	Timer supported_feature_timer;		
	Timer preset_channel_timer;
	
	Intent intent = new Intent(MUSIC_SERVICE_COMMAND);
	
	ProgressDialog prodialog;
	CountDownTimer init_Message_Timer;
	
	list lt;
	
	int touch_action;
	String Version_Info = "1.0";
	/** 버튼 이미지 , x, y좌표를 저장하는 클래스*/
	ImgTextSet ImS = new ImgTextSet(); 
	
	/** 화면 구성에 필요한 각종 paint 변수 */ 
	Paint lcd_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	/** sub title paint */
	Paint recording_pt =new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint funtion_title_pt=new Paint(Paint.ANTI_ALIAS_FLAG);
	
	Paint spp_connection_info_pt= new Paint(Paint.ANTI_ALIAS_FLAG); 
	/** lcd title paint */
	Paint lcd_title_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	/** music title paint */
	Paint sound_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	
	Paint time_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint frequency_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint preset_number_pt= new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint eq = new Paint(Paint.FAKE_BOLD_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
	/** alarm 화면 타이틀 텍스트 */
	Paint alarm_title_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	/** alarm 화면 아이템 타이틀 텍스트 */
	Paint alarm_setting_item_title_pt = new Paint(Paint.ANTI_ALIAS_FLAG); 
	/** alarm 화면 설명 텍스트 */
	Paint alarm_setting_item_sub_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	/** alarm 화면 알람 온오프/시계 설명 텍스트 */
	Paint alarm_setting_item_onofftime_pt = new Paint(Paint.ANTI_ALIAS_FLAG); 
	/** alarm 화면 설명  타이틀 텍스트 */
	Paint setting_sub_title_pt = new Paint(Paint.ANTI_ALIAS_FLAG);  
	/** alarm 화면 설명 텍스트 */
	Paint subitem = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint Mhz_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint recording_img_pt = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint non_activity = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
	
	/** alarm item을 설명하는 title paint */
	Paint alarm_item_title_non_activity = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint alarm_item_sub_non_activity = new Paint(Paint.ANTI_ALIAS_FLAG);
	
	/**
	   * Constructor
	   *
	   */
	
	public MainView(Context context)
	{
		super(context);
		
		this.con = context;
		
		Allocate_ImageLoc_BitImg();
		Calculate_Position(1);
	}
	
	public MainView(Context context, Handler handle)
	{
		super(context);

		mHandler = handle;
		
		canvas =null;
		this.con = context;
		this.res = context.getResources();
		
		try {
			PackageInfo infor = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			// If the package lookup fails, the "1.0" default is replaced by "Unidentified", not
			// kept.
			Version_Info = infor.versionName;
		} catch (PackageManager.NameNotFoundException e) 
		{
			if(D)Log.w(TAG, "VersionName Error");
			Version_Info = "Unidentified";
		}

		if(D) Log.i(TAG, "Android OS Version: "+Build.VERSION.SDK_INT);
		if(D) Log.i(TAG, "Android Device: "+Build.DEVICE);
		if(D) Log.i(TAG, "Android Model Name: "+Build.MODEL);
		if(D) Log.i(TAG, "Android Product Name: "+Build.PRODUCT);
		
		//Determine orientation of device
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display dp = wm.getDefaultDisplay();
		// The display rotation is 0–3. Odd values (90° or 270°) give screen_orientation 2, even
		// values give 1.
		if (dp.getOrientation() % 2 == 1)
			screen_orientation = 2;
		else
			screen_orientation = 1;
		
		// Static flag, so it is reset here in case an earlier view left it set.
		spp_connected = false;
		
		Allocate_ImageLoc_BitImg();
		init_Message();
		// Load images
	     LoadImg();
		
		//Thread that watches the receive buffer and checks the packets in it
		watchThread = new WatchBufferThread();
		// Set before the thread starts, because the thread also requires this flag before it reads
		// packets.
		flag_buffer_access = true;
	    
	    // rand is static, so each new view replaces the generator for all users of the class.
	    rand = new Random();
	    lt = new list(context);
	    
	    Default_font = Typeface.createFromAsset(context.getAssets(), "fonts/droidsans.ttf");
	    
		DisplayMetrics displayMetrics = new DisplayMetrics(); 
	    ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics); 
	    vib = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
	    if(D) Log.i(TAG, "Vibration handler: "+vib);
	    
	    deviceWidth =  displayMetrics.widthPixels;
	    deviceHeight =  displayMetrics.heightPixels;
	    int Device_Dpi = displayMetrics.densityDpi;
	    
	    if(D) Log.i(TAG,"Device Width: "+deviceWidth+", Height: "+deviceHeight);
	    // Density class logging; the further checks are nested under the LDPI case
   	 	if(Device_Dpi == DisplayMetrics.DENSITY_LOW) 
   	 	{
   	 		if(D) Log.i(TAG,"Device Dpi: "+Device_Dpi+", => LDPI Device");
   	 		else if(Device_Dpi == DisplayMetrics.DENSITY_MEDIUM) 
   	 		{
   	 			if(D) Log.i(TAG,"Device Dpi: "+Device_Dpi+", => MDPI Device");
   	 			else if(Device_Dpi == DisplayMetrics.DENSITY_HIGH) 
   	 			{
   	 				if(D) Log.i(TAG,"Device Dpi: "+Device_Dpi+", => HDPI Device");
   	 				else if(Device_Dpi == DisplayMetrics.DENSITY_XHIGH) 
   	 				{
   	 					if(D) Log.i(TAG,"Device Dpi: "+Device_Dpi+", => XHDPI Device");
   	 					else if(D) Log.w(TAG,"Device Dpi: "+Device_Dpi+", => not certificated");
   	 				}
   	 			}
   	 		}
   	 	}
   	 	// The resize factors are fixed at 1.0 regardless of the measured width, height or density.
   	 	resizing_x = 1.0;
   	 	resizing_y = 1.0;
   	 	
	 	Avolume=audio.getStreamVolume(AudioManager.STREAM_MUSIC); 
	 	if(D) Log.i(TAG,"Get Stream_music volume: "+Avolume);
	 	volume_level_max = 40;
	 	 
	    alarm_on_hour = fileOption.getIntSharedPreference(con,"alarm_on_hour");
		alarm_on_minute = fileOption.getIntSharedPreference(con,"alarm_on_minute");
		alarm_off_hour = fileOption.getIntSharedPreference(con, "alarm_off_hour");
		alarm_off_minute = fileOption.getIntSharedPreference(con, "alarm_off_minute");
		
		// Check the saved alarm time values
		// If AlarmOn time == AlarmOff time, then make AlarmOff time + 1 mintue
		if( (alarm_on_hour == alarm_off_hour) && (alarm_on_minute == alarm_off_minute) )
		{
			alarm_off_minute++;
			if(alarm_off_minute == 60)
			{
				alarm_off_minute = 0;
				alarm_off_hour = (alarm_off_hour + 1) % 24;
				fileOption.putSharedPreference(con, "alarm_off_hour", alarm_off_hour);
			}
			fileOption.putSharedPreference(con, "alarm_off_minute", alarm_off_minute);
		}
		
		// Read the saved value of alarm sound mode
		ImS.ALARM_ITEM_SOUND.text = fileOption.getSharedPreference(con,"alarm_item_sound");
		// With no saved sound preference, the value falls back to "USB", which is resolved by the
		// USB branch below.
		if(ImS.ALARM_ITEM_SOUND.text == null)
			ImS.ALARM_ITEM_SOUND.text = "USB";
		
		
		
		if(ImS.ALARM_ITEM_SOUND.text.equals("CD"))
			alarm_sound_mode = 16; // 0x10
		else if(ImS.ALARM_ITEM_SOUND.text.equals("AUX1"))
			alarm_sound_mode = 80; // 0x50
		else if(ImS.ALARM_ITEM_SOUND.text.equals("AUX2"))
			alarm_sound_mode = 81; // 0x51
		else if(ImS.ALARM_ITEM_SOUND.text.equals("PORTABLE"))
			alarm_sound_mode = 96; // 0x60
		else if(ImS.ALARM_ITEM_SOUND.text.equals("IPOD"))
			alarm_sound_mode = 32; // 0x20
		else if(ImS.ALARM_ITEM_SOUND.text.equals("TAPE"))
			alarm_sound_mode = 112; // 0x70
		else if(ImS.ALARM_ITEM_SOUND.text.equals("USB1"))
			alarm_sound_mode = 64; //0x40
		else if(ImS.ALARM_ITEM_SOUND.text.equals("USB2"))
			alarm_sound_mode = 65; //0x41
		else if(ImS.ALARM_ITEM_SOUND.text.equals("SD"))
			alarm_sound_mode = 48; //0x30
		else if(ImS.ALARM_ITEM_SOUND.text.equals("FM"))
			alarm_sound_mode = -127; //(byte) 0x81
		else if(ImS.ALARM_ITEM_SOUND.text.equals("DAB"))
			alarm_sound_mode = -125; //(byte) 0x83
		else if(ImS.ALARM_ITEM_SOUND.text.equals("USB")) //Pick the available USB source
		{
			if( alarm_function_list_media[1] )
				alarm_sound_mode = 64;
			else if( alarm_function_list_media[2] )
				alarm_sound_mode = 65;
		}
		else if(ImS.ALARM_ITEM_SOUND.text.equals("AUX")) //Pick the available AUX source
		{
			if( alarm_function_list_media[5] )
				alarm_sound_mode = 80;
			else if( alarm_function_list_media[6] )
				alarm_sound_mode = 81;
		}
		else if(ImS.ALARM_ITEM_SOUND.text.equals("BEEP"))
		{
			// BEEP keeps the current alarm sound mode
		}
		
		alarm_volume = fileOption.getIntSharedPreference(con,"alarm_volume");
		// This stored value replaces the 40 assigned above, so 40 is only the value used in
		// between.
		volume_level_max = fileOption.getIntSharedPreference(con,"volume_level_max");
		
		Calculate_Position(1);
		
		btn_android_i = 0;
		btn_tuner_i= 0;
		btn_media_i=0;
		btn_setting_i=0;
		
		btn_play_i=0;
		btn_next_i=0;
		btn_pre_i=0;
		btn_listopen_i=0;
		song_random=-1;
		
		mobile_play_state = 0;
		media_play_state  = 0;

		Time_on=false;
		player_random=false;
		player_auto=false;
	
		// Writes back the music volume read at line 466. Flags 0 means no volume UI or sound is
		// shown for the change.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, Avolume, 0); 
	
		lt.updateSongList();
		lt.artistList();
		lt.albumList();
		
		// Sized from lt.count only after the three list calls above have run.
		auto_check = new int[lt.count];
		
		// Feature, Repeat_Feature and Shuffle_Feature are static, so values from an earlier
		// MainView would survive. They are cleared on every construction.
		for(i=0; i<Feature.length; i++)
			for(j=0; j<Feature[i].length; j++)
				Feature[i][j] = false;

	
		for(i=0; i<6; i++)
			Repeat_Feature[i] = false;
	
		for(i=0; i<5; i++)
			Shuffle_Feature[i] = false;
		
		for(i=0; i<4; i++)
			btn_repeat_and_shuffle_on[i] = false;
		
		// watchThread was created a few lines above and never started, so its state is NEW here.
		// That means the final branch is the one that starts it.
		if(watchThread.getState() == Thread.State.TERMINATED)
		{
			watchThread = new WatchBufferThread();
			watchThread.Running(true);
			watchThread.start();
		}
		else if( watchThread.getState() == Thread.State.TIMED_WAITING )
		{
		}
		else
		{
			watchThread.Running(true);
			watchThread.start();
		}	
	}
	
	
	/**
	 * subthread class
	 */
	WatchBufferThread watchThread;
	
	class WatchBufferThread extends Thread
	{
		boolean flags;
		
		public void Running(boolean flag)
		{
			flags = flag;
		}
		
		public void run()
		{
			if (D) Log.i(TAG, "In SurfaceView: WatchBufferThread() run() Call");
			
			// The loop keeps going until Running(false) clears flags. The change takes effect at
			// the next check, after the current sleep.
			while(flags)
			{
				try 
				{
					// The packet check runs only once at least 6 bytes have been written and
					// flag_buffer_access is set. Otherwise the thread just sleeps 10 ms and polls
					// again.
					if( written_buffer_count >= 6 && flag_buffer_access )
					{
						Check_Packet();
					}
			    
					sleep(10);
				} 
				catch (InterruptedException e) 
				{
					e.printStackTrace();
				}
			}
		}
	};

    /**
     * Gives every text slot, touch area and image slot in ImS a new, empty object; nothing is
     * loaded or positioned here. Calling it again replaces every entry, so any text, area or
     * location set on the old objects is lost.
     */
    public void Allocate_ImageLoc_BitImg() {
        ImS.FUNCTION_NAME            = new DrawingText();
        ImS.SPP_CONNECTION_INFO      = new DrawingText();
        ImS.ID3_TAG                  = new DrawingText();
        ImS.TIME                     = new DrawingText();
        ImS.EQ_NAME                  = new DrawingText();
        ImS.EQ_NAME_RADIO            = new DrawingText();
        ImS.MP3TIME                  = new DrawingText();
        ImS.PRESET_NUMBER            = new DrawingText();
        ImS.VOLUME                   = new DrawingText();
        ImS.Mhz                      = new DrawingText();
        ImS.RECORDING_TIME           = new DrawingText();
        ImS.LCD_ALARM_TITLE          = new DrawingText();
        ImS.ALARM_TITLE_CLOCK        = new DrawingText();
        ImS.ALARM_SUB_ON_OFF         = new DrawingText();
        ImS.ALARM_SUB_TIME           = new DrawingText();
        ImS.ALARM_ITEM_ON            = new DrawingText();
        ImS.ALARM_ITEM_ONTIME        = new DrawingText();
        ImS.ALARM_ITEM_OFF           = new DrawingText();
        ImS.ALARM_ITEM_OFFTIME       = new DrawingText();
        ImS.ALARM_SUB_SOUND          = new DrawingText();

        ImS.ALARM_ITEM_SOUND         = new DrawingText();
        // Only this entry gets its text set here; every other DrawingText keeps whatever its
        // constructor leaves.
        ImS.ALARM_ITEM_SOUND.text    = "";

        ImS.ALARM_SUB_VOLUME         = new DrawingText();
        ImS.ALARM_TITLE_SLEEP_MODE   = new DrawingText();
        ImS.ALARM_SUB_TIME_SETTING   = new DrawingText();
        ImS.ALARM_ITME_COUNT         = new DrawingText();
        ImS.LCD_SETTING_TITLE        = new DrawingText();
        ImS.CONNECT_TITLE            = new DrawingText();
        ImS.DEVICE_NAME              = new DrawingText();
        ImS.CONNECT_LINE1            = new DrawingText();
        ImS.CONNECT_LINE2            = new DrawingText();
        ImS.CONNECT_LINE3            = new DrawingText();
        ImS.AUTO_CONNECT_TITLE       = new DrawingText();
        ImS.AUTO_CONNECT_STATE       = new DrawingText();
        ImS.POWER_TITLE              = new DrawingText();
        ImS.POWER_LINE1              = new DrawingText();
        ImS.POWER_LINE2              = new DrawingText();
        ImS.POWER_LINE3              = new DrawingText();
        ImS.VIBE_TITLE               = new DrawingText();
        ImS.VIBE_STATE               = new DrawingText();
        ImS.DISPLAY_TITLE            = new DrawingText();
        ImS.DISPLAY_STATE            = new DrawingText();
        ImS.HELP_TITLE               = new DrawingText();
        ImS.VERSION_TITLE            = new DrawingText();
        ImS.VERSION_INFO             = new DrawingText();
        ImS.DAB_Ensemble             = new DrawingText();
        ImS.DAB_channel              = new DrawingText();
        ImS.DAB_DLS                  = new DrawingText();
        ImS.DAB_FREQUENCY            = new DrawingText();
        ImS.Programtype              = new DrawingText();
        ImS.FREQUENCY                 = new DrawingText();
        ImS.FM_RDS_PS             = new DrawingText();

        ImS.OnOff         = new RectArea();
        ImS.Time_area          = new RectArea();
        ImS.Sound_area         = new RectArea();
        ImS.Sleep_Time_area    = new RectArea();
        ImS.Connect_area       = new RectArea();
        ImS.Auto_Connect_area  = new RectArea();
        ImS.Power_Off_area     = new RectArea();
        ImS.Display_area       = new RectArea();
        ImS.Vibration_area      = new RectArea();
        ImS.Help_area          = new RectArea();
        ImS.Volume_mute_area   = new RectArea();
        ImS.volume_fill        = new DrawingRect();
        // Must follow the volume_fill assignment above: set earlier, the Paint would land on the
        // previous object, or throw if there was none.
        ImS.volume_fill.paint  = new Paint();

        // Mainview image
        ImS.back              = new ImageLoc();
        ImS.back_info        = new ImageLoc();
        ImS.lcd_soundoff      = new ImageLoc();

        ImS.lcd_title_audio   = new ImageLoc();
        ImS.lcd_title_tuner   = new ImageLoc();
        ImS.lcd_title_mobile  = new ImageLoc();
        ImS.lcd_title_alarm   = new ImageLoc();
        ImS.lcd_title_setting = new ImageLoc();

        ImS.lcd_title_play                    = new ImageLoc();
        ImS.lcd_title_pause                   = new ImageLoc();
        ImS.lcd_soundon                       = new ImageLoc();
        ImS.lcd_radio_soundon                 = new ImageLoc();
        ImS.lcd_radio_soundoff                = new ImageLoc();
        // Fills indices 0 to 6, so lcd_media must already hold at least 7 slots and lcd_tuner at
        // least 2, or this throws ArrayIndexOutOfBoundsException. Only the elements are created,
        // never the arrays.
        for(int i=0;i<7;i++) ImS.lcd_media[i] = new ImageLoc();
        for(int i=0;i<2;i++) ImS.lcd_tuner[i] = new ImageLoc();
        ImS.lcd_recording                     = new ImageLoc();

        // Every button array filled in this loop needs at least 2 slots; slots past index 1 stay
        // as they were.
        for(int i=0;i<2;i++) {
            ImS.btn_mobile[i]    = new ImageLoc();
            ImS.btn_listopen[i]  = new ImageLoc();
            ImS.btn_play[i]      = new ImageLoc();
            ImS.btn_play_ipod[i] = new ImageLoc();
            ImS.btn_pause[i]     = new ImageLoc();
            ImS.btn_pre[i]       = new ImageLoc();
            ImS.btn_next[i]      = new ImageLoc();
            ImS.btn_setting[i]   = new ImageLoc();
            ImS.btn_media[i]     = new ImageLoc();
            ImS.btn_volum_up[i]  = new ImageLoc();
            ImS.btn_volum_down[i]= new ImageLoc();
        }

        // These three arrays need at least 3 slots, one more than the button arrays above.
        for(int i=0;i<3;i++) {
            ImS.btn_tuner[i]    = new ImageLoc();
            ImS.btn_clock[i]    = new ImageLoc();
            ImS.btn_rec_copy[i] = new ImageLoc();
        }

        /*CD and disk */
        ImS.disk            = new ImageLoc();
        // Both repeat-and-shuffle arrays are filled for indices 0 to 4 and need at least 5 slots
        // each; the two loops must keep the same bound so the two arrays stay index for index.
        for ( int i = 0 ; i < 5 ; i++ ) {
            ImS.btn_repeat_and_shuffle[i] = new ImageLoc();
        }
        for ( int i = 0 ; i < 5 ; i++ ) {
            ImS.btn_repeat_and_shuffle_on[i] = new ImageLoc();
        }
        // btn_eq needs at least 2 slots.
        for(int i=0;i<2;i++) ImS.btn_eq[i] = new ImageLoc();
        ImS.art_img    = new ImageLoc();

        for(int i=0;i<2;i++) {
            ImS.btn_cd_mode[i]          = new ImageLoc();
            ImS.btn_aux_mode[i]         = new ImageLoc();
            ImS.btn_portable_mode[i]    = new ImageLoc();
            ImS.btn_tape_mode[i]        = new ImageLoc();
            ImS.btn_usb_mode[i]         = new ImageLoc();
            ImS.btn_sd_mode[i]          = new ImageLoc();
            ImS.btn_ipod_mode[i]        = new ImageLoc();
            ImS.btn_airplay_mode[i]     = new ImageLoc();
            ImS.btn_notconnect[i]       = new ImageLoc();
        }

        /*tuner slide*/
        ImS.fm_disk             = new ImageLoc();
        ImS.tuner_disk          = new ImageLoc();
        ImS.tuner_bar           = new ImageLoc();
        ImS.fm_frequency_symbol = new ImageLoc();
        ImS.fm_arrow            = new ImageLoc();

        // Every tuner and alarm button array in this loop needs at least 2 slots.
        for(int i=0;i<2;i++) {
            ImS.btn_tuner_volum_up[i]         = new ImageLoc();
            ImS.btn_tuner_volum_down[i]       = new ImageLoc();
            ImS.btn_tuner_pre[i]              = new ImageLoc();
            ImS.btn_tuner_next[i]             = new ImageLoc();
            ImS.btn_dab_scan[i]               = new ImageLoc();
            ImS.btn_fm_mode[i]                = new ImageLoc();
            ImS.btn_dab_play[i]               = new ImageLoc();
            ImS.btn_dab_mode[i]               = new ImageLoc();
            ImS.btn_preset_up[i]              = new ImageLoc();
            ImS.btn_preset_down[i]            = new ImageLoc();
            ImS.btn_alarm_check[i]            = new ImageLoc();
        }

        ImS.noservice = new ImageLoc();
        ImS.preset_text = new ImageLoc();

        ImS.btn_volume_bar = new ImageLoc();
        ImS.preset_back   = new ImageLoc();

        // LCD Setting
        ImS.alarm_bg1               = new ImageLoc();
        ImS.alarm_bg2               = new ImageLoc();
        ImS.volume_back             = new ImageLoc();
        ImS.onoff_line             = new ImageLoc();
        ImS.time_line              = new ImageLoc();
        ImS.sound_line             = new ImageLoc();
        ImS.volume_line             = new ImageLoc();
        ImS.time_setting_line       = new ImageLoc();
        ImS.time_arraw              = new ImageLoc();
        ImS.sound_arraw             = new ImageLoc();
        ImS.time_setting_arraw      = new ImageLoc();
        ImS.connect_top_line        = new ImageLoc();
        ImS.connect_bottom_line     = new ImageLoc();
        ImS.auto_connect_bottom_line = new ImageLoc();
        ImS.power_bottom_line       = new ImageLoc();
        ImS.vibe_top_line           = new ImageLoc();
        ImS.vibe_bottom_line        = new ImageLoc();
        ImS.display_bottom_line     = new ImageLoc();
        ImS.help_bottom_line        = new ImageLoc();
        ImS.version_bottom_line     = new ImageLoc();
        ImS.connect_arraw           = new ImageLoc();
        ImS.auto_connect_arraw      = new ImageLoc();
        ImS.power_arraw             = new ImageLoc();
        ImS.vibe_arraw              = new ImageLoc();
        ImS.display_arraw           = new ImageLoc();
        ImS.help_arraw              = new ImageLoc();
    }
    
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
		}
	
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

    /**
     * Scales the UI designed for a fixed image set to the current display and centres it. con must
     * be an Activity, since the window manager is reached through that cast.
     */
    public void Calculate_Position(int ImageSet_Index) {
        double width_of_ImageSet;
        double height_of_ImageSet;

        switch (ImageSet_Index) {
            case 0:
                width_of_ImageSet = 240;
                height_of_ImageSet = 320;
                break;

            case 1:
                // this part controls device screen resolution and portrait/ or
                // landscape
                if (screen_orientation == 1) {
                    width_of_ImageSet = 480;
                    height_of_ImageSet = 800;
                } else {
                    width_of_ImageSet = 800;
                    height_of_ImageSet = 480;
                }
                break;

            case 2:
                width_of_ImageSet = 720;
                height_of_ImageSet = 1280;
                break;

            default:
                width_of_ImageSet = 480;
                height_of_ImageSet = 800;
                break;
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) con).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        deviceWidth = displayMetrics.widthPixels;
        deviceHeight = displayMetrics.heightPixels;

        // calculate device screen ratio and image's ratio
        double ratio_width = deviceWidth / width_of_ImageSet;
        double ratio_height = deviceHeight / height_of_ImageSet;

        if (D)
            Log.i(TAG, "Calculate_Position() - ratio_width :" + ratio_width);
        if (D)
            Log.i(TAG, "Calculate_Position() - ratio_height :" + ratio_height);
        // compare the ratio and get the lower one for resizing the image

        if (ratio_width <= ratio_height)
            ratio_resizing = ratio_width;
        else
            ratio_resizing = ratio_height;

        if (D)
            Log.i(TAG, "Calculate_Position() - ratio_resizing :" + ratio_resizing);

        // Without option_maximize the image is never enlarged, only shrunk; ratio_value keeps the
        // factor actually applied.
        if ((ratio_resizing > 1) && (!option_maximize)) {
            ratio_value = 1;
            Resizing_Img(1);
        } else {

            ratio_value = ratio_resizing;
            Resizing_Img(ratio_resizing);
        }

        // Sets 0 and 2 leave the scroll ranges at their earlier values.
        switch (ImageSet_Index) {
            case 0:
            case 2:
                break;

            case 1:
                if (screen_orientation == 1) {
                    scroll_range_ID3TAG = (int) (400 * ratio_value);
                    scroll_range_DAB_CH_NAME = (int) (151 * ratio_value);
                } else {
                    scroll_range_ID3TAG = (int) (638 * ratio_value);
                    scroll_range_DAB_CH_NAME = (int) (504 * ratio_value);
                }
                break;

            default:
                if (screen_orientation == 1) {
                    scroll_range_ID3TAG = (int) (384 * ratio_value);
                    scroll_range_DAB_CH_NAME = (int) (151 * ratio_value);
                } else {
                    scroll_range_ID3TAG = (int) (638 * ratio_value);
                    scroll_range_DAB_CH_NAME = (int) (504 * ratio_value);
                }
                break;
        }

        int trans_to_center_x;
        int trans_to_center_y;

        // Calculate the coordinate that in order to make the image in
        // portrait/landscape display center
        if ((int) width_of_ImageSet == deviceWidth && (int) height_of_ImageSet == deviceHeight) {
            // Use original points
            trans_to_center_x = 0;
            trans_to_center_y = 0;
        } else if (ratio_resizing > 1) {
            if (option_maximize) {
                // Replace points by scale factor
                if (ratio_width < ratio_height) {
                    trans_to_center_x = 0;
                    // Enlarged to fill the width; the height left over is split above and below:
                    // (1280 - 1.5 * 800) / 2 = 40.
                    trans_to_center_y = (int) ((deviceHeight - ratio_resizing
                            * height_of_ImageSet) / 2.0);
                } else if (ratio_width > ratio_height) {
                    trans_to_center_x = (int) ((deviceWidth - ratio_resizing
                            * width_of_ImageSet) / 2.0);
                    trans_to_center_y = 0;
                } else {
                    trans_to_center_x = 0;
                    trans_to_center_y = 0;
                }
            } else {
                // Use original points in center
                trans_to_center_x = (int) ((deviceWidth - width_of_ImageSet) / 2.0);
                trans_to_center_y = (int) ((deviceHeight - height_of_ImageSet) / 2.0);
            }
        } else if (ratio_resizing == 1) {
            if (ratio_width < ratio_height) {
                trans_to_center_x = 0;
                trans_to_center_y = (int) ((deviceHeight - height_of_ImageSet) / 2.0);
            } else if (ratio_width > ratio_height) {
                trans_to_center_x = (int) ((deviceWidth - width_of_ImageSet) / 2.0);
                trans_to_center_y = 0;
            } else {
                trans_to_center_x = 0;
                trans_to_center_y = 0;
            }
        } else {
            // Replace points by scale factor
            if (ratio_width < ratio_height) {
                trans_to_center_x = 0;
                trans_to_center_y = (int) ((deviceHeight - ratio_resizing
                        * height_of_ImageSet) / 2.0);
            } else if (ratio_width > ratio_height) {
                trans_to_center_x = (int) ((deviceWidth - ratio_resizing
                        * width_of_ImageSet) / 2.0);
                trans_to_center_y = 0;
            } else {
                trans_to_center_x = 0;
                trans_to_center_y = 0;
            }
        }

        // Runs after Resizing_Img so the offsets are applied to the resized UI.
        Trans_UI_to_Center(trans_to_center_x, trans_to_center_y);
    }

    public void PlaySound(String songPath) {
        // Set for the whole call and cleared at the end; a null path only toggles it and touches
        // nothing else.
        play_routine_lock = true;

        if (songPath != null) {

            autocount_true = false;

            try {
                // nowposition is taken from currentPosition before anything loads, so the
                // deleted-entry checks below refer to the requested entry.
                lt.nowposition = lt.currentPosition;
                // Outside type 5 these are set to the literal text "null", not to a null
                // reference.
                lt.path_list_now_play = lt.Type_save_song == 5 ? songPath
                        : "null";
                lt.song_list_now_play = lt.Type_save_song == 5 ? lt.song_list_play
                        .get(lt.nowposition) : "null";

                if (lt.ListType != 5) {
                    mp.reset();

                    if (D)
                        Log.i(TAG, "SongPath: " + songPath);
                    FileInputStream fis = null;
                    try {
                        fis = new FileInputStream(songPath);
                        FileDescriptor fd = fis.getFD();

                        mp.setDataSource(fd);
                        mp.prepare();
                    } catch (IOException e1) {
                        // This flag changes what the completion listener does for this track, so
                        // it must be set before the listener runs.
                        sound_load_error_flag = true; // if sound loading isn't
                        // finished, error
                        // happened, set error flag
                    } finally {
                        if (fis != null)
                            fis.close();
                    }
                    // The track is prepared either way but started only in play state 2, so a
                    // paused state keeps the new track loaded and silent.
                    if (mobile_play_state == 2)
                        mp.start();

                    // An existing timer is torn down before being set up again, so one timer 10
                    // runs per track.
                    if (elapsed_timer == null)
                        Timer_Setting(10);
                    else {
                        Timer_Destory(10);
                        Timer_Setting(10);
                    }

                    if (D)
                        Log.i(TAG, "mp3 start");

                    if (D)
                        Log.i(TAG, "View currentPosition:" + lt.currentPosition);
                } else {

                    if (D)
                        Log.i(TAG, "song size : " + lt.path_list_play.size());
                    if (D)
                        Log.i(TAG, "delect size : " + lt.check_delete_num);

                    // Deleted entries are never handed to the player, but the elapsed timer below
                    // is still reset for them.
                    if (!lt.check_delete_play[lt.nowposition]) {
                        if (D)
                            Log.i(TAG, "" + lt.song_list_now_play);
                        Time_on = true;

                        mp.reset();
                        if (D)
                            Log.i(TAG, "SongPath: " + songPath);
                        // Here the path is given directly; a load failure sets the error flag,
                        // as in the other branch.
                        try {
                            mp.setDataSource(songPath);

                            mp.prepare();
                        } catch (IOException e1) {
                            sound_load_error_flag = true;
                        }
                        if (mobile_play_state == 2)
                            mp.start();
                    }
                    if (elapsed_timer == null) {
                        Timer_Setting(10);
                    } else {
                        Timer_Destory(10);
                        Timer_Setting(10);
                    }

                    if (D)
                        Log.i(TAG, "position : " + lt.currentPosition);

                    // When every entry is flagged deleted, nothing is loaded; playback stops and
                    // timer 10 is removed instead of searching for a playable entry.
                    if (lt.path_list_play.size() == lt.check_delete_num) {
                        Toast t = Toast.makeText(con, "노래가 존재하지 않습니다.",
                                Toast.LENGTH_SHORT);
                        t.show();
                        mp.stop();
                        Timer_Destory(10);

                    } else {

                        if (D)
                            Log.i(TAG, "temp print, lt.nowposition="
                                    + (lt.nowposition) + ", lt.check_delete_play[lt.nowposition]="
                                    + (lt.check_delete_play[lt.nowposition])
                                    + ", lt.currentPosition++=" + (lt.currentPosition + 1));

                        // skip deleted songs, wrapping around to the start of the list
                        if (lt.check_delete_play[lt.nowposition]) {
                            lt.currentPosition++;
                            if (lt.path_list_play.size() == lt.currentPosition) {
                                lt.currentPosition = 0;
                            }
                            // The count check above must have failed before this point, so at
                            // least one entry is not deleted and this recursion ends;
                            // check_delete_num has to equal the number of true flags in
                            // check_delete_play, or it can recurse without end.
                            PlaySound(lt.path_list_play
                                    .get(lt.currentPosition));
                        }
                    }
                }

                // Installed on every call; the listener given last replaces the one before.
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer arg0) {
                        if (D)
                            Log.i(TAG, "oncompletionlistener");
                        if (!sound_load_error_flag) {
                            // Repeat mode 1 replays the same currentPosition, reading from
                            // path_list_total for type 0 and from path_list_save for types 2, 5
                            // and 7.
                            if (Mobile_Repeat_index == 1)
                                switch (lt.Type_save_song) {

                                    case 0: {

                                        PlaySound(lt.path_list_total.get(lt.currentPosition));
                                        break;
                                    }

                                    case 2:
                                    case 5:
                                    case 7: {

                                        PlaySound(lt.path_list_save
                                                .get(lt.currentPosition));
                                        break;
                                    }

                                }
                            else {

                                if (D)
                                    Log.i(TAG, "temp print, MP3.setOnCompletionListener - lt.Type_save_song: " + (lt.Type_save_song)
                                            + ", player_auto: " + (player_auto)
                                            + ", player_random: " + (player_random));

                                if (D)
                                    Log.i(TAG, "temp print, MP3.setOnCompletionListener -lt.nowposition: " + (lt.nowposition)
                                            + ", lt.count: " + (lt.count));

                                // With player_auto set, nextSong() runs here and the per-type
                                // branches below skip every step that needs !player_auto, except
                                // the random tally.
                                if (player_auto)
                                    nextSong();

                                // Each list type has its own length: lt.count for 0, artist2total
                                // for 2, playcount2 for 5, album2total for 7. Other types get no
                                // advance.
                                switch (lt.Type_save_song) {
                                    case 0: {

                                        if (!player_random && !player_auto && (lt.nowposition < (lt.count - 1)))
                                            nextSong();
                                        else if (!player_random && !player_auto && (lt.nowposition == (lt.count - 1))) {
                                            if (D)
                                                Log.i(TAG, "total list here.");
                                            mp.pause();
                                            Time_on = false;
                                            autocount_true = true;
                                            mobile_play_state = 1;

                                            Timer_Destory(10);

                                        }

                                        if (player_random) {
                                            // Only the first lt.count entries of auto_check are
                                            // counted, so auto_check must hold at least that many;
                                            // the same holds for the list length used in each case
                                            // below.
                                            for (int i = 0; i <= (lt.count - 1); i++) {
                                                if (auto_check[i] == 1)
                                                    sutorandom_count++;
                                            }
                                            // Random play stops one mark short of the list length:
                                            // with a count of 5, playback pauses once four entries
                                            // are marked. The new song is marked only after
                                            // nextSong() has moved currentPosition.
                                            if ((!player_auto)
                                                    && (sutorandom_count < (lt.count - 1))) {

                                                autorandom_check = true;
                                                nextSong();
                                                auto_check[lt.currentPosition] = 1;

                                            } else if ((!player_auto)
                                                    && (sutorandom_count == (lt.count - 1))) {
                                                mp.pause();
                                                autocount_true = true;
                                                mobile_play_state = 1;

                                                Timer_Destory(10);

                                            }
                                            // The tally is rebuilt from auto_check on every
                                            // completion, so it must be zeroed here or the next
                                            // count would add to this one.
                                            sutorandom_count = 0;
                                        }
                                        break;
                                    }
                                    case 2: {

                                        if (!player_random && !player_auto && (lt.nowposition < (lt.artist2total - 1)))
                                            nextSong();
                                        else if (!player_random && !player_auto && (lt.nowposition == (lt.artist2total - 1))) {
                                            mp.pause();
                                            autocount_true = true;
                                            mobile_play_state = 1;

                                            Timer_Destory(10);
                                        }
                                        if (player_random) {
                                            for (int i = 0; i <= (lt.artist2total - 1); i++) {
                                                if (auto_check[i] == 1)
                                                    sutorandom_count++;
                                            }
                                            if ((!player_auto)
                                                    && (sutorandom_count < (lt.artist2total - 1))) {
                                                autorandom_check = true;
                                                nextSong();
                                                auto_check[lt.currentPosition] = 1;
                                            } else if ((!player_auto)
                                                    && (sutorandom_count == (lt.artist2total - 1))) {
                                                mp.pause();
                                                autocount_true = true;
                                                mobile_play_state = 1;

                                                Timer_Destory(10);

                                            }
                                            sutorandom_count = 0;
                                        }
                                        break;
                                    }
                                    case 5: {

                                        if (!player_random && !player_auto && (lt.nowposition < (lt.playcount2 - 1)))
                                            nextSong();
                                        else if (!player_random && !player_auto && (lt.nowposition == (lt.playcount2 - 1))) {
                                            mp.pause();
                                            autocount_true = true;
                                            mobile_play_state = 1;

                                            Timer_Destory(10);

                                        }
                                        if (player_random) {
                                            for (int i = 0; i <= (lt.playcount2 - 1); i++) {
                                                if (auto_check[i] == 1)
                                                    sutorandom_count++;
                                            }
                                            if ((!player_auto) && (sutorandom_count < (lt.playcount2 - 1))) {
                                                autorandom_check = true;
                                                nextSong();
                                                auto_check[lt.currentPosition] = 1;
                                            } else if ((!player_auto) && (sutorandom_count == (lt.playcount2 - 1))) {
                                                mp.pause();
                                                autocount_true = true;
                                                mobile_play_state = 1;

                                                Timer_Destory(10);
                                            }
                                            sutorandom_count = 0;
                                        }
                                        break;
                                    }
                                    case 7: {

                                        if (!player_random && !player_auto && (lt.nowposition < (lt.album2total - 1)))
                                            nextSong();
                                        else if (!player_random && !player_auto && (lt.nowposition == (lt.album2total - 1))) {
                                            mp.pause();
                                            autocount_true = true;
                                            mobile_play_state = 1;

                                            Timer_Destory(10);
                                        }
                                        if (player_random) {
                                            for (int i = 0; i <= (lt.album2total - 1); i++) {
                                                if (auto_check[i] == 1)
                                                    sutorandom_count++;
                                            }
                                            if ((!player_auto) && (sutorandom_count < (lt.album2total - 1))) {
                                                autorandom_check = true;
                                                nextSong();
                                                auto_check[lt.currentPosition] = 1;
                                            } else if ((!player_auto) && (sutorandom_count == (lt.album2total - 1))) {
                                                mp.pause();
                                                autocount_true = true;
                                                mobile_play_state = 1;

                                                Timer_Destory(10);
                                            }
                                            sutorandom_count = 0;
                                        }
                                        break;
                                    }
                                }
                                if (D)
                                    Log.i(TAG, "nextSong() play");
                            }
                        } else {
                            // After a load failure the track is skipped in the direction of the
                            // last selection (7 backward, 6 forward), and the flag is cleared so
                            // only one skip follows each failure.
                            if (last_select_state == 7)
                                prevSong();
                            if (last_select_state == 6)
                                nextSong();
                            sound_load_error_flag = false;
                        }
                        // postInvalidate, unlike invalidate, may be called from a thread other
                        // than the UI thread.
                        postInvalidate();
                    }
                });
            } catch (IOException e1) {

                if (D)
                    Log.e(TAG, "" + e1);
            }
            // Scrolling text starts again from the beginning for the new track, and timers 8 and 9
            // are stopped.
            scroll_start_index = 0;
            scroll_stop = false;
            scroll_index_increase = false;
            Timer_Destory(8);
            Timer_Destory(9);
        }

        play_routine_lock = false;

    }


	public void song_random() {
		// Only types 0, 2, 5 and 7 are handled, and only while player_random is set. Otherwise
		// currentPosition keeps the value the caller gave it.
		switch (lt.Type_save_song)
		{
		case 0: /////////////// All song
			if(!autorandom_check && player_random){
				// rand is called before the count guard, so the count must be at least 1. With 1
				// the loop is skipped because index 0 is the only choice.
				lt.currentPosition = rand(lt.count);
				while(lt.count!=0&&lt.count!=1&&lt.nowposition==lt.currentPosition){
					lt.currentPosition = rand(lt.count);
				}
			}
			if(autorandom_check && player_random){
				lt.currentPosition = rand(lt.count);
				// Re-rolls only while the pick equals nowposition and that index is marked 1 in
				// auto_check. A repeat of nowposition whose mark is not 1 is accepted.
				while(lt.count!=0&&lt.count!=1&&(lt.nowposition==lt.currentPosition&&auto_check[lt.currentPosition]==1)){
					lt.currentPosition = rand(lt.count);
				}
				// The auto_check rule applies to one pick only; later calls use the plain re-roll
				// until the flag is set again.
				autorandom_check =false;
			}
			break;

		case 2: /////////////// artist song
			if(!autorandom_check && player_random){
				lt.currentPosition = rand(lt.artist2total);
				while(lt.artist2total!=0&&lt.artist2total!=1&&lt.nowposition==lt.currentPosition){
					lt.currentPosition = rand(lt.artist2total);
				}
			}
			if(autorandom_check && player_random){
				lt.currentPosition = rand(lt.artist2total);
				while(lt.artist2total!=0&&lt.artist2total!=1&&(lt.nowposition==lt.currentPosition&&auto_check[lt.currentPosition]==1)){
					lt.currentPosition = rand(lt.artist2total);
				}
				autorandom_check =false;
			}
			break;

		case 7: //////////////////album song
			if(!autorandom_check && player_random){
				lt.currentPosition = rand(lt.album2total);
				while(lt.album2total!=0&&lt.album2total!=1&&lt.nowposition==lt.currentPosition){
					lt.currentPosition = rand(lt.album2total);
				}
			}
			if(autorandom_check && player_random){
				lt.currentPosition = rand(lt.album2total);
				while(lt.album2total!=0&&lt.album2total!=1&&(lt.nowposition==lt.currentPosition&&auto_check[lt.currentPosition]==1)){
					lt.currentPosition = rand(lt.album2total);
				}
				autorandom_check =false;
			}
			break;

		case 5: //////////////////playsong song
			if(!autorandom_check && player_random){
				lt.currentPosition = rand(	lt.playcount2);
				while(lt.playcount2!=0&&lt.playcount2!=1&&lt.nowposition==lt.currentPosition){
					lt.currentPosition = rand(lt.playcount2);
				}
			}
			if(autorandom_check && player_random){
				lt.currentPosition = rand(lt.playcount2);
				while(lt.playcount2!=0&&lt.playcount2!=1&&(lt.nowposition==lt.currentPosition&&auto_check[lt.currentPosition]==1)){
					lt.currentPosition = rand(lt.playcount2);
				}
				autorandom_check =false;
			}
			break;

		default:
			break;


		}
	}


	public void nextSong(){
		// Set before the null check, so it is recorded even when nothing plays.
		last_select_state =6;

		if(D) Log.i(TAG,"In NextSong(), lt.currentPosition: " + lt.currentPosition+", lt.path_list_total.get(lt.currentPosition): " +lt.path_list_total.get(lt.currentPosition));
		if(lt.path_list_total.get(lt.currentPosition)!=null)
		{
			switch (lt.Type_save_song)
			{
			case 0: //////////////////////////////////////////////////song full next
				// Steps past the end wrap to 0, e.g. position 9 of 10 songs becomes 0. song_random
				// may then replace the index before playback.
				if(++lt.currentPosition>=lt.song_list_total.size()){
					lt.currentPosition =0;
					if(D) Log.i(TAG,"Last MP3. reset : "+lt.currentPosition);
					song_random();
					PlaySound(lt.path_list_total.get(lt.currentPosition));
				}
				else{
					if(D) Log.i(TAG,"total next mp3");
					song_random();
					PlaySound(lt.path_list_total.get(lt.currentPosition));
				}
				break;

			case 2: //////////////////////////////////////////////////artist next
				// Types other than 0 index song_list_save and path_list_save rather than the total
				// lists.
				if(++lt.currentPosition>=lt.song_list_save.size()){
					lt.currentPosition =0;
					if(D) Log.i(TAG,"Last MP3. reset : "+lt.currentPosition);

					song_random();
					PlaySound(lt.path_list_save.get(lt.currentPosition));
				}
				else
				{
					if(D) Log.i(TAG,"artist next mp3");
					song_random();
					PlaySound(lt.path_list_save.get(lt.currentPosition));
				}
				break;

			case 5: //////////////////////////////////////////////////playsong next
				if(++lt.currentPosition>=lt.song_list_save.size()){
					lt.currentPosition =0;
					if(D) Log.i(TAG,"Last MP3. reset : "+lt.currentPosition);

					song_random();
					PlaySound(lt.path_list_save.get(lt.currentPosition));
				}
				else
				{
					if(D) Log.i(TAG,"playsong next mp3");
					song_random();
					PlaySound(lt.path_list_save.get(lt.currentPosition));
				}
				break;

			case 7: //////////////////////////////////////////////////album next
				if(++lt.currentPosition>=lt.song_list_save.size()){
					lt.currentPosition =0;
					if(D) Log.i(TAG,"Last MP3. reset : "+lt.currentPosition);

					song_random();
					PlaySound(lt.path_list_save.get(lt.currentPosition));
				}
				else
				{
					if(D) Log.i(TAG,"album next mp3");
					song_random();
					PlaySound(lt.path_list_save.get(lt.currentPosition));
				}
				break;

			default:
				break;
			}
		}
	}



	public void prevSong(){
		last_select_state =7;

		if(lt.path_list_total.get(lt.currentPosition)!=null)
		{
			switch (lt.Type_save_song)
			{
			case 0: //////////////////////////////////////////////////song full prev
				// Stepping before index 0 wraps to the last entry, size()-1.
				if(--lt.currentPosition<0){
					lt.currentPosition =lt.song_list_total.size()-1;

					if(D) Log.i(TAG,"Last MP3. reset : "+lt.currentPosition);
					song_random();
					PlaySound(lt.path_list_total.get(lt.currentPosition));
				}
				else{
					if(D) Log.i(TAG,"total prev mp3");
					song_random();
					PlaySound(lt.path_list_total.get(lt.currentPosition));
				}
				break;

			case 2: //////////////////////////////////////////////////artist prev
				if(--lt.currentPosition<0){
					lt.currentPosition =lt.song_list_save.size()-1;
					if(D) Log.i(TAG,"Last MP3. reset : "+lt.currentPosition);
					song_random();
					PlaySound(lt.path_list_save.get(lt.currentPosition));
				}
				else{
					if(D) Log.i(TAG,"artist prev mp3");
					song_random();
					PlaySound(lt.path_list_save.get(lt.currentPosition));
				}
				break;

			case 5: //////////////////////////////////////////////////playsong prev
				if(--lt.currentPosition<0){
					lt.currentPosition =lt.song_list_save.size()-1;
					if(D) Log.i(TAG,"Last MP3. reset : "+lt.currentPosition);

					song_random();
					PlaySound(lt.path_list_save.get(lt.currentPosition));
				}
				else{
					if(D) Log.i(TAG,"playsong prev mp3");
					song_random();
					PlaySound(lt.path_list_save.get(lt.currentPosition));
				}
				break;

			case 7: //////////////////////////////////////////////////album prev
				if(--lt.currentPosition<0){
					lt.currentPosition =lt.song_list_save.size()-1;
					if(D) Log.i(TAG,"Last MP3. reset : "+lt.currentPosition);
					song_random();
					PlaySound(lt.path_list_save.get(lt.currentPosition));
				}
				else{
					if(D) Log.i(TAG,"album prev mp3");
					song_random();
					PlaySound(lt.path_list_save.get(lt.currentPosition));
				}
				break;

			default:
				break;
			}
		}
	}




	public static int rand(int n) {

		// n must be positive, since nextInt throws IllegalArgumentException for 0 or below. rand
		// must be assigned before the first call.
		return rand.nextInt(n);
	}


	public void set_command_use(String name){

		// These are static fields, so every MainView instance sees the new connection state and
		// name.
		spp_connected = true;
		Device_Name = name;
	}


	
	public void Request_Send_Data(byte[] b)
	{
		Bundle mybundle = new Bundle();
		// Delivered as message 30 with the bytes under key "buffer". mHandler must be assigned
		// before this is called.
		Message msgs = mHandler.obtainMessage(MESSAGE_SEND_DATA_REQ);
		mybundle.putByteArray("buffer",b);
		msgs.setData(mybundle);
		mHandler.sendMessage(msgs);
	}

	// Unmatched mobile/media cases fall through to the next mode's check
	public byte Get_Major_Type()
	{

									
				// Checked in order: the current mode first, then last_mode_buf with the same
				// table, and -1 only if neither matches. Because cases fall through, state 98 with
				// mobile_state outside 0..1 is resolved by media_state, and then by radio_state.
				switch(state)
				{
					// 모바일 모드
					case PLAYER:
						{
						switch(mobile_state)
						{
							case 0 :
								return (byte)7;
							case 1 :
								// Casts above 0x7F give negative bytes, e.g. 0xa0 is -96, 0x81 is
								// -127 and 0x90 is -112. Compare results as bytes or mask with
								// 0xFF.
								return (byte)0xa0;
						}
					}
					// 미디어 모드
					case MEDIA:
							switch(media_state)
							{
								case 0 :
								return (byte)0x10;
								case 1 :
								return (byte)0x40;
								case 2 :
								return (byte)0x41;
								case 3:
								return (byte)0x20;
								case 4:
								return (byte)0x60;
								case 5:
								return (byte)0x50;
								case 6:
								return (byte)0x51;
								case 7:
								return (byte)0x70;
								case 8:
								return (byte)0x30;
								case 9:
								return (byte)0x90;
							}
					case RADIO:
							switch(radio_state)
							{
								case 0 : 
								return (byte)0x81;
								case 2 :
								return (byte)0x83;
							}
				}
				switch(last_mode_buf)
				{
					// 모바일 모드
					case PLAYER:
						{
						switch(mobile_state)
						{
							case 0 :
								return (byte)7;
							case 1 :
								return (byte)0xa0;
						}
					}
					// 미디어 모드
					case MEDIA:
							switch(media_state)
							{
								case 0 :
								return (byte)0x10;
								case 1 :
								return (byte)0x40;
								case 2 :
								return (byte)0x41;
								case 3:
								return (byte)0x20;
								case 4:
								return (byte)0x60;
								case 5:
								return (byte)0x50;
								case 6:
								return (byte)0x51;
								case 7:
								return (byte)0x70;
								case 8:
								return (byte)0x30;
								case 9:
								return (byte)0x90;
							}
					case RADIO:
							switch(radio_state)
							{
								case 0 : 
								return (byte)0x81;
								case 2 :
								return (byte)0x83;
							}
				}

		// Returned as byte -1, which is 0xFF on the wire.
		return -1;
	}
	
	private void Timer_Setting(int type){
		switch(type){
		case 1: //rew	
	
			if(rew_timer==null){
				TimerTask rew_timer_task = new TimerTask() {
					// These tasks run on the Timer's own thread, so the view is refreshed with
					// postInvalidate() rather than invalidate(). The null check on each timer
					// field stops repeated calls from starting a second timer for the same action.
					public void run() {
						try{
								
							if(mp.getCurrentPosition()-1000 > 0)
								autocount_true = false;
								
							// Within the first second, no seek is done, but the timer keeps
							// running until Timer_Destory(1) is called.
							if(mp.getCurrentPosition()-1000 <= 0){
								
								autocount_true = false;
							}
							else{
								// Steps back 1000 ms every 100 ms, which is about ten times normal
								// speed in reverse.
								mp.seekTo(mp.getCurrentPosition()-1000);
									
							}
							postInvalidate();
								
						}
						catch(Exception e)
						{
							e.printStackTrace();
						}
					}	
				};
					
				rew_timer = new Timer();
				rew_timer.schedule(rew_timer_task, 0, 100);
			}
			break;
			
		case 2: //ff
		

			if(ff_timer==null){
				TimerTask ff_timer_task = new TimerTask() {
					public void run() {
						try{
							autocount_true = false;
								
							// Near the end, for example at position 59,500 of a 60,000 ms track,
							// this moves to the next song instead of seeking past the duration.
							if(mp.getCurrentPosition()+1000 >= mp.getDuration()){

								if(D)
									 Log.i(TAG, "long touch area next song");
									
								nextSong();
									
								autocount_true = false;
							}
								
							else{
								mp.seekTo(mp.getCurrentPosition()+1000);
							}
								
							postInvalidate();
							}
							catch(Exception e)
							{
								e.printStackTrace();
							}
					}	
				};
					
				ff_timer = new Timer();
				ff_timer.schedule(ff_timer_task, 0, 100);
			}
			
			
		
			break;
			
		case 3: //volume up
			
			// Volume up and volume down share volume_timer. While either one is running, the other
			// cannot start. Either Timer_Destory(3) or Timer_Destory(4) stops whichever is active.
			if(volume_timer==null){
				TimerTask volume_up_timer_task = new TimerTask() {
					public void run() {
						try{
							byte[] temp = new byte[3];
							temp[0] = Get_Major_Type();
							temp[1] = 0;
							temp[2] = 0;
							
							Request_Send_Data(temp);
							}
						catch(Exception e)
						{
							e.printStackTrace();
						}
					}	
				};
				
				volume_timer = new Timer();
				// The first send happens at once, then repeats every 150 ms while the button is
				// held.
				volume_timer.schedule(volume_up_timer_task, 0, 150);
			}
			break;
			
		case 4: //volume down
		
			if(volume_timer==null){
				
				TimerTask volume_down_timer_task = new TimerTask() {
					public void run() {
						try{
							byte[] temp = new byte[3];
							temp[0] = Get_Major_Type();
							temp[1] = 1;
							temp[2] = 0;
							
							Request_Send_Data(temp);
							}
						catch(Exception e)
						{
							e.printStackTrace();
						}
					}	
				};
					
				volume_timer = new Timer();
				
				volume_timer.schedule(volume_down_timer_task, 0, 150);
			}
			break;
			
		case 5: //preset ch up
			
			// Preset up and preset down share preset_channel_timer, just as the volume cases share
			// volume_timer.
			if(preset_channel_timer==null){
				TimerTask preset_channel_up_timer_task = new TimerTask() {
					public void run() {
						try{
							byte[] temp = new byte[3];
							temp[0] = Get_Major_Type();
							temp[1] = 7;
							temp[2] = 0;
							
							Request_Send_Data(temp);
							}
						catch(Exception e)
						{
							e.printStackTrace();
						}
					}	
				};
				
				preset_channel_timer = new Timer();
				preset_channel_timer.schedule(preset_channel_up_timer_task, 0, 500);
			}
			break;
			
		case 6: //preset ch down
			
			if(preset_channel_timer==null){

				TimerTask preset_channel_down_timer_task = new TimerTask() {
					public void run() {
						try{
							byte[] temp = new byte[3];
							temp[0] = Get_Major_Type();
							temp[1] = 8;
							temp[2] = 0;
							
							Request_Send_Data(temp);
							}
						catch(Exception e)
						{
							e.printStackTrace();
						}
					}	
				};
					
				preset_channel_timer = new Timer();
				preset_channel_timer.schedule(preset_channel_down_timer_task, 0, 500);
			}
			break;
			
		case 7: //list renew
		
			if(list_renew_timer==null){
				TimerTask list_renew_timer_task = new TimerTask() {
					public void run() {
						try{
							Message temp;
							
							if(File_Item_Index.size() > 0){
								// A message is posted only when the last entry differs from the
								// one last reported. An unchanged list therefore sends nothing on
								// each 300 ms tick.
								if(!File_Item_Index.get(File_Item_Index.size()-1).equals(last_input_index)){
									temp = mHandler.obtainMessage(MESSAGE_RENEW, 2, 0);
									mHandler.sendMessage(temp);
									last_input_index = File_Item_Index.get(File_Item_Index.size()-1);
								}
							}
							else{
								if(D)
									 Log.i(TAG, "File_Item_Index.size() is zero!!!");
							}
							}
						catch(Exception e)
						{
							e.printStackTrace();
						}
					}	
				};
				
					
				list_renew_timer = new Timer();
				list_renew_timer.schedule(list_renew_timer_task, 0, 300);
			}
			break;
			
		case 8: //scroll

			if(scroll_increase_timer==null){
				TimerTask scroll_increase_timer_task = new TimerTask() {
					public void run() {
						try{
							
							scroll_index_increase = true;
							postInvalidate();
						}
						catch(Exception e)
						{
							e.printStackTrace();
						}
					}	
				};
					
				scroll_increase_timer = new Timer();
				// Unlike the other repeating timers, the first tick waits 300 ms.
				scroll_increase_timer.schedule(scroll_increase_timer_task, 300, 300);
			}
			break;

		case 9: //scroll sleep

			if(scroll_sleep_timer==null){
				TimerTask scroll_sleep_timer_task = new TimerTask() {
					public void run() {
						try{
							

							scroll_stop = false;
							scroll_start_index = 1;
							// This timer fires once after 1500 ms and clears its own field, so a
							// later Timer_Setting(9) can schedule it again.
							scroll_sleep_timer.cancel();
							scroll_sleep_timer = null;
							postInvalidate();
						}
						catch(Exception e)
						{
							e.printStackTrace();
						}
					}	
				};
							
				scroll_sleep_timer = new Timer();
				
				scroll_sleep_timer.schedule(scroll_sleep_timer_task, 1500);
			}
			break;

		case 10: //elapsed
			
			// There is no null check here, so every call creates a new timer and overwrites
			// elapsed_timer.
			TimerTask elapsed_time_timer_task = new TimerTask() {
				public void run() {
					try{
						postInvalidate();
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}	
			};
				
			elapsed_timer = new Timer();
			elapsed_timer.schedule(elapsed_time_timer_task, 0, 1000);
			
			break;

		default:
		
			break;
		}
	}
	
	
	
	/**
	 * Each case cancels the timer and then sets it to null, so that the null checks in
	 * Timer_Setting allow a new timer later. Calling this for a timer that is not running does
	 * nothing.
	 */
	public void Timer_Destory(int type){
		switch(type){
		case 0: //long touch
			
			if(long_touch_timer!=null){
				long_touch_timer.cancel();
				long_touch_timer = null;
			}
			break;
			
		case 1: //rew	
	
			if(rew_timer!=null){
				rew_timer.cancel();
				rew_timer = null;
			}
			break;
			
		case 2: //ff
		
			if(ff_timer!=null){
				ff_timer.cancel();
				ff_timer = null;
			}
			break;
			
		case 3: //volume up
			
			if(volume_timer!=null){
				volume_timer.cancel();
				volume_timer = null;
			}
			break;
			
		case 4: //volume down
		
			if(volume_timer!=null){
				volume_timer.cancel();
				volume_timer = null;
			}


			break;
			
		case 5: //preset ch up
			
			if(preset_channel_timer!=null){
				preset_channel_timer.cancel();
				preset_channel_timer = null;
			}
			break;

		case 6: //preset ch down
			
			if(preset_channel_timer!=null){
				preset_channel_timer.cancel();
				preset_channel_timer = null;
			}

			break;
			
		case 7: //list renew

			if(list_renew_timer!=null){
				list_renew_timer.cancel();
				list_renew_timer = null;
			}
			
			break;
			
		case 8: //scroll
	
			if(scroll_increase_timer!=null){
				scroll_increase_timer.cancel();
				scroll_increase_timer = null;
			}
			break;
			
		case 9: //scroll sleep

			if(scroll_sleep_timer!=null){
				scroll_sleep_timer.cancel();
				scroll_sleep_timer = null;

			}
			break;
		
		case 10: //elapsed
			if(elapsed_timer!=null){
				elapsed_timer.cancel();
				elapsed_timer = null;
			}
			break;

		default:
			
			break;

		}
	}
	
	public void Notice_Current_Time_to_Set(){

		long time;
		byte[] temp = new byte[10];
		Calendar cal;
		
		time = System.currentTimeMillis(); 
		
		cal=Calendar.getInstance();
		cal.setTimeInMillis(time);

		temp[0] = 13;
		temp[1] = 8;
		temp[2] = 7;
		temp[3] = (byte)0;
		
		temp[4] = 1;
		temp[5] = (byte)0;
		
		// Hour (0-23), minute and second each fit in a byte. For example, 14:05:09 gives 14, 5, 9.
		temp[6] = (byte)cal.get(Calendar.HOUR_OF_DAY);
		temp[7] = (byte)cal.get(Calendar.MINUTE);
		temp[8] = (byte)cal.get(Calendar.SECOND);
		temp[9] = (byte)time_display_mode;
		
		Request_Send_Data(temp);
		
		if(D)
			 Log.i(TAG, "Notice_Current_Time_to_Set() is called");
		
	}
	
	/**
	 * Fires once, 1 second after the touch. The task does not clear long_touch_timer, so further
	 * calls schedule nothing until Timer_Destory(0) is called.
	 */
	private void Long_touch_control(){
		
		TimerTask long_touch_task = new TimerTask() {
			public void run() {
				try{
					
					
					
					if(btn_next_i==1){
						// In states 96 and 97, one command is sent once. In state 98, the
						// repeating seek timer is started instead.
						switch(state){
						case RADIO:
							
							byte[] temp = new byte[3];
							temp[0] = Get_Major_Type();
							temp[1] = 15;
							temp[2] = 0;
							
							Request_Send_Data(temp);
							break;
							
						case MEDIA:
						
							byte[] temp0 = new byte[3];
							temp0[0] = Get_Major_Type();
							temp0[1] = 15;
							temp0[2] = 0;
							
							Request_Send_Data(temp0);
							break;
							
						case PLAYER:

							Timer_Setting(2);
							
							break;

						default:
							
							break;
							
						}
					}
					if(btn_pre_i==1){
						
						switch(state){
						case RADIO:
							
							byte[] temp = new byte[3];
							temp[0] = Get_Major_Type();
							temp[1] = 17;
							temp[2] = 0;
							
							Request_Send_Data(temp);
							break;
							
						case MEDIA:
						
							byte[] temp0 = new byte[3];
							temp0[0] = Get_Major_Type();
							temp0[1] = 17;
							temp0[2] = 0;
							
							Request_Send_Data(temp0);
							break;
							
						case PLAYER:

							Timer_Setting(1);
							
							break;

						default:
							
							break;
						}
					}
					
					if(btn_volume_up_i==1)
					
						Timer_Setting(3);

					if(btn_volume_down_i==1)
						
						Timer_Setting(4);

					if(btn_preset_up_i==1)
						
						Timer_Setting(5);

					if(btn_preset_down_i==1)
						
						Timer_Setting(6);

					// This is set only after the 1 second delay has passed while the task is still
					// scheduled.
					long_touch = true;
					
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}
			};
			
			if(long_touch_timer == null){
				long_touch_timer = new Timer();
				long_touch_timer.schedule(long_touch_task, 1000); // 1 second's sleep
			}
			if(D)
				 Log.i(TAG, "long_touch");
	}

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
					case SETTING:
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
					case RADIO:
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
					case MEDIA:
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
								&& Feature_Check(12) && !External_Input_Mode && !ImS.ID3_TAG.text.contains("Reading") && !ImS.ID3_TAG.text.contains("No Media") && !ImS.ID3_TAG.text.contains("LOADING")) {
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
					case PLAYER:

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
					case ALARM:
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
					if(last_mode_buf != MEDIA) {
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
							Mode_Init(MEDIA, media_state);
						}
					}
					else
						state = MEDIA;

					btn_media_i = 0;    // action disable
					this.postInvalidate();
				} else if (btn_tuner_i == 1) {
					if(last_mode_buf != RADIO) {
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
							Mode_Init(RADIO, radio_state);
						}
					}
					else
						state = RADIO;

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
						Mode_Init(PLAYER, -1);
					}
					// The state switch happens here only when the phone screen is already the
					// active source.
					if(last_mode_buf == PLAYER)
						state = PLAYER;
					this.postInvalidate();
				} else if (btn_alarm_i == 1) {
					btn_alarm_i = 0;
					// Alarm and setting screens cannot be opened while recording.
					if(!rec_state) {
						state = ALARM;
					}
					this.postInvalidate();
				} else if (btn_setting_i == 1) {
					btn_setting_i = 0;
					if(!rec_state) {
						state = SETTING;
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
						Message msg = mHandler.obtainMessage(MESSAGE_DAB_SCAN_DIALOG);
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
						case PLAYER:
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

							Message msg = mHandler.obtainMessage(MESSAGE_OPENLIST);
							mHandler.sendMessage(msg);
							break;
						case MEDIA:
							// The file list opens only when the storage slot for the current
							// media_state reports ready, such as 4, or 2 for slot 0.
							if ( ((media_state == 0) && ((Storage_State[0] == 2) || (Storage_State[0] == 4)))
									|| ((media_state == 8) && (Storage_State[1] == 4))
									|| ((media_state == 1) && (Storage_State[2] == 4))
									|| ((media_state == 2) && (Storage_State[3] == 4))) {
								flag_add_to_file_list = false;
								Message listMsg = mHandler.obtainMessage(MESSAGE_FILE_LIST);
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
							case MEDIA:
								for (i = 0; i < 10; i++) {
									if (xMedia[i] == true) mode_cnt++;
								}
								if (mode_cnt > 0) {
									Message msg = mHandler.obtainMessage(MESSAGE_MEDIA_MODE);
									mHandler.sendMessage(msg);
								}
								break;
							case RADIO:
								for (i = 0; i < 3; i++) {
									if (xRadio[i] == true) mode_cnt++;
								}
								if (mode_cnt > 0) {
									Message msg = mHandler.obtainMessage(MESSAGE_RADIO_MODE);
									mHandler.sendMessage(msg);
								}
								break;
						}
					}
					btn_mode_i = 0;    // action disable 
					this.postInvalidate();
				} else if (state == PLAYER && btn_repeat_and_shuffle_on[Mobile_Repeat_index]
						|| state == MEDIA && btn_repeat_and_shuffle_on[Repeat_index]){
					// && binds tighter than ||, so this branch runs for the phone screen with its
					// pressed index, or for the player screen with its pressed index.
					if (state == PLAYER){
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
						case MEDIA:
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
						case PLAYER:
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
									Message timer_off_message = mHandler.obtainMessage(MESSAGE_PAUSE_TIMER_OFF);
									mHandler.sendMessage(timer_off_message);
									break;
								// Pausing stops the elapsed timer through Timer_Destory(10) before
								// the handler is told.
								case 2:
									mp.pause();
									mobile_play_state = 1;
									Timer_Destory(10);

									Message timer_on_message = mHandler.obtainMessage(MESSAGE_PAUSE_TIMER_ON);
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
							case MEDIA:
								buffer[0] = Get_Major_Type();
								buffer[1] = 6;
								buffer[2] = 0;
								Request_Send_Data(buffer);
								break;
							case PLAYER:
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
							case RADIO:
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
						case RADIO:
							Recording_Controll();
							break;
						case MEDIA:
							// Disc media with disk_type 1, and sources other than 0, 4, 5, 6 and
							// 7, get message 21 instead of recording.
							if (media_state == 0) {
								if (disk_type == 1) {
									Message msg = mHandler.obtainMessage(MESSAGE_FILE_COPY);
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
								Message msg = mHandler.obtainMessage(MESSAGE_FILE_COPY);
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
							case MEDIA:
								buffer[0] = Get_Major_Type();
								buffer[1] = 5;
								buffer[2] = 0;
								Request_Send_Data(buffer);
								break;
							case RADIO:
								if(!preset_mode) {
									buffer[0] = Get_Major_Type();
									buffer[1] = 5;
									buffer[2] = 0;
									Request_Send_Data(buffer);
								}
								break;
							case PLAYER:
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
						Message toast_msg = mHandler.obtainMessage(MESSAGE_TOAST);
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
					Message msg = mHandler.obtainMessage(MESSAGE_ALARM);
					mHandler.sendMessage(msg);
					btn_alarm_time_i = 0;    // action disable
					this.postInvalidate();
				} else if (btn_alarm_sound_i == 1) {
					if (D) Log.i(TAG, "btn_alarm_sound_i");
					Message msg = mHandler.obtainMessage(MESSAGE_ALARM_SOUND);
					mHandler.sendMessage(msg);
					btn_alarm_sound_i = 0;    // action disable
					this.postInvalidate();
				} else if (btn_sleep_i == 1) {
					if (D) Log.i(TAG, "btn_sleep_i");
					Message msg = mHandler.obtainMessage(MESSAGE_SLEEP_LIST);
					mHandler.sendMessage(msg);
					btn_sleep_i = 0;    // action disable
					this.postInvalidate();
				} else if (btn_connect_i == 1) {
					Message msg = mHandler.obtainMessage(MESSAGE_CONNECT_DIALOG);
					mHandler.sendMessage(msg);
					btn_connect_i = 0;
					this.postInvalidate();
				} else if (btn_auto_connect_i == 1) {
					Message msg = mHandler.obtainMessage(MESSAGE_AUTO_CONNECT_DIALOG);
					mHandler.sendMessage(msg);
					btn_auto_connect_i = 0;    // action disable
					this.postInvalidate();
				} else if (btn_power_off_i == 1) {
					Message msg = mHandler.obtainMessage(MESSAGE_POWER_OFF);
					mHandler.sendMessage(msg);
					btn_power_off_i = 0;
					this.postInvalidate();
				} else if (btn_vibration_i == 1) {
					Message msg = mHandler.obtainMessage(MESSAGE_VIBRATION); //vibration
					mHandler.sendMessage(msg);
					btn_vibration_i = 0;
					this.postInvalidate();
				} else if (btn_display_i == 1) {
					Message msg = mHandler.obtainMessage(MESSAGE_DISPLAY);
					mHandler.sendMessage(msg);
					btn_display_i = 0;
					this.postInvalidate();
				} else if (btn_help_i == 1) {
					Message msg = mHandler.obtainMessage(MESSAGE_HELP);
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
				if (((state != RADIO && touch_field(ImS.btn_pre[0].x, ImS.btn_pre[0].rb_x, ImS.btn_pre[0].y, ImS.btn_pre[0].rb_y))
						|| (state == RADIO && touch_field(ImS.btn_tuner_pre[0].x - 10, ImS.btn_tuner_pre[0].rb_x + 10, ImS.btn_tuner_pre[0].y, ImS.btn_tuner_pre[0].rb_y)))

						&& btn_pre_i == 1) {

				} else if ((btn_pre_i == 1 &&(state != RADIO)) || (btn_pre_i == 1 && (state == RADIO) && !touch_field(ImS.btn_tuner_pre[0].x - 10, ImS.btn_tuner_pre[0].rb_x +10, ImS.btn_tuner_pre[0].y, ImS.btn_tuner_pre[0].rb_y))) {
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

				if (((state != RADIO && touch_field(ImS.btn_next[0].x, ImS.btn_next[0].rb_x, ImS.btn_next[0].y, ImS.btn_next[0].rb_y))
						|| (state == RADIO && touch_field(ImS.btn_tuner_next[0].x - 10, ImS.btn_tuner_next[0].rb_x + 10, ImS.btn_tuner_next[0].y, ImS.btn_tuner_next[0].rb_y)))
						&& btn_next_i == 1) {

				} else if ((btn_next_i == 1 && (state != RADIO)) || (btn_next_i == 1 && (state == RADIO) && !touch_field(ImS.btn_tuner_next[0].x - 10, ImS.btn_tuner_next[0].rb_x + 10, ImS.btn_tuner_next[0].y, ImS.btn_tuner_next[0].rb_y))) {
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
						&& btn_volume_up_i == 1 && state !=RADIO) {

				} else if (btn_volume_up_i == 1 && state !=RADIO) {
					btn_volume_up_i = 0;    // action disable 
					if(long_touch)Timer_Destory(3);
					this.postInvalidate();
				}

				if (touch_field(ImS.btn_volum_down[0].x, ImS.btn_volum_down[0].rb_x, ImS.btn_volum_down[0].y, ImS.btn_volum_down[0].rb_y)
						&& btn_volume_down_i == 1 && state !=RADIO) {

				} else if (btn_volume_down_i == 1 && state !=RADIO) {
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
					case SETTING:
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
					case MEDIA:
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
					case RADIO:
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
					case ALARM:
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
			case MEDIA:
				byte[] buffer2 = new byte[3];
				buffer2[0] = Get_Major_Type();
				buffer2[1] = 18;
				buffer2[2] = 0x00;
				Request_Send_Data(buffer2);
				break;
			case PLAYER: //UP
				autocount_true = false;
				break;
			case RADIO://UP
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
			case MEDIA:
				byte[] buffer = new byte[3];
				buffer[0] = Get_Major_Type();
				buffer[1] = 16;
				buffer[2] = 0x00;
				Request_Send_Data(buffer);
				if (D)Log.i(TAG,"fast for finish");
				break;
			case PLAYER:
				autocount_true = false;
				break;
			case RADIO://UP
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
		case RADIO : // Tuner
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
					// Both sides of the point should be plain digits. If a side is missing or
					// parseInt cannot read it, the needle keeps its previous angle. Any part after
					// a second point is ignored.
					try {
					String[] data = ImS.FREQUENCY.text.split("\\.");
					
					float frequency = Integer.parseInt(data[0]);
					// cipher becomes 10 raised to the number of fraction digits, so "98.5" gives 5
					// / 10 = 0.5 and "98.05" gives 5 / 100 = 0.05. The float divisor keeps the
					// fraction from being lost to integer division.
					float cipher = 1;
					for(i=0; i<data[1].length(); i++ ) 
					{	cipher *= 10;}
					frequency += Integer.parseInt(data[1]) / cipher;
							
					// The needle angle is linear in frequency at 4.5 degrees per MHz, with 70 MHz
					// at -90. For 98.5 MHz, (70 - 98.5) * 4.5 = -128.25. The int cast truncates
					// toward zero to -128, so the angle is -90 + 128 = 38 degrees.
					angle = -90 - (int)((70 - frequency) * 4.5); // 4.5 = 360/80
					} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
						if(D) Log.w(TAG, "Frequency text is not numeric: " + ImS.FREQUENCY.text);
					}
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
		case MEDIA : // Audio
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
		case PLAYER: // Mobile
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
		case ALARM : // Alarm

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
		case SETTING : // Setting
			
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
	
	public void drawBitmap_ImgLoc(ImageLoc img, Paint pt){
		// The whole bitmap is scaled into the destination rectangle. A null paint falls back to an
		// anti-aliased, filtering one.
		if(pt==null){
			Paint pt2 = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
			canvas.drawBitmap(img.BitImg, 
				new Rect(0,0,img.BitImg.getWidth(),img.BitImg.getHeight()), 
				new Rect(img.x, img.y, img.rb_x, img.rb_y),
				pt2);
		}else{
			canvas.drawBitmap(img.BitImg, 
				new Rect(0,0,img.BitImg.getWidth(),img.BitImg.getHeight()), 
				new Rect(img.x, img.y, img.rb_x, img.rb_y),
				pt);
		}
	}
	
	public Bitmap getAlbumArt(long albumId) {
		Bitmap artwork = null;
		Uri artworkUri = Uri.parse("content://media/external/audio/albumart");
		Uri uri = ContentUris.withAppendedId(artworkUri, albumId);
        

		ContentResolver cr = con.getContentResolver();
		InputStream in = null;
		try {
			in = cr.openInputStream(uri);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
        
		artwork = BitmapFactory.decodeStream(in);
		if (in != null) {
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return artwork;
	}
	
	private void Dynamic_Draw_Text(String _text, int _x, int _y, int max_size){
		String text = _text;
		int size = text.length(), w = 0;
		float[] widths = new float[size];
		int count = lcd_title_pt.getTextWidths(text, 0, size, widths);
		// i is a field shared with other methods, not a local.
		for(i=0; i< count; i++){
			w += widths[i];
		}
		
		if(w < max_size){
			canvas.drawText(text, _x, _y, lcd_title_pt); 
		}else{
			if(scroll_stop==false){
				Timer_Setting(8);
				if(scroll_index_increase){
					if(scroll_start_index < text.length()){
						scroll_start_index = scroll_start_index + 1;
					}else{
						scroll_start_index = 0;
					}					
					scroll_index_increase = false;
				}
				w = 0;
				scroll_interval = 0;
				// count the characters that fit, starting at the scroll position
				for(i=scroll_start_index; i< count && (w + widths[i]) < max_size; i++){
					w += widths[i];
					scroll_interval += 1;
				}
				// Whenever the window sits at index 0 (on the first pass and after each wrap),
				// scrolling pauses: timer 8 stops and timer 9 starts. Until scroll_stop is
				// cleared, the last window is redrawn.
				if(scroll_start_index==0){
					scroll_stop = true;
					Timer_Destory(8);
					Timer_Setting(9);
				}
			}
			// Clamps the window end to the text length near the end of the string.
			if(scroll_interval + scroll_start_index < text.length()){
				canvas.drawText( text.substring(scroll_start_index, scroll_interval + scroll_start_index) , _x, _y, lcd_title_pt); 
			}else{
				canvas.drawText(text.substring(scroll_start_index, text.length()) , _x, _y, lcd_title_pt); 
			}
		}
	}
	
	private void Vibration() {
		if (Lock_vibration) {
			vib.vibrate(50);
		}
	}
	
	public void connectionLost() {
		spp_connected =false;
		media_state = -1;
		mobile_state = -1;
		last_mode_buf = MEDIA;
		media_play_state = 0;
		current_mode_recieved = false;
		flag_dab_scanning = false;
		rec_state = false;
		
		Message message_rec_off = mHandler.obtainMessage(MESSAGE_RECORDING_TIMER_OFF);
		mHandler.sendMessage(message_rec_off);
		Message message_dismiss_file_copying_dlg = mHandler.obtainMessage(MESSAGE_DISMISS_FILE_COPYING_DIALOG);
		mHandler.sendMessage(message_dismiss_file_copying_dlg);

		// In mobile mode (98), the ID3 text and Time_on are kept.
		if(state != PLAYER){
			if(ImS!=null){
				if(ImS.ID3_TAG!=null) ImS.ID3_TAG.text = "Welcome to LG Bluetooth Remote";
			}
			Time_on = false;
		}
		
		for(i=0;i<Feature.length;i++){
			for(j=0;j<Feature[i].length;j++){
				Feature[i][j] = false;
			}
		}
		// Repeat_Feature needs at least 6 entries and Shuffle_Feature at least 5.
		for(i=0; i<6; i++){
	    	Repeat_Feature[i] = false;
	    }
		for(i=0; i<5; i++){
	    	Shuffle_Feature[i] = false;
	    }
		Alarm_Feature = false;
		Snooze_Feature = false;
		Sleep_Feature = false;
		Power_Feature = false;
		tuner_support = false;
		alarm_or_sleep_support = false;
		ImS.EQ_NAME.text = "";
		ImS.EQ_NAME_RADIO.text = "";			
		Device_Name = STRING_NOT_CONNECTED[(int) TEMP_VALUE[1]];
		postInvalidate();
	}
	
	// resets the display texts to their defaults
	private void init_Message() {
		ImS.SPP_CONNECTION_INFO.text = STRING_NOT_CONNECTED[(int) TEMP_VALUE[1]];
		ImS.TIME.text = "00:00";
		// The EQ names are kept while the link is up.
		if(!spp_connected) ImS.EQ_NAME.text = "";
		if(!spp_connected) ImS.EQ_NAME_RADIO.text = "";
		ImS.ID3_TAG.text = "Welcome to LG Bluetooth Remote";
		ImS.FREQUENCY.text = "";
		ImS.FM_RDS_PS.text = "";
		ImS.MP3TIME.text = "00:00";
		ImS.PRESET_NUMBER.text = "";
		ImS.VOLUME.text = " ";
		ImS.DAB_Ensemble.text = "";
		ImS.DAB_channel.text = "";
		ImS.DAB_DLS.text = "";
		ImS.DAB_FREQUENCY.text = "";
		ImS.Programtype.text = "";
	}
	
	private void Recording_Controll() {
		if(rec_state){
			byte[] buf = new byte[6];
			buf[0] = 0;
			buf[1] = 16;
	
			buf[2] = 0x03;
			buf[3] = 0x00;
			switch(radio_state){
				case 0: 		buf[4] = (byte) 0x81; break;
				case 2: 	buf[4] = (byte) 0x83; break;
			}
			buf[5] = (byte) 0x40;
			Request_Send_Data(buf);
		}else if(Storage_State[2] >= 2){
			ImS.TIME.text = "";
			ImS.RECORDING_TIME.text = "";
			byte[] buf = new byte[6];
			buf[0] = 0;
			buf[1] = 16;
	
			buf[2] = 3;
			buf[3] = 0x01;
			switch(radio_state){
				case 0: 		buf[4] = (byte) 0x81; break;
				case 1: 		buf[4] = (byte) 0x82; break;
				case 2: 	buf[4] = (byte) 0x83; break;
			}
			buf[5] = (byte) 0x40;
			Request_Send_Data(buf);
		}else{
			Message msg = mHandler.obtainMessage(MESSAGE_TOAST);
			Bundle bundle = new Bundle();
			bundle.putString("toast", TOAST_NO_USB[(int) TEMP_VALUE[1]]);
			msg.setData(bundle);
			mHandler.sendMessage(msg);
		}
	}
	
	public void Alarm_Setting_Command_Send(int on_off_state){
		// Alarm Setting Command
    	byte[] buf = new byte[11];
    	buf[0] = (byte) 13;
    	buf[1] = (byte) 0x0C;
    	buf[2] = (byte) 0x08;
    	// Any other value leaves the on/off flag and the time bytes 3, 5 and 6 at 0.
    	switch(on_off_state){
    		case 0: buf[3] = (byte) 1;
    								   buf[5] = (byte) alarm_on_hour;
    								   buf[6] = (byte) alarm_on_minute;
    								   fileOption.putSharedPreference(con,"alarm_on_hour", alarm_on_hour);
    								   fileOption.putSharedPreference(con,"alarm_on_minute", alarm_on_minute);
    								   if(!Snooze_Feature) {
    									   // Without snooze support, the on-setting is followed
    									   // one second later by the off-setting.
    									   new CountDownTimer(1000,1000){
	    										public void onTick(long millisUntilFinished){}
	    										public void onFinish(){
	    											Alarm_Setting_Command_Send(1);
	    										}
	    								   }.start();
    								   }
        		break;
    		case 1: buf[3] = (byte) 0;
										buf[5] = (byte) alarm_off_hour;
										buf[6] = (byte) alarm_off_minute;
    								   fileOption.putSharedPreference(con,"alarm_off_hour", alarm_off_hour);
    								   fileOption.putSharedPreference(con,"alarm_off_minute", alarm_off_minute);
	    		break;
    	}
    	buf[4] = (byte) btn_alarm_check_i;
    	buf[7] = (byte) alarm_sound_mode;
    	buf[8] = (byte) volume_level_max;
    	
    	double range = (double)ImS.volume_fill.rb_x - (double)ImS.volume_fill.x;
    	double b_w = (double)ImS.btn_volume_bar.BitImg.getWidth() * ratio_value/2.0;
    	double max_range = (double)ImS.volume_back.rb_x - (double)ImS.volume_fill.x;
    	
    	// The volume is the filled share of the bar scaled to volume_level_max; for example, 150
    	// of 300 px with a maximum of 40 gives 20. volume_back.rb_x must differ from volume_fill.x
    	// for the ratio to be finite.
    	alarm_volume = (int)((range/max_range) * volume_level_max);
    	if(D) Log.i(TAG, "alarm_volume: "+alarm_volume);
    	
    	buf[9] = (byte) alarm_volume;
    	buf[10] = (byte) 0x7F;
    	fileOption.putSharedPreference(con,"alarm_item_sound", ImS.ALARM_ITEM_SOUND.text);
		fileOption.putSharedPreference(con,"alarm_volume", alarm_volume);
		if(D) Log.i(TAG, "put alarm_volume = "+alarm_volume);
		fileOption.putSharedPreference(con,"volume_level_max", volume_level_max);
    	Request_Send_Data(buf);
	}
	
	private void Mode_Init(int master_type, int sub_type) {
		if(D) Log.i(TAG, "Mode_Init() is Called, master_type="+master_type+" ,sub_type="+sub_type);
		// Radio (96) and media (97) reset when either the mode or its sub-mode changes; mobile
		// (98) resets only on a mode change.
		switch(master_type){
			case RADIO:
				if((state != RADIO) || (sub_type != radio_state)){
					mp.pause();
					Timer_Destory(10);
					state = RADIO;
					ImS.Programtype.text = "";
					init_Message();
				}
				last_mode_buf = RADIO;
			break;
			case PLAYER:
				if(state != PLAYER){
					scroll_start_index = 0;
					scroll_stop = false;
					scroll_index_increase = false;
					Timer_Destory(8);
					Timer_Destory(9);
					if(D) Log.i(TAG, "mobile_play_state="+ mobile_play_state +", state="+state+", Time_on="+Time_on);
					// When coming from state 95 while the local player is playing (2), the timer
					// and play state are left as they are.
					if(!(mobile_play_state==2 && state==SETTING)){
						if(Time_on){
							Message timer_on_message = mHandler.obtainMessage(MESSAGE_PAUSE_TIMER_ON);
							mHandler.sendMessage(timer_on_message);
							mobile_play_state = 1;
						}else{
							mobile_play_state = 0;
							init_Message();
							Message timer_off_message = mHandler.obtainMessage(MESSAGE_PAUSE_TIMER_OFF);
							mHandler.sendMessage(timer_off_message);
						}
					}
					Media_Playing_index = -1;
				}
				// The checks above compare against the previous state, so state is set only here.
				state = PLAYER;
				last_mode_buf = PLAYER;
			break;
			case MEDIA:
				if((state != MEDIA) || (sub_type != media_state)){
					if(mobile_play_state==2){
						mp.pause();
						mobile_play_state = 1;
					}
					state = MEDIA;
					Timer_Destory(10);
					scroll_start_index = 0;
					scroll_stop = false;
					scroll_index_increase = false;
					Timer_Destory(8);
					Timer_Destory(9);
					Media_Playing_index = -1;
					media_play_state = 0;
					init_Message();
					Message timer_off_message = mHandler.obtainMessage(MESSAGE_PAUSE_TIMER_OFF);
					mHandler.sendMessage(timer_off_message);
				}
				last_mode_buf = MEDIA;
			break;
		}
		postInvalidate();
	}

	public void Storage_State_Unload() {
		if(D) Log.i(TAG,"Storage_State_Unload()");
		// Only the value 4 is demoted to 2, and 2 still passes the ">= 2" check in
		// Recording_Controll.
		if(Storage_State[0] == 4) Storage_State[0] = 2;
		if(Storage_State[1] == 4) Storage_State[1] = 2;
		if(Storage_State[2] == 4) Storage_State[2] = 2;
		if(Storage_State[3] == 4) Storage_State[3] = 2;
	}
	
	public void Check_Packet() {
		int loop_count = 0;
		synchronized (main_buffer) {
		
		// Every index wraps modulo 64*1024, the ring size of main_buffer. Each skipped byte moves
		// one count from written to remained, so their sum is kept.
		while(loop_count < (written_buffer_count-5)){
			// skip bytes until an "AT" frame header is found
			if( (main_buffer[ptr_read_buffer]!='A') || (main_buffer[((ptr_read_buffer+1)%(64*1024))]!='T') ){
				written_buffer_count--;
				remained_buffer_count++;
				
				ptr_read_buffer++;
				if(ptr_read_buffer==64*1024)
					ptr_read_buffer = 0;
				
				loop_count++;
				continue;
			}
			// Byte 4 holds the payload length. A value with the top bit set arrives sign-extended,
			// so masking with 0xFF restores 128..255; for example, 0x85 gives 133 instead of -123.
			int packet_data_length = (main_buffer[((ptr_read_buffer+4)%(64*1024))]);
			if( (packet_data_length & 0x80) > 0 )
				packet_data_length = (packet_data_length & 0xFF);
			
			// A full frame is "AT", two more bytes, the length byte, the payload and one checksum
			// byte, so length+6 bytes. If fewer are buffered, the pointer stays on the header and
			// the next call tries again.
			if( (packet_data_length+6) <= written_buffer_count ){
				byte temp_cs = 0;
				byte CheckSum;
				byte Received_CheckSum;
				byte[] packet_buffer;
				int i;
				
				// The sum covers the length byte and the payload (length+1 bytes). The expected
				// checksum is its two's complement; for example, a sum of 0x10 needs 0xF0.
				for (i=0; i<packet_data_length+1; i++) {
					temp_cs = (byte)(main_buffer[((ptr_read_buffer+4+i)%(64*1024))] + temp_cs);
				}
				CheckSum = (byte)(~temp_cs +1);

				Received_CheckSum =  main_buffer[((ptr_read_buffer+4+i)%(64*1024))];      
	
				if (CheckSum==Received_CheckSum) {
					// The copy leaves out the trailing checksum, so the handler gets length+5
					// bytes.
					packet_buffer = new byte[packet_data_length+5];
					
					for(i=0; i<(packet_data_length+5); i++)
						packet_buffer[i] = main_buffer[((ptr_read_buffer+i)%(64*1024))];
					
					InputMessage_Process(packet_data_length+5, packet_buffer);
				}else{
					if(D) Log.i(TAG,"In SurfaceView: , CheckSum Error!!, eliminate packet!!");
					if(D) Log.i(TAG, "CheckSum Received: "+(int) Received_CheckSum+",   Calculated CheckSum: "+(int) CheckSum);	
				}
				// A frame whose checksum fails is still consumed, so scanning resumes after it.
				ptr_read_buffer = ptr_read_buffer + packet_data_length + 6;
				if(ptr_read_buffer>=(64*1024))
					ptr_read_buffer = ptr_read_buffer % (64*1024);
				
				written_buffer_count = written_buffer_count - (packet_data_length + 6);
				remained_buffer_count = remained_buffer_count + packet_data_length + 6;
				flag_buffer_access = true;
			}else{
				flag_buffer_access = true;
			}
			// At most one frame is handled per call.
			break;
		}	
		}
	}
	
	public void InputMessage_Check(int _size, byte[] _msg){
		byte[] msg = _msg;
		int size = Math.min(_size, msg.length);
		int command_size=0, pre_size=0;
		
		// Fewer than 5 bytes cannot hold the length byte at index 4.
		if(size < 5) return;
		if( (msg[4] & 0x80) > 0 ){
			// Both branches give 6 plus the unsigned length byte; for example, 0x85 gives 6+128+5
			// = 139.
			command_size = 6+128+(msg[4] & 0x7F);
		}else{
			command_size = 6 + msg[4]; 
		}
		while(true){
			if( (command_size - 1) > size ){
				if(D) Log.i(TAG, "Packet Length Error, command_size: " + command_size + ", size: " + size);
				break;
			}
			// command_size is the end offset of the current frame in msg. Its last byte, the
			// checksum, is left out of the message passed on; for example, a length of 2 at offset
			// 0 passes bytes 0..6.
			byte[] msg_buf = new byte[(command_size - pre_size)-1];
			String st="";
			for( i=0; i<(command_size - pre_size)-1; i++){
				msg_buf[i] = msg[i+pre_size];
				st += " "+msg[i+pre_size];
			}
			if(D) Log.i("command", st+"");
			
			InputMessage_Process((command_size  - pre_size)-1, msg_buf);
			
			for( i=0; i<(command_size  - pre_size)-1; i++){
				msg_buf[i] = 0;
			}
			if( command_size < size ){
				// A following frame is taken only if its "AT" header and length byte lie within
				// size; any other trailing bytes are dropped.
				if( (command_size + 4 < size) && (msg[command_size] =='A') && (msg[command_size + 1] == 'T') ){
					pre_size = command_size;
					if( (msg[pre_size + 4] & 0x80)  > 0 ){
						command_size = pre_size + 6+128+(msg[pre_size + 4] & 0x7F);
					}else{
						command_size = pre_size + 6 + msg[pre_size + 4]; 
					}
				}else{
					break;
				}
			}else{
				break;
			}
		}
	}
	
	public void Print_Packet_Error(byte major, byte minor, byte length){
		if(D) Log.i(TAG,"Packet Length Error, major: " + major + ", minor: " + minor + ", length: "+ length);
	}

    public void InputMessage_Process(int size, byte[] msgs){
    	// Offsets into msg are used as offsets into msgs, and msg.charAt(n) is compared as the
    	// numeric value of byte n. This holds only while each received byte decodes to exactly one
    	// char.
    	String msg = new String(msgs, 0, size);
    	// Every branch reads msgs[2] (mode), msgs[3] (command) and msgs[4] (payload length), and
    	// the payload starts at byte 5. So checks like msgs[4]==2 && length==7 mean a 5-byte
    	// header plus 2 payload bytes.
    	if(msg.length() > 4){
    		// Java bytes are signed, so mode codes 0x80 and above need the (byte) cast to match.
    		switch(msgs[2]){
    		// The Tuner mode
    		case (byte) 0x81: // FM
    		case (byte) 0x82: // AM
    		case (byte) 0x83: // DAB
    			switch(msgs[3]){
    			case 0x02: // Volume
    				if(msgs[4]==2&&msg.length()==7){
    					if(D) Log.i(TAG, "radio volume success");
    					// Volume MAX, Value
    					volume_level_max = msg.charAt(5);
    					volume = msg.charAt(6);
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x03: // Feature State
    				if(msg.length()>=22){
    					if(D) Log.i(TAG, "radio feature state success");
    					// Mute Status
    					if((msgs[6]&0b00000001)==0b00000001){
    						Volume_mute = true;
    					}else{
    						Volume_mute = false;
    					}
    					// Volume MAX, Value
    					volume_level_max = msg.charAt(7);
    					volume = msg.charAt(8);
    					if(radio_state==2){
    						// DAB frequency: six digits split 3.3, for example "174928" becomes
    						// "174.928".
    						ImgTextSet.FREQUENCY.text = msg.substring(16, 19)+"."+msg.substring(19, 22);
    					}else if(radio_state==0){
    						// FM frequency drops one leading '0' and keeps one decimal digit at a
    						// 100 step or two at a 50 step. For example "098500" gives "98.5" or
    						// "98.50". Any other step leaves the text ending in ".".
    						if(msg.charAt(16)=='0'){ImgTextSet.FREQUENCY.text = msg.substring(17, 19)+".";}
    						else{ImgTextSet.FREQUENCY.text = msg.substring(16, 19)+".";}
    						if(fm_frequency_step_interval==100){ImgTextSet.FREQUENCY.text = ImgTextSet.FREQUENCY.text+msg.substring(19, 20);}
    						else if(fm_frequency_step_interval==50){ImgTextSet.FREQUENCY.text = ImgTextSet.FREQUENCY.text+msg.substring(19, 21);}
    					}else{
    						// Other bands keep two decimals after three integer digits, dropping
    						// one leading '0'. For example "153000" gives "153.00".
    						if(msg.charAt(16)=='0'){ImgTextSet.FREQUENCY.text = msg.substring(17, 19)+"."+msg.substring(19, 21);}
    						else{ImgTextSet.FREQUENCY.text = msg.substring(16, 19)+"."+msg.substring(19, 21);}
    					}
    					// EQ Name
    					ImgTextSet.EQ_NAME.text = msg.substring(22, msg.length());
    					ImgTextSet.EQ_NAME_RADIO.text = ImgTextSet.EQ_NAME.text;
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x07: // Preset Up
    			case 0x08: // Preset Down
    				if(msgs[4]==8&&msg.length()==13){
    					if(D) Log.i(TAG, "radio preset up or down success");
    					// Preset Number
    					if(msgs[5]==0){ImgTextSet.PRESET_NUMBER.text = "";}
    					else{
    						// Preset numbers are zero-padded to two digits, for example 7 becomes
    						// "07". A value above 127 arrives negative, so the label is left as it
    						// was but preset_num still takes the value.
    						if(msgs[6]>0&&msgs[6]<10){ImgTextSet.PRESET_NUMBER.text = "0"+msgs[6];}
    						else if(msgs[6]>=10){ImgTextSet.PRESET_NUMBER.text = ""+msgs[6];}
    						preset_num=msgs[6];
    					}
    					if(radio_state==2){
    						ImgTextSet.DAB_channel.text = msg.substring(7, msg.length());
    					}else if(radio_state==0){
    						if(msg.charAt(7)=='0'){ImgTextSet.FREQUENCY.text = msg.substring(8, 10)+".";}
    						else{ImgTextSet.FREQUENCY.text = msg.substring(7, 10)+".";}
    						if(fm_frequency_step_interval==100){ImgTextSet.FREQUENCY.text = ImgTextSet.FREQUENCY.text+msg.substring(10, 11);}
    						else if(fm_frequency_step_interval==50){ImgTextSet.FREQUENCY.text = ImgTextSet.FREQUENCY.text+msg.substring(10, 12);}
    					}else{
    						if(msg.charAt(7)=='0'){ImgTextSet.FREQUENCY.text = msg.substring(8, 10)+"."+msg.substring(10, 12);}
    						else{ImgTextSet.FREQUENCY.text = msg.substring(7, 10)+"."+msg.substring(10, 12);}
    					}
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x17: // ID3 Tag
    				if(msg.length()>=22){
    					if(D) Log.i(TAG, "radio id3tag success");
    					if(!rec_state){
    						ImgTextSet.FREQUENCY.text = msg.substring(6, msg.length());
    					}
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x1D: // Mute
    				if(msgs[4]==1&&msg.length()==6){
    					if(D) Log.i(TAG, "radio mute success");
    					if(msg.charAt(5)==0){
    						Volume_mute = false;
    					}else{
    						Volume_mute = true;
    					}
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x1E: // EQ
    				if(msg.length()>=6){
    					if(D) Log.i(TAG, "radio eq success");
    					ImgTextSet.EQ_NAME.text = msg.substring(6, msg.length());
    					ImgTextSet.EQ_NAME_RADIO.text = ImgTextSet.EQ_NAME.text;
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x31: // Frequency
    			case 0x33: // Frequency Down
    			case 0x34: // Frequency Up
    				if(msgs[4]==8&&msg.length()==13){
    					if(D) Log.i(TAG, "radio freq success");
    					// Preset Number
    					if(msg.charAt(5)==0){ImgTextSet.PRESET_NUMBER.text = "";}
    					else{
    						if(msgs[6]>0&&msgs[6]<10){ImgTextSet.PRESET_NUMBER.text = "0"+msgs[6];}
    						else if(msgs[6]>=10){ImgTextSet.PRESET_NUMBER.text = ""+msgs[6];}
    						preset_num=msgs[6];
    					}
    					if(radio_state==2){
    						ImgTextSet.FREQUENCY.text = msg.substring(7, 10)+"."+msg.substring(10, 13);
    					}else if(radio_state==0){
    						if(msg.charAt(7)=='0'){ImgTextSet.FREQUENCY.text = msg.substring(8, 10)+".";}
    						else{ImgTextSet.FREQUENCY.text = msg.substring(7, 10)+".";}
    						if(fm_frequency_step_interval==100){ImgTextSet.FREQUENCY.text = ImgTextSet.FREQUENCY.text+msg.substring(10, 11);}
    						else if(fm_frequency_step_interval==50){ImgTextSet.FREQUENCY.text = ImgTextSet.FREQUENCY.text+msg.substring(10, 12);}
    					}else{
    						if(msg.charAt(7)=='0'){ImgTextSet.FREQUENCY.text = msg.substring(8, 10)+"."+msg.substring(10, 12);}
    						else{ImgTextSet.FREQUENCY.text = msg.substring(7, 10)+"."+msg.substring(10, 12);}
    					}
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x3B: // Scan
    				if(msgs[4]==1&&msg.length()==6){
    					if(D) Log.i(TAG, "radio scan success");
    					dab_state=msg.charAt(5);
    					// Scan Mode
    					if(msg.charAt(5)==0) { flag_dab_scanning = true; }
    					else { flag_dab_scanning = false;}
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x3C: // DAB Channel
    				// The DAB channel packet has a fixed layout. Bytes 5..12 hold the programme
    				// type, 13..28 the channel label, 29..34 the frequency digits, 35..50 the
    				// ensemble, 51 the signal strength, and 52 onward the DLS text.
    				if(msg.length()>=52){
    					if(D) Log.i(TAG, "radio dab current channel success");
    					// Programtype
    					ImgTextSet.Programtype.text = msg.substring(5, 13);
    					// radio_text
    					ImgTextSet.DAB_channel.text = msg.substring(13, 29);
    					// Frequency
    					ImgTextSet.DAB_FREQUENCY.text = ""+msg.charAt(29)+msg.charAt(30)+msg.charAt(31)+"."+msg.substring(32, 35);
    					// Ensemble
    					ImgTextSet.DAB_Ensemble.text = msg.substring(35, 51);
    					dab_signal_strength = msg.charAt(51);
    					// DLS
    					ImgTextSet.DAB_DLS.text = msg.substring(52, msg.length());
    					// Scroll index
    					scroll_start_index = 0;
    					scroll_stop = false;
    					scroll_index_increase = false;
    					// Destory Slide Timer
    					Timer_Destory(8);
    					Timer_Destory(9);
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x3D: // DAB Channel Name
    				if(msgs[4]>=1){
    					if(D) Log.i(TAG, "radio channle name success");
    					// The label shown before the name arrives is kept in DAB_temp_channel
    					// before it is overwritten.
    					DAB_temp_channel = ImgTextSet.DAB_channel.text;
    					ImgTextSet.DAB_channel.text = msg.substring(5, msg.length());
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x50: // FM RDS
    				if(msg.length()>=27){
    					if(D) Log.i(TAG, "radio fm rds success");
    					// Bytes 12..26 of the RDS packet are not read.
    					ImgTextSet.Programtype.text = msg.substring(5, 12);
    					ImgTextSet.FM_RDS_PS.text = msg.substring(27, msg.length());
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			default:
    				if(D) Log.w(TAG, "Unhandled Message In Tuner Mode"
    				+ ", MajorCmd: " + (int)msgs[2] + ", MinorCmd: " + (int)msgs[3]);
    				break;
    			}
    			break;
    		// The Media modes
    		case (byte) 0x90: // MEDIA
    		case 0x10: // CD
    		case 0x20: // IPOD
    		case 0x30: // SD
    		case 0x40: // USB1
    		case 0x41: // USB2
    			// Media, mobile, general, utility and AUX branches switch on msg.charAt(3), not
    			// msgs[3], so their case labels are compared as chars.
    			switch(msg.charAt(3)){
    			case 0x02: // Volume
    				if(msgs[4]==2&&msg.length()==7){
    					if(D) Log.i(TAG, "CD, SD, USB volume success");
    					volume_level_max = msg.charAt(5);
    					volume = msg.charAt(6);
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x03: // Feature State
    				if(msg.length()>=22){
    					if(D) Log.i(TAG, "feature state success");
    					// For 0x20 (32), the play state is not taken from the feature state
    					// packet. For the other media codes, status 0x01 maps to play state 2 and
    					// 0x02 to 1, and any other value leaves it unchanged.
    					if(msgs[2]!=32){
    						switch(msg.charAt(5)){
    						case 0x01:media_play_state=2;
    							break;
    						case 0x02:media_play_state=1;
    							break;
    						}
    					}
    					if((msgs[6]&0x01)==0x01){
    						Volume_mute = true;
    					}else{
    						Volume_mute = false;
    					}
    					// MAX Volume
    					volume_level_max = msg.charAt(7);
    					// Current Volume
    					volume = msg.charAt(8);
    					// Repeat byte 13 is mapped first and shuffle byte 14 second, so an active
    					// shuffle overrides Repeat_index with 2. Keep this order. Neither byte
    					// ever clears player_random here.
    					switch(msg.charAt(13)){
    						case 0x00:player_auto=false;Repeat_index=3;break;
    						case 0x01:player_auto=true;Repeat_index=1;break;
    						case 0x04:player_auto=true;Repeat_index=0;break;
    					}
    					switch(msg.charAt(14))
    					{
    						case 0x01: player_random=true;Repeat_index=2;break;
    						default: break;
    					}
    					// The disk type is only taken from CD (0x10) packets.
    					if(msgs[2]==0x10)
    					{
    						disk_type = msg.charAt(15);
    						if(D) Log.i(TAG, "disk type: " + disk_type);
    					}
    					// EQ Name
    					ImgTextSet.EQ_NAME.text = msg.substring(22, msg.length());
    					ImgTextSet.EQ_NAME_RADIO.text = ImgTextSet.EQ_NAME.text;
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x0A: // Play
    				if(msgs[4]==1&&msg.length()==6){
    					if(D) Log.i(TAG, "play success");
    					// Message 32 is posted whatever the status byte is. Only status 0 changes
    					// media_play_state.
    					if(msg.charAt(5)==0){
    						media_play_state=2;
    					}
    					Message timer_off_message = mHandler.obtainMessage(MESSAGE_PAUSE_TIMER_OFF);
    					mHandler.sendMessage(timer_off_message);
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x0B: // Pause
    				if(msgs[4]==1&&msg.length()==6){
    					if(D) Log.i(TAG, "pause success");
    					if(msg.charAt(5)==0x01){
    						autocount_true=false;
    						media_play_state=1;
    					}
    					Message timer_on_message = mHandler.obtainMessage(MESSAGE_PAUSE_TIMER_ON);
    					mHandler.sendMessage(timer_on_message);
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x0C: // Stop
    				// Stop carries no length check and always resets the play state.
    				autocount_true=false;
    				media_play_state=1;
    				break;
    			case 0x15: // File List
    				switch(msgs[5]){
    				case 0x03: // File List Item
    					if(msg.length()>=9){
    						if(filelist_dialog_isShowing){
    							// 0x0000 Start New
    							if(msgs[6]==0&&msgs[7]==0){flag_add_to_file_list=true;}
    							if(flag_add_to_file_list){
    								// The 16-bit item index is big-endian, and & 0xFF stops sign
    								// extension. For example 0x01, 0x2C is stored as "300".
    								File_Item_Index.add(""+(((msgs[6]&0xFF)<<8)|(msgs[7]&0xFF)));
    								// Byte 8 gives the name encoding: 0 is taken straight from
    								// msg, and 1 is decoded by Unescape from byte 9.
    								switch(msgs[8]){
    								case 0x00:
    									//Send ascii Message To Handler
    									Message ascii_msg = mHandler.obtainMessage(MESSAGE_FILE_ADD);
    									Bundle ascii_bundle = new Bundle();
    									ascii_bundle.putString("add_msgs", msg.substring(9, msg.length()));
    									ascii_msg.setData(ascii_bundle);
    									mHandler.sendMessage(ascii_msg);
    									break;
    								case 0x01:
    									//send UNICode Message To Handler
    									Message unicode_msg = mHandler.obtainMessage(MESSAGE_FILE_ADD);
    									Bundle uni_bundle = new Bundle();
    									uni_bundle.putString("add_msgs", Unescape(msgs, 9));
    									unicode_msg.setData(uni_bundle);
    									mHandler.sendMessage(unicode_msg);
    									break;
    								}
    								Timer_Setting(7);
    							}
    						}
    					}else{
    						Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    					}
    					break;
    				case 0x08: // Playing index
    					// The playing index on the wire starts at 1 and is stored from 0. For
    					// example 0x0001 becomes 0, and 0x0000 becomes -1.
    					Media_Playing_index = (((msgs[6]&0xFF)<<8)|(msgs[7]&0xFF))-1;
    					Message renew_msg = mHandler.obtainMessage(MESSAGE_RENEW, 2, 0);
    					mHandler.sendMessage(renew_msg);
    					break;
    				}
    				break;
    			case 0x16: // Elapse Time
    				if(msg.length()>=9){
    					if(D) Log.i(TAG, "elapse time success");
    					// Elapsed time is ignored while recording. Length 1 resets the display,
    					// and length 6 shows bytes 5..10.
    					if(rec_state==false){
    						if(msg.charAt(4)==0x01) {
    							ImgTextSet.TIME.text = "00:00";
    						}
    						else if(msg.charAt(4)==0x06){
    							ImgTextSet.TIME.text = msg.substring(5, 11);
    						}
    					}
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x17: // ID3 Tag
    				if(msg.length()>=6){
    					if(D) Log.i(TAG, "id3tag success");
    					// Byte 5 gives the tag encoding: 0 and 2 are used as-is, and 1 is decoded
    					// from byte 6. Any other value keeps the old tag, but the scroll state is
    					// still reset.
    					switch(msgs[5]){
    					case 0x00:
    					case 0x02:
    						ImgTextSet.ID3_TAG.text = msg.substring(6, msg.length());
    						break;
    					case 0x01:
    						ImgTextSet.ID3_TAG.text = Unescape(msgs, 6);
    						break;
    					}
    					// Initialize all the scroll parameter
    					scroll_start_index = 0;
    					scroll_stop = false;
    					scroll_index_increase = false;
    					// Destory Slide Timer
    					Timer_Destory(8);
    					Timer_Destory(9);
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x1D: // Mute
    				if(msgs[4]==1&&msg.length()==6){
    					if(D) Log.i(TAG, "mute success");
    					if(msg.charAt(5)==0){
    						Volume_mute = false;
    					}else{
    						Volume_mute = true;
    					}
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x1E: // EQ
    				if(msg.length()>=6){
    					if(D) Log.i(TAG, "eq success");
    					ImgTextSet.EQ_NAME.text = msg.substring(6, msg.length());
    					ImgTextSet.EQ_NAME_RADIO.text = ImgTextSet.EQ_NAME.text;
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x25: // Repeat
    				if(msgs[4]==1&&msg.length()==6){
    					if(D) Log.i(TAG, "repeat success");
    					switch(msg.charAt(5)){
    						case 0x00:Repeat_index=3;break;
    						case 0x01:Repeat_index=1;break;
    						case 0x02:Repeat_index=4;break;
    						case 0x04:Repeat_index=0;break;
    					}
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x26: // Shuffle
    				if(msgs[4]==1&&msg.length()==6){
    					if(D) Log.i(TAG, "suffle success");
    					switch(msg.charAt(5)){
    						// Only shuffle on (0x01) changes Repeat_index. Shuffle off leaves the
    						// repeat value as it was.
    						case 0x01:Repeat_index=2;break;
    						default: break;
    					}
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x29: // CD Eject
    				if(msgs[4]==1&&msg.length()==6){
    					if(D) Log.i(TAG, "eject cd success");
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			default:
    				if(D) Log.w(TAG, "Default Case - CD, IPOD, SD, USB");
    				break;
    			}
    			break;
    		// The Bluetooth and Mobile mode
    		case (byte) 0xA0:
    		case 0x07:
    			switch(msg.charAt(3)){
    			case 0x02: // Volume
    				if(msgs[4]==2&&msg.length()==7){
    					if(D) Log.i(TAG, "Blutooth volume success");
    					// Volume MAX, Value
    					volume_level_max = msg.charAt(5);
    					volume = msg.charAt(6);
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x03: // Feature State
    				if(msg.length()>=22){
    					if(D) Log.i(TAG, "Blutooth feature state success");
    					// Mute Status
    					if((msgs[6]&0b00000001)==0b00000001){
    						Volume_mute = true;
    					}else{
    						Volume_mute = false;
    					}
    					// Volume MAX, Value
    					volume_level_max = msg.charAt(7);
    					volume = msg.charAt(8);
    					// EQ Name
    					ImgTextSet.EQ_NAME.text = msg.substring(22, msg.length());
    					ImgTextSet.EQ_NAME_RADIO.text = ImgTextSet.EQ_NAME.text;
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x05: // Next
    				// A next or prev key while the player is in state 0 moves it to state 1 before
    				// the song changes.
    				if(mobile_play_state==0) {mobile_play_state=1;}
    				nextSong();
    				break;
    			case 0x06: // Prev
    				if(mobile_play_state==0) {mobile_play_state=1;}
    				// Within the first 3000 ms of a song, prev goes to the previous song and
    				// clears the auto-play marks for all list.count entries. Later, it restarts
    				// the current song. A Type_save_song other than 0, 2, 5 or 7 does nothing.
    				if(mp.getCurrentPosition()<3000){
    					for(int i=0; i<=list.count-1; i++) {auto_check[i]=0;}
    					autocount_true = false;
    					mp.stop();
    					prevSong();
    				}else{
    					// Restart the current song
    					switch(list.Type_save_song){
    					case 0:
    						PlaySound(list.path_list_total.get(list.currentPosition));
    						break;
    					case 2:
    						PlaySound(list.path_list_save.get(list.currentPosition));
    						break;
    					case 5:
    						PlaySound(list.path_list_save.get(list.currentPosition));
    						break;
    					case 7:
    						PlaySound(list.path_list_save.get(list.currentPosition));
    						break;
    					}
    				}
    				break;
    			case 0x09: // Play/Pause
    				if(mobile_play_state==2){
    					mp.pause();
    					mobile_play_state = 1;
    					Message timer_on_message = mHandler.obtainMessage(MESSAGE_PAUSE_TIMER_ON);
    					mHandler.sendMessage(timer_on_message);
    				}else{
    					if(D) Log.i(TAG, "In BT mode Play/Pause Key, mobile_play_state: " + mobile_play_state);
    					// From state 0 or 9, the song at list.currentPosition in the total list
    					// starts. From state 1, playback resumes in place.
    					switch(mobile_play_state){
    					case 0:	mobile_play_state = 2;
    						PlaySound(list.path_list_total.get(list.currentPosition));
    						break;
    					case 1: //Change Status:Pause into Play
    						mp.start();
    						autocount_true = false;
    						Time_on = true;
    						mobile_play_state = 2;

    						// Only one repaint timer is ever created. It fires every 1000 ms with
    						// no initial delay. Its task catches every exception, because a
    						// TimerTask that throws cancels its Timer.
    						if(elapsed_timer==null){
    							TimerTask elapsed_time_task = new TimerTask(){
    								@Override
    								public void run(){
    									try
    									{
    										// postInvalidate is used because the task runs on the
    										// Timer thread, not the UI thread.
    										postInvalidate();
    									}
    									catch (Exception e) {e.printStackTrace();}
    								}
    							};
    							elapsed_timer = new Timer();
    							elapsed_timer.schedule(elapsed_time_task, (long)0, (long)1000);
    						}
    						Message timer_off_message = mHandler.obtainMessage(MESSAGE_PAUSE_TIMER_OFF);
    						mHandler.sendMessage(timer_off_message);
    						break;
    					case 9:
    						PlaySound(list.path_list_total.get(list.currentPosition));
    						break;
    					}
    				}
    				break;
    			case 0x0C: // Stop
    				if(D) Log.i(TAG, "Stop Key.");
    				// Stop also pauses the mobile player
    			case 0x0B: // Pause
    				if(mobile_play_state==2){
    					mp.pause();
    					mobile_play_state = 1;
    					Message timer_on_message = mHandler.obtainMessage(MESSAGE_PAUSE_TIMER_ON);
    					mHandler.sendMessage(timer_on_message);
    				}else{
    					if(D) Log.i(TAG, "Mobile Player is already paused.");
    				}
    				break;
    			// 0x0F and 0x11 start timers 2 and 1, and 0x10 and 0x12 destroy the same timers.
    			case 0x0F:
    				Timer_Setting(2);
    				break;
    			case 0x10:
    				Timer_Destory(2);
    				break;
    			case 0x11:
    				Timer_Setting(1);
    				break;
    			case 0x12:
    				Timer_Destory(1);
    				break;
    			case 0x1D: // Mute
    				if(msgs[4]==1&&msg.length()==6){
    					if(D) Log.i(TAG, "Blutooth mute success");
    					if(msg.charAt(5)==0){
    						Volume_mute = false;
    					}else{
    						Volume_mute = true;
    					}
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x1E: // EQ
    				if(msg.length()>=6){
    					if(D) Log.i(TAG, "Blutooth eq success");
    					ImgTextSet.EQ_NAME.text = msg.substring(6, msg.length());
    					ImgTextSet.EQ_NAME_RADIO.text = ImgTextSet.EQ_NAME.text;
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x25: // Repeat
    				if(msgs[4]==1&&msg.length()==6){
    					if(D) Log.i(TAG, "Blutooth repeat success");
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			}
    			break;
    		// The General mode
    		case 0x00:
    			switch(msg.charAt(3)){
    			case 0x01:
    			case 0x0B:
    				if(msgs[4]==1&&msg.length()==6){
    					if(D) Log.i(TAG, "General mode success" + ", mode: " + (msgs[5] & 0xFF));
    					Message dismiss_message = mHandler.obtainMessage(MESSAGE_DISMISS_MODE_DIALOG);
    					mHandler.sendMessage(dismiss_message);
    					switch(msgs[5]){
    					case (byte) 0x81: // FM
    						External_Input_Mode = false;
    						// The previous radio_state is handed to Mode_Init. FM and AM then
    						// request the frequency (command 0x31) with a 4-byte buffer whose last
    						// byte stays 0. DAB sends no such request.
    						int radio_state_buf = radio_state;
    						radio_state = 0;
    						Repeat_index = 3;
    						Mode_Init(RADIO, radio_state_buf);
    						byte[] buffer = new byte[4];
    						buffer[0] = Get_Major_Type();
    						buffer[1] = 0x31;
    						buffer[2] = 0x00;
    						Request_Send_Data(buffer);
    						break;
    					case (byte) 0x82: // AM
    						External_Input_Mode = false;
    						radio_state_buf = radio_state;
    						radio_state = 1;
    						Repeat_index = 3;
    						Mode_Init(RADIO, radio_state_buf);
    						buffer = new byte[4];
    						buffer[0] = Get_Major_Type();
    						buffer[1] = 0x31;
    						buffer[2] = 0x00;
    						Request_Send_Data(buffer);
    						break;
    					case (byte) 0x83: // DAB
    						External_Input_Mode = false;
    						radio_state_buf = radio_state;
    						radio_state = 2;
    						Repeat_index = 3;
    						Mode_Init(RADIO, radio_state_buf);
    						break;
    					case (byte) 0x90:
    						External_Input_Mode = false;
    						int media_state_buf = media_state;
    						// media_state uses the same index for each source as xMedia and
    						// alarm_function_list_media: CD 0, USB1 1, USB2 2, IPOD 3, PORTABLE 4,
    						// AUX1 5, AUX2 6, TAPE 7, SD 8, MEDIA 9.
    						media_state = 9;
    						Mode_Init(MEDIA, media_state_buf);
    						break;
    					case (byte) 0xA0:
    						External_Input_Mode = false;
    						mobile_state = 1;
    						Mode_Init(PLAYER, -1);
    						break;
    					case 0x07:
    						External_Input_Mode = false;
    						mobile_state = 0;
    						Mode_Init(PLAYER, -1);
    						break;
    					case 0x10: // CD
    						External_Input_Mode = false;
    						media_state_buf = media_state;
    						media_state = 0;
    						Mode_Init(MEDIA, media_state_buf);
    						break;
    					case 0x20: // IPOD
    						External_Input_Mode = false;
    						media_state_buf = media_state;
    						media_state = 3;
    						Repeat_index = 3;
    						Mode_Init(MEDIA, media_state_buf);
    						break;
    					case 0x30: // SD
    						External_Input_Mode = false;
    						media_state_buf = media_state;
    						media_state = 8;
    						Mode_Init(MEDIA, media_state_buf);
    						break;
    					case 0x40: // USB1
    						External_Input_Mode = false;
    						media_state_buf = media_state;
    						media_state = 1;
    						Mode_Init(MEDIA, media_state_buf);
    						break;
    					case 0x41: // USB2
    						External_Input_Mode = false;
    						media_state_buf = media_state;
    						media_state = 2;
    						Mode_Init(MEDIA, media_state_buf);
    						break;
    					case 0x50: // AUX1
    						// External_Input_Mode is true only for AUX1, AUX2 and PORTABLE.
    						External_Input_Mode = true;
    						media_state_buf = media_state;
    						media_state = 5;
    						Repeat_index = 3;
    						Mode_Init(MEDIA, media_state_buf);
    						break;
    					case 0x51: // AUX2
    						External_Input_Mode = true;
    						media_state_buf = media_state;
    						media_state = 6;
    						Repeat_index = 3;
    						Mode_Init(MEDIA, media_state_buf);
    						break;
    					case 0x60: // PORTABLE
    						External_Input_Mode = true;
    						media_state_buf = media_state;
    						media_state = 4;
    						Repeat_index = 3;
    						Mode_Init(MEDIA, media_state_buf);
    						break;
    					case 0x70: // TAPE
    						External_Input_Mode = false;
    						media_state_buf = media_state;
    						media_state = 7;
    						Repeat_index = 3;
    						Mode_Init(MEDIA, media_state_buf);
    						break;
    					}
    					//Send request to MCU after do all necessary stuff
    					Storage_State_Unload();
    					if(current_mode_recieved == false){
    						// Send request current feature, state, etc
    						if (init_Message_Timer !=null) init_Message_Timer.cancel();
    						init_Message_Timer.start();
    					}else{
    						if(D) Log.i(TAG, "App does not Request Current_Feature_State etc.., current_mode_recieved:" + current_mode_recieved);
    					}
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;

    			case 0x02:
    				// Request Supported Mode   00 02 00
    				byte [] buffers = {(byte) 0x00, (byte) 0x02, (byte) 0x00};
    				Request_Send_Data(buffers);
    				break;
    			case 0x04: // Supported Mode
    				if(msgs[4]>=1){
    					if(D) Log.i(TAG, "General supported mode success");
    					// cancel timer for request supported mode
    					if (supported_mode_timer != null){
    						supported_mode_timer.cancel();
    						supported_mode_timer = null;
    						if(D) Log.i(TAG, "cancel supported_mode_timer task");
    					}
    					// Support Mode Check for FM, AM, DAB, Aux1, aux2, portable, CD, USB1, USB2, IPOD, SD, TAPE
    					for(int i=0; i<10; i++) xMedia[i]=false;
    					for(int i=0; i<3; i++) xRadio[i]=false;
    					// The loop stops at the declared count or at the last received byte,
    					// whichever comes first.
    					for(int i=0; i<msg.charAt(4) && i+5<size; i++){
    						switch(msgs[i+5]){
    						case (byte) 0x81:
    							xRadio[0]=true;
    							tuner_support = true;
    							break;
    						case (byte) 0x82:
    							xRadio[1]=true;
    							tuner_support = true;
    							break;
    						case (byte) 0x83:
    							xRadio[2]=true;
    							tuner_support = true;
    							break;
    						case (byte) 0x90:
    							xMedia[9]=true;
    							break;
    						case 0x10:
    							xMedia[0]=true;
    							break;
    						case 0x20:
    							xMedia[3]=true;
    							break;
    						case 0x30:
    							xMedia[8]=true;
    							break;
    						case 0x40:
    							xMedia[1]=true;
    							break;
    						case 0x41:
    							xMedia[2]=true;
    							break;
    						case 0x50:
    							xMedia[5]=true;
    							break;
    						case 0x51:
    							xMedia[6]=true;
    							break;
    						case 0x60:
    							xMedia[4]=true;
    							break;
    						case 0x70:
    							xMedia[7]=true;
    							break;
    						default:
    							break;
    						}
    					}

    					// Request the storage state of each supported storage mode
    					for(int i=0; i<msg.charAt(4) && i+5<size; i++){
    						// OR-ing the three masks equals testing msgs[i+5] & 0x70, so any code
    						// with a bit in 0x70 qualifies. For example 0x10, 0x20, 0x50, 0x90 and
    						// 0xA0 each trigger a request, while 0x81 to 0x83 and 0x07 do not.
    						// Each request sent is 00 07 01 followed by the mode code.
    						if((msgs[i+5]&0x30|msgs[i+5]&0x10|msgs[i+5]&0x40)!=0){
    							byte [] buffer7 = {(byte) 0x00, (byte) 0x07, (byte) 0x01, msgs[i+5]};
    							Request_Send_Data(buffer7);
    						}
    					}
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x06: // Supported Feature
    				// The supported feature packet needs at least 65 payload bytes, so that bytes
    				// 5..69 exist.
    				if(msgs[4]>=65 && msg.length()>=70){
    					if(D) Log.i(TAG, "General supported feature success");
    					// cancel timer for request supported feature
    					if (supported_feature_timer != null){
    						supported_feature_timer.cancel();
    						supported_feature_timer=null;
    						if(D) Log.i(TAG, "cancel supported_feature_timer task");
    					}
    					if((msgs[5]&0x01)==0x01) {Alarm_Feature=true;}
    					else Alarm_Feature=false;
    					if((msgs[5]&0x02)==0x02) {Snooze_Feature=true;}
    					else Snooze_Feature=false;
    					if(msgs[6]==0x01) {Sleep_Feature=true;}
    					else Sleep_Feature=false;

    					// alarm_or_sleep_support is true when any one of alarm, snooze or sleep is
    					// offered.
    					if((Alarm_Feature==false && Snooze_Feature==false && Sleep_Feature==false)){
    						alarm_or_sleep_support = false;
    					}
    					else alarm_or_sleep_support = true;
    					if(msgs[7]==0x01) {Power_Feature=true;}
    					else Power_Feature=false;
    					// Repeat_Feature indices line up with the Repeat_index values set by the
    					// repeat and shuffle handlers: 0x04 is 0, 0x01 is 1, shuffle is 2, off is
    					// 3 and 0x02 is 4. Off (3) is always offered.
    					if((msgs[8]&0x04)==0x04) {Repeat_Feature[0]=true;}
    					else Repeat_Feature[0]=false;
    					if((msgs[8]&0x01)==0x01) {Repeat_Feature[1]=true;}
    					else Repeat_Feature[1]=false;
    					if((msgs[9]&0x01)==0x01) {Repeat_Feature[2]=true;}
    					else Repeat_Feature[2]=false;
    					Repeat_Feature[3]=true;
    					if((msgs[8]&0x02)==0x02) {Repeat_Feature[4]=true;}
    					else Repeat_Feature[4]=false;

    					// Bytes 10..69 are unpacked four at a time into one 32-entry row of
    					// Feature, first byte into indices 31..24, so each row reads as a
    					// big-endian 32-bit word. For example, loop step 5 gives count_byte 1 and
    					// count 1, filling Feature[1][23..16]. Sixty bytes fill 15 rows, so
    					// Feature needs at least 15 rows of 32.
    					int count=0;
    					int count_byte=0;
    					for(int i=0; i<60; i++){
    						if((msgs[i+10]&0b10000000)==0b10000000) {Feature[count_byte][(4-count)*8-1]=true;}
    						else Feature[count_byte][(4-count)*8-1]=false;
    						if((msgs[i+10]&0b01000000)==0b01000000) {Feature[count_byte][(4-count)*8-2]=true;}
    						else Feature[count_byte][(4-count)*8-2]=false;
    						if((msgs[i+10]&0b00100000)==0b00100000) {Feature[count_byte][(4-count)*8-3]=true;}
    						else Feature[count_byte][(4-count)*8-3]=false;
    						if((msgs[i+10]&0b00010000)==0b00010000) {Feature[count_byte][(4-count)*8-4]=true;}
    						else Feature[count_byte][(4-count)*8-4]=false;
    						if((msgs[i+10]&0b00001000)==0b00001000) {Feature[count_byte][(4-count)*8-5]=true;}
    						else Feature[count_byte][(4-count)*8-5]=false;
    						if((msgs[i+10]&0b00000100)==0b00000100) {Feature[count_byte][(4-count)*8-6]=true;}
    						else Feature[count_byte][(4-count)*8-6]=false;
    						if((msgs[i+10]&0b00000010)==0b00000010) {Feature[count_byte][(4-count)*8-7]=true;}
    						else Feature[count_byte][(4-count)*8-7]=false;
    						if((msgs[i+10]&0b00000001)==0b00000001) {Feature[count_byte][(4-count)*8-8]=true;}
    						else Feature[count_byte][(4-count)*8-8]=false;
    						count++;
    						if(count==4){count=0;count_byte++;}
    						// The FM step is taken from byte 50, which also falls in the feature
    						// bitmap. Values other than 50 and 100 keep the current step.
    						if(msgs[50]==100) {fm_frequency_step_interval=100;}
    						else if(msgs[50]==50) {fm_frequency_step_interval=50;}
    					}
    					if(msgs[4]>=69 && msg.length()>=74){}
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x07: // Storage State
    				if(msgs[4]>=2){
    					if(D) Log.i(TAG, "General storage state success");
    					// Storage_State uses index 0 for CD, 1 for SD, 2 for USB1 and 3 for USB2.
    					// Only a CD report with a 3-byte payload and state 0x02 carries a disk
    					// type in byte 7.
    					switch(msg.charAt(5)){
    						case 0x10: // the state of CD
    							Storage_State[0]=msgs[6];
    							if(msgs[4] == 3 && msg.charAt(6) == 0x02)
    							{
    								disk_type = msgs[7];
    							}
    							break;
    						case 0x30: // the state of SD
    							Storage_State[1]=msgs[6];
    							break;
    						case 0x40: // the state of USB1
    							Storage_State[2]=msgs[6];
    							break;
    						case 0x41: // the state of USB2
    							Storage_State[3]=msgs[6];
    							break;
    					}
    					// Message 36 is posted only when state is 97 and the report is for the
    					// storage source currently selected in media_state.
    					if((msg.charAt(6)==0x00||msg.charAt(6)==0x01) && state==MEDIA){
    						if(media_state==0&&msg.charAt(5)==0x10) {
    							Message	dismiss_message = mHandler.obtainMessage(MESSAGE_DISMISS_FILE_LIST_DIALOG);
    							mHandler.sendMessage(dismiss_message);
    						}else if(media_state==8&&msg.charAt(5)==0x30) {
    							Message	dismiss_message = mHandler.obtainMessage(MESSAGE_DISMISS_FILE_LIST_DIALOG);
    							mHandler.sendMessage(dismiss_message);
    						}else if(media_state==1&&msg.charAt(5)==0x40) {
    							Message	dismiss_message = mHandler.obtainMessage(MESSAGE_DISMISS_FILE_LIST_DIALOG);
    							mHandler.sendMessage(dismiss_message);
    						}else if(media_state==2&&msg.charAt(5)==0x41) {
    							Message	dismiss_message = mHandler.obtainMessage(MESSAGE_DISMISS_FILE_LIST_DIALOG);
    							mHandler.sendMessage(dismiss_message);
    						}
    					}
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x10: // Recording
    				if(msgs[4]==8&&msg.length()==13){
    					if(D) Log.i(TAG, "General recording success");
    					Message rec_on = mHandler.obtainMessage(MESSAGE_RECORDING_TIMER_ON);
    					Message rec_off = mHandler.obtainMessage(MESSAGE_RECORDING_TIMER_OFF);
    					Message	dismiss_message = mHandler.obtainMessage(MESSAGE_DISMISS_FILE_LIST_DIALOG);
    					// Byte 7 is the recording status: -1 (0xFF) is off, 0 is start and 1 is
    					// running. When recording stops in state 96, the frequency is requested
    					// again with a 3-byte buffer.
    					switch(msgs[7]){
    					case -1: // Recording Off
    						rec_state = false;
    						if(state == RADIO){
    							byte[] buffer = {Get_Major_Type(), 0x31, 0x00};
    							Request_Send_Data(buffer);
    						}
    						// Recording Mode
    						mHandler.sendMessage(rec_off);
    						break;
    					case 0x00: // Recording Start
    						ImgTextSet.RECORDING_TIME.text = "00:00";
    						rec_state = true;
    						// Recording Mode
    						mHandler.sendMessage(rec_on);
    						// Dismiss Connect
    						mHandler.sendMessage(dismiss_message);
    						break;
    					case 0x01: // Recording On
    						// While recording is running, bytes 8 onward hold the recording time.
    						// If the start packet was missed, the recording message is still
    						// posted once.
    						ImgTextSet.RECORDING_TIME.text = msg.substring(8, msg.length());
    						if(rec_state == false){
    							rec_state = true;
    							// Recording Mode
    							mHandler.sendMessage(rec_on);
    							// Dismiss Connect
    							mHandler.sendMessage(dismiss_message);
    						}
    						if(D) Log.i(TAG, "Recording Loc: x = " + ImgTextSet.RECORDING_TIME.x + ", y = " + ImgTextSet.RECORDING_TIME.y);
    						break;
    					}
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x11: // File Copy
    				if(msgs[4]==9&&msg.length()==14){
    					if(D) Log.i(TAG, "General file copy success");
    					// Bytes 10..11 hold the current file and 12..13 the total, both
    					// big-endian. For example 0x0002 and 0x000A give "2/10". The plural string
    					// is used only when the total is above 1.
    					if((((msgs[12]&0xFF)<<8)+(msgs[13]&0xFF))>1){
    						file_number =((msgs[10]& 0xFF)<<8)+(msgs[11]& 0xFF)+"/"
    						+(((msgs[12]&0xFF)<<8)+(msgs[13]&0xFF))+" "+STRING_COPYING_SONGS[(int)TEMP_VALUE[1]];
    					}else{
    						file_number =((msgs[10]& 0xFF)<<8)+(msgs[11]& 0xFF)+"/"
    						+(((msgs[12]&0xFF)<<8)+(msgs[13]&0xFF))+" "+STRING_COPYING_SONG[(int)TEMP_VALUE[1]];
    					}
    					Message recording_message = mHandler.obtainMessage(MESSAGE_COPYING_SETTING, msg.charAt(9), msgs[8]);
    					mHandler.sendMessage(recording_message);
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			}
    			break;

    		// The Utility mode
    		case 0x0D:
    			switch(msg.charAt(3)){
    			case 0x08: // Current Time
    				if(msgs[4]>=2){
    					if(msg.charAt(5)==0x01 && msg.charAt(6)==0x01){
    						Notice_Current_Time_to_Set();
    					}
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x0C: // Alarm
    				// This check uses size, not msg.length(). Byte 5 equal to 1 sets the on time,
    				// and any other value sets the off time. The sound source and volume are only
    				// read for the on time.
    				if(msgs[4]==8&&size==13){
    					if(D) Log.i(TAG, "utility alarm success");
    					if(msgs[5]==1){alarm_on_hour=msgs[7];alarm_on_minute=msgs[8];}
    					else{alarm_off_hour=msgs[7];alarm_off_minute=msgs[8];}
    					btn_alarm_check_i = msgs[6];
    					if(msgs[5]==1) {
    						alarm_sound_mode=msgs[9];
    						switch(msgs[9]){
    						case (byte) 0x81:ImS.ALARM_ITEM_SOUND.text = "FM";break;
    						case (byte) 0x82:ImS.ALARM_ITEM_SOUND.text = "AM";break;
    						case (byte) 0x83:ImS.ALARM_ITEM_SOUND.text = "DAB";break;
    						case 0x10:ImS.ALARM_ITEM_SOUND.text = "CD";break;
    						case 0x20:ImS.ALARM_ITEM_SOUND.text = "IPOD";break;
    						case 0x30:ImS.ALARM_ITEM_SOUND.text = "SD";break;
    						case 0x40:
    							// 0x40 is shown as "USB1" only when USB2 (index 2) is also an
    							// alarm source.
    							if(alarm_function_list_media[2]){
    								ImS.ALARM_ITEM_SOUND.text = "USB1";
    								break;
    							}
    							ImS.ALARM_ITEM_SOUND.text = "USB";
    							break;
    						case 0x41:ImS.ALARM_ITEM_SOUND.text = "USB2";break;
    						case 0x50:ImS.ALARM_ITEM_SOUND.text = "AUX1";break;
    						case 0x51:ImS.ALARM_ITEM_SOUND.text = "AUX2";break;
    						case 0x60:ImS.ALARM_ITEM_SOUND.text = "PORTABLE";break;
    						case 0x70:ImS.ALARM_ITEM_SOUND.text = "TAPE";break;
    						default:break;
    						}
    						volume_level_max = msgs[10];
    						// The knob keeps its width (range) and is centred at the level's share
    						// of the bar. For example, fill.x 100, back.rb_x 500, max 40, level
    						// 10, width 40 and ratio 1 give 100 + 400/40*10 - 20 = 180.
    						int range = ImS.btn_volume_bar.rb_x - ImS.btn_volume_bar.x;
    						if(D) Log.i(TAG, "ImS.volume_back.x: " + ImS.volume_back.x + ", ImS.btn_volume_bar.x: " + ImS.btn_volume_bar.x);
    						ImS.btn_volume_bar.x = (int)((double)ImS.volume_fill.x + ((double)ImS.volume_back.rb_x - (double)ImS.volume_fill.x)/volume_level_max * msgs[11] - (double)ImS.btn_volume_bar.BitImg.getWidth()*ratio_value/2);
    						ImS.btn_volume_bar.rb_x = ImS.btn_volume_bar.x + range;
    					}
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x0D: // Alarm Function List
    				if(msgs[4]>0){
    					if(D) Log.i(TAG, "utility alarm function list success");
    					// Same indices as xMedia and xRadio. alarm_function_list_media has only 9
    					// entries, so 0x90 is never listed.
    					for(i=0; i<9; i++) alarm_function_list_media[i]=false;
    					for(i=0; i<3; i++) alarm_function_list_radio[i]=false;
    					for(i=0; i<msg.charAt(4) && i+5<size; i++){
    						switch(msgs[i+5]){
    						case (byte) 0x81:alarm_function_list_radio[0]=true;break;
    						case (byte) 0x82:alarm_function_list_radio[1]=true;break;
    						case (byte) 0x83:alarm_function_list_radio[2]=true;break;
    						case 0x10:alarm_function_list_media[0]=true;break;
    						case 0x20:alarm_function_list_media[3]=true;break;
    						case 0x30:alarm_function_list_media[8]=true;break;
    						case 0x40:alarm_function_list_media[1]=true;break;
    						case 0x41:alarm_function_list_media[2]=true;break;
    						case 0x50:alarm_function_list_media[5]=true;break;
    						case 0x51:alarm_function_list_media[6]=true;break;
    						case 0x60:alarm_function_list_media[4]=true;break;
    						case 0x70:alarm_function_list_media[7]=true;break;
    						}
    					}
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x14: // Sleep: refresh the label about left time
    				if(msgs[4]==2&&msg.length()==7){
    					if(D) Log.i(TAG, "utility sleep success");
    					if(msg.charAt(5)==0x01){
    						// Refresh left time
    						sleep_count = Integer.toString(msgs[6] & 0xFF);
    						timer_show = true;
    						if(msgs[6]==0x00){
    							//handler for sleep time is up!!!
    							Message message = mHandler.obtainMessage(MESSAGE_TOAST);
    							Bundle bundle = new Bundle();
    							bundle.putString("toast","Sleep Time Up!!\nAudio Set Will Be Turned Off");
    							message.setData(bundle);
    							mHandler.sendMessage(message);

    							if(mp.isPlaying()){
    								mp.pause();
    								mobile_play_state = 1;
    								Timer_Destory(10);
    								Message timer_on_message = mHandler.obtainMessage(MESSAGE_PAUSE_TIMER_ON);
    								mHandler.sendMessage(timer_on_message);
    							}
    						}
    					}else{
    						// Set not display
    						timer_show = false;
    					}
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			}
    			break;

    		// The AUX and Portable modes
    		case 0x50:
    		case 0x51:
    		case 0x60:
    			switch(msg.charAt(3)){
    			case 0x02: // Volume
    				if(msgs[4]==2&&msg.length()==7){
    					if(D) Log.i(TAG, "IPOD, AUX, PORTABLE volume success");
    					volume_level_max = msg.charAt(5);
    					volume = msg.charAt(6);
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x03: // Feature State
    				if(msg.length()>=22){
    					if(D) Log.i(TAG, "aux feature state success");
    					switch(msg.charAt(5)){
    					case 0x01:media_play_state=2;
    						break;
    					case 0x02:media_play_state=1;
    						break;
    					}
    					if((msgs[6]&0x01)==0x01){
    						Volume_mute = true;
    					}else{
    						Volume_mute = false;
    					}
    					volume_level_max = msg.charAt(7);
    					volume = msg.charAt(8);
    					// EQ Name
    					ImgTextSet.EQ_NAME.text = msg.substring(22, msg.length());
    					ImgTextSet.EQ_NAME_RADIO.text = ImgTextSet.EQ_NAME.text;
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x17: // ID3 Tag
    				if(msg.length()>=6){
    					if(D) Log.i(TAG, "id3tag success");
    					switch(msgs[5]){
    					case 0x00:
    					case 0x02:
    						ImgTextSet.ID3_TAG.text = msg.substring(6, msg.length());
    						break;
    					case 0x01:
    						ImgTextSet.ID3_TAG.text = Unescape(msgs, 6);
    						break;
    					}
    					// Initialize all the scroll parameter
    					scroll_start_index = 0;
    					scroll_stop = false;
    					scroll_index_increase = false;
    					// Destory Slide Timer
    					Timer_Destory(8);
    					Timer_Destory(9);
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x1D: // Mute
    				if(msgs[4]==1&&msg.length()==6){
    					if(D) Log.i(TAG, "aux mute success");
    					if(msg.charAt(5)==0){
    						Volume_mute = false;
    					}else{
    						Volume_mute = true;
    					}
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			case 0x1E: // EQ
    				if(msg.length()>=6){
    					if(D) Log.i(TAG, "eq success");
    					ImgTextSet.EQ_NAME.text = msg.substring(6, msg.length());
    					ImgTextSet.EQ_NAME_RADIO.text = ImgTextSet.EQ_NAME.text;
    				}else{
    					Print_Packet_Error(msgs[2], msgs[3],msgs[4]);
    				}
    				break;
    			default:
    				if(D) Log.w(TAG, "Default Case - AUX, PORTABLE");
    				break;
    			}
    			break;
    		}
    	}
    	// Every message repaints, including ones too short to parse.
    	postInvalidate();
    }
    
    /**
     * Decodes the bytes after head_length as UTF-16 ("unicode"). It returns "" if the charset is
     * unavailable, and throws if head_length exceeds msg.length.
     */
    public static String Unescape(byte[] msg, int head_length) {
    	String strMsg="";
    	byte[] unicode_buffer = new byte[msg.length - head_length];
		
		for(int i=0;i<msg.length - head_length;i++){
			unicode_buffer[i]=msg[i+head_length];
		}
		try {
			strMsg = new String(unicode_buffer,"unicode");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
    	
        return strMsg;
    }
    
	// looks up whether the given item is enabled for the current media or radio source
	boolean Feature_Check(int item){
		// Returns false for any state or sub-state not listed. item must be within the selected
		// row's length.
		switch(state){
		case RADIO:
			switch(radio_state){
			case 0:
				if(Feature[10][item])return true; 
				break;
			case 1:
				if(Feature[11][item])return true; 
				break;
			case 2:
				if(Feature[12][item])return true; 
				break;
			}
			break;
		case MEDIA:
			switch(media_state){
			case 0:
				if(Feature[1][item])return true; 
				break;
			case 1:
				if(Feature[4][item])return true; 
				break;
			case 2:
				if(Feature[5][item])return true; 
				break;
			case 3:
				if(Feature[2][item])return true; 
				break;
			case 4:
				if(Feature[8][item])return true; 	
				break;
			case 5:
				if(Feature[6][item])return true; 
				break;
			case 6:
				if(Feature[7][item])return true; 
				break;
			case 7:
				if(Feature[9][item])return true;
				break;
			case 8:
				if(Feature[3][item])return true;
				break;
			case 9:
				if(Feature[13][item])return true;
				break;
			}
			break;
		}
		return false;	
	}
	boolean touch_field(int start_x, int end_x ,int start_y, int end_y){
		// Both ends of each range are inclusive.
		if(touch_x>=start_x && touch_x<=end_x && touch_y>=start_y && touch_y<=end_y )
			return true;
		else return false;
	}
	/**
	 * Clears flag_buffer_access while copying so WatchBufferThread skips Check_Packet until the
	 * counters are updated. Here written_buffer_count is clamped at 65536 and
	 * remained_buffer_count is floored at 0.
	 */
	public void Write_Buffer_Request(int size_of_RcvData, byte[] RcvData){	
		synchronized (main_buffer) {
		flag_buffer_access = false;
		for(int i=0; i<size_of_RcvData; i++){
			main_buffer[ptr_write_buffer++] = RcvData[i];	
			// The write pointer wraps at 65536, so once more than 65536 bytes are pending, the
			// oldest bytes are overwritten.
			if(ptr_write_buffer == 65536)ptr_write_buffer=0;
		}
		written_buffer_count=written_buffer_count+size_of_RcvData;
		if(written_buffer_count>65536) {
			written_buffer_count = 65536;
			if(D)Log.w(TAG,"Write_Buffer, written_buffer_count over the size of buffer");
		}	
		
		remained_buffer_count=remained_buffer_count-size_of_RcvData;
		if(remained_buffer_count<0)	{
			remained_buffer_count = 0;
			if(D)Log.w(TAG,"Write_Buffer,remained_buffer_count lack");
		}
		
		flag_buffer_access = true;
		}
	}
	//copy received data into the ring buffer and update the counters
	public void Write_Buffer(int size_of_RcvData, byte[] RcvData) {
		synchronized (main_buffer) {
		for(int i=0; i<size_of_RcvData; i++){
			main_buffer[ptr_write_buffer++] = RcvData[i];	
			if(ptr_write_buffer == 65536)ptr_write_buffer=0;
		}
		written_buffer_count=written_buffer_count+size_of_RcvData;
		if(written_buffer_count>65536) {
			// Unlike Write_Buffer_Request, an overflow here wraps the count instead of clamping
			// it, e.g. 65530 + 10 gives 4.
			written_buffer_count = written_buffer_count - 65536;
		}	
		
		remained_buffer_count=remained_buffer_count-size_of_RcvData;
		if(remained_buffer_count<0)	{
			remained_buffer_count = 0;				
		}
		else if(remained_buffer_count>65536)remained_buffer_count = 65536;	
				
		size_to_write = size_to_write - size_of_RcvData;
		if(size_to_write<0){
			size_to_write = 0;
		}
		temp_buffer_index = temp_buffer_index - size_of_RcvData;
		if(temp_buffer_index<0){
			temp_buffer_index = 0;
		}
		flag_buffer_access = true;
		}

	}
}
