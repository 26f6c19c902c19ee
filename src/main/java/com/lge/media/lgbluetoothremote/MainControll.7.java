package com.lge.media.lgbluetoothremote;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.res.Configuration;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.Calendar;

/**
 * Activity that hosts MainView sv and builds the alarm-time dialog. The dialog stores its result
 * in sv's alarm_on_hour and alarm_on_minute fields.
 */
public class MainControll extends Activity implements Define, OnClickListener {

	private MainView sv;

	/**
	 * Kept after dismissal. The guard before the dialog is built reads its isShowing(), and every
	 * stepper and OK handler looks its views up through this field.
	 */
	AlertDialog alarm_dialog;
	/**
	 * Shared by all four hour/minute steppers. Non-null means a long-press auto-repeat is running,
	 * and the click that follows the press clears it.
	 */
	CountDownTimer key_timer;

	/**
	 * Starts at 0, which equals Configuration.ORIENTATION_UNDEFINED. Until it is set, the dialog
	 * takes the non-portrait sizing branch.
	 */
	int screen_orientation = 0;

	/**
	 * Ten slots. The index is pre-incremented before each write, so slot 0 stays unused and only
	 * nine nested entries fit.
	 */
	int[] Showing_Dialog_ID = new int[10];
	int Showing_Dialog_Index = 0;
	/**
	 * The only record of the AM/PM choice. The am/pm button background mirrors it, and the OK
	 * handler reads it to rebuild the 0-23 hour.
	 */
	boolean on_time_am = false;
	
	/**
	 * Index into the localized string tables used for the title, body and OK texts.
	 */
	int locale_index = 1;

