package com.lge.media.lgbluetoothremote;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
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

public class MainControll extends Activity implements View.OnClickListener, Define{
	AlertDialog autoConnect_dilaog ;
	int screen_orientation = Configuration.ORIENTATION_UNDEFINED;
	private MainView sv ;
	int Showing_Dialog_ID[] = new int[10];	//////////////Dismiss dialog
	int Showing_Dialog_Index = 0;
	Dialog_Default_ListAdapter vibration_adapter;
	boolean Dialog_Data_init = true;
	int select_item = 0;
	FileInOut fileinout = new FileInOut();
	int locale_index = 1;
	/**
	 * Shows the single-choice auto-connect dialog. Nothing new is built while one is already
	 * showing, so repeated calls do not stack copies.
	 */
	private void AutoConnect_Dialog() {

		if(autoConnect_dilaog == null || !autoConnect_dilaog.isShowing()) {
			autoConnect_dilaog = new AlertDialog.Builder(this).create();
			// The layout is set only after show(), because an AlertDialog installs its own content
			// when first shown and would replace an earlier setContentView. The findViewById calls
			// below depend on this layout being in place.
			autoConnect_dilaog.show();
			autoConnect_dilaog.setContentView(R.layout.auto_connect_dialog);
			// 28 identifies the auto-connect dialog on the stack of showing dialogs
			Showing_Dialog_ID[++Showing_Dialog_Index] = 28;

			
			LinearLayout background = (LinearLayout) autoConnect_dilaog.findViewById(R.id.auto_connect_dialog);
			LinearLayout title_area = (LinearLayout) autoConnect_dilaog.findViewById(R.id.title_area);
			ImageView title_img = (ImageView) autoConnect_dilaog.findViewById(R.id.dialog_icon);
			TextView title = (TextView) autoConnect_dilaog.findViewById(R.id.title);
			title.setText(STRING_AUTO_RUN[locale_index]);
			title.setTypeface(sv.Default_font);
			LinearLayout title_line = (LinearLayout) autoConnect_dilaog.findViewById(R.id.title_line);
			List<String> auto_connect_item = new ArrayList<String>();
			auto_connect_item.add(DIALOG_BODY_AUTO_RUN_OFF[locale_index]);
			auto_connect_item.add(DIALOG_BODY_AUTO_RUN[locale_index]);
			auto_connect_item.add(DIALOG_BODY_AUTO_RUN_ON[locale_index]);
			ListView auto_connect_list = (ListView) autoConnect_dilaog.findViewById(R.id.body_list);
			vibration_adapter = new Dialog_Default_ListAdapter(this, R.layout.dialog_default_item, auto_connect_item);
			// When Dialog_Data_init is true, the choice is read from MainView.AutoConnect_state.
			// When it is false, the choice already held in select_item is kept for this one
			// opening. The flag is then set back so the next opening reads the saved state again.
			if(Dialog_Data_init)
				select_item = MainView.AutoConnect_state;
			else
				Dialog_Data_init = true;
			auto_connect_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			auto_connect_list.setAdapter(vibration_adapter);
			// select_item is a position in the three-item list above, in the order off, auto run,
			// on. Saved values must keep that order.
			auto_connect_list.setItemChecked(select_item, true);
			auto_connect_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapter, View view,
						int position, long arg3) {
					// The choice is held only in select_item until OK is pressed. Cancel or any
					// other dismissal leaves the saved setting unchanged.
					select_item = position;
					Vibration();
					vibration_adapter.notifyDataSetChanged();
				}
			});
			RelativeLayout bottom_area = (RelativeLayout) autoConnect_dilaog.findViewById(R.id.bottom_area);
			TextView text_ok = (TextView) autoConnect_dilaog.findViewById(R.id.text_ok);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(sv.Default_font);
			TextView text_cancel = (TextView) autoConnect_dilaog.findViewById(R.id.text_cancel);
			text_cancel.setText(DIALOG_BUTTON_CANCEL[locale_index]);
			text_cancel.setTypeface(sv.Default_font);
			Button bt_ok = (Button) autoConnect_dilaog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The choice is stored in preferences and in MainView.AutoConnect_state with
					// the same value. postInvalidate then lets MainView redraw from the new state.
					fileinout.putSharedPreference(MainControll.this, "AutoConnect", select_item);
					MainView.AutoConnect_state = select_item;
					Vibration();
					autoConnect_dilaog.dismiss();
					sv.postInvalidate();
				}
			});
			Button bt_cancel = (Button) autoConnect_dilaog.findViewById(R.id.bt_cancel);
			bt_cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Vibration();
					autoConnect_dilaog.dismiss();
				}
			});
		
		    // This runs on every dismissal, whether by OK, Cancel or back. Dismiss_Dialog
		    // therefore runs once for each dialog pushed above with ID 28.
		    autoConnect_dilaog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					Dismiss_Dialog();
				}
			});
			// Every size is a design pixel value scaled by sv.ratio_value and truncated to int. At
			// a ratio of 1.5, the 475 x 380 portrait background becomes 712 x 570. Any orientation
			// other than portrait, including undefined, takes the landscape branch.
			if(screen_orientation == Configuration.ORIENTATION_PORTRAIT) {
				background.setLayoutParams(new FrameLayout.LayoutParams((int)(475.0*sv.ratio_value),(int)(380.0*sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_10);
				
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,(int)(92.0*sv.ratio_value));
				area_param.leftMargin = (int)(40.0 * sv.ratio_value);
				title_area.setLayoutParams(area_param);
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45.0 * sv.ratio_value),(int)(45.0*sv.ratio_value));
				icon_param.topMargin = (int)(35.0*sv.ratio_value);
				title_img.setLayoutParams(icon_param);
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(8.0*sv.ratio_value), (int)(40.0*sv.ratio_value), 0, 0);
				// The size is given in raw pixels so it scales with ratio_value like the layout.
				// The user's font scale does not apply.
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34.0*sv.ratio_value));
				title.setLayoutParams(title_param);
				// The negative top padding lifts the title 7 design pixels to sit level with the
				// icon.
				title.setPadding(0, (int)(-7.0*sv.ratio_value), 0, 0);
				// The divider stays exactly 1 pixel high at every ratio.
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,1);
				line_param.setMargins((int)(25.0*sv.ratio_value), 0, (int)(26.0*sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(int)(202.0 * sv.ratio_value));
				body_param.setMargins((int)(45.0*sv.ratio_value), 0, (int)(46.0*sv.ratio_value), 0);
				auto_connect_list.setLayoutParams(body_param);
				
				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(int)(49.0*sv.ratio_value));
				bottom_area_param.setMargins((int)(26.0*sv.ratio_value), (int)(8.0*sv.ratio_value), (int)(26.0*sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_area_param);
				// The labels and the buttons get the same 198 x 49 size and the same left margins,
				// 7 and 12, so each label lines up with its button.
				LinearLayout.LayoutParams text_ok_param = new LinearLayout.LayoutParams((int)(198.0 *sv.ratio_value), (int)(49.0*sv.ratio_value));
				text_ok_param.gravity = Gravity.CENTER_VERTICAL;
				text_ok_param.leftMargin = (int)(7.0*sv.ratio_value);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(25.0*sv.ratio_value));
				LinearLayout.LayoutParams text_cancel_param = new LinearLayout.LayoutParams((int)(198.0 *sv.ratio_value), (int)(49.0*sv.ratio_value));
				text_cancel_param.gravity = Gravity.CENTER_VERTICAL;
				text_cancel_param.leftMargin = (int)(12.0*sv.ratio_value);
				text_cancel.setLayoutParams(text_cancel_param);
				text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(25.0*sv.ratio_value));
				LinearLayout.LayoutParams bt_ok_param = new LinearLayout.LayoutParams((int)(198.0 *sv.ratio_value), (int)(49.0*sv.ratio_value));
				bt_ok_param.gravity = Gravity.CENTER_VERTICAL;
				bt_ok_param.leftMargin = (int)(7.0*sv.ratio_value);
				bt_ok.setLayoutParams(bt_ok_param);
				LinearLayout.LayoutParams bt_cancel_param = new LinearLayout.LayoutParams((int)(198.0 *sv.ratio_value), (int)(49.0*sv.ratio_value));
				bt_cancel_param.gravity = Gravity.CENTER_VERTICAL;
				bt_cancel_param.leftMargin = (int)(12.0*sv.ratio_value);
				bt_cancel.setLayoutParams(bt_cancel_param);
			}
			else {
				// The landscape layout differs from portrait only in the background size and
				// drawable, the list height (203 instead of 202) and the bottom area's left margin
				// (25 instead of 26).
				background.setLayoutParams(new FrameLayout.LayoutParams((int)(452.0*sv.ratio_value),(int)(381.0*sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_02_ls);
				
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,(int)(92.0*sv.ratio_value));
				area_param.leftMargin = (int)(40.0 * sv.ratio_value);
				title_area.setLayoutParams(area_param);
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45.0 * sv.ratio_value),(int)(45.0*sv.ratio_value));
				icon_param.topMargin = (int)(35.0*sv.ratio_value);
				title_img.setLayoutParams(icon_param);
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(8.0*sv.ratio_value), (int)(40.0*sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34.0*sv.ratio_value));
				title.setLayoutParams(title_param);
				title.setPadding(0, (int)(-7.0*sv.ratio_value), 0, 0);
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,1);
				line_param.setMargins((int)(25.0*sv.ratio_value), 0, (int)(26.0*sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(int)(203.0 * sv.ratio_value));
				body_param.setMargins((int)(45.0*sv.ratio_value), 0, (int)(46.0*sv.ratio_value), 0);
				auto_connect_list.setLayoutParams(body_param);
				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(int)(49.0*sv.ratio_value));
				bottom_area_param.setMargins((int)(25.0*sv.ratio_value), (int)(8.0*sv.ratio_value), (int)(26.0*sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_area_param);
				LinearLayout.LayoutParams text_ok_param = new LinearLayout.LayoutParams((int)(198.0 *sv.ratio_value), (int)(49.0*sv.ratio_value));
				text_ok_param.gravity = Gravity.CENTER_VERTICAL;
				text_ok_param.leftMargin = (int)(7.0*sv.ratio_value);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(25.0*sv.ratio_value));
				LinearLayout.LayoutParams text_cancel_param = new LinearLayout.LayoutParams((int)(198.0 *sv.ratio_value), (int)(49.0*sv.ratio_value));
				text_cancel_param.gravity = Gravity.CENTER_VERTICAL;
				text_cancel_param.leftMargin = (int)(12.0*sv.ratio_value);
				text_cancel.setLayoutParams(text_cancel_param);
				text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(25.0*sv.ratio_value));
				LinearLayout.LayoutParams bt_ok_param = new LinearLayout.LayoutParams((int)(198.0 *sv.ratio_value), (int)(49.0*sv.ratio_value));
				bt_ok_param.gravity = Gravity.CENTER_VERTICAL;
				bt_ok_param.leftMargin = (int)(7.0*sv.ratio_value);
				bt_ok.setLayoutParams(bt_ok_param);
				LinearLayout.LayoutParams bt_cancel_param = new LinearLayout.LayoutParams((int)(198.0 *sv.ratio_value), (int)(49.0*sv.ratio_value));
				bt_cancel_param.gravity = Gravity.CENTER_VERTICAL;
				bt_cancel_param.leftMargin = (int)(12.0*sv.ratio_value);
				bt_cancel.setLayoutParams(bt_cancel_param);
			}
		}
	}
}
