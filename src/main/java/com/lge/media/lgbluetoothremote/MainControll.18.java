package com.lge.media.lgbluetoothremote;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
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

/**
 * Activity holding the copy dialogs; both send a 4-byte copy command with SendMessage(0, 0x11, 4,
 * ...).
 */
public class MainControll extends Activity implements Define,View.OnClickListener{

	private MainView sv;
	int screen_orientation = 0;
	/**
	 * Static and reused between sends, so any byte not rewritten keeps its last value. A
	 * media_state other than 0 or 1, or a name matching no destination, resends the previous byte
	 * 2 or 3.
	 */
	static byte copy_buffer [] = new byte [4];
	/**
	 * Dialog stack. Copying_Dialog increments the index before writing, so slot 0 is never filled
	 * by it and the 10-entry array fits at most nine pushes.
	 */
	int [] Showing_Dialog_ID = new int[10];
	int Showing_Dialog_Index = 0;
	/**
	 * When false, the next Copying_Dialog keeps progress_value instead of zeroing it, then sets
	 * this back to true, so the kept value survives only one reopen.
	 */
	boolean Dialog_Data_init = true;

	int i;
	int select_item = 0;
	List<String> show_item_list = new ArrayList<String>();
	int locale_index = 1;


	boolean[] Enable;

	int progress_value = 0;


	Alert_ListAdapter copy_loc_adapter;
	AlertDialog copy_location_dialog, copying_dialog;
	TextView file_number;
	ProgressBar progressbar;

