package com.lge.media.lgbluetoothremote;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that registers media, Bluetooth, locale and time receivers and a call-state listener,
 * and takes shared constants from Define.
 */
public class MainControll extends Activity  implements Define,View.OnClickListener  {
	// Define.java 안의 정보를 공유함

	public static Context mContext;

	Dbcon dbcon; //db인터페이스

	/**
	 * Static lists shared across activities; DEVICE_ADDRESS and DEVICE_NAME are kept
	 * index-aligned.
	 */
	public static List<String> DEVICE_ADDRESS = new ArrayList<String>(); //블루투스 주소
	public static List<String> DEVICE_NAME = new ArrayList<String>();           //블루투스 이름

	public static ListControll lc = new ListControll();
	private MainView sv; //화면
	private BluetoothAdapter mBluetoothAdapter = null; //블루투스 어댑터

	private AudioController AudioConService = null; //서비스
	int screen_orientation = 0; //화면보기 설정

	ProgressBar scan_progress; //검색 시 보여줄 프로그레스 바
	ArrayAdapter<String> paired_list_adapter; // 리스트에 뜰 어댑터

	int paired_device_count = 0; //페어링 된 개수
	NotificationManager Notification_Manager; //알림 관리자
	int i,j;

	boolean search_state  = false; //찾기상태
	boolean search_add_state = false; //찾기 추가상태
	List<String> paired_item = new ArrayList<String>(); //페어링 아이템
	int locale_index = 1;
	String TAG = "MCS_LOGIC";
	boolean D = false;
	BroadcastReceiver mReceiver1 = null;  //미디어 스캔용 리시버
	BroadcastReceiver mReceiver = null;

	TelephonyManager mTelMan;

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
		startActivityForResult(serverIntent, 998); //결과를 주는 인텐트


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
						Message timer_on_message = mHandler.obtainMessage(31);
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
		        	if(sv.state == 98) {
		        		if(sv.mobile_play_state == 2) {
						    sv.mp.start();
		        		}
					}
		            break;  
		            
		        case TelephonyManager.CALL_STATE_OFFHOOK:
		        	
		        	if(D) Log.i(TAG, "tel on");
		            break;  
		            
		        case TelephonyManager.CALL_STATE_RINGING:
		        	if(sv.state == 98) {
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
		Notification_Manager.notify(0, mNotification);
	}

}
