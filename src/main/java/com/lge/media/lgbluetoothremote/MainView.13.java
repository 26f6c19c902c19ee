package com.lge.media.lgbluetoothremote;

import android.util.Log;
import android.view.View;
import java.io.UnsupportedEncodingException;

public class MainView extends View implements Define {
	static boolean flag_buffer_access = false; //write buffer ready flag 

	static int state = 97;
	static int media_state = -1;
	static int radio_state = -1;
	static boolean[][] Feature;

	// ring buffer of 65536 bytes for received data
	static byte[] main_buffer;
    
	static int temp_buffer_index;
	static int size_to_write;
	static int written_buffer_count = 0;    
	static int remained_buffer_count = 0;	
	static int ptr_write_buffer = 0;
        
    int touch_x = 0, touch_y = 0;
        
    boolean D;
    String TAG;
    int i=0;
    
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
		case 96:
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
		case 97:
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
	//copy received data into the ring buffer and update the counters
	public void Write_Buffer(int size_of_RcvData, byte[] RcvData) {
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
	
		
	class WatchBufferThread extends Thread{  
        boolean flags;          	    
        public void Running(boolean flag){  
        	flags = flag;  
        }  

        @Override  
        public void run() {
            if(D)Log.i(TAG,"In SurfaceView: WatchBufferThread() run() Call");  
            // The thread keeps looping until Running(false) is called and the current sleep ends.
            while(flags){  
	            try{
	            	// Check_Packet runs only when at least 6 bytes are counted and no request copy
	            	// is in progress. The buffer is polled every 10 ms.
	            	if(written_buffer_count>=6 && flag_buffer_access == true)Check_Packet();
	            	sleep(10); 
	            }
	            catch(InterruptedException e){
	            	e.printStackTrace();
	            }                  
            }  
        } 
    }
}
