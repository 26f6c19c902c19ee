package com.lge.media.lgbluetoothremote;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class MainControll extends Activity implements Define, View.OnClickListener {

	// Requesting/Setting Variables
	int screen_orientation = 0;
	int locale_index = 1;

	// Dialog-related Variables
	int[] Showing_Dialog_ID = new int[10];
	int Showing_Dialog_Index = 0;
	AlertDialog exit_dialog, vibration_dialog;
	Dialog_Default_ListAdapter vibration_adapter;
	boolean Dialog_Data_init = true;

	// Bluetooth
	private String mConnectedDeviceAddress = "";
	private BluetoothAdapter mBluetoothAdapter = null;
	int i, paired_device_count = 0;
	int select_item = 0;

	// Other Variables
	FileInOut fileinout = new FileInOut();
	int process_terminated_state;

	/**
	 * Static, so the flag is shared by every instance of this activity.
	 */
	static boolean connecting_state = false;

	// View of Main Activity
	private MainView sv;

	String TAG = "MCS_LOGIC";
	boolean D = false;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		switch (requestCode) {

		// Message 2 (check devices) is sent only when the user accepted enabling Bluetooth.
		// connecting_state is cleared either way.
		case 997: // Bluetooth enable request
			if (resultCode == Activity.RESULT_OK) {
				// Check devices
				Message msg = mHandler.obtainMessage(2);
				mHandler.sendMessage(msg);
			}

			connecting_state = false;

			break;

		// Assumes the intro always returns an intent with extras holding Intro.COMPLETE.
		case 998: // From Intro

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
									startActivityForResult(enableIntent, 997);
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
						Message msg = mHandler.obtainMessage(2);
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
		case 999:

			if (data != null) {
				sv.mobile_play_state = 2; // Mark Play state as Play
				sv.Time_on = true;

				// Play Sound
				sv.PlaySound(data.getExtras().getString(ListControll.RE_OK));

				// Update MusicInfo after playing Sound!
				Message msgs = mHandler.obtainMessage(32 /* MUSIC INFO */);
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

			case 19: // Exit dialog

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
			Showing_Dialog_ID[Showing_Dialog_Index] = 0; // Clear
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
			Showing_Dialog_ID[++Showing_Dialog_Index] = 16; // Vibration dialog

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

}
