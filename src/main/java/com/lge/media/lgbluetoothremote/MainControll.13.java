package com.lge.media.lgbluetoothremote;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that drives the remote's screens and dialogs. It reacts to clicks and to messages sent
 * through mHandler. Dialog text is picked from the locale tables by locale_index.
 */
public class MainControll extends Activity implements Define, View.OnClickListener {
	
	int screen_orientation = 0;
	/**
	 * Stack of IDs of the dialogs currently showing, with Showing_Dialog_Index as its top.
	 */
	int[] Showing_Dialog_ID = new int[10];
	int Showing_Dialog_Index = 0;
	private MainView sv;

	int i;
	/**
	 * Static, so the stored addresses are shared by every instance of this activity. Retry reads
	 * an address from it by index.
	 */
	public static List<String> DEVICE_ADDRESS= new ArrayList<String>();
	
	AlertDialog connect_fail_dialog;
	AlertDialog connect_dialog;
	ListView paired_list;
	/**
	 * Static, so the connecting flag outlives any single activity instance.
	 */
	static boolean connecting_state = false;
	
	private BluetoothAdapter mBluetoothAdapter = null;
	
	private AudioController AudioConService = null;
	
	/**
	 * Index into each localized string table; it must be a valid index for every table used here.
	 */
	int locale_index = 1;
	
    String TAG = "MCS_LOGIC";
    /**
     * Debug logging runs only when this is true.
     */
    boolean D = false;
    
    /**
     * Index of the device last picked from the paired list. Retry uses it to choose the address to
     * connect to.
     */
    int last_selected_device_index = 0;
    
