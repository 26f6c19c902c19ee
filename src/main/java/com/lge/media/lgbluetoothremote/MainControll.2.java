package com.lge.media.lgbluetoothremote;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Handles orientation changes itself instead of being recreated, so open dialogs survive the
 * change and are rebuilt by hand in onConfigurationChanged.
 */
public class MainControll extends Activity implements Define, View.OnClickListener {
	private MainView sv;
	
	/**
	 * Stays 0 until the first configuration change arrives.
	 */
	int screen_orientation = 0;
	/**
	 * Stack of open dialog IDs. The top is read at Showing_Dialog_Index, so slot 0 is never read
	 * here and an index of 0 means nothing is open.
	 */
	int[] Showing_Dialog_ID	= new int[10];
	int Showing_Dialog_Index = 0;
	boolean Dialog_Data_init = true;
	boolean search_state = false;

	/**
	 * Debug switch for the orientation logs.
	 */
	boolean D = false;

	/*
	 * Re-lays out the main view for the new orientation and re-creates
	 * the dialog that is currently on top so it picks up the new layout.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		
		// Android throws if the super call is skipped.
		super.onConfigurationChanged(newConfig);
		if (D)
			Log.i("aa","ori = " + newConfig.orientation);
		screen_orientation = newConfig.orientation;
		// The view may not exist yet when a change arrives.
		if (sv != null) {
			// The orientation is set on the view before it reloads images, resizes them and
			// recalculates positions.
			sv.screen_orientation = screen_orientation;
			sv.LoadImg();
			sv.Resizing_Img(sv.ratio_resizing);
			sv.Calculate_Position(1);
		}
		if (D)
			Log.i("dtd", "ori = " + screen_orientation );
		if (Showing_Dialog_Index > 0) {
			// Only the top dialog is rebuilt, and only while it is still showing. IDs without a
			// case, such as 9 or 20 to 24, are left alone.
			switch (Showing_Dialog_ID[Showing_Dialog_Index]) {
				// IDs 5 and 6 share mode_dialog, so the stored ID, not the field, picks the
				// builder.
				case 6:
					if (mode_dialog != null && mode_dialog.isShowing()){
						// Cleared before the rebuild. The cases that call no builder with it leave
						// the flag unchanged.
						Dialog_Data_init = false;
						mode_dialog.dismiss();
						Radio_Mode_Dialog();
					}
					break;
				case 5:
					if (mode_dialog != null && mode_dialog.isShowing()){
						Dialog_Data_init = false;
						mode_dialog.dismiss();
						Media_Mode_Dialog();
					}
					break;
					
				case 1:
					if (connect_dialog != null && connect_dialog.isShowing()){
						Dialog_Data_init = false;
						connect_dialog.dismiss();
						Connect_Dialog();
						// The rebuilt dialog gets its scan indicator visibility from search_state,
						// so an ongoing search stays visible.
						if (search_state)
							scan_progress.setVisibility(View.VISIBLE);
						else
							scan_progress.setVisibility(View.GONE);		
						Log.i("dtd", "search_state = " + scan_progress.isShown() );
					}
					break;
				case 28:
					if (autoConnect_dilaog != null && autoConnect_dilaog.isShowing()){
						Dialog_Data_init = false;
						autoConnect_dilaog.dismiss();
						AutoConnect_Dialog();
					}
					break;
				case 4:
					if (search_dialog != null && search_dialog.isShowing()){
						Dialog_Data_init = false;
						search_dialog.dismiss();
						Search_Dialog();
						if (search_state)
							scan_progress.setVisibility(View.VISIBLE);
						else
							scan_progress.setVisibility(View.GONE);		
						Log.i("dtd", "search_state = " + scan_progress.isShown() );
					}
					break;
				case 7:
					if (file_list_dialog != null && file_list_dialog.isShowing()){
						Dialog_Data_init = false;
						file_list_dialog.dismiss();
						File_List_Dialog();
					}
					break;
				case 11:
					if (copy_select_dialog != null && copy_select_dialog.isShowing()){
						Dialog_Data_init = false;
						copy_select_dialog.dismiss();
						Copy_Select_Dialog();
					}
					break;
				case 10:
					if (dab_scan_dialog != null && dab_scan_dialog.isShowing()){
						Dialog_Data_init = false;
						dab_scan_dialog.dismiss();
						Dab_Scan_Dialog();
					}
					break;
				case 14:
					if (alarm_sound_dialog != null && alarm_sound_dialog.isShowing()){
						Dialog_Data_init = false;
						alarm_sound_dialog.dismiss();
						Alarm_Sound_Dialog();
					}
					break;
				case 8:
					if (sleep_dialog != null && sleep_dialog.isShowing()){
						Dialog_Data_init = false;
						sleep_dialog.dismiss();
						Sleep_Dialog();
					}
					break;
				// IDs 26 and 27 share alarm_dialog in the same way as 5 and 6.
				case 26:
					if (alarm_dialog != null && alarm_dialog.isShowing()){
						alarm_dialog.dismiss();
						Alarm_Snooze_Diaog();
					}
					break;
				case 27:
					if (alarm_dialog != null && alarm_dialog.isShowing()){
						alarm_dialog.dismiss();
						Alarm_Auto_Time_Diaog();
					}
					break;
				case 15:
					if (power_off_dialog != null && power_off_dialog.isShowing()){
						power_off_dialog.dismiss();
						Power_Dialog();
					}
					break;
				case 2:
					if (connecting_dialog != null && connecting_dialog.isShowing()){
						connecting_dialog.dismiss();
						Connecting_Dialog();
					}
					break;
				case 3:
					if (connect_fail_dialog != null && connect_fail_dialog.isShowing()){
						connect_fail_dialog.dismiss();
						Connect_Fail_Dialog();
					}
					break;
				case 13:
					if (copy_complete_dialog != null && copy_complete_dialog.isShowing()){
						copy_complete_dialog.dismiss();
						Copy_Complete_Dialog();
					}
					break;
				case 12:
					if (copying_dialog != null && copying_dialog.isShowing()){
						Dialog_Data_init = false;
						copying_dialog.dismiss();
						Copying_Dialog();
					}
					break;
				case 25:
					if (copy_cancel_dialog != null && copy_cancel_dialog.isShowing()){
						copy_cancel_dialog.dismiss();
						Copy_Cancel_Dialog();
					}
					break;
				case 16:
					if (vibration_dialog != null && vibration_dialog.isShowing()){
						Dialog_Data_init = false;
						vibration_dialog.dismiss();
						Vibration_Dialog();
					}
					break;
				case 17:
					if (display_dialog != null && display_dialog.isShowing()){
						Dialog_Data_init = false;
						display_dialog.dismiss();
						Display_Dialog();
					}
					break;
				case 18:
					if (help_dialog != null && help_dialog.isShowing()){
						help_dialog.dismiss();
						Help_Dialog();
					}
					break;					
				case 19:
					if (exit_dialog!= null&& exit_dialog.isShowing()){
						exit_dialog.dismiss();
						Exit_Dialog();
					}
					break;	
			
			}
		}
	}
	
	AlertDialog connect_dialog;
	AlertDialog autoConnect_dilaog;
	ProgressBar scan_progress;
	AlertDialog mode_dialog;
	AlertDialog search_dialog;
	AlertDialog connect_fail_dialog;
	AlertDialog file_list_dialog;
	AlertDialog sleep_dialog;
	AlertDialog alarm_dialog;
	AlertDialog alarm_sound_dialog;
	AlertDialog copy_select_dialog;
	AlertDialog dab_scan_dialog;
	AlertDialog copying_dialog;
	AlertDialog copy_cancel_dialog;
	AlertDialog copy_complete_dialog;
	AlertDialog connecting_dialog;
	AlertDialog power_off_dialog;
	AlertDialog vibration_dialog;
	AlertDialog exit_dialog;
	AlertDialog display_dialog;
	AlertDialog help_dialog;
}
