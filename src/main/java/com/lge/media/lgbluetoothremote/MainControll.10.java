package com.lge.media.lgbluetoothremote;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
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
 * Activity holding the remote's dialogs; all dialog text is picked from the Define string arrays
 * by locale_index.
 */
public class MainControll extends Activity implements Define, View.OnClickListener {
	/**
	 * IDs of the dialogs currently showing; Showing_Dialog_Index points at the last one written.
	 */
	int Showing_Dialog_ID[] = new int[10];
	int Showing_Dialog_Index = 0;
	
	/**
	 * When false, the next Sleep_Dialog keeps the pending select_item instead of deriving it from
	 * max_time, then sets this back to true.
	 */
	boolean Dialog_Data_init = true;
	
	/**
	 * Sleep timer length in minutes; 0 means the timer is off.
	 */
	int max_time=0;
	int select_item = 0;
	int locale_index = 1;
	int screen_orientation = 0;
		
	AlertDialog sleep_dialog;
	private MainView sv;

	Dialog_Default_ListAdapter time_adapter;

	private void Sleep_Dialog() {
		// Builds a new dialog only when none is showing, so repeated taps don't stack copies.
		if (sleep_dialog == null || !sleep_dialog.isShowing()) {
			sleep_dialog = (new AlertDialog.Builder(this)).create();
			sleep_dialog.show();
			// The custom layout is set after show(), once the alert has created its own content,
			// so it is not overwritten; every findViewById below depends on it.
			sleep_dialog.setContentView(R.layout.sleep_dialog);
			// The index is advanced before the write, so slot 0 is never filled here; 8 is this
			// dialog's ID.
			Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = 8;
			
			LinearLayout background = (LinearLayout)sleep_dialog.findViewById(R.id.sleep_dialog);
			LinearLayout.LayoutParams linear_param;

			// title
			LinearLayout title_area = (LinearLayout) sleep_dialog.findViewById(R.id.title_area);
			ImageView title_img = (ImageView)sleep_dialog.findViewById(R.id.dialog_icon);

			TextView title  = (TextView) sleep_dialog.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_TIME_SETTING[locale_index]);
			title.setTypeface(sv.Default_font);
			LinearLayout title_line = (LinearLayout) sleep_dialog.findViewById(R.id.title_line);
			
			// body
			List<String> time_item = new ArrayList<String>();
			
			// List order is the position used by both switch tables below; adding or reordering
			// entries means updating both.
			time_item.add(DIALOG_BODY_TIME_SETTING1[locale_index]);
			time_item.add(DIALOG_BODY_TIME_SETTING2[locale_index]);
			time_item.add(DIALOG_BODY_TIME_SETTING3[locale_index]);
			time_item.add(DIALOG_BODY_TIME_SETTING4[locale_index]);
			time_item.add(DIALOG_BODY_TIME_SETTING5[locale_index]);
			time_item.add(DIALOG_BODY_TIME_SETTING6[locale_index]);
			time_item.add(DIALOG_BODY_TIME_SETTING7[locale_index]);
			time_item.add(DIALOG_BODY_TIME_SETTING8[locale_index]);
			time_item.add(DIALOG_BODY_TIME_SETTING9[locale_index]);
			time_item.add(DIALOG_BODY_TIME_SETTING10[locale_index]);
			time_item.add(DIALOG_BODY_TIME_SETTING11[locale_index]);
			time_item.add(DIALOG_BODY_TIME_SETTING12[locale_index]);
			time_item.add(DIALOG_BODY_TIME_SETTING13[locale_index]);

			ListView time_list = (ListView) sleep_dialog.findViewById(R.id.sleep_list);
			time_adapter = new Dialog_Default_ListAdapter(MainControll.this, R.layout.dialog_default_item, time_item);

			if (Dialog_Data_init) {
				// Maps minutes to list position: 10-minute steps up to 90 (positions 0-9), then
				// 120, 150, 180 (10-12). A max_time outside this table leaves select_item
				// unchanged.
				switch(max_time) {
				case 0:
					select_item = 0;
					break;
				case 10:
					select_item = 1;
					break;
				case 20:
					select_item = 2;
					break;
				case 30:
					select_item = 3;
					break;
				case 40:
					select_item = 4;
					break;
				case 50:
					select_item = 5;
					break;
				case 60:
					select_item = 6;
					break;
				case 70:
					select_item = 7;
					break;
				case 80:
					select_item = 8;
					break;
				case 90:
					select_item = 9;
					break;
				case 120:
					select_item = 10;
					break;
				case 150:
					select_item = 11;
					break;
				case 180:
					select_item = 12;
					break;
				}
			} else {
				Dialog_Data_init = true;
			}
			time_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			time_list.setAdapter(time_adapter);
			// Checking must follow setAdapter so the position exists in the list.
			time_list.setItemChecked(select_item, true);
			time_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick (AdapterView<?> adapter, View targetView, int position, long arg3) {
					// Only records the choice; nothing is sent until OK.
					select_item = position;
					Vibration();
					time_adapter.notifyDataSetChanged();
				}
			});

			// bottom area

			RelativeLayout bottom_area = (RelativeLayout) sleep_dialog.findViewById(R.id.bottom_area);
			TextView text_ok = (TextView) sleep_dialog.findViewById(R.id.text_ok);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(sv.Default_font);
			
			TextView text_cancel = (TextView) sleep_dialog.findViewById(R.id.text_cancel);
			text_cancel.setText(DIALOG_BUTTON_CANCEL[locale_index]);
			text_cancel.setTypeface(sv.Default_font);
			
			Button bt_ok= (Button)sleep_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Inverse of the table above, e.g. position 10 gives 120 minutes.
					switch(select_item) {
					case 0:
						max_time = 0;
						break;
					case 1:
						max_time = 10;
						break;
					case 2:
						max_time = 20;
						break;
					case 3:
						max_time = 30;
						break;
					case 4:
						max_time = 40;
						break;
					case 5:
						max_time = 50;
						break;
					case 6:
						max_time = 60;
						break;
					case 7:
						max_time = 70;
						break;
					case 8:
						max_time = 80;
						break;
					case 9:
						max_time = 90;
						break;
					case 10:
						max_time = 120;
						break;
					case 11:
						max_time = 150;
						break;
					case 12:
						max_time = 180;
						break;
					}
					byte[] buffer = new byte[2];
					if (max_time == 0) {
						buffer[0] = 0;
						buffer[1] = 0;
						sv.timer_show = false;
					}
					else {
						buffer[0] = 1;
						// The minutes fit one byte only as an unsigned value: 180 casts to -76,
						// bit pattern 0xB4.
						buffer[1] = (byte)max_time;
						sv.timer_show = true;						
					}
					// sleep timer command with (enabled, minutes) payload
					SendMessage(13, 20, 2, buffer);
					Vibration();
					// Dismissing runs the listener below, so Dismiss_Dialog is reached on OK,
					// Cancel and back alike.
					sleep_dialog.dismiss();
				}
			});
			

			Button bt_cancel= (Button)sleep_dialog.findViewById(R.id.bt_cancel);
			bt_cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Leaves max_time as it was; the next opening recomputes select_item from it
					// while Dialog_Data_init is true.
					Vibration();
					sleep_dialog.dismiss();
				}
			});
			
			sleep_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					Dismiss_Dialog();
				}
			});
			
			// Every size is a design pixel value scaled by sv.ratio_value, e.g. 453 at ratio 1.5
			// becomes 679. Only the background size, its drawable and the list height (475 vs 270)
			// differ between the two branches; any value other than 1 takes the landscape layout.
			if (screen_orientation == 1) { // portrait
				background.setLayoutParams(new FrameLayout.LayoutParams((int) (453 * sv.ratio_value), (int) (652 * sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_08);
				// title
				linear_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (92 * sv.ratio_value));
				linear_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(linear_param);
				linear_param = new LinearLayout.LayoutParams((int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
				linear_param.topMargin = (int) (35 * sv.ratio_value);
				title_img.setLayoutParams(linear_param);
				linear_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				linear_param.setMargins((int) (10 * sv.ratio_value), (int) (40 * sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (34 * sv.ratio_value));
				title.setLayoutParams(linear_param);
				// The negative top padding pulls the title text up by 7 scaled pixels.
				title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);
				// The divider stays 1 pixel high at every scale.
				linear_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 1);
				linear_param.setMargins((int) (25 * sv.ratio_value), 0, (int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(linear_param);
	
				// body
				linear_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, (int) (475 * sv.ratio_value));
				linear_param.setMargins((int) (33 * sv.ratio_value), 0, (int) (36 * sv.ratio_value), 0);
				time_list.setLayoutParams(linear_param);
			
				// bottom area
				linear_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, (int) (49 * sv.ratio_value));
				linear_param.setMargins((int) (25 * sv.ratio_value), (int) (8 * sv.ratio_value), (int) (26 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(linear_param);
				linear_param = new LinearLayout.LayoutParams((int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				linear_param.gravity = Gravity.CENTER_VERTICAL;
				text_ok.setLayoutParams(linear_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26 * sv.ratio_value));
				linear_param = new LinearLayout.LayoutParams((int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				linear_param.gravity = Gravity.CENTER_VERTICAL;
				linear_param.leftMargin = (int) (6 * sv.ratio_value);
				text_cancel.setLayoutParams(linear_param);
				text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26 * sv.ratio_value));
				linear_param = new LinearLayout.LayoutParams((int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				linear_param.gravity = Gravity.CENTER_VERTICAL;
				bt_ok.setLayoutParams(linear_param);
				linear_param = new LinearLayout.LayoutParams((int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				linear_param.gravity = Gravity.CENTER_VERTICAL;
				linear_param.leftMargin = (int) (6 * sv.ratio_value);
				bt_cancel.setLayoutParams(linear_param);
			} else { // landscape
				background.setLayoutParams(new FrameLayout.LayoutParams((int) (452 * sv.ratio_value), (int) (442 * sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_01_ls);
				// title
				linear_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (92 * sv.ratio_value));
				linear_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(linear_param);
				linear_param = new LinearLayout.LayoutParams((int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
				linear_param.topMargin = (int) (35 * sv.ratio_value);
				title_img.setLayoutParams(linear_param);
				linear_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				linear_param.setMargins((int) (10 * sv.ratio_value), (int) (40 * sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (34 * sv.ratio_value));
				title.setLayoutParams(linear_param);
				title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);
				linear_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 1);
				linear_param.setMargins((int) (25 * sv.ratio_value), 0, (int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(linear_param);
	
				// body
				linear_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, (int) (270 * sv.ratio_value));
				linear_param.setMargins((int) (33 * sv.ratio_value), 0, (int) (36 * sv.ratio_value), 0);
				time_list.setLayoutParams(linear_param);
			
				// bottom area
				linear_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, (int) (49 * sv.ratio_value));
				linear_param.setMargins((int) (25 * sv.ratio_value), (int) (8 * sv.ratio_value), (int) (26 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(linear_param);
				linear_param = new LinearLayout.LayoutParams((int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				linear_param.gravity = Gravity.CENTER_VERTICAL;
				text_ok.setLayoutParams(linear_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26 * sv.ratio_value));
				linear_param = new LinearLayout.LayoutParams((int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				linear_param.gravity = Gravity.CENTER_VERTICAL;
				linear_param.leftMargin = (int) (6 * sv.ratio_value);
				text_cancel.setLayoutParams(linear_param);
				text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26 * sv.ratio_value));
				linear_param = new LinearLayout.LayoutParams((int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				linear_param.gravity = Gravity.CENTER_VERTICAL;
				bt_ok.setLayoutParams(linear_param);
				linear_param = new LinearLayout.LayoutParams((int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				linear_param.gravity = Gravity.CENTER_VERTICAL;
				linear_param.leftMargin = (int) (6 * sv.ratio_value);
				bt_cancel.setLayoutParams(linear_param);
			}
		}
	}

	private void Rec_Dialog() {
		// Cleared so a stale sleep-timer position is not taken as a source choice.
		select_item = -1;
		final CharSequence[] rec_item = {"SD", "USB1", "USB2"};
		AlertDialog.Builder rec_dialog = new AlertDialog.Builder(MainControll.this);
		rec_dialog.setTitle(DIALOG_TITLE_SELECT_MODE[locale_index])
		.setSingleChoiceItems(rec_item, 0, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				select_item = which;
			}
		})
		.setPositiveButton(DIALOG_BUTTON_OK[locale_index], new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Only sets the shared record flag; the chosen source is left in select_item.
				MainView.rec_state = true;
			}
		}).show();
	}
}
