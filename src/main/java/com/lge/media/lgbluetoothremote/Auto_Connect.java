/*
 * Shows a localized confirmation dialog over a transparent window. OK launches StartActivity and
 * Cancel only closes the dialog. A language index, worked out from the device locale, selects
 * every label from the string arrays that come in through Define, and it is also written to the
 * shared TEMP_VALUE[1]. Every size and margin is given in units of a 480x800 reference screen and
 * multiplied by one scale factor, so the dialog keeps its proportions on any display. The screen
 * orientation follows the system auto-rotate setting, and that setting is checked again on create,
 * on restart and on each focus change.
 */
package com.lge.media.lgbluetoothremote;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

public class Auto_Connect extends Activity implements Define {
	Typeface Default_font;
	/**
	 * Index into the Define string arrays. It starts at 1, the English entry, which is also the
	 * fallback for any language that is not matched.
	 */
	int locale_index = 1;
	int deviceWidth, deviceHeight;
	/**
	 * ratio_value is the smaller of the two ratios. It is the single factor applied to every
	 * reference dimension below.
	 */
	double ratio_width, ratio_height, ratio_value;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The no-title feature has to be requested before setContentView, because Android rejects
		// feature requests once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.auto_connect);
		final DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm); 
		// Makes the window transparent so that only the popup background drawable set further down
		// is visible.
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		deviceWidth = dm.widthPixels;
		deviceHeight = dm.heightPixels;
		// Example: a 720x1280 screen gives 720/480 = 1.5 and 1280/800 = 1.6. The smaller value,
		// 1.5, is used, so the 453-unit dialog width becomes 679 px.
		ratio_width = (double)deviceWidth/480.0f;
		ratio_height = (double)deviceHeight/800.0f;
		// Taking the smaller ratio keeps the scaled dialog inside both screen dimensions, even on
		// aspect ratios other than 480x800.
		if(ratio_width<=ratio_height){
			ratio_value = ratio_width;
		}else{
			ratio_value = ratio_height;
		}
		// When auto-rotate is 0, or the setting is missing (which defaults to 0), the screen is
		// locked to portrait. When it is 1, the screen follows the sensor in all four directions.
		// Any other value leaves the orientation unchanged.
		if (Settings.System.getInt(getContentResolver(),
				Settings.System.ACCELEROMETER_ROTATION, 0) == 0) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		} else if (Settings.System.getInt(getContentResolver(),
				Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
		}	
		Default_font = Typeface.createFromAsset (getAssets(),"fonts/droidsans.ttf");
		Locale clsLocale = getResources().getConfiguration().locale;
		// Compares the display name of the locale's language with fixed strings. A branch is taken
		// only when the name is exactly equal, and any unmatched name ends in the English index 1.
		if(clsLocale.getDisplayLanguage().equals("한국어")){ 
			locale_index = 0;
		}else if(clsLocale.getDisplayLanguage().equals("English")) {
			locale_index =1;
		}else if(clsLocale.getDisplayLanguage().equals("日本語")) { 
			locale_index = 2;
		}else if(clsLocale.getDisplayLanguage().equals("中文")){ 
			locale_index =3;
		}else if(clsLocale.getDisplayLanguage().equals("español")){ 
			locale_index =4;
		}else if(clsLocale.getDisplayLanguage().equals("Deutsch")){ 
			locale_index =5;
		}else if(clsLocale.getDisplayLanguage().equals("português")){ 
			locale_index =6;
		}else if(clsLocale.getDisplayLanguage().equals("français")){ 
			locale_index =7;
		}else{
			locale_index =1;
		}
		// Publishes the chosen index through the shared Define array, so other screens can read
		// the same language choice.
		TEMP_VALUE[1] = locale_index;
		LinearLayout background = (LinearLayout) findViewById(R.id.autoConnect_dialog);
		LinearLayout title_area = (LinearLayout) findViewById(R.id.title_area);
		ImageView title_img = (ImageView) findViewById(R.id.dialog_icon);
		TextView title = (TextView) findViewById(R.id.title);
		title.setText(DIALOG_TITLE_AUTO_RUN[locale_index]);
		title.setTypeface(Default_font);
		LinearLayout title_line = (LinearLayout) findViewById(R.id.title_line);
		TextView body = (TextView) findViewById(R.id.body);
		body.setText(DIALOG_BODY_AUTO_RUN_START[locale_index]);
		body.setTypeface(Default_font);
		RelativeLayout bottom_area = (RelativeLayout)findViewById(R.id.bottom_area);
		TextView text_ok = (TextView) findViewById(R.id.text_ok);
		text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
		text_ok.setTypeface(Default_font);
		TextView text_cancel = (TextView) findViewById(R.id.text_cancel);
		text_cancel.setText(DIALOG_BUTTON_CANCEL[locale_index]);
		text_cancel.setTypeface(Default_font);
		Button bt_ok = (Button)findViewById(R.id.bt_ok);
		// Builds an explicit MAIN/LAUNCHER intent for StartActivity inside this package and then
		// finishes, so the dialog does not stay on the back stack.
		bt_ok.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ComponentName compeName=new ComponentName
				(getPackageName(), StartActivity.class.getName());
				Intent intent=new Intent(Intent.ACTION_MAIN);
				intent.addCategory(Intent.CATEGORY_LAUNCHER);
				intent.setComponent(compeName);
				startActivity(intent);
				finish();
			}
		});
		Button bt_cancel = (Button)findViewById(R.id.bt_cancel);
		bt_cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// The dialog box is 453x380 reference units and is centred both ways in its RelativeLayout
		// parent.
		RelativeLayout.LayoutParams back_param = new RelativeLayout.LayoutParams((int)(453*ratio_value), (int)(380*ratio_value));
		back_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
		back_param.addRule(RelativeLayout.CENTER_VERTICAL);
		background.setLayoutParams(back_param);
		background.setBackgroundResource(R.drawable.popup_bg_02);
		LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(92*ratio_value));
		area_param.leftMargin = (int)(44*ratio_value);
		title_area.setLayoutParams(area_param);
		LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45*ratio_value), (int)(45*ratio_value));
		icon_param.topMargin = (int)(35*ratio_value);
		title_img.setLayoutParams(icon_param);
		LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		title_param.setMargins((int)(10*ratio_value), (int)(40*ratio_value), 0, 0);
		// Text sizes are given in raw pixels, so they scale with ratio_value only and not also
		// with screen density. For example, 34 at a ratio of 1.5 gives 51 px.
		title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*ratio_value));
		title.setLayoutParams(title_param);
		// A negative top padding moves the title text upward by 7 scaled units.
		title.setPadding(0, (int)(-7*ratio_value), 0, 0);
		// The divider is a fixed 1 px high and is not scaled.
		LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
		line_param.setMargins((int)(25*ratio_value), 0, (int)(26*ratio_value), 0);
		title_line.setLayoutParams(line_param);
		LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(202*ratio_value));
		body_param.gravity = Gravity.CENTER;
		body_param.setMargins((int)(45*ratio_value), 0, (int)(46*ratio_value), 0);
		body.setLayoutParams(body_param);
		body.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(28*ratio_value));
		body.setPadding(0, (int)(-7*ratio_value), 0, 0);
		LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(49*ratio_value));
		bottom_area_param.setMargins((int)(25*ratio_value), (int)(8*ratio_value), (int)(26*ratio_value), 0);
		bottom_area.setLayoutParams(bottom_area_param);
		// The text labels and the buttons get identical 198x49 boxes, and the cancel side gets the
		// same 6-unit left margin in both, so the label pair and the button pair share one
		// geometry.
		LinearLayout.LayoutParams text_ok_param = new LinearLayout.LayoutParams((int)(198*ratio_value), (int)(49*ratio_value));
		text_ok_param.gravity = Gravity.CENTER_VERTICAL;
		text_ok.setLayoutParams(text_ok_param);
		text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*ratio_value));
		LinearLayout.LayoutParams text_cancel_param = new LinearLayout.LayoutParams((int)(198*ratio_value), (int)(49*ratio_value));
		text_cancel_param.gravity = Gravity.CENTER_VERTICAL;
		text_cancel_param.leftMargin = (int)(6*ratio_value);
		text_cancel.setLayoutParams(text_cancel_param);
		text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*ratio_value));
		LinearLayout.LayoutParams bt_ok_param = new LinearLayout.LayoutParams((int)(198*ratio_value), (int)(49*ratio_value));
		bt_ok_param.gravity = Gravity.CENTER_VERTICAL;
		bt_ok.setLayoutParams(bt_ok_param);
		LinearLayout.LayoutParams bt_cancel_param = new LinearLayout.LayoutParams((int)(198*ratio_value), (int)(49*ratio_value));
		bt_cancel_param.gravity = Gravity.CENTER_VERTICAL;
		bt_cancel_param.leftMargin = (int)(6*ratio_value);
		bt_cancel.setLayoutParams(bt_cancel_param);
	}

	/**
	 * Reapplies the auto-rotate rule when the activity returns from the stopped state, because the
	 * setting may have changed in the meantime.
	 */
	@Override
	protected void onRestart() {
		if (Settings.System.getInt(getContentResolver(),
				Settings.System.ACCELEROMETER_ROTATION, 0) == 0) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		} else if (Settings.System.getInt(getContentResolver(),
				Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
		}

		super.onRestart();
	}

	/**
	 * Checks the auto-rotate setting again each time window focus changes, so a change made while
	 * the dialog was covered takes effect without a restart.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		if (Settings.System.getInt(getContentResolver(),
				Settings.System.ACCELEROMETER_ROTATION, 0) == 0) {

			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		} else if (Settings.System.getInt(getContentResolver(),
				Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {

			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
		}

	}
}
