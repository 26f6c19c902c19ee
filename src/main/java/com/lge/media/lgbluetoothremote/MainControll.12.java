package com.lge.media.lgbluetoothremote;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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

public class MainControll extends Activity implements Define, View.OnClickListener {
	private MainView sv;
	AlertDialog mode_dialog;
	Dialog_Default_ListAdapter radio_mode_adapter;
	int screen_orientation = 0;
	int[] Showing_Dialog_ID = new int[10];
	int Showing_Dialog_Index = 0;
	int i;
	boolean Dialog_Data_init = true;
	int select_item = 0;
	List<String> show_item_list = new ArrayList<String>();
	int locale_index = 1;

	/*--------------------------------------------------------------------------------------------------
	 * Dialog Create function
	 * -------------------------------------------------------------------------------------------------*/
	private void Radio_Mode_Dialog() {
		// Reopening while the dialog is already showing is ignored, so only one mode dialog exists
		// at a time.
		if (mode_dialog == null || !mode_dialog.isShowing()) {
			mode_dialog = new AlertDialog.Builder(MainControll.this).create();
			// show() must come before setContentView(): AlertDialog builds its own layout when
			// first shown, which would replace content set earlier.
			mode_dialog.show();
			mode_dialog.setContentView(R.layout.mode_dialog);
			// Records this dialog's id 6 on the open-dialog stack; the pre-increment leaves slot 0
			// unused.
			Showing_Dialog_ID[++Showing_Dialog_Index] = 6;

			LinearLayout background = (LinearLayout) mode_dialog.findViewById(R.id.mode_dialog);

			LinearLayout title_area = (LinearLayout) mode_dialog.findViewById(R.id.title_area);
			ImageView title_img = (ImageView) mode_dialog.findViewById(R.id.dialog_icon);
			TextView title = (TextView) mode_dialog.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_SELECT_MODE[locale_index]);
			title.setTypeface(sv.Default_font);
			LinearLayout title_line = (LinearLayout) mode_dialog.findViewById(R.id.title_line);

			ListView list = (ListView) mode_dialog.findViewById(R.id.mode_list);

			String total_item_list[] = getResources().getStringArray(R.array.Radio_Mode_List);
			show_item_list.clear();
			// Only the first three array entries are offered, each only if its MainView.xRadio
			// flag is set, so a list position need not equal the array index. For example, with
			// flags {false, true, true}, array entry 1 appears at position 0.
			for (i = 0; i < 3; i++) {
				if (MainView.xRadio[i]) {
					show_item_list.add(total_item_list[i]);
				}
			}

			// A fresh open preselects the row matching the current radio state. Otherwise the
			// previous select_item is kept for this one open, and the flag is reset so the next
			// open preselects again.
			if (Dialog_Data_init) {
				// Stays -1 when no listed mode matches the state, leaving no row checked.
				select_item = -1;
				for (i = 0; i < show_item_list.size(); i++) {
					// FM matches radio_state 0 and DAB matches radio_state 2; any other label is
					// never preselected.
					if (show_item_list.get(i).equals("FM")) {
						if (MainView.radio_state == 0) {
							select_item = i;
						}
					} else if (show_item_list.get(i).equals("DAB")) {
						if (MainView.radio_state == 2) {
							select_item = i;
						}
					}
				}
			} else {
				Dialog_Data_init = true;
			}

			radio_mode_adapter = new Dialog_Default_ListAdapter(MainControll.this, R.layout.dialog_default_item,
					show_item_list);
			list.setAdapter(radio_mode_adapter);
			list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			list.setItemChecked(select_item, true);

			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
					// A tap only records the choice; nothing is sent until OK is pressed.
					select_item = position;
					Vibration();
					radio_mode_adapter.notifyDataSetChanged();
				}

			});

			RelativeLayout bottom_area = (RelativeLayout) mode_dialog.findViewById(R.id.bottom_area);

			TextView bt_text = (TextView) mode_dialog.findViewById(R.id.bt_text);
			bt_text.setText(DIALOG_BUTTON_OK[locale_index]);

			bt_text.setTypeface(sv.Default_font);
			Button bt_ok = (Button) mode_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					// Nothing may be selected when the current radio state matches no listed mode
					if (select_item >= 0 && select_item < show_item_list.size()) {
						// Matches by label rather than position because filtering shifts
						// positions. FM sends 0x81, DAB sends 0x83, and any other label sends
						// nothing but still closes the dialog.
						if (show_item_list.get(select_item).equals("FM")) {
							SendMessage(0, 1, 0x81);
						} else if (show_item_list.get(select_item).equals("DAB")) {
							SendMessage(0, 1, 0x83);
						}
					}
					Vibration();
					mode_dialog.dismiss();
				}
			});

			// Runs on every close, whether from OK, back or an outside touch, so Dismiss_Dialog is
			// called once per dialog.
			mode_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				public void onDismiss(DialogInterface arg0) {
					Dismiss_Dialog();
				}
			});

			// The two branches differ only in background image and height (380 vs 313) and list
			// height (202 vs 136). All other sizes are the same design pixels scaled by
			// sv.ratio_value and truncated, e.g. 453 * 1.5 = 679.5 becomes 679.
			if (screen_orientation == 1) {
				background.setLayoutParams(new FrameLayout.LayoutParams((int) (453.0 * sv.ratio_value),
						(int) (380.0 * sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_02);

				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, (int) (92.0 * sv.ratio_value));
				area_param.leftMargin = (int) (44.0 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int) (45.0 * sv.ratio_value),
						(int) (45.0 * sv.ratio_value));
				icon_param.topMargin = (int) (35.0 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10.0 * sv.ratio_value), (int) (40.0 * sv.ratio_value), 0, 0);
				// Text size is given in raw pixels so it scales with the layout ratio rather than
				// the system font setting.
				title.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (int) (33.0 * sv.ratio_value));
				title.setLayoutParams(title_param);
				title.setText(DIALOG_TITLE_SELECT_MODE[locale_index]);
				// Negative top padding pulls the title text up by 7 scaled pixels.
				title.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25.0 * sv.ratio_value), 0, (int) (26.0 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				LinearLayout.LayoutParams body_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, (int) (202.0 * sv.ratio_value));
				body_area_param.setMargins((int) (45.0 * sv.ratio_value), 0, (int) (46.0 * sv.ratio_value), 0);
				list.setLayoutParams(body_area_param);

				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				bottom_area_param.setMargins((int) (25.0 * sv.ratio_value), (int) (8.0 * sv.ratio_value),
						(int) (26.0 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_area_param);

				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_text.setLayoutParams(text_ok_param);
				bt_text.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (int) (26.0 * sv.ratio_value));

				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int) (198.0 * sv.ratio_value), (int) (49.0 * sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			} else {
				background.setLayoutParams(new FrameLayout.LayoutParams((int) (453.0 * sv.ratio_value),
						(int) (313.0 * sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_04);

				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, (int) (92.0 * sv.ratio_value));
				area_param.leftMargin = (int) (44.0 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int) (45.0 * sv.ratio_value),
						(int) (45.0 * sv.ratio_value));
				icon_param.topMargin = (int) (35.0 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10.0 * sv.ratio_value), (int) (40.0 * sv.ratio_value), 0, 0);
				title.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (int) (33.0 * sv.ratio_value));
				title.setLayoutParams(title_param);
				title.setText(DIALOG_TITLE_SELECT_MODE[locale_index]);
				title.setPadding(0, (int) (-7.0 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25.0 * sv.ratio_value), 0, (int) (26.0 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				LinearLayout.LayoutParams body_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, (int) (136.0 * sv.ratio_value));
				body_area_param.setMargins((int) (45.0 * sv.ratio_value), 0, (int) (46.0 * sv.ratio_value), 0);
				list.setLayoutParams(body_area_param);

				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				bottom_area_param.setMargins((int) (25.0 * sv.ratio_value), (int) (8.0 * sv.ratio_value),
						(int) (26.0 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_area_param);

				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_text.setLayoutParams(text_ok_param);
				bt_text.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (int) (26.0 * sv.ratio_value));

				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int) (198.0 * sv.ratio_value), (int) (49.0 * sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			}
		}
	}
}
