package com.lge.media.lgbluetoothremote;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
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
 * Activity that also acts as its own click listener. The part shown here builds the media mode
 * selection dialog.
 */
public class MainControll extends Activity implements Define, View.OnClickListener {
	int i;
	private MainView sv;
	int screen_orientation = 0;
	
	/*Dialog UI Data*/
	int[] Showing_Dialog_ID = new int[10];
	int Showing_Dialog_Index = 0; // index of the current showing dialog
	
	boolean Dialog_Data_init = true; // not init dialog data when dialog show again;
	
	// Media Mode Dialog
	AlertDialog mode_dialog;
	Dialog_Default_ListAdapter media_mode_adapter;
	int select_item = 0;
	List<String> show_item_list= new ArrayList<String>();
	int locale_index = 1;
	

	/**
	 * Builds and shows the media mode dialog. It lists only the sources flagged in sv.xMedia,
	 * pre-checks the current one, and sends the chosen mode when OK is pressed.
	 */
	private void Media_Mode_Dialog() {
		// Only one instance can be open. A call while it is showing does nothing.
		if (mode_dialog == null || !mode_dialog.isShowing()) {
			mode_dialog = new AlertDialog.Builder(MainControll.this).create();
			mode_dialog.show();
			// The custom layout is set after show(), so it replaces the window content the
			// AlertDialog installs when shown.
			mode_dialog.setContentView(R.layout.mode_dialog);
			
			// save current showed dialog id
			Showing_Dialog_Index++;
			// This pushes id 5 onto the showing-dialog stack. The index is incremented before the
			// store, so slot 0 stays unused and at most 9 entries fit in the 10-slot array.
			Showing_Dialog_ID[Showing_Dialog_Index] = 5;

			/* find the resource */
			final LinearLayout background = (LinearLayout) mode_dialog
					.findViewById(R.id.mode_dialog);

			final LinearLayout title_area = (LinearLayout) mode_dialog
					.findViewById(R.id.title_area);
			final ImageView title_img = (ImageView) mode_dialog.findViewById(R.id.dialog_icon);
			final TextView title = (TextView) mode_dialog.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_SELECT_FUNCTION[locale_index]);
			title.setTypeface(sv.Default_font);
			final LinearLayout title_line = (LinearLayout) mode_dialog
					.findViewById(R.id.title_line);
			final ListView list = (ListView) mode_dialog.findViewById(R.id.mode_list);
			
			String total_item_list[] = getResources().getStringArray(R.array.Media_Mode_List);
			
			show_item_list.clear();
			// This assumes both Media_Mode_List and sv.xMedia hold at least 10 entries in the same
			// order. The visible list keeps that order.
			for(i=0;i<10;i++){
				if(sv.xMedia[i]){
					show_item_list.add(total_item_list[i]);
				}
			}
			
			// When the flag is false, select_item is kept from the previous pass. The flag is then
			// reset, so the next opening recomputes the selection.
			if(Dialog_Data_init){
				// The value -1 means no item is checked. It stays -1 if media_state matches no
				// visible source, and OK then sends nothing.
				select_item = -1;		
				for(i=0;i<show_item_list.size();i++){
					// Matching uses the raw names, before USB1/USB2 and AUX1/AUX2 are collapsed
					// below. Moving the collapse above this loop would leave those sources
					// unmatched.
					if (show_item_list.get(i).equals("CD")) {
						if (sv.media_state == 0)
							select_item = i;
					} else if (show_item_list.get(i).equals("AUX1")) {
						if (sv.media_state == 5)
							select_item = i;
					} else if (show_item_list.get(i).equals("AUX2")) {
						if (sv.media_state == 6)
							select_item = i;
					} else if (show_item_list.get(i).equals("PORTABLE")) {
						if (sv.media_state == 4)
							select_item = i;
					} else if (show_item_list.get(i).equals("IPOD")) {
						if (sv.media_state == 3)
							select_item = i;
					} else if (show_item_list.get(i).equals("TAPE")) {
						if (sv.media_state == 7)
							select_item = i;
					} else if (show_item_list.get(i).equals("USB1")) {
						if (sv.media_state == 1)
							select_item = i;
					} else if (show_item_list.get(i).equals("USB2")) {
						if (sv.media_state == 2)
							select_item = i;
					} else if (show_item_list.get(i).equals("SD")) {
						if (sv.media_state == 8)
							select_item = i;
					} else if (show_item_list.get(i).equals("AIRPLAY")) {
						if (sv.media_state == 9)
							select_item = i;
					}
				}
			}			
			else{
				Dialog_Data_init = true;
			}
			// The pair is collapsed only when at most one of its two sources is present. When both
			// are present, they stay listed separately.
			if (!sv.xMedia[1] || !sv.xMedia[2]) { // one usb mode setting
				// replace usb1/usb2 to USB
				for (i = 0; i < show_item_list.size(); i++) {
					if (show_item_list.get(i).equals("USB1") || show_item_list.get(i).equals("USB2")) {
						// Removing and re-adding at the same index keeps the list size and order.
						// This keeps select_item pointing at the same entry.
						show_item_list.remove(i);
						show_item_list.add(i, "USB");
					}
				}
			}
			if (!sv.xMedia[5] || !sv.xMedia[6]) { // one aux mode setting
				// replace aux1/aux2 to AUX
				for (i = 0; i < show_item_list.size(); i++) {
					if (show_item_list.get(i).equals("AUX1")
							|| show_item_list.get(i).equals("AUX2")) {
						show_item_list.remove(i);
						show_item_list.add(i, "AUX");
					}
				}
			}
			
			media_mode_adapter = new Dialog_Default_ListAdapter(
					MainControll.this, R.layout.dialog_default_item, show_item_list);

			list.setAdapter(media_mode_adapter);
			list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			list.setItemChecked(select_item, true);

			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapter, View view,
						int position, long id) {
					// A click only records the position. The command is sent when OK is pressed.
					select_item = position;
					Vibration();
					media_mode_adapter.notifyDataSetChanged();
				}
			});
			final RelativeLayout bottom_area = (RelativeLayout) mode_dialog
					.findViewById(R.id.bottom_area);
			final TextView bt_text = (TextView) mode_dialog.findViewById(R.id.bt_text);
			bt_text.setText(DIALOG_BUTTON_OK[locale_index]);
			bt_text.setTypeface(sv.Default_font);
			final Button bt_ok = (Button) mode_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// This guards the -1 "nothing selected" case and any stale position.
					if (select_item < 0 || select_item >= show_item_list.size()) {
						// nothing is selected
					} else if (show_item_list.get(select_item).equals("CD")) {
						SendMessage(0, 1, 0x10);
					} else if (show_item_list.get(select_item).equals("AUX1")) {
						SendMessage(0, 1, 0x50);
					} else if (show_item_list.get(select_item).equals("AUX2")) {
						SendMessage(0, 1, 0x51);
					} else if (show_item_list.get(select_item).equals("PORTABLE")) {
						SendMessage(0, 1, 0x60);
					} else if (show_item_list.get(select_item).equals("IPOD")) {
						SendMessage(0, 1, 0x20);
					} else if (show_item_list.get(select_item).equals("TAPE")) {
						SendMessage(0, 1, 0x70);
					} else if (show_item_list.get(select_item).equals("USB1")) {
						SendMessage(0, 1, 0x40);
					} else if (show_item_list.get(select_item).equals("USB2")) {
						SendMessage(0, 1, 0x41);
					} else if (show_item_list.get(select_item).equals("SD")) {
						SendMessage(0, 1, 0x30);
					} else if (show_item_list.get(select_item).equals("USB")) {
						// A collapsed "USB" entry maps to whichever of USB1/USB2 is available,
						// preferring USB1. Since the collapse only happens when both are not
						// present, at most one branch applies.
						if (sv.xMedia[1]) {
							SendMessage(0, 1, 0x40);
						} else if(sv.xMedia[2]) {
							SendMessage(0, 1, 0x41);
						}
					} else if (show_item_list.get(select_item).equals("AUX")) {
						// A collapsed "AUX" entry follows the same rule, preferring AUX1.
						if (sv.xMedia[5]) {
							SendMessage(0, 1, 0x50);
						} else if(sv.xMedia[6]) {
							SendMessage(0, 1, 0x51);
						}
					} else if (show_item_list.get(select_item).equals("AIRPLAY")) {
						SendMessage(0, 1, 0x90);
					}
					Vibration();
					// Dismissing runs the dismiss listener below, so pressing OK and any other
					// close both pass through Dismiss_Dialog.
					mode_dialog.dismiss();
				}
			});

			mode_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					Dismiss_Dialog();
				}
			});
			// All sizes are design pixels scaled by sv.ratio_value and truncated by the int cast.
			// For example, a ratio of 1.5 gives a width of 453 * 1.5 = 679.5, so 679 px.
			// Orientation 1 differs only in background height (380 vs 313), background image and
			// list height (202 vs 136).
			if (screen_orientation == 1) {
				background.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (453.0 * sv.ratio_value), (int) (380.0 * sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_02);

				// title area
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (92.0 * sv.ratio_value));
				area_param.leftMargin = (int) (44.0 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45.0 * sv.ratio_value),
						(int) (45.0 * sv.ratio_value));
				icon_param.topMargin = (int) (35.0 * sv.ratio_value);

				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10.0 * sv.ratio_value),
						(int) (40.0 * sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (34.0 * sv.ratio_value));
				title.setLayoutParams(title_param);
				// The negative top padding lifts the title text by 7 scaled px.
				title.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);
				// The divider is 1 raw pixel high and is not scaled.
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25.0 * sv.ratio_value), 0,
						(int) (26.0 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				// body area
				LinearLayout.LayoutParams body_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (202.0 * sv.ratio_value));
				body_area_param.setMargins((int) (45.0 * sv.ratio_value), 0,
						(int) (46.0 * sv.ratio_value), 0);
				list.setLayoutParams(body_area_param);

				// bottom bg
				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				bottom_area_param.setMargins((int) (25.0 * sv.ratio_value),
						(int) (8.0 * sv.ratio_value),
						(int) (26.0 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_area_param);

				// Ok button
				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_text.setLayoutParams(text_ok_param);
				bt_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26.0 * sv.ratio_value));

				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int) (198.0 * sv.ratio_value),
						(int) (49.0 * sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			} else {
				// background
				background.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (453.0 * sv.ratio_value), (int) (313.0 * sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_04);

				// title area
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (92.0 * sv.ratio_value));
				area_param.leftMargin = (int) (44.0 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45.0 * sv.ratio_value),
						(int) (45.0 * sv.ratio_value));
				icon_param.topMargin = (int) (35.0 * sv.ratio_value);

				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10.0 * sv.ratio_value),
						(int) (40.0 * sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (34.0 * sv.ratio_value));
				title.setLayoutParams(title_param);
				title.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25.0 * sv.ratio_value), 0,
						(int) (26.0 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				// body area
				LinearLayout.LayoutParams body_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (136.0 * sv.ratio_value));
				body_area_param.setMargins((int) (45.0 * sv.ratio_value), 0,
						(int) (46.0 * sv.ratio_value), 0);
				list.setLayoutParams(body_area_param);

				// bottom bg
				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				bottom_area_param.setMargins((int) (25.0 * sv.ratio_value),
						(int) (8.0 * sv.ratio_value),
						(int) (26.0 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_area_param);

				// Ok button
				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_text.setLayoutParams(text_ok_param);
				bt_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (26.0 * sv.ratio_value));

				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int) (198.0 * sv.ratio_value),
						(int) (49.0 * sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			}
		}
	}
}
