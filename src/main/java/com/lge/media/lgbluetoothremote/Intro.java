/*
 * Shows a splash screen for two seconds and then finishes with RESULT_OK and an extra of "true"
 * under the COMPLETE key. Pressing back cancels the timer and finishes with "false" instead, so
 * the caller can tell a completed intro from an aborted one. The layout has a portrait and a
 * landscape background image, and only the one that matches the current orientation is visible.
 * Orientation follows the system auto-rotate setting on restart and on each focus change.
 */
package com.lge.media.lgbluetoothremote;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

public class Intro extends Activity {

	String TAG = "MCS_LOGIC";
	boolean D = false;
	Handler h;
	static String COMPLETE = "";
	ImageView background_pt;
	ImageView background_ls;
	/**
	 * Runs on the main-thread Handler once the delay ends. The fade transition is set after finish
	 * so that it applies to this activity's exit.
	 */
	Runnable irun = new Runnable() {
		@Override
		public void run() {
			Intent intent = new Intent();
			intent.putExtra(COMPLETE, "true");
			setResult(RESULT_OK, intent);

			finish();
			if (D)
				Log.i(TAG, "Intro finished");
			overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		}
	};
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.intro);
		h = new Handler();
		// The splash lasts 2000 ms, unless back is pressed first.
		h.postDelayed(irun, 2000);
		background_pt = (ImageView)findViewById(R.id.intro_background);
		background_ls = (ImageView)findViewById(R.id.intro_background_ls);

		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display dp = wm.getDefaultDisplay();
		background_pt.setScaleType(ScaleType.FIT_XY);
		background_ls.setScaleType(ScaleType.FIT_XY);
		// getOrientation returns the display rotation from 0 to 3, and an odd value means 90 or
		// 270 degrees. For example, rotation 1 gives 1 % 2 = 1, which hides the portrait image.
		if(dp.getOrientation()%2 == 1){
			background_pt.setVisibility(View.GONE);
		}else{
			background_ls.setVisibility(View.GONE);
		}
	}
	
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
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Swaps which background is visible when the configuration changes, so exactly one image
		// is shown.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			background_ls.setVisibility(View.VISIBLE);
			background_pt.setVisibility(View.GONE);
			
		} else {
			background_pt.setVisibility(View.VISIBLE);
			background_ls.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onBackPressed() {
		Intent intent = new Intent();
		intent.putExtra(COMPLETE, "false");
		setResult(RESULT_OK, intent);
		// Removes the pending runnable so that the timer cannot later overwrite this "false"
		// result with "true".
		h.removeCallbacks(irun);
		finish();
		
		super.onBackPressed();
	}
	
}
