package com.lge.media.lgbluetoothremote;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * This Activity takes its string tables such as DIALOG_TITLE_TIME from Define and indexes them
 * with locale_index. The shown part builds and runs the dialog for the alarm on and off times.
 */
public class MainControll extends Activity implements Define,View.OnClickListener {    

	
	/**
	 * Listeners read this field at click time rather than keeping the dialog they were built for.
	 */
	AlertDialog alarm_dialog;
	
	/**
	 * null means no repeat is running. It is shared by every step button of the dialog.
	 */
	CountDownTimer key_timer;
	
	private MainView sv;
	
	
	int screen_orientation = 0;
	
	/**
	 * Ids of shown dialogs, stored from index 1 upward by the pre-increment below.
	 */
	int[] Showing_Dialog_ID = new int[10];
	int Showing_Dialog_Index = 0;
	
	
	boolean on_time_am = false;
	boolean off_time_am = false;
	
	
	/**
	 * This is used as the index into every Define string table used here, so each table needs an
	 * entry at this index.
	 */
	int locale_index = 1;
	
    
    /**
     * This builds the on/off time dialog from sv's current alarm fields. It sizes every view by
     * sv.ratio_value for the current orientation and wires the step, AM/PM and OK buttons. Only OK
     * with distinct times writes back to sv.
     */
    private void Alarm_Auto_Time_Diaog(){
		
		// This runs only when no dialog exists or the previous one is no longer showing. A second
		// call while the dialog is open does nothing, so it never stacks a second copy or records
		// a second id.
		if(alarm_dialog == null || !alarm_dialog.isShowing() ) {
			alarm_dialog = new AlertDialog.Builder(this).create();
			// AlertDialog installs its own content the first time it is shown, so the dialog is
			// shown before setContentView. If the layout were set first it would be replaced, and
			// every findViewById below would return null.
			alarm_dialog.show();
			
			// screen_orientation starts at 0, which is Configuration.ORIENTATION_UNDEFINED. Until
			// it is set to portrait, the landscape layout is used.
			if(screen_orientation == Configuration.ORIENTATION_PORTRAIT){
				alarm_dialog.setContentView(R.layout.alarm_dialog);
			}else{
				alarm_dialog.setContentView(R.layout.alarm_dialog_ls);
			}
	
			// The pre-increment skips slot 0, so the first recorded entry goes to index 1.
			// Showing_Dialog_ID has 10 slots, so Showing_Dialog_Index must stay at 9 or below
			// after this increment. The value 27 is stored as the id for this dialog.
			Showing_Dialog_ID[++Showing_Dialog_Index] = 27; 
			
			// These ids are looked up in whichever layout was set, so both layouts must define all
			// of them. The same applies to bottom_area, text_ok and bt_ok below.
			TextView ontime_hour = (TextView) alarm_dialog.findViewById(R.id.text_ontime_hour);
			TextView ontime_minute = (TextView) alarm_dialog.findViewById(R.id.text_ontime_minute);
			
			final Button bt_ontime_hour_plus = (Button) alarm_dialog.findViewById(R.id.bt_ontime_hour_plus);
			final Button bt_ontime_hour_minus = (Button) alarm_dialog.findViewById(R.id.bt_ontime_hour_minus);
			
			final Button bt_ontime_minute_plus = (Button) alarm_dialog.findViewById(R.id.bt_ontime_minute_plus);
			final Button bt_ontime_minute_minus = (Button) alarm_dialog.findViewById(R.id.bt_ontime_minute_minus);
			
			final Button bt_ontime_am_pm = (Button) alarm_dialog.findViewById(R.id.bt_ontime_am_pm);
			
			TextView offtime_hour = (TextView) alarm_dialog.findViewById(R.id.text_offtime_hour);
			TextView offtime_minute = (TextView) alarm_dialog.findViewById(R.id.text_offtime_minute);
			
			final Button bt_offtime_hour_plus = (Button) alarm_dialog.findViewById(R.id.bt_offtime_hour_plus);
			final Button bt_offtime_hour_minus = (Button) alarm_dialog.findViewById(R.id.bt_offtime_hour_minus);
			
			final Button bt_offtime_minute_plus = (Button) alarm_dialog.findViewById(R.id.bt_offtime_minute_plus);
			final Button bt_offtime_minute_minus = (Button) alarm_dialog.findViewById(R.id.bt_offtime_minute_minus);
			
			final Button bt_offtime_am_pm = (Button) alarm_dialog.findViewById(R.id.bt_offtime_am_pm);
			
	        if(screen_orientation == Configuration.ORIENTATION_PORTRAIT){
				LinearLayout background = (LinearLayout) alarm_dialog.findViewById(R.id.alarm_dialog);
				// Sizes are design units multiplied by sv.ratio_value and truncated by the int
				// cast. With a ratio of 1.5, 453 x 698 becomes 679 x 1047 px. sv must be set
				// before this method runs.
				FrameLayout.LayoutParams background_param = new FrameLayout.LayoutParams((int)(453 * sv.ratio_value), (int)(698 * sv.ratio_value));
				background.setLayoutParams(background_param);
				
				LinearLayout title_area = (LinearLayout) alarm_dialog.findViewById(R.id.title_area);
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(int)(92 * sv.ratio_value));
				area_param.leftMargin = (int)(44 * sv.ratio_value);
				
				title_area.setLayoutParams(area_param);
				
				ImageView title_img = (ImageView) alarm_dialog.findViewById(R.id.dialog_icon);
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45 * sv.ratio_value),(int)(45 * sv.ratio_value));
				
				icon_param.topMargin = (int)(35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);
        	
