package com.lge.media.lgbluetoothremote;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import java.util.List;
import java.util.Random;

public class MainView extends View implements Define {
	String TAG;
	boolean D;
	list lt;
	static boolean spp_connected = false;
	static int state = 97;
	/**
	 * Fallback mode for Get_Major_Type when state matches no case. It starts as media mode (97).
	 */
	int last_mode_buf = 97;

	static int media_state =-1;
	static int radio_state = -1;
	static int mobile_state = -1;
	static String Device_Name = STRING_NOT_CONNECTED[(int) TEMP_VALUE[1]];

	Handler mHandler;

	static boolean autorandom_check = false;
	int last_select_state;

	int song_random;
	boolean player_random;

	static Random rand;
	static int [] auto_check;

	int i;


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
		Message msgs = mHandler.obtainMessage(30);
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
					case 98:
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
					case 97:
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
					case 96:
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
					case 98:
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
					case 97:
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
					case 96:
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


}