    /**
     * Shows the connection-failure dialog with Retry and Cancel. Nothing happens while this dialog
     * is already showing, so repeated failures never stack copies. Any open connecting dialog is
     * closed first.
     */
    private void Connect_Fail_Dialog(){
		if (connect_fail_dialog == null || !connect_fail_dialog.isShowing()){
			if (connect_dialog != null && connect_dialog.isShowing()) connect_dialog.dismiss();
			connect_fail_dialog = new AlertDialog.Builder(this).create();
			// show() comes before setContentView so the custom layout replaces the default
			// AlertDialog content; the findViewById lookups below depend on that layout being in
			// place.
			connect_fail_dialog.show();
			connect_fail_dialog.setContentView(R.layout.connect_fail_dialog);
			
			// The index is incremented before the write, so slot 0 is never filled. The 10-slot
			// array therefore holds at most 9 entries, and a tenth increment throws. 3 is the ID
			// recorded for this dialog.
			Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = 3;
			
			LinearLayout background = (LinearLayout) connect_fail_dialog.findViewById(R.id.connect_fail_dialog);	
			LinearLayout title_area = (LinearLayout) connect_fail_dialog.findViewById(R.id.title_area);	
			ImageView title_img = (ImageView) connect_fail_dialog.findViewById(R.id.dialog_icon);
			TextView title = (TextView) connect_fail_dialog.findViewById(R.id.title);	
			title.setText(DIALOG_TITLE_CONNECT_DEVICE[locale_index]);	
			title.setTypeface(sv.Default_font);	
			LinearLayout title_line = (LinearLayout) connect_fail_dialog.findViewById(R.id.title_line);	
			
			LinearLayout body_area = (LinearLayout) connect_fail_dialog.findViewById(R.id.body_area);	
			TextView text1 = (TextView) connect_fail_dialog.findViewById(R.id.text1);
			text1.setText(DIALOG_BODY_CONNECT1[locale_index]);		
			text1.setTypeface(sv.Default_font);	
			TextView text2 = (TextView) connect_fail_dialog.findViewById(R.id.text2);
			text2.setText(DIALOG_BODY_CONNECT2[locale_index]);		
			text2.setTypeface(sv.Default_font);	
			TextView text3 = (TextView) connect_fail_dialog.findViewById(R.id.text3);
			text3.setText(DIALOG_BODY_CONNECT3[locale_index]);		
			text3.setTypeface(sv.Default_font);	
			
			RelativeLayout bottom_area = (RelativeLayout) connect_fail_dialog.findViewById(R.id.bottom_area);	
			
			
			TextView retry_text = (TextView) connect_fail_dialog.findViewById(R.id.text_retry);	
			retry_text.setText(DIALOG_BUTTON_RETRY[locale_index]);	
			retry_text.setTypeface(sv.Default_font);
			TextView cancel_text = (TextView) connect_fail_dialog.findViewById(R.id.text_cancel);
			cancel_text.setText(DIALOG_BUTTON_CANCEL[locale_index]);	
			cancel_text.setTypeface(sv.Default_font);
			
			Button bt_retry = (Button) connect_fail_dialog.findViewById(R.id.bt_retry);
			bt_retry.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The controller is created on first Retry if none exists yet.
					if (AudioConService == null) AudioConService = new AudioController(MainControll.this, mHandler, sv);
					
					BluetoothDevice device = null;
					// Without a paired list, Retry always targets the first stored address, so
					// DEVICE_ADDRESS must not be empty here.
					if (paired_list == null){
						if (D) Log.i(TAG,"paired_list == null");
						device = mBluetoothAdapter.getRemoteDevice(DEVICE_ADDRESS.get(0));
					}
					else{
						if (AudioConService.connect_try_dialog == 0){
							if (D) Log.i(TAG,"DEVICE_ADDRESS.size(): " + DEVICE_ADDRESS.size());
							if (D) Log.i(TAG,"paired_list.getCheckedItemPosition(): " + paired_list.getCheckedItemPosition());
							if (D) Log.i(TAG,"last_selected_device_index: " + last_selected_device_index);
							
							device = mBluetoothAdapter.getRemoteDevice(DEVICE_ADDRESS.get(last_selected_device_index));
						}
						else if (AudioConService.connect_try_dialog == 1){
							if (D) Log.i(TAG,"DEVICE_ADDRESS.size(): " + DEVICE_ADDRESS.size());
							if (D) Log.i(TAG,"paired_list.getCheckedItemPosition()-1: " + (paired_list.getCheckedItemPosition()-1));
							if (D) Log.i(TAG,"last_selected_device_index - 1: " + (last_selected_device_index-1));
							
							device = mBluetoothAdapter.getRemoteDevice(DEVICE_ADDRESS.get(last_selected_device_index - 1));
						}
					}
					AudioConService.connect(device);
					
					// Set before the connecting dialog opens so other code sees a connection
					// attempt in progress.
					connecting_state = true;
					if (D) Log.i(TAG,"Set connecting_state = false In [Connect_Fail_Dialog]");
					Vibration();
					connect_fail_dialog.dismiss();
					// The 50 ms delay lets this dialog's dismissal, and the dismiss listener that
					// Dialog delivers through a posted message, finish before the connecting
					// dialog opens.
					new CountDownTimer(50, 50) {
					     public void onTick(long millisUntilFinished) {}
					     public void onFinish() {
					    	 Connecting_Dialog();
					     }
					  }.start();
					
				}
			});
			
			Button bt_cancel = (Button) connect_fail_dialog.findViewById(R.id.bt_cancel);
			bt_cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Vibration();
					connect_fail_dialog.dismiss();
					// The Cancel message depends on the try mode: 5 for mode 0, 20 for mode 1. Any
					// other mode sends nothing.
					if (AudioConService.connect_try_dialog == 0){
						Message msgs = mHandler.obtainMessage(5);
						mHandler.sendMessage(msgs);
					}
					else if (AudioConService.connect_try_dialog == 1){
						Message msgs = mHandler.obtainMessage(20);
						mHandler.sendMessage(msgs);
					}				
				}
			});
			
			// Every way of closing (Retry, Cancel, back) goes through Dismiss_Dialog.
			connect_fail_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {		
				@Override
				public void onDismiss(DialogInterface dialog) {
					Dismiss_Dialog();		
				}
			});
			
			// Sizes are design pixels scaled by sv.ratio_value and truncated by the int cast, e.g.
			// 453 * 0.75 = 339.75 becomes 339. Orientation 1 uses a taller background (515 vs 442)
			// and body (340 vs 269). Every other value takes the second branch.
			if (screen_orientation == 1) {
				background.setLayoutParams(new FrameLayout.LayoutParams((int)(453 * sv.ratio_value), (int)(515 * sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_01);
				LinearLayout.LayoutParams iconparam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(92 * sv.ratio_value));
				iconparam.leftMargin = (int)(44 * sv.ratio_value);
				title_area.setLayoutParams(iconparam);
				LinearLayout.LayoutParams label_icon = new LinearLayout.LayoutParams((int)(45 * sv.ratio_value), (int)(45 * sv.ratio_value));
				label_icon.topMargin = (int)(35 * sv.ratio_value);
				title_img.setLayoutParams(label_icon);
				LinearLayout.LayoutParams labelparam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				labelparam.setMargins((int)(10 * sv.ratio_value), (int)(40 * sv.ratio_value), 0, 0);
				// Unit 0 is a raw-pixel text size, so the already-scaled value is used as is, with
				// no further density scaling.
				title.setTextSize(0, (int)(33 * sv.ratio_value));
				title.setLayoutParams(labelparam);
				// The negative top padding pulls the text up by 7 scaled pixels.
				title.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);
				
				
				// The divider is 1 pixel tall at every scale; it is not multiplied by ratio_value.
				LinearLayout.LayoutParams line = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)1);
				line.setMargins((int)(25 * sv.ratio_value), 0, (int)(26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line);
				
				
				LinearLayout.LayoutParams body_area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(340 * sv.ratio_value));
				body_area_param.setMargins((int)(40 * sv.ratio_value), 0, (int)(40 * sv.ratio_value), 0);
				body_area.setLayoutParams(body_area_param);
				
				LinearLayout.LayoutParams text_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				text_param.topMargin = (int)(96 * sv.ratio_value);
				text_param.gravity = Gravity.CENTER;
				text1.setLayoutParams(text_param);
				text1.setTextSize(0, (int)(28 * sv.ratio_value));
				text1.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);
				
				LinearLayout.LayoutParams text_param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				text_param2.topMargin = (int)(21 * sv.ratio_value);
				text_param2.gravity = Gravity.CENTER;
				text2.setLayoutParams(text_param2);
				text2.setTextSize(0, (int)(28 * sv.ratio_value));
				text2.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);
				
				LinearLayout.LayoutParams text_param3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				text_param3.topMargin = (int)(21 * sv.ratio_value);
				text_param3.gravity = Gravity.CENTER;
				text3.setLayoutParams(text_param3);
				text3.setTextSize(0, (int)(28 * sv.ratio_value));
				text3.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);
				
				LinearLayout.LayoutParams button_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				button_param.setMargins((int)(25 * sv.ratio_value), (int)(8 * sv.ratio_value), (int)(26 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(button_param);
				
				retry_text.setLayoutParams(new LinearLayout.LayoutParams((int)(198 * sv.ratio_value), (int)(49 * sv.ratio_value)));
				retry_text.setTextSize(0, (int)(25 * sv.ratio_value));
				
				LinearLayout.LayoutParams button_param2 = new LinearLayout.LayoutParams((int)(198 * sv.ratio_value), (int)(49 * sv.ratio_value));
				button_param2.leftMargin = (int)(6 * sv.ratio_value);
				cancel_text.setLayoutParams(button_param2);
				cancel_text.setTextSize(0, (int)(25 * sv.ratio_value));
				
				
				bt_retry.setLayoutParams(new LinearLayout.LayoutParams((int)(198 * sv.ratio_value), (int)(49 * sv.ratio_value)));
				LinearLayout.LayoutParams button_param3 = new LinearLayout.LayoutParams((int)(198 * sv.ratio_value), (int)(49 * sv.ratio_value));
				button_param3.leftMargin = (int)(6 * sv.ratio_value);
				bt_cancel.setLayoutParams(button_param3);
			}
			else{
				background.setLayoutParams(new FrameLayout.LayoutParams((int)(452 * sv.ratio_value), (int)(442 * sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_01_ls);
				LinearLayout.LayoutParams iconparam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(92 * sv.ratio_value));
				iconparam.leftMargin = (int)(44 * sv.ratio_value);
				title_area.setLayoutParams(iconparam);
				LinearLayout.LayoutParams label_icon = new LinearLayout.LayoutParams((int)(45 * sv.ratio_value), (int)(45 * sv.ratio_value));
				label_icon.topMargin = (int)(35 * sv.ratio_value);
				title_img.setLayoutParams(label_icon);
				LinearLayout.LayoutParams labelparam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				labelparam.setMargins((int)(10 * sv.ratio_value), (int)(40 * sv.ratio_value), 0, 0);
				title.setTextSize(0, (int)(33 * sv.ratio_value));
				title.setLayoutParams(labelparam);
				title.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);
				
				
				LinearLayout.LayoutParams line = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)1);
				line.setMargins((int)(25 * sv.ratio_value), 0, (int)(26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line);
				
				
				LinearLayout.LayoutParams body_area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(269 * sv.ratio_value));
				body_area_param.setMargins((int)(25 * sv.ratio_value), 0, (int)(24 * sv.ratio_value), 0);
				body_area.setLayoutParams(body_area_param);
				
				LinearLayout.LayoutParams text_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				text_param.topMargin = (int)(69 * sv.ratio_value);
				text_param.gravity = Gravity.CENTER;
				text1.setLayoutParams(text_param);
				text1.setTextSize(0, (int)(28 * sv.ratio_value));
				text1.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);
				
				LinearLayout.LayoutParams text_param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				text_param2.topMargin = (int)(32 * sv.ratio_value);
				text_param2.gravity = Gravity.CENTER;
				text2.setLayoutParams(text_param2);
				text2.setTextSize(0, (int)(28 * sv.ratio_value));
				text2.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);
				
				LinearLayout.LayoutParams text_param3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				text_param3.topMargin = (int)(12 * sv.ratio_value);
				text_param3.gravity = Gravity.CENTER;
				text3.setLayoutParams(text_param3);
				text3.setTextSize(0, (int)(28 * sv.ratio_value));
				text3.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);
				
				LinearLayout.LayoutParams button_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				button_param.setMargins((int)(25 * sv.ratio_value), (int)(8 * sv.ratio_value), (int)(24 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(button_param);
				
				retry_text.setLayoutParams(new LinearLayout.LayoutParams((int)(198 * sv.ratio_value), (int)(49 * sv.ratio_value)));
				retry_text.setTextSize(0, (int)(25 * sv.ratio_value));
				
				LinearLayout.LayoutParams button_param2 = new LinearLayout.LayoutParams((int)(198 * sv.ratio_value), (int)(49 * sv.ratio_value));
				button_param2.leftMargin = (int)(7 * sv.ratio_value);
				cancel_text.setLayoutParams(button_param2);
				cancel_text.setTextSize(0, (int)(25 * sv.ratio_value));
				
				
				bt_retry.setLayoutParams(new LinearLayout.LayoutParams((int)(198 * sv.ratio_value), (int)(49 * sv.ratio_value)));
				LinearLayout.LayoutParams button_param3 = new LinearLayout.LayoutParams((int)(198 * sv.ratio_value), (int)(49 * sv.ratio_value));
				button_param3.leftMargin = (int)(7 * sv.ratio_value);
				bt_cancel.setLayoutParams(button_param3);
			}	
		}
    }

}