				TextView title = (TextView) alarm_dialog.findViewById(R.id.title);
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(LayoutParams.WRAP_CONTENT));
				title_param.setMargins((int)(10 *sv.ratio_value), (int)(40*sv.ratio_value), 0, 0);
				// COMPLEX_UNIT_PX makes the text size follow ratio_value alone and ignore the
				// user's font scale. The cast truncates: 34 * 0.75 = 25.5 gives 25 px.
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34 * sv.ratio_value));
				title.setLayoutParams(title_param);
				
				// Negative top padding pulls the text up by 7 scaled units inside its box.
				title.setPadding(0,(int)(-7*sv.ratio_value),0,0);
				
				title.setText(DIALOG_TITLE_TIME[locale_index]);
				title.setTypeface(sv.Default_font);
				
				
				LinearLayout title_line = (LinearLayout) alarm_dialog.findViewById(R.id.title_line);
				// The line height is 1 raw pixel and is not scaled. line_param is also given to
				// body_line further down, so changing this object moves both lines.
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams((LayoutParams.MATCH_PARENT),1);
				line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);
							
				
				TextView on_title = (TextView) alarm_dialog.findViewById(R.id.title_on);
				LinearLayout.LayoutParams on_title_param = new LinearLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(int)(66 * sv.ratio_value));
				
				
				on_title_param.leftMargin = (int)(50*sv.ratio_value);
				
				on_title.setLayoutParams(on_title_param);
				on_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(28*sv.ratio_value));
				
				
				on_title.setPadding(0,(int)(-7*sv.ratio_value),0, 0);
			    
				on_title.setText(DIALOG_BODY_TIME1[locale_index]);
				on_title.setTypeface(sv.Default_font);

				LinearLayout ontime_total_area = (LinearLayout) alarm_dialog.findViewById(R.id.ontime_total_area);
				LinearLayout.LayoutParams ontime_total_paparam = new LinearLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(int)(193 * sv.ratio_value));
				ontime_total_paparam.setMargins((int)(45*sv.ratio_value),0,0,0);
				
				ontime_total_area.setLayoutParams(ontime_total_paparam);
				
				bt_ontime_hour_plus.setLayoutParams(new LinearLayout.LayoutParams((int)(142 * sv.ratio_value),(int)(47 * sv.ratio_value)));
				
				RelativeLayout ontime_hour_time_area = (RelativeLayout) alarm_dialog.findViewById(R.id.ontime_hour_time_area);
				ontime_hour_time_area.setLayoutParams(new LinearLayout.LayoutParams((int)(142 * sv.ratio_value),(int)(77 * sv.ratio_value)));
				
				ImageView ontime_hour_bg = (ImageView) alarm_dialog.findViewById(R.id.ontime_hour_bg);
				RelativeLayout.LayoutParams ontime_hour_bg_param = new RelativeLayout.LayoutParams((int)(142 * sv.ratio_value),(int)(77 * sv.ratio_value));
				ontime_hour_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_hour_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_hour_bg.setLayoutParams(ontime_hour_bg_param);
					
				ontime_hour = (TextView) alarm_dialog.findViewById(R.id.text_ontime_hour);
				RelativeLayout.LayoutParams ontime_hour_param = new RelativeLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(LayoutParams.WRAP_CONTENT));
			
				ontime_hour_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_hour_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_hour.setLayoutParams(ontime_hour_param);
				
				
				ontime_hour.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(55 * sv.ratio_value));
				ontime_hour.setTypeface(sv.Default_font);
				
				
				bt_ontime_hour_minus.setLayoutParams(new LinearLayout.LayoutParams((int)(142 * sv.ratio_value),(int)(47 * sv.ratio_value)));
					
				LinearLayout ontime_minute_area = (LinearLayout) alarm_dialog.findViewById(R.id.ontime_minute_area);
				LinearLayout.LayoutParams ontime_minute_area_param = new LinearLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(LayoutParams.WRAP_CONTENT));
				
				ontime_minute_area_param.leftMargin = (int)(17*sv.ratio_value);
							
				ontime_minute_area.setLayoutParams(ontime_minute_area_param);
				
				
				bt_ontime_minute_plus.setLayoutParams(new LinearLayout.LayoutParams((int)(142 * sv.ratio_value),(int)(47 * sv.ratio_value)));
				
				
				RelativeLayout ontime_minute_time_area = (RelativeLayout) alarm_dialog.findViewById(R.id.ontime_minute_time_area);
				ontime_minute_time_area.setLayoutParams(new LinearLayout.LayoutParams((int)(142 * sv.ratio_value),(int)(77 * sv.ratio_value)));
				
				ImageView ontime_minute_bg = (ImageView) alarm_dialog.findViewById(R.id.ontime_minute_bg);
				RelativeLayout.LayoutParams ontime_minute_bg_param = new RelativeLayout.LayoutParams((int)(142 * sv.ratio_value),(int)(77 * sv.ratio_value));
				ontime_minute_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_minute_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_minute_bg.setLayoutParams(ontime_minute_bg_param);
								
				ontime_minute = (TextView) alarm_dialog.findViewById(R.id.text_ontime_minute);
				RelativeLayout.LayoutParams ontime_minute_param = new RelativeLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(LayoutParams.WRAP_CONTENT));
				
				ontime_minute_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_minute_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_minute.setLayoutParams(ontime_minute_param);
				ontime_minute.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(55 * sv.ratio_value));							
				ontime_minute.setTypeface(sv.Default_font);
				
				
				bt_ontime_minute_minus.setLayoutParams(new LinearLayout.LayoutParams((int)(142 * sv.ratio_value),(int)(47 * sv.ratio_value)));
				
				LinearLayout.LayoutParams ontime_am_pm_param = new LinearLayout.LayoutParams((int)(60 * sv.ratio_value),(int)(60 * sv.ratio_value));
				ontime_am_pm_param.leftMargin = (int)(8 * sv.ratio_value);

				ontime_am_pm_param.gravity = Gravity.CENTER;
				bt_ontime_am_pm.setLayoutParams(ontime_am_pm_param);
				
				LinearLayout body_line = (LinearLayout) alarm_dialog.findViewById(R.id.body_line);
				// This shares the title line's LayoutParams object rather than a copy.
				body_line.setLayoutParams(line_param);
							
				
				TextView off_title = (TextView) alarm_dialog.findViewById(R.id.title_off);
				LinearLayout.LayoutParams off_title_param = new LinearLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(int)(66 * sv.ratio_value));
				
				off_title_param.leftMargin = (int)(50*sv.ratio_value);
				
				off_title.setLayoutParams(off_title_param);
				off_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(28*sv.ratio_value));
				
				
				off_title.setPadding(0,(int)(-7*sv.ratio_value),0, 0);
				
				off_title.setText(DIALOG_BODY_TIME2[locale_index]);
				off_title.setTypeface(sv.Default_font);

				LinearLayout offtime_total_area = (LinearLayout) alarm_dialog.findViewById(R.id.offtime_total_area);
				LinearLayout.LayoutParams offtime_total_param = new LinearLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(int)(193 * sv.ratio_value));
				offtime_total_param.setMargins((int)(45*sv.ratio_value),0,0,0);
				
				offtime_total_area.setLayoutParams(offtime_total_param);
				
				
				bt_offtime_hour_plus.setLayoutParams(new LinearLayout.LayoutParams((int)(142 * sv.ratio_value),(int)(47 * sv.ratio_value)));
				
				
				
				RelativeLayout offtime_hour_time_area = (RelativeLayout) alarm_dialog.findViewById(R.id.offtime_hour_time_area);
				offtime_hour_time_area.setLayoutParams(new LinearLayout.LayoutParams((int)(142 * sv.ratio_value),(int)(77 * sv.ratio_value)));
				
				ImageView offtime_hour_bg = (ImageView) alarm_dialog.findViewById(R.id.offtime_hour_bg);
				RelativeLayout.LayoutParams offtime_hour_bg_param = new RelativeLayout.LayoutParams((int)(142 * sv.ratio_value),(int)(77 * sv.ratio_value));
				offtime_hour_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				offtime_hour_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				offtime_hour_bg.setLayoutParams(offtime_hour_bg_param);
				
				
				offtime_hour = (TextView) alarm_dialog.findViewById(R.id.text_offtime_hour);
				RelativeLayout.LayoutParams offtime_hour_param = new RelativeLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(LayoutParams.WRAP_CONTENT));
				offtime_hour_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				offtime_hour_param.addRule(RelativeLayout.CENTER_VERTICAL);
				
				offtime_hour.setLayoutParams(offtime_hour_param);
							
				offtime_hour.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(55 * sv.ratio_value));
				offtime_hour.setText(DIALOG_BODY_TIME2[locale_index]);
				offtime_hour.setTypeface(sv.Default_font);
				
				
				bt_offtime_hour_minus.setLayoutParams(new LinearLayout.LayoutParams((int)(142 * sv.ratio_value),(int)(47 * sv.ratio_value)));
				
				
				LinearLayout offtime_minute_area = (LinearLayout) alarm_dialog.findViewById(R.id.offtime_minute_area);
				LinearLayout.LayoutParams offtime_minute_area_param = new LinearLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(LayoutParams.WRAP_CONTENT));				
				offtime_minute_area_param.leftMargin = (int)(17*sv.ratio_value);
				
				offtime_minute_area.setLayoutParams(offtime_minute_area_param);
				
				
				bt_offtime_minute_plus.setLayoutParams(new LinearLayout.LayoutParams((int)(142 * sv.ratio_value),(int)(47 * sv.ratio_value)));
				
				
				RelativeLayout offtime_minute_time_area = (RelativeLayout) alarm_dialog.findViewById(R.id.offtime_minute_time_area);
				offtime_minute_time_area.setLayoutParams(new LinearLayout.LayoutParams((int)(142 * sv.ratio_value),(int)(77 * sv.ratio_value)));
				
				ImageView offtime_minute_bg = (ImageView) alarm_dialog.findViewById(R.id.offtime_minute_bg);
				RelativeLayout.LayoutParams offtime_minute_bg_param = new RelativeLayout.LayoutParams((int)(142 * sv.ratio_value),(int)(77 * sv.ratio_value));
				offtime_minute_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				offtime_minute_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				
				offtime_minute_bg.setLayoutParams(offtime_minute_bg_param);
												
				offtime_minute = (TextView) alarm_dialog.findViewById(R.id.text_offtime_minute);
				RelativeLayout.LayoutParams offtime_minute_param = new RelativeLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(LayoutParams.WRAP_CONTENT));
				
				offtime_minute_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				offtime_minute_param.addRule(RelativeLayout.CENTER_VERTICAL);
				offtime_minute.setLayoutParams(offtime_minute_param);
				offtime_minute.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(55 * sv.ratio_value));
				offtime_minute.setText(DIALOG_BODY_TIME2[locale_index]);
				offtime_minute.setTypeface(sv.Default_font);
				
				
				bt_offtime_minute_minus.setLayoutParams(new LinearLayout.LayoutParams((int)(142 * sv.ratio_value),(int)(47 * sv.ratio_value)));
				
				LinearLayout.LayoutParams offtime_am_pm_param = new LinearLayout.LayoutParams((int)(60 * sv.ratio_value),(int)(60 * sv.ratio_value));
				offtime_am_pm_param.leftMargin = (int)(8 * sv.ratio_value);
				offtime_am_pm_param.gravity = Gravity.CENTER;
				
				bt_offtime_am_pm.setLayoutParams(offtime_am_pm_param);
			}else{
				// Each orientation's layout has its own root id, so portrait and landscape look up
				// different background views.
				LinearLayout background = (LinearLayout) alarm_dialog.findViewById(R.id.alarm_dialog_ls);
				FrameLayout.LayoutParams background_param = new FrameLayout.LayoutParams((int)(800 * sv.ratio_value), (int)(442 * sv.ratio_value));
				background.setLayoutParams(background_param);
				
				LinearLayout title_area = (LinearLayout) alarm_dialog.findViewById(R.id.title_area);
				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(int)(78 * sv.ratio_value));
				area_param.leftMargin = (int)(30 * sv.ratio_value);
				
				title_area.setLayoutParams(area_param);
				
				ImageView title_img = (ImageView) alarm_dialog.findViewById(R.id.dialog_icon);
				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45 * sv.ratio_value),(int)(45 * sv.ratio_value));
				
				icon_param.topMargin = (int)(20 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);
        	
				TextView title = (TextView) alarm_dialog.findViewById(R.id.title);
				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(LayoutParams.WRAP_CONTENT));
				title_param.setMargins((int)(10 *sv.ratio_value), (int)(28*sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34 * sv.ratio_value));
				title.setLayoutParams(title_param);
				
				title.setPadding(0,(int)(-7*sv.ratio_value),0,0);
				
				title.setText(DIALOG_TITLE_TIME[locale_index]);
				title.setTypeface(sv.Default_font);
				
				
				LinearLayout title_line = (LinearLayout) alarm_dialog.findViewById(R.id.title_line);
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams((LayoutParams.MATCH_PARENT),1);
				line_param.setMargins((int)(10*sv.ratio_value), 0, (int)(10*sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);
						
				TextView on_title = (TextView) alarm_dialog.findViewById(R.id.title_on);
				// In the landscape layout the titles sit in a RelativeLayout, so RelativeLayout
				// params are used here while portrait uses LinearLayout params. The params type
				// must match each layout's parent, or layout fails with a ClassCastException.
				RelativeLayout.LayoutParams on_title_param = new RelativeLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(LayoutParams.WRAP_CONTENT));				
								
				on_title_param.setMargins((int)(46*sv.ratio_value),(int)(40 * sv.ratio_value), 0,0);
				
				on_title.setLayoutParams(on_title_param);
				on_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(28*sv.ratio_value));
				on_title.setPadding(0,(int)(-7*sv.ratio_value),0, 0);
				
				on_title.setText(DIALOG_BODY_TIME1[locale_index]);
				on_title.setTypeface(sv.Default_font);
				
				TextView off_title = (TextView) alarm_dialog.findViewById(R.id.title_off);
				RelativeLayout.LayoutParams off_title_param = new RelativeLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(LayoutParams.WRAP_CONTENT));				
								
				// A 425-unit left margin in the same RelativeLayout places the off title beside
				// the on title on one row.
				off_title_param.setMargins( (int)(425*sv.ratio_value), (int)(40 * sv.ratio_value), 0,0);
				
				off_title.setLayoutParams(off_title_param);
				off_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(28*sv.ratio_value));
				off_title.setPadding(0,(int)(-7*sv.ratio_value),0, 0);
				off_title.setText(DIALOG_BODY_TIME2[locale_index]);
				off_title.setTypeface(sv.Default_font);
				
				
				LinearLayout body_button_area = (LinearLayout) alarm_dialog.findViewById(R.id.body_button_area);
				body_button_area.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,(int)(226 * sv.ratio_value)));
				
				
				LinearLayout.LayoutParams ontime_hour_plus_param = new LinearLayout.LayoutParams((int)(135 * sv.ratio_value),(int)(45 * sv.ratio_value));
				ontime_hour_plus_param.setMargins((int)(38*sv.ratio_value), (int)(14*sv.ratio_value), 0, 0);
				
				bt_ontime_hour_plus.setLayoutParams(ontime_hour_plus_param);
				
				RelativeLayout ontime_hour_time_area = (RelativeLayout) alarm_dialog.findViewById(R.id.ontime_hour_time_area);
				LinearLayout.LayoutParams ontime_hour_time_area_param = new LinearLayout.LayoutParams((int)(127 * sv.ratio_value),(int)(75 * sv.ratio_value));
				
				ontime_hour_time_area_param.leftMargin = (int)(42*sv.ratio_value);
				
				ontime_hour_time_area.setLayoutParams(ontime_hour_time_area_param);
				
				ImageView ontime_hour_bg = (ImageView) alarm_dialog.findViewById(R.id.ontime_hour_bg);
				RelativeLayout.LayoutParams ontime_hour_bg_param = new RelativeLayout.LayoutParams((int)(127 * sv.ratio_value),(int)(75 * sv.ratio_value));
				ontime_hour_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_hour_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_hour_bg.setLayoutParams(ontime_hour_bg_param);
					
				ontime_hour = (TextView) alarm_dialog.findViewById(R.id.text_ontime_hour);
				RelativeLayout.LayoutParams ontime_hour_param = new RelativeLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(LayoutParams.WRAP_CONTENT));
				ontime_hour_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_hour_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_hour.setLayoutParams(ontime_hour_param);
				
				
				ontime_hour.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(55 * sv.ratio_value));
				ontime_hour.setTypeface(sv.Default_font);
				
				
				LinearLayout.LayoutParams ontime_hour_minus_param = new LinearLayout.LayoutParams((int)(135 * sv.ratio_value),(int)(45 * sv.ratio_value));
				ontime_hour_minus_param.setMargins((int)(38*sv.ratio_value), 0, 0, 0);
				
				bt_ontime_hour_minus.setLayoutParams(ontime_hour_minus_param);
				
				
				LinearLayout ontime_minute_area = (LinearLayout) alarm_dialog.findViewById(R.id.ontime_minute_area);
				LinearLayout.LayoutParams ontime_minute_area_param = new LinearLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(LayoutParams.WRAP_CONTENT));
				
				ontime_minute_area_param.setMargins((int)(24*sv.ratio_value),(int)(14 * sv.ratio_value), 0, 0);
				
				ontime_minute_area.setLayoutParams(ontime_minute_area_param);
				
				
				bt_ontime_minute_plus.setLayoutParams(new LinearLayout.LayoutParams((int)(135 * sv.ratio_value),(int)(45 * sv.ratio_value)));
								
				RelativeLayout ontime_minute_time_area = (RelativeLayout) alarm_dialog.findViewById(R.id.ontime_minute_time_area);
				LinearLayout.LayoutParams ontime_minute_time_area_param = new LinearLayout.LayoutParams((int)(127 * sv.ratio_value),(int)(75 * sv.ratio_value));
				
				ontime_minute_time_area_param.leftMargin = (int)(4*sv.ratio_value);
				
				ontime_minute_time_area.setLayoutParams(ontime_minute_time_area_param);
				
				ImageView ontime_minute_bg = (ImageView) alarm_dialog.findViewById(R.id.ontime_minute_bg);
				RelativeLayout.LayoutParams ontime_minute_bg_param = new RelativeLayout.LayoutParams((int)(127 * sv.ratio_value),(int)(75 * sv.ratio_value));
				ontime_minute_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_minute_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_minute_bg.setLayoutParams(ontime_minute_bg_param);
									
				ontime_minute = (TextView) alarm_dialog.findViewById(R.id.text_ontime_minute);
				RelativeLayout.LayoutParams ontime_minute_param = new RelativeLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(LayoutParams.WRAP_CONTENT));
				
				
				ontime_minute_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_minute_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_minute.setLayoutParams(ontime_minute_param);
				ontime_minute.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(55 * sv.ratio_value));							
				ontime_minute.setTypeface(sv.Default_font);
				
				
				bt_ontime_minute_minus.setLayoutParams(new LinearLayout.LayoutParams((int)(135 * sv.ratio_value),(int)(45 * sv.ratio_value)));
				
				LinearLayout.LayoutParams ontime_am_pm_param = new LinearLayout.LayoutParams((int)(57 * sv.ratio_value),(int)(57 * sv.ratio_value));
				ontime_am_pm_param.setMargins((int)(7*sv.ratio_value),(int)(66*sv.ratio_value),0,0);
				
				bt_ontime_am_pm.setLayoutParams(ontime_am_pm_param);
				
				LinearLayout.LayoutParams bt_offtime_hour_plus_param = new LinearLayout.LayoutParams((int)(135 * sv.ratio_value),(int)(45 * sv.ratio_value));
				bt_offtime_hour_plus_param.setMargins((int)(25*sv.ratio_value), (int)(14*sv.ratio_value), 0, 0);
				
				bt_offtime_hour_plus.setLayoutParams(bt_offtime_hour_plus_param);
				
				
				RelativeLayout offtime_hour_time_area = (RelativeLayout) alarm_dialog.findViewById(R.id.offtime_hour_time_area);
				LinearLayout.LayoutParams offtime_hour_time_area_param = new LinearLayout.LayoutParams((int)(127 * sv.ratio_value),(int)(75 * sv.ratio_value));
				offtime_hour_time_area_param.leftMargin = (int)(29*sv.ratio_value);
				
				offtime_hour_time_area.setLayoutParams(offtime_hour_time_area_param);
				
				ImageView offtime_hour_bg = (ImageView) alarm_dialog.findViewById(R.id.offtime_hour_bg);
				RelativeLayout.LayoutParams offtime_hour_bg_param = new RelativeLayout.LayoutParams((int)(127 * sv.ratio_value),(int)(75 * sv.ratio_value));
				offtime_hour_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				offtime_hour_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				
				offtime_hour_bg.setLayoutParams(offtime_hour_bg_param);
				
				
				offtime_hour = (TextView) alarm_dialog.findViewById(R.id.text_offtime_hour);
				RelativeLayout.LayoutParams offtime_hour_param = new RelativeLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(LayoutParams.WRAP_CONTENT));
				offtime_hour_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				offtime_hour_param.addRule(RelativeLayout.CENTER_VERTICAL);
				
				offtime_hour.setLayoutParams(offtime_hour_param);
							
				offtime_hour.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(55 * sv.ratio_value));
				offtime_hour.setText(DIALOG_BODY_TIME2[locale_index]);
				offtime_hour.setTypeface(sv.Default_font);
				
				
				LinearLayout.LayoutParams bt_offtime_hour_minus_param = new LinearLayout.LayoutParams((int)(135 * sv.ratio_value),(int)(45 * sv.ratio_value));
				bt_offtime_hour_minus_param.leftMargin = (int)(25*sv.ratio_value);
				
				bt_offtime_hour_minus.setLayoutParams(bt_offtime_hour_minus_param);
				
				
				LinearLayout offtime_minute_area = (LinearLayout) alarm_dialog.findViewById(R.id.offtime_minute_area);
				LinearLayout.LayoutParams offtime_minute_area_param = new LinearLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(LayoutParams.WRAP_CONTENT));
				
				offtime_minute_area_param.setMargins((int)(16*sv.ratio_value),(int)(14 * sv.ratio_value), 0, 0);
				
				offtime_minute_area.setLayoutParams(offtime_minute_area_param);
				
				
				bt_offtime_minute_plus.setLayoutParams(new LinearLayout.LayoutParams((int)(135 * sv.ratio_value),(int)(45 * sv.ratio_value)));
								
				RelativeLayout offtime_minute_time_area = (RelativeLayout) alarm_dialog.findViewById(R.id.offtime_minute_time_area);
				LinearLayout.LayoutParams offtime_minute_time_area_param = new LinearLayout.LayoutParams((int)(127 * sv.ratio_value),(int)(75 * sv.ratio_value));
				offtime_minute_time_area_param.leftMargin = (int)(4*sv.ratio_value);
			
				offtime_minute_time_area.setLayoutParams(offtime_minute_time_area_param);
				
				ImageView offtime_minute_bg = (ImageView) alarm_dialog.findViewById(R.id.offtime_minute_bg);
				RelativeLayout.LayoutParams offtime_minute_bg_param = new RelativeLayout.LayoutParams((int)(127 * sv.ratio_value),(int)(75 * sv.ratio_value));
				offtime_minute_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				offtime_minute_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				
				offtime_minute_bg.setLayoutParams(offtime_minute_bg_param);
								
				offtime_minute = (TextView) alarm_dialog.findViewById(R.id.text_offtime_minute);
				RelativeLayout.LayoutParams offtime_minute_param = new RelativeLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(LayoutParams.WRAP_CONTENT));
				offtime_minute_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				offtime_minute_param.addRule(RelativeLayout.CENTER_VERTICAL);
				
				offtime_minute.setLayoutParams(offtime_minute_param);
				offtime_minute.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(55 * sv.ratio_value));
				offtime_minute.setText(DIALOG_BODY_TIME2[locale_index]);
				offtime_minute.setTypeface(sv.Default_font);
				
				
				bt_offtime_minute_minus.setLayoutParams(new LinearLayout.LayoutParams((int)(135 * sv.ratio_value),(int)(45 * sv.ratio_value)));
				
				LinearLayout.LayoutParams offtime_am_pm_param = new LinearLayout.LayoutParams((int)(57 * sv.ratio_value),(int)(57 * sv.ratio_value));
				offtime_am_pm_param.setMargins((int)(7*sv.ratio_value),(int)(66*sv.ratio_value),0,0);
				
				bt_offtime_am_pm.setLayoutParams(offtime_am_pm_param);
			}
			
			// This block must stay after the layout code above, which writes non-numeric text into
			// the off-time views. The step and OK handlers parse these views with
			// Integer.parseInt, which throws on non-numeric text. The 24-hour value becomes
			// 12-hour text plus the AM/PM flag: 12 gives "12" PM, 15 gives "3" PM, 0 gives "12"
			// AM, 7 gives "7" AM. Values outside 0..23 land in the AM branch and are shown
			// unchanged.
			if(sv.alarm_on_hour >= 12 && sv.alarm_on_hour <= 23){
				if(sv.alarm_on_hour == 12)
					ontime_hour.setText(""+sv.alarm_on_hour);
				else
					ontime_hour.setText(""+(sv.alarm_on_hour - 12));
				
				bt_ontime_am_pm.setBackgroundResource(R.drawable.pm_button);
				on_time_am = false;
			}else{
				if(sv.alarm_on_hour == 0)
					ontime_hour.setText("12");
				else
					ontime_hour.setText(""+sv.alarm_on_hour);
					
				bt_ontime_am_pm.setBackgroundResource(R.drawable.am_button);
				on_time_am = true;
			}
				
			// Minutes are shown without zero padding: 5 shows as "5". The handlers parse the plain
			// number back.
			ontime_minute.setText(""+sv.alarm_on_minute);
			
			// Same mapping for the off time, except that both 0 and 24 are shown as "12" AM. For
			// example, 23 gives "11" PM.
			if(sv.alarm_off_hour >= 12 && sv.alarm_off_hour <= 23){
				if(sv.alarm_off_hour == 12)
					offtime_hour.setText(""+sv.alarm_off_hour);
				else
					offtime_hour.setText(""+(sv.alarm_off_hour - 12));
				
				bt_offtime_am_pm.setBackgroundResource(R.drawable.pm_button);
				
				off_time_am = false;
			}else{
				if(sv.alarm_off_hour != 0 && sv.alarm_off_hour != 24)
					offtime_hour.setText(""+sv.alarm_off_hour);
				else
					offtime_hour.setText("12");
					
				bt_offtime_am_pm.setBackgroundResource(R.drawable.am_button);
				
				off_time_am = true;
			}
				
			offtime_minute.setText(""+sv.alarm_off_minute);
				
				
			// A click cancels a running repeat timer; otherwise it steps the value once
			bt_ontime_hour_plus.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// key_timer is shared by all eight step buttons. A click on any of them while
					// a repeat runs only stops the repeat and does not change a value; the next
					// click steps normally.
					if(key_timer != null){
						key_timer.cancel();
						key_timer = null;
					}else{
						// The outer ontime_hour is reassigned after its declaration, so it is
						// never effectively final and an inner class cannot use it. The view is
						// looked up again by id on every click instead.
						TextView ontime_hour = (TextView) alarm_dialog.findViewById(R.id.text_ontime_hour);
						int buf = Integer.parseInt(ontime_hour.getText().toString());
						// The hour wraps from 12 to 1, keeping the text in 1..12.
						if(buf<12) buf++;
						else buf = 1;
						ontime_hour.setText(""+buf);
					}
					Vibration();
					
				}
			});
			
			// A long press keeps stepping the value every 100 ms
			bt_ontime_hour_plus.setOnLongClickListener(new View.OnLongClickListener() {			
				@Override
				public boolean onLongClick(View v) {
					// 99999999 ms at a 100 ms interval is about 27.8 hours, roughly a million
					// ticks, so the repeat runs until a click cancels it. onFinish has nothing to
					// do. The new timer replaces whatever key_timer held.
					key_timer = new CountDownTimer(99999999, 100){
						
						@Override
						public void onTick(long millisUntilFinished) {
			                
							TextView ontime_hour = (TextView) alarm_dialog.findViewById(R.id.text_ontime_hour);
							int buf = Integer.parseInt(ontime_hour.getText().toString());
							if(buf<12) buf++;
							else buf = 1;
							ontime_hour.setText(""+buf);
							
			            }

			            @Override
			            public void onFinish() {
			              
			            }
					}.start();
					
					// Returning false lets the platform still deliver onClick when the finger
					// lifts. That click sees key_timer set, cancels the repeat and skips its own
					// step, so releasing does not add one more step. Returning true would suppress
					// that click and leave the timer running.
					return false;
				}
			});
			
			bt_ontime_hour_minus.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(key_timer != null){
						key_timer.cancel();
						key_timer = null;
					}else{
						TextView ontime_hour = (TextView) alarm_dialog.findViewById(R.id.text_ontime_hour);
						int buf = Integer.parseInt(ontime_hour.getText().toString());
						// The hour wraps from 1 to 12.
						if(buf>1) buf--;
						else buf = 12;
						ontime_hour.setText(""+buf);
					}
					Vibration();
				}
			});

			bt_ontime_hour_minus.setOnLongClickListener(new View.OnLongClickListener() {				
				@Override
				public boolean onLongClick(View v) {
					key_timer = new CountDownTimer(99999999, 100){						
						@Override
						public void onTick(long millisUntilFinished) {
			                
							TextView ontime_hour = (TextView) alarm_dialog.findViewById(R.id.text_ontime_hour);
							int buf = Integer.parseInt(ontime_hour.getText().toString());
							if(buf>1) buf--;
							else buf = 12;
							ontime_hour.setText(""+buf);
							
			            }

			            @Override
			            public void onFinish() {
			              
			            }
					}.start();
					
					return false;
				}
			});
				
			bt_ontime_minute_plus.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(key_timer != null){
						key_timer.cancel();
						key_timer = null;
					}else{					
						TextView ontime_minute = (TextView) alarm_dialog.findViewById(R.id.text_ontime_minute);
						int buf = Integer.parseInt(ontime_minute.getText().toString());
						// The minute wraps from 59 to 0, keeping the text in 0..59.
						if(buf<59) buf++;
						else buf = 0;
						ontime_minute.setText(""+buf);
					}
					Vibration();
					
				}
			});
			
			bt_ontime_minute_plus.setOnLongClickListener(new View.OnLongClickListener() {			
				@Override
				public boolean onLongClick(View v) {
					key_timer = new CountDownTimer(99999999, 100){
						
						@Override
						public void onTick(long millisUntilFinished) {
			                
							TextView ontime_minute = (TextView) alarm_dialog.findViewById(R.id.text_ontime_minute);
							int buf = Integer.parseInt(ontime_minute.getText().toString());
							if(buf<59) buf++;
							else buf = 0;
							ontime_minute.setText(""+buf);
							
			            }

			            @Override
			            public void onFinish() {
			              
			            }
					}.start();
					
					return false;
				}
			});
			
			bt_ontime_minute_minus.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(key_timer != null){
						key_timer.cancel();
						key_timer = null;
					}else{
						TextView ontime_minute = (TextView) alarm_dialog.findViewById(R.id.text_ontime_minute);
						int buf = Integer.parseInt(ontime_minute.getText().toString());
						// The minute wraps from 0 to 59.
						if(buf>0) buf--;
						else buf = 59;
						ontime_minute.setText(""+buf);
					}
					Vibration();
				}
			});
			

			bt_ontime_minute_minus.setOnLongClickListener(new View.OnLongClickListener() {				
				@Override
				public boolean onLongClick(View v) {
					key_timer = new CountDownTimer(99999999, 100){						
						@Override
						public void onTick(long millisUntilFinished) {
			                
							TextView ontime_minute = (TextView) alarm_dialog.findViewById(R.id.text_ontime_minute);
							int buf = Integer.parseInt(ontime_minute.getText().toString());
							if(buf>0) buf--;
							else buf = 59;
							ontime_minute.setText(""+buf);
							
			            }

			            @Override
			            public void onFinish() {
			              
			            }
					}.start();
					
					return false;
				}
			});
			
			bt_ontime_am_pm.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					Button bt_ontime_am_pm = (Button) alarm_dialog.findViewById(R.id.bt_ontime_am_pm);
					// on_time_am is the only record of AM/PM; the button background just mirrors
					// it. The OK handler reads the flag, not the drawable.
					if(on_time_am){
						bt_ontime_am_pm.setBackgroundResource(R.drawable.pm_button);
						on_time_am = false;
					}else {
						bt_ontime_am_pm.setBackgroundResource(R.drawable.am_button);
						on_time_am = true;
					}					
					
					Vibration();
					
				}
			});
			
			bt_offtime_hour_plus.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(key_timer != null){
						key_timer.cancel();
						key_timer = null;
					}else {
						TextView offtime_hour = (TextView) alarm_dialog.findViewById(R.id.text_offtime_hour);
						int buf = Integer.parseInt(offtime_hour.getText().toString());
						if(buf<12) buf++;
						else buf = 1;
						offtime_hour.setText(""+buf);
					}
					Vibration();
					
				}
			});
			
			bt_offtime_hour_plus.setOnLongClickListener(new View.OnLongClickListener() {			
				@Override
				public boolean onLongClick(View v) {
					key_timer = new CountDownTimer(99999999, 100){
						
						@Override
						public void onTick(long millisUntilFinished) {
			                
							TextView offtime_hour = (TextView) alarm_dialog.findViewById(R.id.text_offtime_hour);
							int buf = Integer.parseInt(offtime_hour.getText().toString());
							if(buf<12) buf++;
							else buf = 1;
							offtime_hour.setText(""+buf);
							
			            }

			            @Override
			            public void onFinish() {
			              
			            }
					}.start();
					
					return false;
				}
			});
			
			bt_offtime_hour_minus.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(key_timer != null){
						key_timer.cancel();
						key_timer = null;
					}else{
						TextView offtime_hour = (TextView) alarm_dialog.findViewById(R.id.text_offtime_hour);
						int buf = Integer.parseInt(offtime_hour.getText().toString());
						if(buf>1) buf--;
						else buf = 12;
						offtime_hour.setText(""+buf);
					}
					Vibration();

				}
			});
			
			bt_offtime_hour_minus.setOnLongClickListener(new View.OnLongClickListener() {				
				@Override
				public boolean onLongClick(View v) {
					key_timer = new CountDownTimer(99999999, 100){						
						@Override
						public void onTick(long millisUntilFinished) {
			                
							TextView offtime_hour = (TextView) alarm_dialog.findViewById(R.id.text_offtime_hour);
							int buf = Integer.parseInt(offtime_hour.getText().toString());
							if(buf>1) buf--;
							else buf = 12;
							offtime_hour.setText(""+buf);
							
			            }

			            @Override
			            public void onFinish() {
			              
			            }
					}.start();
					
					return false;
				}
			});
				
			bt_offtime_minute_plus.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(key_timer != null){
						key_timer.cancel();
						key_timer = null;
					}else{
						TextView offtime_minute = (TextView) alarm_dialog.findViewById(R.id.text_offtime_minute);
						int buf = Integer.parseInt(offtime_minute.getText().toString());
						if(buf<59) buf++;
						else buf = 0;
						offtime_minute.setText(""+buf);
					}
					Vibration();

				}
			});
			
			bt_offtime_minute_plus.setOnLongClickListener(new View.OnLongClickListener() {			
				@Override
				public boolean onLongClick(View v) {
					key_timer = new CountDownTimer(99999999, 100){
						
						@Override
						public void onTick(long millisUntilFinished) {
			                
							TextView offtime_minute = (TextView) alarm_dialog.findViewById(R.id.text_offtime_minute);
							int buf = Integer.parseInt(offtime_minute.getText().toString());
							if(buf<59) buf++;
							else buf = 0;
							offtime_minute.setText(""+buf);
							
			            }

			            @Override
			            public void onFinish() {
			              
			            }
					}.start();
					
					return false;
				}
			});
			
			bt_offtime_minute_minus.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(key_timer != null){
						key_timer.cancel();
						key_timer = null;
					}else{
						TextView offtime_minute = (TextView) alarm_dialog.findViewById(R.id.text_offtime_minute);
						int buf = Integer.parseInt(offtime_minute.getText().toString());
						if(buf>0) buf--;
						else buf = 59;
						offtime_minute.setText(""+buf);
					}
					Vibration();

				}
			});
			
			bt_offtime_minute_minus.setOnLongClickListener(new View.OnLongClickListener() {				
				@Override
				public boolean onLongClick(View v) {
					key_timer = new CountDownTimer(99999999, 100){						
						@Override
						public void onTick(long millisUntilFinished) {
			                
							TextView offtime_minute = (TextView) alarm_dialog.findViewById(R.id.text_offtime_minute);
							int buf = Integer.parseInt(offtime_minute.getText().toString());
							if(buf>0) buf--;
							else buf = 59;
							offtime_minute.setText(""+buf);
							
			            }

			            @Override
			            public void onFinish() {
			              
			            }
					}.start();
					
					return false;
				}
			});
			
			bt_offtime_am_pm.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					Button bt_offtime_am_pm = (Button) alarm_dialog.findViewById(R.id.bt_offtime_am_pm);
					// off_time_am plays the same role for the off time.
					if(off_time_am){
						bt_offtime_am_pm.setBackgroundResource(R.drawable.pm_button);
						off_time_am = false;
					}else {
						bt_offtime_am_pm.setBackgroundResource(R.drawable.am_button);
						off_time_am = true;
					}
					
					Vibration();
					
				}
			});
			
			// The bottom area and OK button are set up after the orientation branch because both
			// layouts share the same sizes for them.
			RelativeLayout bottom_area = (RelativeLayout) alarm_dialog.findViewById(R.id.bottom_area);
			LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams((LayoutParams.MATCH_PARENT),(int)(49 * sv.ratio_value));
			bottom_area_param.setMargins((int)(25*sv.ratio_value), (int)(8 * sv.ratio_value), (int)(26 * sv.ratio_value), 0);
			
			bottom_area.setLayoutParams(bottom_area_param);
			
			TextView text_ok = (TextView) alarm_dialog.findViewById(R.id.text_ok);
            RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams((LayoutParams.WRAP_CONTENT),(LayoutParams.WRAP_CONTENT)); 
            text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
            text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
            
            text_ok.setLayoutParams(text_ok_param);
            text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(26*sv.ratio_value));
            text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
            text_ok.setTypeface(sv.Default_font);
            
            
            Button bt_ok = (Button) alarm_dialog.findViewById(R.id.bt_ok);
            RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams((int)(198 * sv.ratio_value),(int)(49 * sv.ratio_value));
            bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
            bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
                        
            bt_ok.setLayoutParams(bt_ok_param);
            
			bt_ok.setOnClickListener(new View.OnClickListener() {			
				@Override
				public void onClick(View v) {
					// The views are looked up again because the outer locals are reassigned and
					// cannot be captured. Each text must hold a plain integer by this point.
					TextView ontime_hour = (TextView) alarm_dialog.findViewById(R.id.text_ontime_hour);
					TextView ontime_minute = (TextView) alarm_dialog.findViewById(R.id.text_ontime_minute);
					TextView offtime_hour = (TextView) alarm_dialog.findViewById(R.id.text_offtime_hour);
					TextView offtime_minute = (TextView) alarm_dialog.findViewById(R.id.text_offtime_minute);
					
					// This is the inverse of the display mapping, so reopening the dialog shows
					// the same entry. "12" AM gives 0, "7" AM gives 7, "12" PM gives 12, and "7"
					// PM gives 19. The result is always in 0..23 as long as the hour text is in
					// 1..12, which the step handlers keep.
					if(on_time_am){
						sv.alarm_on_hour = Integer.parseInt(ontime_hour.getText().toString());
						if(sv.alarm_on_hour == 12)
							sv.alarm_on_hour = 0;
					}else{
						if(Integer.parseInt(ontime_hour.getText().toString()) == 12)
							sv.alarm_on_hour = 12;
						else
							sv.alarm_on_hour = Integer.parseInt(ontime_hour.getText().toString())+12;
					}
					 
					sv.alarm_on_minute = Integer.parseInt(ontime_minute.getText().toString());	
					
					if(off_time_am){
						sv.alarm_off_hour = Integer.parseInt(offtime_hour.getText().toString());
						if(sv.alarm_off_hour == 12)
							sv.alarm_off_hour = 0;
					}else{
						if(Integer.parseInt(offtime_hour.getText().toString()) == 12)
							sv.alarm_off_hour = 12;
						else
							sv.alarm_off_hour = Integer.parseInt(offtime_hour.getText().toString())+12;
					}
				
					sv.alarm_off_minute = Integer.parseInt(offtime_minute.getText().toString());
					
					// This runs before the same-time check, so an OK that gets rejected still
					// vibrates.
					Vibration();
					
					// Same on and off time: restore the stored values and keep the dialog open
					if(sv.alarm_on_hour == sv.alarm_off_hour && sv.alarm_on_minute == sv.alarm_off_minute ){ 
						// The sv fields were already overwritten above, so they are read back with
						// getIntSharedPreference under these keys. The dialog views keep what the
						// user entered, so it can be corrected and confirmed again.
						sv.alarm_on_hour = sv.fileOption.getIntSharedPreference(MainControll.this, "alarm_on_hour");
						sv.alarm_on_minute = sv.fileOption.getIntSharedPreference(MainControll.this, "alarm_on_minute");
						sv.alarm_off_hour = sv.fileOption.getIntSharedPreference(MainControll.this, "alarm_off_hour");
						sv.alarm_off_minute = sv.fileOption.getIntSharedPreference(MainControll.this, "alarm_off_minute");
						
						Toast.makeText(getApplicationContext(), Define.STRING_SAME_TIME[locale_index], Toast.LENGTH_SHORT).show();
						return;
					}
								
					// This is reached only when the on and off times differ. It runs with the sv
					// alarm fields already updated. Dismissing afterwards triggers the dismiss
					// listener below.
					sv.Alarm_Setting_Command_Send(0);
					alarm_dialog.dismiss();
				}
			});	
			
			// This runs on every dismissal, including the back key or a touch outside, not only
			// after OK. Closing without OK leaves the sv alarm fields untouched, because only the
			// OK handler writes them.
			alarm_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			    @Override
			    public void onDismiss(DialogInterface dialog) {
			    	
			        Dismiss_Dialog();
			    }
			});
	
		}
    }

}
