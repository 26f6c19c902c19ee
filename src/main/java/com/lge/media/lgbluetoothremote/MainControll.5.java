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
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that opens the display-size and help dialogs. Text tables such as DIALOG_TITLE_DISPLAY
 * come from Define and are indexed by locale_index. Each dialog's size is scaled from
 * sv.ratio_value.
 */
public class MainControll extends Activity implements Define, View.OnClickListener
{
	private MainView sv;
	AlertDialog display_dialog; 
	AlertDialog help_dialog;
	Dialog_Default_ListAdapter display_adapter;
	
	int screen_orientation = 0;	

	/**
	 * Stack of the IDs of open dialogs. Each open increments Showing_Dialog_Index before writing,
	 * so slot 0 is never written here. The index must stay at or below 9, or the write throws
	 * ArrayIndexOutOfBoundsException.
	 */
	int[] Showing_Dialog_ID = new int[10];
	int Showing_Dialog_Index = 0;
	/**
	 * When true, the next Display_Dialog seeds select_item from sv.option_maximize. When false, it
	 * keeps the current select_item for one open, then resets to true.
	 */
	boolean Dialog_Data_init = true;
	
	int select_item = 0;
	FileInOut fileinout = new FileInOut();
	/**
	 * Default 1. In Help_Dialog, values 0 to 7 each pick an image set, and any other value falls
	 * back to the same images as 1.
	 */
	int locale_index = 1;  
	
	/**
	 * Opens the display-size dialog unless it is already showing. This keeps repeated taps from
	 * stacking dialogs or pushing a second ID onto Showing_Dialog_ID. The choice is applied only
	 * when OK is pressed.
	 */
	private void Display_Dialog()
	{
		if(display_dialog == null || !display_dialog.isShowing())
		{			
			AlertDialog.Builder display_builder = new AlertDialog.Builder(this);
			display_dialog = display_builder.create();
			// show() must come before setContentView. AlertDialog installs its own content when
			// first shown, which would replace this layout. findViewById below also needs the
			// layout in place.
			display_dialog.show();
			display_dialog.setContentView(R.layout.display_dialog);
			Showing_Dialog_Index++;
			// 17 marks the display dialog on the stack and 18 the help dialog.
			Showing_Dialog_ID[Showing_Dialog_Index] = 17;
			
			LinearLayout background = (LinearLayout)display_dialog.findViewById(R.id.display_dialog);
			
			LinearLayout title_area = (LinearLayout)display_dialog.findViewById(R.id.title_area);
			ImageView title_img = (ImageView)display_dialog.findViewById(R.id.dialog_icon);
			TextView title = (TextView)display_dialog.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_DISPLAY[locale_index]);
			title.setTypeface(sv.Default_font);
			
			LinearLayout title_line  = (LinearLayout)display_dialog.findViewById(R.id.title_line);
			
			// Item order matters. Position 0 means option_maximize false and position 1 means
			// true, both here and in the OK handler.
			List<String> display_item = new ArrayList<String>();
			display_item.add(DIALOG_BODY_DISPLAY_DEFAULT[locale_index]);
			display_item.add(DIALOG_BODY_DISPLAY_EXPAND[locale_index]);
			
			// The list uses the id vibration_list from the display_dialog layout.
			ListView display_list = (ListView) display_dialog.findViewById(R.id.vibration_list);
			display_adapter = new Dialog_Default_ListAdapter(this, R.layout.dialog_default_item, display_item);
			
			if(Dialog_Data_init)
			{
				if(sv.option_maximize)
				{
					select_item = 1;
				}
				else
				{
					select_item = 0;
				}
			}
			else
			{
				// select_item was left as it was, and the flag is re-armed so the next open reads
				// sv.option_maximize again.
				Dialog_Data_init = true;
			}
			
			display_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			display_list.setAdapter(display_adapter);
			display_list.setItemChecked(select_item, true);
			display_list.setOnItemClickListener(new AdapterView.OnItemClickListener() 
			{
				// Only records the tap and redraws the checked row. Closing without OK leaves
				// sv.option_maximize unchanged.
				public void onItemClick(AdapterView<?> adapter, View view, int position, long id) 
				{
					select_item = position;
					Vibration();
					display_adapter.notifyDataSetChanged();
				}	
			});
			
			RelativeLayout bottom_area  = (RelativeLayout)display_dialog.findViewById(R.id.bottom_area);
			TextView text_ok = (TextView)display_dialog.findViewById(R.id.text_ok);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(sv.Default_font);
			Button bt_ok = (Button)display_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new  View.OnClickListener() 
			{
				public void onClick(View v) 
				{
					// Any position other than 0 counts as maximize.
					if(select_item == 0)
					{
						sv.option_maximize = false;
					}
					else
					{
						sv.option_maximize = true;
					}
					// The option is set before Calculate_Position so the new layout is computed
					// with the chosen mode.
					sv.Calculate_Position(1);
					
					// The stored "resizing" value is 1 for maximize and 2 for default, not the
					// list position.
					if(sv.option_maximize)
					{
						fileinout.putSharedPreference(MainControll.this, "resizing", 1);
					}
					else
					{
						fileinout.putSharedPreference(MainControll.this, "resizing", 2);	
					}
					
					Vibration();
					// dismiss() also fires the OnDismissListener below, so Dismiss_Dialog runs on
					// OK as well as on back or outside taps.
					display_dialog.dismiss();		
					sv.postInvalidate();
				}
			});
			
