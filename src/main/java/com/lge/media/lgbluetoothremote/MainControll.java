package com.lge.media.lgbluetoothremote;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import android.content.res.Configuration;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import java.util.Locale;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.content.DialogInterface.OnDismissListener;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import java.util.Calendar;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewGroup;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.LayoutInflater;
import android.widget.CheckBox;

public class MainControll extends Activity implements Define, View.OnClickListener {

	private MainView sv;
	public static Context mContext;
    List<String> show_item_list = new ArrayList<String>();
    FileInOut fileinout = new FileInOut();
    List<String> paired_item = new ArrayList<String>();
    int paired_device_count = 0;
	/**
	 * DEVICE_ADDRESS and DEVICE_NAME are parallel lists: the same index holds one device's address
	 * and name. Message 2 clears and refills both together.
	 */
	public static List<String> DEVICE_ADDRESS = new ArrayList<String>();
	public static List<String> DEVICE_NAME = new ArrayList<String>();
	public static ListControll lc = new ListControll();
	int max_time=0;
	int process_terminated_state;
    
    private String mConnectedDeviceName = null;
    private String mConnectedDeviceAddress = "";

    private BluetoothAdapter mBluetoothAdapter = null;
    private AudioController AudioConService = null;
    TelephonyManager mTelMan;
    
    int i;
    int j;
    
    boolean D = false;
    
    int last_selected_device_index = 0;
    
    /**
     * Set true only after connect() is called from the timer task. Cleared again on connect, on
     * failure, on lost connection and when Bluetooth is disabled.
     */
    static	boolean connecting_state = false; //BT connecting state check..
    
    int progress_value = 0;
    
    
	public static final String TOAST = "toast";

    boolean[] Enable;
    NotificationManager Notification_Manager;
    CountDownTimer Scroll_Start_Delay;
    AlertDialog alarm_dialog;
    AlertDialog alarm_sound_dialog;
    AlertDialog autoConnect_dilaog;
    AlertDialog connect_dialog;
    Button connect_dialog_bt_ok;
    TextView connect_dialog_text_ok;
    AlertDialog connect_fail_dialog;
    AlertDialog connecting_dialog;
    Dialog_Default_ListAdapter copy_adapter;
    AlertDialog copy_cancel_dialog = null;
    AlertDialog copy_complete_dialog = null;
    Alert_ListAdapter copy_loc_adapter;
    AlertDialog copy_location_dialog;
    AlertDialog copy_select_dialog;
    AlertDialog copying_dialog;
    AlertDialog dab_scan_dialog;
    CountDownTimer dab_show_timer;
    Dbcon dbcon;
    Dialog_Default_ListAdapter display_adapter;
    AlertDialog display_dialog;
    AlertDialog exit_dialog;
    File_ListAdapter file_list_adapter;
    AlertDialog file_list_dialog;
    TextView file_number;
    AlertDialog help_dialog;
    CountDownTimer key_timer;
    Dialog_Default_ListAdapter media_mode_adapter;
    AlertDialog mode_dialog;
    ListView paired_list;
    ArrayAdapter<String> paired_list_adapter;
    AlertDialog power_off_dialog;
    ProgressBar progressbar;
    Dialog_Default_ListAdapter radio_mode_adapter;
    AlertDialog rec_dialog;
    Dialog_Default_ListAdapter scan_adapter;
    ProgressBar scan_progress;
    AlertDialog search_dialog;
    AlertDialog sleep_dialog;
    Dialog_Default_ListAdapter sound_adapter;
    Dialog_Default_ListAdapter time_adapter;
    Dialog_Default_ListAdapter vibration_adapter;
    AlertDialog vibration_dialog;
    boolean Dialog_Data_init = true;
    int select_item = 0;
    int device_select_item = 0;
    boolean on_time_am = false;
    boolean off_time_am = false;
    boolean search_state = false;
    boolean search_add_state = false;
    boolean key_lock = false;
    boolean recording_flag = false;
    int locale_index = 1;
    List<String> File_Item_Name = new ArrayList<String>();
    String TAG = "MCS_LOGIC";
    String TAG_BT = "bt";
    String Release_date = "20120905_00";

	
    BroadcastReceiver mReceiver1 = null; 

    int Showing_Dialog_ID[] = new int[10];
    int Showing_Dialog_Index = 0;

    BroadcastReceiver mReceiver = null;
    
    /**
     * Messages are dispatched by msg.what. The Handler is created with the activity, so every case
     * runs on the main thread. Code that touches views must be posted here and not run from a
     * Timer thread.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
//****************************************************************************************************************
            case MESSAGE_CONNECT: // connect to a paired device, or search when there is not exactly one
            	// When Bluetooth is off, this pass only asks the user to enable it (request code
            	// 997). No connect or search is attempted.
            	if (!mBluetoothAdapter.isEnabled()) {
                    Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableIntent, REQ_BT_SELECT_STATE);	                        	
                }
            	else{
	                Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();

	                // Only bonded devices whose name starts with "LG " are collected. Unnamed
	                // devices and names shorter than three characters are skipped.
	                if (pairedDevices.size() > 0) {
	                	DEVICE_ADDRESS.clear();
	                	DEVICE_NAME.clear();
	                    for (BluetoothDevice device : pairedDevices) 
	                    {
	        				if (device.getName() != null) {
	        					// The length check keeps substring(0, 3) from throwing on names of
	        					// one or two characters.
	        					if(device.getName().length()>=3){
	        					if(device.getName().substring(0, 3).equals("LG "))
	        					{
	        						DEVICE_ADDRESS.add(device.getAddress());
	                            	DEVICE_NAME.add(device.getName());
	                            	paired_device_count++;
	        					}
	        					}
	                            
	        				}                       
						}
	                }
	                
                	// One AudioController is created on first use and reused for later connect
                	// attempts.
                	if(AudioConService==null)
                    {
                		if(D) Log.i(TAG_BT,"In MESSAGE_CONNECT: AudioController \uac1d\uccb4 \uc0dd\uc131");	
                		AudioConService = new AudioController(MainControll.this, mHandler,sv);
                    }
                	// With exactly one matching device, it connects directly and the break skips
                	// the search below. Any other count falls through to message 5, which starts
                	// discovery.
                	if(paired_device_count==1)
                	{
        	        		    Connecting_Dialog();
        	        			// This task runs on the Timer's own thread 2500 ms after the
        	        			// connecting dialog opens. Exceptions are caught so a bad address
        	        			// or a failed connect only prints a trace.
        	        			TimerTask task = new TimerTask(){
        	        				public void run(){
        	        					try{
        	        						if(D) Log.i(TAG,"connect timer finish");
        	        	        		    BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(DEVICE_ADDRESS.get(0));  
        	        	                    AudioConService.connect(device);
        	        	                    connecting_state=true;
        	        				}catch(Exception e){e.printStackTrace();}}};
        	        				
        	        			new Timer().schedule(task, 2500);
        	        			break;				               
                		
                	}


	                Message msgs = mHandler.obtainMessage(MESSAGE_SEARCH_DIALOG); 
	                mHandler.sendMessage(msgs);
            	}
                break;
//****************************************************************************************************************
            case MESSAGE_SEARCH_DIALOG: // search
            	mBluetoothAdapter.startDiscovery();
            	Search_Dialog();
            	break;
//****************************************************************************************************************
            case MESSAGE_BT_DISABLE:
            	if(D) Log.i(TAG,"Turn Off Bluetooth For Recovery of Bluetooth Functions");
            	Toast.makeText(getApplicationContext(), "Disable Bluetooth for Recovery", Toast.LENGTH_SHORT).show();	
            	
            	mBluetoothAdapter.disable();
            	
            	connecting_state=false;
            	break;
//****************************************************************************************************************
            case MESSAGE_SEND_DATA_REQ: // send data request
            	{
            	// Buffer layout: [0] major command, [1] minor command, [2] payload length, then
            	// the payload from index 3. For example, {1, 2, 3, a, b, c} sends command 1/2 with
            	// the three bytes {a, b, c}.
            	byte[] buffer;
            	buffer=msg.getData().getByteArray("buffer");
                
                if(D) Log.i(TAG,"MESSAGE_SEND_DATA_REQ, case: "+buffer[2]+", MajorCmd: "+buffer[0]+", MinorCmd: "+buffer[1]);        
                
                switch(buffer[2])
                {
                	// A length of 0 sends the command alone, and a length of 1 sends buffer[3] as
                	// a single int value.
                	case 0: SendMessage((int)buffer[0],(int)buffer[1]);   break;
                	case 1: SendMessage((int)buffer[0],(int)buffer[1],(int)buffer[3]);   break;
                	default : 
                		// buffer[2] is a signed byte, so this branch needs a length between 2 and
                		// 127. The buffer must also hold at least 3 + length bytes.
                		byte[] Data = new byte[(int)buffer[2]];
                		for(i=0; i<buffer[2]; i++) 
                			Data[i]=buffer[i+3];
                		
                		SendMessage((int)buffer[0],(int)buffer[1],buffer[2],Data); 
                		break;
                }                	
            	}
            	break;
//****************************************************************************************************************
            case MESSAGE_OPENLIST: // open the list screen
            	{
            	// The list screen reads these shared values: index 0 holds the view ratio, and
            	// index 2 holds the vibration lock as 1.0 or 0.0. They must be set before the
            	// activity starts with request code 999.
            	Define.TEMP_VALUE[0] = sv.ratio_value; 
            	if(MainView.Lock_vibration)
            		Define.TEMP_VALUE[2] = 1.0;
            	else
            		Define.TEMP_VALUE[2] = 0.0;

            	Notification_Setting(2); 
                
    	        Intent serverIntent = null;
    	        serverIntent = new Intent(MainControll.this, ListControll.class);
    	        startActivityForResult(serverIntent, REQ_OK);
            	}
                    break;
            case MESSAGE_SET_MODE_REQ:
            	Set_Mode_Request(msg.arg1); 	
            	break;
            	
//****************************************************************************************************************

            case MESSAGE_DEVICE_NAME: // device connected

    			// The connected device's name arrives under key "0" and its address under key "1".
    			mConnectedDeviceName = msg.getData().getString("0");
    			mConnectedDeviceAddress = msg.getData().getString("1");
    		    Toast.makeText(getApplicationContext(), "Connected to "
    		                       + mConnectedDeviceName, Toast.LENGTH_SHORT).show();
    			sv.set_command_use(mConnectedDeviceName);
    			SendMessage(0,12,6);
    			SendMessage(0,11);
    			connecting_state=false;
    			if(D) Log.i(TAG,"Set connecting_state = false In [case MESSAGE_DEVICE_NAME]");
    			
    			// The OK button of the connect dialog is enabled again only when that dialog is on
    			// screen.
    			if(connect_dialog != null && connect_dialog.isShowing()){
    			connect_dialog_bt_ok.setEnabled(true);
    			connect_dialog_text_ok.setTextColor(Color.BLACK);}
    			
    	        sv.postInvalidate();   
    	        
    	        
    	        if(connecting_dialog!=null)connecting_dialog.dismiss();
                
     
                break;
//****************************************************************************************************************
            case MESSAGE_TOAST: // toast
            	Toast.makeText(getApplicationContext(), msg.getData().getString(TOAST), Toast.LENGTH_SHORT).show();
            	
                // A lost connection is recognised only by this exact toast text. If the sender
                // changes the wording, the connection state is no longer reset. A message without
                // the TOAST key makes equals() throw.
                if(msg.getData().getString(TOAST).equals("Device connection was lost")){
                	connecting_state=false;
                	mConnectedDeviceAddress = "";
                	if(AudioConService!=null) 	{if(AudioConService.mConnectedThread!=null) AudioConService.mConnectedThread=null;}                	
                }

                break;
//****************************************************************************************************************
            case MESSAGE_CONNECT_FAIL: // connection failed
            	
            	// No null check here: this case expects Connecting_Dialog() to have run before any
            	// connection failure is reported.
            	connecting_dialog.dismiss();
            	connecting_state=false;
            	
            	if(D) Log.i(TAG,"Set connecting_state = false In [case MESSAGE_CONNECT_FAIL]");
            	
            	if(connect_dialog != null && connect_dialog.isShowing()){
                	connect_dialog_bt_ok.setEnabled(true);
                	connect_dialog_text_ok.setTextColor(Color.BLACK);}
            	
            	mConnectedDeviceAddress = "";
            	
            	// The fail dialog is deferred by 50 ms so it opens after this message returns and
            	// the connecting dialog has been dismissed.
            	new CountDownTimer(50, 50){
					public void onFinish() {
						Connect_Fail_Dialog();
					}
					public void onTick(long millisUntilFinished) {}
				}.start();
                break;
 //****************************************************************************************************************
            case MESSAGE_ALARM:
            	// When the snooze feature is on, the snooze dialog replaces the auto-time dialog.
            	if(sv.Snooze_Feature){
            		Alarm_Snooze_Diaog();
            		break;
            	}
            	Alarm_Auto_Time_Diaog();
            	
            	break;
//****************************************************************************************************************
    		case MESSAGE_SLEEP_LIST:
    			
    			Sleep_Dialog();
    			
    			break;

//****************************************************************************************************************

    		case MESSAGE_CONNECT_DIALOG:
    			Connect_Dialog();
    			break;
  //****************************************************************************************************************          
            case MESSAGE_ALARM_SOUND:
            	
            	Alarm_Sound_Dialog();
            	
            	break;
 //****************************************************************************************************************            
            case MESSAGE_FILE_COPY:
            	
            	Copy_Select_Dialog();
            	
            	break;
//****************************************************************************************************************
            case MESSAGE_REC:
            	
            	Rec_Dialog();
            	
            	break;

 //****************************************************************************************************************          
            case MESSAGE_MEDIA_MODE:
            	
            	Media_Mode_Dialog();
            	
            	break;
   //****************************************************************************************************************          
            case MESSAGE_RADIO_MODE:
            	
            	Radio_Mode_Dialog();
            	
            	break; 
            	
 //****************************************************************************************************************
            case MESSAGE_POWER_OFF:
            	
            	Power_Dialog();
            	
            	break;
    //****************************************************************************************************************          
            case MESSAGE_AUTO_CONNECT_DIALOG:
            	
            	AutoConnect_Dialog();
            	
            	break;               
//****************************************************************************************************************
            case MESSAGE_FILE_LIST:
            	File_List_Dialog();
            	break;
//****************************************************************************************************************
            case MESSAGE_DAB_SCAN_DIALOG:
            	Dab_Scan_Dialog();
            	break;
            
//****************************************************************************************************************
            case MESSAGE_DAB_TIMER:
            	// Any pending timer is cancelled first, so only one 10 s countdown is ever live.
            	// If DAB is still not playing when it ends, the channel text reverts to
            	// DAB_temp_channel.
            	if(dab_show_timer!=null)dab_show_timer.cancel();
            	dab_show_timer = new CountDownTimer(10000, 1000){
					public void onFinish() {
						if(sv.dab_play_check==false)sv.ImS.DAB_channel.text = sv.DAB_temp_channel;
					}
					public void onTick(long millisUntilFinished) {}}.start();
            	break;            	
//****************************************************************************************************************
            case MESSAGE_HELP:
            	Help_Dialog();
            	break;
 //****************************************************************************************************************
            case MESSAGE_VIBRATION:
            	Vibration_Dialog();
            	break;

 //****************************************************************************************************************   
            case MESSAGE_DISPLAY:
            	Display_Dialog();
            	break;           	
//****************************************************************************************************************
            case MESSAGE_FILE_ADD: // add a file name
            	// The counter is increased alongside every name added, so it matches the size of
            	// sv.File_Item_Name.
            	sv.File_Item_Name.add(msg.getData().getString("add_msgs"));
            	sv.file_item_name_count++;
            		
            	break;
//****************************************************************************************************************
            case MESSAGE_RENEW: // file list changed
            	// Only arg1 == 2 refreshes the local copy of file names used by the list dialog.
            	// Other values are ignored.
            	switch(msg.arg1)
            	{
            		case 2:         			
            			File_Item_Name.clear();
            			for(i=0; i<sv.File_Item_Name.size(); i++)
            			{
            				File_Item_Name.add(sv.File_Item_Name.get(i));
            			}            			
            			if(file_list_adapter != null)file_list_adapter.notifyDataSetChanged();        			
            			break;
            		
            		 default:break;
            	}
            	
            	break;
            	
//****************************************************************************************************************
            case MESSAGE_COPYING_SETTING: // copy progress


    			// arg2 carries the copy state: -1 finished, 0 started, 1 progress (arg1 is the
    			// progress value), -2 stopped without the complete dialog.
    			switch(msg.arg2)
    			{
        			case -1: 
        				sv.flag_copy_started = false; 
        				if(copying_dialog!=null)
        				{
        					if(copying_dialog.isShowing())  copying_dialog.dismiss();
                   			Copy_Complete_Dialog();
                    		
        				}
                   		break;
            		case 0: 
            			sv.flag_copy_started = true; 
                        Copying_Dialog();
                        break;
                    case 1: 
                    	
                    	// A progress message can arrive before the start message, so the copying
                    	// dialog is opened here if needed. That also creates progressbar and
                    	// file_number before they are used.
                    	if(sv.flag_copy_started==false)
                    	{
                    		Copying_Dialog();
                    		sv.flag_copy_started = true; 
                        }
                  	
                    	progress_value=msg.arg1;
                    	progressbar.setProgress(msg.arg1);
                    	file_number.setText(MainView.file_number);
                    	break;
                    case -2: 
                    	sv.flag_copy_started = false; 
                        if(copying_dialog!=null)
                        	if(copying_dialog.isShowing())  copying_dialog.dismiss();
                    	break;
                    default: break;
               }
            	break;

 //****************************************************************************************************************
            case MESSAGE_PAUSE_TIMER_ON: // start blinking the pause display
            	{
            	TimerTask task = new TimerTask(){
        			public void run(){
        				try{
        					if(sv.pause_display_flag) sv.pause_display_flag = false;
        					else sv.pause_display_flag = true;
        	            	sv.postInvalidate();
        				}
        				catch(Exception e)
        				{
        					e.printStackTrace();
        				}
        			}
        		};

        	// Only one blink timer exists at a time. A repeated message 31 builds a task but drops
        	// it. The flag toggles every 500 ms, starting 500 ms after the message.
        	if(Pause_Timer==null)
        	{
    			Pause_Timer = new Timer();
    			Pause_Timer.schedule(task,500,500);
        	}
            	}
            	break;
//****************************************************************************************************************
            case MESSAGE_PAUSE_TIMER_OFF: // stop blinking the pause display
            	if(Pause_Timer!=null)
            	{
            		Pause_Timer.cancel();
            		// The timer is nulled so the next message 31 can start a new one, because a
            		// cancelled Timer cannot be scheduled again. The flag is reset so the pause
            		// display is not left in the hidden phase.
            		Pause_Timer=null;
            		sv.pause_display_flag = false;
            	}
            	sv.postInvalidate();

            	break;
//****************************************************************************************************************

            case MESSAGE_RECORDING_TIMER_ON: // fade the recording image in and out
            	{
            	// One fade cycle: alpha rises by 1 per tick up to 255, then falls to 0. With a 2
            	// ms period that takes at least 2 × 255 × 2 ms ≈ 1 s.
            	TimerTask main_task = new TimerTask(){
         			public void run(){
         				try{
							if(recording_flag){if(sv.recording_img_pt.getAlpha()>0)sv.recording_img_pt.setAlpha(sv.recording_img_pt.getAlpha()-1);
							// At alpha 0 this timer stops. After a 250 ms pause the delay task
							// posts message 33 again, which starts the next cycle with a new
							// Timer.
							if(sv.recording_img_pt.getAlpha()==0)
							{
								Recording_Timer.cancel();
								Recording_Timer = null;
								

								TimerTask delay_task = new TimerTask(){
									public void run(){
										try{
											Recording_Delay_Timer.cancel();
											Recording_Delay_Timer=null;
										    Message msgs = mHandler.obtainMessage(MESSAGE_RECORDING_TIMER_ON);
									        mHandler.sendMessage(msgs);
									    }
									    catch(Exception e)
									    {
									        e.printStackTrace();
									    }}};

						        // The null check stops repeated zero-alpha ticks from scheduling
						        // more than one delay task.
						        if(Recording_Delay_Timer==null)
						        {
						    	    Recording_Delay_Timer = new Timer();
						    	    Recording_Delay_Timer.schedule(delay_task,250);
						        }	
							}
							
							}
	        				else{
	        						if(sv.recording_img_pt.getAlpha()<255)sv.recording_img_pt.setAlpha(sv.recording_img_pt.getAlpha()+1);
	        						if(sv.recording_img_pt.getAlpha()==255) recording_flag = true;

	        				}
            	        	sv.postInvalidate();
         				}
         				catch(Exception e)
         				{
         					e.printStackTrace();
         				}
         			}
         		};

         	if(Recording_Timer==null)
         	{
         		Recording_Timer = new Timer();
         		Recording_Timer.schedule(main_task,0,2);
         		// Starting with the flag false makes every cycle fade in first.
         		recording_flag = false;
         	}
            	}
            	break;
   //****************************************************************************************************************         
            case MESSAGE_RECORDING_TIMER_OFF: // stop the recording image
         	   // Both timers are cancelled so the delay task cannot post message 33 and restart
         	   // the fade. Alpha 0 leaves the image invisible.
         	   if(Recording_Timer!=null){Recording_Timer.cancel();Recording_Timer=null;}
         	   if(Recording_Delay_Timer!=null){Recording_Delay_Timer.cancel();Recording_Delay_Timer=null;}
          	  	sv.recording_img_pt.setAlpha(0);
          	  	break;

   //****************************************************************************************************************         
            case MESSAGE_DISMISS_MODE_DIALOG:
       	   // The dialog is dismissed and nulled so its next opening builds a fresh one. Messages
       	   // 36 and 38 do the same for their dialogs.
       	   if(mode_dialog!=null&&mode_dialog.isShowing()){mode_dialog.dismiss();mode_dialog=null;}     
       	   break;
   //****************************************************************************************************************         
            case MESSAGE_DISMISS_FILE_LIST_DIALOG:
         	   if(file_list_dialog!=null&&file_list_dialog.isShowing()){file_list_dialog.dismiss();file_list_dialog=null;}
         	   break;
   //****************************************************************************************************************			
            case MESSAGE_DISMISS_FILE_COPYING_DIALOG:
	    		if(copying_dialog!=null&&copying_dialog.isShowing()){copying_dialog.dismiss();copying_dialog=null;}
            	break;
   //****************************************************************************************************************    
            default:
            	if(D) Log.w(TAG,"Message was not handled In mHnadler");
            	break;
            }
        }
    };

//****************************************************************************************************************
    Timer Pause_Timer;
    Timer Recording_Timer;
    Timer Recording_Delay_Timer;
//****************************************************************************************************************
	
	int screen_orientation = Configuration.ORIENTATION_UNDEFINED;
    
    static byte[] copy_buffer=new byte[4];

	/*
	 * Re-lays out the main view for the new orientation and re-creates
	 * the dialog that is currently on top so it picks up the new layout.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		
		// Android throws if the super call is skipped.
		super.onConfigurationChanged(newConfig);
		if (D)
			Log.i("aa","ori = " + newConfig.orientation);
		screen_orientation = newConfig.orientation;
		// The view may not exist yet when a change arrives.
		if (sv != null) {
			// The orientation is set on the view before it reloads images, resizes them and
			// recalculates positions.
			sv.screen_orientation = screen_orientation;
			sv.LoadImg();
			sv.Resizing_Img(sv.ratio_resizing);
			sv.Calculate_Position(1);
		}
		if (D)
			Log.i("dtd", "ori = " + screen_orientation );
		if (Showing_Dialog_Index > 0) {
			// Only the top dialog is rebuilt, and only while it is still showing. IDs without a
			// case, such as 9 or 20 to 24, are left alone.
			switch (Showing_Dialog_ID[Showing_Dialog_Index]) {
				// IDs 5 and 6 share mode_dialog, so the stored ID, not the field, picks the
				// builder.
				case DIALOG_ID_RADIO_MODE_DIALOG:
					if (mode_dialog != null && mode_dialog.isShowing()){
						// Cleared before the rebuild. The cases that call no builder with it leave
						// the flag unchanged.
						Dialog_Data_init = false;
						mode_dialog.dismiss();
						Radio_Mode_Dialog();
					}
					break;
				case DIALOG_ID_MEDIA_MODE_DIALOG:
					if (mode_dialog != null && mode_dialog.isShowing()){
						Dialog_Data_init = false;
						mode_dialog.dismiss();
						Media_Mode_Dialog();
					}
					break;
					
				case DIALOG_ID_CONNECT_DIALOG:
					if (connect_dialog != null && connect_dialog.isShowing()){
						Dialog_Data_init = false;
						connect_dialog.dismiss();
						Connect_Dialog();
						// The rebuilt dialog gets its scan indicator visibility from search_state,
						// so an ongoing search stays visible.
						if (search_state)
							scan_progress.setVisibility(View.VISIBLE);
						else
							scan_progress.setVisibility(View.GONE);		
						Log.i("dtd", "search_state = " + scan_progress.isShown() );
					}
					break;
				case DIALOG_ID_AUTO_CONNECT_DIALOG:
					if (autoConnect_dilaog != null && autoConnect_dilaog.isShowing()){
						Dialog_Data_init = false;
						autoConnect_dilaog.dismiss();
						AutoConnect_Dialog();
					}
					break;
				case DIALOG_ID_SEARCH_DIALOG:
					if (search_dialog != null && search_dialog.isShowing()){
						Dialog_Data_init = false;
						search_dialog.dismiss();
						Search_Dialog();
						if (search_state)
							scan_progress.setVisibility(View.VISIBLE);
						else
							scan_progress.setVisibility(View.GONE);		
						Log.i("dtd", "search_state = " + scan_progress.isShown() );
					}
					break;
				case DIALOG_ID_FILE_LIST_DIALOG:
					if (file_list_dialog != null && file_list_dialog.isShowing()){
						Dialog_Data_init = false;
						file_list_dialog.dismiss();
						File_List_Dialog();
					}
					break;
				case DIALOG_ID_COPY_SELECT_DIALOG:
					if (copy_select_dialog != null && copy_select_dialog.isShowing()){
						Dialog_Data_init = false;
						copy_select_dialog.dismiss();
						Copy_Select_Dialog();
					}
					break;
				case DIALOG_ID_DAB_SCAN_DIALOG:
					if (dab_scan_dialog != null && dab_scan_dialog.isShowing()){
						Dialog_Data_init = false;
						dab_scan_dialog.dismiss();
						Dab_Scan_Dialog();
					}
					break;
				case DIALOG_ID_ALARM_SOUND_DIALOG:
					if (alarm_sound_dialog != null && alarm_sound_dialog.isShowing()){
						Dialog_Data_init = false;
						alarm_sound_dialog.dismiss();
						Alarm_Sound_Dialog();
					}
					break;
				case DIALOG_ID_SLEEP_DIALOG:
					if (sleep_dialog != null && sleep_dialog.isShowing()){
						Dialog_Data_init = false;
						sleep_dialog.dismiss();
						Sleep_Dialog();
					}
					break;
				// IDs 26 and 27 share alarm_dialog in the same way as 5 and 6.
				case DIALOG_ID_ALARM_SNOOZE_DIALOG:
					if (alarm_dialog != null && alarm_dialog.isShowing()){
						alarm_dialog.dismiss();
						Alarm_Snooze_Diaog();
					}
					break;
				case DIALOG_ID_ALARM_AUTO_TIME_DIALOG:
					if (alarm_dialog != null && alarm_dialog.isShowing()){
						alarm_dialog.dismiss();
						Alarm_Auto_Time_Diaog();
					}
					break;
				case DIALOG_ID_POWER_DIALOG:
					if (power_off_dialog != null && power_off_dialog.isShowing()){
						power_off_dialog.dismiss();
						Power_Dialog();
					}
					break;
				case DIALOG_ID_CONNECTING_DIALOG:
					if (connecting_dialog != null && connecting_dialog.isShowing()){
						connecting_dialog.dismiss();
						Connecting_Dialog();
					}
					break;
				case DIALOG_ID_CONNECT_FAIL_DIALOG:
					if (connect_fail_dialog != null && connect_fail_dialog.isShowing()){
						connect_fail_dialog.dismiss();
						Connect_Fail_Dialog();
					}
					break;
				case DIALOG_ID_COPY_COMPLETE_DIALOG:
					if (copy_complete_dialog != null && copy_complete_dialog.isShowing()){
						copy_complete_dialog.dismiss();
						Copy_Complete_Dialog();
					}
					break;
				case DIALOG_ID_COPYING_DIALOG:
					if (copying_dialog != null && copying_dialog.isShowing()){
						Dialog_Data_init = false;
						copying_dialog.dismiss();
						Copying_Dialog();
					}
					break;
				case DIALOG_ID_COPY_CANCEL_DIALOG:
					if (copy_cancel_dialog != null && copy_cancel_dialog.isShowing()){
						copy_cancel_dialog.dismiss();
						Copy_Cancel_Dialog();
					}
					break;
				case DIALOG_ID_VIBRATION_DIALOG:
					if (vibration_dialog != null && vibration_dialog.isShowing()){
						Dialog_Data_init = false;
						vibration_dialog.dismiss();
						Vibration_Dialog();
					}
					break;
				case DIALOG_ID_DISPLAY_DIALOG:
					if (display_dialog != null && display_dialog.isShowing()){
						Dialog_Data_init = false;
						display_dialog.dismiss();
						Display_Dialog();
					}
					break;
				case DIALOG_ID_HELP_DIALOG:
					if (help_dialog != null && help_dialog.isShowing()){
						help_dialog.dismiss();
						Help_Dialog();
					}
					break;					
				case DIALOG_ID_EXIT_DIALOG:
					if (exit_dialog!= null&& exit_dialog.isShowing()){
						exit_dialog.dismiss();
						Exit_Dialog();
					}
					break;	
			
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) { //액티비티의 생성
		super.onCreate(savedInstanceState);

		mContext = this;

		if(D) Log.i(TAG, "MainControll.onCreate()");

		WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);//화면 매니저
		Display dp = wm.getDefaultDisplay();

		// Display rotations 1 and 3 are the sideways ones, so an odd value selects mode 2 and
		// rotations 0 and 2 select mode 1.
		if(dp.getOrientation()%2 == 1){ //현재 화면 방향에 따라 설정
			screen_orientation = 2;
		}
		else{
			screen_orientation = 1;
		}

		Intent serverIntent = new Intent(this, Intro.class); //새 인텐트를 추가함. (인트로 액티비티)
		startActivityForResult(serverIntent, REQ_COMPLETE); //결과를 주는 인텐트


		// Unregistering a receiver that is not registered throws IllegalArgumentException, so that
		// case is caught and ignored.
		if(mReceiver1 != null) {
			try {
				if(D) Log.i(TAG, "mReceiver1 is not null");
				unregisterReceiver(mReceiver1);  //리시버에서 뺀다.
				mReceiver1 = null;
			} catch(IllegalArgumentException e) {
				if(D) Log.w(TAG, "unregisterReceiver(mReceiver1) error");
			}
		}

		IntentFilter intentFilter1 = new IntentFilter(Intent.ACTION_MEDIA_UNMOUNTED);
		intentFilter1.addAction(Intent.ACTION_MEDIA_SCANNER_STARTED); //미디어 스캔이 시작되면
		intentFilter1.addAction(Intent.ACTION_MEDIA_SCANNER_FINISHED);
		// Media broadcasts carry a file URI as data, and a filter without a matching scheme would
		// not receive them.
		intentFilter1.addDataScheme("file"); //파일시스템을 계속 지켜봄. 임의로 지운다던지 - SD카드 빼고 뺀다던지

		if(D) Log.i(TAG, "make mReceiver1");

		mReceiver1 = new BroadcastReceiver() {  //이 리시버를 리시버에 추가

			@Override
			public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();

				if(D) Log.i(TAG, "Broadcast message input test: "+action);

				if(action.equals(Intent.ACTION_MEDIA_SCANNER_FINISHED)) { //스캔 끝날 때

					if(D) Log.i(TAG, "ACTION_MEDIA_SCANNER_FINISHED");

					sv.lt.mCursorCols = new String[] { MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.ALBUM_ID, MediaStore.Audio.Media.DATA };

					// No selection is given, so every external audio row is returned with the five
					// columns above.
					sv.lt.cur = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, sv.lt.mCursorCols, null, null, null);

					list.lock_updatesong = 0;
					list.lock_artist = 0;
					list.lock_album = 0;
					sv.lt.updateSongList();
					sv.lt.artistList();
					sv.lt.albumList();

					if(ListControll.ADT_song_total != null)
					{
						lc.ADT_song_total.notifyDataSetChanged();
					}
					if(ListControll.ADT_song_artist != null)
					{
						lc.ADT_song_artist.notifyDataSetChanged();
					}
					if(ListControll.ADT_song_album!= null)
					{
						lc.ADT_song_album.notifyDataSetChanged();
					}
					if(ListControll.ADT_song_play!= null)
					{
						lc.ADT_song_play.notifyDataSetChanged();
					}
					if(ListControll.ADT_category_artist!= null)
					{
						lc.ADT_category_artist.notifyDataSetChanged();
					}
					if(ListControll.ADT_category_album != null)
					{
						lc.ADT_category_album.notifyDataSetChanged();
					}
					if(ListControll.ADT_category_play != null)
					{
						lc.ADT_category_play.notifyDataSetChanged();

					}

					// 재생 목록 중 미디어에서 사라진 곡 표시
					if(list.ListType == 5) {
						for(int i=0; i<list.path_list_total.size(); i++) {
							list.check_delete_play[i] = false;
						}

						list.check_delete_num = 0;


						for(int i=0; i<list.path_list_play.size(); i++) 
						{
							list.check_play_scanner = false;

							for(int j=0; j<list.path_list_total.size(); j++) {
								if(list.path_list_play.get(i).equals(list.path_list_total.get(j))) { //자신이 가리키는 패스가 전체 목록의 패스와 동일하면

									list.check_play_scanner = true;
									list.check_delete_play[i] = false; //한번 더 확인
									break;
								}
								else {
									if(list.check_play_scanner) {
										break;
									}
								}
							}


							if(!list.check_play_scanner) { // 삭제요할 곡
								list.check_delete_play[i] = true;
								list.check_delete_num++;

								if(D) Log.i(TAG, "delect Song : "+ list.path_list_play.get(i));
								if(D) Log.i(TAG, "count : "+ i);
							}
						}
					}

					// db의 재생 목록에서 사라진 곡 삭제
					dbcon = new Dbcon(MainControll.this); //db준비
					dbcon.openWritable(); //쓰기 권한

					Cursor cursor = dbcon.tableData();  //테이블 리스트 가져오기

					// This is one less than the number of tables, matching category_list_play
					// after the android_metadata row is skipped below, so index i stays within
					// that list.
					int repeat_count = cursor.getCount() - 1;  // 테이블 개수 구하기

					list.category_list_play.clear();

					if(cursor.moveToFirst()) {
						do{
							// android_metadata is the table SQLite on Android adds itself; it is
							// excluded so only playlist tables are scanned.
							if(!cursor.getString(0).equals("android_metadata")) {
								list.category_list_play.add(cursor.getString(0));
							}
						}while(cursor.moveToNext());
					}
					cursor.close();

					boolean delete_flag = true;

					for(i=0; i < repeat_count; i++) {
						cursor.close();
						cursor = dbcon.fetchData(list.category_list_play.get(i));
						if(cursor.moveToFirst()) {
							do{
								if(D) Log.i(TAG, "song = "+cursor.getString(0));
								if(D) Log.i(TAG, "path = "+cursor.getString(1));

								// media scanner에 의하여 song file이 사라진 empty song을 찾도록 함
								for(j=0; j<list.song_list_total.size(); j++) {
									// A row survives only when both its name and its path match at
									// the same index j, so song_list_total and path_list_total
									// must stay index-aligned.
									if(cursor.getString(0).equals(list.song_list_total.get(j))
											&& (cursor.getString(1).equals(list.path_list_total.get(j)))) {  //곡 이름과 경로가 모두 같으면 남겨둠

										delete_flag = false;
										break;
									}
								}

								// 전체 목록에 이름과 경로가 같은 곡이 없으면 db에서 삭제
								if(delete_flag) {
									if(D) Log.i(TAG, "media scanning later song null");	

									//'이 있으면 ' 수정
									if(cursor.getString(1).contains("'")) {
										// Single quotes are doubled as in an SQL string literal,
										// e.g. it's.mp3 becomes it''s.mp3.
										String temp = cursor.getString(1).replace("'", "''");
										dbcon.song_delete(list.category_list_play.get(i), temp);
									}
									else {
										dbcon.song_delete(list.category_list_play.get(i), cursor.getString(1));
									}
								}
								// The flag is reset after every row, so each row starts as a
								// deletion candidate until a match is found.
								delete_flag = true;
							}while(cursor.moveToNext());
						}
					}
					cursor.close();
					dbcon.close(); //닫기 

				}else if(action.equals(Intent.ACTION_MEDIA_UNMOUNTED)) { //sd분리 될 때
					if(D) Log.i(TAG, "SD Card umounted");

					if(sv.mp.isPlaying()) {
						if(D) Log.i(TAG, "Mobile is now playing");

						sv.mp.pause();  //역시 이벤트 순환위해서 핸들러에 던져
						sv.mobile_play_state = 1;  //일시정지
						// Message 31 is posted through mHandler after the pause and the state
						// change to 1.
						Message timer_on_message = mHandler.obtainMessage(MESSAGE_PAUSE_TIMER_ON);
						mHandler.sendMessage(timer_on_message);
					}
				}
				else if(action.equals(Intent.ACTION_MEDIA_SCANNER_STARTED)) {

					if(D) Log.i(TAG, "SD Card scanner started");

				}
			}
		};


		if(D) Log.i(TAG, "Try registerReciver(mReceiver1, intentFilter1)");

		registerReceiver(mReceiver1, intentFilter1);

		if(D) Log.i(TAG, "Register mReceiver1 Sucessed");

		
		PhoneStateListener mCallListener = new PhoneStateListener() 
		{  
		    @Override  
		    public void onCallStateChanged(int state, String incomingNumber)  
		    {  
		        // call_state 에는 CALL_STATE_IDLE, CALL_STATE_RINGING, CALL_STATE_OFFHOOK 중에 하나가 들어 온다  
		        switch(state) {  
		        case TelephonyManager.CALL_STATE_IDLE:
		        	// Ringing pauses under the same condition but leaves mobile_play_state at 2,
		        	// which is what lets the idle state restart playback here.
		        	if(sv.state == PLAYER) {
		        		if(sv.mobile_play_state == 2) {
						    sv.mp.start();
		        		}
					}
		            break;  
		            
		        case TelephonyManager.CALL_STATE_OFFHOOK:
		        	
		        	if(D) Log.i(TAG, "tel on");
		            break;  
		            
		        case TelephonyManager.CALL_STATE_RINGING:
		        	if(sv.state == PLAYER) {
		        		if(sv.mobile_play_state == 2) {
						    sv.mp.pause();
		        		}
					}
		            break;  
		 
		        default:  
		            break;  
		        }  
		    }  
		}; 
		
		mTelMan = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);  

        // Only call-state changes are delivered to this listener.
        mTelMan.listen(mCallListener, PhoneStateListener.LISTEN_CALL_STATE);   
        
		
        
		if(mReceiver != null) {
			try {
				if(D) Log.i(TAG, "mReceiver is not null");
				unregisterReceiver(mReceiver);
				mReceiver = null;
			} catch(IllegalArgumentException e) {
				if(D) Log.w(TAG, "unregisterReceiver(mReceiver) error");
			}
		}

		IntentFilter filter = new IntentFilter(Intent.ACTION_LOCALE_CHANGED); //로케일 변경될 때
		filter.addAction(Intent.ACTION_TIME_CHANGED); //시간 변경될 때 

		filter.addAction(BluetoothDevice.ACTION_FOUND); // 기기가 새로 찾아졌을 떄
		filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED); //찾기가 끝났을 때

		mReceiver = new BroadcastReceiver() {  //이 리시버를 리시버에 추가

			@Override
			public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();

				if (BluetoothDevice.ACTION_FOUND.equals(action)) { 

					search_state = true;

					BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);  //이 새 기기 넣
					if(D) Log.i("dtd", "ing, BD Adress: " + device.getAddress());
					// The null check comes first so getName() is not dereferenced on devices
					// without a name, and the prefix includes the trailing space.
					if (device.getName() != null && device.getName().length() >= 3 && device.getName().substring(0, 3).equals("LG ")) { //이름이 "LG "로 시작하면
						search_add_state = true;
						// The scan does not stop at a match, so any equal address already stored
						// blocks the add.
						for(i=0; i<DEVICE_ADDRESS.size(); i++) {
							if(DEVICE_ADDRESS.get(i).equals(device.getAddress())) {
								search_add_state = false;
							}    
						}
						if(search_add_state) {
							String DeviceName = device.getName();
							if(DeviceName != null) {
								// Address and name are appended together so both static lists keep
								// matching indices.
								DEVICE_ADDRESS.add(device.getAddress());
								DEVICE_NAME.add(DeviceName);
								paired_item.add(DeviceName);
								paired_device_count++; //페어링 디바이스 ++
								paired_list_adapter.notifyDataSetChanged();
							}else {
								if(D)  Log.w(TAG, " Fail to getName()");
							}
						}
					}               
				}
				else if(BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) { //찾기가 끝났을 때


					if(D) Log.i(TAG, "Discovery finish");

					search_state = false;
					scan_progress.setVisibility(View.GONE);

					// Discovery can still be active when this broadcast arrives, so it is
					// cancelled explicitly.
					if (mBluetoothAdapter.isDiscovering()) {			// 검색중이면 검색 취소합니다.
						if(D) Log.i(TAG, "Discovery Not Stop Yet");
						mBluetoothAdapter.cancelDiscovery();			// 검색 취소
					} 
				}
				else if("android.intent.action.UMS_CONNECTED".equals(action)) { 
					if(D) Log.i(TAG, "ACTION_UMS_CONNECTED");
				}
				else if("android.intent.action.UMS_DISCONNECTED".equals(action)) {
					if(D) Log.i(TAG, "ACTION_UMS_DISCONNECTED");
				}
				else if(Intent.ACTION_LOCALE_CHANGED.equals(action)){
					if(D) Log.i(TAG, "ACTION_LOCALE_CHANGED");
					finish();
				}
				else if(Intent.ACTION_TIME_CHANGED.equals(action)){
					if(D) Log.i(TAG, "ACTION_TIME_CHANGED, time_display_mode is updated: "+ sv.time_display_mode);
					if(sv != null) {
						sv.time_display_mode = Get_System_Time_Setting_12_24();
						if(sv.spp_connected == true)
							sv.Notice_Current_Time_to_Set();
					}
				}
			}
		};


		if(D) Log.i(TAG, "Try registerReciver(mReceiver, filter)");

		registerReceiver(mReceiver, filter);

		if(D) Log.i(TAG, "Register mReceiver Sucessed");
	}

	@Override
	public void onStart() {
		super.onStart();

	}

	@Override
	protected void onRestart() {

		// With auto-rotate off the screen is locked to portrait; with it on, the requested
		// orientation is left unchanged on restart.
		if(Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 0) { //자동회전 꺼짐
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //세로화면 고정
		}
		else if(Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
		}

		super.onRestart();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);


		// The setting is re-read on every focus change, so toggling auto-rotate takes effect when
		// the window regains focus.
		if(Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 0) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //세로화면 고정
		}
		else if(Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR); //센서에 따라 회전
		}
	}

	//핵심 메시지보내기 시작
	private void SendMessage(int MajorCmd, int MinorCmd, int DataLength, byte[] Data) {   
		// When SPP is not connected, the command is dropped without any error or queueing; the
		// other overloads do the same.
		if(sv.spp_connected) { 
			AudioConService.SendMessage(MajorCmd, MinorCmd, DataLength, Data);
		} 
	} 

	private void SendMessage(int MajorCmd, int MinorCmd, int Data) {   
		if(sv.spp_connected) { 
			AudioConService.SendMessage(MajorCmd, MinorCmd, Data);
		} 
	}  

	private void SendMessage(int MajorCmd, int MinorCmd) {  
		if(sv.spp_connected) { 
			AudioConService.SendMessage(MajorCmd, MinorCmd);
		}  
	}

	//핵심 메시지보내기 끝

	//알림
	private void Notification_Setting(int setting_type) {

		Notification_Manager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);

		CharSequence from = "LG Bluetooth remote";

		CharSequence message = "";

		Intent notificationIntent;

		if(setting_type == 1) {
			notificationIntent = new Intent(this, MainControll.class);
		}
		else {
			notificationIntent = new Intent(this, ListControll.class);
		}

		// SINGLE_TOP with CLEAR_TOP brings back an existing instance instead of stacking a new
		// one, and NEW_TASK allows launching from the notification.
		notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_CLEAR_TOP);
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int densityDpi = metrics.densityDpi;

		int wallpaper_num = R.drawable.icon_notification;
		Notification mNotification = new Notification( wallpaper_num, STRING_START_APP[locale_index], System.currentTimeMillis());
		mNotification.setLatestEventInfo(this, from, message, contentIntent);
		// Ongoing notifications cannot be cleared by the user.
		mNotification.flags |= Notification.FLAG_ONGOING_EVENT;

		// The fixed id 0 means each call replaces the previous notification rather than adding
		// another.
		Notification_Manager.notify(MESSAGE_NOTIFICATION_ID, mNotification);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		switch (requestCode) {

		// Message 2 (check devices) is sent only when the user accepted enabling Bluetooth.
		// connecting_state is cleared either way.
		case REQ_BT_SELECT_STATE: // Bluetooth enable request
			if (resultCode == Activity.RESULT_OK) {
				// Check devices
				Message msg = mHandler.obtainMessage(MESSAGE_CONNECT);
				mHandler.sendMessage(msg);
			}

			connecting_state = false;

			break;

		// Assumes the intro always returns an intent with extras holding Intro.COMPLETE.
		case REQ_COMPLETE: // From Intro

			// Complete Intro?
			if (data.getExtras().getString(Intro.COMPLETE).equals("true")) {

				// Get the local Bluetooth adapter
				mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

				// If the adapter is null, then Bluetooth is not supported
				if (mBluetoothAdapter == null) {

					Toast.makeText(this,
							"블루투스가 지원되지 않는 폰입니다.", Toast.LENGTH_LONG)
							.show();
					finish();

				} else {

					// Set Initial locale variable according to phone's locale
					// information
					Locale clsLocale = getResources().getConfiguration().locale;

					if (D)
						Log.i(TAG,
								"Phone Display language : "
										+ clsLocale.getDisplayLanguage());

					// Gives indexes 0 to 7 for the per-language string arrays. Any other display
					// language falls back to 1, the same as English.
					if (clsLocale.getDisplayLanguage().equals("한국어"))
						locale_index = 0;
					else if (clsLocale.getDisplayLanguage().equals("English"))
						locale_index = 1;
					else if (clsLocale.getDisplayLanguage().equals("日本語"))
						locale_index = 2;
					else if (clsLocale.getDisplayLanguage().equals("中文"))
						locale_index = 3;
					else if (clsLocale.getDisplayLanguage().equals("español"))
						locale_index = 4;
					else if (clsLocale.getDisplayLanguage().equals("Deutsch"))
						locale_index = 5;
					else if (clsLocale.getDisplayLanguage().equals("português"))
						locale_index = 6;
					else if (clsLocale.getDisplayLanguage().equals("français"))
						locale_index = 7;
					else
						locale_index = 1;

					if (D)
						Log.i(TAG, "Phone Display language, locale_index = "
								+ locale_index);

					// The locale is stored in TEMP_VALUE[1] before Notification_Setting(1) runs.
					TEMP_VALUE[1] = locale_index;
					Notification_Setting(1); // Locale 변경시 알림.

					// Restore the-way-user-prefer Data
					int temp_option = fileinout.getIntSharedPreference(this,
							"resizing");
					// Stored values 0 and 1 both mean maximized. Any other value turns it off.
					if (temp_option == 0 || temp_option == 1) // Maximized
						sv.option_maximize = true;
					else
						sv.option_maximize = false;

					sv.Lock_vibration = fileinout.getBooleanSharedPreference(
							this, "vibration");
					sv.AutoConnect_state = fileinout.getIntSharedPreference(
							this, "AutoConnect");

					// Start Main Activity
					sv = new MainView(this, mHandler);
					setContentView(sv);
					sv.Device_Name = STRING_NOT_CONNECTED[locale_index];
					sv.time_display_mode = Get_System_Time_Setting_12_24();

					// Request the device state step by step, then send the current time
					if (sv.init_Message_Timer != null) {
						sv.init_Message_Timer.cancel();
						sv.init_Message_Timer = null;
					}
					// Ticks about every 200 ms over 1.5 s. The first three ticks run cases 0, 1
					// and 2 in order, later ticks match no case, and onFinish sends the time.
					sv.init_Message_Timer = new CountDownTimer(1500, 200) {

						int i = 0;

						public void onTick(long millisUntilFinished) {

							switch (i) {
							case 0:
								byte[] buffer1 = { sv.Get_Major_Type(), 0x03, 0x00 };
								sv.Request_Send_Data(buffer1);
								sv.current_mode_recieved = true;
								if (D)
									Log.i(TAG, "Current Feature State Req");
								break;

							case 1:
								// The null check stops a second one-second polling timer from
								// starting if one is already running.
								if (sv.supported_mode_timer == null) {
									TimerTask supported_mode_task = new TimerTask() {
										@Override
										public void run() {
											try {
												byte[] buffer = { 0x00, 0x04, 0x00 };
												sv.Request_Send_Data(buffer);
											} catch (Exception e) {
												e.printStackTrace();
											}
										}
									};
									if (D)
										Log.i(TAG, "SUPPORTED_MODE task for init");

									sv.supported_mode_timer = new Timer();
									sv.supported_mode_timer.schedule(
											supported_mode_task, 0, 1 * 1000);
								}
								break;

							case 2:
								if (sv.supported_feature_timer == null) {
									TimerTask supported_feature_task = new TimerTask() {
										@Override
										public void run() {
											try {
												byte[] buffer = { 0x00, 0x06, 0x00 };
												sv.Request_Send_Data(buffer);

											} catch (Exception e) {
												e.printStackTrace();
											}
										}
									};
									if (D)
										Log.i(TAG, "FEATURE_LISTS_MODE task for init");

									sv.supported_feature_timer = new Timer();
									sv.supported_feature_timer.schedule(
											supported_feature_task, 0, 1 * 1000);
								}
								break;
							}
							i++;
						}

						public void onFinish() {
							sv.Notice_Current_Time_to_Set();
							// Resetting the counter makes the request sequence replay if the timer
							// is started again.
							i = 0;
						}

					};

					process_terminated_state = fileinout.getIntSharedPreference(
							this, "process_terminated_state");

					// If the previous process did not terminate normally, turn
					// Bluetooth off and request to turn it on again
					if (process_terminated_state == -1) {
						mBluetoothAdapter.disable();
						if (D)
							Log.i(TAG, "BT Disable because of terminate_state_error");
						TimerTask task = new TimerTask() {

							@Override
							public void run() {
								try {
									Intent enableIntent = new Intent(
											BluetoothAdapter.ACTION_REQUEST_ENABLE);
									startActivityForResult(enableIntent, REQ_BT_SELECT_STATE);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}

						};

						Timer TempTimer = new Timer();
						// The enable request waits 2 s after disable(). Its result comes back
						// through request code 997, which then checks devices.
						TempTimer.schedule(task, 2000); // 2 Sec later, BT On!

					} else {
						// Check devices
						paired_device_count = 0;
						Message msg = mHandler.obtainMessage(MESSAGE_CONNECT);
						mHandler.sendMessage(msg);
					}
					// This has to run after the check above, or the check would always see -1.
					fileinout.putSharedPreference(this,
							"process_terminated_state", -1); // set variable to -1 again
				}

			} else { // normal exit
				finish();
			}

			break;

		// A null result means nothing was chosen. The notification is refreshed in both cases.
		case REQ_OK:

			if (data != null) {
				sv.mobile_play_state = 2; // Mark Play state as Play
				sv.Time_on = true;

				// Play Sound
				sv.PlaySound(data.getExtras().getString(ListControll.RE_OK));

				// Update MusicInfo after playing Sound!
				Message msgs = mHandler.obtainMessage(MESSAGE_PAUSE_TIMER_OFF);
				mHandler.sendMessage(msgs);
			}

			Notification_Setting(1);

			break;
		}
	}

	public void Bluetooth_Profile_Management(int Conn_or_Disconnect,
			int bluetooth_profile) {

		// Layout sent with command 13: [0] connect or disconnect flag, [1] profile, [2..7] the six
		// address bytes. Nothing is sent unless spp_connected is true.
		byte[] buffer = new byte[8];

		if (sv.spp_connected == true) {

			buffer[0] = (byte) Conn_or_Disconnect;
			buffer[1] = (byte) bluetooth_profile;

			// Expects the address as six colon-separated pairs of hex digits, 17 characters, with
			// letters in upper case. Each pair packs into one byte, e.g. "1A" gives (1 << 4) + 10
			// = 0x1A.
			for (int i = 0, index = 0; i < 6; i++) {

				// first digit of MAC Address to HEX Code
				if (mConnectedDeviceAddress.charAt(index) >= '0'
						&& mConnectedDeviceAddress.charAt(index) <= '9')
					buffer[i + 2] = (byte) ((mConnectedDeviceAddress
							.charAt(index) - '0') << 4);
				else
					buffer[i + 2] = (byte) (((mConnectedDeviceAddress
							.charAt(index) - 'A') + 10) << 4);

				// second digit of MAC Address to HEX Code
				if (mConnectedDeviceAddress.charAt(index + 1) >= '0'
						&& mConnectedDeviceAddress.charAt(index + 1) <= '9')
					buffer[i + 2] += (byte) (mConnectedDeviceAddress
							.charAt(index + 1) - '0');
				else
					buffer[i + 2] += (byte) ((mConnectedDeviceAddress
							.charAt(index + 1) - 'A') + 10);

				// Each pair is two digits plus a ':', so the last pair starts at index 15 and
				// index 16 is the last character read.
				index += 3; // skip the ':' separator
			}

			SendMessage(0, 13, 8, buffer);
		}
	}

	public void Set_Mode_Request(int Major_Type) {

		SendMessage(0, 11, Major_Type);
	}

	/**
	 * Returns 1 for 12-hour, 2 for 24-hour, and 0 when the setting is missing or holds another
	 * value.
	 */
	public int Get_System_Time_Setting_12_24() {

		int return_value = 0;
		int systemSetting;

		try {
			systemSetting = Settings.System.getInt(getContentResolver(),
					Settings.System.TIME_12_24);
			if (systemSetting == 12)
				return_value = 1;
			else if (systemSetting == 24)
				return_value = 2;
			else {
				if (D)
					Log.w(TAG,
							"Get Time Display mode Success, But neither 12 nor 24");
				return_value = 0;
			}
		}

		catch (Settings.SettingNotFoundException e) {
			if (D)
				Log.w(TAG, "Get Time Display mode Failed");
			e.printStackTrace();
			return_value = 0;
		}

		return return_value;
	}

	/**
	 * Pops the top dialog ID. When at least two are stacked and the one just below the top is the
	 * exit dialog (19), that dialog is closed and then rebuilt.
	 */
	public void Dismiss_Dialog() {

		if (D)
			Log.i(TAG, "Dismiss_Dialog(): " + Showing_Dialog_ID[Showing_Dialog_Index]);

		if (Showing_Dialog_Index > 1) {

			switch (Showing_Dialog_ID[Showing_Dialog_Index - 1]) {

			case DIALOG_ID_EXIT_DIALOG: // Exit dialog

				if (exit_dialog != null) {
					if (exit_dialog.isShowing()) {
						exit_dialog.dismiss();
						// The timer callback runs on the main thread later, so Exit_Dialog opens
						// only after this dismiss has finished.
						new CountDownTimer(10, 10) {
							public void onTick(long millisUntilFinished) {
							}

							public void onFinish() {
								Exit_Dialog();
							}
						}.start();
					}
				}
				break;
			}
		}

		// The index never drops below 0. The popped slot is cleared to 0.
		if (Showing_Dialog_Index > 0) {
			Showing_Dialog_ID[Showing_Dialog_Index] = DIALOG_ID_NONE; // Clear
			Showing_Dialog_Index--;
		}
	}

	private void Vibration_Dialog() {

		// 중복으로 누를때
		if (vibration_dialog == null || !vibration_dialog.isShowing()) {

			// 다이얼로그 등장
			vibration_dialog = new AlertDialog.Builder(this).create();
			vibration_dialog.show();
			// For an AlertDialog the custom layout is set after show(), when its window content
			// has been created.
			vibration_dialog.setContentView(R.layout.vibration_dialog);

			// The matching pop happens in Dismiss_Dialog through the dismiss listener below.
			Showing_Dialog_ID[++Showing_Dialog_Index] = DIALOG_ID_VIBRATION_DIALOG; // Vibration dialog

			LinearLayout background = (LinearLayout) vibration_dialog
					.findViewById(R.id.vibration_dialog);
			LinearLayout title_area = (LinearLayout) vibration_dialog
					.findViewById(R.id.title_area);
			ImageView title_img = (ImageView) vibration_dialog
					.findViewById(R.id.dialog_icon);
			TextView title = (TextView) vibration_dialog
					.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_VIBRATION[locale_index]);
			title.setTypeface(sv.Default_font);
			LinearLayout title_line = (LinearLayout) vibration_dialog
					.findViewById(R.id.title_line);

			List<String> vibration_item = new ArrayList<String>();
			vibration_item.add(DIALOG_BODY_VIBRATION_ON[locale_index]);
			vibration_item.add(DIALOG_BODY_VIBRATION_OFF[locale_index]);

			ListView vibration_list = (ListView) vibration_dialog
					.findViewById(R.id.vibration_list);
			vibration_adapter = new Dialog_Default_ListAdapter(this,
					R.layout.dialog_default_item, vibration_item);

			// When the flag is true, the selection comes from the saved vibration state. When it
			// is false, the previous select_item is kept this one time and the flag is set back to
			// true.
			if (Dialog_Data_init) { // if(true) do initialize (Typically
									// Initial settings)
				if (sv.Lock_vibration)
					select_item = 0;
				else
					select_item = 1;

			} else
				Dialog_Data_init = true;

			// Single choice list
			vibration_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			vibration_list.setAdapter(vibration_adapter);
			// Item 0 is "on" and item 1 is "off", matching the order of vibration_item.
			vibration_list.setItemChecked(select_item, true);
			vibration_list
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						public void onItemClick(AdapterView<?> adapter,
								View view, int position, long arg3) {
							// Tapping only changes the selection. Nothing is saved until OK is
							// pressed.
							select_item = position;
							Vibration();
							vibration_adapter.notifyDataSetChanged();
						}

					});

			RelativeLayout bottom_area = (RelativeLayout) vibration_dialog
					.findViewById(R.id.bottom_area);
			TextView text_ok = (TextView) vibration_dialog
					.findViewById(R.id.text_ok);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(sv.Default_font);
			Button bt_ok = (Button) vibration_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {

					if (select_item == 0)
						sv.Lock_vibration = true;
					else
						sv.Lock_vibration = false;

					// Saved under "vibration", the same key read back at start-up.
					fileinout.putSharedPreference(MainControll.this,
							"vibration", sv.Lock_vibration);
					Vibration();
					vibration_dialog.dismiss();
					sv.postInvalidate();

				}
			});

			// Every way of closing the dialog, OK included, pops the dialog stack exactly once.
			vibration_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				public void onDismiss(DialogInterface dialog) {
					Dismiss_Dialog();
				}
			});

			// Sizes are design pixels scaled by ratio_value, e.g. a width of 453 with ratio 1.5
			// becomes 679.
			if (screen_orientation == 1) {

				// Set Dialog Area
				background.setLayoutParams(new android.widget.FrameLayout.LayoutParams(
						(int) (453 * sv.ratio_value),
						(int) (313 * sv.ratio_value)));

				// Top area
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (92 * sv.ratio_value));
				area_param.leftMargin = ((int) (44 * sv.ratio_value));
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value),
						(int) (45 * sv.ratio_value));
				icon_param.topMargin = ((int) (35 * sv.ratio_value));
				title_img.setLayoutParams(icon_param);
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);

				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (33 * sv.ratio_value));
				// The negative top padding pulls the title text up by 7 scaled pixels.
				title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);
				title.setLayoutParams(title_param);

				// Title Line
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				// Body (ListView)
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (136 * sv.ratio_value));
				body_param.setMargins((int) (44 * sv.ratio_value), 0,
						(int) (45 * sv.ratio_value), 0);
				vibration_list.setLayoutParams(body_param);

				// Bottom Area (Button)
				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (49 * sv.ratio_value));
				bottom_area_param.setMargins((int) (25 * sv.ratio_value),
						(int) (8 * sv.ratio_value),
						(int) (26 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_area_param);

				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26 * sv.ratio_value));

				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int) (198 * sv.ratio_value),
						(int) (49 * sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			}
			else {

				// Set Dialog Area
				background.setLayoutParams(new android.widget.FrameLayout.LayoutParams(
						(int) (453 * sv.ratio_value),
						(int) (313 * sv.ratio_value)));

				// Top area
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (92 * sv.ratio_value));
				area_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value),
						(int) (45 * sv.ratio_value));
				icon_param.topMargin = (int) (35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);

				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int) (33 * sv.ratio_value));
				title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);
				title.setLayoutParams(title_param);

				// Title Line
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				// Body (ListView)
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (136 * sv.ratio_value));
				body_param.setMargins((int) (44 * sv.ratio_value), 0,
						(int) (45 * sv.ratio_value), 0);
				vibration_list.setLayoutParams(body_param);

				// Bottom Area (Button)
				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (49 * sv.ratio_value));
				bottom_area_param.setMargins((int) (25 * sv.ratio_value),
						(int) (8 * sv.ratio_value),
						(int) (26 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_area_param);

				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26 * sv.ratio_value));

				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int) (198 * sv.ratio_value),
						(int) (49 * sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			}
		}
	}  
	
	/**
	 * Opens the display-size dialog unless it is already showing. This keeps repeated taps from
	 * stacking dialogs or pushing a second ID onto Showing_Dialog_ID. The choice is applied only
	 * when OK is pressed.
	 */
	private void Display_Dialog()
	{
		if(display_dialog == null || !display_dialog.isShowing())
		{			
			AlertDialog.Builder display_builder = new AlertDialog.Builder(this);
			display_dialog = display_builder.create();
			// show() must come before setContentView. AlertDialog installs its own content when
			// first shown, which would replace this layout. findViewById below also needs the
			// layout in place.
			display_dialog.show();
			display_dialog.setContentView(R.layout.display_dialog);
			Showing_Dialog_Index++;
			// 17 marks the display dialog on the stack and 18 the help dialog.
			Showing_Dialog_ID[Showing_Dialog_Index] = DIALOG_ID_DISPLAY_DIALOG;
			
			LinearLayout background = (LinearLayout)display_dialog.findViewById(R.id.display_dialog);
			
			LinearLayout title_area = (LinearLayout)display_dialog.findViewById(R.id.title_area);
			ImageView title_img = (ImageView)display_dialog.findViewById(R.id.dialog_icon);
			TextView title = (TextView)display_dialog.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_DISPLAY[locale_index]);
			title.setTypeface(sv.Default_font);
			
			LinearLayout title_line  = (LinearLayout)display_dialog.findViewById(R.id.title_line);
			
			// Item order matters. Position 0 means option_maximize false and position 1 means
			// true, both here and in the OK handler.
			List<String> display_item = new ArrayList<String>();
			display_item.add(DIALOG_BODY_DISPLAY_DEFAULT[locale_index]);
			display_item.add(DIALOG_BODY_DISPLAY_EXPAND[locale_index]);
			
			// The list uses the id vibration_list from the display_dialog layout.
			ListView display_list = (ListView) display_dialog.findViewById(R.id.vibration_list);
			display_adapter = new Dialog_Default_ListAdapter(this, R.layout.dialog_default_item, display_item);
			
			if(Dialog_Data_init)
			{
				if(sv.option_maximize)
				{
					select_item = 1;
				}
				else
				{
					select_item = 0;
				}
			}
			else
			{
				// select_item was left as it was, and the flag is re-armed so the next open reads
				// sv.option_maximize again.
				Dialog_Data_init = true;
			}
			
			display_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			display_list.setAdapter(display_adapter);
			display_list.setItemChecked(select_item, true);
			display_list.setOnItemClickListener(new AdapterView.OnItemClickListener() 
			{
				// Only records the tap and redraws the checked row. Closing without OK leaves
				// sv.option_maximize unchanged.
				public void onItemClick(AdapterView<?> adapter, View view, int position, long id) 
				{
					select_item = position;
					Vibration();
					display_adapter.notifyDataSetChanged();
				}	
			});
			
			RelativeLayout bottom_area  = (RelativeLayout)display_dialog.findViewById(R.id.bottom_area);
			TextView text_ok = (TextView)display_dialog.findViewById(R.id.text_ok);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(sv.Default_font);
			Button bt_ok = (Button)display_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new  View.OnClickListener() 
			{
				public void onClick(View v) 
				{
					// Any position other than 0 counts as maximize.
					if(select_item == 0)
					{
						sv.option_maximize = false;
					}
					else
					{
						sv.option_maximize = true;
					}
					// The option is set before Calculate_Position so the new layout is computed
					// with the chosen mode.
					sv.Calculate_Position(1);
					
					// The stored "resizing" value is 1 for maximize and 2 for default, not the
					// list position.
					if(sv.option_maximize)
					{
						fileinout.putSharedPreference(MainControll.this, "resizing", 1);
					}
					else
					{
						fileinout.putSharedPreference(MainControll.this, "resizing", 2);	
					}
					
					Vibration();
					// dismiss() also fires the OnDismissListener below, so Dismiss_Dialog runs on
					// OK as well as on back or outside taps.
					display_dialog.dismiss();		
					sv.postInvalidate();
				}
			});
			
			display_dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
			{
				public void onDismiss(DialogInterface dialog) 
				{
					Dismiss_Dialog();					
				}
			});
			
			// Both branches set identical sizes, so a change to one must be copied to the other to
			// keep the orientations alike. Every size is the base value times sv.ratio_value,
			// truncated to int. For example, with a ratio of 1.5 the background is 453*1.5=679.5 →
			// 679 px wide and 313*1.5=469.5 → 469 px high.
			if(screen_orientation == 1)
			{
				//background resize
				background.setLayoutParams(new FrameLayout.LayoutParams((int)(453*sv.ratio_value), (int)(313*sv.ratio_value)));
				
				//title area resize 
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
																		LinearLayout.LayoutParams.WRAP_CONTENT,
																		(int)(92*sv.ratio_value));
				area_param.leftMargin = (int)(44*sv.ratio_value);
				title_area.setLayoutParams(area_param);
				
				//title image resize
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int)(45*sv.ratio_value),
						(int)(45*sv.ratio_value));
				icon_param.topMargin = (int)(35*sv.ratio_value);
				title_img.setLayoutParams(icon_param);
				
				//title text resize
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
																		LinearLayout.LayoutParams.WRAP_CONTENT,
																		LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(10*sv.ratio_value), (int)(40*sv.ratio_value) ,0 , 0);
				// COMPLEX_UNIT_PX means the size is raw pixels. Scaling comes only from
				// ratio_value, and the user's font scale is not applied.
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((int)(34*sv.ratio_value)));			
				title.setLayoutParams(title_param);
				// A negative top padding pulls the title text up. At ratio 1.5 it is -10.5 → -10
				// px.
				title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
				
				//line resize
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
																		LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int)(25*sv.ratio_value),0,(int)(26*sv.ratio_value),0);
				title_line.setLayoutParams(line_param);
				
				//body area resize
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(
																		LinearLayout.LayoutParams.MATCH_PARENT,
																		(int)(136*sv.ratio_value));
				body_param.setMargins((int)(44*sv.ratio_value),0,(int)(45*sv.ratio_value),0);
				display_list.setLayoutParams(body_param);
				
				//bottom_area resize
				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
																		LinearLayout.LayoutParams.MATCH_PARENT,
																		(int)(49*sv.ratio_value));
				bottom_area_param.setMargins((int)(25*sv.ratio_value),(int)(8*sv.ratio_value),(int)(26*sv.ratio_value),0);
				bottom_area.setLayoutParams(bottom_area_param);
					
				//text resize
				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
																	RelativeLayout.LayoutParams.WRAP_CONTENT,
																	RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((int)(26*sv.ratio_value)));
				
				//button resize
				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
																(int)(198*sv.ratio_value),
																(int)(49*sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			}
			else
			{
				//background resize
				background.setLayoutParams(new FrameLayout.LayoutParams((int)(453*sv.ratio_value), (int)(313*sv.ratio_value)));
				
				//title area resize 
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
																		LinearLayout.LayoutParams.WRAP_CONTENT,
																		(int)(92*sv.ratio_value));
				area_param.leftMargin = (int)(44*sv.ratio_value);
				title_area.setLayoutParams(area_param);
				
				//title image resize
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int)(45*sv.ratio_value),
						(int)(45*sv.ratio_value));
				icon_param.topMargin = (int)(35*sv.ratio_value);
				title_img.setLayoutParams(icon_param);
				
				//title text resize
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
																		LinearLayout.LayoutParams.WRAP_CONTENT,
																		LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(10*sv.ratio_value), (int)(40*sv.ratio_value) ,0 , 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((int)(34*sv.ratio_value)));			
				title.setLayoutParams(title_param);
				title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
				
				//line resize
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
																		LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int)(25*sv.ratio_value),0,(int)(26*sv.ratio_value),0);
				title_line.setLayoutParams(line_param);
				
				//body area resize
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(
																		LinearLayout.LayoutParams.MATCH_PARENT,
																		(int)(136*sv.ratio_value));
				body_param.setMargins((int)(44*sv.ratio_value),0,(int)(45*sv.ratio_value),0);
				display_list.setLayoutParams(body_param);
				
				//bottom_area resize
				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
																		LinearLayout.LayoutParams.MATCH_PARENT,
																		(int)(49*sv.ratio_value));
				bottom_area_param.setMargins((int)(25*sv.ratio_value),(int)(8*sv.ratio_value),(int)(26*sv.ratio_value),0);
				bottom_area.setLayoutParams(bottom_area_param);
					
				//text resize
				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
																	RelativeLayout.LayoutParams.WRAP_CONTENT,
																	RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((int)(26*sv.ratio_value)));
				
				//button resize
				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
																(int)(198*sv.ratio_value),
																(int)(49*sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			}
		}		
	}
	
	/**
	 * Opens the help dialog unless it is already showing. It fills a scroll area with
	 * locale-specific help images, and the image set and sizes depend on screen_orientation.
	 */
	private void Help_Dialog()
	{
		if(help_dialog == null || !help_dialog.isShowing())
		{			
			AlertDialog.Builder help_builder = new AlertDialog.Builder(this);
			help_dialog = help_builder.create();
			// As in Display_Dialog, show() precedes setContentView so the custom layout is not
			// replaced.
			help_dialog.show();
			help_dialog.setContentView(R.layout.help_dialog);
			Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = DIALOG_ID_HELP_DIALOG;
			
			LinearLayout back_area = (LinearLayout)help_dialog.findViewById(R.id.help_dialog);
			
			LinearLayout title_area = (LinearLayout)help_dialog.findViewById(R.id.title_area);
			ImageView title_icon = (ImageView)help_dialog.findViewById(R.id.dialog_icon);
			TextView title_name = (TextView)help_dialog.findViewById(R.id.title);
			title_name.setText(DIALOG_TITLE_HELP[locale_index]);
			title_name.setTypeface(sv.Default_font);
			
			LinearLayout line  = (LinearLayout)help_dialog.findViewById(R.id.title_line);
			
			ScrollView srcoll_area = (ScrollView)help_dialog.findViewById(R.id.scroll_area);
			ImageView body_img1 = (ImageView)help_dialog.findViewById(R.id.help_img1);		
			ImageView body_img2 = (ImageView)help_dialog.findViewById(R.id.help_img2);
			ImageView body_img3 = (ImageView)help_dialog.findViewById(R.id.help_img3);
			
			// When screen_orientation is 1, all three images get the non-_ls drawables. The other
			// branch sets only the first two from the _ls drawables, so body_img3 keeps whatever
			// the layout gives it.
			if(screen_orientation == 1)
			{
				switch(locale_index)
				{
				case 0:
					body_img1.setImageResource(R.drawable.help_kor1);
					body_img2.setImageResource(R.drawable.help_kor2);
					body_img3.setImageResource(R.drawable.help_kor3);
					break;
					
				case 1:
					body_img1.setImageResource(R.drawable.help_eng1);
					body_img2.setImageResource(R.drawable.help_eng2);
					body_img3.setImageResource(R.drawable.help_eng3);
					break;
					
				case 2:
					body_img1.setImageResource(R.drawable.help_jap1);
					body_img2.setImageResource(R.drawable.help_jap2);
					body_img3.setImageResource(R.drawable.help_jap3);
					break;
					
				case 3:
					body_img1.setImageResource(R.drawable.help_chi1);
					body_img2.setImageResource(R.drawable.help_chi2);
					body_img3.setImageResource(R.drawable.help_chi3);
					break;
				
				case 4:
					body_img1.setImageResource(R.drawable.help_spa1);
					body_img2.setImageResource(R.drawable.help_spa2);
					body_img3.setImageResource(R.drawable.help_spa3);
					break;
					
				case 5:
					body_img1.setImageResource(R.drawable.help_ger1);
					body_img2.setImageResource(R.drawable.help_ger2);
					body_img3.setImageResource(R.drawable.help_ger3);
					break;
					
				case 6:
					body_img1.setImageResource(R.drawable.help_por1);
					body_img2.setImageResource(R.drawable.help_por2);
					body_img3.setImageResource(R.drawable.help_por3);
					break;
					
				case 7:
					body_img1.setImageResource(R.drawable.help_fre1);
					body_img2.setImageResource(R.drawable.help_fre2);
					body_img3.setImageResource(R.drawable.help_fre3);
					break;
						
				default:
					body_img1.setImageResource(R.drawable.help_eng1);
					body_img2.setImageResource(R.drawable.help_eng2);
					body_img3.setImageResource(R.drawable.help_eng3);
					break;
				}				
			}
			else
			{
				switch(locale_index)
				{
				case 0:
					body_img1.setImageResource(R.drawable.help_kor1_ls);
					body_img2.setImageResource(R.drawable.help_kor2_ls);
					break;
					
				case 1:
					body_img1.setImageResource(R.drawable.help_eng1_ls);
					body_img2.setImageResource(R.drawable.help_eng2_ls);
					break;
					
				case 2:
					body_img1.setImageResource(R.drawable.help_jap1_ls);
					body_img2.setImageResource(R.drawable.help_jap2_ls);
					break;
					
				case 3:
					body_img1.setImageResource(R.drawable.help_chi1_ls);
					body_img2.setImageResource(R.drawable.help_chi2_ls);
					break;
				
				case 4:
					body_img1.setImageResource(R.drawable.help_spa1_ls);
					body_img2.setImageResource(R.drawable.help_spa2_ls);
					break;
					
				case 5:
					body_img1.setImageResource(R.drawable.help_ger1_ls);
					body_img2.setImageResource(R.drawable.help_ger2_ls);
					break;
					
				case 6:
					body_img1.setImageResource(R.drawable.help_por1_ls);
					body_img2.setImageResource(R.drawable.help_por2_ls);
					break;
					
				case 7:
					body_img1.setImageResource(R.drawable.help_fre1_ls);
					body_img2.setImageResource(R.drawable.help_fre2_ls);
					break;
						
				default:
					body_img1.setImageResource(R.drawable.help_eng1_ls);
					body_img2.setImageResource(R.drawable.help_eng2_ls);
					break;
				}				
			}
			
			help_dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
			{
				public void onDismiss(DialogInterface dialog) 
				{
					Dismiss_Dialog();					
				}
			});
			
			// These sizes must match the drawables chosen above. The background here is
			// popup_list_bg_01 at 480x762, and the other branch uses the _ls background at
			// 800x442.
			if(screen_orientation == 1)
			{
				back_area.setLayoutParams(new FrameLayout.LayoutParams((int)(480*sv.ratio_value), (int)(762*sv.ratio_value)));
				back_area.setBackgroundResource(R.drawable.popup_list_bg_01);
				
				//title area resize
				title_area.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
																											(int)(77*sv.ratio_value)));
				
				//title icon resize
				LinearLayout.LayoutParams title_icon_param = new LinearLayout.LayoutParams(
																										(int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
				title_icon_param.setMargins((int)(30*sv.ratio_value), (int)(20*sv.ratio_value), 0, 0);
				title_icon.setLayoutParams(title_icon_param);
				
				//title name resize
				LinearLayout.LayoutParams title_name_param = new LinearLayout.LayoutParams(
																										LinearLayout.LayoutParams.WRAP_CONTENT,
																										LinearLayout.LayoutParams.WRAP_CONTENT);
				title_name_param.setMargins((int)(10*sv.ratio_value), (int)(28*sv.ratio_value), 0, 0);
				title_name.setLayoutParams(title_name_param);
				title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((int)(34*sv.ratio_value)));
				title_name.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
				
				//line resize
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
																										LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int)(10*sv.ratio_value),0,(int)(10*sv.ratio_value),0);
				line.setLayoutParams(line_param);
				
				//scroll area resize
				LinearLayout.LayoutParams scroll_param = new LinearLayout.LayoutParams(
																										LinearLayout.LayoutParams.MATCH_PARENT,
																										LinearLayout.LayoutParams.MATCH_PARENT);
				scroll_param.setMargins((int)(10*sv.ratio_value),0,(int)(10*sv.ratio_value),
																		(int)(10*sv.ratio_value));				
				srcoll_area.setLayoutParams(scroll_param);
				
				//body img1 and img2 resize
				LinearLayout.LayoutParams body_img_param = new LinearLayout.LayoutParams((int)(472*sv.ratio_value),
																														(int)(2048*sv.ratio_value));
				// The images are taller than the dialog (2048 base units at ratio 1.0), so the
				// ScrollView is what makes them reachable.
				body_img_param.gravity = Gravity.CENTER_HORIZONTAL;
				body_img1.setLayoutParams(body_img_param);
				body_img2.setLayoutParams(body_img_param);
				
				LinearLayout.LayoutParams body_img_param3 = new LinearLayout.LayoutParams((int)(472*sv.ratio_value),
																														(int)(530*sv.ratio_value));
				body_img_param3.gravity = Gravity.CENTER_HORIZONTAL;
				body_img3.setLayoutParams(body_img_param3);
			}
			else
			{
				// The landscape scroll margins are 9 instead of 10, and the second image height is
				// 2046 rather than 2048. Each is scaled by ratio_value like the rest.
				back_area.setLayoutParams(new FrameLayout.LayoutParams((int)(800*sv.ratio_value), (int)(442*sv.ratio_value)));
				back_area.setBackgroundResource(R.drawable.popup_list_bg_01_ls);
				
				//title area resize
				title_area.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
																											(int)(77*sv.ratio_value)));
				
				//title icon resize
				LinearLayout.LayoutParams title_icon_param = new LinearLayout.LayoutParams(
																										(int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
				title_icon_param.setMargins((int)(30*sv.ratio_value), (int)(20*sv.ratio_value), 0, 0);
				title_icon.setLayoutParams(title_icon_param);
				
				//title name resize
				LinearLayout.LayoutParams title_name_param = new LinearLayout.LayoutParams(
																										LinearLayout.LayoutParams.WRAP_CONTENT,
																										LinearLayout.LayoutParams.WRAP_CONTENT);
				title_name_param.setMargins((int)(10*sv.ratio_value), (int)(28*sv.ratio_value), 0, 0);
				title_name.setLayoutParams(title_name_param);
				title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((int)(34*sv.ratio_value)));
				title_name.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
				
				//line resize
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
																										LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int)(10*sv.ratio_value),0,(int)(10*sv.ratio_value),0);
				line.setLayoutParams(line_param);
				
				//scroll area resize
				LinearLayout.LayoutParams scroll_param = new LinearLayout.LayoutParams(
																										LinearLayout.LayoutParams.MATCH_PARENT,
																										LinearLayout.LayoutParams.MATCH_PARENT);
				scroll_param.setMargins((int)(9*sv.ratio_value),0,(int)(9*sv.ratio_value),
																		(int)(10*sv.ratio_value));				
				srcoll_area.setLayoutParams(scroll_param);
				
				//body img1 resize
				LinearLayout.LayoutParams body_img_param = new LinearLayout.LayoutParams((int)(800*sv.ratio_value),
																														(int)(2048*sv.ratio_value));
				body_img_param.gravity = Gravity.CENTER_HORIZONTAL;
				body_img1.setLayoutParams(body_img_param);
				
				LinearLayout.LayoutParams body_img_param2 = new LinearLayout.LayoutParams((int)(800*sv.ratio_value),
																														(int)(2046*sv.ratio_value));
				body_img_param2.gravity = Gravity.CENTER_HORIZONTAL;
				body_img2.setLayoutParams(body_img_param2);
			}
		}
	}
	
	private void File_List_Dialog(){
		// Returning early keeps a second call from pushing ID 7 onto the dialog stack again while
		// the list is still open.
		if(file_list_dialog != null && file_list_dialog.isShowing())
			return;

		AlertDialog.Builder file_builder = new AlertDialog.Builder(this);
		file_list_dialog = file_builder.create();
		// The dialog is shown before setContentView so that the custom layout replaces the one the
		// builder installs on show. The findViewById calls below depend on this order.
		file_list_dialog.show();
		file_list_dialog.setContentView(R.layout.file_list_dialog);

		if(sv != null) sv.filelist_dialog_isShowing = true;
		
		/* Record this dialog as the one currently shown */
		Showing_Dialog_Index ++;
		Showing_Dialog_ID[Showing_Dialog_Index] = DIALOG_ID_FILE_LIST_DIALOG;
				
		LinearLayout file_list_back_area = (LinearLayout) file_list_dialog.findViewById(R.id.file_list_dialog);
		LinearLayout title_area = (LinearLayout) file_list_dialog.findViewById(R.id.title_area);
		ImageView title_icon = (ImageView) file_list_dialog.findViewById(R.id.dialog_icon);
		TextView title_name = (TextView) file_list_dialog.findViewById(R.id.title);
		title_name.setText(DIALOG_TITLE_SONGS[locale_index]);
		title_name.setTypeface(sv.Default_font);
		LinearLayout lineLayout = (LinearLayout) file_list_dialog.findViewById(R.id.title_line);
		ListView file_list = (ListView) file_list_dialog.findViewById(R.id.file_list);

		// When true, all name and index lists are emptied and the list is requested again. When
		// false, the current contents are kept for this opening only, and the flag goes back to
		// true.
		if(Dialog_Data_init){
			MainView.File_Item_Name.clear();
			sv.File_Item_Index.clear();
			File_Item_Name.clear();
			SendMessage(sv.Get_Major_Type(), 21, 3);
			MainView.file_item_name_count = 0;
		}
		else	Dialog_Data_init = true;
		file_list_adapter = new File_ListAdapter(this, R.layout.song_item, File_Item_Name);
		file_list_adapter.notifyDataSetChanged();
		file_list.setAdapter(file_list_adapter);
			
		file_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
            public void onItemClick(AdapterView<?> arg0, View v, int position, long id) {
				byte[] buffer = new byte[2];
				if(D) Log.i(TAG, "Send Time - sv.File_Item_Index.size(): " + sv.File_Item_Index.size());
				if(sv != null && sv.ImS != null && ImgTextSet.ID3_TAG != null) ImgTextSet.ID3_TAG.text = "";
				/* Item index as two bytes, high byte first */
				buffer[0] = (byte) (Integer.parseInt(sv.File_Item_Index.get(position)) >> 8);
				buffer[1] = (byte) (Integer.parseInt(sv.File_Item_Index.get(position)) & 255);
				SendMessage(sv.Get_Major_Type(), 10, 2, buffer);

				MainView.flag_add_to_file_list = false;
				Vibration();
				// Dismissing runs the dismiss listener, so the selection message above always goes
				// out before message 21/15.
				file_list_dialog.dismiss();
				
				Message msgs = mHandler.obtainMessage(MESSAGE_PAUSE_TIMER_OFF);
				mHandler.sendMessage(msgs);
				file_list_adapter.notifyDataSetChanged();
			}
		});

		/* Dialog Dismiss Listener */
		file_list_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
		    public void onDismiss(DialogInterface dialog) {
				// This runs on every dismissal, whether after a selection or from closing the
				// dialog without one.
				SendMessage(sv.Get_Major_Type(), 21, 15);
				if(sv != null){
					sv.last_input_index = null;
					sv.Timer_Destory(7);
					sv.filelist_dialog_isShowing = false;
				}
				Dismiss_Dialog();
		    }
	    });
				
		/* orientation = 1: 480*762, otherwise: 800*442 */
		if(screen_orientation == 1){
			file_list_back_area.setLayoutParams(new FrameLayout.LayoutParams((int)(480*sv.ratio_value), (int)(762*sv.ratio_value)));
			file_list_back_area.setBackgroundResource(R.drawable.popup_list_bg_01);
			title_area.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(77*sv.ratio_value)));
			LinearLayout.LayoutParams pa = new LinearLayout.LayoutParams((int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
			pa.setMargins((int)(30*sv.ratio_value), (int)(20*sv.ratio_value), 0, 0);
			title_icon.setLayoutParams(pa);
			pa = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			pa.setMargins((int)(10*sv.ratio_value), (int)(28*sv.ratio_value), 0, 0);
			title_name.setLayoutParams(pa);
			title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*sv.ratio_value));
			// The negative top padding lifts the title text within its 77-unit title area.
			title_name.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
			pa = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 1);
			pa.setMargins((int)(10*sv.ratio_value), 0, (int)(10*sv.ratio_value), 0);
			lineLayout.setLayoutParams(pa);
			pa = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,  LinearLayout.LayoutParams.WRAP_CONTENT);
			pa.setMargins((int)(30*sv.ratio_value), 0, (int)(30*sv.ratio_value), (int)(12*sv.ratio_value));
			file_list.setLayoutParams(pa);
		}else
		{
			file_list_back_area.setLayoutParams(new FrameLayout.LayoutParams((int)(800*sv.ratio_value), (int)(442*sv.ratio_value)));
			file_list_back_area.setBackgroundResource(R.drawable.popup_list_bg_01_ls);
			title_area.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(77*sv.ratio_value)));
			LinearLayout.LayoutParams pa = new LinearLayout.LayoutParams((int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
			pa.setMargins((int)(30*sv.ratio_value), (int)(20*sv.ratio_value), 0, 0);
			title_icon.setLayoutParams(pa);
			pa = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			pa.setMargins((int)(10*sv.ratio_value), (int)(28*sv.ratio_value), 0, 0);
			title_name.setLayoutParams(pa);
			title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*sv.ratio_value));
			title_name.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
			pa = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 1);
			pa.setMargins((int)(10*sv.ratio_value), 0, (int)(10*sv.ratio_value), 0);
			lineLayout.setLayoutParams(pa);
			pa = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,  LinearLayout.LayoutParams.WRAP_CONTENT);
			// Apart from the panel size and background, this bottom margin of 4 instead of 12 is
			// the only difference from the portrait branch.
			pa.setMargins((int)(30*sv.ratio_value), 0, (int)(30*sv.ratio_value), (int)(4*sv.ratio_value));
			file_list.setLayoutParams(pa);
		}
	}

	// Shows the alarm-time dialog: hour/minute/AM-PM pickers, sized by the screen ratio.
	private void Alarm_Snooze_Diaog() {
		// Opens a new dialog only when none is on screen, so a repeated call cannot stack a second
		// copy or push a second ID.
		if (alarm_dialog == null || !alarm_dialog.isShowing()) {
			AlertDialog.Builder alarm_builder = new AlertDialog.Builder(this);
			alarm_dialog = alarm_builder.create();
			// show() must come before setContentView(). AlertDialog installs its own content when
			// shown, which would replace a layout set earlier.
			alarm_dialog.show();
			alarm_dialog.setContentView(R.layout.alarm_time_dialog);
			// Pushes this dialog's ID (26) onto the showing-dialog stack. The index rises by one
			// per opening.
			Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = DIALOG_ID_ALARM_SNOOZE_DIALOG;

			long time = System.currentTimeMillis();
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(time);

			LinearLayout background = (LinearLayout) alarm_dialog
					.findViewById(R.id.alarm_dialog);
			LinearLayout title_area = (LinearLayout) alarm_dialog
					.findViewById(R.id.title_area);
			ImageView title_img = (ImageView) alarm_dialog
					.findViewById(R.id.dialog_icon);
			TextView title = (TextView) alarm_dialog.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_TIME[locale_index]);
			title.setTypeface(this.sv.Default_font);
			LinearLayout title_line = (LinearLayout) alarm_dialog
					.findViewById(R.id.title_line);
			TextView on_title = (TextView) alarm_dialog
					.findViewById(R.id.title_on);
			on_title.setText(DIALOG_BODY_TIME3[locale_index]);
			on_title.setTypeface(this.sv.Default_font);

			LinearLayout ontime_total_area = (LinearLayout) alarm_dialog
					.findViewById(R.id.ontime_total_area);
			Button bt_ontime_hour_plus = (Button) alarm_dialog
					.findViewById(R.id.bt_ontime_hour_plus);
			RelativeLayout ontime_hour_time_area = (RelativeLayout) alarm_dialog
					.findViewById(R.id.ontime_hour_time_area);
			ImageView ontime_hour_bg = (ImageView) alarm_dialog
					.findViewById(R.id.ontime_hour_bg);
			TextView ontime_hour = (TextView) alarm_dialog
					.findViewById(R.id.text_ontime_hour);
			ontime_hour.setTypeface(this.sv.Default_font);
			Button bt_ontime_hour_minus = (Button) alarm_dialog
					.findViewById(R.id.bt_ontime_hour_minus);

			LinearLayout ontime_minute_area = (LinearLayout) alarm_dialog
					.findViewById(R.id.ontime_minute_area);
			Button bt_ontime_minute_plus = (Button) alarm_dialog
					.findViewById(R.id.bt_ontime_minute_plus);
			RelativeLayout ontime_minute_time_area = (RelativeLayout) alarm_dialog
					.findViewById(R.id.ontime_minute_time_area);
			ImageView ontime_minute_bg = (ImageView) alarm_dialog
					.findViewById(R.id.ontime_minute_bg);
			TextView ontime_minute = (TextView) alarm_dialog
					.findViewById(R.id.text_ontime_minute);
			ontime_minute.setTypeface(this.sv.Default_font);
			Button bt_ontime_minute_minus = (Button) alarm_dialog
					.findViewById(R.id.bt_ontime_minute_minus);

			Button bt_ontime_am_pm = (Button) alarm_dialog
					.findViewById(R.id.bt_ontime_am_pm);

			// Converts the stored 0-23 hour to the 12-hour display. For example, 12 shows "12" PM,
			// 15 shows "3" PM, 0 or 24 shows "12" AM, and 7 shows "7" AM.
			if (sv.alarm_on_hour >= 12 && sv.alarm_on_hour <= 23) {
				if (sv.alarm_on_hour == 12) {
					ontime_hour.setText("" + sv.alarm_on_hour);
				} else {
					ontime_hour.setText("" + (sv.alarm_on_hour - 12));
				}
				bt_ontime_am_pm.setBackgroundResource(R.drawable.pm_button);
				on_time_am = false;
			} else if (sv.alarm_on_hour == 0 || sv.alarm_on_hour == 24) {
				ontime_hour.setText("12");
				bt_ontime_am_pm.setBackgroundResource(R.drawable.am_button);
				on_time_am = true;
			} else {
				ontime_hour.setText("" + sv.alarm_on_hour);
				bt_ontime_am_pm.setBackgroundResource(R.drawable.am_button);
				on_time_am = true;
			}

			// The minute is written without zero padding, for example 5 shows "5". The steppers
			// and OK parse this text back with Integer.parseInt.
			ontime_minute.setText("" + sv.alarm_on_minute);

			bt_ontime_hour_plus.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// When the long-press repeat is running, the click delivered on release only
					// stops it and does not add a further step. Clearing the field lets the next
					// plain click step again.
					if (key_timer != null) {
						key_timer.cancel();
						key_timer = null;
					} else {
						TextView ontime_hour = (TextView) alarm_dialog
								.findViewById(R.id.text_ontime_hour);
						// The text is only ever set from integers by this dialog, so parsing it
						// back yields the current hour.
						int buf = Integer.parseInt(ontime_hour.getText()
								.toString());
						// Wraps within 1-12: 11 becomes 12, and 12 becomes 1.
						if (buf < 12)
							buf += 1;
						else
							buf = 1;
						ontime_hour.setText("" + buf);
					}
					Vibration();
				}

			});
			bt_ontime_hour_plus.setOnLongClickListener(new OnLongClickListener() {

				@Override
				public boolean onLongClick(View v) {
					// A 99999999 ms countdown (about 27.8 hours) with 100 ms ticks, so it steps
					// about ten times a second and in practice runs until the release click
					// cancels it. onFinish has nothing to do.
					key_timer = new CountDownTimer(99999999, 100) {
						@Override
						public void onTick(long millisUntilFinished) {
							TextView ontime_hour = (TextView) alarm_dialog
									.findViewById(R.id.text_ontime_hour);
							int buf = Integer.parseInt(ontime_hour.getText()
									.toString());
							if (buf < 12)
								buf += 1;
							else
								buf = 1;
							ontime_hour.setText("" + buf);
						}

						@Override
						public void onFinish() {
						}
					}.start();
					// Returning false lets the click still fire when the finger lifts. That click
					// is what cancels key_timer and stops the repeat.
					return false;
				}

			});
			bt_ontime_hour_minus.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (key_timer != null) {
						key_timer.cancel();
						key_timer = null;
					} else {
						TextView ontime_hour = (TextView) alarm_dialog
								.findViewById(R.id.text_ontime_hour);
						int buf = Integer.parseInt(ontime_hour.getText()
								.toString());
						// Wraps within 1-12: 1 becomes 12.
						if (buf > 1)
							buf -= 1;
						else
							buf = 12;
						ontime_hour.setText("" + buf);
					}
					Vibration();
				}

			});
			bt_ontime_hour_minus.setOnLongClickListener(new OnLongClickListener() {

				@Override
				public boolean onLongClick(View v) {
					key_timer = new CountDownTimer(99999999, 100) {
						@Override
						public void onTick(long millisUntilFinished) {
							TextView ontime_hour = (TextView) alarm_dialog
									.findViewById(R.id.text_ontime_hour);
							int buf = Integer.parseInt(ontime_hour.getText()
									.toString());
							if (buf > 1)
								buf -= 1;
							else
								buf = 12;
							ontime_hour.setText("" + buf);
						}

						@Override
						public void onFinish() {
						}
					}.start();
					return false;
				}

			});

			bt_ontime_minute_plus.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (key_timer != null) {
						key_timer.cancel();
						key_timer = null;
					} else {
						TextView ontime_minute = (TextView) alarm_dialog
								.findViewById(R.id.text_ontime_minute);
						int buf = Integer.parseInt(ontime_minute.getText()
								.toString());
						// Wraps within 0-59: 59 becomes 0.
						if (buf < 59)
							buf += 1;
						else
							buf = 0;
						ontime_minute.setText("" + buf);
					}
					Vibration();
				}

			});
			bt_ontime_minute_plus
					.setOnLongClickListener(new OnLongClickListener() {

						@Override
						public boolean onLongClick(View v) {
							key_timer = new CountDownTimer(99999999, 100) {
								@Override
								public void onTick(long millisUntilFinished) {
									TextView ontime_minute = (TextView) alarm_dialog
											.findViewById(R.id.text_ontime_minute);
									int buf = Integer.parseInt(ontime_minute
											.getText().toString());
									if (buf < 59)
										buf += 1;
									else
										buf = 0;
									ontime_minute.setText("" + buf);
								}

								@Override
								public void onFinish() {
								}
							}.start();
							return false;
						}

					});
			bt_ontime_minute_minus.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (key_timer != null) {
						key_timer.cancel();
						key_timer = null;
					} else {
						TextView ontime_minute = (TextView) alarm_dialog
								.findViewById(R.id.text_ontime_minute);
						int buf = Integer.parseInt(ontime_minute.getText()
								.toString());
						// Wraps within 0-59: 0 becomes 59.
						if (buf > 0)
							buf -= 1;
						else
							buf = 59;
						ontime_minute.setText("" + buf);
					}
					Vibration();
				}

			});
			bt_ontime_minute_minus
					.setOnLongClickListener(new OnLongClickListener() {

						@Override
						public boolean onLongClick(View v) {
							key_timer = new CountDownTimer(99999999, 100) {
								@Override
								public void onTick(long millisUntilFinished) {
									TextView ontime_minute = (TextView) alarm_dialog
											.findViewById(R.id.text_ontime_minute);
									int buf = Integer.parseInt(ontime_minute
											.getText().toString());
									if (buf > 0)
										buf -= 1;
									else
										buf = 59;
									ontime_minute.setText("" + buf);
								}

								@Override
								public void onFinish() {
								}
							}.start();
							return false;
						}

					});

			// Only flips on_time_am and its background image. The hour text stays the same, and
			// the 24-hour conversion happens on OK.
			bt_ontime_am_pm.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Button bt_ontime_am_pm = (Button) alarm_dialog
							.findViewById(R.id.bt_ontime_am_pm);
					if (on_time_am) {
						bt_ontime_am_pm.setBackgroundResource(R.drawable.pm_button);
						on_time_am = false;
					} else {
						bt_ontime_am_pm.setBackgroundResource(R.drawable.am_button);
						on_time_am = true;
					}
					Vibration();
				}

			});

			RelativeLayout bottom_area = (RelativeLayout) alarm_dialog
					.findViewById(R.id.bottom_area);
			TextView text_ok = (TextView) alarm_dialog.findViewById(R.id.text_ok);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(this.sv.Default_font);
			Button bt_ok = (Button) alarm_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					TextView ontime_hour = (TextView) alarm_dialog
							.findViewById(R.id.text_ontime_hour);
					TextView ontime_minute = (TextView) alarm_dialog
							.findViewById(R.id.text_ontime_minute);

					// Convert the 12-hour display back to a 0-23 hour
					if (on_time_am) {
						// AM maps 12 to 0 and keeps 1-11. PM keeps 12 and adds 12 to 1-11, so 3 PM
						// becomes 15. Because the display stays within 1-12, the result is always
						// 0-23.
						sv.alarm_on_hour = Integer.parseInt(ontime_hour
								.getText().toString());
						if (sv.alarm_on_hour == 12)
							sv.alarm_on_hour = 0;
					} else {
						if (Integer.parseInt(ontime_hour.getText().toString()) == 12)
							sv.alarm_on_hour = 12;
						else
							sv.alarm_on_hour = Integer.parseInt(ontime_hour
									.getText().toString()) + 12;
					}
					sv.alarm_on_minute = Integer.parseInt(ontime_minute
							.getText().toString());

					// Sent only after both alarm_on_hour and alarm_on_minute have been updated.
					sv.Alarm_Setting_Command_Send(0);

					Vibration();
					// Dismissing here runs the OnDismissListener below, so Dismiss_Dialog runs
					// after OK as well.
					alarm_dialog.dismiss();
				}

			});

			// Runs on every dismissal, including the back key or an outside touch. If OK is not
			// pressed, sv.alarm_on_hour and sv.alarm_on_minute keep their old values, and
			// Dismiss_Dialog still runs.
			alarm_dialog.setOnDismissListener(new OnDismissListener() {

				@Override
				public void onDismiss(DialogInterface dialog) {
					Dismiss_Dialog();
				}

			});

			// Sizes are design pixels scaled by sv.ratio_value and truncated to int. For example,
			// at ratio 1.5 the 453 x 421 background becomes 679 x 631.
			if (screen_orientation == Configuration.ORIENTATION_PORTRAIT) {
				background.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (453 * sv.ratio_value),
						(int) (421 * sv.ratio_value)));

				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (92 * sv.ratio_value));
				area_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
				icon_param.topMargin = (int) (35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);
				// COMPLEX_UNIT_PX gives raw pixels, so the system font scale does not apply. Text
				// grows only with sv.ratio_value.
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (34 * sv.ratio_value));
				title.setLayoutParams(title_param);
				// The negative top padding lifts the title text by 7 scaled pixels.
				title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				LinearLayout.LayoutParams on_title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (52 * sv.ratio_value));
				on_title_param.leftMargin = (int) (50 * sv.ratio_value);
				on_title.setLayoutParams(on_title_param);
				on_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28 * sv.ratio_value));
				on_title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams ontime_total_paparam = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (193 * sv.ratio_value));
				ontime_total_paparam.setMargins((int) (45 * sv.ratio_value), 0,
						0, 0);
				ontime_total_area.setLayoutParams(ontime_total_paparam);

				bt_ontime_hour_plus
						.setLayoutParams(new LinearLayout.LayoutParams(
								(int) (142 * sv.ratio_value),
								(int) (47 * sv.ratio_value)));
				ontime_hour_time_area
						.setLayoutParams(new LinearLayout.LayoutParams(
								(int) (142 * sv.ratio_value),
								(int) (77 * sv.ratio_value)));
				RelativeLayout.LayoutParams ontime_hour_bg_param = new RelativeLayout.LayoutParams(
						(int) (142 * sv.ratio_value),
						(int) (77 * sv.ratio_value));
				ontime_hour_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_hour_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_hour_bg.setLayoutParams(ontime_hour_bg_param);
				RelativeLayout.LayoutParams ontime_hour_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				ontime_hour_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_hour_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_hour.setLayoutParams(ontime_hour_param);
				// The hour and minute texts stay centered over their 142 x 77 background images
				// because both the text and the image are centered in the same RelativeLayout.
				ontime_hour.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (55 * sv.ratio_value));
				bt_ontime_hour_minus
						.setLayoutParams(new LinearLayout.LayoutParams(
								(int) (142 * sv.ratio_value),
								(int) (47 * sv.ratio_value)));

				LinearLayout.LayoutParams ontime_minute_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				ontime_minute_area_param.leftMargin = (int) (17 * sv.ratio_value);
				ontime_minute_area.setLayoutParams(ontime_minute_area_param);

				bt_ontime_minute_plus
						.setLayoutParams(new LinearLayout.LayoutParams(
								(int) (142 * sv.ratio_value),
								(int) (47 * sv.ratio_value)));
				ontime_minute_time_area
						.setLayoutParams(new LinearLayout.LayoutParams(
								(int) (142 * sv.ratio_value),
								(int) (77 * sv.ratio_value)));
				RelativeLayout.LayoutParams ontime_minute_bg_param = new RelativeLayout.LayoutParams(
						(int) (142 * sv.ratio_value),
						(int) (77 * sv.ratio_value));
				ontime_minute_bg_param
						.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_minute_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_minute_bg.setLayoutParams(ontime_minute_bg_param);
				RelativeLayout.LayoutParams ontime_minute_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				ontime_minute_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_minute_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_minute.setLayoutParams(ontime_minute_param);
				ontime_minute.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (55 * sv.ratio_value));
				bt_ontime_minute_minus
						.setLayoutParams(new LinearLayout.LayoutParams(
								(int) (142 * sv.ratio_value),
								(int) (47 * sv.ratio_value)));

				LinearLayout.LayoutParams ontime_am_pm_param = new LinearLayout.LayoutParams(
						(int) (60 * sv.ratio_value), (int) (60 * sv.ratio_value));
				ontime_am_pm_param.leftMargin = (int) (8 * sv.ratio_value);
				ontime_am_pm_param.gravity = Gravity.CENTER;
				bt_ontime_am_pm.setLayoutParams(ontime_am_pm_param);

				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (49 * sv.ratio_value));
				bottom_area_param.setMargins((int) (25 * sv.ratio_value),
						(int) (6 * sv.ratio_value),
						(int) (26 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_area_param);
				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26 * sv.ratio_value));

				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int) (198 * sv.ratio_value),
						(int) (49 * sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			} else {
				// Uses the same values as the portrait branch, so any change to the portrait
				// layout must be repeated here for both orientations to match.
				background.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (453 * sv.ratio_value),
						(int) (421 * sv.ratio_value)));

				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (92 * sv.ratio_value));
				area_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
				icon_param.topMargin = (int) (35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (34 * sv.ratio_value));
				title.setLayoutParams(title_param);
				title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				LinearLayout.LayoutParams on_title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (52 * sv.ratio_value));
				on_title_param.leftMargin = (int) (50 * sv.ratio_value);
				on_title.setLayoutParams(on_title_param);
				on_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28 * sv.ratio_value));
				on_title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams ontime_total_paparam = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (193 * sv.ratio_value));
				ontime_total_paparam.setMargins((int) (45 * sv.ratio_value), 0,
						0, 0);
				ontime_total_area.setLayoutParams(ontime_total_paparam);

				bt_ontime_hour_plus
						.setLayoutParams(new LinearLayout.LayoutParams(
								(int) (142 * sv.ratio_value),
								(int) (47 * sv.ratio_value)));
				ontime_hour_time_area
						.setLayoutParams(new LinearLayout.LayoutParams(
								(int) (142 * sv.ratio_value),
								(int) (77 * sv.ratio_value)));
				RelativeLayout.LayoutParams ontime_hour_bg_param = new RelativeLayout.LayoutParams(
						(int) (142 * sv.ratio_value),
						(int) (77 * sv.ratio_value));
				ontime_hour_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_hour_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_hour_bg.setLayoutParams(ontime_hour_bg_param);
				RelativeLayout.LayoutParams ontime_hour_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				ontime_hour_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_hour_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_hour.setLayoutParams(ontime_hour_param);
				ontime_hour.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (55 * sv.ratio_value));
				bt_ontime_hour_minus
						.setLayoutParams(new LinearLayout.LayoutParams(
								(int) (142 * sv.ratio_value),
								(int) (47 * sv.ratio_value)));

				LinearLayout.LayoutParams ontime_minute_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				ontime_minute_area_param.leftMargin = (int) (17 * sv.ratio_value);
				ontime_minute_area.setLayoutParams(ontime_minute_area_param);

				bt_ontime_minute_plus
						.setLayoutParams(new LinearLayout.LayoutParams(
								(int) (142 * sv.ratio_value),
								(int) (47 * sv.ratio_value)));
				ontime_minute_time_area
						.setLayoutParams(new LinearLayout.LayoutParams(
								(int) (142 * sv.ratio_value),
								(int) (77 * sv.ratio_value)));
				RelativeLayout.LayoutParams ontime_minute_bg_param = new RelativeLayout.LayoutParams(
						(int) (142 * sv.ratio_value),
						(int) (77 * sv.ratio_value));
				ontime_minute_bg_param
						.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_minute_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_minute_bg.setLayoutParams(ontime_minute_bg_param);
				RelativeLayout.LayoutParams ontime_minute_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				ontime_minute_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_minute_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_minute.setLayoutParams(ontime_minute_param);
				ontime_minute.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (55 * sv.ratio_value));
				bt_ontime_minute_minus
						.setLayoutParams(new LinearLayout.LayoutParams(
								(int) (142 * sv.ratio_value),
								(int) (47 * sv.ratio_value)));

				LinearLayout.LayoutParams ontime_am_pm_param = new LinearLayout.LayoutParams(
						(int) (60 * sv.ratio_value), (int) (60 * sv.ratio_value));
				ontime_am_pm_param.leftMargin = (int) (8 * sv.ratio_value);
				ontime_am_pm_param.gravity = Gravity.CENTER;
				bt_ontime_am_pm.setLayoutParams(ontime_am_pm_param);

				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (49 * sv.ratio_value));
				bottom_area_param.setMargins((int) (25 * sv.ratio_value),
						(int) (6 * sv.ratio_value),
						(int) (26 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_area_param);
				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26 * sv.ratio_value));

				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int) (198 * sv.ratio_value),
						(int) (49 * sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			}
		}
	}
	
    
    /**
     * This builds the on/off time dialog from sv's current alarm fields. It sizes every view by
     * sv.ratio_value for the current orientation and wires the step, AM/PM and OK buttons. Only OK
     * with distinct times writes back to sv.
     */
    private void Alarm_Auto_Time_Diaog(){
		
		// This runs only when no dialog exists or the previous one is no longer showing. A second
		// call while the dialog is open does nothing, so it never stacks a second copy or records
		// a second id.
		if(alarm_dialog == null || !alarm_dialog.isShowing() ) {
			alarm_dialog = new AlertDialog.Builder(this).create();
			// AlertDialog installs its own content the first time it is shown, so the dialog is
			// shown before setContentView. If the layout were set first it would be replaced, and
			// every findViewById below would return null.
			alarm_dialog.show();
			
			// screen_orientation starts at 0, which is Configuration.ORIENTATION_UNDEFINED. Until
			// it is set to portrait, the landscape layout is used.
			if(screen_orientation == Configuration.ORIENTATION_PORTRAIT){
				alarm_dialog.setContentView(R.layout.alarm_dialog);
			}else{
				alarm_dialog.setContentView(R.layout.alarm_dialog_ls);
			}
	
			// The pre-increment skips slot 0, so the first recorded entry goes to index 1.
			// Showing_Dialog_ID has 10 slots, so Showing_Dialog_Index must stay at 9 or below
			// after this increment. The value 27 is stored as the id for this dialog.
			Showing_Dialog_ID[++Showing_Dialog_Index] = DIALOG_ID_ALARM_AUTO_TIME_DIALOG; 
			
			// These ids are looked up in whichever layout was set, so both layouts must define all
			// of them. The same applies to bottom_area, text_ok and bt_ok below.
			TextView ontime_hour = (TextView) alarm_dialog.findViewById(R.id.text_ontime_hour);
			TextView ontime_minute = (TextView) alarm_dialog.findViewById(R.id.text_ontime_minute);
			
			final Button bt_ontime_hour_plus = (Button) alarm_dialog.findViewById(R.id.bt_ontime_hour_plus);
			final Button bt_ontime_hour_minus = (Button) alarm_dialog.findViewById(R.id.bt_ontime_hour_minus);
			
			final Button bt_ontime_minute_plus = (Button) alarm_dialog.findViewById(R.id.bt_ontime_minute_plus);
			final Button bt_ontime_minute_minus = (Button) alarm_dialog.findViewById(R.id.bt_ontime_minute_minus);
			
			final Button bt_ontime_am_pm = (Button) alarm_dialog.findViewById(R.id.bt_ontime_am_pm);
			
			TextView offtime_hour = (TextView) alarm_dialog.findViewById(R.id.text_offtime_hour);
			TextView offtime_minute = (TextView) alarm_dialog.findViewById(R.id.text_offtime_minute);
			
			final Button bt_offtime_hour_plus = (Button) alarm_dialog.findViewById(R.id.bt_offtime_hour_plus);
			final Button bt_offtime_hour_minus = (Button) alarm_dialog.findViewById(R.id.bt_offtime_hour_minus);
			
			final Button bt_offtime_minute_plus = (Button) alarm_dialog.findViewById(R.id.bt_offtime_minute_plus);
			final Button bt_offtime_minute_minus = (Button) alarm_dialog.findViewById(R.id.bt_offtime_minute_minus);
			
			final Button bt_offtime_am_pm = (Button) alarm_dialog.findViewById(R.id.bt_offtime_am_pm);
			
	        if(screen_orientation == Configuration.ORIENTATION_PORTRAIT){
				LinearLayout background = (LinearLayout) alarm_dialog.findViewById(R.id.alarm_dialog);
				// Sizes are design units multiplied by sv.ratio_value and truncated by the int
				// cast. With a ratio of 1.5, 453 x 698 becomes 679 x 1047 px. sv must be set
				// before this method runs.
				FrameLayout.LayoutParams background_param = new FrameLayout.LayoutParams((int)(453 * sv.ratio_value), (int)(698 * sv.ratio_value));
				background.setLayoutParams(background_param);
				
				LinearLayout title_area = (LinearLayout) alarm_dialog.findViewById(R.id.title_area);
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(int)(92 * sv.ratio_value));
				area_param.leftMargin = (int)(44 * sv.ratio_value);
				
				title_area.setLayoutParams(area_param);
				
				ImageView title_img = (ImageView) alarm_dialog.findViewById(R.id.dialog_icon);
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45 * sv.ratio_value),(int)(45 * sv.ratio_value));
				
				icon_param.topMargin = (int)(35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);
        	
				TextView title = (TextView) alarm_dialog.findViewById(R.id.title);
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(LayoutParams.WRAP_CONTENT));
				title_param.setMargins((int)(10 *sv.ratio_value), (int)(40*sv.ratio_value), 0, 0);
				// COMPLEX_UNIT_PX makes the text size follow ratio_value alone and ignore the
				// user's font scale. The cast truncates: 34 * 0.75 = 25.5 gives 25 px.
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34 * sv.ratio_value));
				title.setLayoutParams(title_param);
				
				// Negative top padding pulls the text up by 7 scaled units inside its box.
				title.setPadding(0,(int)(-7*sv.ratio_value),0,0);
				
				title.setText(DIALOG_TITLE_TIME[locale_index]);
				title.setTypeface(sv.Default_font);
				
				
				LinearLayout title_line = (LinearLayout) alarm_dialog.findViewById(R.id.title_line);
				// The line height is 1 raw pixel and is not scaled. line_param is also given to
				// body_line further down, so changing this object moves both lines.
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams((LayoutParams.MATCH_PARENT),1);
				line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);
							
				
				TextView on_title = (TextView) alarm_dialog.findViewById(R.id.title_on);
				LinearLayout.LayoutParams on_title_param = new LinearLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(int)(66 * sv.ratio_value));
				
				
				on_title_param.leftMargin = (int)(50*sv.ratio_value);
				
				on_title.setLayoutParams(on_title_param);
				on_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(28*sv.ratio_value));
				
				
				on_title.setPadding(0,(int)(-7*sv.ratio_value),0, 0);
			    
				on_title.setText(DIALOG_BODY_TIME1[locale_index]);
				on_title.setTypeface(sv.Default_font);

				LinearLayout ontime_total_area = (LinearLayout) alarm_dialog.findViewById(R.id.ontime_total_area);
				LinearLayout.LayoutParams ontime_total_paparam = new LinearLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(int)(193 * sv.ratio_value));
				ontime_total_paparam.setMargins((int)(45*sv.ratio_value),0,0,0);
				
				ontime_total_area.setLayoutParams(ontime_total_paparam);
				
				bt_ontime_hour_plus.setLayoutParams(new LinearLayout.LayoutParams((int)(142 * sv.ratio_value),(int)(47 * sv.ratio_value)));
				
				RelativeLayout ontime_hour_time_area = (RelativeLayout) alarm_dialog.findViewById(R.id.ontime_hour_time_area);
				ontime_hour_time_area.setLayoutParams(new LinearLayout.LayoutParams((int)(142 * sv.ratio_value),(int)(77 * sv.ratio_value)));
				
				ImageView ontime_hour_bg = (ImageView) alarm_dialog.findViewById(R.id.ontime_hour_bg);
				RelativeLayout.LayoutParams ontime_hour_bg_param = new RelativeLayout.LayoutParams((int)(142 * sv.ratio_value),(int)(77 * sv.ratio_value));
				ontime_hour_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_hour_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_hour_bg.setLayoutParams(ontime_hour_bg_param);
					
				ontime_hour = (TextView) alarm_dialog.findViewById(R.id.text_ontime_hour);
				RelativeLayout.LayoutParams ontime_hour_param = new RelativeLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(LayoutParams.WRAP_CONTENT));
			
				ontime_hour_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_hour_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_hour.setLayoutParams(ontime_hour_param);
				
				
				ontime_hour.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(55 * sv.ratio_value));
				ontime_hour.setTypeface(sv.Default_font);
				
				
				bt_ontime_hour_minus.setLayoutParams(new LinearLayout.LayoutParams((int)(142 * sv.ratio_value),(int)(47 * sv.ratio_value)));
					
				LinearLayout ontime_minute_area = (LinearLayout) alarm_dialog.findViewById(R.id.ontime_minute_area);
				LinearLayout.LayoutParams ontime_minute_area_param = new LinearLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(LayoutParams.WRAP_CONTENT));
				
				ontime_minute_area_param.leftMargin = (int)(17*sv.ratio_value);
							
				ontime_minute_area.setLayoutParams(ontime_minute_area_param);
				
				
				bt_ontime_minute_plus.setLayoutParams(new LinearLayout.LayoutParams((int)(142 * sv.ratio_value),(int)(47 * sv.ratio_value)));
				
				
				RelativeLayout ontime_minute_time_area = (RelativeLayout) alarm_dialog.findViewById(R.id.ontime_minute_time_area);
				ontime_minute_time_area.setLayoutParams(new LinearLayout.LayoutParams((int)(142 * sv.ratio_value),(int)(77 * sv.ratio_value)));
				
				ImageView ontime_minute_bg = (ImageView) alarm_dialog.findViewById(R.id.ontime_minute_bg);
				RelativeLayout.LayoutParams ontime_minute_bg_param = new RelativeLayout.LayoutParams((int)(142 * sv.ratio_value),(int)(77 * sv.ratio_value));
				ontime_minute_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_minute_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_minute_bg.setLayoutParams(ontime_minute_bg_param);
								
				ontime_minute = (TextView) alarm_dialog.findViewById(R.id.text_ontime_minute);
				RelativeLayout.LayoutParams ontime_minute_param = new RelativeLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(LayoutParams.WRAP_CONTENT));
				
				ontime_minute_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_minute_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_minute.setLayoutParams(ontime_minute_param);
				ontime_minute.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(55 * sv.ratio_value));							
				ontime_minute.setTypeface(sv.Default_font);
				
				
				bt_ontime_minute_minus.setLayoutParams(new LinearLayout.LayoutParams((int)(142 * sv.ratio_value),(int)(47 * sv.ratio_value)));
				
				LinearLayout.LayoutParams ontime_am_pm_param = new LinearLayout.LayoutParams((int)(60 * sv.ratio_value),(int)(60 * sv.ratio_value));
				ontime_am_pm_param.leftMargin = (int)(8 * sv.ratio_value);

				ontime_am_pm_param.gravity = Gravity.CENTER;
				bt_ontime_am_pm.setLayoutParams(ontime_am_pm_param);
				
				LinearLayout body_line = (LinearLayout) alarm_dialog.findViewById(R.id.body_line);
				// This shares the title line's LayoutParams object rather than a copy.
				body_line.setLayoutParams(line_param);
							
				
				TextView off_title = (TextView) alarm_dialog.findViewById(R.id.title_off);
				LinearLayout.LayoutParams off_title_param = new LinearLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(int)(66 * sv.ratio_value));
				
				off_title_param.leftMargin = (int)(50*sv.ratio_value);
				
				off_title.setLayoutParams(off_title_param);
				off_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(28*sv.ratio_value));
				
				
				off_title.setPadding(0,(int)(-7*sv.ratio_value),0, 0);
				
				off_title.setText(DIALOG_BODY_TIME2[locale_index]);
				off_title.setTypeface(sv.Default_font);

				LinearLayout offtime_total_area = (LinearLayout) alarm_dialog.findViewById(R.id.offtime_total_area);
				LinearLayout.LayoutParams offtime_total_param = new LinearLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(int)(193 * sv.ratio_value));
				offtime_total_param.setMargins((int)(45*sv.ratio_value),0,0,0);
				
				offtime_total_area.setLayoutParams(offtime_total_param);
				
				
				bt_offtime_hour_plus.setLayoutParams(new LinearLayout.LayoutParams((int)(142 * sv.ratio_value),(int)(47 * sv.ratio_value)));
				
				
				
				RelativeLayout offtime_hour_time_area = (RelativeLayout) alarm_dialog.findViewById(R.id.offtime_hour_time_area);
				offtime_hour_time_area.setLayoutParams(new LinearLayout.LayoutParams((int)(142 * sv.ratio_value),(int)(77 * sv.ratio_value)));
				
				ImageView offtime_hour_bg = (ImageView) alarm_dialog.findViewById(R.id.offtime_hour_bg);
				RelativeLayout.LayoutParams offtime_hour_bg_param = new RelativeLayout.LayoutParams((int)(142 * sv.ratio_value),(int)(77 * sv.ratio_value));
				offtime_hour_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				offtime_hour_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				offtime_hour_bg.setLayoutParams(offtime_hour_bg_param);
				
				
				offtime_hour = (TextView) alarm_dialog.findViewById(R.id.text_offtime_hour);
				RelativeLayout.LayoutParams offtime_hour_param = new RelativeLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(LayoutParams.WRAP_CONTENT));
				offtime_hour_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				offtime_hour_param.addRule(RelativeLayout.CENTER_VERTICAL);
				
				offtime_hour.setLayoutParams(offtime_hour_param);
							
				offtime_hour.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(55 * sv.ratio_value));
				offtime_hour.setText(DIALOG_BODY_TIME2[locale_index]);
				offtime_hour.setTypeface(sv.Default_font);
				
				
				bt_offtime_hour_minus.setLayoutParams(new LinearLayout.LayoutParams((int)(142 * sv.ratio_value),(int)(47 * sv.ratio_value)));
				
				
				LinearLayout offtime_minute_area = (LinearLayout) alarm_dialog.findViewById(R.id.offtime_minute_area);
				LinearLayout.LayoutParams offtime_minute_area_param = new LinearLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(LayoutParams.WRAP_CONTENT));				
				offtime_minute_area_param.leftMargin = (int)(17*sv.ratio_value);
				
				offtime_minute_area.setLayoutParams(offtime_minute_area_param);
				
				
				bt_offtime_minute_plus.setLayoutParams(new LinearLayout.LayoutParams((int)(142 * sv.ratio_value),(int)(47 * sv.ratio_value)));
				
				
				RelativeLayout offtime_minute_time_area = (RelativeLayout) alarm_dialog.findViewById(R.id.offtime_minute_time_area);
				offtime_minute_time_area.setLayoutParams(new LinearLayout.LayoutParams((int)(142 * sv.ratio_value),(int)(77 * sv.ratio_value)));
				
				ImageView offtime_minute_bg = (ImageView) alarm_dialog.findViewById(R.id.offtime_minute_bg);
				RelativeLayout.LayoutParams offtime_minute_bg_param = new RelativeLayout.LayoutParams((int)(142 * sv.ratio_value),(int)(77 * sv.ratio_value));
				offtime_minute_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				offtime_minute_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				
				offtime_minute_bg.setLayoutParams(offtime_minute_bg_param);
												
				offtime_minute = (TextView) alarm_dialog.findViewById(R.id.text_offtime_minute);
				RelativeLayout.LayoutParams offtime_minute_param = new RelativeLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(LayoutParams.WRAP_CONTENT));
				
				offtime_minute_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				offtime_minute_param.addRule(RelativeLayout.CENTER_VERTICAL);
				offtime_minute.setLayoutParams(offtime_minute_param);
				offtime_minute.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(55 * sv.ratio_value));
				offtime_minute.setText(DIALOG_BODY_TIME2[locale_index]);
				offtime_minute.setTypeface(sv.Default_font);
				
				
				bt_offtime_minute_minus.setLayoutParams(new LinearLayout.LayoutParams((int)(142 * sv.ratio_value),(int)(47 * sv.ratio_value)));
				
				LinearLayout.LayoutParams offtime_am_pm_param = new LinearLayout.LayoutParams((int)(60 * sv.ratio_value),(int)(60 * sv.ratio_value));
				offtime_am_pm_param.leftMargin = (int)(8 * sv.ratio_value);
				offtime_am_pm_param.gravity = Gravity.CENTER;
				
				bt_offtime_am_pm.setLayoutParams(offtime_am_pm_param);
			}else{
				// Each orientation's layout has its own root id, so portrait and landscape look up
				// different background views.
				LinearLayout background = (LinearLayout) alarm_dialog.findViewById(R.id.alarm_dialog_ls);
				FrameLayout.LayoutParams background_param = new FrameLayout.LayoutParams((int)(800 * sv.ratio_value), (int)(442 * sv.ratio_value));
				background.setLayoutParams(background_param);
				
				LinearLayout title_area = (LinearLayout) alarm_dialog.findViewById(R.id.title_area);
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(int)(78 * sv.ratio_value));
				area_param.leftMargin = (int)(30 * sv.ratio_value);
				
				title_area.setLayoutParams(area_param);
				
				ImageView title_img = (ImageView) alarm_dialog.findViewById(R.id.dialog_icon);
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45 * sv.ratio_value),(int)(45 * sv.ratio_value));
				
				icon_param.topMargin = (int)(20 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);
        	
				TextView title = (TextView) alarm_dialog.findViewById(R.id.title);
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(LayoutParams.WRAP_CONTENT));
				title_param.setMargins((int)(10 *sv.ratio_value), (int)(28*sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34 * sv.ratio_value));
				title.setLayoutParams(title_param);
				
				title.setPadding(0,(int)(-7*sv.ratio_value),0,0);
				
				title.setText(DIALOG_TITLE_TIME[locale_index]);
				title.setTypeface(sv.Default_font);
				
				
				LinearLayout title_line = (LinearLayout) alarm_dialog.findViewById(R.id.title_line);
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams((LayoutParams.MATCH_PARENT),1);
				line_param.setMargins((int)(10*sv.ratio_value), 0, (int)(10*sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);
						
				TextView on_title = (TextView) alarm_dialog.findViewById(R.id.title_on);
				// In the landscape layout the titles sit in a RelativeLayout, so RelativeLayout
				// params are used here while portrait uses LinearLayout params. The params type
				// must match each layout's parent, or layout fails with a ClassCastException.
				RelativeLayout.LayoutParams on_title_param = new RelativeLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(LayoutParams.WRAP_CONTENT));				
								
				on_title_param.setMargins((int)(46*sv.ratio_value),(int)(40 * sv.ratio_value), 0,0);
				
				on_title.setLayoutParams(on_title_param);
				on_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(28*sv.ratio_value));
				on_title.setPadding(0,(int)(-7*sv.ratio_value),0, 0);
				
				on_title.setText(DIALOG_BODY_TIME1[locale_index]);
				on_title.setTypeface(sv.Default_font);
				
				TextView off_title = (TextView) alarm_dialog.findViewById(R.id.title_off);
				RelativeLayout.LayoutParams off_title_param = new RelativeLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(LayoutParams.WRAP_CONTENT));				
								
				// A 425-unit left margin in the same RelativeLayout places the off title beside
				// the on title on one row.
				off_title_param.setMargins( (int)(425*sv.ratio_value), (int)(40 * sv.ratio_value), 0,0);
				
				off_title.setLayoutParams(off_title_param);
				off_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(28*sv.ratio_value));
				off_title.setPadding(0,(int)(-7*sv.ratio_value),0, 0);
				off_title.setText(DIALOG_BODY_TIME2[locale_index]);
				off_title.setTypeface(sv.Default_font);
				
				
				LinearLayout body_button_area = (LinearLayout) alarm_dialog.findViewById(R.id.body_button_area);
				body_button_area.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,(int)(226 * sv.ratio_value)));
				
				
				LinearLayout.LayoutParams ontime_hour_plus_param = new LinearLayout.LayoutParams((int)(135 * sv.ratio_value),(int)(45 * sv.ratio_value));
				ontime_hour_plus_param.setMargins((int)(38*sv.ratio_value), (int)(14*sv.ratio_value), 0, 0);
				
				bt_ontime_hour_plus.setLayoutParams(ontime_hour_plus_param);
				
				RelativeLayout ontime_hour_time_area = (RelativeLayout) alarm_dialog.findViewById(R.id.ontime_hour_time_area);
				LinearLayout.LayoutParams ontime_hour_time_area_param = new LinearLayout.LayoutParams((int)(127 * sv.ratio_value),(int)(75 * sv.ratio_value));
				
				ontime_hour_time_area_param.leftMargin = (int)(42*sv.ratio_value);
				
				ontime_hour_time_area.setLayoutParams(ontime_hour_time_area_param);
				
				ImageView ontime_hour_bg = (ImageView) alarm_dialog.findViewById(R.id.ontime_hour_bg);
				RelativeLayout.LayoutParams ontime_hour_bg_param = new RelativeLayout.LayoutParams((int)(127 * sv.ratio_value),(int)(75 * sv.ratio_value));
				ontime_hour_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_hour_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_hour_bg.setLayoutParams(ontime_hour_bg_param);
					
				ontime_hour = (TextView) alarm_dialog.findViewById(R.id.text_ontime_hour);
				RelativeLayout.LayoutParams ontime_hour_param = new RelativeLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(LayoutParams.WRAP_CONTENT));
				ontime_hour_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_hour_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_hour.setLayoutParams(ontime_hour_param);
				
				
				ontime_hour.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(55 * sv.ratio_value));
				ontime_hour.setTypeface(sv.Default_font);
				
				
				LinearLayout.LayoutParams ontime_hour_minus_param = new LinearLayout.LayoutParams((int)(135 * sv.ratio_value),(int)(45 * sv.ratio_value));
				ontime_hour_minus_param.setMargins((int)(38*sv.ratio_value), 0, 0, 0);
				
				bt_ontime_hour_minus.setLayoutParams(ontime_hour_minus_param);
				
				
				LinearLayout ontime_minute_area = (LinearLayout) alarm_dialog.findViewById(R.id.ontime_minute_area);
				LinearLayout.LayoutParams ontime_minute_area_param = new LinearLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(LayoutParams.WRAP_CONTENT));
				
				ontime_minute_area_param.setMargins((int)(24*sv.ratio_value),(int)(14 * sv.ratio_value), 0, 0);
				
				ontime_minute_area.setLayoutParams(ontime_minute_area_param);
				
				
				bt_ontime_minute_plus.setLayoutParams(new LinearLayout.LayoutParams((int)(135 * sv.ratio_value),(int)(45 * sv.ratio_value)));
								
				RelativeLayout ontime_minute_time_area = (RelativeLayout) alarm_dialog.findViewById(R.id.ontime_minute_time_area);
				LinearLayout.LayoutParams ontime_minute_time_area_param = new LinearLayout.LayoutParams((int)(127 * sv.ratio_value),(int)(75 * sv.ratio_value));
				
				ontime_minute_time_area_param.leftMargin = (int)(4*sv.ratio_value);
				
				ontime_minute_time_area.setLayoutParams(ontime_minute_time_area_param);
				
				ImageView ontime_minute_bg = (ImageView) alarm_dialog.findViewById(R.id.ontime_minute_bg);
				RelativeLayout.LayoutParams ontime_minute_bg_param = new RelativeLayout.LayoutParams((int)(127 * sv.ratio_value),(int)(75 * sv.ratio_value));
				ontime_minute_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_minute_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_minute_bg.setLayoutParams(ontime_minute_bg_param);
									
				ontime_minute = (TextView) alarm_dialog.findViewById(R.id.text_ontime_minute);
				RelativeLayout.LayoutParams ontime_minute_param = new RelativeLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(LayoutParams.WRAP_CONTENT));
				
				
				ontime_minute_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_minute_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_minute.setLayoutParams(ontime_minute_param);
				ontime_minute.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(55 * sv.ratio_value));							
				ontime_minute.setTypeface(sv.Default_font);
				
				
				bt_ontime_minute_minus.setLayoutParams(new LinearLayout.LayoutParams((int)(135 * sv.ratio_value),(int)(45 * sv.ratio_value)));
				
				LinearLayout.LayoutParams ontime_am_pm_param = new LinearLayout.LayoutParams((int)(57 * sv.ratio_value),(int)(57 * sv.ratio_value));
				ontime_am_pm_param.setMargins((int)(7*sv.ratio_value),(int)(66*sv.ratio_value),0,0);
				
				bt_ontime_am_pm.setLayoutParams(ontime_am_pm_param);
				
				LinearLayout.LayoutParams bt_offtime_hour_plus_param = new LinearLayout.LayoutParams((int)(135 * sv.ratio_value),(int)(45 * sv.ratio_value));
				bt_offtime_hour_plus_param.setMargins((int)(25*sv.ratio_value), (int)(14*sv.ratio_value), 0, 0);
				
				bt_offtime_hour_plus.setLayoutParams(bt_offtime_hour_plus_param);
				
				
				RelativeLayout offtime_hour_time_area = (RelativeLayout) alarm_dialog.findViewById(R.id.offtime_hour_time_area);
				LinearLayout.LayoutParams offtime_hour_time_area_param = new LinearLayout.LayoutParams((int)(127 * sv.ratio_value),(int)(75 * sv.ratio_value));
				offtime_hour_time_area_param.leftMargin = (int)(29*sv.ratio_value);
				
				offtime_hour_time_area.setLayoutParams(offtime_hour_time_area_param);
				
				ImageView offtime_hour_bg = (ImageView) alarm_dialog.findViewById(R.id.offtime_hour_bg);
				RelativeLayout.LayoutParams offtime_hour_bg_param = new RelativeLayout.LayoutParams((int)(127 * sv.ratio_value),(int)(75 * sv.ratio_value));
				offtime_hour_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				offtime_hour_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				
				offtime_hour_bg.setLayoutParams(offtime_hour_bg_param);
				
				
				offtime_hour = (TextView) alarm_dialog.findViewById(R.id.text_offtime_hour);
				RelativeLayout.LayoutParams offtime_hour_param = new RelativeLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(LayoutParams.WRAP_CONTENT));
				offtime_hour_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				offtime_hour_param.addRule(RelativeLayout.CENTER_VERTICAL);
				
				offtime_hour.setLayoutParams(offtime_hour_param);
							
				offtime_hour.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(55 * sv.ratio_value));
				offtime_hour.setText(DIALOG_BODY_TIME2[locale_index]);
				offtime_hour.setTypeface(sv.Default_font);
				
				
				LinearLayout.LayoutParams bt_offtime_hour_minus_param = new LinearLayout.LayoutParams((int)(135 * sv.ratio_value),(int)(45 * sv.ratio_value));
				bt_offtime_hour_minus_param.leftMargin = (int)(25*sv.ratio_value);
				
				bt_offtime_hour_minus.setLayoutParams(bt_offtime_hour_minus_param);
				
				
				LinearLayout offtime_minute_area = (LinearLayout) alarm_dialog.findViewById(R.id.offtime_minute_area);
				LinearLayout.LayoutParams offtime_minute_area_param = new LinearLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(LayoutParams.WRAP_CONTENT));
				
				offtime_minute_area_param.setMargins((int)(16*sv.ratio_value),(int)(14 * sv.ratio_value), 0, 0);
				
				offtime_minute_area.setLayoutParams(offtime_minute_area_param);
				
				
				bt_offtime_minute_plus.setLayoutParams(new LinearLayout.LayoutParams((int)(135 * sv.ratio_value),(int)(45 * sv.ratio_value)));
								
				RelativeLayout offtime_minute_time_area = (RelativeLayout) alarm_dialog.findViewById(R.id.offtime_minute_time_area);
				LinearLayout.LayoutParams offtime_minute_time_area_param = new LinearLayout.LayoutParams((int)(127 * sv.ratio_value),(int)(75 * sv.ratio_value));
				offtime_minute_time_area_param.leftMargin = (int)(4*sv.ratio_value);
			
				offtime_minute_time_area.setLayoutParams(offtime_minute_time_area_param);
				
				ImageView offtime_minute_bg = (ImageView) alarm_dialog.findViewById(R.id.offtime_minute_bg);
				RelativeLayout.LayoutParams offtime_minute_bg_param = new RelativeLayout.LayoutParams((int)(127 * sv.ratio_value),(int)(75 * sv.ratio_value));
				offtime_minute_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				offtime_minute_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				
				offtime_minute_bg.setLayoutParams(offtime_minute_bg_param);
								
				offtime_minute = (TextView) alarm_dialog.findViewById(R.id.text_offtime_minute);
				RelativeLayout.LayoutParams offtime_minute_param = new RelativeLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(LayoutParams.WRAP_CONTENT));
				offtime_minute_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				offtime_minute_param.addRule(RelativeLayout.CENTER_VERTICAL);
				
				offtime_minute.setLayoutParams(offtime_minute_param);
				offtime_minute.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(55 * sv.ratio_value));
				offtime_minute.setText(DIALOG_BODY_TIME2[locale_index]);
				offtime_minute.setTypeface(sv.Default_font);
				
				
				bt_offtime_minute_minus.setLayoutParams(new LinearLayout.LayoutParams((int)(135 * sv.ratio_value),(int)(45 * sv.ratio_value)));
				
				LinearLayout.LayoutParams offtime_am_pm_param = new LinearLayout.LayoutParams((int)(57 * sv.ratio_value),(int)(57 * sv.ratio_value));
				offtime_am_pm_param.setMargins((int)(7*sv.ratio_value),(int)(66*sv.ratio_value),0,0);
				
				bt_offtime_am_pm.setLayoutParams(offtime_am_pm_param);
			}
			
			// This block must stay after the layout code above, which writes non-numeric text into
			// the off-time views. The step and OK handlers parse these views with
			// Integer.parseInt, which throws on non-numeric text. The 24-hour value becomes
			// 12-hour text plus the AM/PM flag: 12 gives "12" PM, 15 gives "3" PM, 0 gives "12"
			// AM, 7 gives "7" AM. Values outside 0..23 land in the AM branch and are shown
			// unchanged.
			if(sv.alarm_on_hour >= 12 && sv.alarm_on_hour <= 23){
				if(sv.alarm_on_hour == 12)
					ontime_hour.setText(""+sv.alarm_on_hour);
				else
					ontime_hour.setText(""+(sv.alarm_on_hour - 12));
				
				bt_ontime_am_pm.setBackgroundResource(R.drawable.pm_button);
				on_time_am = false;
			}else{
				if(sv.alarm_on_hour == 0)
					ontime_hour.setText("12");
				else
					ontime_hour.setText(""+sv.alarm_on_hour);
					
				bt_ontime_am_pm.setBackgroundResource(R.drawable.am_button);
				on_time_am = true;
			}
				
			// Minutes are shown without zero padding: 5 shows as "5". The handlers parse the plain
			// number back.
			ontime_minute.setText(""+sv.alarm_on_minute);
			
			// Same mapping for the off time, except that both 0 and 24 are shown as "12" AM. For
			// example, 23 gives "11" PM.
			if(sv.alarm_off_hour >= 12 && sv.alarm_off_hour <= 23){
				if(sv.alarm_off_hour == 12)
					offtime_hour.setText(""+sv.alarm_off_hour);
				else
					offtime_hour.setText(""+(sv.alarm_off_hour - 12));
				
				bt_offtime_am_pm.setBackgroundResource(R.drawable.pm_button);
				
				off_time_am = false;
			}else{
				if(sv.alarm_off_hour != 0 && sv.alarm_off_hour != 24)
					offtime_hour.setText(""+sv.alarm_off_hour);
				else
					offtime_hour.setText("12");
					
				bt_offtime_am_pm.setBackgroundResource(R.drawable.am_button);
				
				off_time_am = true;
			}
				
			offtime_minute.setText(""+sv.alarm_off_minute);
				
				
			// A click cancels a running repeat timer; otherwise it steps the value once
			bt_ontime_hour_plus.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// key_timer is shared by all eight step buttons. A click on any of them while
					// a repeat runs only stops the repeat and does not change a value; the next
					// click steps normally.
					if(key_timer != null){
						key_timer.cancel();
						key_timer = null;
					}else{
						// The outer ontime_hour is reassigned after its declaration, so it is
						// never effectively final and an inner class cannot use it. The view is
						// looked up again by id on every click instead.
						TextView ontime_hour = (TextView) alarm_dialog.findViewById(R.id.text_ontime_hour);
						int buf = Integer.parseInt(ontime_hour.getText().toString());
						// The hour wraps from 12 to 1, keeping the text in 1..12.
						if(buf<12) buf++;
						else buf = 1;
						ontime_hour.setText(""+buf);
					}
					Vibration();
					
				}
			});
			
			// A long press keeps stepping the value every 100 ms
			bt_ontime_hour_plus.setOnLongClickListener(new View.OnLongClickListener() {			
				@Override
				public boolean onLongClick(View v) {
					// 99999999 ms at a 100 ms interval is about 27.8 hours, roughly a million
					// ticks, so the repeat runs until a click cancels it. onFinish has nothing to
					// do. The new timer replaces whatever key_timer held.
					key_timer = new CountDownTimer(99999999, 100){
						
						@Override
						public void onTick(long millisUntilFinished) {
			                
							TextView ontime_hour = (TextView) alarm_dialog.findViewById(R.id.text_ontime_hour);
							int buf = Integer.parseInt(ontime_hour.getText().toString());
							if(buf<12) buf++;
							else buf = 1;
							ontime_hour.setText(""+buf);
							
			            }

			            @Override
			            public void onFinish() {
			              
			            }
					}.start();
					
					// Returning false lets the platform still deliver onClick when the finger
					// lifts. That click sees key_timer set, cancels the repeat and skips its own
					// step, so releasing does not add one more step. Returning true would suppress
					// that click and leave the timer running.
					return false;
				}
			});
			
			bt_ontime_hour_minus.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(key_timer != null){
						key_timer.cancel();
						key_timer = null;
					}else{
						TextView ontime_hour = (TextView) alarm_dialog.findViewById(R.id.text_ontime_hour);
						int buf = Integer.parseInt(ontime_hour.getText().toString());
						// The hour wraps from 1 to 12.
						if(buf>1) buf--;
						else buf = 12;
						ontime_hour.setText(""+buf);
					}
					Vibration();
				}
			});

			bt_ontime_hour_minus.setOnLongClickListener(new View.OnLongClickListener() {				
				@Override
				public boolean onLongClick(View v) {
					key_timer = new CountDownTimer(99999999, 100){						
						@Override
						public void onTick(long millisUntilFinished) {
			                
							TextView ontime_hour = (TextView) alarm_dialog.findViewById(R.id.text_ontime_hour);
							int buf = Integer.parseInt(ontime_hour.getText().toString());
							if(buf>1) buf--;
							else buf = 12;
							ontime_hour.setText(""+buf);
							
			            }

			            @Override
			            public void onFinish() {
			              
			            }
					}.start();
					
					return false;
				}
			});
				
			bt_ontime_minute_plus.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(key_timer != null){
						key_timer.cancel();
						key_timer = null;
					}else{					
						TextView ontime_minute = (TextView) alarm_dialog.findViewById(R.id.text_ontime_minute);
						int buf = Integer.parseInt(ontime_minute.getText().toString());
						// The minute wraps from 59 to 0, keeping the text in 0..59.
						if(buf<59) buf++;
						else buf = 0;
						ontime_minute.setText(""+buf);
					}
					Vibration();
					
				}
			});
			
			bt_ontime_minute_plus.setOnLongClickListener(new View.OnLongClickListener() {			
				@Override
				public boolean onLongClick(View v) {
					key_timer = new CountDownTimer(99999999, 100){
						
						@Override
						public void onTick(long millisUntilFinished) {
			                
							TextView ontime_minute = (TextView) alarm_dialog.findViewById(R.id.text_ontime_minute);
							int buf = Integer.parseInt(ontime_minute.getText().toString());
							if(buf<59) buf++;
							else buf = 0;
							ontime_minute.setText(""+buf);
							
			            }

			            @Override
			            public void onFinish() {
			              
			            }
					}.start();
					
					return false;
				}
			});
			
			bt_ontime_minute_minus.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(key_timer != null){
						key_timer.cancel();
						key_timer = null;
					}else{
						TextView ontime_minute = (TextView) alarm_dialog.findViewById(R.id.text_ontime_minute);
						int buf = Integer.parseInt(ontime_minute.getText().toString());
						// The minute wraps from 0 to 59.
						if(buf>0) buf--;
						else buf = 59;
						ontime_minute.setText(""+buf);
					}
					Vibration();
				}
			});
			

			bt_ontime_minute_minus.setOnLongClickListener(new View.OnLongClickListener() {				
				@Override
				public boolean onLongClick(View v) {
					key_timer = new CountDownTimer(99999999, 100){						
						@Override
						public void onTick(long millisUntilFinished) {
			                
							TextView ontime_minute = (TextView) alarm_dialog.findViewById(R.id.text_ontime_minute);
							int buf = Integer.parseInt(ontime_minute.getText().toString());
							if(buf>0) buf--;
							else buf = 59;
							ontime_minute.setText(""+buf);
							
			            }

			            @Override
			            public void onFinish() {
			              
			            }
					}.start();
					
					return false;
				}
			});
			
			bt_ontime_am_pm.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					Button bt_ontime_am_pm = (Button) alarm_dialog.findViewById(R.id.bt_ontime_am_pm);
					// on_time_am is the only record of AM/PM; the button background just mirrors
					// it. The OK handler reads the flag, not the drawable.
					if(on_time_am){
						bt_ontime_am_pm.setBackgroundResource(R.drawable.pm_button);
						on_time_am = false;
					}else {
						bt_ontime_am_pm.setBackgroundResource(R.drawable.am_button);
						on_time_am = true;
					}					
					
					Vibration();
					
				}
			});
			
			bt_offtime_hour_plus.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(key_timer != null){
						key_timer.cancel();
						key_timer = null;
					}else {
						TextView offtime_hour = (TextView) alarm_dialog.findViewById(R.id.text_offtime_hour);
						int buf = Integer.parseInt(offtime_hour.getText().toString());
						if(buf<12) buf++;
						else buf = 1;
						offtime_hour.setText(""+buf);
					}
					Vibration();
					
				}
			});
			
			bt_offtime_hour_plus.setOnLongClickListener(new View.OnLongClickListener() {			
				@Override
				public boolean onLongClick(View v) {
					key_timer = new CountDownTimer(99999999, 100){
						
						@Override
						public void onTick(long millisUntilFinished) {
			                
							TextView offtime_hour = (TextView) alarm_dialog.findViewById(R.id.text_offtime_hour);
							int buf = Integer.parseInt(offtime_hour.getText().toString());
							if(buf<12) buf++;
							else buf = 1;
							offtime_hour.setText(""+buf);
							
			            }

			            @Override
			            public void onFinish() {
			              
			            }
					}.start();
					
					return false;
				}
			});
			
			bt_offtime_hour_minus.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(key_timer != null){
						key_timer.cancel();
						key_timer = null;
					}else{
						TextView offtime_hour = (TextView) alarm_dialog.findViewById(R.id.text_offtime_hour);
						int buf = Integer.parseInt(offtime_hour.getText().toString());
						if(buf>1) buf--;
						else buf = 12;
						offtime_hour.setText(""+buf);
					}
					Vibration();

				}
			});
			
			bt_offtime_hour_minus.setOnLongClickListener(new View.OnLongClickListener() {				
				@Override
				public boolean onLongClick(View v) {
					key_timer = new CountDownTimer(99999999, 100){						
						@Override
						public void onTick(long millisUntilFinished) {
			                
							TextView offtime_hour = (TextView) alarm_dialog.findViewById(R.id.text_offtime_hour);
							int buf = Integer.parseInt(offtime_hour.getText().toString());
							if(buf>1) buf--;
							else buf = 12;
							offtime_hour.setText(""+buf);
							
			            }

			            @Override
			            public void onFinish() {
			              
			            }
					}.start();
					
					return false;
				}
			});
				
			bt_offtime_minute_plus.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(key_timer != null){
						key_timer.cancel();
						key_timer = null;
					}else{
						TextView offtime_minute = (TextView) alarm_dialog.findViewById(R.id.text_offtime_minute);
						int buf = Integer.parseInt(offtime_minute.getText().toString());
						if(buf<59) buf++;
						else buf = 0;
						offtime_minute.setText(""+buf);
					}
					Vibration();

				}
			});
			
			bt_offtime_minute_plus.setOnLongClickListener(new View.OnLongClickListener() {			
				@Override
				public boolean onLongClick(View v) {
					key_timer = new CountDownTimer(99999999, 100){
						
						@Override
						public void onTick(long millisUntilFinished) {
			                
							TextView offtime_minute = (TextView) alarm_dialog.findViewById(R.id.text_offtime_minute);
							int buf = Integer.parseInt(offtime_minute.getText().toString());
							if(buf<59) buf++;
							else buf = 0;
							offtime_minute.setText(""+buf);
							
			            }

			            @Override
			            public void onFinish() {
			              
			            }
					}.start();
					
					return false;
				}
			});
			
			bt_offtime_minute_minus.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(key_timer != null){
						key_timer.cancel();
						key_timer = null;
					}else{
						TextView offtime_minute = (TextView) alarm_dialog.findViewById(R.id.text_offtime_minute);
						int buf = Integer.parseInt(offtime_minute.getText().toString());
						if(buf>0) buf--;
						else buf = 59;
						offtime_minute.setText(""+buf);
					}
					Vibration();

				}
			});
			
			bt_offtime_minute_minus.setOnLongClickListener(new View.OnLongClickListener() {				
				@Override
				public boolean onLongClick(View v) {
					key_timer = new CountDownTimer(99999999, 100){						
						@Override
						public void onTick(long millisUntilFinished) {
			                
							TextView offtime_minute = (TextView) alarm_dialog.findViewById(R.id.text_offtime_minute);
							int buf = Integer.parseInt(offtime_minute.getText().toString());
							if(buf>0) buf--;
							else buf = 59;
							offtime_minute.setText(""+buf);
							
			            }

			            @Override
			            public void onFinish() {
			              
			            }
					}.start();
					
					return false;
				}
			});
			
			bt_offtime_am_pm.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					Button bt_offtime_am_pm = (Button) alarm_dialog.findViewById(R.id.bt_offtime_am_pm);
					// off_time_am plays the same role for the off time.
					if(off_time_am){
						bt_offtime_am_pm.setBackgroundResource(R.drawable.pm_button);
						off_time_am = false;
					}else {
						bt_offtime_am_pm.setBackgroundResource(R.drawable.am_button);
						off_time_am = true;
					}
					
					Vibration();
					
				}
			});
			
			// The bottom area and OK button are set up after the orientation branch because both
			// layouts share the same sizes for them.
			RelativeLayout bottom_area = (RelativeLayout) alarm_dialog.findViewById(R.id.bottom_area);
			LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams((LayoutParams.MATCH_PARENT),(int)(49 * sv.ratio_value));
			bottom_area_param.setMargins((int)(25*sv.ratio_value), (int)(8 * sv.ratio_value), (int)(26 * sv.ratio_value), 0);
			
			bottom_area.setLayoutParams(bottom_area_param);
			
			TextView text_ok = (TextView) alarm_dialog.findViewById(R.id.text_ok);
            RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(LayoutParams.WRAP_CONTENT)); 
            text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
            text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
            
            text_ok.setLayoutParams(text_ok_param);
            text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(26*sv.ratio_value));
            text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
            text_ok.setTypeface(sv.Default_font);
            
            
            Button bt_ok = (Button) alarm_dialog.findViewById(R.id.bt_ok);
            RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams((int)(198 * sv.ratio_value),(int)(49 * sv.ratio_value));
            bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
            bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
                        
            bt_ok.setLayoutParams(bt_ok_param);
            
			bt_ok.setOnClickListener(new View.OnClickListener() {			
				@Override
				public void onClick(View v) {
					// The views are looked up again because the outer locals are reassigned and
					// cannot be captured. Each text must hold a plain integer by this point.
					TextView ontime_hour = (TextView) alarm_dialog.findViewById(R.id.text_ontime_hour);
					TextView ontime_minute = (TextView) alarm_dialog.findViewById(R.id.text_ontime_minute);
					TextView offtime_hour = (TextView) alarm_dialog.findViewById(R.id.text_offtime_hour);
					TextView offtime_minute = (TextView) alarm_dialog.findViewById(R.id.text_offtime_minute);
					
					// This is the inverse of the display mapping, so reopening the dialog shows
					// the same entry. "12" AM gives 0, "7" AM gives 7, "12" PM gives 12, and "7"
					// PM gives 19. The result is always in 0..23 as long as the hour text is in
					// 1..12, which the step handlers keep.
					if(on_time_am){
						sv.alarm_on_hour = Integer.parseInt(ontime_hour.getText().toString());
						if(sv.alarm_on_hour == 12)
							sv.alarm_on_hour = 0;
					}else{
						if(Integer.parseInt(ontime_hour.getText().toString()) == 12)
							sv.alarm_on_hour = 12;
						else
							sv.alarm_on_hour = Integer.parseInt(ontime_hour.getText().toString())+12;
					}
					 
					sv.alarm_on_minute = Integer.parseInt(ontime_minute.getText().toString());	
					
					if(off_time_am){
						sv.alarm_off_hour = Integer.parseInt(offtime_hour.getText().toString());
						if(sv.alarm_off_hour == 12)
							sv.alarm_off_hour = 0;
					}else{
						if(Integer.parseInt(offtime_hour.getText().toString()) == 12)
							sv.alarm_off_hour = 12;
						else
							sv.alarm_off_hour = Integer.parseInt(offtime_hour.getText().toString())+12;
					}
				
					sv.alarm_off_minute = Integer.parseInt(offtime_minute.getText().toString());
					
					// This runs before the same-time check, so an OK that gets rejected still
					// vibrates.
					Vibration();
					
					// Same on and off time: restore the stored values and keep the dialog open
					if(sv.alarm_on_hour == sv.alarm_off_hour && sv.alarm_on_minute == sv.alarm_off_minute ){ 
						// The sv fields were already overwritten above, so they are read back with
						// getIntSharedPreference under these keys. The dialog views keep what the
						// user entered, so it can be corrected and confirmed again.
						sv.alarm_on_hour = sv.fileOption.getIntSharedPreference(MainControll.this, "alarm_on_hour");
						sv.alarm_on_minute = sv.fileOption.getIntSharedPreference(MainControll.this, "alarm_on_minute");
						sv.alarm_off_hour = sv.fileOption.getIntSharedPreference(MainControll.this, "alarm_off_hour");
						sv.alarm_off_minute = sv.fileOption.getIntSharedPreference(MainControll.this, "alarm_off_minute");
						
						Toast.makeText(getApplicationContext(), Define.STRING_SAME_TIME[locale_index], Toast.LENGTH_SHORT).show();
						return;
					}
								
					// This is reached only when the on and off times differ. It runs with the sv
					// alarm fields already updated. Dismissing afterwards triggers the dismiss
					// listener below.
					sv.Alarm_Setting_Command_Send(0);
					alarm_dialog.dismiss();
				}
			});	
			
			// This runs on every dismissal, including the back key or a touch outside, not only
			// after OK. Closing without OK leaves the sv alarm fields untouched, because only the
			// OK handler writes them.
			alarm_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			    @Override
			    public void onDismiss(DialogInterface dialog) {
			    	
			        Dismiss_Dialog();
			    }
			});
	
		}
    }
	
	/**
	 * Builds and shows the alarm sound picker, listing only the media and radio sources whose
	 * alarm flags are set. Calls made while the dialog is already showing do nothing.
	 */
	private void Alarm_Sound_Dialog()
	{
		if (alarm_sound_dialog == null || !alarm_sound_dialog.isShowing())
		{
			alarm_sound_dialog = new AlertDialog.Builder(this).create();
			// show() must come before setContentView, because AlertDialog installs its own layout
			// when it is first shown and would replace a layout set earlier.
			alarm_sound_dialog.show();
			alarm_sound_dialog.setContentView(R.layout.alarm_sound_dialog);
			
			// Pushes dialog ID 14 onto the stack. The index is incremented first, so slot 0 is
			// never written and the 10-slot array holds at most 9 entries.
			Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = DIALOG_ID_ALARM_SOUND_DIALOG;
			
			final LinearLayout background = (LinearLayout)alarm_sound_dialog.findViewById(R.id.alarm_sound_dialog);
			final LinearLayout title_area = (LinearLayout)alarm_sound_dialog.findViewById(R.id.title_area);
			final ImageView title_img = (ImageView)alarm_sound_dialog.findViewById(R.id.dialog_icon);
			final TextView title = (TextView)alarm_sound_dialog.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_SOUND[locale_index]);
			title.setTypeface(sv.Default_font);
			final LinearLayout title_line = (LinearLayout)alarm_sound_dialog.findViewById(R.id.title_line);
			
			final ListView sound_list = (ListView)alarm_sound_dialog.findViewById(R.id.copy_list);
			
			String[] media_item = getResources().getStringArray(R.array.Media_Mode_List);
			String[] radio_item = getResources().getStringArray(R.array.Radio_Mode_List);
	    	
			show_item_list.clear();
	    	
	    	// Index i of alarm_function_list_media must match index i of the Media_Mode_List
	    	// resource, and both need at least 9 entries. The radio loop below needs the same for
	    	// 3 entries.
	    	for (i = 0 ; i<9 ; i++)
	    	{
	    		if (sv.alarm_function_list_media[i] == true)
	    		{
	    			show_item_list.add(media_item[i]);
	    		}
	    	}
	    	
	    	for (i = 0 ; i<3 ; i++)
	    	{
	    		if (sv.alarm_function_list_radio[i] == true)
	    		{
	    			show_item_list.add(radio_item[i]);
	    		}
	    	}
	    	
	    	// Unless both USB ports are available, list the USB entry simply as "USB"
	    	if (!sv.alarm_function_list_media[1] || !sv.alarm_function_list_media[2])
	    	{
		    	// Removing and re-inserting at the same index keeps the list order and keeps the
		    	// loop index valid. If both USB flags are set, the names USB1 and USB2 are left as
		    	// they are.
		    	for (i = 0 ; i < show_item_list.size() ; i++)
		    	{
		    		if (show_item_list.get(i).equals("USB1") || show_item_list.get(i).equals("USB2"))
		    		{
		    			show_item_list.remove(i);
		    			show_item_list.add(i,"USB");
		    		}
		    	}
	    	}
	    	
	    	sound_adapter = new Dialog_Default_ListAdapter(MainControll.this, R.layout.dialog_default_item, show_item_list);
	    	
	    	// When the flag is false, the select_item left from before is kept for this showing
	    	// only. The flag is then set back to true, so the next call looks up the stored sound
	    	// again.
	    	if (Dialog_Data_init)
	    	{
	    		select_item = -1;
	    		for (i = 0 ; i < show_item_list.size() ; i++)
	    		{
	    			// If the stored label matches no row, select_item stays -1. If several rows
	    			// match, the last one wins.
	    			if (sv.ImS.ALARM_ITEM_SOUND.text.equals(show_item_list.get(i)))
	    			{
	    				select_item = i;
	    			}
	    		}
	    	}
	    	else
	    	{
	    		Dialog_Data_init = true;
	    	}
	    	
	    	sound_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
	    	sound_list.setAdapter(sound_adapter);
	    	
	    	// An unknown stored sound falls back to the first row.
	    	if (select_item == -1)
	    	{
		    	sound_list.setItemChecked(0, true);
		    	select_item = 0;
	    	}
	    	else
	    	{
	    		sound_list.setItemChecked(select_item, true);
	    	}
	    	
	    	sound_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// This only records the choice. Nothing is saved or sent until OK is pressed.
					select_item = position;
					
					Vibration();
					
					// Redraws the rows so the highlight follows the new selection.
					sound_adapter.notifyDataSetChanged();
				}
			});
	    	
			final RelativeLayout bottom_area = (RelativeLayout)alarm_sound_dialog.findViewById(R.id.bottom_area);
			final TextView text_ok = (TextView)alarm_sound_dialog.findViewById(R.id.text_ok);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(sv.Default_font);
			final Button bt_ok = (Button)alarm_sound_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// With an empty list, OK only vibrates and the dialog stays open.
					if (show_item_list.size() > 0)
					{
						sv.ImS.ALARM_ITEM_SOUND.text = show_item_list.get(select_item);
						
						// Maps the chosen label to a source code. BEEP, and any label not listed
						// here, leave alarm_sound_mode unchanged.
						if (show_item_list.get(select_item).equals("CD"))
						{
							MainView.alarm_sound_mode = 0x10;
							
						}
						else if (show_item_list.get(select_item).equals("AUX1"))
						{
							MainView.alarm_sound_mode = 0x50;
						}
						else if (show_item_list.get(select_item).equals("AUX2"))
						{
							MainView.alarm_sound_mode = 0x51;
						}
						else if (show_item_list.get(select_item).equals("PORTABLE"))
						{
							MainView.alarm_sound_mode = 0x60;
						}
						else if (show_item_list.get(select_item).equals("IPOD"))
						{
							MainView.alarm_sound_mode = 0x20;
						}
						else if (show_item_list.get(select_item).equals("TAPE"))
						{
							MainView.alarm_sound_mode = 0x70;
						}
						else if (show_item_list.get(select_item).equals("USB1"))
						{
							MainView.alarm_sound_mode = 0x40;
							
						}
						else if (show_item_list.get(select_item).equals("USB2"))
						{
							MainView.alarm_sound_mode = 0x41;
							
						}
						else if (show_item_list.get(select_item).equals("SD"))
						{
							MainView.alarm_sound_mode = 0x30;

						}
						else if (show_item_list.get(select_item).equals("FM"))
						{
							// 0x81 is above 127, so it needs the cast. As a signed byte it becomes
							// -127, and 0x83 below becomes -125.
							MainView.alarm_sound_mode = (byte)0x81;
							
						}
						else if (show_item_list.get(select_item).equals("DAB"))
						{
							MainView.alarm_sound_mode = (byte)0x83;
							
						}
						else if (show_item_list.get(select_item).equals("USB"))
						{
							// The merged "USB" row maps to whichever port is available, with USB1
							// preferred. The same applies to AUX1 and AUX2 below.
							if (sv.alarm_function_list_media[1])
							{
								MainView.alarm_sound_mode = 0x40;
							}
							else if (sv.alarm_function_list_media[2])
							{
								MainView.alarm_sound_mode = 0x41;
							}
							
						}
						else if (show_item_list.get(select_item).equals("AUX"))
						{
							if (sv.alarm_function_list_media[5])
							{
								MainView.alarm_sound_mode = 0x50;
							}
							else if (sv.alarm_function_list_media[6])
							{
								MainView.alarm_sound_mode = 0x51;
							}
						}
						else if (show_item_list.get(select_item).equals("BEEP"))
						{
						}
						
						// Runs after the text and mode are set, so the command is built from the
						// new choice.
						sv.Alarm_Setting_Command_Send(0);
						
						alarm_sound_dialog.dismiss();
					}
					
					Vibration();
				}
				
			});
			// Dismiss_Dialog runs on every close, whether through OK, the back key or a touch
			// outside.
			alarm_sound_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				
				@Override
				public void onDismiss(DialogInterface dialog) {
					
					Dismiss_Dialog();
				}
			});
			
			// Orientation 1 uses the portrait background, and any other value uses the _ls
			// landscape one. All sizes are design pixels scaled by ratio_value and then truncated.
			// For example, 453 × 1.5 = 679.5 becomes 679.
			if (screen_orientation == 1)
			{
				background.setLayoutParams(new FrameLayout.LayoutParams((int)(453*sv.ratio_value), (int)(380*sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_02);
				
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int)(92*sv.ratio_value));
				area_param.leftMargin = (int)(44*sv.ratio_value);
				title_area.setLayoutParams(area_param);
				
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
				icon_param.topMargin = (int)(35*sv.ratio_value);
				title_img.setLayoutParams(icon_param);
				
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(10*sv.ratio_value), (int)(40*sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*sv.ratio_value));
				title.setLayoutParams(title_param);
				// The negative top padding moves the title text up by 7 scaled pixels.
				title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
				
				// The divider stays 1 px high at every scale.
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);
				
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)(202*sv.ratio_value));
				body_param.setMargins((int)(45*sv.ratio_value), 0, (int)(46*sv.ratio_value), 0);
				sound_list.setLayoutParams(body_param);
				
				LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				bottom_param.setMargins((int)(25*sv.ratio_value), (int)(8*sv.ratio_value), (int)(26*sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_param);
					
				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));
				
				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams((int)(198*sv.ratio_value), (int)(49*sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
				
			}
			else
			{
				background.setLayoutParams(new FrameLayout.LayoutParams((int)(452*sv.ratio_value), (int)(381*sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_02_ls);
				
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int)(92*sv.ratio_value));
				area_param.leftMargin = (int)(44*sv.ratio_value);
				title_area.setLayoutParams(area_param);
				
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
				icon_param.topMargin = (int)(35*sv.ratio_value);
				title_img.setLayoutParams(icon_param);
				
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(10*sv.ratio_value), (int)(40*sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*sv.ratio_value));
				title.setLayoutParams(title_param);
				title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
				
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);
				
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)(203*sv.ratio_value));
				body_param.setMargins((int)(45*sv.ratio_value), 0, (int)(46*sv.ratio_value), 0);
				sound_list.setLayoutParams(body_param);
				
				LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				bottom_param.setMargins((int)(25*sv.ratio_value), (int)(8*sv.ratio_value), (int)(26*sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_param);
					
				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));
				
				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams((int)(198*sv.ratio_value), (int)(49*sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
				
			}
			
		}
	}

	private void Sleep_Dialog() {
		// Builds a new dialog only when none is showing, so repeated taps don't stack copies.
		if (sleep_dialog == null || !sleep_dialog.isShowing()) {
			sleep_dialog = (new AlertDialog.Builder(this)).create();
			sleep_dialog.show();
			// The custom layout is set after show(), once the alert has created its own content,
			// so it is not overwritten; every findViewById below depends on it.
			sleep_dialog.setContentView(R.layout.sleep_dialog);
			// The index is advanced before the write, so slot 0 is never filled here; 8 is this
			// dialog's ID.
			Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = DIALOG_ID_SLEEP_DIALOG;
			
			LinearLayout background = (LinearLayout)sleep_dialog.findViewById(R.id.sleep_dialog);
			LinearLayout.LayoutParams linear_param;

			// title
			LinearLayout title_area = (LinearLayout) sleep_dialog.findViewById(R.id.title_area);
			ImageView title_img = (ImageView)sleep_dialog.findViewById(R.id.dialog_icon);

			TextView title  = (TextView) sleep_dialog.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_TIME_SETTING[locale_index]);
			title.setTypeface(sv.Default_font);
			LinearLayout title_line = (LinearLayout) sleep_dialog.findViewById(R.id.title_line);
			
			// body
			List<String> time_item = new ArrayList<String>();
			
			// List order is the position used by both switch tables below; adding or reordering
			// entries means updating both.
			time_item.add(DIALOG_BODY_TIME_SETTING1[locale_index]);
			time_item.add(DIALOG_BODY_TIME_SETTING2[locale_index]);
			time_item.add(DIALOG_BODY_TIME_SETTING3[locale_index]);
			time_item.add(DIALOG_BODY_TIME_SETTING4[locale_index]);
			time_item.add(DIALOG_BODY_TIME_SETTING5[locale_index]);
			time_item.add(DIALOG_BODY_TIME_SETTING6[locale_index]);
			time_item.add(DIALOG_BODY_TIME_SETTING7[locale_index]);
			time_item.add(DIALOG_BODY_TIME_SETTING8[locale_index]);
			time_item.add(DIALOG_BODY_TIME_SETTING9[locale_index]);
			time_item.add(DIALOG_BODY_TIME_SETTING10[locale_index]);
			time_item.add(DIALOG_BODY_TIME_SETTING11[locale_index]);
			time_item.add(DIALOG_BODY_TIME_SETTING12[locale_index]);
			time_item.add(DIALOG_BODY_TIME_SETTING13[locale_index]);

			ListView time_list = (ListView) sleep_dialog.findViewById(R.id.sleep_list);
			time_adapter = new Dialog_Default_ListAdapter(MainControll.this, R.layout.dialog_default_item, time_item);

			if (Dialog_Data_init) {
				// Maps minutes to list position: 10-minute steps up to 90 (positions 0-9), then
				// 120, 150, 180 (10-12). A max_time outside this table leaves select_item
				// unchanged.
				switch(max_time) {
				case 0:
					select_item = 0;
					break;
				case 10:
					select_item = 1;
					break;
				case 20:
					select_item = 2;
					break;
				case 30:
					select_item = 3;
					break;
				case 40:
					select_item = 4;
					break;
				case 50:
					select_item = 5;
					break;
				case 60:
					select_item = 6;
					break;
				case 70:
					select_item = 7;
					break;
				case 80:
					select_item = 8;
					break;
				case 90:
					select_item = 9;
					break;
				case 120:
					select_item = 10;
					break;
				case 150:
					select_item = 11;
					break;
				case 180:
					select_item = 12;
					break;
				}
			} else {
				Dialog_Data_init = true;
			}
			time_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			time_list.setAdapter(time_adapter);
			// Checking must follow setAdapter so the position exists in the list.
			time_list.setItemChecked(select_item, true);
			time_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick (AdapterView<?> adapter, View targetView, int position, long arg3) {
					// Only records the choice; nothing is sent until OK.
					select_item = position;
					Vibration();
					time_adapter.notifyDataSetChanged();
				}
			});

			// bottom area

			RelativeLayout bottom_area = (RelativeLayout) sleep_dialog.findViewById(R.id.bottom_area);
			TextView text_ok = (TextView) sleep_dialog.findViewById(R.id.text_ok);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(sv.Default_font);
			
			TextView text_cancel = (TextView) sleep_dialog.findViewById(R.id.text_cancel);
			text_cancel.setText(DIALOG_BUTTON_CANCEL[locale_index]);
			text_cancel.setTypeface(sv.Default_font);
			
			Button bt_ok= (Button)sleep_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Inverse of the table above, e.g. position 10 gives 120 minutes.
					switch(select_item) {
					case 0:
						max_time = 0;
						break;
					case 1:
						max_time = 10;
						break;
					case 2:
						max_time = 20;
						break;
					case 3:
						max_time = 30;
						break;
					case 4:
						max_time = 40;
						break;
					case 5:
						max_time = 50;
						break;
					case 6:
						max_time = 60;
						break;
					case 7:
						max_time = 70;
						break;
					case 8:
						max_time = 80;
						break;
					case 9:
						max_time = 90;
						break;
					case 10:
						max_time = 120;
						break;
					case 11:
						max_time = 150;
						break;
					case 12:
						max_time = 180;
						break;
					}
					byte[] buffer = new byte[2];
					if (max_time == 0) {
						buffer[0] = 0;
						buffer[1] = 0;
						sv.timer_show = false;
					}
					else {
						buffer[0] = 1;
						// The minutes fit one byte only as an unsigned value: 180 casts to -76,
						// bit pattern 0xB4.
						buffer[1] = (byte)max_time;
						sv.timer_show = true;						
					}
					// sleep timer command with (enabled, minutes) payload
					SendMessage(13, 20, 2, buffer);
					Vibration();
					// Dismissing runs the listener below, so Dismiss_Dialog is reached on OK,
					// Cancel and back alike.
					sleep_dialog.dismiss();
				}
			});
			

			Button bt_cancel= (Button)sleep_dialog.findViewById(R.id.bt_cancel);
			bt_cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Leaves max_time as it was; the next opening recomputes select_item from it
					// while Dialog_Data_init is true.
					Vibration();
					sleep_dialog.dismiss();
				}
			});
			
			sleep_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					Dismiss_Dialog();
				}
			});
			
			// Every size is a design pixel value scaled by sv.ratio_value, e.g. 453 at ratio 1.5
			// becomes 679. Only the background size, its drawable and the list height (475 vs 270)
			// differ between the two branches; any value other than 1 takes the landscape layout.
			if (screen_orientation == 1) { // portrait
				background.setLayoutParams(new FrameLayout.LayoutParams((int) (453 * sv.ratio_value), (int) (652 * sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_08);
				// title
				linear_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (92 * sv.ratio_value));
				linear_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(linear_param);
				linear_param = new LinearLayout.LayoutParams((int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
				linear_param.topMargin = (int) (35 * sv.ratio_value);
				title_img.setLayoutParams(linear_param);
				linear_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				linear_param.setMargins((int) (10 * sv.ratio_value), (int) (40 * sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (34 * sv.ratio_value));
				title.setLayoutParams(linear_param);
				// The negative top padding pulls the title text up by 7 scaled pixels.
				title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);
				// The divider stays 1 pixel high at every scale.
				linear_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 1);
				linear_param.setMargins((int) (25 * sv.ratio_value), 0, (int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(linear_param);
	
				// body
				linear_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, (int) (475 * sv.ratio_value));
				linear_param.setMargins((int) (33 * sv.ratio_value), 0, (int) (36 * sv.ratio_value), 0);
				time_list.setLayoutParams(linear_param);
			
				// bottom area
				linear_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, (int) (49 * sv.ratio_value));
				linear_param.setMargins((int) (25 * sv.ratio_value), (int) (8 * sv.ratio_value), (int) (26 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(linear_param);
				linear_param = new LinearLayout.LayoutParams((int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				linear_param.gravity = Gravity.CENTER_VERTICAL;
				text_ok.setLayoutParams(linear_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26 * sv.ratio_value));
				linear_param = new LinearLayout.LayoutParams((int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				linear_param.gravity = Gravity.CENTER_VERTICAL;
				linear_param.leftMargin = (int) (6 * sv.ratio_value);
				text_cancel.setLayoutParams(linear_param);
				text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26 * sv.ratio_value));
				linear_param = new LinearLayout.LayoutParams((int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				linear_param.gravity = Gravity.CENTER_VERTICAL;
				bt_ok.setLayoutParams(linear_param);
				linear_param = new LinearLayout.LayoutParams((int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				linear_param.gravity = Gravity.CENTER_VERTICAL;
				linear_param.leftMargin = (int) (6 * sv.ratio_value);
				bt_cancel.setLayoutParams(linear_param);
			} else { // landscape
				background.setLayoutParams(new FrameLayout.LayoutParams((int) (452 * sv.ratio_value), (int) (442 * sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_01_ls);
				// title
				linear_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (92 * sv.ratio_value));
				linear_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(linear_param);
				linear_param = new LinearLayout.LayoutParams((int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
				linear_param.topMargin = (int) (35 * sv.ratio_value);
				title_img.setLayoutParams(linear_param);
				linear_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				linear_param.setMargins((int) (10 * sv.ratio_value), (int) (40 * sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (34 * sv.ratio_value));
				title.setLayoutParams(linear_param);
				title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);
				linear_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 1);
				linear_param.setMargins((int) (25 * sv.ratio_value), 0, (int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(linear_param);
	
				// body
				linear_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, (int) (270 * sv.ratio_value));
				linear_param.setMargins((int) (33 * sv.ratio_value), 0, (int) (36 * sv.ratio_value), 0);
				time_list.setLayoutParams(linear_param);
			
				// bottom area
				linear_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, (int) (49 * sv.ratio_value));
				linear_param.setMargins((int) (25 * sv.ratio_value), (int) (8 * sv.ratio_value), (int) (26 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(linear_param);
				linear_param = new LinearLayout.LayoutParams((int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				linear_param.gravity = Gravity.CENTER_VERTICAL;
				text_ok.setLayoutParams(linear_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26 * sv.ratio_value));
				linear_param = new LinearLayout.LayoutParams((int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				linear_param.gravity = Gravity.CENTER_VERTICAL;
				linear_param.leftMargin = (int) (6 * sv.ratio_value);
				text_cancel.setLayoutParams(linear_param);
				text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26 * sv.ratio_value));
				linear_param = new LinearLayout.LayoutParams((int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				linear_param.gravity = Gravity.CENTER_VERTICAL;
				bt_ok.setLayoutParams(linear_param);
				linear_param = new LinearLayout.LayoutParams((int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				linear_param.gravity = Gravity.CENTER_VERTICAL;
				linear_param.leftMargin = (int) (6 * sv.ratio_value);
				bt_cancel.setLayoutParams(linear_param);
			}
		}
	}

	private void Rec_Dialog() {
		// Cleared so a stale sleep-timer position is not taken as a source choice.
		select_item = -1;
		final CharSequence[] rec_item = {"SD", "USB1", "USB2"};
		AlertDialog.Builder rec_dialog = new AlertDialog.Builder(MainControll.this);
		rec_dialog.setTitle(DIALOG_TITLE_SELECT_MODE[locale_index])
		.setSingleChoiceItems(rec_item, 0, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				select_item = which;
			}
		})
		.setPositiveButton(DIALOG_BUTTON_OK[locale_index], new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Only sets the shared record flag; the chosen source is left in select_item.
				MainView.rec_state = true;
			}
		}).show();
	}
	

	/**
	 * Builds and shows the media mode dialog. It lists only the sources flagged in sv.xMedia,
	 * pre-checks the current one, and sends the chosen mode when OK is pressed.
	 */
	private void Media_Mode_Dialog() {
		// Only one instance can be open. A call while it is showing does nothing.
		if (mode_dialog == null || !mode_dialog.isShowing()) {
			mode_dialog = new AlertDialog.Builder(MainControll.this).create();
			mode_dialog.show();
			// The custom layout is set after show(), so it replaces the window content the
			// AlertDialog installs when shown.
			mode_dialog.setContentView(R.layout.mode_dialog);
			
			// save current showed dialog id
			Showing_Dialog_Index++;
			// This pushes id 5 onto the showing-dialog stack. The index is incremented before the
			// store, so slot 0 stays unused and at most 9 entries fit in the 10-slot array.
			Showing_Dialog_ID[Showing_Dialog_Index] = DIALOG_ID_MEDIA_MODE_DIALOG;

			/* find the resource */
			final LinearLayout background = (LinearLayout) mode_dialog
					.findViewById(R.id.mode_dialog);

			final LinearLayout title_area = (LinearLayout) mode_dialog
					.findViewById(R.id.title_area);
			final ImageView title_img = (ImageView) mode_dialog.findViewById(R.id.dialog_icon);
			final TextView title = (TextView) mode_dialog.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_SELECT_FUNCTION[locale_index]);
			title.setTypeface(sv.Default_font);
			final LinearLayout title_line = (LinearLayout) mode_dialog
					.findViewById(R.id.title_line);
			final ListView list = (ListView) mode_dialog.findViewById(R.id.mode_list);
			
			String total_item_list[] = getResources().getStringArray(R.array.Media_Mode_List);
			
			show_item_list.clear();
			// This assumes both Media_Mode_List and sv.xMedia hold at least 10 entries in the same
			// order. The visible list keeps that order.
			for(i=0;i<10;i++){
				if(sv.xMedia[i]){
					show_item_list.add(total_item_list[i]);
				}
			}
			
			// When the flag is false, select_item is kept from the previous pass. The flag is then
			// reset, so the next opening recomputes the selection.
			if(Dialog_Data_init){
				// The value -1 means no item is checked. It stays -1 if media_state matches no
				// visible source, and OK then sends nothing.
				select_item = -1;		
				for(i=0;i<show_item_list.size();i++){
					// Matching uses the raw names, before USB1/USB2 and AUX1/AUX2 are collapsed
					// below. Moving the collapse above this loop would leave those sources
					// unmatched.
					if (show_item_list.get(i).equals("CD")) {
						if (sv.media_state == 0)
							select_item = i;
					} else if (show_item_list.get(i).equals("AUX1")) {
						if (sv.media_state == 5)
							select_item = i;
					} else if (show_item_list.get(i).equals("AUX2")) {
						if (sv.media_state == 6)
							select_item = i;
					} else if (show_item_list.get(i).equals("PORTABLE")) {
						if (sv.media_state == 4)
							select_item = i;
					} else if (show_item_list.get(i).equals("IPOD")) {
						if (sv.media_state == 3)
							select_item = i;
					} else if (show_item_list.get(i).equals("TAPE")) {
						if (sv.media_state == 7)
							select_item = i;
					} else if (show_item_list.get(i).equals("USB1")) {
						if (sv.media_state == 1)
							select_item = i;
					} else if (show_item_list.get(i).equals("USB2")) {
						if (sv.media_state == 2)
							select_item = i;
					} else if (show_item_list.get(i).equals("SD")) {
						if (sv.media_state == 8)
							select_item = i;
					} else if (show_item_list.get(i).equals("AIRPLAY")) {
						if (sv.media_state == 9)
							select_item = i;
					}
				}
			}			
			else{
				Dialog_Data_init = true;
			}
			// The pair is collapsed only when at most one of its two sources is present. When both
			// are present, they stay listed separately.
			if (!sv.xMedia[1] || !sv.xMedia[2]) { // one usb mode setting
				// replace usb1/usb2 to USB
				for (i = 0; i < show_item_list.size(); i++) {
					if (show_item_list.get(i).equals("USB1") || show_item_list.get(i).equals("USB2")) {
						// Removing and re-adding at the same index keeps the list size and order.
						// This keeps select_item pointing at the same entry.
						show_item_list.remove(i);
						show_item_list.add(i, "USB");
					}
				}
			}
			if (!sv.xMedia[5] || !sv.xMedia[6]) { // one aux mode setting
				// replace aux1/aux2 to AUX
				for (i = 0; i < show_item_list.size(); i++) {
					if (show_item_list.get(i).equals("AUX1")
							|| show_item_list.get(i).equals("AUX2")) {
						show_item_list.remove(i);
						show_item_list.add(i, "AUX");
					}
				}
			}
			
			media_mode_adapter = new Dialog_Default_ListAdapter(
					MainControll.this, R.layout.dialog_default_item, show_item_list);

			list.setAdapter(media_mode_adapter);
			list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			list.setItemChecked(select_item, true);

			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapter, View view,
						int position, long id) {
					// A click only records the position. The command is sent when OK is pressed.
					select_item = position;
					Vibration();
					media_mode_adapter.notifyDataSetChanged();
				}
			});
			final RelativeLayout bottom_area = (RelativeLayout) mode_dialog
					.findViewById(R.id.bottom_area);
			final TextView bt_text = (TextView) mode_dialog.findViewById(R.id.bt_text);
			bt_text.setText(DIALOG_BUTTON_OK[locale_index]);
			bt_text.setTypeface(sv.Default_font);
			final Button bt_ok = (Button) mode_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// This guards the -1 "nothing selected" case and any stale position.
					if (select_item < 0 || select_item >= show_item_list.size()) {
						// nothing is selected
					} else if (show_item_list.get(select_item).equals("CD")) {
						SendMessage(0, 1, 0x10);
					} else if (show_item_list.get(select_item).equals("AUX1")) {
						SendMessage(0, 1, 0x50);
					} else if (show_item_list.get(select_item).equals("AUX2")) {
						SendMessage(0, 1, 0x51);
					} else if (show_item_list.get(select_item).equals("PORTABLE")) {
						SendMessage(0, 1, 0x60);
					} else if (show_item_list.get(select_item).equals("IPOD")) {
						SendMessage(0, 1, 0x20);
					} else if (show_item_list.get(select_item).equals("TAPE")) {
						SendMessage(0, 1, 0x70);
					} else if (show_item_list.get(select_item).equals("USB1")) {
						SendMessage(0, 1, 0x40);
					} else if (show_item_list.get(select_item).equals("USB2")) {
						SendMessage(0, 1, 0x41);
					} else if (show_item_list.get(select_item).equals("SD")) {
						SendMessage(0, 1, 0x30);
					} else if (show_item_list.get(select_item).equals("USB")) {
						// A collapsed "USB" entry maps to whichever of USB1/USB2 is available,
						// preferring USB1. Since the collapse only happens when both are not
						// present, at most one branch applies.
						if (sv.xMedia[1]) {
							SendMessage(0, 1, 0x40);
						} else if(sv.xMedia[2]) {
							SendMessage(0, 1, 0x41);
						}
					} else if (show_item_list.get(select_item).equals("AUX")) {
						// A collapsed "AUX" entry follows the same rule, preferring AUX1.
						if (sv.xMedia[5]) {
							SendMessage(0, 1, 0x50);
						} else if(sv.xMedia[6]) {
							SendMessage(0, 1, 0x51);
						}
					} else if (show_item_list.get(select_item).equals("AIRPLAY")) {
						SendMessage(0, 1, 0x90);
					}
					Vibration();
					// Dismissing runs the dismiss listener below, so pressing OK and any other
					// close both pass through Dismiss_Dialog.
					mode_dialog.dismiss();
				}
			});

			mode_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					Dismiss_Dialog();
				}
			});
			// All sizes are design pixels scaled by sv.ratio_value and truncated by the int cast.
			// For example, a ratio of 1.5 gives a width of 453 * 1.5 = 679.5, so 679 px.
			// Orientation 1 differs only in background height (380 vs 313), background image and
			// list height (202 vs 136).
			if (screen_orientation == 1) {
				background.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (453.0 * sv.ratio_value), (int) (380.0 * sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_02);

				// title area
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (92.0 * sv.ratio_value));
				area_param.leftMargin = (int) (44.0 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45.0 * sv.ratio_value),
						(int) (45.0 * sv.ratio_value));
				icon_param.topMargin = (int) (35.0 * sv.ratio_value);

				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10.0 * sv.ratio_value),
						(int) (40.0 * sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (34.0 * sv.ratio_value));
				title.setLayoutParams(title_param);
				// The negative top padding lifts the title text by 7 scaled px.
				title.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);
				// The divider is 1 raw pixel high and is not scaled.
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25.0 * sv.ratio_value), 0,
						(int) (26.0 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				// body area
				LinearLayout.LayoutParams body_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (202.0 * sv.ratio_value));
				body_area_param.setMargins((int) (45.0 * sv.ratio_value), 0,
						(int) (46.0 * sv.ratio_value), 0);
				list.setLayoutParams(body_area_param);

				// bottom bg
				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				bottom_area_param.setMargins((int) (25.0 * sv.ratio_value),
						(int) (8.0 * sv.ratio_value),
						(int) (26.0 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_area_param);

				// Ok button
				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_text.setLayoutParams(text_ok_param);
				bt_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26.0 * sv.ratio_value));

				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int) (198.0 * sv.ratio_value),
						(int) (49.0 * sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			} else {
				// background
				background.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (453.0 * sv.ratio_value), (int) (313.0 * sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_04);

				// title area
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (92.0 * sv.ratio_value));
				area_param.leftMargin = (int) (44.0 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45.0 * sv.ratio_value),
						(int) (45.0 * sv.ratio_value));
				icon_param.topMargin = (int) (35.0 * sv.ratio_value);

				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10.0 * sv.ratio_value),
						(int) (40.0 * sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (34.0 * sv.ratio_value));
				title.setLayoutParams(title_param);
				title.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25.0 * sv.ratio_value), 0,
						(int) (26.0 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				// body area
				LinearLayout.LayoutParams body_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (136.0 * sv.ratio_value));
				body_area_param.setMargins((int) (45.0 * sv.ratio_value), 0,
						(int) (46.0 * sv.ratio_value), 0);
				list.setLayoutParams(body_area_param);

				// bottom bg
				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				bottom_area_param.setMargins((int) (25.0 * sv.ratio_value),
						(int) (8.0 * sv.ratio_value),
						(int) (26.0 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_area_param);

				// Ok button
				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_text.setLayoutParams(text_ok_param);
				bt_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26.0 * sv.ratio_value));

				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int) (198.0 * sv.ratio_value),
						(int) (49.0 * sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			}
		}
	}

	/*--------------------------------------------------------------------------------------------------
	 * Dialog Create function
	 * -------------------------------------------------------------------------------------------------*/
	private void Radio_Mode_Dialog() {
		// Reopening while the dialog is already showing is ignored, so only one mode dialog exists
		// at a time.
		if (mode_dialog == null || !mode_dialog.isShowing()) {
			mode_dialog = new AlertDialog.Builder(MainControll.this).create();
			// show() must come before setContentView(): AlertDialog builds its own layout when
			// first shown, which would replace content set earlier.
			mode_dialog.show();
			mode_dialog.setContentView(R.layout.mode_dialog);
			// Records this dialog's id 6 on the open-dialog stack; the pre-increment leaves slot 0
			// unused.
			Showing_Dialog_ID[++Showing_Dialog_Index] = DIALOG_ID_RADIO_MODE_DIALOG;

			LinearLayout background = (LinearLayout) mode_dialog.findViewById(R.id.mode_dialog);

			LinearLayout title_area = (LinearLayout) mode_dialog.findViewById(R.id.title_area);
			ImageView title_img = (ImageView) mode_dialog.findViewById(R.id.dialog_icon);
			TextView title = (TextView) mode_dialog.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_SELECT_MODE[locale_index]);
			title.setTypeface(sv.Default_font);
			LinearLayout title_line = (LinearLayout) mode_dialog.findViewById(R.id.title_line);

			ListView list = (ListView) mode_dialog.findViewById(R.id.mode_list);

			String total_item_list[] = getResources().getStringArray(R.array.Radio_Mode_List);
			show_item_list.clear();
			// Only the first three array entries are offered, each only if its MainView.xRadio
			// flag is set, so a list position need not equal the array index. For example, with
			// flags {false, true, true}, array entry 1 appears at position 0.
			for (i = 0; i < 3; i++) {
				if (MainView.xRadio[i]) {
					show_item_list.add(total_item_list[i]);
				}
			}

			// A fresh open preselects the row matching the current radio state. Otherwise the
			// previous select_item is kept for this one open, and the flag is reset so the next
			// open preselects again.
			if (Dialog_Data_init) {
				// Stays -1 when no listed mode matches the state, leaving no row checked.
				select_item = -1;
				for (i = 0; i < show_item_list.size(); i++) {
					// FM matches radio_state 0 and DAB matches radio_state 2; any other label is
					// never preselected.
					if (show_item_list.get(i).equals("FM")) {
						if (MainView.radio_state == 0) {
							select_item = i;
						}
					} else if (show_item_list.get(i).equals("DAB")) {
						if (MainView.radio_state == 2) {
							select_item = i;
						}
					}
				}
			} else {
				Dialog_Data_init = true;
			}

			radio_mode_adapter = new Dialog_Default_ListAdapter(MainControll.this, R.layout.dialog_default_item,
					show_item_list);
			list.setAdapter(radio_mode_adapter);
			list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			list.setItemChecked(select_item, true);

			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
					// A tap only records the choice; nothing is sent until OK is pressed.
					select_item = position;
					Vibration();
					radio_mode_adapter.notifyDataSetChanged();
				}

			});

			RelativeLayout bottom_area = (RelativeLayout) mode_dialog.findViewById(R.id.bottom_area);

			TextView bt_text = (TextView) mode_dialog.findViewById(R.id.bt_text);
			bt_text.setText(DIALOG_BUTTON_OK[locale_index]);

			bt_text.setTypeface(sv.Default_font);
			Button bt_ok = (Button) mode_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					// Nothing may be selected when the current radio state matches no listed mode
					if (select_item >= 0 && select_item < show_item_list.size()) {
						// Matches by label rather than position because filtering shifts
						// positions. FM sends 0x81, DAB sends 0x83, and any other label sends
						// nothing but still closes the dialog.
						if (show_item_list.get(select_item).equals("FM")) {
							SendMessage(0, 1, 0x81);
						} else if (show_item_list.get(select_item).equals("DAB")) {
							SendMessage(0, 1, 0x83);
						}
					}
					Vibration();
					mode_dialog.dismiss();
				}
			});

			// Runs on every close, whether from OK, back or an outside touch, so Dismiss_Dialog is
			// called once per dialog.
			mode_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				public void onDismiss(DialogInterface arg0) {
					Dismiss_Dialog();
				}
			});

			// The two branches differ only in background image and height (380 vs 313) and list
			// height (202 vs 136). All other sizes are the same design pixels scaled by
			// sv.ratio_value and truncated, e.g. 453 * 1.5 = 679.5 becomes 679.
			if (screen_orientation == 1) {
				background.setLayoutParams(new FrameLayout.LayoutParams((int) (453.0 * sv.ratio_value),
						(int) (380.0 * sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_02);

				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, (int) (92.0 * sv.ratio_value));
				area_param.leftMargin = (int) (44.0 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int) (45.0 * sv.ratio_value),
						(int) (45.0 * sv.ratio_value));
				icon_param.topMargin = (int) (35.0 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10.0 * sv.ratio_value), (int) (40.0 * sv.ratio_value), 0, 0);
				// Text size is given in raw pixels so it scales with the layout ratio rather than
				// the system font setting.
				title.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (int) (33.0 * sv.ratio_value));
				title.setLayoutParams(title_param);
				title.setText(DIALOG_TITLE_SELECT_MODE[locale_index]);
				// Negative top padding pulls the title text up by 7 scaled pixels.
				title.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25.0 * sv.ratio_value), 0, (int) (26.0 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				LinearLayout.LayoutParams body_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, (int) (202.0 * sv.ratio_value));
				body_area_param.setMargins((int) (45.0 * sv.ratio_value), 0, (int) (46.0 * sv.ratio_value), 0);
				list.setLayoutParams(body_area_param);

				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				bottom_area_param.setMargins((int) (25.0 * sv.ratio_value), (int) (8.0 * sv.ratio_value),
						(int) (26.0 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_area_param);

				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_text.setLayoutParams(text_ok_param);
				bt_text.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (int) (26.0 * sv.ratio_value));

				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int) (198.0 * sv.ratio_value), (int) (49.0 * sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			} else {
				background.setLayoutParams(new FrameLayout.LayoutParams((int) (453.0 * sv.ratio_value),
						(int) (313.0 * sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_04);

				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, (int) (92.0 * sv.ratio_value));
				area_param.leftMargin = (int) (44.0 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int) (45.0 * sv.ratio_value),
						(int) (45.0 * sv.ratio_value));
				icon_param.topMargin = (int) (35.0 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10.0 * sv.ratio_value), (int) (40.0 * sv.ratio_value), 0, 0);
				title.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (int) (33.0 * sv.ratio_value));
				title.setLayoutParams(title_param);
				title.setText(DIALOG_TITLE_SELECT_MODE[locale_index]);
				title.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25.0 * sv.ratio_value), 0, (int) (26.0 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				LinearLayout.LayoutParams body_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, (int) (136.0 * sv.ratio_value));
				body_area_param.setMargins((int) (45.0 * sv.ratio_value), 0, (int) (46.0 * sv.ratio_value), 0);
				list.setLayoutParams(body_area_param);

				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				bottom_area_param.setMargins((int) (25.0 * sv.ratio_value), (int) (8.0 * sv.ratio_value),
						(int) (26.0 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_area_param);

				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_text.setLayoutParams(text_ok_param);
				bt_text.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (int) (26.0 * sv.ratio_value));

				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int) (198.0 * sv.ratio_value), (int) (49.0 * sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			}
		}
	}
    
    /**
     * Shows the connection-failure dialog with Retry and Cancel. Nothing happens while this dialog
     * is already showing, so repeated failures never stack copies. Any open connecting dialog is
     * closed first.
     */
    private void Connect_Fail_Dialog(){
		if (connect_fail_dialog == null || !connect_fail_dialog.isShowing()){
			if (connect_dialog != null && connect_dialog.isShowing()) connect_dialog.dismiss();
			connect_fail_dialog = new AlertDialog.Builder(this).create();
			// show() comes before setContentView so the custom layout replaces the default
			// AlertDialog content; the findViewById lookups below depend on that layout being in
			// place.
			connect_fail_dialog.show();
			connect_fail_dialog.setContentView(R.layout.connect_fail_dialog);
			
			// The index is incremented before the write, so slot 0 is never filled. The 10-slot
			// array therefore holds at most 9 entries, and a tenth increment throws. 3 is the ID
			// recorded for this dialog.
			Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = DIALOG_ID_CONNECT_FAIL_DIALOG;
			
			LinearLayout background = (LinearLayout) connect_fail_dialog.findViewById(R.id.connect_fail_dialog);	
			LinearLayout title_area = (LinearLayout) connect_fail_dialog.findViewById(R.id.title_area);	
			ImageView title_img = (ImageView) connect_fail_dialog.findViewById(R.id.dialog_icon);
			TextView title = (TextView) connect_fail_dialog.findViewById(R.id.title);	
			title.setText(DIALOG_TITLE_CONNECT_DEVICE[locale_index]);	
			title.setTypeface(sv.Default_font);	
			LinearLayout title_line = (LinearLayout) connect_fail_dialog.findViewById(R.id.title_line);	
			
			LinearLayout body_area = (LinearLayout) connect_fail_dialog.findViewById(R.id.body_area);	
			TextView text1 = (TextView) connect_fail_dialog.findViewById(R.id.text1);
			text1.setText(DIALOG_BODY_CONNECT1[locale_index]);		
			text1.setTypeface(sv.Default_font);	
			TextView text2 = (TextView) connect_fail_dialog.findViewById(R.id.text2);
			text2.setText(DIALOG_BODY_CONNECT2[locale_index]);		
			text2.setTypeface(sv.Default_font);	
			TextView text3 = (TextView) connect_fail_dialog.findViewById(R.id.text3);
			text3.setText(DIALOG_BODY_CONNECT3[locale_index]);		
			text3.setTypeface(sv.Default_font);	
			
			RelativeLayout bottom_area = (RelativeLayout) connect_fail_dialog.findViewById(R.id.bottom_area);	
			
			
			TextView retry_text = (TextView) connect_fail_dialog.findViewById(R.id.text_retry);	
			retry_text.setText(DIALOG_BUTTON_RETRY[locale_index]);	
			retry_text.setTypeface(sv.Default_font);
			TextView cancel_text = (TextView) connect_fail_dialog.findViewById(R.id.text_cancel);
			cancel_text.setText(DIALOG_BUTTON_CANCEL[locale_index]);	
			cancel_text.setTypeface(sv.Default_font);
			
			Button bt_retry = (Button) connect_fail_dialog.findViewById(R.id.bt_retry);
			bt_retry.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The controller is created on first Retry if none exists yet.
					if (AudioConService == null) AudioConService = new AudioController(MainControll.this, mHandler, sv);
					
					BluetoothDevice device = null;
					// Without a paired list, Retry always targets the first stored address, so
					// DEVICE_ADDRESS must not be empty here.
					if (paired_list == null){
						if (D) Log.i(TAG,"paired_list == null");
						device = mBluetoothAdapter.getRemoteDevice(DEVICE_ADDRESS.get(0));
					}
					else{
						if (AudioConService.connect_try_dialog == CONNECT_DIVICE_DIALOG){
							if (D) Log.i(TAG,"DEVICE_ADDRESS.size(): " + DEVICE_ADDRESS.size());
							if (D) Log.i(TAG,"paired_list.getCheckedItemPosition(): " + paired_list.getCheckedItemPosition());
							if (D) Log.i(TAG,"last_selected_device_index: " + last_selected_device_index);
							
							device = mBluetoothAdapter.getRemoteDevice(DEVICE_ADDRESS.get(last_selected_device_index));
						}
						else if (AudioConService.connect_try_dialog == CONNECT_DIALOG){
							if (D) Log.i(TAG,"DEVICE_ADDRESS.size(): " + DEVICE_ADDRESS.size());
							if (D) Log.i(TAG,"paired_list.getCheckedItemPosition()-1: " + (paired_list.getCheckedItemPosition()-1));
							if (D) Log.i(TAG,"last_selected_device_index - 1: " + (last_selected_device_index-1));
							
							device = mBluetoothAdapter.getRemoteDevice(DEVICE_ADDRESS.get(last_selected_device_index - 1));
						}
					}
					AudioConService.connect(device);
					
					// Set before the connecting dialog opens so other code sees a connection
					// attempt in progress.
					connecting_state = true;
					if (D) Log.i(TAG,"Set connecting_state = false In [Connect_Fail_Dialog]");
					Vibration();
					connect_fail_dialog.dismiss();
					// The 50 ms delay lets this dialog's dismissal, and the dismiss listener that
					// Dialog delivers through a posted message, finish before the connecting
					// dialog opens.
					new CountDownTimer(50, 50) {
					     public void onTick(long millisUntilFinished) {}
					     public void onFinish() {
					    	 Connecting_Dialog();
					     }
					  }.start();
					
				}
			});
			
			Button bt_cancel = (Button) connect_fail_dialog.findViewById(R.id.bt_cancel);
			bt_cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Vibration();
					connect_fail_dialog.dismiss();
					// The Cancel message depends on the try mode: 5 for mode 0, 20 for mode 1. Any
					// other mode sends nothing.
					if (AudioConService.connect_try_dialog == CONNECT_DIVICE_DIALOG){
						Message msgs = mHandler.obtainMessage(MESSAGE_SEARCH_DIALOG);
						mHandler.sendMessage(msgs);
					}
					else if (AudioConService.connect_try_dialog == CONNECT_DIALOG){
						Message msgs = mHandler.obtainMessage(MESSAGE_CONNECT_DIALOG);
						mHandler.sendMessage(msgs);
					}				
				}
			});
			
			// Every way of closing (Retry, Cancel, back) goes through Dismiss_Dialog.
			connect_fail_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {		
				@Override
				public void onDismiss(DialogInterface dialog) {
					Dismiss_Dialog();		
				}
			});
			
			// Sizes are design pixels scaled by sv.ratio_value and truncated by the int cast, e.g.
			// 453 * 0.75 = 339.75 becomes 339. Orientation 1 uses a taller background (515 vs 442)
			// and body (340 vs 269). Every other value takes the second branch.
			if (screen_orientation == 1) {
				background.setLayoutParams(new FrameLayout.LayoutParams((int)(453 * sv.ratio_value), (int)(515 * sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_01);
				LinearLayout.LayoutParams iconparam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(92 * sv.ratio_value));
				iconparam.leftMargin = (int)(44 * sv.ratio_value);
				title_area.setLayoutParams(iconparam);
				LinearLayout.LayoutParams label_icon = new LinearLayout.LayoutParams((int)(45 * sv.ratio_value), (int)(45 * sv.ratio_value));
				label_icon.topMargin = (int)(35 * sv.ratio_value);
				title_img.setLayoutParams(label_icon);
				LinearLayout.LayoutParams labelparam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				labelparam.setMargins((int)(10 * sv.ratio_value), (int)(40 * sv.ratio_value), 0, 0);
				// Unit 0 is a raw-pixel text size, so the already-scaled value is used as is, with
				// no further density scaling.
				title.setTextSize(0, (int)(33 * sv.ratio_value));
				title.setLayoutParams(labelparam);
				// The negative top padding pulls the text up by 7 scaled pixels.
				title.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);
				
				
				// The divider is 1 pixel tall at every scale; it is not multiplied by ratio_value.
				LinearLayout.LayoutParams line = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line.setMargins((int)(25 * sv.ratio_value), 0, (int)(26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line);
				
				
				LinearLayout.LayoutParams body_area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(340 * sv.ratio_value));
				body_area_param.setMargins((int)(40 * sv.ratio_value), 0, (int)(40 * sv.ratio_value), 0);
				body_area.setLayoutParams(body_area_param);
				
				LinearLayout.LayoutParams text_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				text_param.topMargin = (int)(96 * sv.ratio_value);
				text_param.gravity = Gravity.CENTER;
				text1.setLayoutParams(text_param);
				text1.setTextSize(0, (int)(28 * sv.ratio_value));
				text1.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);
				
				LinearLayout.LayoutParams text_param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				text_param2.topMargin = (int)(21 * sv.ratio_value);
				text_param2.gravity = Gravity.CENTER;
				text2.setLayoutParams(text_param2);
				text2.setTextSize(0, (int)(28 * sv.ratio_value));
				text2.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);
				
				LinearLayout.LayoutParams text_param3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				text_param3.topMargin = (int)(21 * sv.ratio_value);
				text_param3.gravity = Gravity.CENTER;
				text3.setLayoutParams(text_param3);
				text3.setTextSize(0, (int)(28 * sv.ratio_value));
				text3.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);
				
				LinearLayout.LayoutParams button_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				button_param.setMargins((int)(25 * sv.ratio_value), (int)(8 * sv.ratio_value), (int)(26 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(button_param);
				
				retry_text.setLayoutParams(new LinearLayout.LayoutParams((int)(198 * sv.ratio_value), (int)(49 * sv.ratio_value)));
				retry_text.setTextSize(0, (int)(25 * sv.ratio_value));
				
				LinearLayout.LayoutParams button_param2 = new LinearLayout.LayoutParams((int)(198 * sv.ratio_value), (int)(49 * sv.ratio_value));
				button_param2.leftMargin = (int)(6 * sv.ratio_value);
				cancel_text.setLayoutParams(button_param2);
				cancel_text.setTextSize(0, (int)(25 * sv.ratio_value));
				
				
				bt_retry.setLayoutParams(new LinearLayout.LayoutParams((int)(198 * sv.ratio_value), (int)(49 * sv.ratio_value)));
				LinearLayout.LayoutParams button_param3 = new LinearLayout.LayoutParams((int)(198 * sv.ratio_value), (int)(49 * sv.ratio_value));
				button_param3.leftMargin = (int)(6 * sv.ratio_value);
				bt_cancel.setLayoutParams(button_param3);
			}
			else{
				background.setLayoutParams(new FrameLayout.LayoutParams((int)(452 * sv.ratio_value), (int)(442 * sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_01_ls);
				LinearLayout.LayoutParams iconparam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(92 * sv.ratio_value));
				iconparam.leftMargin = (int)(44 * sv.ratio_value);
				title_area.setLayoutParams(iconparam);
				LinearLayout.LayoutParams label_icon = new LinearLayout.LayoutParams((int)(45 * sv.ratio_value), (int)(45 * sv.ratio_value));
				label_icon.topMargin = (int)(35 * sv.ratio_value);
				title_img.setLayoutParams(label_icon);
				LinearLayout.LayoutParams labelparam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				labelparam.setMargins((int)(10 * sv.ratio_value), (int)(40 * sv.ratio_value), 0, 0);
				title.setTextSize(0, (int)(33 * sv.ratio_value));
				title.setLayoutParams(labelparam);
				title.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);
				
				
				LinearLayout.LayoutParams line = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line.setMargins((int)(25 * sv.ratio_value), 0, (int)(26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line);
				
				
				LinearLayout.LayoutParams body_area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(269 * sv.ratio_value));
				body_area_param.setMargins((int)(25 * sv.ratio_value), 0, (int)(24 * sv.ratio_value), 0);
				body_area.setLayoutParams(body_area_param);
				
				LinearLayout.LayoutParams text_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				text_param.topMargin = (int)(69 * sv.ratio_value);
				text_param.gravity = Gravity.CENTER;
				text1.setLayoutParams(text_param);
				text1.setTextSize(0, (int)(28 * sv.ratio_value));
				text1.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);
				
				LinearLayout.LayoutParams text_param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				text_param2.topMargin = (int)(32 * sv.ratio_value);
				text_param2.gravity = Gravity.CENTER;
				text2.setLayoutParams(text_param2);
				text2.setTextSize(0, (int)(28 * sv.ratio_value));
				text2.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);
				
				LinearLayout.LayoutParams text_param3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				text_param3.topMargin = (int)(12 * sv.ratio_value);
				text_param3.gravity = Gravity.CENTER;
				text3.setLayoutParams(text_param3);
				text3.setTextSize(0, (int)(28 * sv.ratio_value));
				text3.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);
				
				LinearLayout.LayoutParams button_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				button_param.setMargins((int)(25 * sv.ratio_value), (int)(8 * sv.ratio_value), (int)(24 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(button_param);
				
				retry_text.setLayoutParams(new LinearLayout.LayoutParams((int)(198 * sv.ratio_value), (int)(49 * sv.ratio_value)));
				retry_text.setTextSize(0, (int)(25 * sv.ratio_value));
				
				LinearLayout.LayoutParams button_param2 = new LinearLayout.LayoutParams((int)(198 * sv.ratio_value), (int)(49 * sv.ratio_value));
				button_param2.leftMargin = (int)(7 * sv.ratio_value);
				cancel_text.setLayoutParams(button_param2);
				cancel_text.setTextSize(0, (int)(25 * sv.ratio_value));
				
				
				bt_retry.setLayoutParams(new LinearLayout.LayoutParams((int)(198 * sv.ratio_value), (int)(49 * sv.ratio_value)));
				LinearLayout.LayoutParams button_param3 = new LinearLayout.LayoutParams((int)(198 * sv.ratio_value), (int)(49 * sv.ratio_value));
				button_param3.leftMargin = (int)(7 * sv.ratio_value);
				bt_cancel.setLayoutParams(button_param3);
			}	
		}
    }

	private void Search_Dialog() {
		
		// A new dialog is built only when none is on screen, so repeated calls while it is open do
		// nothing.
		if(search_dialog == null || search_dialog.isShowing() == false) {
			
			// The connect dialog is closed first so the two dialogs never appear together.
			if(connect_dialog != null && connect_dialog.isShowing() == true)
				connect_dialog.dismiss();
			
			search_dialog = (new AlertDialog.Builder(this)).create();
			// The content view is set after show() because an AlertDialog installs its own layout
			// when first shown, which would replace one set earlier. The findViewById calls below
			// only work after this line.
			search_dialog.show();
			search_dialog.setContentView(R.layout.search_dialog);
			
			// The index is raised before the write, so slot 0 is never filled and this dialog is
			// recorded as ID 4 in the next slot.
			Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = DIALOG_ID_SEARCH_DIALOG;
			
			LinearLayout background = (LinearLayout) search_dialog.findViewById(R.id.search_dialog);
			LinearLayout title_area = (LinearLayout) search_dialog.findViewById(R.id.title_area);
			ImageView title_img = (ImageView) search_dialog.findViewById(R.id.dialog_icon);
			TextView title = (TextView) search_dialog.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_CONNECT_DEVICE[locale_index]);
			title.setTypeface(sv.Default_font);
			
			scan_progress = (ProgressBar) search_dialog.findViewById(R.id.scan_progress);
			scan_progress.setVisibility(View.VISIBLE);
			
			LinearLayout title_line = (LinearLayout) search_dialog.findViewById(R.id.title_line);
			
			paired_list = (ListView) search_dialog.findViewById(R.id.search_list);
			
			// When the flag is false, the previous list and selection are kept for this one
			// opening, and the flag is reset so the next opening rebuilds them.
			if(Dialog_Data_init == true) {
				paired_item.clear();
				for(int i = 0; i < paired_device_count; i++) 
					paired_item.add(DEVICE_NAME.get(i));
				// -1 means no row is chosen, and OK ignores taps until a row is picked.
				device_select_item = -1;
			}
			else 
				Dialog_Data_init = true;
				
			paired_list_adapter = new Search_Dialog_ListAdapter (MainControll.this, R.layout.dialog_default_item, paired_item);
			paired_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			paired_list.setAdapter(paired_list_adapter);
			paired_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        	public void onItemClick(AdapterView<?> parent, View v, int position, long arg3) {
	        		
	        		// Rows are added in the same order as DEVICE_NAME and DEVICE_ADDRESS, so this
	        		// position also indexes DEVICE_ADDRESS when OK is pressed.
	        		device_select_item = position;
	        		
	        		Vibration();
	        		paired_list_adapter.notifyDataSetChanged();
	        	}
			});
			
			RelativeLayout bottom_area = (RelativeLayout) search_dialog.findViewById(R.id.bottom_area);
			
			TextView text_rescan = (TextView) search_dialog.findViewById(R.id.text_rescan);
			text_rescan.setText(DIALOG_BUTTON_RESCAN[locale_index]);
			text_rescan.setTypeface(sv.Default_font);
			
			TextView text_ok = (TextView) search_dialog.findViewById(R.id.text_ok);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(sv.Default_font);
			
			TextView text_cancel = (TextView) search_dialog.findViewById(R.id.text_cancel);
			text_cancel.setText(DIALOG_BUTTON_CANCEL[locale_index]);
			text_cancel.setTypeface(sv.Default_font);
			
			Button bt_rescan = (Button) search_dialog.findViewById(R.id.bt_rescan);
			bt_rescan.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {

					// Further rescan taps are ignored until the pending timer's onFinish clears
					// key_lock.
					if (key_lock == false) {

						if (mBluetoothAdapter.isDiscovering()) {
							mBluetoothAdapter.cancelDiscovery();
						}

						// Rebuild the paired "LG " device list after a short delay, then restart discovery
						new CountDownTimer(100, 100) {

							public void onTick(long millisUntilFinished) {
							}

							public void onFinish() {

								paired_list_adapter.notifyDataSetChanged();

								// The count is reset together with the cleared lists so it always
								// equals DEVICE_NAME's size.
								paired_device_count = 0;

								if (AudioConService == null) {

									AudioConService = new AudioController(
											MainControll.this, mHandler, sv);
								}

								// These lists are public static and shared across the class, so
								// clearing them empties them for every reader until the loop
								// refills them.
								DEVICE_ADDRESS.clear();
								DEVICE_NAME.clear();

								Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();

								if (pairedDevices.size() > 0) {

									for (BluetoothDevice device : pairedDevices) {
										
										// The null and length checks keep substring from throwing
										// on short names. The prefix includes the space, so "LG
										// Speaker" matches but "LGX" does not.
										if(device.getName() != null && device.getName().length() >= 3) {
											if (device.getName().substring(0, 3).equals("LG ")) {
												
												DEVICE_ADDRESS.add(device.getAddress());
												DEVICE_NAME.add(device.getName());
												
												paired_device_count++;
											}
										}
									}
								}

								paired_item.clear();
								// The selection is reset because old positions no longer match the
								// rebuilt list.
								device_select_item = -1;

								for (int i = 0; i < paired_device_count; i++)
									paired_item.add(DEVICE_NAME.get(i));

								// A new adapter is stored in the field, so the item click
								// handler's notifyDataSetChanged reaches this list rather than the
								// old one.
								paired_list_adapter = new Search_Dialog_ListAdapter(
										MainControll.this,
										R.layout.dialog_default_item,
										paired_item);
								paired_list.setAdapter(paired_list_adapter);

								if(D) Log.i(TAG, "In SearchDialog, startDiscovery()");
								
								// Discovery restarts only after the list is rebuilt and any
								// earlier discovery has been cancelled.
								mBluetoothAdapter.startDiscovery();
								
								scan_progress.setVisibility(View.VISIBLE);
								key_lock = false;

							}
						}.start();
						
						// This is set right after start() and before onFinish can run, because
						// onFinish is delivered later on this same thread. So the lock is always
						// taken before it is released.
						key_lock = true;
					}

					Vibration();
				}
			});
			
			Button bt_ok = (Button) search_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					
					if(device_select_item > -1) {
						
						if (AudioConService == null) {
							AudioConService = new AudioController(MainControll.this, mHandler, sv);
						}

						// Discovery is stopped before connecting because an active scan slows
						// Bluetooth connections.
						if (mBluetoothAdapter.isDiscovering()) {
							mBluetoothAdapter.cancelDiscovery();
						}

						BluetoothDevice device = mBluetoothAdapter.getRemoteDevice( DEVICE_ADDRESS.get(device_select_item));
						AudioConService.connect(device);
						connecting_state = true;
						if(D) Log.i(TAG, "Set connecting_state = true In [Search_Dialog]");
						AudioConService.connect_try_dialog = CONNECT_DIVICE_DIALOG;
						
						// This keeps the index of the device a connection was last attempted with.
						last_selected_device_index = device_select_item;
						
						// Dismissing fires the dismiss listener below, which also stops discovery
						// and calls Dismiss_Dialog.
						search_dialog.dismiss();

						// The 50 ms delay lets this dialog finish closing before Connecting_Dialog
						// builds the next one.
						new CountDownTimer(50, 50) {

							public void onTick(long millisUntilFinished) {
							}

							public void onFinish() {
								Connecting_Dialog();
							}
						}.start();
					}
					
					Vibration();
				}
			});
			
			Button bt_cancel = (Button) search_dialog.findViewById(R.id.bt_cancel);
			bt_cancel.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {

					if (mBluetoothAdapter.isDiscovering()) {
						mBluetoothAdapter.cancelDiscovery();
					}

					search_dialog.dismiss();

					Vibration();
				}
			});
			
			// Every close path, including OK, Cancel, the back key and outside touches, passes
			// through here, so discovery never outlives the dialog.
			search_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				public void onDismiss(DialogInterface dialog) {
					
					if (mBluetoothAdapter.isDiscovering()) 
						mBluetoothAdapter.cancelDiscovery();
					
					Dismiss_Dialog();
				}
			});
			
			// Orientation 1 uses popup_bg_01 with a 339-unit list. Other values use the _ls
			// background with a 270-unit list. All sizes are scaled by sv.ratio_value and
			// truncated by the int cast: at a ratio of 1.5, the width 453 becomes 679 px.
			if (screen_orientation == 1) {

				background.setLayoutParams(new FrameLayout.LayoutParams(
						(int)(453 * sv.ratio_value), (int)(515 * sv.ratio_value)));
				
				background
						.setBackgroundResource(R.drawable.popup_bg_01);
		
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, (int)(92 * sv.ratio_value));
				area_param.leftMargin = (int)(44 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int)(45 * sv.ratio_value), (int)(45 * sv.ratio_value));
				icon_param.topMargin = (int)(35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(10 * sv.ratio_value), (int)(40 * sv.ratio_value), 0, 0);
				// Text sizes are in raw pixels so they follow ratio_value alone and not the user's
				// font scale.
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(33 * sv.ratio_value));
				title.setLayoutParams(title_param);
				// The negative top padding lifts the title text by 7 scaled units.
				title.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams prograss_param = new LinearLayout.LayoutParams(
						(int)(45 * sv.ratio_value), (int)(45 * sv.ratio_value));
				prograss_param.setMargins((int)(30 * sv.ratio_value), (int)(35 * sv.ratio_value), 0, 0);
				
				scan_progress.setLayoutParams(prograss_param);

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int)(25 * sv.ratio_value), 0, (int)(26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				LinearLayout.LayoutParams list_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, (int)(339 * sv.ratio_value));
				list_param.setMargins((int)(33 * sv.ratio_value), 0, (int)(36 * sv.ratio_value), 0);
				paired_list.setLayoutParams(list_param);
				
				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				bottom_area_param.setMargins((int)(25 * sv.ratio_value), (int)(8 * sv.ratio_value), (int)(26 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_area_param);
				
				text_rescan.setLayoutParams(new LinearLayout.LayoutParams(
						(int)(130 * sv.ratio_value), (int)(49 * sv.ratio_value)));
				text_rescan.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(25 * sv.ratio_value));
				
				LinearLayout.LayoutParams text_ok_param = new LinearLayout.LayoutParams(
						(int)(130 * sv.ratio_value), (int)(49 * sv.ratio_value));
				text_ok_param.setMargins((int)(6 * sv.ratio_value), 0, (int)(6 * sv.ratio_value), 0);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(25 * sv.ratio_value));
				
				text_cancel.setLayoutParams(new LinearLayout.LayoutParams(
						(int)(130 * sv.ratio_value), (int)(49 * sv.ratio_value)));
				text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(25 * sv.ratio_value));
				
				bt_rescan.setLayoutParams(new LinearLayout.LayoutParams(
						(int)(130 * sv.ratio_value), (int)(49 * sv.ratio_value)));
				
				LinearLayout.LayoutParams bt_ok_param = new LinearLayout.LayoutParams(
						(int)(130 * sv.ratio_value),(int)(49 * sv.ratio_value));
				bt_ok_param.setMargins((int)(6 * sv.ratio_value), 0, (int)(6 * sv.ratio_value), 0);
				bt_ok.setLayoutParams(bt_ok_param);
				
				bt_cancel.setLayoutParams(new LinearLayout.LayoutParams(
						(int)(130 * sv.ratio_value), (int)(49 * sv.ratio_value)));

			} 
			
			else {

				// At a ratio of 1.0 this dialog measures 452 x 442 px, against 453 x 515 px in the
				// other branch.
				background.setLayoutParams(new FrameLayout.LayoutParams(
						(int)(452 * sv.ratio_value), (int)(442 * sv.ratio_value)));
				
				background
						.setBackgroundResource(R.drawable.popup_bg_01_ls);
		
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, (int)(92 * sv.ratio_value));
				area_param.leftMargin = (int)(45 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int)(45 * sv.ratio_value), (int)(45 * sv.ratio_value));
				icon_param.topMargin = (int)(35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(10 * sv.ratio_value), (int)(42 * sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(33 * sv.ratio_value));
				title.setLayoutParams(title_param);
				title.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams prograss_param = new LinearLayout.LayoutParams(
						(int)(45 * sv.ratio_value), (int)(45 * sv.ratio_value));
				prograss_param.setMargins((int)(30 * sv.ratio_value), (int)(35 * sv.ratio_value), 0, 0);
				
				scan_progress.setLayoutParams(prograss_param);

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int)(25 * sv.ratio_value), 0, (int)(25 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				LinearLayout.LayoutParams list_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, (int)(270 * sv.ratio_value));
				list_param.setMargins((int)(44 * sv.ratio_value), 0, (int)(44 * sv.ratio_value), 0);
				paired_list.setLayoutParams(list_param);
				
				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				bottom_area_param.setMargins((int)(25 * sv.ratio_value), (int)(8 * sv.ratio_value), (int)(25 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_area_param);
				
				text_rescan.setLayoutParams(new LinearLayout.LayoutParams(
						(int)(130 * sv.ratio_value), (int)(49 * sv.ratio_value)));
				text_rescan.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(25 * sv.ratio_value));
				
				LinearLayout.LayoutParams text_ok_param = new LinearLayout.LayoutParams(
						(int)(130 * sv.ratio_value), (int)(49 * sv.ratio_value));
				text_ok_param.setMargins((int)(6 * sv.ratio_value), 0, (int)(6 * sv.ratio_value), 0);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(25 * sv.ratio_value));
				
				text_cancel.setLayoutParams(new LinearLayout.LayoutParams(
						(int)(130 * sv.ratio_value), (int)(49 * sv.ratio_value)));
				text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(25 * sv.ratio_value));
				
				bt_rescan.setLayoutParams(new LinearLayout.LayoutParams(
						(int)(130 * sv.ratio_value), (int)(49 * sv.ratio_value)));
				
				LinearLayout.LayoutParams bt_ok_param = new LinearLayout.LayoutParams(
						(int)(130 * sv.ratio_value),(int)(49 * sv.ratio_value));
				bt_ok_param.setMargins((int)(6 * sv.ratio_value), 0, (int)(6 * sv.ratio_value), 0);
				bt_ok.setLayoutParams(bt_ok_param);
				
				bt_cancel.setLayoutParams(new LinearLayout.LayoutParams(
						(int)(130 * sv.ratio_value), (int)(49 * sv.ratio_value)));

			}
		}
	}

	/**
	 * Builds and shows the connect dialog. It does nothing if one is already showing, so repeated
	 * calls never stack a second copy.
	 */
	private void Connect_Dialog()
	{
		if(D) Log.i(TAG, "Test Connect_Dialog() is called");
		if(connect_dialog == null || !connect_dialog.isShowing())
		{
		    AlertDialog.Builder connect_builder = new AlertDialog.Builder(this);
		    connect_dialog = connect_builder.create();
		    connect_dialog.show();
		    // setContentView comes after show(), because AlertDialog installs its own layout when
		    // first shown and would replace content set earlier.
		    connect_dialog.setContentView(R.layout.connect_dialog);
		    Showing_Dialog_Index++;
			// ID 1 marks this dialog on the stack.
			Showing_Dialog_ID[Showing_Dialog_Index] = DIALOG_ID_CONNECT_DIALOG;
		    
		    LinearLayout background = (LinearLayout) connect_dialog.findViewById(R.id.connect_dialog);
		    LinearLayout title_area = (LinearLayout) connect_dialog.findViewById(R.id.title_area);
		    ImageView title_img = (ImageView) connect_dialog.findViewById(R.id.dialog_icon);
		    TextView title = (TextView) connect_dialog.findViewById(R.id.title);

		    title.setText(DIALOG_TITLE_CONNECT[locale_index]);
		    title.setTypeface(sv.Default_font);
		    
		    scan_progress = (ProgressBar) connect_dialog.findViewById(R.id.scan_progress);
		    scan_progress.setVisibility(View.GONE);

		    LinearLayout title_line = (LinearLayout) connect_dialog.findViewById(R.id.title_line);
		    paired_list = (ListView) connect_dialog.findViewById(R.id.body_list);
		    
		    // Row 0 is always the disconnect entry, and device i sits at row i + 1. If no address
		    // matches the connected one, row 0 stays checked.
		    if(Dialog_Data_init)
		    {
			    paired_item.clear();
			    paired_item.add(STRING_DISCONNECT[locale_index]);
			    select_item = 0;
			    for(int i = 0; i < paired_device_count; i++)
			    {
			    	paired_item.add(DEVICE_NAME.get(i));
			    	if(mConnectedDeviceAddress.equals(DEVICE_ADDRESS.get(i))) select_item = i + 1;
			    }
		    }
		    else Dialog_Data_init = true;
		    
		    paired_list_adapter = new Connect_Dialog_ListAdapter(this, R.layout.dialog_default_item, paired_item);
		    paired_list_adapter.notifyDataSetChanged();
		    paired_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		    paired_list.setAdapter(paired_list_adapter);
		    paired_list.setItemChecked(select_item, true);
		    paired_list.setOnItemClickListener(new ListView.OnItemClickListener()
			{
				@Override
				public void onItemClick(AdapterView<?> adapter, View view, int position, long arg3)
				{
					// Only the click is recorded here. The connection change waits for OK, which
					// reads the checked row from the list itself.
					select_item = position;
					Vibration();
					paired_list_adapter.notifyDataSetChanged();
				}
			});
		    
		    RelativeLayout bottom_area = (RelativeLayout) connect_dialog.findViewById(R.id.bottom_area);
		    TextView text_scan = (TextView) connect_dialog.findViewById(R.id.text_scan);
		    text_scan.setText(DIALOG_BUTTON_SCAN[locale_index]);
		    text_scan.setTypeface(sv.Default_font);
		    connect_dialog_text_ok = (TextView) connect_dialog.findViewById(R.id.text_ok);
		    connect_dialog_text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
		    connect_dialog_text_ok.setTypeface(sv.Default_font);
		    
		    Button bt_scan = (Button) connect_dialog.findViewById(R.id.bt_scan);
		    bt_scan.setOnClickListener(new View.OnClickListener() 
			{
				public void onClick(View v) 
				{
					Vibration();
					// With the adapter off, the user is asked to enable it and no scan starts.
					if(!mBluetoothAdapter.isEnabled())
					{
						Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
					  	startActivity(enableIntent);
					}
					else
					{
						// key_lock is set just after the timer starts and cleared in onFinish.
						// Taps in that 100 ms window start no second timer.
						if(!key_lock)
						{
							if(mBluetoothAdapter.isDiscovering()) mBluetoothAdapter.cancelDiscovery();
							// One-shot 100 ms delay. onFinish runs once, after discovery
							// cancellation has been requested.
							new CountDownTimer(100, 100)
							{
								@Override
								public void onTick(long millisUntilFinished)
								{}
				
								@Override
								public void onFinish()
								{
									paired_list_adapter.notifyDataSetChanged();
									paired_device_count = 0;
									
									if(AudioConService == null) AudioConService = new AudioController(MainControll.this, mHandler, sv);
									
									// The shared lists are emptied before refilling so indices
									// stay aligned with paired_device_count.
									DEVICE_ADDRESS.clear();
									DEVICE_NAME.clear();
									Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
				
									if (pairedDevices.size() > 0) 
									{
										// Loop through paired devices 
										for (BluetoothDevice device : pairedDevices)
										{
											if(device.getName() != null)
											{
												// Only bonded devices whose name starts with "LG "
												// are kept. "LG SH5" is kept, while "LG" and "LGX"
												// are skipped. The length test keeps substring from
												// throwing on names shorter than 3 characters.
												if(device.getName().length() >= 3 && device.getName().substring(0, 3).equals("LG ")) 
												{
													DEVICE_ADDRESS.add(device.getAddress());
													DEVICE_NAME.add(device.getName());
													paired_device_count++;
												}
											}
										}
									}
									// Rebuilds rows in the same layout as the dialog setup:
									// disconnect first, then the devices in list order.
									paired_item.clear();
									paired_item.add(STRING_DISCONNECT[locale_index]);
									for(int i = 0; i < paired_device_count; i++) paired_item.add(DEVICE_NAME.get(i));
									paired_list_adapter = new Connect_Dialog_ListAdapter(MainControll.this, R.layout.dialog_default_item, paired_item);
									paired_list.setAdapter(paired_list_adapter);
									paired_list.setItemChecked(select_item, true);
				
									// Discovery starts only after the list is rebuilt from bonded
									// devices. The progress bar shows that a scan is running.
									mBluetoothAdapter.startDiscovery();
									scan_progress.setVisibility(View.VISIBLE);
									key_lock = false;
								}
				
							}.start();
							key_lock = true;
						}
					}
				}
			});
		    
		    connect_dialog_bt_ok = (Button) connect_dialog.findViewById(R.id.bt_ok);
			if(connecting_state)
			{
				connect_dialog_bt_ok.setEnabled(false);
				connect_dialog_text_ok.setTextColor(Color.rgb(177, 177, 177));
			}
			else
			{
				connect_dialog_bt_ok.setEnabled(true);
				connect_dialog_text_ok.setTextColor(Color.BLACK);
			}
			connect_dialog_bt_ok.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					Vibration();
					// Dismissing first triggers the dismiss listener, which cancels any discovery
					// and calls Dismiss_Dialog before the selection is acted on.
					connect_dialog.dismiss();
					if(!mBluetoothAdapter.isEnabled())
					{
						Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);  
					    startActivity(enableIntent);  
					}
					else
					{
						select_item = paired_list.getCheckedItemPosition();
						if(D) Log.i(TAG, "Test getCheckedItemPosition: " + select_item);
						// Row 0 means disconnect. The connected thread is cancelled and the name
						// and address reset on a 100 ms timer, after
						// Bluetooth_Profile_Management(0, 0) has been called.
						if(select_item == 0)
						{
							//Disconnect
							if(D) Log.i(TAG, "BT Disconnection selected");
							Bluetooth_Profile_Management(0, 0);
							new CountDownTimer(100, 100)
							{
								@Override
								public void onTick(long millisUntilFinished) {}
								@Override
								public void onFinish()
								{
									if(AudioConService != null && AudioConService.mConnectedThread != null)
									{
										AudioConService.mConnectedThread.cancel();
										AudioConService.mConnectedThread = null;
									}
									sv.Device_Name = STRING_NOT_CONNECTED[locale_index];
									mConnectedDeviceAddress = "";
								}
							}.start();
						}
						else
						{
							if(AudioConService == null) AudioConService = new AudioController(MainControll.this, mHandler, sv);
							if(!connecting_state)
							{
								if(D) Log.i(TAG, "mConnectedDeviceAddress: " + mConnectedDeviceAddress);
								if(D) Log.i(TAG, "DEVICE_ADDRESS: " + DEVICE_ADDRESS);
								if(D) Log.i(TAG, "paired_list: " + paired_list);
								// Row n maps to DEVICE_ADDRESS index n - 1. Picking the device
								// already connected only shows a toast.
								if(mConnectedDeviceAddress.equals(DEVICE_ADDRESS.get(paired_list.getCheckedItemPosition() - 1)))
								{
									Toast.makeText(getApplicationContext(), "connect device address of same", Toast.LENGTH_SHORT).show();
								}
								else
								{
									// Discovery is cancelled before connecting, since a running
									// scan is well known to slow connection attempts.
									if(mBluetoothAdapter.isDiscovering()) mBluetoothAdapter.cancelDiscovery();
									if(D) Log.i(TAG, "rescan address value" + (paired_list.getCheckedItemPosition() - 1));
									for(i = 0; i < DEVICE_ADDRESS.size(); i++)  if(D) Log.i(TAG, "i = " + DEVICE_ADDRESS.get(i));
									BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(DEVICE_ADDRESS.get(paired_list.getCheckedItemPosition() - 1));
									// An existing connection is handed to
									// Bluetooth_Profile_Management(0, 0) before the new connect
									// starts.
									if(AudioConService.mConnectedThread != null) Bluetooth_Profile_Management(0, 0);
									AudioConService.connect(device);
									AudioConService.connect_try_dialog = CONNECT_DIALOG;
									last_selected_device_index = select_item;
									// Set before Connecting_Dialog is shown. A dialog opened
									// meanwhile shows OK disabled.
									connecting_state = true;
									// Connecting_Dialog runs from a one-shot 50 ms timer rather
									// than directly inside this click handler.
									new CountDownTimer(50, 50)
									{
										@Override
										public void onTick(long millisUntilFinished) {}
										@Override
										public void onFinish()
										{
											Connecting_Dialog();
										}
									}.start();
									if(D) Log.i(TAG, "Set connecting_state = true In [Connect_Dialog]");
								}
							}
						}
					}
				}
			});
		    connect_dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
			{
				public void onDismiss(DialogInterface dialog)
				{
					if(mBluetoothAdapter.isDiscovering()) mBluetoothAdapter.cancelDiscovery();
					Dismiss_Dialog();
				}
			});
		    
		    // Orientation 1 uses popup_bg_02 and the other values use the _ls background. Every
		    // size is a base value scaled by sv.ratio_value and truncated to int. For example,
		    // ratio 1.5 gives 453 * 1.5 = 679.5, stored as 679.
		    if(screen_orientation == 1)
			{
				//Background
				background.setLayoutParams(new FrameLayout.LayoutParams((int)(453 * sv.ratio_value), (int)(380 * sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_02);
			    
				//Title_Area
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(92 * sv.ratio_value));
				area_param.leftMargin = (int)(44 * sv.ratio_value);
				title_area.setLayoutParams(area_param);
				
				//Title_Icon
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45 * sv.ratio_value), (int)(45 * sv.ratio_value));
				icon_param.topMargin = (int)(35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);
				
				//Title_Text
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(10 * sv.ratio_value), (int)(40 * sv.ratio_value), 0, 0);
				// Unit 0 is raw pixels, so the scaled value is used as is with no further density
				// scaling.
				title.setTextSize(0, (int)(34 * sv.ratio_value));
				title.setLayoutParams(title_param);
				// The negative top padding of -7 scaled pixels pulls the title text up inside its
				// margin box.
				title.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);
				
				//scan_progress
				LinearLayout.LayoutParams prograss_param = new LinearLayout.LayoutParams((int)(45 * sv.ratio_value), (int)(45 * sv.ratio_value));
				prograss_param.setMargins((int)(110 * sv.ratio_value), (int)(35 * sv.ratio_value), 0, 0);
				scan_progress.setLayoutParams(prograss_param);
				
				//title_line
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int)(25 * sv.ratio_value), 0, (int)(26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);
				
				//body_list
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(202 * sv.ratio_value));
				body_param.setMargins((int)(45 * sv.ratio_value), 0, (int)(46 * sv.ratio_value), 0);
				paired_list.setLayoutParams(body_param);
				
				//bottom_area
				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(49 * sv.ratio_value));
				bottom_area_param.setMargins((int)(25 * sv.ratio_value), (int)(8 * sv.ratio_value), (int)(26 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_area_param);
				
				//text_scan
				LinearLayout.LayoutParams text_scan_param = new LinearLayout.LayoutParams((int)(198 * sv.ratio_value), (int)(49 * sv.ratio_value));
				text_scan_param.gravity = Gravity.CENTER_VERTICAL;
				text_scan.setLayoutParams(text_scan_param);
				text_scan.setTextSize(0, (int)(25 * sv.ratio_value));
				
				//text_ok
				LinearLayout.LayoutParams text_ok_param = new LinearLayout.LayoutParams((int)(198 * sv.ratio_value), (int)(49 * sv.ratio_value));
				text_ok_param.gravity = Gravity.CENTER_VERTICAL;
				text_ok_param.leftMargin = (int)(6 * sv.ratio_value);
				connect_dialog_text_ok.setLayoutParams(text_ok_param);
				connect_dialog_text_ok.setTextSize(0, (int)(25 * sv.ratio_value));
				
				//bt_scan
				LinearLayout.LayoutParams bt_scan_param = new LinearLayout.LayoutParams((int)(198 * sv.ratio_value), (int)(49 * sv.ratio_value));
				bt_scan_param.gravity = Gravity.CENTER_VERTICAL;
				bt_scan.setLayoutParams(bt_scan_param);
				
				//bt_ok
				LinearLayout.LayoutParams bt_ok_param = new LinearLayout.LayoutParams((int)(198 * sv.ratio_value), (int)(49 * sv.ratio_value));
				bt_ok_param.gravity = Gravity.CENTER_VERTICAL;
				bt_ok_param.leftMargin = (int)(6 * sv.ratio_value);
				connect_dialog_bt_ok.setLayoutParams(bt_ok_param);
			}
			else
			{
				//Background
				background.setLayoutParams(new FrameLayout.LayoutParams((int)(452 * sv.ratio_value), (int)(381 * sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_02_ls);
			    
				//Title_Area
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(92 * sv.ratio_value));
				area_param.leftMargin = (int)(44 * sv.ratio_value);
				title_area.setLayoutParams(area_param);
				
				//Title_Icon
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45 * sv.ratio_value), (int)(45 * sv.ratio_value));
				icon_param.topMargin = (int)(35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);
				
				//Title_Text
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(10 * sv.ratio_value), (int)(40 * sv.ratio_value), 0, 0);
				title.setTextSize(0, (int)(34 * sv.ratio_value));
				title.setLayoutParams(title_param);
				title.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);
				
				//scan_progress
				LinearLayout.LayoutParams prograss_param = new LinearLayout.LayoutParams((int)(45 * sv.ratio_value), (int)(45 * sv.ratio_value));
				prograss_param.setMargins((int)(110 * sv.ratio_value), (int)(35 * sv.ratio_value), 0, 0);
				scan_progress.setLayoutParams(prograss_param);
				
				//title_line
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int)(25 * sv.ratio_value), 0, (int)(26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);
				
				//body_list
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(203 * sv.ratio_value));
				body_param.setMargins((int)(45 * sv.ratio_value), 0, (int)(46 * sv.ratio_value), 0);
				paired_list.setLayoutParams(body_param);
				
				//bottom_area
				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(49 * sv.ratio_value));
				bottom_area_param.setMargins((int)(25 * sv.ratio_value), (int)(8 * sv.ratio_value), (int)(26 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_area_param);
				
				//text_scan
				LinearLayout.LayoutParams text_scan_param = new LinearLayout.LayoutParams((int)(198 * sv.ratio_value), (int)(49 * sv.ratio_value));
				text_scan_param.gravity = Gravity.CENTER_VERTICAL;
				text_scan.setLayoutParams(text_scan_param);
				text_scan.setTextSize(0, (int)(25 * sv.ratio_value));
				
				//text_ok
				LinearLayout.LayoutParams text_ok_param = new LinearLayout.LayoutParams((int)(198 * sv.ratio_value), (int)(49 * sv.ratio_value));
				text_ok_param.gravity = Gravity.CENTER_VERTICAL;
				text_ok_param.leftMargin = (int)(7 * sv.ratio_value);
				connect_dialog_text_ok.setLayoutParams(text_ok_param);
				connect_dialog_text_ok.setTextSize(0, (int)(25 * sv.ratio_value));
				
				//bt_scan
				LinearLayout.LayoutParams bt_scan_param = new LinearLayout.LayoutParams((int)(198 * sv.ratio_value), (int)(49 * sv.ratio_value));
				bt_scan_param.gravity = Gravity.CENTER_VERTICAL;
				bt_scan.setLayoutParams(bt_scan_param);
				
				//bt_ok
				LinearLayout.LayoutParams bt_ok_param = new LinearLayout.LayoutParams((int)(198 * sv.ratio_value), (int)(49 * sv.ratio_value));
				bt_ok_param.gravity = Gravity.CENTER_VERTICAL;
				bt_ok_param.leftMargin = (int)(7 * sv.ratio_value);
				connect_dialog_bt_ok.setLayoutParams(bt_ok_param);
			}
		}
	}
	/**
	 * Shows the single-choice auto-connect dialog. Nothing new is built while one is already
	 * showing, so repeated calls do not stack copies.
	 */
	private void AutoConnect_Dialog() {

		if(autoConnect_dilaog == null || !autoConnect_dilaog.isShowing()) {
			autoConnect_dilaog = new AlertDialog.Builder(this).create();
			// The layout is set only after show(), because an AlertDialog installs its own content
			// when first shown and would replace an earlier setContentView. The findViewById calls
			// below depend on this layout being in place.
			autoConnect_dilaog.show();
			autoConnect_dilaog.setContentView(R.layout.auto_connect_dialog);
			// 28 identifies the auto-connect dialog on the stack of showing dialogs
			Showing_Dialog_ID[++Showing_Dialog_Index] = DIALOG_ID_AUTO_CONNECT_DIALOG;

			
			LinearLayout background = (LinearLayout) autoConnect_dilaog.findViewById(R.id.auto_connect_dialog);
			LinearLayout title_area = (LinearLayout) autoConnect_dilaog.findViewById(R.id.title_area);
			ImageView title_img = (ImageView) autoConnect_dilaog.findViewById(R.id.dialog_icon);
			TextView title = (TextView) autoConnect_dilaog.findViewById(R.id.title);
			title.setText(STRING_AUTO_RUN[locale_index]);
			title.setTypeface(sv.Default_font);
			LinearLayout title_line = (LinearLayout) autoConnect_dilaog.findViewById(R.id.title_line);
			List<String> auto_connect_item = new ArrayList<String>();
			auto_connect_item.add(DIALOG_BODY_AUTO_RUN_OFF[locale_index]);
			auto_connect_item.add(DIALOG_BODY_AUTO_RUN[locale_index]);
			auto_connect_item.add(DIALOG_BODY_AUTO_RUN_ON[locale_index]);
			ListView auto_connect_list = (ListView) autoConnect_dilaog.findViewById(R.id.body_list);
			vibration_adapter = new Dialog_Default_ListAdapter(this, R.layout.dialog_default_item, auto_connect_item);
			// When Dialog_Data_init is true, the choice is read from MainView.AutoConnect_state.
			// When it is false, the choice already held in select_item is kept for this one
			// opening. The flag is then set back so the next opening reads the saved state again.
			if(Dialog_Data_init)
				select_item = MainView.AutoConnect_state;
			else
				Dialog_Data_init = true;
			auto_connect_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			auto_connect_list.setAdapter(vibration_adapter);
			// select_item is a position in the three-item list above, in the order off, auto run,
			// on. Saved values must keep that order.
			auto_connect_list.setItemChecked(select_item, true);
			auto_connect_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapter, View view,
						int position, long arg3) {
					// The choice is held only in select_item until OK is pressed. Cancel or any
					// other dismissal leaves the saved setting unchanged.
					select_item = position;
					Vibration();
					vibration_adapter.notifyDataSetChanged();
				}
			});
			RelativeLayout bottom_area = (RelativeLayout) autoConnect_dilaog.findViewById(R.id.bottom_area);
			TextView text_ok = (TextView) autoConnect_dilaog.findViewById(R.id.text_ok);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(sv.Default_font);
			TextView text_cancel = (TextView) autoConnect_dilaog.findViewById(R.id.text_cancel);
			text_cancel.setText(DIALOG_BUTTON_CANCEL[locale_index]);
			text_cancel.setTypeface(sv.Default_font);
			Button bt_ok = (Button) autoConnect_dilaog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The choice is stored in preferences and in MainView.AutoConnect_state with
					// the same value. postInvalidate then lets MainView redraw from the new state.
					fileinout.putSharedPreference(MainControll.this, "AutoConnect", select_item);
					MainView.AutoConnect_state = select_item;
					Vibration();
					autoConnect_dilaog.dismiss();
					sv.postInvalidate();
				}
			});
			Button bt_cancel = (Button) autoConnect_dilaog.findViewById(R.id.bt_cancel);
			bt_cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Vibration();
					autoConnect_dilaog.dismiss();
				}
			});
		
		    // This runs on every dismissal, whether by OK, Cancel or back. Dismiss_Dialog
		    // therefore runs once for each dialog pushed above with ID 28.
		    autoConnect_dilaog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					Dismiss_Dialog();
				}
			});
			// Every size is a design pixel value scaled by sv.ratio_value and truncated to int. At
			// a ratio of 1.5, the 475 x 380 portrait background becomes 712 x 570. Any orientation
			// other than portrait, including undefined, takes the landscape branch.
			if(screen_orientation == Configuration.ORIENTATION_PORTRAIT) {
				background.setLayoutParams(new FrameLayout.LayoutParams((int)(475.0*sv.ratio_value),(int)(380.0*sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_10);
				
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,(int)(92.0*sv.ratio_value));
				area_param.leftMargin = (int)(40.0 * sv.ratio_value);
				title_area.setLayoutParams(area_param);
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45.0 * sv.ratio_value),(int)(45.0*sv.ratio_value));
				icon_param.topMargin = (int)(35.0*sv.ratio_value);
				title_img.setLayoutParams(icon_param);
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(8.0*sv.ratio_value), (int)(40.0*sv.ratio_value), 0, 0);
				// The size is given in raw pixels so it scales with ratio_value like the layout.
				// The user's font scale does not apply.
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34.0*sv.ratio_value));
				title.setLayoutParams(title_param);
				// The negative top padding lifts the title 7 design pixels to sit level with the
				// icon.
				title.setPadding(0, (int)(-7.0*sv.ratio_value), 0, 0);
				// The divider stays exactly 1 pixel high at every ratio.
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,1);
				line_param.setMargins((int)(25.0*sv.ratio_value), 0, (int)(26.0*sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(int)(202.0 * sv.ratio_value));
				body_param.setMargins((int)(45.0*sv.ratio_value), 0, (int)(46.0*sv.ratio_value), 0);
				auto_connect_list.setLayoutParams(body_param);
				
				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(int)(49.0*sv.ratio_value));
				bottom_area_param.setMargins((int)(26.0*sv.ratio_value), (int)(8.0*sv.ratio_value), (int)(26.0*sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_area_param);
				// The labels and the buttons get the same 198 x 49 size and the same left margins,
				// 7 and 12, so each label lines up with its button.
				LinearLayout.LayoutParams text_ok_param = new LinearLayout.LayoutParams((int)(198.0 *sv.ratio_value), (int)(49.0*sv.ratio_value));
				text_ok_param.gravity = Gravity.CENTER_VERTICAL;
				text_ok_param.leftMargin = (int)(7.0*sv.ratio_value);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(25.0*sv.ratio_value));
				LinearLayout.LayoutParams text_cancel_param = new LinearLayout.LayoutParams((int)(198.0 *sv.ratio_value), (int)(49.0*sv.ratio_value));
				text_cancel_param.gravity = Gravity.CENTER_VERTICAL;
				text_cancel_param.leftMargin = (int)(12.0*sv.ratio_value);
				text_cancel.setLayoutParams(text_cancel_param);
				text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(25.0*sv.ratio_value));
				LinearLayout.LayoutParams bt_ok_param = new LinearLayout.LayoutParams((int)(198.0 *sv.ratio_value), (int)(49.0*sv.ratio_value));
				bt_ok_param.gravity = Gravity.CENTER_VERTICAL;
				bt_ok_param.leftMargin = (int)(7.0*sv.ratio_value);
				bt_ok.setLayoutParams(bt_ok_param);
				LinearLayout.LayoutParams bt_cancel_param = new LinearLayout.LayoutParams((int)(198.0 *sv.ratio_value), (int)(49.0*sv.ratio_value));
				bt_cancel_param.gravity = Gravity.CENTER_VERTICAL;
				bt_cancel_param.leftMargin = (int)(12.0*sv.ratio_value);
				bt_cancel.setLayoutParams(bt_cancel_param);
			}
			else {
				// The landscape layout differs from portrait only in the background size and
				// drawable, the list height (203 instead of 202) and the bottom area's left margin
				// (25 instead of 26).
				background.setLayoutParams(new FrameLayout.LayoutParams((int)(452.0*sv.ratio_value),(int)(381.0*sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_02_ls);
				
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,(int)(92.0*sv.ratio_value));
				area_param.leftMargin = (int)(40.0 * sv.ratio_value);
				title_area.setLayoutParams(area_param);
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45.0 * sv.ratio_value),(int)(45.0*sv.ratio_value));
				icon_param.topMargin = (int)(35.0*sv.ratio_value);
				title_img.setLayoutParams(icon_param);
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(8.0*sv.ratio_value), (int)(40.0*sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34.0*sv.ratio_value));
				title.setLayoutParams(title_param);
				title.setPadding(0, (int)(-7.0*sv.ratio_value), 0, 0);
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,1);
				line_param.setMargins((int)(25.0*sv.ratio_value), 0, (int)(26.0*sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(int)(203.0 * sv.ratio_value));
				body_param.setMargins((int)(45.0*sv.ratio_value), 0, (int)(46.0*sv.ratio_value), 0);
				auto_connect_list.setLayoutParams(body_param);
				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(int)(49.0*sv.ratio_value));
				bottom_area_param.setMargins((int)(25.0*sv.ratio_value), (int)(8.0*sv.ratio_value), (int)(26.0*sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_area_param);
				LinearLayout.LayoutParams text_ok_param = new LinearLayout.LayoutParams((int)(198.0 *sv.ratio_value), (int)(49.0*sv.ratio_value));
				text_ok_param.gravity = Gravity.CENTER_VERTICAL;
				text_ok_param.leftMargin = (int)(7.0*sv.ratio_value);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(25.0*sv.ratio_value));
				LinearLayout.LayoutParams text_cancel_param = new LinearLayout.LayoutParams((int)(198.0 *sv.ratio_value), (int)(49.0*sv.ratio_value));
				text_cancel_param.gravity = Gravity.CENTER_VERTICAL;
				text_cancel_param.leftMargin = (int)(12.0*sv.ratio_value);
				text_cancel.setLayoutParams(text_cancel_param);
				text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(25.0*sv.ratio_value));
				LinearLayout.LayoutParams bt_ok_param = new LinearLayout.LayoutParams((int)(198.0 *sv.ratio_value), (int)(49.0*sv.ratio_value));
				bt_ok_param.gravity = Gravity.CENTER_VERTICAL;
				bt_ok_param.leftMargin = (int)(7.0*sv.ratio_value);
				bt_ok.setLayoutParams(bt_ok_param);
				LinearLayout.LayoutParams bt_cancel_param = new LinearLayout.LayoutParams((int)(198.0 *sv.ratio_value), (int)(49.0*sv.ratio_value));
				bt_cancel_param.gravity = Gravity.CENTER_VERTICAL;
				bt_cancel_param.leftMargin = (int)(12.0*sv.ratio_value);
				bt_cancel.setLayoutParams(bt_cancel_param);
			}
		}
	}

	/*
	 * dab scan dialog Build && Display Function
	 */

	private void Dab_Scan_Dialog() {
		// Rebuilds the dialog only when none is showing, so repeated calls never stack a second
		// copy.
		if (dab_scan_dialog == null || !dab_scan_dialog.isShowing()) {

			if (Dialog_Data_init) {
				// -1 means no row has been picked yet. The OK handler ignores presses until a row
				// is tapped.
				select_item = -1;
			} else
				Dialog_Data_init = true;
			final AlertDialog.Builder dab_scan_builder = new AlertDialog.Builder(
					this);
			dab_scan_dialog = dab_scan_builder.create();
			// show() must come before setContentView. Showing runs the dialog's onCreate, which
			// installs the default alert layout; setting content afterwards replaces it.
			dab_scan_dialog.show();
			dab_scan_dialog.setContentView(R.layout.dab_scan_dialog);
			/* mark Dialog View ID for return */
			Showing_Dialog_Index++;
			// Records this dialog as the newest entry so the dismiss path can find which dialog
			// was on top.
			Showing_Dialog_ID[Showing_Dialog_Index] = DIALOG_ID_DAB_SCAN_DIALOG;

			/* Dialog Component Setting */
			LinearLayout background = (LinearLayout) dab_scan_dialog
					.findViewById(R.id.dab_scan_dialog);
			LinearLayout title_area = (LinearLayout) dab_scan_dialog
					.findViewById(R.id.title_area);
			ImageView title_img = (ImageView) dab_scan_dialog
					.findViewById(R.id.dialog_icon);

			TextView title = (TextView) dab_scan_dialog.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_SCAN[locale_index]);
			title.setTypeface(sv.Default_font);
			LinearLayout title_line = (LinearLayout) dab_scan_dialog
					.findViewById(R.id.title_line);

			final List<String> scan_item = new ArrayList<String>();
			scan_item.add(DIALOG_BODY_SCAN1[locale_index]);
			scan_item.add(DIALOG_BODY_SCAN2[locale_index]);

			final ListView list = (ListView) dab_scan_dialog
					.findViewById(R.id.mode_list);
			scan_adapter = new Dialog_Default_ListAdapter(MainControll.this,
					R.layout.dialog_default_item, scan_item);
			list.setAdapter(scan_adapter);
			// Only one row can be checked. Row 0 starts checked.
			list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			list.setItemChecked(0, true);
			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,
						long id) {
					select_item = position;
					Vibration();
					// Redraws the rows so the new choice is reflected.
					scan_adapter.notifyDataSetChanged();
				}
			});

			RelativeLayout bottom_area = (RelativeLayout) dab_scan_dialog
					.findViewById(R.id.bottom_area);
			TextView text_ok = (TextView) dab_scan_dialog
					.findViewById(R.id.bt_text);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(sv.Default_font);
			Button bt_ok = (Button) dab_scan_dialog.findViewById(R.id.bt_ok);

			bt_ok.setOnClickListener(new Button.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Nothing is sent and the dialog stays open until the user has tapped a row.
					if (select_item > -1) {

						byte buffer[] = new byte[2];
						// Two-byte payload: byte 0 is the operation, byte 1 is the chosen row
						// (0x00 or 0x01). The length argument 2 must match the buffer size.
						buffer[0] = 0x01; // operation

						switch (select_item) {
						case 0:
							buffer[1] = 0x00;
							SendMessage(0x83, 0x3A, 2, buffer);
							break;
						case 1:
							buffer[1] = 0x01;
							SendMessage(0x83, 0x3A, 2, buffer);
							break;
						}
						Vibration();
						dab_scan_dialog.dismiss();
					}
				}
			});

			dab_scan_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					// Runs on every dismissal, whether from OK or back/outside, so the dialog
					// bookkeeping is always unwound.
					Dismiss_Dialog();
				}
			});

			// Both branches are identical except the list height, 135 in portrait and 136 in
			// landscape.
			if (screen_orientation == Configuration.ORIENTATION_PORTRAIT) {
				// Sizes are base pixels times sv.ratio_value, truncated by the int cast. For
				// example, ratio 1.5 gives 453 × 1.5 = 679.5, which becomes 679 px wide.
				background.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (453 * sv.ratio_value),
						(int) (313 * sv.ratio_value)));

				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (92 * sv.ratio_value));
				area_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
				icon_param.topMargin = (int) (35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);
				// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the already-scaled value is used as raw
				// pixels with no further density scaling.
				title.setTextSize(0, (int) (34 * sv.ratio_value));
				title.setLayoutParams(title_param);
				// The negative top padding pulls the title text up by 7 scaled pixels to align it
				// with the icon.
				title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				LinearLayout.LayoutParams list_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (135 * sv.ratio_value));
				list_param.setMargins((int) (45 * sv.ratio_value), 0,
						(int) (46 * sv.ratio_value), 0);
				list.setLayoutParams(list_param);

				LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				bottom_param.setMargins((int) (25 * sv.ratio_value),
						(int) (8 * sv.ratio_value), (int) (26 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_param);

				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(0, (int) (26 * sv.ratio_value));

				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);

			} else {

				background.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (453 * sv.ratio_value),
						(int) (313 * sv.ratio_value)));

				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (92 * sv.ratio_value));
				area_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
				icon_param.topMargin = (int) (35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);
				title.setTextSize(0, (int) (34 * sv.ratio_value));
				title.setLayoutParams(title_param);
				title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				LinearLayout.LayoutParams list_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (136 * sv.ratio_value));
				list_param.setMargins((int) (45 * sv.ratio_value), 0,
						(int) (46 * sv.ratio_value), 0);
				list.setLayoutParams(list_param);

				LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				bottom_param.setMargins((int) (25 * sv.ratio_value),
						(int) (8 * sv.ratio_value), (int) (26 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_param);

				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(0, (int) (26 * sv.ratio_value));

				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);

			}
		}
	}

	/*
	 * USB copy select Dialog Build && Display
	 */
	private void Copy_Select_Dialog() {
		// A null sv gets the same toast and early return, because the code below dereferences sv
		// for fonts and scaling.
		if (null != sv) {
			// USB storage slot must be mounted before copying
			if (MainView.Storage_State[2] < 2) {
				// Message 1 carries its text under the "toast" key. Nothing else happens when the
				// slot state is below 2.
				Message msg = mHandler.obtainMessage(MESSAGE_TOAST);
				Bundle bundle = new Bundle();
				bundle.putString("toast", TOAST_NO_USB[locale_index]);
				msg.setData(bundle);
				mHandler.sendMessage(msg);
				return;
			}
		} else {
			Message msg = mHandler.obtainMessage(MESSAGE_TOAST);
			Bundle bundle = new Bundle();
			bundle.putString("toast", TOAST_NO_USB[locale_index]);
			msg.setData(bundle);
			mHandler.sendMessage(msg);
			return;
		}

		// The storage check runs on every call, even when the dialog is already showing.
		if (copy_select_dialog == null || !copy_select_dialog.isShowing()) {
			final AlertDialog.Builder copy_select_builder = new AlertDialog.Builder(
					this);
			copy_select_dialog = copy_select_builder.create();
			copy_select_dialog.show();
			copy_select_dialog.setContentView(R.layout.copy_dialog);
			/* mark Dialog View ID for return */
			Showing_Dialog_Index++;
			// Marks the copy dialog on the same stack the scan dialog uses.
			Showing_Dialog_ID[Showing_Dialog_Index] = DIALOG_ID_COPY_SELECT_DIALOG;

			/* Dialog Component Setting */

			LinearLayout background = (LinearLayout) copy_select_dialog
					.findViewById(R.id.copy_dialog);
			LinearLayout title_area = (LinearLayout) copy_select_dialog
					.findViewById(R.id.title_area);
			ImageView title_img = (ImageView) copy_select_dialog
					.findViewById(R.id.dialog_icon);

			TextView title = (TextView) copy_select_dialog.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_COPY[locale_index]);
			title.setTypeface(sv.Default_font);
			LinearLayout title_line = (LinearLayout) copy_select_dialog
					.findViewById(R.id.title_line);

			final List<String> copy_item = new ArrayList<String>();
			copy_item.add(DIALOG_BODY_COPY1[locale_index]);
			copy_item.add(DIALOG_BODY_COPY2[locale_index]);
			copy_item.add(DIALOG_BODY_COPY3[locale_index]);

			final ListView copy_list = (ListView) copy_select_dialog
					.findViewById(R.id.copy_list);
			copy_adapter = new Dialog_Default_ListAdapter(MainControll.this,
					R.layout.dialog_default_item, copy_item);
			// Unlike the scan dialog, this dialog defaults to row 0, so OK always has a valid row
			// when the selection is reset.
			copy_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			copy_list.setAdapter(copy_adapter);
			if (Dialog_Data_init) {
				select_item = 0;
			} else
				Dialog_Data_init = true;
			// When Dialog_Data_init was false, this restores the row chosen in the previous
			// opening.
			copy_list.setItemChecked(select_item, true);
			copy_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adptView, View view, int position,
						long id) {
					select_item = position;
					Vibration();
					copy_adapter.notifyDataSetChanged();
				}
			});

			RelativeLayout bottom_area = (RelativeLayout) copy_select_dialog
					.findViewById(R.id.bottom_area);

			TextView text_ok = (TextView) copy_select_dialog.findViewById(R.id.text_ok);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(sv.Default_font);

			Button bt_ok = (Button) copy_select_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new Button.OnClickListener() {
				@Override
				public void onClick(View v) {

					// Rows map to 0x00, 0x01 and 0x03; the third row does not send 0x02. The
					// default case leaves copy_buffer[1] holding whatever was stored last.
					switch (select_item) {
					case 0:
						copy_buffer[1] = 0x00;
						break;
					case 1:
						copy_buffer[1] = 0x01;
						break;
					case 2:
						copy_buffer[1] = 0x03;
						break;
					default:
						if (D)
							Log.i(TAG, "Copy default case: " + select_item);
						break;
					}
					Vibration();
					// copy_buffer[1] is filled before the location dialog opens, so that step sees
					// the current choice.
					Copy_Location_Dialog();
					copy_select_dialog.dismiss();
				}
			});
			copy_select_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					Dismiss_Dialog();
				}
			});

			// Portrait and landscape differ in background size, background drawable and list
			// height (202 against 270). The other measurements match.
			if (screen_orientation == Configuration.ORIENTATION_PORTRAIT) {
				background.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (453 * sv.ratio_value),
						(int) (380 * sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_02);

				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (92 * sv.ratio_value));
				area_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
				icon_param.topMargin = (int) (35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);
				title.setTextSize(0, (int) (34 * sv.ratio_value));
				title.setLayoutParams(title_param);
				title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (202 * sv.ratio_value));
				body_param.setMargins((int) (45 * sv.ratio_value), 0,
						(int) (46 * sv.ratio_value), 0);
				copy_list.setLayoutParams(body_param);

				LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				bottom_param.setMargins((int) (25 * sv.ratio_value),
						(int) (8 * sv.ratio_value), (int) (26 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_param);

				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(0, (int) (26 * sv.ratio_value));

				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);

			} else {
				// The landscape box is taller (442 against 380) to fit the taller list.
				background.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (452 * sv.ratio_value),
						(int) (442 * sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_01_ls);

				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (92 * sv.ratio_value));
				area_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
				icon_param.topMargin = (int) (35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);
				title.setTextSize(0, (int) (34 * sv.ratio_value));
				title.setLayoutParams(title_param);
				title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (270 * sv.ratio_value));
				body_param.setMargins((int) (45 * sv.ratio_value), 0,
						(int) (46 * sv.ratio_value), 0);
				copy_list.setLayoutParams(body_param);

				LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				bottom_param.setMargins((int) (25 * sv.ratio_value),
						(int) (8 * sv.ratio_value), (int) (26 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_param);

				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(0, (int) (26 * sv.ratio_value));

				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);

			}
		}

	}

	private void Copy_Location_Dialog(){
   		// Does nothing while the picker is already on screen, so repeated calls cannot stack
   		// pickers.
   		if(copy_location_dialog == null || copy_location_dialog.isShowing()==false){
			String[] media_item = getResources().getStringArray(R.array.Media_Mode_List);

   			show_item_list.clear();
   			// Candidates are media_item 1, 2 and 8, in that order. The names are later matched
   			// against "USB1", "USB2" and "SD", so the resource array must hold exactly those
   			// strings at these indexes.
   			if (sv.xMedia[1])
   				show_item_list.add(media_item[1]);
   			if (sv.xMedia[2])
   				show_item_list.add(media_item[2]);
   			if (sv.xMedia[8])
   				show_item_list.add(media_item[8]);

   			// With a single destination the command is sent at once, with no picker and no
   			// Storage_State check. With none, nothing happens.
   			if(show_item_list.size()==1){

	   			switch(sv.media_state){
   				case 0:
	   				copy_buffer[2] = 0x10;
	   				break;
   				case 1:
	   				copy_buffer[2] = 0x40;
	   				break;
	   			default:
	   				break;
	   			}

				if(show_item_list.get(0).equals("USB1")){
					copy_buffer[3] = 0x40;
				}
				else if(show_item_list.get(0).equals("USB2")){
					copy_buffer[3] = 0x41;
				}
				else if(show_item_list.get(0).equals("SD")){
					copy_buffer[3] = 0x30;
				}


    			copy_buffer[0] = 0x01;
	    		SendMessage(0, 0x11, 4, copy_buffer);
   			}
   	   		else if(show_item_list.size()>1){

		    	AlertDialog.Builder copy_builder = new AlertDialog.Builder(this);
		    	// setContentView runs after show() because AlertDialog builds its own layout when
		    	// first shown, which would replace a layout set earlier. The findViewById calls
		    	// below rely on this order.
		    	copy_location_dialog = copy_builder.create();
		    	copy_location_dialog.show();
		    	copy_location_dialog.setContentView(R.layout.copy_dialog);

				LinearLayout background = (LinearLayout)copy_location_dialog.findViewById(R.id.copy_dialog);
				LinearLayout title_area = (LinearLayout)copy_location_dialog.findViewById(R.id.title_area);
				ImageView title_img = (ImageView)copy_location_dialog.findViewById(R.id.dialog_icon);
				TextView title = (TextView)copy_location_dialog.findViewById(R.id.title);
				title.setText(DIALOG_TITLE_LOCATION[locale_index]);
				title.setTypeface(sv.Default_font);

				LinearLayout title_line = (LinearLayout)copy_location_dialog.findViewById(R.id.title_line);

				ListView copy_list = (ListView)copy_location_dialog.findViewById(R.id.copy_list);
				// Enable is filled by position before the USB rename below, because the rename
				// removes the "USB1"/"USB2" names that the matching needs. An entry matching no
				// name stays false.
				Enable = new boolean[show_item_list.size()];

				// an entry is selectable only when its storage state is at least 2
				for(i=0;i<show_item_list.size();i++){
					if(show_item_list.get(i).equals("USB1")){
						if(sv.Storage_State[2] >= 2)
							Enable[i] = true;
						else
							Enable[i] = false;
					}
					else if(show_item_list.get(i).equals("USB2")){
						if(sv.Storage_State[3] >= 2)
							Enable[i] = true;
						else
							Enable[i] = false;
					}
					else if(show_item_list.get(i).equals("SD")){
						if(sv.Storage_State[1] >= 2)
							Enable[i] = true;
						else
							Enable[i] = false;
					}
				}

				// with only one USB port present, show it simply as "USB"
				if(sv.xMedia[1] && sv.xMedia[2]){

				}
				else{
			   		for(i=0;i<show_item_list.size();i++){
			   			if(show_item_list.get(i).equals("USB1")|| show_item_list.get(i).equals("USB2")){
			   				// Replaces in place, remove then add at the same index, so positions
			   				// still line up with Enable and the list shown.
			   				show_item_list.remove(i);
			   				show_item_list.add(i, "USB");
			   			}
			   		}
				}


				copy_loc_adapter = new Alert_ListAdapter(this, R.layout.dialog_default_item, show_item_list);
				copy_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
				copy_list.setAdapter(copy_loc_adapter);

				// Each opening starts with the first entry selected, whatever was picked last
				// time.
				select_item = 0;
				copy_list.setItemChecked(select_item, true);

				copy_list.setOnItemClickListener(new AdapterView.OnItemClickListener(){

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						select_item = position;
						Vibration();
						// Redraws the rows so the checked mark follows select_item.
						copy_loc_adapter.notifyDataSetChanged();
					}

				});



				RelativeLayout bottom_area = (RelativeLayout)copy_location_dialog.findViewById(R.id.bottom_area);

				TextView text_ok = (TextView)copy_location_dialog.findViewById(R.id.text_ok);
				text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
				text_ok.setTypeface(sv.Default_font);
				Button bt_ok = (Button)copy_location_dialog.findViewById(R.id.bt_ok);
				bt_ok.setOnClickListener(new View.OnClickListener(){

					@Override
					public void onClick(View v) {
						if(Enable.length > 0){
							// A disabled entry sends nothing, but the tap still vibrates and
							// closes the picker.
							if(Enable[select_item] == true){
								switch(sv.media_state){
								case 0:
									copy_buffer[2] = 0x10;
					   					break;
								case 1:
									copy_buffer[2] = 0x40;
					   				break;
								default:
					   				break;
					   			}

									if(show_item_list.get(select_item).equals("USB1")){
										copy_buffer[3] = 0x40;
									}
									else if(show_item_list.get(select_item).equals("USB2")){
										copy_buffer[3] = 0x41;
									}
									else if(show_item_list.get(select_item).equals("SD")){
										copy_buffer[3] = 0x30;
									}
									else if(show_item_list.get(select_item).equals("USB")){
										// The plain "USB" label exists only when one USB port is
										// present; xMedia[1] is tested first, so it maps back to
										// 0x40 before 0x41.
										if(sv.xMedia[1]){
											copy_buffer[3] = 0x40;
										}
										else if(sv.xMedia[2]){
											copy_buffer[3] = 0x41;
										}
									}


					    			// Byte 1 is never written here and is sent as whatever the
					    			// shared buffer holds.
					    			copy_buffer[0] = 0x01;
									SendMessage(0, 0x11, 4, copy_buffer);

								}
							}

							Vibration();
							copy_location_dialog.dismiss();

					}

				});




				LinearLayout.LayoutParams body_param;
				// Orientation 1 uses popup_bg_02 at 453x380 with a 202-high list. Otherwise
				// popup_bg_01_ls at 452x442 with a 270-high list. All sizes are base units times
				// sv.ratio_value, e.g. 92 at ratio 1.5 gives 138 px.
				if(screen_orientation==1){
					background.setLayoutParams(new FrameLayout.LayoutParams((int)(453*sv.ratio_value), (int)(380*sv.ratio_value)));
					background.setBackgroundResource(R.drawable.popup_bg_02);
					LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(92*sv.ratio_value));
					area_param.leftMargin = (int)(44*sv.ratio_value);
					title_area.setLayoutParams(area_param);

					LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
					icon_param.topMargin = (int)(35*sv.ratio_value);
					title_img.setLayoutParams(icon_param);

					LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					title_param.setMargins((int)(10*sv.ratio_value), (int)(40*sv.ratio_value), 0, 0);
					// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so text sizes are raw pixels scaled by
					// ratio_value, not sp.
					title.setTextSize(0, (int)(34*sv.ratio_value));
					title.setLayoutParams(title_param);
					// Negative top padding pulls the title text up by 7 scaled units.
					title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);

					LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
					line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
					title_line.setLayoutParams(line_param);

					body_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(202*sv.ratio_value));
					body_param.setMargins((int)(45*sv.ratio_value), 0, (int)(46*sv.ratio_value), 0);
					copy_list.setLayoutParams(body_param);

					LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					bottom_param.setMargins((int)(25*sv.ratio_value), (int)(8*sv.ratio_value), (int)(26*sv.ratio_value), 0);
					bottom_area.setLayoutParams(bottom_param);

					RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
					text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
					text_ok.setLayoutParams(text_ok_param);
					text_ok.setTextSize(0, (int)(26*sv.ratio_value));
					RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams((int)(198*sv.ratio_value), (int)(49*sv.ratio_value));
					bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
					bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
					bt_ok.setLayoutParams(bt_ok_param);


				}
				else{
					background.setLayoutParams(new FrameLayout.LayoutParams((int)(452*sv.ratio_value), (int)(442*sv.ratio_value)));
					background.setBackgroundResource(R.drawable.popup_bg_01_ls);
					LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(92*sv.ratio_value));
					area_param.leftMargin = (int)(44*sv.ratio_value);
					title_area.setLayoutParams(area_param);

					LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
					icon_param.topMargin = (int)(35*sv.ratio_value);
					title_img.setLayoutParams(icon_param);

					LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					title_param.setMargins((int)(10*sv.ratio_value), (int)(40*sv.ratio_value), 0, 0);
					title.setTextSize(0, (int)(34*sv.ratio_value));
					title.setLayoutParams(title_param);
					title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);

					LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
					line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
					title_line.setLayoutParams(line_param);

					body_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(270*sv.ratio_value));
					body_param.setMargins((int)(45*sv.ratio_value), 0, (int)(46*sv.ratio_value), 0);
					copy_list.setLayoutParams(body_param);

					LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					bottom_param.setMargins((int)(25*sv.ratio_value), (int)(8*sv.ratio_value), (int)(26*sv.ratio_value), 0);
					bottom_area.setLayoutParams(bottom_param);

					RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
					text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
					text_ok.setLayoutParams(text_ok_param);
					text_ok.setTextSize(0, (int)(26*sv.ratio_value));

					RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams((int)(198*sv.ratio_value), (int)(49*sv.ratio_value));
					bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
					bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
					bt_ok.setLayoutParams(bt_ok_param);

				}
			}

		}
	}
	private void Copying_Dialog(){

		// Opens only if no copying dialog is showing, so the stack below is pushed once per
		// visible dialog.
		if(copying_dialog == null || copying_dialog.isShowing()==false){
	    		AlertDialog.Builder copying = new AlertDialog.Builder(this);
	    		copying_dialog = copying.create();
	    		copying_dialog.show();
	    		copying_dialog.setContentView(R.layout.copying_dialog);

			Showing_Dialog_Index++;
			// Entry 12 marks this dialog on the stack; the dismiss listener calls Dismiss_Dialog
			// when it closes.
			Showing_Dialog_ID[Showing_Dialog_Index] = DIALOG_ID_COPYING_DIALOG;

			LinearLayout background = (LinearLayout)copying_dialog.findViewById(R.id.copying_dialog);
			LinearLayout title_area = (LinearLayout)copying_dialog.findViewById(R.id.title_area);
			ImageView title_img = (ImageView)copying_dialog.findViewById(R.id.dialog_icon);
			TextView title = (TextView)copying_dialog.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_COPY[locale_index]);
			title.setTypeface(sv.Default_font);
			LinearLayout title_line = (LinearLayout)copying_dialog.findViewById(R.id.title_line);
			LinearLayout body_area = (LinearLayout)copying_dialog.findViewById(R.id.body_area);

			TextView text_copying = (TextView)copying_dialog.findViewById(R.id.text_copying);
			text_copying.setText(DIALOG_BODY_COPY4[locale_index]);
			text_copying.setTypeface(sv.Default_font);

			if(Dialog_Data_init==true){
		    		progress_value = 0;
		    	}
		    	else{
		    		Dialog_Data_init = true;
		    	}



			progressbar = (ProgressBar)copying_dialog.findViewById(R.id.progressBar1);
			// Max 100 makes progress_value a percentage from 0 to 100.
			progressbar.setMax(100);
			progressbar.setProgress(progress_value);

			file_number = (TextView)copying_dialog.findViewById(R.id.file_number);
				RelativeLayout bottom_area = (RelativeLayout)copying_dialog.findViewById(R.id.bottom_area);

				TextView text_cancel = (TextView)copying_dialog.findViewById(R.id.text_cancel);
				text_cancel.setText(DIALOG_BUTTON_CANCEL[locale_index]);
				text_cancel.setTypeface(sv.Default_font);
				Button bt_cancel = (Button)copying_dialog.findViewById(R.id.bt_cancel);
				bt_cancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// an all-zero copy command cancels the copy
						byte [] copy_buffer;
		    			// This local array shadows the static copy_buffer, so cancelling leaves
		    			// the shared buffer's destination bytes untouched.
		    			copy_buffer = new byte [4];
					SendMessage(0, 0x11, 4, copy_buffer);
					// The button only sends the cancel; it does not dismiss the dialog itself.
					Vibration();
				}
			});

			// swallow all keys while copying
			copying_dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

				@Override
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					// Returning true consumes Back as well, so the user can only leave this dialog
					// through the cancel command.
					return true;
				}
			});
			copying_dialog.setOnDismissListener(new DialogInterface.OnDismissListener(){

				@Override
				public void onDismiss(DialogInterface dialog) {
					Dismiss_Dialog();

				}

			});


			background.setLayoutParams(new FrameLayout.LayoutParams((int)(453*sv.ratio_value), (int)(313*sv.ratio_value)));
			LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(92*sv.ratio_value));
			area_param.leftMargin = (int)(44*sv.ratio_value);
			title_area.setLayoutParams(area_param);

			LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
			icon_param.topMargin = (int)(35*sv.ratio_value);
			title_img.setLayoutParams(icon_param);

			LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			title_param.setMargins((int)(10*sv.ratio_value), (int)(40*sv.ratio_value), 0, 0);
			title.setTextSize(0, (int)(34*sv.ratio_value));
			title.setLayoutParams(title_param);
			title.setText(DIALOG_TITLE_COPY[locale_index]);
			title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);

			LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
			line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
			title_line.setLayoutParams(line_param);

			LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(136*sv.ratio_value));
			body_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
			body_area.setLayoutParams(body_param);

			LinearLayout.LayoutParams text_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			text_param.topMargin=(int)(13*sv.ratio_value);
			text_param.gravity = Gravity.CENTER;
			text_copying.setLayoutParams(text_param);
			text_copying.setTextSize(0, (int)(26*sv.ratio_value));

			LinearLayout.LayoutParams progress_param = new LinearLayout.LayoutParams((int)(364*sv.ratio_value), (int)(13*sv.ratio_value));
			progress_param.topMargin=(int)(15*sv.ratio_value);
			progress_param.gravity = Gravity.CENTER;
			progressbar.setLayoutParams(progress_param);

			LinearLayout.LayoutParams file_number_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			file_number_param.topMargin = (int)(18*sv.ratio_value);
			file_number_param.gravity = Gravity.CENTER;
			file_number.setLayoutParams(file_number_param);
			file_number.setTextSize(0, (int)(18*sv.ratio_value));

			LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			bottom_param.setMargins((int)(25*sv.ratio_value), (int)(8*sv.ratio_value), (int)(26*sv.ratio_value), 0);
			bottom_area.setLayoutParams(bottom_param);

			RelativeLayout.LayoutParams text_cancel_param = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			text_cancel_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
			text_cancel_param.addRule(RelativeLayout.CENTER_VERTICAL);
			text_cancel.setLayoutParams(text_cancel_param);
			text_cancel.setTextSize(0, (int)(26*sv.ratio_value));
			RelativeLayout.LayoutParams bt_cancel_param = new RelativeLayout.LayoutParams((int)(198*sv.ratio_value), (int)(49*sv.ratio_value));
			bt_cancel_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
			bt_cancel_param.addRule(RelativeLayout.CENTER_VERTICAL);
			bt_cancel.setLayoutParams(bt_cancel_param);

	 	}
	}

    /**
     * Shows the copy-complete notice. It closes on its button or on its own after 2 seconds and
     * records id 13 while open.
     */
    private void Copy_Complete_Dialog() {
        // A dialog that is still on screen is left alone, so repeated calls never stack copies. A
        // dismissed one is replaced by a freshly built dialog.
        if(null == copy_complete_dialog || !copy_complete_dialog.isShowing()) {
            copy_complete_dialog = new AlertDialog.Builder(this).create();
            // On an AlertDialog, setContentView only takes effect after show(), because showing
            // installs the default alert layout; the findViewById calls below rely on this custom
            // layout being in place.
            copy_complete_dialog.show(); // 다이얼로그 생성
            copy_complete_dialog.setContentView(R.layout.copy_complete_dialog);

            // The index is raised before the write, so the first recorded id goes into slot 1 and
            // the index always points at the latest entry.
            Showing_Dialog_Index++;
            // 13: id of the copy complete dialog
            Showing_Dialog_ID[Showing_Dialog_Index] = DIALOG_ID_COPY_COMPLETE_DIALOG;

            // Auto-closes the dialog after 2 seconds. The tick interval equals the duration, so
            // onTick has nothing to do.
            new CountDownTimer(2000, 2000){
                @Override
                public void onTick(long millisUntilFinished){

                }

                @Override
                public void onFinish() {
                    // The timer keeps running after the close button is used, so it checks
                    // isShowing before dismissing.
                    if (copy_complete_dialog != null && copy_complete_dialog.isShowing()) {
                        copy_complete_dialog.dismiss();
                    }
                }
            }.start();

            LinearLayout background = (LinearLayout)copy_complete_dialog.findViewById(R.id.copy_complete_dialog);
            LinearLayout title_area = (LinearLayout)copy_complete_dialog.findViewById(R.id.title_area);

            ImageView title_img = (ImageView)copy_complete_dialog.findViewById(R.id.dialog_icon);
            TextView title = (TextView)copy_complete_dialog.findViewById(R.id.title);
            title.setText(DIALOG_TITLE_COPY[locale_index]);
            title.setTypeface(sv.Default_font);

            LinearLayout title_line = (LinearLayout)copy_complete_dialog.findViewById(R.id.title_line);

            LinearLayout body_area = (LinearLayout)copy_complete_dialog.findViewById(R.id.body_area);
            TextView body = (TextView)copy_complete_dialog.findViewById(R.id.body);
            body.setText(DIALOG_BODY_COPY6[locale_index]);
            body.setTypeface(sv.Default_font);

            TextView text_close  = (TextView)copy_complete_dialog.findViewById(R.id.text_close);
            text_close.setText(DIALOG_BUTTON_CLOSE[locale_index]);
            text_close.setTypeface(sv.Default_font);

            Button bt_close = (Button)copy_complete_dialog.findViewById(R.id.bt_close);
            bt_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Vibration();
                    if(copy_complete_dialog != null && copy_complete_dialog.isShowing())
                        copy_complete_dialog.dismiss();
                }
            });
            // Both the close button and the timer end in dismiss(), so this listener runs
            // Dismiss_Dialog once for either path.
            copy_complete_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss (DialogInterface dialog) {
                    Dismiss_Dialog();
                }
            });

            // Sizes are design pixels scaled by sv.ratio_value and truncated by the int cast. With
            // a ratio of 1.5, 453 x 313 becomes 679 x 469.
            FrameLayout.LayoutParams back_param = new FrameLayout.LayoutParams((int)(453 * sv.ratio_value), (int)(313 * sv.ratio_value));
            background.setLayoutParams(back_param);

            LinearLayout.LayoutParams title_area_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int)(92 * sv.ratio_value));
            title_area_param.leftMargin = (int)(44* sv.ratio_value);
            title_area.setLayoutParams(title_area_param);

            LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45 * sv.ratio_value),(int)(45 * sv.ratio_value));
            icon_param.topMargin = (int)(35 * sv.ratio_value);
            title_img.setLayoutParams(icon_param);

            LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            title_param.setMargins((int)(10* sv.ratio_value),(int)(40* sv.ratio_value), 0, 0);
            // The text size is given in raw pixels so it scales with ratio_value like the layout,
            // not with the user's font scale.
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34 * sv.ratio_value));
            title.setLayoutParams(title_param);
            title.setText(DIALOG_TITLE_COPY[locale_index]);
            // The negative top padding pulls the title text up. With a ratio of 1.5, -7 becomes
            // -10, since the cast truncates toward zero.
            title.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);


            // The divider is always 1 pixel high, whatever the ratio.
            LinearLayout.LayoutParams title_line_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            title_line_param.setMargins((int)(25 * sv.ratio_value),0,(int)(26 * sv.ratio_value),0);
            title_line.setLayoutParams(title_line_param);
            LinearLayout.LayoutParams body_area_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)(136 * sv.ratio_value));
            body_area_param.setMargins((int)(25 * sv.ratio_value),0,(int)(26 * sv.ratio_value),0);
            body_area.setLayoutParams(body_area_param);

            LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            body_param.gravity = Gravity.CENTER;
            body.setLayoutParams(body_param);
            body.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(28 * sv.ratio_value));

            RelativeLayout.LayoutParams text_close_param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            text_close_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
            text_close_param.addRule(RelativeLayout.CENTER_VERTICAL);
            text_close.setLayoutParams(text_close_param);
            text_close.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(26 * sv.ratio_value));

            // The button and text_close use the same centering rules in their RelativeLayout, so
            // the label sits over the middle of the button.
            RelativeLayout.LayoutParams bt_close_param = new RelativeLayout.LayoutParams((int)(198 * sv.ratio_value), (int)(49 * sv.ratio_value));
            bt_close_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
            bt_close_param.addRule(RelativeLayout.CENTER_VERTICAL);
            bt_close.setLayoutParams(bt_close_param);

        }
    }


    /**
     * Same build and timing as Copy_Complete_Dialog, but it shows DIALOG_BODY_COPY7 and records id
     * 25.
     */
    private void Copy_Cancel_Dialog() {
        // Any copy_cancel_dialog still on screen is reused rather than doubled.
        if(null == copy_cancel_dialog|| !copy_cancel_dialog.isShowing()) {
            copy_cancel_dialog = new AlertDialog.Builder(this).create();
            copy_cancel_dialog.show(); // 다이얼로그 생성
            copy_cancel_dialog.setContentView(R.layout.copy_cancel_dialog);

            Showing_Dialog_Index++;
            // 25: id of the copy cancel dialog
            Showing_Dialog_ID[Showing_Dialog_Index] = DIALOG_ID_COPY_CANCEL_DIALOG;

            // Closes the cancel notice after 2 seconds if the user has not already closed it.
            new CountDownTimer(2000, 2000){
                @Override
                public void onTick(long millisUntilFinished){

                }

                @Override
                public void onFinish() {
                    if (copy_cancel_dialog != null && copy_cancel_dialog.isShowing()) {
                        copy_cancel_dialog.dismiss();
                    }
                }
            }.start();


            LinearLayout background = (LinearLayout)copy_cancel_dialog.findViewById(R.id.copy_cancel_dialog);
            LinearLayout title_area = (LinearLayout)copy_cancel_dialog.findViewById(R.id.title_area);

            ImageView title_img = (ImageView)copy_cancel_dialog.findViewById(R.id.dialog_icon);
            TextView title = (TextView)copy_cancel_dialog.findViewById(R.id.title);
            title.setText(DIALOG_TITLE_COPY[locale_index]);
            title.setTypeface(sv.Default_font);

            LinearLayout title_line = (LinearLayout)copy_cancel_dialog.findViewById(R.id.title_line);

            LinearLayout body_area = (LinearLayout)copy_cancel_dialog.findViewById(R.id.body_area);
            TextView body = (TextView)copy_cancel_dialog.findViewById(R.id.body);
            body.setText(DIALOG_BODY_COPY7[locale_index]);
            body.setTypeface(sv.Default_font);

            TextView text_close  = (TextView)copy_cancel_dialog.findViewById(R.id.text_close);
            text_close.setText(DIALOG_BUTTON_CLOSE[locale_index]);
            text_close.setTypeface(sv.Default_font);

            Button bt_close = (Button)copy_cancel_dialog.findViewById(R.id.bt_close);
            bt_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Vibration();
                    if(copy_cancel_dialog != null && copy_cancel_dialog.isShowing())
                        copy_cancel_dialog.dismiss();
                }
            });
            // Called for both the button and the timer path, so Dismiss_Dialog runs once per
            // dismissal.
            copy_cancel_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss (DialogInterface dialog) {
                    Dismiss_Dialog();
                }
            });

            // These use the same scaled sizes as the complete dialog, so the two notices match on
            // screen.
            FrameLayout.LayoutParams back_param = new FrameLayout.LayoutParams((int)(453 * sv.ratio_value), (int)(313 * sv.ratio_value));
            background.setLayoutParams(back_param);

            LinearLayout.LayoutParams title_area_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int)(92 * sv.ratio_value));
            title_area_param.leftMargin = (int)(44* sv.ratio_value);
            title_area.setLayoutParams(title_area_param);

            LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45 * sv.ratio_value),(int)(45 * sv.ratio_value));
            icon_param.topMargin = (int)(35 * sv.ratio_value);
            title_img.setLayoutParams(icon_param);

            LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            title_param.setMargins((int)(10* sv.ratio_value),(int)(40* sv.ratio_value), 0, 0);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34 * sv.ratio_value));
            title.setLayoutParams(title_param);
            title.setText(DIALOG_TITLE_COPY[locale_index]);
            title.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);


            LinearLayout.LayoutParams title_line_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            title_line_param.setMargins((int)(25 * sv.ratio_value),0,(int)(26 * sv.ratio_value),0);
            title_line.setLayoutParams(title_line_param);
            LinearLayout.LayoutParams body_area_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)(136 * sv.ratio_value));
            body_area_param.setMargins((int)(25 * sv.ratio_value),0,(int)(26 * sv.ratio_value),0);
            body_area.setLayoutParams(body_area_param);

            LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            body_param.gravity = Gravity.CENTER;
            body.setLayoutParams(body_param);
            body.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(28 * sv.ratio_value));

            RelativeLayout.LayoutParams text_close_param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            text_close_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
            text_close_param.addRule(RelativeLayout.CENTER_VERTICAL);
            text_close.setLayoutParams(text_close_param);
            text_close.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(26 * sv.ratio_value));

            RelativeLayout.LayoutParams bt_close_param = new RelativeLayout.LayoutParams((int)(198 * sv.ratio_value), (int)(49 * sv.ratio_value));
            bt_close_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
            bt_close_param.addRule(RelativeLayout.CENTER_VERTICAL);
            bt_close.setLayoutParams(bt_close_param);

        }
    }

	/**
	 * Shows the power-off confirmation, unless it is already showing. OK sends the power-off
	 * message and Cancel only closes the dialog; both vibrate.
	 */
	private void Power_Dialog() {

		// Skipping the rebuild while the dialog is up keeps a second copy off the screen and keeps
		// the ID stack from getting a duplicate 15 pushed.
		if (power_off_dialog == null || !power_off_dialog.isShowing()) {
			power_off_dialog = new AlertDialog.Builder(this).create();
			// show() must come before setContentView(), because AlertDialog installs its own
			// content when it is shown and would replace this layout. Every findViewById below
			// depends on the layout already being set.
			power_off_dialog.show();
			power_off_dialog.setContentView(R.layout.power_off_dialog);

			// Pushes this dialog's ID only when a new dialog is actually built.
			Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = DIALOG_ID_POWER_DIALOG;

			/*****************************************************************************/
			// Layout
			/*****************************************************************************/
			LinearLayout background = (LinearLayout) power_off_dialog
					.findViewById(R.id.power_off_dialog);// Background
			LinearLayout title_area = (LinearLayout) power_off_dialog
					.findViewById(R.id.title_area);// Title Area
			ImageView title_img = (ImageView) power_off_dialog
					.findViewById(R.id.dialog_icon);// Title Image
			TextView title = (TextView) power_off_dialog.findViewById(R.id.title);// Title
			title.setText(DIALOG_TITLE_POWER_OFF[locale_index]);
			title.setTypeface(sv.Default_font);// 한글 왜곡(글씨)

			LinearLayout title_line = (LinearLayout) power_off_dialog
					.findViewById(R.id.title_line);// Line
			LinearLayout body_area = (LinearLayout) power_off_dialog
					.findViewById(R.id.body_area);// Body Area
			TextView body1 = (TextView) power_off_dialog.findViewById(R.id.body1);// Body1
			body1.setText(DIALOG_BODY_POWER_OFF1[locale_index]);
			body1.setTypeface(sv.Default_font);// 한글 왜곡(글씨)

			TextView body2 = (TextView) power_off_dialog.findViewById(R.id.body2);// Body2
			body2.setText(DIALOG_BODY_POWER_OFF2[locale_index]);
			body2.setTypeface(sv.Default_font);// 한글 왜곡(글씨)

			RelativeLayout bottom_area = (RelativeLayout) power_off_dialog
					.findViewById(R.id.bottom_area);// Buttons Area
			TextView text_ok = (TextView) power_off_dialog
					.findViewById(R.id.text_ok);// Ok Text
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(sv.Default_font);// 한글 왜곡(글씨)

			TextView text_cancel = (TextView) power_off_dialog
					.findViewById(R.id.text_cancel);// Cancel Text
			text_cancel.setText(DIALOG_BUTTON_CANCEL[locale_index]);
			text_cancel.setTypeface(sv.Default_font);// 한글 왜곡(글씨)

			Button bt_ok = (Button) power_off_dialog.findViewById(R.id.bt_ok);// Ok

			// The message is sent before dismiss(). dismiss() then fires the dismiss listener, so
			// Dismiss_Dialog runs after the send.
			bt_ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SendMessage(0, 10, 0);			//power off
					Vibration();
					power_off_dialog.dismiss();
				}
			});
			Button bt_cancel = (Button) power_off_dialog.findViewById(R.id.bt_cancel);// Cancel

			bt_cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Vibration();
					power_off_dialog.dismiss();
				}
			});

			// Runs Dismiss_Dialog on every dismissal, whether it comes from OK, from Cancel or
			// from closing the dialog any other way.
			power_off_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

				@Override
				public void onDismiss(DialogInterface dialog) {
					Dismiss_Dialog();
				}
			});

			// Portrait
			if (screen_orientation == Configuration.ORIENTATION_PORTRAIT) {
				// Design sizes are scaled and then cast, which truncates toward zero. Example:
				// with ratio_value 1.5, 453 x 380 becomes 679 x 570.
				background.setLayoutParams(new FrameLayout.LayoutParams(
								(int) (453 * sv.ratio_value),
								(int) (380 * sv.ratio_value)));// width, height
				background.setBackgroundResource(R.drawable.popup_bg_02);

				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, (int) (92 * sv.ratio_value));
				area_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
				icon_param.topMargin = (int) (35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);
				// COMPLEX_UNIT_PX stops Android from applying density scaling on top of
				// ratio_value, which already did the scaling.
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (34 * sv.ratio_value));
				title.setLayoutParams(title_param);
				// 한글 잘림 현상 보정
				title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);

				// The divider height is a fixed 1 px and is not multiplied by ratio_value, so it
				// stays one pixel on every screen.
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				LinearLayout.LayoutParams body_area_param = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, (int) (202 * sv.ratio_value));
				body_area_param.setMargins((int) (45 * sv.ratio_value), 0,
						(int) (46 * sv.ratio_value), 0);
				body_area.setLayoutParams(body_area_param);

				LinearLayout.LayoutParams body1_param = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT,
						LayoutParams.WRAP_CONTENT);
				body1_param.topMargin = (int) (63 * sv.ratio_value);
				body1_param.gravity = Gravity.CENTER;
				body1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28 * sv.ratio_value));
				body1.setLayoutParams(body1_param);
				// 한글 잘림 현상 보정
				body1.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams body2_param = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT,
						LayoutParams.WRAP_CONTENT);
				body2_param.topMargin = (int) (20 * sv.ratio_value);
				body2_param.gravity = Gravity.CENTER;
				body2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28 * sv.ratio_value));
				body2.setLayoutParams(body2_param);
				// 한글 잘림 현상 보정
				body2.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, (int) (49 * sv.ratio_value));
				// The buttons fill the row exactly: 453 - 25 - 26 = 402 = 198 + 6 + 198. Changing
				// either margin or a button width makes the row overflow or leave a gap.
				bottom_area_param.setMargins((int) (25 * sv.ratio_value),
						(int) (8 * sv.ratio_value), (int) (26 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_area_param);

				LinearLayout.LayoutParams text_ok_param = new LinearLayout.LayoutParams(
						(int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				text_ok_param.gravity = Gravity.CENTER_VERTICAL;
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26 * sv.ratio_value));

				LinearLayout.LayoutParams text_cancel_param = new LinearLayout.LayoutParams(
						(int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				text_cancel_param.gravity = Gravity.CENTER_VERTICAL;
				// This 6 is the gap between the OK and Cancel columns, and it must match
				// bt_cancel_param.leftMargin so each label stays over its button.
				text_cancel_param.leftMargin = (int) (6 * sv.ratio_value);
				text_cancel.setLayoutParams(text_cancel_param);
				text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26 * sv.ratio_value));

				LinearLayout.LayoutParams bt_ok_param = new LinearLayout.LayoutParams(
						(int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				bt_ok_param.gravity = Gravity.CENTER_VERTICAL;
				bt_ok.setLayoutParams(bt_ok_param);

				LinearLayout.LayoutParams bt_cancel_param = new LinearLayout.LayoutParams(
						(int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				bt_cancel_param.gravity = Gravity.CENTER_VERTICAL;
				bt_cancel_param.leftMargin = (int) (6 * sv.ratio_value);
				bt_cancel.setLayoutParams(bt_cancel_param);
			} else {

				// This branch also handles screen_orientation's initial value 0, which equals
				// Configuration.ORIENTATION_UNDEFINED. Its popup is 452 x 381 and uses the _ls
				// background.
				background.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (452 * sv.ratio_value),
						(int) (381 * sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_02_ls);

				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, (int) (92 * sv.ratio_value));
				area_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
				icon_param.topMargin = (int) (35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (34 * sv.ratio_value));
				title.setLayoutParams(title_param);
				// 한글 잘림 현상 보정
				title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				LinearLayout.LayoutParams body_area_param = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, (int) (203 * sv.ratio_value));
				body_area_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (24 * sv.ratio_value), 0);
				body_area.setLayoutParams(body_area_param);

				LinearLayout.LayoutParams body1_param = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT,
						LayoutParams.WRAP_CONTENT);
				body1_param.topMargin = (int) (63 * sv.ratio_value);
				body1_param.gravity = Gravity.CENTER;
				body1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28 * sv.ratio_value));
				body1.setLayoutParams(body1_param);
				// 한글 잘림 현상 보정
				body1.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams body2_param = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT,
						LayoutParams.WRAP_CONTENT);
				body2_param.topMargin = (int) (20 * sv.ratio_value);
				body2_param.gravity = Gravity.CENTER;
				body2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28 * sv.ratio_value));
				body2.setLayoutParams(body2_param);
				// 한글 잘림 현상 보정
				body2.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, (int) (49 * sv.ratio_value));
				// The row still fills exactly: 452 - 25 - 24 = 403 = 198 + 7 + 198. That is why
				// the Cancel gap below is 7 here and 6 in portrait.
				bottom_area_param.setMargins((int) (25 * sv.ratio_value),
						(int) (8 * sv.ratio_value), (int) (24 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_area_param);

				LinearLayout.LayoutParams text_ok_param = new LinearLayout.LayoutParams(
						(int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				text_ok_param.gravity = Gravity.CENTER_VERTICAL;
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26 * sv.ratio_value));

				LinearLayout.LayoutParams text_cancel_param = new LinearLayout.LayoutParams(
						(int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				text_cancel_param.gravity = Gravity.CENTER_VERTICAL;
				text_cancel_param.leftMargin = (int) (7 * sv.ratio_value);
				text_cancel.setLayoutParams(text_cancel_param);
				text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26 * sv.ratio_value));

				LinearLayout.LayoutParams bt_ok_param = new LinearLayout.LayoutParams(
						(int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				bt_ok_param.gravity = Gravity.CENTER_VERTICAL;
				bt_ok.setLayoutParams(bt_ok_param);

				LinearLayout.LayoutParams bt_cancel_param = new LinearLayout.LayoutParams(
						(int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				bt_cancel_param.gravity = Gravity.CENTER_VERTICAL;
				bt_cancel_param.leftMargin = (int) (7 * sv.ratio_value);
				bt_cancel.setLayoutParams(bt_cancel_param);
			}
		}
	}

	/**
	 * Shows the "connecting" popup with a spinner, unless it is already showing. It has no
	 * buttons, so it can be left only by dismissal or the back key.
	 */
	private void Connecting_Dialog() {

		if (connecting_dialog == null || !connecting_dialog.isShowing()) {

			AlertDialog.Builder connecting_builder = new AlertDialog.Builder(this);
			connecting_dialog = connecting_builder.create();
			// As with the power-off dialog, show() has to come before setContentView().
			connecting_dialog.show();
			connecting_dialog.setContentView(R.layout.connecting_dialog);

			// The ID 2 goes onto the same stack the power-off dialog uses.
			Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = DIALOG_ID_CONNECTING_DIALOG;

			/*****************************************************************************/
			// Layout
			/*****************************************************************************/
			LinearLayout background = (LinearLayout) connecting_dialog
					.findViewById(R.id.connecting_dialog);// Background
			LinearLayout title_area = (LinearLayout) connecting_dialog
					.findViewById(R.id.title_area);// Title Area
			ImageView title_img = (ImageView) connecting_dialog
					.findViewById(R.id.dialog_icon);// Title Image
			TextView title = (TextView) connecting_dialog.findViewById(R.id.title);// Title
			title.setText(DIALOG_TITLE_CONNECTING[locale_index]);
			title.setTypeface(sv.Default_font);// 한글 왜곡(글씨)

			LinearLayout title_line = (LinearLayout) connecting_dialog
					.findViewById(R.id.title_line);// Line
			LinearLayout body_area = (LinearLayout) connecting_dialog
					.findViewById(R.id.body_area);// Body Area
			TextView body1 = (TextView) connecting_dialog.findViewById(R.id.body1);// Body1
			body1.setText(DIALOG_BODY_CONNECTING[locale_index]);
			body1.setTypeface(sv.Default_font);// 한글 왜곡(글씨)

			// This local hides the progressbar field, so the field is not assigned by this method.
			ProgressBar progressbar = (ProgressBar) connecting_dialog
					.findViewById(R.id.progressBar1);

			// Back Key Listener
			connecting_dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

				@Override
				public boolean onKey(DialogInterface arg0, int arg1,
						KeyEvent arg2) {
					// Only the key-up of BACK reacts here, so one press triggers Exit_Dialog once
					// and not once per down and up.
					if (arg1 == KeyEvent.KEYCODE_BACK
							&& arg2.getAction() == KeyEvent.ACTION_UP) {

						// A one-shot 50 ms timer with a 50 ms interval: onTick does nothing and
						// Exit_Dialog runs from onFinish after about 50 ms, once this key callback
						// has returned.
						CountDownTimer backKeyTimer = new CountDownTimer(50, 50) {

							@Override
							public void onTick(long millisUntilFinished) {
							}

							@Override
							public void onFinish() {
								Exit_Dialog();
							}
						};
						backKeyTimer.start();
					}
					// Returning false lets the dialog's default back handling go ahead as well, so
					// it may still be cancelled, which fires the dismiss listener.
					return false;
				}
			});
			connecting_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

				@Override
				public void onDismiss(DialogInterface dialog) {
					Dismiss_Dialog();
				}
			});

			// Portrait
			if (screen_orientation == Configuration.ORIENTATION_PORTRAIT) {
				// Height 302 holds the title area, divider and body: 92 + 1 + 203 = 296. Unlike
				// the power-off dialog, no background drawable is set here.
				background.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (453 * sv.ratio_value),
						(int) (302 * sv.ratio_value)));// width, height

				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, (int) (92 * sv.ratio_value));
				area_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
				icon_param.topMargin = (int) (35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (34 * sv.ratio_value));
				// A negative top padding pulls the text up. With ratio_value 1.5, -7 x 1.5 =
				// -10.5, which truncates to -10 px.
				title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);
				title.setLayoutParams(title_param);
				
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				LinearLayout.LayoutParams body_area_param = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, (int) (203 * sv.ratio_value));
				body_area_param.setMargins((int) (45 * sv.ratio_value), 0,
						(int) (46 * sv.ratio_value), 0);
				body_area.setLayoutParams(body_area_param);

				LinearLayout.LayoutParams body1_param = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
				// Body text and spinner each sit 40 design units below the element above them, and
				// Gravity.CENTER centres both horizontally in body_area.
				body1_param.topMargin = (int) (40 * sv.ratio_value);
				body1_param.gravity = Gravity.CENTER;
				body1.setLayoutParams(body1_param);
				body1.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);
				body1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28 * sv.ratio_value));

				LinearLayout.LayoutParams progress_param = new LinearLayout.LayoutParams(
						(int) (70 * sv.ratio_value), (int) (70 * sv.ratio_value));
				progress_param.topMargin = (int) (40 * sv.ratio_value);
				progress_param.gravity = Gravity.CENTER;
				progressbar.setLayoutParams(progress_param);
			} else {
				background.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (452 * sv.ratio_value),
						(int) (302 * sv.ratio_value)));// width, height

				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, (int) (92 * sv.ratio_value));
				area_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
				icon_param.topMargin = (int) (35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (34 * sv.ratio_value));
				title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);
				title.setLayoutParams(title_param);

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				LinearLayout.LayoutParams body_area_param = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, (int) (203 * sv.ratio_value));
				body_area_param.setMargins((int) (45 * sv.ratio_value), 0,
						(int) (46 * sv.ratio_value), 0);
				body_area.setLayoutParams(body_area_param);

				LinearLayout.LayoutParams body1_param = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
				body1_param.topMargin = (int) (40 * sv.ratio_value);
				body1_param.gravity = Gravity.CENTER;
				body1.setLayoutParams(body1_param);
				body1.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);
				body1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28 * sv.ratio_value));

				LinearLayout.LayoutParams progress_param = new LinearLayout.LayoutParams(
						(int) (70 * sv.ratio_value), (int) (70 * sv.ratio_value));
				progress_param.topMargin = (int) (40 * sv.ratio_value);
				progress_param.gravity = Gravity.CENTER;
				progressbar.setLayoutParams(progress_param);
			}
		}
	}

    private void Exit_Dialog()
    {
        if(exit_dialog == null || exit_dialog.isShowing() == false)
        {
            // Skip building a second exit dialog while one is already on screen, so repeated Back
            // presses show only one.
            exit_dialog = new AlertDialog.Builder(MainControll.this).create();
            // show() comes before setContentView() because AlertDialog installs its own content
            // when first shown, which would replace a layout set earlier. The findViewById calls
            // below need this layout in place.
            exit_dialog.show();
            exit_dialog.setContentView(R.layout.exit_dialog);
            Showing_Dialog_Index++;
            // The index is advanced before the write, so this push fills slots 1 to 9 and never
            // slot 0. With ten slots, entries must be popped (the dismiss listener below calls
            // Dismiss_Dialog) before a tenth push would pass the end of the array. This method
            // records 19 for the exit dialog.
            Showing_Dialog_ID[Showing_Dialog_Index] = DIALOG_ID_EXIT_DIALOG;
            LinearLayout background = (LinearLayout)exit_dialog.findViewById(R.id.exit_dialog);

            LinearLayout title_area = (LinearLayout)exit_dialog.findViewById(R.id.title_area);
            ImageView title_img = (ImageView)exit_dialog.findViewById(R.id.dialog_icon);
            TextView title = (TextView)exit_dialog.findViewById(R.id.title);
            title.setText(DIALOG_TITLE_EXIT[locale_index]);
            title.setTypeface(sv.Default_font);
            LinearLayout title_line = (LinearLayout)exit_dialog.findViewById(R.id.title_line);

            LinearLayout body_area = (LinearLayout)exit_dialog.findViewById(R.id.body_area);
            TextView body1 = (TextView)exit_dialog.findViewById(R.id.body1);
            body1.setText(DIALOG_BODY_EXIT1[locale_index]);
            body1.setTypeface(sv.Default_font);
            TextView body2 = (TextView)exit_dialog.findViewById(R.id.body2);
            body2.setText(DIALOG_BODY_EXIT2[locale_index]);
            body2.setTypeface(sv.Default_font);
            TextView body3 = (TextView)exit_dialog.findViewById(R.id.body3);
            body3.setText(DIALOG_BODY_EXIT3[locale_index]);
            body3.setTypeface(sv.Default_font);

            RelativeLayout bottom_area = (RelativeLayout)exit_dialog.findViewById(R.id.bottom_area);
            TextView text_ok = (TextView)exit_dialog.findViewById(R.id.text_ok);
            text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
            text_ok.setTypeface(sv.Default_font);
            TextView text_cancel = (TextView)exit_dialog.findViewById(R.id.text_cancel);
			text_cancel.setText(DIALOG_BUTTON_CANCEL[locale_index]);
            text_cancel.setTypeface(sv.Default_font);
			
            Button bt_ok = (Button)exit_dialog.findViewById(R.id.bt_ok);
            bt_ok.setOnClickListener(new Button.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    (new CountDownTimer(100, 100)
                    {
						public void onTick(long millisUntilFinished) {}
                        public void onFinish()
                        {
                            exit_dialog.dismiss();
                            MainControll.this.finish();
                        }
                    }).start();
                    Vibration();
                }
            });
            Button bt_cancel = (Button)exit_dialog.findViewById(R.id.bt_cancel);
            bt_cancel.setOnClickListener(new Button.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Vibration();
                    exit_dialog.dismiss();
                }
            });

            // Every dismissal, whether from OK, Cancel or outside the dialog, goes through
            // Dismiss_Dialog so the dialog ID stack stays in step with what is shown.
            exit_dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
            {
                public void onDismiss(DialogInterface dialog)
                {
                    Dismiss_Dialog();
                }
            });
            // Both branches set the same views and differ only in background, sizes and margins:
            // body area 243 vs 269, body1 top margin 40 vs 69, right margins 26 vs 24, button gap
            // 6 vs 7. A view added to one branch needs adding to the other.
            if(screen_orientation == 1)
            {
                // All sizes are design pixels scaled by sv.ratio_value and truncated to int. With
                // a ratio of 1.5, 463 x 421 becomes 694 x 631.
                background.setLayoutParams(new FrameLayout.LayoutParams(
                        (int)(463*sv.ratio_value), (int)(421*sv.ratio_value)));
                background.setBackgroundResource(R.drawable.popup_bg_02_big);
                LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                        (int)(92*sv.ratio_value));
                area_param.leftMargin = (int)(44*sv.ratio_value);
                title_area.setLayoutParams(area_param);
                LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
                        (int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
                icon_param.topMargin = (int)(35*sv.ratio_value);
                title_img.setLayoutParams(icon_param);
                LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                title_param.setMargins((int)(10*sv.ratio_value), (int)(40*sv.ratio_value), 0, 0);
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*sv.ratio_value));
                // The negative top padding pulls the text up. The cast truncates toward zero, so
                // with a ratio of 1.5, -7 * 1.5 = -10.5 gives -10.
                title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
                title.setLayoutParams(title_param);
                // The divider height is a fixed 1 px and is not scaled by ratio_value.
                LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
                        LayoutParams.FILL_PARENT, 1);
                line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
                title_line.setLayoutParams(line_param);
                LinearLayout.LayoutParams body_area_param = new LinearLayout.LayoutParams(
                        LayoutParams.FILL_PARENT, (int)(243*sv.ratio_value));
                body_area_param.setMargins((int)(34*sv.ratio_value), 0, (int)(34*sv.ratio_value), 0);
                body_area.setLayoutParams(body_area_param);
                LinearLayout.LayoutParams body1_param = new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                body1_param.topMargin = (int)(40*sv.ratio_value);
                body1.setLayoutParams(body1_param);
                body1.setPadding(0, (int)(-6*sv.ratio_value), 0, 0);
                body1.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
                body1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));
                LinearLayout.LayoutParams body2_param = new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                body2_param.topMargin = (int)(32*sv.ratio_value);
                body2.setLayoutParams(body2_param);
                body2.setPadding(0, (int)(-6*sv.ratio_value), 0, 0);
                body2.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
                body2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));
                LinearLayout.LayoutParams body3_param = new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                body3_param.topMargin = (int)(12*sv.ratio_value);
                body3.setLayoutParams(body3_param);
                body3.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
                body3.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
                body3.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));
                LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
                        LayoutParams.FILL_PARENT, (int)(49*sv.ratio_value));
                bottom_area_param.setMargins((int)(25*sv.ratio_value), (int)(8*sv.ratio_value), (int)(26*sv.ratio_value), 0);
                bottom_area.setLayoutParams(bottom_area_param);
                LinearLayout.LayoutParams text_ok_param = new LinearLayout.LayoutParams(
                        (int)(198*sv.ratio_value), LayoutParams.MATCH_PARENT);
                text_ok_param.weight = 1;
                text_ok_param.gravity = Gravity.CENTER_VERTICAL;
                text_ok.setLayoutParams(text_ok_param);
                text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));
                LinearLayout.LayoutParams text_cancel_param = new LinearLayout.LayoutParams(
                        (int)(198*sv.ratio_value), LayoutParams.MATCH_PARENT);
                text_cancel_param.weight = 1;
                text_cancel_param.gravity = Gravity.CENTER_VERTICAL;
                text_cancel_param.leftMargin = (int)(6*sv.ratio_value);
                text_cancel.setLayoutParams(text_cancel_param);
                text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));
                LinearLayout.LayoutParams bt_ok_param = new LinearLayout.LayoutParams(
                        (int)(198*sv.ratio_value), (int)(49*sv.ratio_value));
                bt_ok_param.weight = 1;
                bt_ok_param.gravity = Gravity.CENTER_VERTICAL;
                bt_ok.setLayoutParams(bt_ok_param);
                LinearLayout.LayoutParams bt_cancel_param = new LinearLayout.LayoutParams(
                        (int)(198*sv.ratio_value), (int)(49*sv.ratio_value));
                bt_cancel_param.weight = 1;
                bt_cancel_param.gravity = Gravity.CENTER_VERTICAL;
                bt_cancel_param.leftMargin = (int)(6*sv.ratio_value);
                bt_cancel.setLayoutParams(bt_cancel_param);
            }
            else
            {
                background.setLayoutParams(new FrameLayout.LayoutParams(
                        (int)(452*sv.ratio_value), (int)(442*sv.ratio_value)));
                background.setBackgroundResource(R.drawable.popup_bg_01_ls);
                LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                        (int)(92*sv.ratio_value));
                area_param.leftMargin = (int)(44*sv.ratio_value);
                title_area.setLayoutParams(area_param);
                LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
                        (int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
                icon_param.topMargin = (int)(35*sv.ratio_value);
                title_img.setLayoutParams(icon_param);
                LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                title_param.setMargins((int)(10*sv.ratio_value), (int)(40*sv.ratio_value), 0, 0);
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*sv.ratio_value));
                title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
                title.setLayoutParams(title_param);
                LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
                        LayoutParams.FILL_PARENT, 1);
                line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
                title_line.setLayoutParams(line_param);
                LinearLayout.LayoutParams body_area_param = new LinearLayout.LayoutParams(
                        LayoutParams.FILL_PARENT, (int)(269*sv.ratio_value));
                body_area_param.setMargins((int)(25*sv.ratio_value), 0, (int)(24*sv.ratio_value), 0);
                body_area.setLayoutParams(body_area_param);
                LinearLayout.LayoutParams body1_param = new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                body1_param.topMargin = (int)(69*sv.ratio_value);
                body1.setLayoutParams(body1_param);
                body1.setPadding(0, (int)(-6*sv.ratio_value), 0, 0);
                body1.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
                body1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));
                LinearLayout.LayoutParams body2_param = new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                body2_param.topMargin = (int)(32*sv.ratio_value);
                body2.setLayoutParams(body2_param);
                body2.setPadding(0, (int)(-6*sv.ratio_value), 0, 0);
                body2.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
                body2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));
                LinearLayout.LayoutParams body3_param = new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                body3_param.topMargin = (int)(12*sv.ratio_value);
                body3.setLayoutParams(body3_param);
                body3.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
                body3.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
                body3.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));
                LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
                        LayoutParams.FILL_PARENT, (int)(49*sv.ratio_value));
                bottom_area_param.setMargins((int)(25*sv.ratio_value), (int)(8*sv.ratio_value), (int)(24*sv.ratio_value), 0);
                bottom_area.setLayoutParams(bottom_area_param);
                LinearLayout.LayoutParams text_ok_param = new LinearLayout.LayoutParams(
                        (int)(198*sv.ratio_value), LayoutParams.MATCH_PARENT);
                text_ok_param.weight = 1;
                text_ok_param.gravity = Gravity.CENTER_VERTICAL;
                text_ok.setLayoutParams(text_ok_param);
                text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));
                LinearLayout.LayoutParams text_cancel_param = new LinearLayout.LayoutParams(
                        (int)(198*sv.ratio_value), LayoutParams.MATCH_PARENT);
                text_cancel_param.weight = 1;
                text_cancel_param.gravity = Gravity.CENTER_VERTICAL;
                text_cancel_param.leftMargin = (int)(7*sv.ratio_value);
                text_cancel.setLayoutParams(text_cancel_param);
                text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));
                LinearLayout.LayoutParams bt_ok_param = new LinearLayout.LayoutParams(
                        (int)(198*sv.ratio_value), (int)(49*sv.ratio_value));
                bt_ok_param.weight = 1;
                bt_ok_param.gravity = Gravity.CENTER_VERTICAL;
                bt_ok.setLayoutParams(bt_ok_param);
                LinearLayout.LayoutParams bt_cancel_param = new LinearLayout.LayoutParams(
                        (int)(198*sv.ratio_value), (int)(49*sv.ratio_value));
                bt_cancel_param.weight = 1;
                bt_cancel_param.gravity = Gravity.CENTER_VERTICAL;
                bt_cancel_param.leftMargin = (int)(7*sv.ratio_value);
                bt_cancel.setLayoutParams(bt_cancel_param);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back is consumed, so the default action of closing the activity never runs. Leaving
        // happens only through the exit dialog's OK button.
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            Exit_Dialog();
            return true;
        }
		  else if(keyCode == KeyEvent.KEYCODE_VOLUME_UP) 
		  {
				// sv.Avolume is only tracked while music is playing and is clamped to 0..sv.nMax.
				// The key still reaches super.onKeyDown below, so the system changes the real
				// volume as usual.
				if(sv.audio.isMusicActive())
				    if(sv.Avolume < sv.nMax ) sv.Avolume++;
				if(D) Log.i(TAG, "Avolume Up: "+sv.Avolume);
			}
			else if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
			{
				if(sv.audio.isMusicActive())
				  if(sv.Avolume > 0) sv.Avolume--;
		        if(D) Log.i(TAG, "Avolume Down: "+sv.Avolume);
			}
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Vibrates for 50 ms, only when MainView.Lock_vibration is true.
     */
    private void Vibration()
    {
        if((MainView.Lock_vibration))
            sv.vib.vibrate(50);
    }

    @Override
    public void onClick(View v)
    {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        // The menu is cleared each time it is about to be shown, so it always opens with no items.
        menu.clear();
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Item IDs 2 to 9 map to locale indices 0 to 7, stored both here and in TEMP_VALUE[1]. Any
        // other ID leaves the locale unchanged.
        switch (item.getItemId())
        {
            case 2:
                locale_index = 0;
                TEMP_VALUE[1] = locale_index;
                break;
            case 3:
                locale_index = 1;
                TEMP_VALUE[1] = locale_index;
                break;
            case 4:
                locale_index = 2;
                TEMP_VALUE[1] = locale_index;
                break;
            case 5:
                locale_index = 3;
                TEMP_VALUE[1] = locale_index;
                break;
            case 6:
                locale_index = 4;
                TEMP_VALUE[1] = locale_index;
                break;
            case 7:
                locale_index = 5;
                TEMP_VALUE[1] = locale_index;
                break;
            case 8:
                locale_index = 6;
                TEMP_VALUE[1] = locale_index;
                break;
            case 9:
                locale_index = 7;
                TEMP_VALUE[1] = locale_index;
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy()
    {
        // Dialogs still on screen are dismissed before super.onDestroy(), since a dialog left
        // showing after its activity is destroyed leaks its window.
        if (connect_fail_dialog != null && connect_fail_dialog.isShowing())
        {
            connect_fail_dialog.dismiss();
        }
        if (connect_dialog != null && connect_dialog.isShowing())
        {
            connect_dialog.dismiss();
        }

        super.onDestroy();
    }

    public void finish() //종료되면서 모든 기능들이 disable이 됨
    {
        TimerTask task = new TimerTask()
        {
            @Override
            public void run()
            {
                try
                {
                    if(D) Log.i(TAG,"timer finish");
                    mBluetoothAdapter.disable(); //Timer Task를 사용해서 4초 이후에 disable 되도록.
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        };

        Timer timer = new Timer();
        timer.schedule(task,4000);

        // unregisterReceiver throws if the receiver is not currently registered, so both receivers
        // must be registered by the time finish() runs.
        unregisterReceiver(mReceiver);
        unregisterReceiver(mReceiver1);

        if (sv != null)
        {
            if (sv.mp != null)
            {
                // The player is stopped before release(). After release() it must not be used
                // again.
                sv.mp.stop();
                sv.mp.release();
            }
        }
        Bluetooth_Profile_Management(0, 0);

        if (AudioConService != null)
        {
            AudioConService.stop();
            // Cleared after stopping, so a repeated call skips the service.
            AudioConService = null;
            if(D) Log.i(TAG_BT, "AudioConService Released");
        }
        if (timer != null)
        {
            timer.cancel();
        }

        if(Notification_Manager != null)
            Notification_Manager.cancel(MESSAGE_NOTIFICATION_ID);
        if(D) Log.i(TAG, "intent is Called");
        // Stores process_terminated_state = 1 as the last step before the process ends. It must
        // stay before System.exit to be written.
        fileinout.putSharedPreference(this, "process_terminated_state", 1);

        // System.exit ends the process, so any shutdown work has to be placed above this line.
        System.exit(0);
        super.finish();

    }

    public class Search_Dialog_ListAdapter extends ArrayAdapter {
        private Context m_Context = null;
        private List<String> m_item_list = null;
        private final int resId;
        /**
         * Overwritten by each getView call, so it refers to the most recently built row.
         */
        TextView itemName ;

        public Search_Dialog_ListAdapter(Context context, int textViewResourceId, List<String> objects) {
            super(context, textViewResourceId, objects);
            this.m_Context = context;
            this.m_item_list = objects;
            this.resId = textViewResourceId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflator = (LayoutInflater)m_Context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // convertView is never reused, so every row starts from the layout defaults. That is
            // why the text colour is only set in the highlighted case. Inflating with a null
            // parent drops the root's XML layout params, so they are set below.
            View view = inflator.inflate(resId, null);
            RelativeLayout layout= (RelativeLayout) view.findViewById(R.id.layout);
            itemName = (TextView)view.findViewById(R.id.dialog_default_item);
            itemName.setText(m_item_list.get(position));
            LinearLayout.LayoutParams layout_param;
            RelativeLayout.LayoutParams radio_param;

            CheckBox cv;
            cv = (CheckBox)view.findViewById(R.id.checkBox1);
            // This adapter checks device_select_item, while the other dialog adapters check
            // select_item. At most one row is checked.
            if(device_select_item == position) cv.setChecked(true);
            else cv.setChecked(false);

            // Sizes are design pixel values times sv.ratio_value, truncated. With a ratio of 1.5,
            // the row is 100 px high (67 * 1.5 = 100.5) and the text is 42 px.
            layout_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (67 * sv.ratio_value));
            layout.setLayoutParams(layout_param);
            // COMPLEX_UNIT_PX keeps the system from scaling the already scaled size again.
            itemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28 * sv.ratio_value));
            itemName.setPadding((int)(9 * sv.ratio_value), 0, (int)(40 * sv.ratio_value), 0);
            // The check box is square, 26 scaled units a side, centred vertically against the
            // right edge.
            radio_param = new RelativeLayout.LayoutParams((int)(26 * sv.ratio_value), (int)(26 * sv.ratio_value));
            radio_param.addRule(RelativeLayout.CENTER_VERTICAL);
            radio_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            radio_param.rightMargin = (int) (11 * sv.ratio_value);
            cv.setLayoutParams(radio_param);
            itemName.setTypeface(sv.Default_font);
            return view;
        }
    }
    public class Dialog_Default_ListAdapter extends ArrayAdapter {
        private Context m_Context = null;
        private List<String> m_item_list = null;
        private final int resId;
        TextView itemName ;

        public Dialog_Default_ListAdapter(Context context, int textViewResourceId, List<String> objects) {
            super(context, textViewResourceId, objects);
            this.m_Context = context;
            this.m_item_list = objects;
            this.resId = textViewResourceId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflator = (LayoutInflater)m_Context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = inflator.inflate(resId, null);
            RelativeLayout layout= (RelativeLayout) view.findViewById(R.id.layout);
            itemName = (TextView)view.findViewById(R.id.dialog_default_item);
            itemName.setText(m_item_list.get(position));
            LinearLayout.LayoutParams layout_param;
            RelativeLayout.LayoutParams radio_param;

            CheckBox cv;
            cv = (CheckBox)view.findViewById(R.id.checkBox1);
            if(select_item == position) cv.setChecked(true);
            else cv.setChecked(false);

            layout_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (67 * sv.ratio_value));
            layout.setLayoutParams(layout_param);
            itemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28 * sv.ratio_value));
            itemName.setPadding((int)(9 * sv.ratio_value), 0, (int)(40 * sv.ratio_value), 0);
            radio_param = new RelativeLayout.LayoutParams((int)(26 * sv.ratio_value), (int)(26 * sv.ratio_value));
            radio_param.addRule(RelativeLayout.CENTER_VERTICAL);
            radio_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            radio_param.rightMargin = (int) (11 * sv.ratio_value);
            cv.setLayoutParams(radio_param);
            itemName.setTypeface(sv.Default_font);
            return view;
        }
    }

    /**
     * Same as the default rows, except that the connected device's row is drawn in the highlight
     * colour.
     */
    public class Connect_Dialog_ListAdapter extends ArrayAdapter {
        private Context m_Context = null;
        private List<String> m_item_list = null;
        private final int resId;
        TextView itemName ;

        public Connect_Dialog_ListAdapter(Context context, int textViewResourceId, List<String> objects) {
            super(context, textViewResourceId, objects);
            this.m_Context = context;
            this.m_item_list = objects;
            this.resId = textViewResourceId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflator = (LayoutInflater)m_Context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = inflator.inflate(resId, null);
            RelativeLayout layout= (RelativeLayout) view.findViewById(R.id.layout);
            itemName = (TextView)view.findViewById(R.id.dialog_default_item);
            itemName.setText(m_item_list.get(position));
            LinearLayout.LayoutParams layout_param;
            RelativeLayout.LayoutParams radio_param;

            CheckBox cv;
            cv = (CheckBox)view.findViewById(R.id.checkBox1);
            if(select_item == position) cv.setChecked(true);
            else cv.setChecked(false);
            // Row of the connected device is one past its index in DEVICE_ADDRESS
            int buf_index = -1;
            // Only the first paired_device_count entries are scanned, so that count must not
            // exceed DEVICE_ADDRESS.size(). The field i is reused as the counter, and the last
            // matching entry wins.
            for(i = 0; i < paired_device_count; i++){
                if(mConnectedDeviceAddress.equals(DEVICE_ADDRESS.get(i))) {
                    buf_index = i + 1;
                }
            }
            // With no match, buf_index stays -1 and no row is tinted. Row 0 is never tinted; a
            // match at index 2 tints row 3.
            if(position == buf_index) {
                itemName.setTextColor(Color.rgb(207, 64, 115));
            }

            layout_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (67 * sv.ratio_value));
            layout.setLayoutParams(layout_param);
            itemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28 * sv.ratio_value));
            itemName.setPadding((int)(9 * sv.ratio_value), 0, (int)(40 * sv.ratio_value), 0);
            radio_param = new RelativeLayout.LayoutParams((int)(26 * sv.ratio_value), (int)(26 * sv.ratio_value));
            radio_param.addRule(RelativeLayout.CENTER_VERTICAL);
            radio_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            radio_param.rightMargin = (int) (11 * sv.ratio_value);
            cv.setLayoutParams(radio_param);
            itemName.setTypeface(sv.Default_font);
            return view;
        }
    }

    public class Alert_ListAdapter extends ArrayAdapter {
        private Context m_Context = null;
        private List<String> m_item_list = null;
        private final int resId;
        TextView itemName ;

        public Alert_ListAdapter(Context context, int textViewResourceId, List<String> objects) {
            super(context, textViewResourceId, objects);
            this.m_Context = context;
            this.m_item_list = objects;
            this.resId = textViewResourceId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflator = (LayoutInflater)m_Context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = inflator.inflate(resId, null);
            RelativeLayout layout= (RelativeLayout) view.findViewById(R.id.layout);
            itemName = (TextView)view.findViewById(R.id.dialog_default_item);
            itemName.setText(m_item_list.get(position));
            LinearLayout.LayoutParams layout_param;
            RelativeLayout.LayoutParams radio_param;

            CheckBox cv;
            cv = (CheckBox)view.findViewById(R.id.checkBox1);
            // Enable needs a flag for every row, or this read throws.
            if(!Enable[position]){
                itemName.setTextColor(Color.GRAY);
                // A disabled view that is still clickable consumes its touches, so the list never
                // gets an item click for this row.
                view.setClickable(true);
                view.setEnabled(false);
            }
            if(select_item == position) cv.setChecked(true);
            else cv.setChecked(false);

            layout_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (67 * sv.ratio_value));
            layout.setLayoutParams(layout_param);
            itemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28 * sv.ratio_value));
            // Right padding is 11 here, against 40 in the other dialog adapters.
            itemName.setPadding((int)(9 * sv.ratio_value), 0, (int)(11 * sv.ratio_value), 0);
            itemName.setText(m_item_list.get(position));
            radio_param = new RelativeLayout.LayoutParams((int)(26 * sv.ratio_value), (int)(26 * sv.ratio_value));
            radio_param.addRule(RelativeLayout.CENTER_VERTICAL);
            radio_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            radio_param.rightMargin = (int) (11 * sv.ratio_value);
            cv.setLayoutParams(radio_param);
            itemName.setTypeface(sv.Default_font);
            return view;
        }
    }

    /**
     * Rows for the file list; the row whose index equals sv.Media_Playing_index is tinted.
     */
    public class File_ListAdapter extends ArrayAdapter {
        private Context m_Context = null;
        private List<String> m_item_list = null;
        private final int resId;
        TextView itemName ;

        public File_ListAdapter(Context context, int textViewResourceId, List<String> objects) {
            super(context, textViewResourceId, objects);
            this.m_Context = context;
            this.m_item_list = objects;
            this.resId = textViewResourceId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflator = (LayoutInflater)m_Context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = inflator.inflate(resId, null);
            itemName = (TextView)view.findViewById(R.id.song_item_layout);

            // A position past the end of the list keeps the layout's default text.
            if (m_item_list.size() > position){
                itemName.setText(m_item_list.get(position));
                // Highlight the track that is currently playing
                if(Integer.parseInt(sv.File_Item_Index.get(position)) == sv.Media_Playing_index){
                    itemName.setTextColor(Color.rgb(207, 64, 115));
                }
            }

            itemName.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (67 * sv.ratio_value)));
            itemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28 * sv.ratio_value));
            itemName.setPadding((int)(9 * sv.ratio_value), 0, 0, 0);
            itemName.setTypeface(sv.Default_font);
            return view;
        }
    }
}