	// Shows the alarm-time dialog: hour/minute/AM-PM pickers, sized by the screen ratio.
	private void Alarm_Snooze_Diaog() {
		// Opens a new dialog only when none is on screen, so a repeated call cannot stack a second
		// copy or push a second ID.
		if (alarm_dialog == null || !alarm_dialog.isShowing()) {
			AlertDialog.Builder alarm_builder = new AlertDialog.Builder(this);
			alarm_dialog = alarm_builder.create();
			// show() must come before setContentView(). AlertDialog installs its own content when
			// shown, which would replace a layout set earlier.
			alarm_dialog.show();
			alarm_dialog.setContentView(R.layout.alarm_time_dialog);
			// Pushes this dialog's ID (26) onto the showing-dialog stack. The index rises by one
			// per opening.
			Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = 26;

			long time = System.currentTimeMillis();
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(time);

			LinearLayout background = (LinearLayout) alarm_dialog
					.findViewById(R.id.alarm_dialog);
			LinearLayout title_area = (LinearLayout) alarm_dialog
					.findViewById(R.id.title_area);
			ImageView title_img = (ImageView) alarm_dialog
					.findViewById(R.id.dialog_icon);
			TextView title = (TextView) alarm_dialog.findViewById(R.id.title);
			title.setText(DIALOG_TITLE_TIME[locale_index]);
			title.setTypeface(this.sv.Default_font);
			LinearLayout title_line = (LinearLayout) alarm_dialog
					.findViewById(R.id.title_line);
			TextView on_title = (TextView) alarm_dialog
					.findViewById(R.id.title_on);
			on_title.setText(DIALOG_BODY_TIME3[locale_index]);
			on_title.setTypeface(this.sv.Default_font);

			LinearLayout ontime_total_area = (LinearLayout) alarm_dialog
					.findViewById(R.id.ontime_total_area);
			Button bt_ontime_hour_plus = (Button) alarm_dialog
					.findViewById(R.id.bt_ontime_hour_plus);
			RelativeLayout ontime_hour_time_area = (RelativeLayout) alarm_dialog
					.findViewById(R.id.ontime_hour_time_area);
			ImageView ontime_hour_bg = (ImageView) alarm_dialog
					.findViewById(R.id.ontime_hour_bg);
			TextView ontime_hour = (TextView) alarm_dialog
					.findViewById(R.id.text_ontime_hour);
			ontime_hour.setTypeface(this.sv.Default_font);
			Button bt_ontime_hour_minus = (Button) alarm_dialog
					.findViewById(R.id.bt_ontime_hour_minus);

			LinearLayout ontime_minute_area = (LinearLayout) alarm_dialog
					.findViewById(R.id.ontime_minute_area);
			Button bt_ontime_minute_plus = (Button) alarm_dialog
					.findViewById(R.id.bt_ontime_minute_plus);
			RelativeLayout ontime_minute_time_area = (RelativeLayout) alarm_dialog
					.findViewById(R.id.ontime_minute_time_area);
			ImageView ontime_minute_bg = (ImageView) alarm_dialog
					.findViewById(R.id.ontime_minute_bg);
			TextView ontime_minute = (TextView) alarm_dialog
					.findViewById(R.id.text_ontime_minute);
			ontime_minute.setTypeface(this.sv.Default_font);
			Button bt_ontime_minute_minus = (Button) alarm_dialog
					.findViewById(R.id.bt_ontime_minute_minus);

			Button bt_ontime_am_pm = (Button) alarm_dialog
					.findViewById(R.id.bt_ontime_am_pm);

			// Converts the stored 0-23 hour to the 12-hour display. For example, 12 shows "12" PM,
			// 15 shows "3" PM, 0 or 24 shows "12" AM, and 7 shows "7" AM.
			if (sv.alarm_on_hour >= 12 && sv.alarm_on_hour <= 23) {
				if (sv.alarm_on_hour == 12) {
					ontime_hour.setText("" + sv.alarm_on_hour);
				} else {
					ontime_hour.setText("" + (sv.alarm_on_hour - 12));
				}
				bt_ontime_am_pm.setBackgroundResource(R.drawable.pm_button);
				on_time_am = false;
			} else if (sv.alarm_on_hour == 0 || sv.alarm_on_hour == 24) {
				ontime_hour.setText("12");
				bt_ontime_am_pm.setBackgroundResource(R.drawable.am_button);
				on_time_am = true;
			} else {
				ontime_hour.setText("" + sv.alarm_on_hour);
				bt_ontime_am_pm.setBackgroundResource(R.drawable.am_button);
				on_time_am = true;
			}

			// The minute is written without zero padding, for example 5 shows "5". The steppers
			// and OK parse this text back with Integer.parseInt.
			ontime_minute.setText("" + sv.alarm_on_minute);

			bt_ontime_hour_plus.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// When the long-press repeat is running, the click delivered on release only
					// stops it and does not add a further step. Clearing the field lets the next
					// plain click step again.
					if (key_timer != null) {
						key_timer.cancel();
						key_timer = null;
					} else {
						TextView ontime_hour = (TextView) alarm_dialog
								.findViewById(R.id.text_ontime_hour);
						// The text is only ever set from integers by this dialog, so parsing it
						// back yields the current hour.
						int buf = Integer.parseInt(ontime_hour.getText()
								.toString());
						// Wraps within 1-12: 11 becomes 12, and 12 becomes 1.
						if (buf < 12)
							buf += 1;
						else
							buf = 1;
						ontime_hour.setText("" + buf);
					}
					Vibration();
				}

			});
			bt_ontime_hour_plus.setOnLongClickListener(new OnLongClickListener() {

				@Override
				public boolean onLongClick(View v) {
					// A 99999999 ms countdown (about 27.8 hours) with 100 ms ticks, so it steps
					// about ten times a second and in practice runs until the release click
					// cancels it. onFinish has nothing to do.
					key_timer = new CountDownTimer(99999999, 100) {
						@Override
						public void onTick(long millisUntilFinished) {
							TextView ontime_hour = (TextView) alarm_dialog
									.findViewById(R.id.text_ontime_hour);
							int buf = Integer.parseInt(ontime_hour.getText()
									.toString());
							if (buf < 12)
								buf += 1;
							else
								buf = 1;
							ontime_hour.setText("" + buf);
						}

						@Override
						public void onFinish() {
						}
					}.start();
					// Returning false lets the click still fire when the finger lifts. That click
					// is what cancels key_timer and stops the repeat.
					return false;
				}

			});
			bt_ontime_hour_minus.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (key_timer != null) {
						key_timer.cancel();
						key_timer = null;
					} else {
						TextView ontime_hour = (TextView) alarm_dialog
								.findViewById(R.id.text_ontime_hour);
						int buf = Integer.parseInt(ontime_hour.getText()
								.toString());
						// Wraps within 1-12: 1 becomes 12.
						if (buf > 1)
							buf -= 1;
						else
							buf = 12;
						ontime_hour.setText("" + buf);
					}
					Vibration();
				}

			});
			bt_ontime_hour_minus.setOnLongClickListener(new OnLongClickListener() {

				@Override
				public boolean onLongClick(View v) {
					key_timer = new CountDownTimer(99999999, 100) {
						@Override
						public void onTick(long millisUntilFinished) {
							TextView ontime_hour = (TextView) alarm_dialog
									.findViewById(R.id.text_ontime_hour);
							int buf = Integer.parseInt(ontime_hour.getText()
									.toString());
							if (buf > 1)
								buf -= 1;
							else
								buf = 12;
							ontime_hour.setText("" + buf);
						}

						@Override
						public void onFinish() {
						}
					}.start();
					return false;
				}

			});

			bt_ontime_minute_plus.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (key_timer != null) {
						key_timer.cancel();
						key_timer = null;
					} else {
						TextView ontime_minute = (TextView) alarm_dialog
								.findViewById(R.id.text_ontime_minute);
						int buf = Integer.parseInt(ontime_minute.getText()
								.toString());
						// Wraps within 0-59: 59 becomes 0.
						if (buf < 59)
							buf += 1;
						else
							buf = 0;
						ontime_minute.setText("" + buf);
					}
					Vibration();
				}

			});
			bt_ontime_minute_plus
					.setOnLongClickListener(new OnLongClickListener() {

						@Override
						public boolean onLongClick(View v) {
							key_timer = new CountDownTimer(99999999, 100) {
								@Override
								public void onTick(long millisUntilFinished) {
									TextView ontime_minute = (TextView) alarm_dialog
											.findViewById(R.id.text_ontime_minute);
									int buf = Integer.parseInt(ontime_minute
											.getText().toString());
									if (buf < 59)
										buf += 1;
									else
										buf = 0;
									ontime_minute.setText("" + buf);
								}

								@Override
								public void onFinish() {
								}
							}.start();
							return false;
						}

					});
			bt_ontime_minute_minus.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (key_timer != null) {
						key_timer.cancel();
						key_timer = null;
					} else {
						TextView ontime_minute = (TextView) alarm_dialog
								.findViewById(R.id.text_ontime_minute);
						int buf = Integer.parseInt(ontime_minute.getText()
								.toString());
						// Wraps within 0-59: 0 becomes 59.
						if (buf > 0)
							buf -= 1;
						else
							buf = 59;
						ontime_minute.setText("" + buf);
					}
					Vibration();
				}

			});
			bt_ontime_minute_minus
					.setOnLongClickListener(new OnLongClickListener() {

						@Override
						public boolean onLongClick(View v) {
							key_timer = new CountDownTimer(99999999, 100) {
								@Override
								public void onTick(long millisUntilFinished) {
									TextView ontime_minute = (TextView) alarm_dialog
											.findViewById(R.id.text_ontime_minute);
									int buf = Integer.parseInt(ontime_minute
											.getText().toString());
									if (buf > 0)
										buf -= 1;
									else
										buf = 59;
									ontime_minute.setText("" + buf);
								}

								@Override
								public void onFinish() {
								}
							}.start();
							return false;
						}

					});

			// Only flips on_time_am and its background image. The hour text stays the same, and
			// the 24-hour conversion happens on OK.
			bt_ontime_am_pm.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Button bt_ontime_am_pm = (Button) alarm_dialog
							.findViewById(R.id.bt_ontime_am_pm);
					if (on_time_am) {
						bt_ontime_am_pm.setBackgroundResource(R.drawable.pm_button);
						on_time_am = false;
					} else {
						bt_ontime_am_pm.setBackgroundResource(R.drawable.am_button);
						on_time_am = true;
					}
					Vibration();
				}

			});

			RelativeLayout bottom_area = (RelativeLayout) alarm_dialog
					.findViewById(R.id.bottom_area);
			TextView text_ok = (TextView) alarm_dialog.findViewById(R.id.text_ok);
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(this.sv.Default_font);
			Button bt_ok = (Button) alarm_dialog.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					TextView ontime_hour = (TextView) alarm_dialog
							.findViewById(R.id.text_ontime_hour);
					TextView ontime_minute = (TextView) alarm_dialog
							.findViewById(R.id.text_ontime_minute);

					// Convert the 12-hour display back to a 0-23 hour
					if (on_time_am) {
						// AM maps 12 to 0 and keeps 1-11. PM keeps 12 and adds 12 to 1-11, so 3 PM
						// becomes 15. Because the display stays within 1-12, the result is always
						// 0-23.
						sv.alarm_on_hour = Integer.parseInt(ontime_hour
								.getText().toString());
						if (sv.alarm_on_hour == 12)
							sv.alarm_on_hour = 0;
					} else {
						if (Integer.parseInt(ontime_hour.getText().toString()) == 12)
							sv.alarm_on_hour = 12;
						else
							sv.alarm_on_hour = Integer.parseInt(ontime_hour
									.getText().toString()) + 12;
					}
					sv.alarm_on_minute = Integer.parseInt(ontime_minute
							.getText().toString());

					// Sent only after both alarm_on_hour and alarm_on_minute have been updated.
					sv.Alarm_Setting_Command_Send(0);

					Vibration();
					// Dismissing here runs the OnDismissListener below, so Dismiss_Dialog runs
					// after OK as well.
					alarm_dialog.dismiss();
				}

			});

			// Runs on every dismissal, including the back key or an outside touch. If OK is not
			// pressed, sv.alarm_on_hour and sv.alarm_on_minute keep their old values, and
			// Dismiss_Dialog still runs.
			alarm_dialog.setOnDismissListener(new OnDismissListener() {

				@Override
				public void onDismiss(DialogInterface dialog) {
					Dismiss_Dialog();
				}

			});

			// Sizes are design pixels scaled by sv.ratio_value and truncated to int. For example,
			// at ratio 1.5 the 453 x 421 background becomes 679 x 631.
			if (screen_orientation == Configuration.ORIENTATION_PORTRAIT) {
				background.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (453 * sv.ratio_value),
						(int) (421 * sv.ratio_value)));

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
				// COMPLEX_UNIT_PX gives raw pixels, so the system font scale does not apply. Text
				// grows only with sv.ratio_value.
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (34 * sv.ratio_value));
				title.setLayoutParams(title_param);
				// The negative top padding lifts the title text by 7 scaled pixels.
				title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				LinearLayout.LayoutParams on_title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (52 * sv.ratio_value));
				on_title_param.leftMargin = (int) (50 * sv.ratio_value);
				on_title.setLayoutParams(on_title_param);
				on_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28 * sv.ratio_value));
				on_title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams ontime_total_paparam = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (193 * sv.ratio_value));
				ontime_total_paparam.setMargins((int) (45 * sv.ratio_value), 0,
						0, 0);
				ontime_total_area.setLayoutParams(ontime_total_paparam);

				bt_ontime_hour_plus
						.setLayoutParams(new LinearLayout.LayoutParams(
								(int) (142 * sv.ratio_value),
								(int) (47 * sv.ratio_value)));
				ontime_hour_time_area
						.setLayoutParams(new LinearLayout.LayoutParams(
								(int) (142 * sv.ratio_value),
								(int) (77 * sv.ratio_value)));
				RelativeLayout.LayoutParams ontime_hour_bg_param = new RelativeLayout.LayoutParams(
						(int) (142 * sv.ratio_value),
						(int) (77 * sv.ratio_value));
				ontime_hour_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_hour_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_hour_bg.setLayoutParams(ontime_hour_bg_param);
				RelativeLayout.LayoutParams ontime_hour_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				ontime_hour_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_hour_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_hour.setLayoutParams(ontime_hour_param);
				// The hour and minute texts stay centered over their 142 x 77 background images
				// because both the text and the image are centered in the same RelativeLayout.
				ontime_hour.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (55 * sv.ratio_value));
				bt_ontime_hour_minus
						.setLayoutParams(new LinearLayout.LayoutParams(
								(int) (142 * sv.ratio_value),
								(int) (47 * sv.ratio_value)));

				LinearLayout.LayoutParams ontime_minute_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				ontime_minute_area_param.leftMargin = (int) (17 * sv.ratio_value);
				ontime_minute_area.setLayoutParams(ontime_minute_area_param);

				bt_ontime_minute_plus
						.setLayoutParams(new LinearLayout.LayoutParams(
								(int) (142 * sv.ratio_value),
								(int) (47 * sv.ratio_value)));
				ontime_minute_time_area
						.setLayoutParams(new LinearLayout.LayoutParams(
								(int) (142 * sv.ratio_value),
								(int) (77 * sv.ratio_value)));
				RelativeLayout.LayoutParams ontime_minute_bg_param = new RelativeLayout.LayoutParams(
						(int) (142 * sv.ratio_value),
						(int) (77 * sv.ratio_value));
				ontime_minute_bg_param
						.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_minute_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_minute_bg.setLayoutParams(ontime_minute_bg_param);
				RelativeLayout.LayoutParams ontime_minute_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				ontime_minute_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_minute_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_minute.setLayoutParams(ontime_minute_param);
				ontime_minute.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (55 * sv.ratio_value));
				bt_ontime_minute_minus
						.setLayoutParams(new LinearLayout.LayoutParams(
								(int) (142 * sv.ratio_value),
								(int) (47 * sv.ratio_value)));

				LinearLayout.LayoutParams ontime_am_pm_param = new LinearLayout.LayoutParams(
						(int) (60 * sv.ratio_value), (int) (60 * sv.ratio_value));
				ontime_am_pm_param.leftMargin = (int) (8 * sv.ratio_value);
				ontime_am_pm_param.gravity = Gravity.CENTER;
				bt_ontime_am_pm.setLayoutParams(ontime_am_pm_param);

				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (49 * sv.ratio_value));
				bottom_area_param.setMargins((int) (25 * sv.ratio_value),
						(int) (6 * sv.ratio_value),
						(int) (26 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_area_param);
				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26 * sv.ratio_value));

				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int) (198 * sv.ratio_value),
						(int) (49 * sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			} else {
				// Uses the same values as the portrait branch, so any change to the portrait
				// layout must be repeated here for both orientations to match.
				background.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (453 * sv.ratio_value),
						(int) (421 * sv.ratio_value)));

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
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (34 * sv.ratio_value));
				title.setLayoutParams(title_param);
				title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				LinearLayout.LayoutParams on_title_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (52 * sv.ratio_value));
				on_title_param.leftMargin = (int) (50 * sv.ratio_value);
				on_title.setLayoutParams(on_title_param);
				on_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28 * sv.ratio_value));
				on_title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams ontime_total_paparam = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (193 * sv.ratio_value));
				ontime_total_paparam.setMargins((int) (45 * sv.ratio_value), 0,
						0, 0);
				ontime_total_area.setLayoutParams(ontime_total_paparam);

				bt_ontime_hour_plus
						.setLayoutParams(new LinearLayout.LayoutParams(
								(int) (142 * sv.ratio_value),
								(int) (47 * sv.ratio_value)));
				ontime_hour_time_area
						.setLayoutParams(new LinearLayout.LayoutParams(
								(int) (142 * sv.ratio_value),
								(int) (77 * sv.ratio_value)));
				RelativeLayout.LayoutParams ontime_hour_bg_param = new RelativeLayout.LayoutParams(
						(int) (142 * sv.ratio_value),
						(int) (77 * sv.ratio_value));
				ontime_hour_bg_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_hour_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_hour_bg.setLayoutParams(ontime_hour_bg_param);
				RelativeLayout.LayoutParams ontime_hour_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				ontime_hour_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_hour_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_hour.setLayoutParams(ontime_hour_param);
				ontime_hour.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (55 * sv.ratio_value));
				bt_ontime_hour_minus
						.setLayoutParams(new LinearLayout.LayoutParams(
								(int) (142 * sv.ratio_value),
								(int) (47 * sv.ratio_value)));

				LinearLayout.LayoutParams ontime_minute_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				ontime_minute_area_param.leftMargin = (int) (17 * sv.ratio_value);
				ontime_minute_area.setLayoutParams(ontime_minute_area_param);

				bt_ontime_minute_plus
						.setLayoutParams(new LinearLayout.LayoutParams(
								(int) (142 * sv.ratio_value),
								(int) (47 * sv.ratio_value)));
				ontime_minute_time_area
						.setLayoutParams(new LinearLayout.LayoutParams(
								(int) (142 * sv.ratio_value),
								(int) (77 * sv.ratio_value)));
				RelativeLayout.LayoutParams ontime_minute_bg_param = new RelativeLayout.LayoutParams(
						(int) (142 * sv.ratio_value),
						(int) (77 * sv.ratio_value));
				ontime_minute_bg_param
						.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_minute_bg_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_minute_bg.setLayoutParams(ontime_minute_bg_param);
				RelativeLayout.LayoutParams ontime_minute_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				ontime_minute_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ontime_minute_param.addRule(RelativeLayout.CENTER_VERTICAL);
				ontime_minute.setLayoutParams(ontime_minute_param);
				ontime_minute.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (55 * sv.ratio_value));
				bt_ontime_minute_minus
						.setLayoutParams(new LinearLayout.LayoutParams(
								(int) (142 * sv.ratio_value),
								(int) (47 * sv.ratio_value)));

				LinearLayout.LayoutParams ontime_am_pm_param = new LinearLayout.LayoutParams(
						(int) (60 * sv.ratio_value), (int) (60 * sv.ratio_value));
				ontime_am_pm_param.leftMargin = (int) (8 * sv.ratio_value);
				ontime_am_pm_param.gravity = Gravity.CENTER;
				bt_ontime_am_pm.setLayoutParams(ontime_am_pm_param);

				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (49 * sv.ratio_value));
				bottom_area_param.setMargins((int) (25 * sv.ratio_value),
						(int) (6 * sv.ratio_value),
						(int) (26 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_area_param);
				RelativeLayout.LayoutParams text_ok_param = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				text_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				text_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26 * sv.ratio_value));

				RelativeLayout.LayoutParams bt_ok_param = new RelativeLayout.LayoutParams(
						(int) (198 * sv.ratio_value),
						(int) (49 * sv.ratio_value));
				bt_ok_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bt_ok_param.addRule(RelativeLayout.CENTER_VERTICAL);
				bt_ok.setLayoutParams(bt_ok_param);
			}
		}
	}

}
