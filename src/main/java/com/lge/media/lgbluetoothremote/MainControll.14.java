package com.lge.media.lgbluetoothremote;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MainControll extends Activity implements Define, View.OnClickListener {
	
	private MainView sv;

	int screen_orientation = 0;
		
	public static List<String> DEVICE_ADDRESS = new ArrayList<String>();
	public static List<String> DEVICE_NAME = new ArrayList<String>();
	
	ProgressBar scan_progress;
	static boolean connecting_state = false;
	
	int[] Showing_Dialog_ID = new int[10];
	int Showing_Dialog_Index = 0;
	
	AlertDialog search_dialog;
	boolean Dialog_Data_init = true;
	
	private BluetoothAdapter mBluetoothAdapter = null;
	private AudioController AudioConService = null;
	ListView paired_list;
	ArrayAdapter<String> paired_list_adapter;
	int paired_device_count = 0;
	int device_select_item = 0;
	boolean key_lock = false;
	List<String> paired_item = new ArrayList<String>();
	AlertDialog connect_dialog;
	int locale_index = 1;
	int last_selected_device_index = 0;

	int i;
	String TAG = "MCS_LOGIC";	
	boolean D = false;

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
			Showing_Dialog_ID[Showing_Dialog_Index] = 4;
			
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
						AudioConService.connect_try_dialog = 0;
						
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
}