	private void Copy_Location_Dialog(){
   		// Does nothing while the picker is already on screen, so repeated calls cannot stack
   		// pickers.
   		if(copy_location_dialog == null || copy_location_dialog.isShowing()==false){
			String[] media_item = getResources().getStringArray(R.array.Media_Mode_List);

   			show_item_list.clear();
   			// Candidates are media_item 1, 2 and 8, in that order. The names are later matched
   			// against "USB1", "USB2" and "SD", so the resource array must hold exactly those
   			// strings at these indexes.
   			if (sv.xMedia[1])
   				show_item_list.add(media_item[1]);
   			if (sv.xMedia[2])
   				show_item_list.add(media_item[2]);
   			if (sv.xMedia[8])
   				show_item_list.add(media_item[8]);

   			// With a single destination the command is sent at once, with no picker and no
   			// Storage_State check. With none, nothing happens.
   			if(show_item_list.size()==1){

	   			switch(sv.media_state){
   				case 0:
	   				copy_buffer[2] = 0x10;
	   				break;
   				case 1:
	   				copy_buffer[2] = 0x40;
	   				break;
	   			default:
	   				break;
	   			}

				if(show_item_list.get(0).equals("USB1")){
					copy_buffer[3] = 0x40;
				}
				else if(show_item_list.get(0).equals("USB2")){
					copy_buffer[3] = 0x41;
				}
				else if(show_item_list.get(0).equals("SD")){
					copy_buffer[3] = 0x30;
				}


    			copy_buffer[0] = 0x01;
	    		SendMessage(0, 0x11, 4, copy_buffer);
   			}
   	   		else if(show_item_list.size()>1){

		    	AlertDialog.Builder copy_builder = new AlertDialog.Builder(this);
		    	// setContentView runs after show() because AlertDialog builds its own layout when
		    	// first shown, which would replace a layout set earlier. The findViewById calls
		    	// below rely on this order.
		    	copy_location_dialog = copy_builder.create();
		    	copy_location_dialog.show();
		    	copy_location_dialog.setContentView(R.layout.copy_dialog);

				LinearLayout background = (LinearLayout)copy_location_dialog.findViewById(R.id.copy_dialog);
				LinearLayout title_area = (LinearLayout)copy_location_dialog.findViewById(R.id.title_area);
				ImageView title_img = (ImageView)copy_location_dialog.findViewById(R.id.dialog_icon);
				TextView title = (TextView)copy_location_dialog.findViewById(R.id.title);
				title.setText(DIALOG_TITLE_LOCATION[locale_index]);
				title.setTypeface(sv.Default_font);

				LinearLayout title_line = (LinearLayout)copy_location_dialog.findViewById(R.id.title_line);

				ListView copy_list = (ListView)copy_location_dialog.findViewById(R.id.copy_list);
				// Enable is filled by position before the USB rename below, because the rename
				// removes the "USB1"/"USB2" names that the matching needs. An entry matching no
				// name stays false.
				Enable = new boolean[show_item_list.size()];

				// an entry is selectable only when its storage state is at least 2
				for(i=0;i<show_item_list.size();i++){
					if(show_item_list.get(i).equals("USB1")){
						if(sv.Storage_State[2] >= 2)
							Enable[i] = true;
						else
							Enable[i] = false;
					}
					else if(show_item_list.get(i).equals("USB2")){
						if(sv.Storage_State[3] >= 2)
							Enable[i] = true;
						else
							Enable[i] = false;
					}
					else if(show_item_list.get(i).equals("SD")){
						if(sv.Storage_State[1] >= 2)
							Enable[i] = true;
						else
							Enable[i] = false;
					}
				}

				// with only one USB port present, show it simply as "USB"
				if(sv.xMedia[1] && sv.xMedia[2]){

				}
				else{
			   		for(i=0;i<show_item_list.size();i++){
			   			if(show_item_list.get(i).equals("USB1")|| show_item_list.get(i).equals("USB2")){
			   				// Replaces in place, remove then add at the same index, so positions
			   				// still line up with Enable and the list shown.
			   				show_item_list.remove(i);
			   				show_item_list.add(i, "USB");
			   			}
			   		}
				}


				copy_loc_adapter = new Alert_ListAdapter(this, R.layout.dialog_default_item, show_item_list);
				copy_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
				copy_list.setAdapter(copy_loc_adapter);

				// Each opening starts with the first entry selected, whatever was picked last
				// time.
				select_item = 0;
				copy_list.setItemChecked(select_item, true);

				copy_list.setOnItemClickListener(new AdapterView.OnItemClickListener(){

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						select_item = position;
						Vibration();
						// Redraws the rows so the checked mark follows select_item.
						copy_loc_adapter.notifyDataSetChanged();
					}

				});



				RelativeLayout bottom_area = (RelativeLayout)copy_location_dialog.findViewById(R.id.bottom_area);

				TextView text_ok = (TextView)copy_location_dialog.findViewById(R.id.text_ok);
				text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
				text_ok.setTypeface(sv.Default_font);
				Button bt_ok = (Button)copy_location_dialog.findViewById(R.id.bt_ok);
				bt_ok.setOnClickListener(new View.OnClickListener(){

					@Override
					public void onClick(View v) {
						if(Enable.length > 0){
							// A disabled entry sends nothing, but the tap still vibrates and
							// closes the picker.
							if(Enable[select_item] == true){
								switch(sv.media_state){
								case 0:
									copy_buffer[2] = 0x10;
					   					break;
								case 1:
									copy_buffer[2] = 0x40;
					   				break;
								default:
					   				break;
					   			}

									if(show_item_list.get(select_item).equals("USB1")){
										copy_buffer[3] = 0x40;
									}
									else if(show_item_list.get(select_item).equals("USB2")){
										copy_buffer[3] = 0x41;
									}
									else if(show_item_list.get(select_item).equals("SD")){
										copy_buffer[3] = 0x30;
									}
									else if(show_item_list.get(select_item).equals("USB")){
										// The plain "USB" label exists only when one USB port is
										// present; xMedia[1] is tested first, so it maps back to
										// 0x40 before 0x41.
										if(sv.xMedia[1]){
											copy_buffer[3] = 0x40;
										}
										else if(sv.xMedia[2]){
											copy_buffer[3] = 0x41;
										}
									}


					    			// Byte 1 is never written here and is sent as whatever the
					    			// shared buffer holds.
					    			copy_buffer[0] = 0x01;
									SendMessage(0, 0x11, 4, copy_buffer);

								}
							}

							Vibration();
							copy_location_dialog.dismiss();

					}

				});




				LinearLayout.LayoutParams body_param;
				// Orientation 1 uses popup_bg_02 at 453x380 with a 202-high list. Otherwise
				// popup_bg_01_ls at 452x442 with a 270-high list. All sizes are base units times
				// sv.ratio_value, e.g. 92 at ratio 1.5 gives 138 px.
				if(screen_orientation==1){
					background.setLayoutParams(new FrameLayout.LayoutParams((int)(453*sv.ratio_value), (int)(380*sv.ratio_value)));
					background.setBackgroundResource(R.drawable.popup_bg_02);
					LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(92*sv.ratio_value));
					area_param.leftMargin = (int)(44*sv.ratio_value);
					title_area.setLayoutParams(area_param);

					LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
					icon_param.topMargin = (int)(35*sv.ratio_value);
					title_img.setLayoutParams(icon_param);

					LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					title_param.setMargins((int)(10*sv.ratio_value), (int)(40*sv.ratio_value), 0, 0);
					// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so text sizes are raw pixels scaled by
					// ratio_value, not sp.
					title.setTextSize(0, (int)(34*sv.ratio_value));
					title.setLayoutParams(title_param);
					// Negative top padding pulls the title text up by 7 scaled units.
					title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);

					LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
					line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
					title_line.setLayoutParams(line_param);

					body_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(202*sv.ratio_value));
					body_param.setMargins((int)(45*sv.ratio_value), 0, (int)(46*sv.ratio_value), 0);
					copy_list.setLayoutParams(body_param);

					LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					bottom_param.setMargins((int)(25*sv.ratio_value), (int)(8*sv.ratio_value), (int)(26*sv.ratio_value), 0);
					bottom_area.setLayoutParams(bottom_param);

					RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
					text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
					text_ok.setLayoutParams(text_ok_param);
					text_ok.setTextSize(0, (int)(26*sv.ratio_value));
					RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams((int)(198*sv.ratio_value), (int)(49*sv.ratio_value));
					bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
					bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
					bt_ok.setLayoutParams(bt_ok_param);


				}
				else{
					background.setLayoutParams(new FrameLayout.LayoutParams((int)(452*sv.ratio_value), (int)(442*sv.ratio_value)));
					background.setBackgroundResource(R.drawable.popup_bg_01_ls);
					LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(92*sv.ratio_value));
					area_param.leftMargin = (int)(44*sv.ratio_value);
					title_area.setLayoutParams(area_param);

					LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
					icon_param.topMargin = (int)(35*sv.ratio_value);
					title_img.setLayoutParams(icon_param);

					LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					title_param.setMargins((int)(10*sv.ratio_value), (int)(40*sv.ratio_value), 0, 0);
					title.setTextSize(0, (int)(34*sv.ratio_value));
					title.setLayoutParams(title_param);
					title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);

					LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
					line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
					title_line.setLayoutParams(line_param);

					body_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(270*sv.ratio_value));
					body_param.setMargins((int)(45*sv.ratio_value), 0, (int)(46*sv.ratio_value), 0);
					copy_list.setLayoutParams(body_param);

					LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					bottom_param.setMargins((int)(25*sv.ratio_value), (int)(8*sv.ratio_value), (int)(26*sv.ratio_value), 0);
					bottom_area.setLayoutParams(bottom_param);

					RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
					text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
					text_ok.setLayoutParams(text_ok_param);
					text_ok.setTextSize(0, (int)(26*sv.ratio_value));

					RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams((int)(198*sv.ratio_value), (int)(49*sv.ratio_value));
					bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
					bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
					bt_ok.setLayoutParams(bt_ok_param);

				}
			}

		}
	}
	private void Copying_Dialog(){

		// Opens only if no copying dialog is showing, so the stack below is pushed once per
		// visible dialog.
		if(copying_dialog == null || copying_dialog.isShowing()==false){
	    		AlertDialog.Builder copying = new AlertDialog.Builder(this);
	    		copying_dialog = copying.create();
	    		copying_dialog.show();
	    		copying_dialog.setContentView(R.layout.copying_dialog);

			Showing_Dialog_Index++;
			// Entry 12 marks this dialog on the stack; the dismiss listener calls Dismiss_Dialog
			// when it closes.
			Showing_Dialog_ID[Showing_Dialog_Index] = 12;

			LinearLayout background = (LinearLayout)copying_dialog.findViewById(R.id.copying_dialog);
			LinearLayout title_area = (LinearLayout)copying_dialog.findViewById(R.id.title_area);
			ImageView title_img = (ImageView)copying_dialog.findViewById(R.id.dialog_icon);
			TextView title = (TextView)copying_dialog.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_COPY[locale_index]);
			title.setTypeface(sv.Default_font);
			LinearLayout title_line = (LinearLayout)copying_dialog.findViewById(R.id.title_line);
			LinearLayout body_area = (LinearLayout)copying_dialog.findViewById(R.id.body_area);

			TextView text_copying = (TextView)copying_dialog.findViewById(R.id.text_copying);
			text_copying.setText(DIALOG_BODY_COPY4[locale_index]);
			text_copying.setTypeface(sv.Default_font);

			if(Dialog_Data_init==true){
		    		progress_value = 0;
		    	}
		    	else{
		    		Dialog_Data_init = true;
		    	}



			progressbar = (ProgressBar)copying_dialog.findViewById(R.id.progressBar1);
			// Max 100 makes progress_value a percentage from 0 to 100.
			progressbar.setMax(100);
			progressbar.setProgress(progress_value);

			file_number = (TextView)copying_dialog.findViewById(R.id.file_number);
				RelativeLayout bottom_area = (RelativeLayout)copying_dialog.findViewById(R.id.bottom_area);

				TextView text_cancel = (TextView)copying_dialog.findViewById(R.id.text_cancel);
				text_cancel.setText(DIALOG_BUTTON_CANCEL[locale_index]);
				text_cancel.setTypeface(sv.Default_font);
				Button bt_cancel = (Button)copying_dialog.findViewById(R.id.bt_cancel);
				bt_cancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// an all-zero copy command cancels the copy
						byte [] copy_buffer;
		    			// This local array shadows the static copy_buffer, so cancelling leaves
		    			// the shared buffer's destination bytes untouched.
		    			copy_buffer = new byte [4];
					SendMessage(0, 0x11, 4, copy_buffer);
					// The button only sends the cancel; it does not dismiss the dialog itself.
					Vibration();
				}
			});

			// swallow all keys while copying
			copying_dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

				@Override
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					// Returning true consumes Back as well, so the user can only leave this dialog
					// through the cancel command.
					return true;
				}
			});
			copying_dialog.setOnDismissListener(new DialogInterface.OnDismissListener(){

				@Override
				public void onDismiss(DialogInterface dialog) {
					Dismiss_Dialog();

				}

			});


			background.setLayoutParams(new FrameLayout.LayoutParams((int)(453*sv.ratio_value), (int)(313*sv.ratio_value)));
			LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(92*sv.ratio_value));
			area_param.leftMargin = (int)(44*sv.ratio_value);
			title_area.setLayoutParams(area_param);

			LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
			icon_param.topMargin = (int)(35*sv.ratio_value);
			title_img.setLayoutParams(icon_param);

			LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			title_param.setMargins((int)(10*sv.ratio_value), (int)(40*sv.ratio_value), 0, 0);
			title.setTextSize(0, (int)(34*sv.ratio_value));
			title.setLayoutParams(title_param);
			title.setText(DIALOG_TITLE_COPY[locale_index]);
			title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);

			LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
			line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
			title_line.setLayoutParams(line_param);

			LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(136*sv.ratio_value));
			body_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
			body_area.setLayoutParams(body_param);

			LinearLayout.LayoutParams text_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			text_param.topMargin=(int)(13*sv.ratio_value);
			text_param.gravity = Gravity.CENTER;
			text_copying.setLayoutParams(text_param);
			text_copying.setTextSize(0, (int)(26*sv.ratio_value));

			LinearLayout.LayoutParams progress_param = new LinearLayout.LayoutParams((int)(364*sv.ratio_value), (int)(13*sv.ratio_value));
			progress_param.topMargin=(int)(15*sv.ratio_value);
			progress_param.gravity = Gravity.CENTER;
			progressbar.setLayoutParams(progress_param);

			LinearLayout.LayoutParams file_number_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			file_number_param.topMargin = (int)(18*sv.ratio_value);
			file_number_param.gravity = Gravity.CENTER;
			file_number.setLayoutParams(file_number_param);
			file_number.setTextSize(0, (int)(18*sv.ratio_value));

			LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			bottom_param.setMargins((int)(25*sv.ratio_value), (int)(8*sv.ratio_value), (int)(26*sv.ratio_value), 0);
			bottom_area.setLayoutParams(bottom_param);

			RelativeLayout.LayoutParams text_cancel_param = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			text_cancel_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
			text_cancel_param.addRule(RelativeLayout.CENTER_VERTICAL);
			text_cancel.setLayoutParams(text_cancel_param);
			text_cancel.setTextSize(0, (int)(26*sv.ratio_value));
			RelativeLayout.LayoutParams bt_cancel_param = new RelativeLayout.LayoutParams((int)(198*sv.ratio_value), (int)(49*sv.ratio_value));
			bt_cancel_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
			bt_cancel_param.addRule(RelativeLayout.CENTER_VERTICAL);
			bt_cancel.setLayoutParams(bt_cancel_param);

	 	}
	}

}