			display_dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
			{
				public void onDismiss(DialogInterface dialog) 
				{
					Dismiss_Dialog();					
				}
			});
			
			// Both branches set identical sizes, so a change to one must be copied to the other to
			// keep the orientations alike. Every size is the base value times sv.ratio_value,
			// truncated to int. For example, with a ratio of 1.5 the background is 453*1.5=679.5 →
			// 679 px wide and 313*1.5=469.5 → 469 px high.
			if(screen_orientation == 1)
			{
				//background resize
				background.setLayoutParams(new FrameLayout.LayoutParams((int)(453*sv.ratio_value), (int)(313*sv.ratio_value)));
				
				//title area resize 
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
																		LinearLayout.LayoutParams.WRAP_CONTENT,
																		(int)(92*sv.ratio_value));
				area_param.leftMargin = (int)(44*sv.ratio_value);
				title_area.setLayoutParams(area_param);
				
				//title image resize
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int)(45*sv.ratio_value),
						(int)(45*sv.ratio_value));
				icon_param.topMargin = (int)(35*sv.ratio_value);
				title_img.setLayoutParams(icon_param);
				
				//title text resize
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
																		LinearLayout.LayoutParams.WRAP_CONTENT,
																		LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(10*sv.ratio_value), (int)(40*sv.ratio_value) ,0 , 0);
				// COMPLEX_UNIT_PX means the size is raw pixels. Scaling comes only from
				// ratio_value, and the user's font scale is not applied.
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((int)(34*sv.ratio_value)));			
				title.setLayoutParams(title_param);
				// A negative top padding pulls the title text up. At ratio 1.5 it is -10.5 → -10
				// px.
				title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
				
				//line resize
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
																		LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int)(25*sv.ratio_value),0,(int)(26*sv.ratio_value),0);
				title_line.setLayoutParams(line_param);
				
				//body area resize
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(
																		LinearLayout.LayoutParams.MATCH_PARENT,
																		(int)(136*sv.ratio_value));
				body_param.setMargins((int)(44*sv.ratio_value),0,(int)(45*sv.ratio_value),0);
				display_list.setLayoutParams(body_param);
				
				//bottom_area resize
				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
																		LinearLayout.LayoutParams.MATCH_PARENT,
																		(int)(49*sv.ratio_value));
				bottom_area_param.setMargins((int)(25*sv.ratio_value),(int)(8*sv.ratio_value),(int)(26*sv.ratio_value),0);
				bottom_area.setLayoutParams(bottom_area_param);
					
				//text resize
				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
																	RelativeLayout.LayoutParams.WRAP_CONTENT,
																	RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((int)(26*sv.ratio_value)));
				
				//button resize
				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
																(int)(198*sv.ratio_value),
																(int)(49*sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			}
			else
			{
				//background resize
				background.setLayoutParams(new FrameLayout.LayoutParams((int)(453*sv.ratio_value), (int)(313*sv.ratio_value)));
				
				//title area resize 
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
																		LinearLayout.LayoutParams.WRAP_CONTENT,
																		(int)(92*sv.ratio_value));
				area_param.leftMargin = (int)(44*sv.ratio_value);
				title_area.setLayoutParams(area_param);
				
				//title image resize
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int)(45*sv.ratio_value),
						(int)(45*sv.ratio_value));
				icon_param.topMargin = (int)(35*sv.ratio_value);
				title_img.setLayoutParams(icon_param);
				
				//title text resize
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
																		LinearLayout.LayoutParams.WRAP_CONTENT,
																		LinearLayout.LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int)(10*sv.ratio_value), (int)(40*sv.ratio_value) ,0 , 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((int)(34*sv.ratio_value)));			
				title.setLayoutParams(title_param);
				title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
				
				//line resize
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
																		LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int)(25*sv.ratio_value),0,(int)(26*sv.ratio_value),0);
				title_line.setLayoutParams(line_param);
				
				//body area resize
				LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(
																		LinearLayout.LayoutParams.MATCH_PARENT,
																		(int)(136*sv.ratio_value));
				body_param.setMargins((int)(44*sv.ratio_value),0,(int)(45*sv.ratio_value),0);
				display_list.setLayoutParams(body_param);
				
				//bottom_area resize
				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
																		LinearLayout.LayoutParams.MATCH_PARENT,
																		(int)(49*sv.ratio_value));
				bottom_area_param.setMargins((int)(25*sv.ratio_value),(int)(8*sv.ratio_value),(int)(26*sv.ratio_value),0);
				bottom_area.setLayoutParams(bottom_area_param);
					
				//text resize
				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
																	RelativeLayout.LayoutParams.WRAP_CONTENT,
																	RelativeLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((int)(26*sv.ratio_value)));
				
				//button resize
				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
																(int)(198*sv.ratio_value),
																(int)(49*sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			}
		}		
	}
	
	/**
	 * Opens the help dialog unless it is already showing. It fills a scroll area with
	 * locale-specific help images, and the image set and sizes depend on screen_orientation.
	 */
	private void Help_Dialog()
	{
		if(help_dialog == null || !help_dialog.isShowing())
		{			
			AlertDialog.Builder help_builder = new AlertDialog.Builder(this);
			help_dialog = help_builder.create();
			// As in Display_Dialog, show() precedes setContentView so the custom layout is not
			// replaced.
			help_dialog.show();
			help_dialog.setContentView(R.layout.help_dialog);
			Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = 18;
			
			LinearLayout back_area = (LinearLayout)help_dialog.findViewById(R.id.help_dialog);
			
			LinearLayout title_area = (LinearLayout)help_dialog.findViewById(R.id.title_area);
			ImageView title_icon = (ImageView)help_dialog.findViewById(R.id.dialog_icon);
			TextView title_name = (TextView)help_dialog.findViewById(R.id.title);
			title_name.setText(DIALOG_TITLE_HELP[locale_index]);
			title_name.setTypeface(sv.Default_font);
			
			LinearLayout line  = (LinearLayout)help_dialog.findViewById(R.id.title_line);
			
			ScrollView srcoll_area = (ScrollView)help_dialog.findViewById(R.id.scroll_area);
			ImageView body_img1 = (ImageView)help_dialog.findViewById(R.id.help_img1);		
			ImageView body_img2 = (ImageView)help_dialog.findViewById(R.id.help_img2);
			ImageView body_img3 = (ImageView)help_dialog.findViewById(R.id.help_img3);
			
			// When screen_orientation is 1, all three images get the non-_ls drawables. The other
			// branch sets only the first two from the _ls drawables, so body_img3 keeps whatever
			// the layout gives it.
			if(screen_orientation == 1)
			{
				switch(locale_index)
				{
				case 0:
					body_img1.setImageResource(R.drawable.help_kor1);
					body_img2.setImageResource(R.drawable.help_kor2);
					body_img3.setImageResource(R.drawable.help_kor3);
					break;
					
				case 1:
					body_img1.setImageResource(R.drawable.help_eng1);
					body_img2.setImageResource(R.drawable.help_eng2);
					body_img3.setImageResource(R.drawable.help_eng3);
					break;
					
				case 2:
					body_img1.setImageResource(R.drawable.help_jap1);
					body_img2.setImageResource(R.drawable.help_jap2);
					body_img3.setImageResource(R.drawable.help_jap3);
					break;
					
				case 3:
					body_img1.setImageResource(R.drawable.help_chi1);
					body_img2.setImageResource(R.drawable.help_chi2);
					body_img3.setImageResource(R.drawable.help_chi3);
					break;
				
				case 4:
					body_img1.setImageResource(R.drawable.help_spa1);
					body_img2.setImageResource(R.drawable.help_spa2);
					body_img3.setImageResource(R.drawable.help_spa3);
					break;
					
				case 5:
					body_img1.setImageResource(R.drawable.help_ger1);
					body_img2.setImageResource(R.drawable.help_ger2);
					body_img3.setImageResource(R.drawable.help_ger3);
					break;
					
				case 6:
					body_img1.setImageResource(R.drawable.help_por1);
					body_img2.setImageResource(R.drawable.help_por2);
					body_img3.setImageResource(R.drawable.help_por3);
					break;
					
				case 7:
					body_img1.setImageResource(R.drawable.help_fre1);
					body_img2.setImageResource(R.drawable.help_fre2);
					body_img3.setImageResource(R.drawable.help_fre3);
					break;
						
				default:
					body_img1.setImageResource(R.drawable.help_eng1);
					body_img2.setImageResource(R.drawable.help_eng2);
					body_img3.setImageResource(R.drawable.help_eng3);
					break;
				}				
			}
			else
			{
				switch(locale_index)
				{
				case 0:
					body_img1.setImageResource(R.drawable.help_kor1_ls);
					body_img2.setImageResource(R.drawable.help_kor2_ls);
					break;
					
				case 1:
					body_img1.setImageResource(R.drawable.help_eng1_ls);
					body_img2.setImageResource(R.drawable.help_eng2_ls);
					break;
					
				case 2:
					body_img1.setImageResource(R.drawable.help_jap1_ls);
					body_img2.setImageResource(R.drawable.help_jap2_ls);
					break;
					
				case 3:
					body_img1.setImageResource(R.drawable.help_chi1_ls);
					body_img2.setImageResource(R.drawable.help_chi2_ls);
					break;
				
				case 4:
					body_img1.setImageResource(R.drawable.help_spa1_ls);
					body_img2.setImageResource(R.drawable.help_spa2_ls);
					break;
					
				case 5:
					body_img1.setImageResource(R.drawable.help_ger1_ls);
					body_img2.setImageResource(R.drawable.help_ger2_ls);
					break;
					
				case 6:
					body_img1.setImageResource(R.drawable.help_por1_ls);
					body_img2.setImageResource(R.drawable.help_por2_ls);
					break;
					
				case 7:
					body_img1.setImageResource(R.drawable.help_fre1_ls);
					body_img2.setImageResource(R.drawable.help_fre2_ls);
					break;
						
				default:
					body_img1.setImageResource(R.drawable.help_eng1_ls);
					body_img2.setImageResource(R.drawable.help_eng2_ls);
					break;
				}				
			}
			
			help_dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
			{
				public void onDismiss(DialogInterface dialog) 
				{
					Dismiss_Dialog();					
				}
			});
			
			// These sizes must match the drawables chosen above. The background here is
			// popup_list_bg_01 at 480x762, and the other branch uses the _ls background at
			// 800x442.
			if(screen_orientation == 1)
			{
				back_area.setLayoutParams(new FrameLayout.LayoutParams((int)(480*sv.ratio_value), (int)(762*sv.ratio_value)));
				back_area.setBackgroundResource(R.drawable.popup_list_bg_01);
				
				//title area resize
				title_area.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
																											(int)(77*sv.ratio_value)));
				
				//title icon resize
				LinearLayout.LayoutParams title_icon_param = new LinearLayout.LayoutParams(
																										(int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
				title_icon_param.setMargins((int)(30*sv.ratio_value), (int)(20*sv.ratio_value), 0, 0);
				title_icon.setLayoutParams(title_icon_param);
				
				//title name resize
				LinearLayout.LayoutParams title_name_param = new LinearLayout.LayoutParams(
																										LinearLayout.LayoutParams.WRAP_CONTENT,
																										LinearLayout.LayoutParams.WRAP_CONTENT);
				title_name_param.setMargins((int)(10*sv.ratio_value), (int)(28*sv.ratio_value), 0, 0);
				title_name.setLayoutParams(title_name_param);
				title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((int)(34*sv.ratio_value)));
				title_name.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
				
				//line resize
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
																										LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int)(10*sv.ratio_value),0,(int)(10*sv.ratio_value),0);
				line.setLayoutParams(line_param);
				
				//scroll area resize
				LinearLayout.LayoutParams scroll_param = new LinearLayout.LayoutParams(
																										LinearLayout.LayoutParams.MATCH_PARENT,
																										LinearLayout.LayoutParams.MATCH_PARENT);
				scroll_param.setMargins((int)(10*sv.ratio_value),0,(int)(10*sv.ratio_value),
																		(int)(10*sv.ratio_value));				
				srcoll_area.setLayoutParams(scroll_param);
				
				//body img1 and img2 resize
				LinearLayout.LayoutParams body_img_param = new LinearLayout.LayoutParams((int)(472*sv.ratio_value),
																														(int)(2048*sv.ratio_value));
				// The images are taller than the dialog (2048 base units at ratio 1.0), so the
				// ScrollView is what makes them reachable.
				body_img_param.gravity = Gravity.CENTER_HORIZONTAL;
				body_img1.setLayoutParams(body_img_param);
				body_img2.setLayoutParams(body_img_param);
				
				LinearLayout.LayoutParams body_img_param3 = new LinearLayout.LayoutParams((int)(472*sv.ratio_value),
																														(int)(530*sv.ratio_value));
				body_img_param3.gravity = Gravity.CENTER_HORIZONTAL;
				body_img3.setLayoutParams(body_img_param3);
			}
			else
			{
				// The landscape scroll margins are 9 instead of 10, and the second image height is
				// 2046 rather than 2048. Each is scaled by ratio_value like the rest.
				back_area.setLayoutParams(new FrameLayout.LayoutParams((int)(800*sv.ratio_value), (int)(442*sv.ratio_value)));
				back_area.setBackgroundResource(R.drawable.popup_list_bg_01_ls);
				
				//title area resize
				title_area.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
																											(int)(77*sv.ratio_value)));
				
				//title icon resize
				LinearLayout.LayoutParams title_icon_param = new LinearLayout.LayoutParams(
																										(int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
				title_icon_param.setMargins((int)(30*sv.ratio_value), (int)(20*sv.ratio_value), 0, 0);
				title_icon.setLayoutParams(title_icon_param);
				
				//title name resize
				LinearLayout.LayoutParams title_name_param = new LinearLayout.LayoutParams(
																										LinearLayout.LayoutParams.WRAP_CONTENT,
																										LinearLayout.LayoutParams.WRAP_CONTENT);
				title_name_param.setMargins((int)(10*sv.ratio_value), (int)(28*sv.ratio_value), 0, 0);
				title_name.setLayoutParams(title_name_param);
				title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((int)(34*sv.ratio_value)));
				title_name.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
				
				//line resize
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
																										LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int)(10*sv.ratio_value),0,(int)(10*sv.ratio_value),0);
				line.setLayoutParams(line_param);
				
				//scroll area resize
				LinearLayout.LayoutParams scroll_param = new LinearLayout.LayoutParams(
																										LinearLayout.LayoutParams.MATCH_PARENT,
																										LinearLayout.LayoutParams.MATCH_PARENT);
				scroll_param.setMargins((int)(9*sv.ratio_value),0,(int)(9*sv.ratio_value),
																		(int)(10*sv.ratio_value));				
				srcoll_area.setLayoutParams(scroll_param);
				
				//body img1 resize
				LinearLayout.LayoutParams body_img_param = new LinearLayout.LayoutParams((int)(800*sv.ratio_value),
																														(int)(2048*sv.ratio_value));
				body_img_param.gravity = Gravity.CENTER_HORIZONTAL;
				body_img1.setLayoutParams(body_img_param);
				
				LinearLayout.LayoutParams body_img_param2 = new LinearLayout.LayoutParams((int)(800*sv.ratio_value),
																														(int)(2046*sv.ratio_value));
				body_img_param2.gravity = Gravity.CENTER_HORIZONTAL;
				body_img2.setLayoutParams(body_img_param2);
			}
		}
	}
}
