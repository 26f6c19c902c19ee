package com.lge.media.lgbluetoothremote;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class MainView extends View implements Define{
	static int state = 97;
	static boolean current_mode_recieved = false;
	static boolean spp_connected = false;
	static boolean rec_state = false;
	static MediaPlayer mp = new MediaPlayer();
	static boolean Lock_vibration;
	double ratio_value;
	boolean Time_on;
	static int alarm_on_hour, alarm_on_minute, alarm_off_hour, alarm_off_minute, alarm_volume;
	static boolean flag_dab_scanning = false;
	static int btn_alarm_check_i;
	static int volume_level_max;
	static String Device_Name = MainView.STRING_NOT_CONNECTED[(int) MainView.TEMP_VALUE[1]];
	static boolean[][] Feature;
	static boolean Alarm_Feature;
	static boolean Sleep_Feature;
	static boolean Power_Feature;
	static boolean[] Repeat_Feature;
	static boolean[] Shuffle_Feature;
	ImgTextSet ImS;	
	Vibrator vib;
	Canvas canvas;
	Handler mHandler;
	Paint lcd_title_pt;
	Context con;
	FileInOut fileOption = new FileInOut();
	int last_mode_buf = 97;
	int scroll_start_index;
	int scroll_interval = 0;
	boolean scroll_index_increase;
	boolean scroll_stop = false;
	static int media_state = -1;
	static int media_play_state;
	static int radio_state = -1;
	static int mobile_state = -1;
	static int mobile_play_state;
	static int alarm_sound_mode = 64;
	static int[] Storage_State;
	String TAG;
	boolean D;
	int i,j;
	boolean Snooze_Feature = false;
	boolean tuner_support = false;
	boolean alarm_or_sleep_support = false;
	int Media_Playing_index = -1;
	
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
		last_mode_buf = 97;
		media_play_state = 0;
		current_mode_recieved = false;
		flag_dab_scanning = false;
		rec_state = false;
		
		Message message_rec_off = mHandler.obtainMessage(34);
		mHandler.sendMessage(message_rec_off);
		Message message_dismiss_file_copying_dlg = mHandler.obtainMessage(38);
		mHandler.sendMessage(message_dismiss_file_copying_dlg);

		// In mobile mode (98), the ID3 text and Time_on are kept.
		if(state != 98){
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
			Message msg = mHandler.obtainMessage(1);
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
			case 96:
				if((state != 96) || (sub_type != radio_state)){
					mp.pause();
					Timer_Destory(10);
					state = 96;
					ImS.Programtype.text = "";
					init_Message();
				}
				last_mode_buf = 96;
			break;
			case 98:
				if(state != 98){
					scroll_start_index = 0;
					scroll_stop = false;
					scroll_index_increase = false;
					Timer_Destory(8);
					Timer_Destory(9);
					if(D) Log.i(TAG, "mobile_play_state="+ mobile_play_state +", state="+state+", Time_on="+Time_on);
					// When coming from state 95 while the local player is playing (2), the timer
					// and play state are left as they are.
					if(!(mobile_play_state==2 && state==95)){
						if(Time_on){
							Message timer_on_message = mHandler.obtainMessage(31);
							mHandler.sendMessage(timer_on_message);
							mobile_play_state = 1;
						}else{
							mobile_play_state = 0;
							init_Message();
							Message timer_off_message = mHandler.obtainMessage(32);
							mHandler.sendMessage(timer_off_message);
						}
					}
					Media_Playing_index = -1;
				}
				// The checks above compare against the previous state, so state is set only here.
				state = 98;
				last_mode_buf = 98;
			break;
			case 97:
				if((state != 97) || (sub_type != media_state)){
					if(mobile_play_state==2){
						mp.pause();
						mobile_play_state = 1;
					}
					state = 97;
					Timer_Destory(10);
					scroll_start_index = 0;
					scroll_stop = false;
					scroll_index_increase = false;
					Timer_Destory(8);
					Timer_Destory(9);
					Media_Playing_index = -1;
					media_play_state = 0;
					init_Message();
					Message timer_off_message = mHandler.obtainMessage(32);
					mHandler.sendMessage(timer_off_message);
				}
				last_mode_buf = 97;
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


	static byte[] main_buffer;
	static int written_buffer_count = 0;
	static int remained_buffer_count;
	static int ptr_read_buffer = 0;
	static boolean flag_buffer_access;
	
	public void Check_Packet() {
		int loop_count = 0;
		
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
}
