package com.lge.media.lgbluetoothremote;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

// This file is an excerpt of the MainView class. It holds the timer setup and teardown
// logic, the current-time notice, and the long-touch handling for the remote's media
// controls. Members used here but declared in other parts of the class:
//   public void nextSong()
//   public void Request_Send_Data(byte[] buffer)
//   public byte Get_Major_Type()
public class MainView extends View implements Define {

	static int time_display_mode;
	static int state = 97;

	static MediaPlayer mp = new MediaPlayer();
	static boolean autocount_true = false;
	
	boolean scroll_stop = false; // true: scroll stop, false: scroll play 
	List<String> File_Item_Index = new ArrayList<String>(); 
	boolean scroll_index_increase;
	String last_input_index;
	
	int i, btn_next_i, btn_pre_i, btn_volume_up_i, btn_volume_down_i, btn_preset_up_i, btn_preset_down_i;
	boolean long_touch;
	int scroll_start_index;
	boolean D;
	String TAG;
	Handler mHandler;

	Timer elapsed_timer;
	Timer ff_timer;
	Timer list_renew_timer;
	Timer long_touch_timer;
	Timer preset_channel_timer;
	Timer rew_timer;
	Timer scroll_increase_timer;
	Timer scroll_sleep_timer;
	Timer volume_timer;
	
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
									temp = mHandler.obtainMessage(13, 2, 0);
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
						case 96:
							
							byte[] temp = new byte[3];
							temp[0] = Get_Major_Type();
							temp[1] = 15;
							temp[2] = 0;
							
							Request_Send_Data(temp);
							break;
							
						case 97:
						
							byte[] temp0 = new byte[3];
							temp0[0] = Get_Major_Type();
							temp0[1] = 15;
							temp0[2] = 0;
							
							Request_Send_Data(temp0);
							break;
							
						case 98:

							Timer_Setting(2);
							
							break;

						default:
							
							break;
							
						}
					}
					if(btn_pre_i==1){
						
						switch(state){
						case 96:
							
							byte[] temp = new byte[3];
							temp[0] = Get_Major_Type();
							temp[1] = 17;
							temp[2] = 0;
							
							Request_Send_Data(temp);
							break;
							
						case 97:
						
							byte[] temp0 = new byte[3];
							temp0[0] = Get_Major_Type();
							temp0[1] = 17;
							temp0[2] = 0;
							
							Request_Send_Data(temp0);
							break;
							
						case 98:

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
	
}
