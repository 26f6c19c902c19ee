package com.lge.media.lgbluetoothremote;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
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
 * Activity that builds the scan and copy dialogs. Every dialog size is a fixed pixel figure
 * multiplied by sv.ratio_value, so sv must be set before either dialog is built.
 */
public class MainControll extends Activity implements Define, View.OnClickListener {

	private MainView sv;
	AlertDialog dab_scan_dialog;
	AlertDialog copy_select_dialog;
	Dialog_Default_ListAdapter copy_adapter;
	Dialog_Default_ListAdapter scan_adapter;

	int screen_orientation = 0;

	/**
	 * Stack of open dialog IDs: 10 for the scan dialog, 11 for the copy dialog. The index is
	 * bumped before each store, so slot 0 is never written here and slots 1 to 9 hold IDs.
	 */
	int[] Showing_Dialog_ID = new int[10];
	int Showing_Dialog_Index = 0;
	/**
	 * When true, opening a dialog resets select_item. When false, the previous choice is kept once
	 * and the flag returns to true, so only the next opening keeps it.
	 */
	boolean Dialog_Data_init = true;
	int select_item = 0;
	/**
	 * Static, so the chosen copy byte outlives this activity instance. Only index 1 is written in
	 * this class.
	 */
	static byte copy_buffer[] = new byte[4];
	int i;
	/**
	 * Column index into the localized string tables used for titles, rows, buttons and toasts.
	 */
	int locale_index = 1;

	// debug variable
	String TAG = "MCS_LOGIC";
	boolean D = false;

	/*
	 * dab scan dialog Build && Display Function
	 */

