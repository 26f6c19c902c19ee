package com.lge.media.lgbluetoothremote;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * View that holds the remote's display and playback state and updates it from each packet received
 * from the audio set. The static fields are shared by every instance.
 */
public class MainView extends View implements Define{
    static String DAB_temp_channel;
    static int alarm_off_hour; // Alarm Off Hour
    static int alarm_off_minute; // Alarm Off Minute
    static int alarm_on_hour; // Alarm On Hour
    static int alarm_on_minute; // Alarm On Minute
    static int[] auto_check; // Check AutoPlay
    static int btn_alarm_check_i;
    static String file_number;
    static int media_play_state;
    static int mobile_play_state;
    static int preset_num;
    static int volume;
    static int volume_level_max;
    static int state = 97; // Mode State
    static boolean External_Input_Mode = false;
    static MediaPlayer mp = new MediaPlayer(); // Media Player
    static int dab_signal_strength = -1; // DAB Signal Strength
    static boolean autocount_true = false;
    static int media_state = -1; // CD, Media, SD, USB,... States
    static int radio_state = -1;
    static int dab_state = -1;
    static int mobile_state = -1;
    /**
     * Indexed by media_state value; see the mode switch in InputMessage_Process.
     */
    static boolean[] xMedia = new boolean[10];
    /**
     * Indexed by radio_state value: FM 0, AM 1, DAB 2.
     */
    static boolean[] xRadio = new boolean[3];
    static boolean[] alarm_function_list_media = new boolean[9];
    static boolean[] alarm_function_list_radio = new boolean[3];
    static int alarm_sound_mode = 64;
    static int fm_frequency_step_interval = 50;
    static boolean rec_state = false;
    static boolean current_mode_recieved = false;
    static String ID3_TAG = "Welcome to LG Bluetooth Remote";
    static String TIME = "00:00";
    static boolean Volume_mute = false;
    static boolean[][] Feature;
    static boolean Alarm_Feature;
    static boolean Sleep_Feature;
    static boolean Power_Feature;
    static boolean[] Repeat_Feature;
    static int[] Storage_State;
    static int Repeat_index;
    static boolean flag_dab_scanning;
    static boolean flag_add_to_file_list;
    int disk_type;
    Timer elapsed_timer;
    CountDownTimer init_Message_Timer;
    double ratio_value;
    int scroll_start_index;
    Timer supported_feature_timer;
    Timer supported_mode_timer;
    boolean filelist_dialog_isShowing = false;
    boolean scroll_stop = false;
    boolean player_auto = false;
    String sleep_count = "180";
    boolean timer_show = false;
    boolean Snooze_Feature = false;
    boolean tuner_support = false;
    boolean alarm_or_sleep_support = false;
    int Media_Playing_index = -1;
    List<String> File_Item_Index = new ArrayList<>();
    boolean scroll_index_increase;
    boolean D;
    String TAG;
    ImgTextSet ImS;
    Handler mHandler;
    list lt;
    boolean Time_on;
    boolean player_random;
    int i;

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
    					Message timer_off_message = mHandler.obtainMessage(32);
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
    					Message timer_on_message = mHandler.obtainMessage(31);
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
    									Message ascii_msg = mHandler.obtainMessage(28);
    									Bundle ascii_bundle = new Bundle();
    									ascii_bundle.putString("add_msgs", msg.substring(9, msg.length()));
    									ascii_msg.setData(ascii_bundle);
    									mHandler.sendMessage(ascii_msg);
    									break;
    								case 0x01:
    									//send UNICode Message To Handler
    									Message unicode_msg = mHandler.obtainMessage(28);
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
    					Message renew_msg = mHandler.obtainMessage(13, 2, 0);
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
    					Message timer_on_message = mHandler.obtainMessage(31);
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
    						Message timer_off_message = mHandler.obtainMessage(32);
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
    					Message timer_on_message = mHandler.obtainMessage(31);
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
    					Message dismiss_message = mHandler.obtainMessage(35);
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
    						Mode_Init(96, radio_state_buf);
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
    						Mode_Init(96, radio_state_buf);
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
    						Mode_Init(96, radio_state_buf);
    						break;
    					case (byte) 0x90:
    						External_Input_Mode = false;
    						int media_state_buf = media_state;
    						// media_state uses the same index for each source as xMedia and
    						// alarm_function_list_media: CD 0, USB1 1, USB2 2, IPOD 3, PORTABLE 4,
    						// AUX1 5, AUX2 6, TAPE 7, SD 8, MEDIA 9.
    						media_state = 9;
    						Mode_Init(97, media_state_buf);
    						break;
    					case (byte) 0xA0:
    						External_Input_Mode = false;
    						mobile_state = 1;
    						Mode_Init(98, -1);
    						break;
    					case 0x07:
    						External_Input_Mode = false;
    						mobile_state = 0;
    						Mode_Init(98, -1);
    						break;
    					case 0x10: // CD
    						External_Input_Mode = false;
    						media_state_buf = media_state;
    						media_state = 0;
    						Mode_Init(97, media_state_buf);
    						break;
    					case 0x20: // IPOD
    						External_Input_Mode = false;
    						media_state_buf = media_state;
    						media_state = 3;
    						Repeat_index = 3;
    						Mode_Init(97, media_state_buf);
    						break;
    					case 0x30: // SD
    						External_Input_Mode = false;
    						media_state_buf = media_state;
    						media_state = 8;
    						Mode_Init(97, media_state_buf);
    						break;
    					case 0x40: // USB1
    						External_Input_Mode = false;
    						media_state_buf = media_state;
    						media_state = 1;
    						Mode_Init(97, media_state_buf);
    						break;
    					case 0x41: // USB2
    						External_Input_Mode = false;
    						media_state_buf = media_state;
    						media_state = 2;
    						Mode_Init(97, media_state_buf);
    						break;
    					case 0x50: // AUX1
    						// External_Input_Mode is true only for AUX1, AUX2 and PORTABLE.
    						External_Input_Mode = true;
    						media_state_buf = media_state;
    						media_state = 5;
    						Repeat_index = 3;
    						Mode_Init(97, media_state_buf);
    						break;
    					case 0x51: // AUX2
    						External_Input_Mode = true;
    						media_state_buf = media_state;
    						media_state = 6;
    						Repeat_index = 3;
    						Mode_Init(97, media_state_buf);
    						break;
    					case 0x60: // PORTABLE
    						External_Input_Mode = true;
    						media_state_buf = media_state;
    						media_state = 4;
    						Repeat_index = 3;
    						Mode_Init(97, media_state_buf);
    						break;
    					case 0x70: // TAPE
    						External_Input_Mode = false;
    						media_state_buf = media_state;
    						media_state = 7;
    						Repeat_index = 3;
    						Mode_Init(97, media_state_buf);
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
    					for(i=0; i<10; i++) xMedia[i]=false;
    					for(i=0; i<3; i++) xRadio[i]=false;
    					// The loop stops at the declared count or at the last received byte,
    					// whichever comes first.
    					for(i=0; i<msg.charAt(4) && i+5<size; i++){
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
    					for(i=0; i<msg.charAt(4) && i+5<size; i++){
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
    					for(i=0; i<60; i++){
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
    					if((msg.charAt(6)==0x00||msg.charAt(6)==0x01) && state==97){
    						if(media_state==0&&msg.charAt(5)==0x10) {
    							Message	dismiss_message = mHandler.obtainMessage(36);
    							mHandler.sendMessage(dismiss_message);
    						}else if(media_state==8&&msg.charAt(5)==0x30) {
    							Message	dismiss_message = mHandler.obtainMessage(36);
    							mHandler.sendMessage(dismiss_message);
    						}else if(media_state==1&&msg.charAt(5)==0x40) {
    							Message	dismiss_message = mHandler.obtainMessage(36);
    							mHandler.sendMessage(dismiss_message);
    						}else if(media_state==2&&msg.charAt(5)==0x41) {
    							Message	dismiss_message = mHandler.obtainMessage(36);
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
    					Message rec_on = mHandler.obtainMessage(33);
    					Message rec_off = mHandler.obtainMessage(34);
    					Message	dismiss_message = mHandler.obtainMessage(36);
    					// Byte 7 is the recording status: -1 (0xFF) is off, 0 is start and 1 is
    					// running. When recording stops in state 96, the frequency is requested
    					// again with a 3-byte buffer.
    					switch(msgs[7]){
    					case -1: // Recording Off
    						rec_state = false;
    						if(state == 96){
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
    					Message recording_message = mHandler.obtainMessage(14, msg.charAt(9), msgs[8]);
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
    							Message message = mHandler.obtainMessage(1);
    							Bundle bundle = new Bundle();
    							bundle.putString("toast","Sleep Time Up!!\nAudio Set Will Be Turned Off");
    							message.setData(bundle);
    							mHandler.sendMessage(message);

    							if(mp.isPlaying()){
    								mp.pause();
    								mobile_play_state = 1;
    								Timer_Destory(10);
    								Message timer_on_message = mHandler.obtainMessage(31);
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
}
