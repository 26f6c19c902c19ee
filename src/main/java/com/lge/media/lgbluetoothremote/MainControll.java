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

public class MainControll extends Activity implements Define, View.OnClickListener {

	private MainView sv;
	public static Context mContext;
    List<String> show_item_list = new ArrayList<String>();
    FileInOut fileinout = new FileInOut();
    List<String> paired_item = new ArrayList<String>();
    int paired_device_count=0;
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
    
    int last_selected_device_index=0;
    
    /**
     * Set true only after connect() is called from the timer task. Cleared again on connect, on
     * failure, on lost connection and when Bluetooth is disabled.
     */
    static	boolean connecting_state = false; //BT connecting state check..
    
    int progress_value=0;
    
    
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
    AlertDialog copy_cancel_dialog;
    AlertDialog copy_complete_dialog;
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
            case 2: // connect to a paired device, or search when there is not exactly one
            	// When Bluetooth is off, this pass only asks the user to enable it (request code
            	// 997). No connect or search is attempted.
            	if (!mBluetoothAdapter.isEnabled()) {
                    Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableIntent, 997);	                        	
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


	                Message msgs = mHandler.obtainMessage(5); 
	                mHandler.sendMessage(msgs);
            	}
                break;
//****************************************************************************************************************
            case 5: // search
            	mBluetoothAdapter.startDiscovery();
            	Search_Dialog();
            	break;
//****************************************************************************************************************
            case 3:
            	if(D) Log.i(TAG,"Turn Off Bluetooth For Recovery of Bluetooth Functions");
            	Toast.makeText(getApplicationContext(), "Disable Bluetooth for Recovery", Toast.LENGTH_SHORT).show();	
            	
            	mBluetoothAdapter.disable();
            	
            	connecting_state=false;
            	break;
//****************************************************************************************************************
            case 30: // send data request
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
            case 4: // open the list screen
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
    	        startActivityForResult(serverIntent, 999);
            	}
                    break;
            case 29:
            	Set_Mode_Request(msg.arg1); 	
            	break;
            	
//****************************************************************************************************************

            case 0: // device connected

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
            case 1: // toast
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
            case 6: // connection failed
            	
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
            case 9:
            	// When the snooze feature is on, the snooze dialog replaces the auto-time dialog.
            	if(sv.Snooze_Feature){
            		Alarm_Snooze_Diaog();
            		break;
            	}
            	Alarm_Auto_Time_Diaog();
            	
            	break;
//****************************************************************************************************************
    		case 7:
    			
    			Sleep_Dialog();
    			
    			break;

//****************************************************************************************************************

    		case 20:
    			Connect_Dialog();
    			break;
  //****************************************************************************************************************          
            case 22:
            	
            	Alarm_Sound_Dialog();
            	
            	break;
 //****************************************************************************************************************            
            case 21:
            	
            	Copy_Select_Dialog();
            	
            	break;
//****************************************************************************************************************
            case 8:
            	
            	Rec_Dialog();
            	
            	break;

 //****************************************************************************************************************          
            case 15:
            	
            	Media_Mode_Dialog();
            	
            	break;
   //****************************************************************************************************************          
            case 16:
            	
            	Radio_Mode_Dialog();
            	
            	break; 
            	
 //****************************************************************************************************************
            case 17:
            	
            	Power_Dialog();
            	
            	break;
    //****************************************************************************************************************          
            case 37:
            	
            	AutoConnect_Dialog();
            	
            	break;               
//****************************************************************************************************************
            case 12:
            	File_List_Dialog();
            	break;
//****************************************************************************************************************
            case 23:
            	Dab_Scan_Dialog();
            	break;
            
//****************************************************************************************************************
            case 24:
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
            case 25:
            	Help_Dialog();
            	break;
 //****************************************************************************************************************
            case 26:
            	Vibration_Dialog();
            	break;

 //****************************************************************************************************************   
            case 27:
            	Display_Dialog();
            	break;           	
//****************************************************************************************************************
            case 28: // add a file name
            	// The counter is increased alongside every name added, so it matches the size of
            	// sv.File_Item_Name.
            	sv.File_Item_Name.add(msg.getData().getString("add_msgs"));
            	sv.file_item_name_count++;
            		
            	break;
//****************************************************************************************************************
            case 13: // file list changed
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
            case 14: // copy progress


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
            case 31: // start blinking the pause display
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
            case 32: // stop blinking the pause display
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

            case 33: // fade the recording image in and out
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
										    Message msgs = mHandler.obtainMessage(33);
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
            case 34: // stop the recording image
         	   // Both timers are cancelled so the delay task cannot post message 33 and restart
         	   // the fade. Alpha 0 leaves the image invisible.
         	   if(Recording_Timer!=null){Recording_Timer.cancel();Recording_Timer=null;}
         	   if(Recording_Delay_Timer!=null){Recording_Delay_Timer.cancel();Recording_Delay_Timer=null;}
          	  	sv.recording_img_pt.setAlpha(0);
          	  	break;

   //****************************************************************************************************************         
            case 35:
       	   // The dialog is dismissed and nulled so its next opening builds a fresh one. Messages
       	   // 36 and 38 do the same for their dialogs.
       	   if(mode_dialog!=null&&mode_dialog.isShowing()){mode_dialog.dismiss();mode_dialog=null;}     
       	   break;
   //****************************************************************************************************************         
            case 36:
         	   if(file_list_dialog!=null&&file_list_dialog.isShowing()){file_list_dialog.dismiss();file_list_dialog=null;}
         	   break;
   //****************************************************************************************************************			
            case 38:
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
	
	int screen_orientation=0;
    
    static byte[] copy_buffer=new byte[4];

}
