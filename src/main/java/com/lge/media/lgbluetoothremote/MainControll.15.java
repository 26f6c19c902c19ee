package com.lge.media.lgbluetoothremote;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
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
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Activity that owns the Bluetooth connect dialog. Paired devices are kept in the static lists
 * DEVICE_NAME and DEVICE_ADDRESS, which share indices, so every instance sees and rebuilds the
 * same lists.
 */
public class MainControll extends Activity implements Define, View.OnClickListener
{
    /**
     * Static, so it is shared across instances. While it is true the dialog opens with OK disabled
     * and greyed, and OK starts no new connection attempt.
     */
    static boolean connecting_state = false;
    private String mConnectedDeviceAddress = "";
	private BluetoothAdapter mBluetoothAdapter = null;
	private AudioController AudioConService = null;
	public static List<String> DEVICE_ADDRESS  = new ArrayList<String>();
	public static List<String> DEVICE_NAME = new ArrayList<String>();
	int paired_device_count = 0;
	List<String> paired_item = new ArrayList<String>();
	int i;
    AlertDialog connect_dialog;
	TextView connect_dialog_text_ok;
	Button connect_dialog_bt_ok;
	ListView paired_list;
	ArrayAdapter<String> paired_list_adapter;
	ProgressBar scan_progress;
	private MainView sv;
	int screen_orientation = 0;
	/**
	 * Stack of open dialog IDs. Connect_Dialog increments Showing_Dialog_Index before writing, so
	 * it never writes slot 0.
	 */
	int[] Showing_Dialog_ID = new int[10];
	int Showing_Dialog_Index = 0;
	/**
	 * When false, one call keeps the current paired_item and select_item instead of rebuilding
	 * them. That call then sets it back to true.
	 */
	boolean Dialog_Data_init = true;
	int select_item = 0;
	boolean key_lock = false;
	int locale_index = 1;
	String TAG = "MCS_LOGIC";
	boolean D = false;
	int last_selected_device_index = 0;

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
			Showing_Dialog_ID[Showing_Dialog_Index] = 1;
		    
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
									AudioConService.connect_try_dialog = 1;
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
}