	private void Dab_Scan_Dialog() {
		// Rebuilds the dialog only when none is showing, so repeated calls never stack a second
		// copy.
		if (dab_scan_dialog == null || !dab_scan_dialog.isShowing()) {

			if (Dialog_Data_init) {
				// -1 means no row has been picked yet. The OK handler ignores presses until a row
				// is tapped.
				select_item = -1;
			} else
				Dialog_Data_init = true;
			final AlertDialog.Builder dab_scan_builder = new AlertDialog.Builder(
					this);
			dab_scan_dialog = dab_scan_builder.create();
			// show() must come before setContentView. Showing runs the dialog's onCreate, which
			// installs the default alert layout; setting content afterwards replaces it.
			dab_scan_dialog.show();
			dab_scan_dialog.setContentView(R.layout.dab_scan_dialog);
			/* mark Dialog View ID for return */
			Showing_Dialog_Index++;
			// Records this dialog as the newest entry so the dismiss path can find which dialog
			// was on top.
			Showing_Dialog_ID[Showing_Dialog_Index] = 10;

			/* Dialog Component Setting */
			LinearLayout background = (LinearLayout) dab_scan_dialog
					.findViewById(R.id.dab_scan_dialog);
			LinearLayout title_area = (LinearLayout) dab_scan_dialog
					.findViewById(R.id.title_area);
			ImageView title_img = (ImageView) dab_scan_dialog
					.findViewById(R.id.dialog_icon);

			TextView title = (TextView) dab_scan_dialog.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_SCAN[locale_index]);
			title.setTypeface(sv.Default_font);
			LinearLayout title_line = (LinearLayout) dab_scan_dialog
					.findViewById(R.id.title_line);

			final List<String> scan_item = new ArrayList<String>();
			scan_item.add(DIALOG_BODY_SCAN1[locale_index]);
			scan_item.add(DIALOG_BODY_SCAN2[locale_index]);

			final ListView list = (ListView) dab_scan_dialog
					.findViewById(R.id.mode_list);
			scan_adapter = new Dialog_Default_ListAdapter(MainControll.this,
					R.layout.dialog_default_item, scan_item);
			list.setAdapter(scan_adapter);
			// Only one row can be checked. Row 0 starts checked.
			list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			list.setItemChecked(0, true);
			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,
						long id) {
					select_item = position;
					Vibration();
					// Redraws the rows so the new choice is reflected.
					scan_adapter.notifyDataSetChanged();
				}
			});

			RelativeLayout bottom_area = (RelativeLayout) dab_scan_dialog
					.findViewById(R.id.bottom_area);
			TextView text_ok = (TextView) dab_scan_dialog
					.findViewById(R.id.bt_text);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(sv.Default_font);
			Button bt_ok = (Button) dab_scan_dialog.findViewById(R.id.bt_ok);

			bt_ok.setOnClickListener(new Button.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Nothing is sent and the dialog stays open until the user has tapped a row.
					if (select_item > -1) {

						byte buffer[] = new byte[2];
						// Two-byte payload: byte 0 is the operation, byte 1 is the chosen row
						// (0x00 or 0x01). The length argument 2 must match the buffer size.
						buffer[0] = 0x01; // operation

						switch (select_item) {
						case 0:
							buffer[1] = 0x00;
							SendMessage(0x83, 0x3A, 2, buffer);
							break;
						case 1:
							buffer[1] = 0x01;
							SendMessage(0x83, 0x3A, 2, buffer);
							break;
						}
						Vibration();
						dab_scan_dialog.dismiss();
					}
				}
			});

			dab_scan_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					// Runs on every dismissal, whether from OK or back/outside, so the dialog
					// bookkeeping is always unwound.
					Dismiss_Dialog();
				}
			});

			// Both branches are identical except the list height, 135 in portrait and 136 in
			// landscape.
			if (screen_orientation == Configuration.ORIENTATION_PORTRAIT) {
				// Sizes are base pixels times sv.ratio_value, truncated by the int cast. For
				// example, ratio 1.5 gives 453 × 1.5 = 679.5, which becomes 679 px wide.
				background.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (453 * sv.ratio_value),
						(int) (313 * sv.ratio_value)));

				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (92 * sv.ratio_value));
				area_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
				icon_param.topMargin = (int) (35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);
				// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the already-scaled value is used as raw
				// pixels with no further density scaling.
				title.setTextSize(0, (int) (34 * sv.ratio_value));
				title.setLayoutParams(title_param);
				// The negative top padding pulls the title text up by 7 scaled pixels to align it
				// with the icon.
				title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				LinearLayout.LayoutParams list_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (135 * sv.ratio_value));
				list_param.setMargins((int) (45 * sv.ratio_value), 0,
						(int) (46 * sv.ratio_value), 0);
				list.setLayoutParams(list_param);

				LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				bottom_param.setMargins((int) (25 * sv.ratio_value),
						(int) (8 * sv.ratio_value), (int) (26 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_param);

				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(0, (int) (26 * sv.ratio_value));

				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);

			} else {

				background.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (453 * sv.ratio_value),
						(int) (313 * sv.ratio_value)));

				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (92 * sv.ratio_value));
				area_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
				icon_param.topMargin = (int) (35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);
				title.setTextSize(0, (int) (34 * sv.ratio_value));
				title.setLayoutParams(title_param);
				title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				LinearLayout.LayoutParams list_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (136 * sv.ratio_value));
				list_param.setMargins((int) (45 * sv.ratio_value), 0,
						(int) (46 * sv.ratio_value), 0);
				list.setLayoutParams(list_param);

				LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				bottom_param.setMargins((int) (25 * sv.ratio_value),
						(int) (8 * sv.ratio_value), (int) (26 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_param);

				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(0, (int) (26 * sv.ratio_value));

				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);

			}
		}
	}

	/*
	 * USB copy select Dialog Build && Display
	 */
	private void Copy_Select_Dialog() {
		// A null sv gets the same toast and early return, because the code below dereferences sv
		// for fonts and scaling.
		if (null != sv) {
			// USB storage slot must be mounted before copying
			if (MainView.Storage_State[2] < 2) {
				// Message 1 carries its text under the "toast" key. Nothing else happens when the
				// slot state is below 2.
				Message msg = mHandler.obtainMessage(1);
				Bundle bundle = new Bundle();
				bundle.putString("toast", TOAST_NO_USB[locale_index]);
				msg.setData(bundle);
				mHandler.sendMessage(msg);
				return;
			}
		} else {
			Message msg = mHandler.obtainMessage(1);
			Bundle bundle = new Bundle();
			bundle.putString("toast", TOAST_NO_USB[locale_index]);
			msg.setData(bundle);
			mHandler.sendMessage(msg);
			return;
		}

		// The storage check runs on every call, even when the dialog is already showing.
		if (copy_select_dialog == null || !copy_select_dialog.isShowing()) {
			final AlertDialog.Builder copy_select_builder = new AlertDialog.Builder(
					this);
			copy_select_dialog = copy_select_builder.create();
			copy_select_dialog.show();
			copy_select_dialog.setContentView(R.layout.copy_dialog);
			/* mark Dialog View ID for return */
			Showing_Dialog_Index++;
			// Marks the copy dialog on the same stack the scan dialog uses.
			Showing_Dialog_ID[Showing_Dialog_Index] = 11;

			/* Dialog Component Setting */

			LinearLayout background = (LinearLayout) copy_select_dialog
					.findViewById(R.id.copy_dialog);
			LinearLayout title_area = (LinearLayout) copy_select_dialog
					.findViewById(R.id.title_area);
			ImageView title_img = (ImageView) copy_select_dialog
					.findViewById(R.id.dialog_icon);

			TextView title = (TextView) copy_select_dialog.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_COPY[locale_index]);
			title.setTypeface(sv.Default_font);
			LinearLayout title_line = (LinearLayout) copy_select_dialog
					.findViewById(R.id.title_line);

			final List<String> copy_item = new ArrayList<String>();
			copy_item.add(DIALOG_BODY_COPY1[locale_index]);
			copy_item.add(DIALOG_BODY_COPY2[locale_index]);
			copy_item.add(DIALOG_BODY_COPY3[locale_index]);

			final ListView copy_list = (ListView) copy_select_dialog
					.findViewById(R.id.copy_list);
			copy_adapter = new Dialog_Default_ListAdapter(MainControll.this,
					R.layout.dialog_default_item, copy_item);
			// Unlike the scan dialog, this dialog defaults to row 0, so OK always has a valid row
			// when the selection is reset.
			copy_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			copy_list.setAdapter(copy_adapter);
			if (Dialog_Data_init) {
				select_item = 0;
			} else
				Dialog_Data_init = true;
			// When Dialog_Data_init was false, this restores the row chosen in the previous
			// opening.
			copy_list.setItemChecked(select_item, true);
			copy_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adptView, View view, int position,
						long id) {
					select_item = position;
					Vibration();
					copy_adapter.notifyDataSetChanged();
				}
			});

			RelativeLayout bottom_area = (RelativeLayout) copy_select_dialog
					.findViewById(R.id.bottom_area);

			TextView text_ok = (TextView) copy_select_dialog.findViewById(R.id.text_ok);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(sv.Default_font);

			Button bt_ok = (Button) copy_select_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new Button.OnClickListener() {
				@Override
				public void onClick(View v) {

					// Rows map to 0x00, 0x01 and 0x03; the third row does not send 0x02. The
					// default case leaves copy_buffer[1] holding whatever was stored last.
					switch (select_item) {
					case 0:
						copy_buffer[1] = 0x00;
						break;
					case 1:
						copy_buffer[1] = 0x01;
						break;
					case 2:
						copy_buffer[1] = 0x03;
						break;
					default:
						if (D)
							Log.i(TAG, "Copy default case: " + select_item);
						break;
					}
					Vibration();
					// copy_buffer[1] is filled before the location dialog opens, so that step sees
					// the current choice.
					Copy_Location_Dialog();
					copy_select_dialog.dismiss();
				}
			});
			copy_select_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					Dismiss_Dialog();
				}
			});

			// Portrait and landscape differ in background size, background drawable and list
			// height (202 against 270). The other measurements match.
			if (screen_orientation == Configuration.ORIENTATION_PORTRAIT) {
				background.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (453 * sv.ratio_value),
						(int) (380 * sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_02);

				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (92 * sv.ratio_value));
				area_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
				icon_param.topMargin = (int) (35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);
				title.setTextSize(0, (int) (34 * sv.ratio_value));
				title.setLayoutParams(title_param);
				title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (202 * sv.ratio_value));
				body_param.setMargins((int) (45 * sv.ratio_value), 0,
						(int) (46 * sv.ratio_value), 0);
				copy_list.setLayoutParams(body_param);

				LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				bottom_param.setMargins((int) (25 * sv.ratio_value),
						(int) (8 * sv.ratio_value), (int) (26 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_param);

				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(0, (int) (26 * sv.ratio_value));

				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);

			} else {
				// The landscape box is taller (442 against 380) to fit the taller list.
				background.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (452 * sv.ratio_value),
						(int) (442 * sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_01_ls);

				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (92 * sv.ratio_value));
				area_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
				icon_param.topMargin = (int) (35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);
				title.setTextSize(0, (int) (34 * sv.ratio_value));
				title.setLayoutParams(title_param);
				title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (270 * sv.ratio_value));
				body_param.setMargins((int) (45 * sv.ratio_value), 0,
						(int) (46 * sv.ratio_value), 0);
				copy_list.setLayoutParams(body_param);

				LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				bottom_param.setMargins((int) (25 * sv.ratio_value),
						(int) (8 * sv.ratio_value), (int) (26 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_param);

				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(0, (int) (26 * sv.ratio_value));

				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);

			}
		}

	}
}
