package com.lge.media.lgbluetoothremote;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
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

public class MainControll extends Activity implements Define, View.OnClickListener{
	
	private MainView sv;

	int i ;
	
	int screen_orientation = 0;
	
	//IDs of the dialogs currently shown, kept as a stack
	int[] Showing_Dialog_ID = new int[10];
	int Showing_Dialog_Index = 0;
	
	boolean Dialog_Data_init = true;
	
	int select_item = 0;
	List<String> show_item_list = new ArrayList<String>();
	
	
	AlertDialog alarm_sound_dialog;
	
	int locale_index = 1;
	
	Dialog_Default_ListAdapter sound_adapter;
	
	/**
	 * Builds and shows the alarm sound picker, listing only the media and radio sources whose
	 * alarm flags are set. Calls made while the dialog is already showing do nothing.
	 */
	private void Alarm_Sound_Dialog()
	{
		if (alarm_sound_dialog == null || !alarm_sound_dialog.isShowing())
		{
			alarm_sound_dialog = new AlertDialog.Builder(this).create();
			// show() must come before setContentView, because AlertDialog installs its own layout
			// when it is first shown and would replace a layout set earlier.
			alarm_sound_dialog.show();
			alarm_sound_dialog.setContentView(R.layout.alarm_sound_dialog);
			
			// Pushes dialog ID 14 onto the stack. The index is incremented first, so slot 0 is
			// never written and the 10-slot array holds at most 9 entries.
			Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = 14;
			
			final LinearLayout background = (LinearLayout)alarm_sound_dialog.findViewById(R.id.alarm_sound_dialog);
			final LinearLayout title_area = (LinearLayout)alarm_sound_dialog.findViewById(R.id.title_area);
			final ImageView title_img = (ImageView)alarm_sound_dialog.findViewById(R.id.dialog_icon);
			final TextView title = (TextView)alarm_sound_dialog.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_SOUND[locale_index]);
			title.setTypeface(sv.Default_font);
			final LinearLayout title_line = (LinearLayout)alarm_sound_dialog.findViewById(R.id.title_line);
			
			final ListView sound_list = (ListView)alarm_sound_dialog.findViewById(R.id.copy_list);
			
			String[] media_item = getResources().getStringArray(R.array.Media_Mode_List);
			String[] radio_item = getResources().getStringArray(R.array.Radio_Mode_List);
	    	
			show_item_list.clear();
	    	
	    	// Index i of alarm_function_list_media must match index i of the Media_Mode_List
	    	// resource, and both need at least 9 entries. The radio loop below needs the same for
	    	// 3 entries.
	    	for (i = 0 ; i<9 ; i++)
	    	{
	    		if (sv.alarm_function_list_media[i] == true)
	    		{
	    			show_item_list.add(media_item[i]);
	    		}
	    	}
	    	
	    	for (i = 0 ; i<3 ; i++)
	    	{
	    		if (sv.alarm_function_list_radio[i] == true)
	    		{
	    			show_item_list.add(radio_item[i]);
	    		}
	    	}
	    	
	    	// Unless both USB ports are available, list the USB entry simply as "USB"
	    	if (!sv.alarm_function_list_media[1] || !sv.alarm_function_list_media[2])
	    	{
		    	// Removing and re-inserting at the same index keeps the list order and keeps the
		    	// loop index valid. If both USB flags are set, the names USB1 and USB2 are left as
		    	// they are.
		    	for (i = 0 ; i < show_item_list.size() ; i++)
		    	{
		    		if (show_item_list.get(i).equals("USB1") || show_item_list.get(i).equals("USB2"))
		    		{
		    			show_item_list.remove(i);
		    			show_item_list.add(i,"USB");
		    		}
		    	}
	    	}
	    	
	    	sound_adapter = new Dialog_Default_ListAdapter(MainControll.this, R.layout.dialog_default_item, show_item_list);
	    	
	    	// When the flag is false, the select_item left from before is kept for this showing
	    	// only. The flag is then set back to true, so the next call looks up the stored sound
	    	// again.
	    	if (Dialog_Data_init)
	    	{
	    		select_item = -1;
	    		for (i = 0 ; i < show_item_list.size() ; i++)
	    		{
	    			// If the stored label matches no row, select_item stays -1. If several rows
	    			// match, the last one wins.
	    			if (sv.ImS.ALARM_ITEM_SOUND.text.equals(show_item_list.get(i)))
	    			{
	    				select_item = i;
	    			}
	    		}
	    	}
	    	else
	    	{
	    		Dialog_Data_init = true;
	    	}
	    	
	    	sound_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
	    	sound_list.setAdapter(sound_adapter);
	    	
	    	// An unknown stored sound falls back to the first row.
	    	if (select_item == -1)
	    	{
		    	sound_list.setItemChecked(0, true);
		    	select_item = 0;
	    	}
	    	else
	    	{
	    		sound_list.setItemChecked(select_item, true);
	    	}
	    	
	    	sound_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// This only records the choice. Nothing is saved or sent until OK is pressed.
					select_item = position;
					
					Vibration();
					
					// Redraws the rows so the highlight follows the new selection.
					sound_adapter.notifyDataSetChanged();
				}
			});
	    	
			final RelativeLayout bottom_area = (RelativeLayout)alarm_sound_dialog.findViewById(R.id.bottom_area);
			final TextView text_ok = (TextView)alarm_sound_dialog.findViewById(R.id.text_ok);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(sv.Default_font);
			final Button bt_ok = (Button)alarm_sound_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// With an empty list, OK only vibrates and the dialog stays open.
					if (show_item_list.size() > 0)
					{
						sv.ImS.ALARM_ITEM_SOUND.text = show_item_list.get(select_item);
						
						// Maps the chosen label to a source code. BEEP, and any label not listed
						// here, leave alarm_sound_mode unchanged.
						if (show_item_list.get(select_item).equals("CD"))
						{
							MainView.alarm_sound_mode = 0x10;
							
						}
						else if (show_item_list.get(select_item).equals("AUX1"))
						{
							MainView.alarm_sound_mode = 0x50;
						}
						else if (show_item_list.get(select_item).equals("AUX2"))
						{
							MainView.alarm_sound_mode = 0x51;
						}
						else if (show_item_list.get(select_item).equals("PORTABLE"))
						{
							MainView.alarm_sound_mode = 0x60;
						}
						else if (show_item_list.get(select_item).equals("IPOD"))
						{
							MainView.alarm_sound_mode = 0x20;
						}
						else if (show_item_list.get(select_item).equals("TAPE"))
						{
							MainView.alarm_sound_mode = 0x70;
						}
						else if (show_item_list.get(select_item).equals("USB1"))
						{
							MainView.alarm_sound_mode = 0x40;
							
						}
						else if (show_item_list.get(select_item).equals("USB2"))
						{
							MainView.alarm_sound_mode = 0x41;
							
						}
						else if (show_item_list.get(select_item).equals("SD"))
						{
							MainView.alarm_sound_mode = 0x30;

						}
						else if (show_item_list.get(select_item).equals("FM"))
						{
							// 0x81 is above 127, so it needs the cast. As a signed byte it becomes
							// -127, and 0x83 below becomes -125.
							MainView.alarm_sound_mode = (byte)0x81;
							
						}
						else if (show_item_list.get(select_item).equals("DAB"))
						{
							MainView.alarm_sound_mode = (byte)0x83;
							
						}
						else if (show_item_list.get(select_item).equals("USB"))
						{
							// The merged "USB" row maps to whichever port is available, with USB1
							// preferred. The same applies to AUX1 and AUX2 below.
							if (sv.alarm_function_list_media[1])
							{
								MainView.alarm_sound_mode = 0x40;
							}
							else if (sv.alarm_function_list_media[2])
							{
								MainView.alarm_sound_mode = 0x41;
							}
							
						}
						else if (show_item_list.get(select_item).equals("AUX"))
						{
							if (sv.alarm_function_list_media[5])
							{
								MainView.alarm_sound_mode = 0x50;
							}
							else if (sv.alarm_function_list_media[6])
							{
								MainView.alarm_sound_mode = 0x51;
							}
						}
						else if (show_item_list.get(select_item).equals("BEEP"))
						{
						}
						
						// Runs after the text and mode are set, so the command is built from the
						// new choice.
						sv.Alarm_Setting_Command_Send(0);
						
						alarm_sound_dialog.dismiss();
					}
					
					Vibration();
				}
				
			});
			// Dismiss_Dialog runs on every close, whether through OK, the back key or a touch
			// outside.
			alarm_sound_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				
				@Override
				public void onDismiss(DialogInterface dialog) {
					
					Dismiss_Dialog();
				}
			});
			
			// Orientation 1 uses the portrait background, and any other value uses the _ls
			// landscape one. All sizes are design pixels scaled by ratio_value and then truncated.
			// For example, 453 × 1.5 = 679.5 becomes 679.
			if (screen_orientation == 1)
			{
				background.setLayoutParams(new FrameLayout.LayoutParams((int)(453*sv.ratio_value), (int)(380*sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_02);
				
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int)(92*sv.ratio_value));
				area_param.leftMargin = (int)(44*sv.ratio_value);
				title_area.setLayoutParams(area_param);
				
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
				icon_param.topMargin = (int)(35*sv.ratio_value);
				title_img.setLayoutParams(icon_param);
				
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(10*sv.ratio_value), (int)(40*sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*sv.ratio_value));
				title.setLayoutParams(title_param);
				// The negative top padding moves the title text up by 7 scaled pixels.
				title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
				
				// The divider stays 1 px high at every scale.
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);
				
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)(202*sv.ratio_value));
				body_param.setMargins((int)(45*sv.ratio_value), 0, (int)(46*sv.ratio_value), 0);
				sound_list.setLayoutParams(body_param);
				
				LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				bottom_param.setMargins((int)(25*sv.ratio_value), (int)(8*sv.ratio_value), (int)(26*sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_param);
					
				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));
				
				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams((int)(198*sv.ratio_value), (int)(49*sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
				
			}
			else
			{
				background.setLayoutParams(new FrameLayout.LayoutParams((int)(452*sv.ratio_value), (int)(381*sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_02_ls);
				
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int)(92*sv.ratio_value));
				area_param.leftMargin = (int)(44*sv.ratio_value);
				title_area.setLayoutParams(area_param);
				
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
				icon_param.topMargin = (int)(35*sv.ratio_value);
				title_img.setLayoutParams(icon_param);
				
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(10*sv.ratio_value), (int)(40*sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*sv.ratio_value));
				title.setLayoutParams(title_param);
				title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
				
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);
				
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)(203*sv.ratio_value));
				body_param.setMargins((int)(45*sv.ratio_value), 0, (int)(46*sv.ratio_value), 0);
				sound_list.setLayoutParams(body_param);
				
				LinearLayout.LayoutParams bottom_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				bottom_param.setMargins((int)(25*sv.ratio_value), (int)(8*sv.ratio_value), (int)(26*sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_param);
					
				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));
				
				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams((int)(198*sv.ratio_value), (int)(49*sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
				
			}
			
		}
	}
	
}
