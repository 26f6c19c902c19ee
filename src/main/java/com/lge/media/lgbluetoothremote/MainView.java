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

public class MainView extends View implements Define
{
	/** get parrent handler */ 
	Handler mHandler;
	
	static int state = 97;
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
    
    static int dab_signal_strength=-1;
    
    /** 이미지 위치정보를 계산하는 변수 */
	double ratio_resizing; 
	double ratio_value; 
	int touch_x; 
	int touch_y; 
	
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
	
	int last_mode_buf = 97;
	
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
	
	static String Device_Name = STRING_NOT_CONNECTED[(int)TEMP_VALUE[1]];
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
	    int Device_Dpi = (int)displayMetrics.densityDpi;
	    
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
	
}
