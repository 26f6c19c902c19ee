package com.lge.media.lgbluetoothremote;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Builds the power-off and connecting popups in code. Every size, margin and text size is a design
 * value multiplied by sv.ratio_value, with one set of values for portrait and another for every
 * other orientation.
 */
public class MainControll extends Activity implements View.OnClickListener,Define {

	/*****************************************************************************/
	// Dialog
	/*****************************************************************************/
	AlertDialog power_off_dialog, connecting_dialog;
	ProgressBar progressbar;

	// The variable is used to get device's screen orientation.
	int screen_orientation = 0;
	/**
	 * Stack of the IDs of the dialogs on screen, with a capacity of 10. Pushes increment the index
	 * before writing, so slot 0 is never written here and only slots 1 to 9 take IDs.
	 */
	int[] Showing_Dialog_ID = new int[10];// Save Dialog ID
	/**
	 * Top of Showing_Dialog_ID. 0 means nothing has been pushed yet.
	 */
	int Showing_Dialog_Index = 0;

	// 팝업스트링 언어설정(USA, Korea)
	int locale_index = 1;
	private MainView sv;

	/**
	 * Shows the power-off confirmation, unless it is already showing. OK sends the power-off
	 * message and Cancel only closes the dialog; both vibrate.
	 */
	private void Power_Dialog() {

		// Skipping the rebuild while the dialog is up keeps a second copy off the screen and keeps
		// the ID stack from getting a duplicate 15 pushed.
		if (power_off_dialog == null || !power_off_dialog.isShowing()) {
			power_off_dialog = new AlertDialog.Builder(this).create();
			// show() must come before setContentView(), because AlertDialog installs its own
			// content when it is shown and would replace this layout. Every findViewById below
			// depends on the layout already being set.
			power_off_dialog.show();
			power_off_dialog.setContentView(R.layout.power_off_dialog);

			// Pushes this dialog's ID only when a new dialog is actually built.
			Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = 15;

			/*****************************************************************************/
			// Layout
			/*****************************************************************************/
			LinearLayout background = (LinearLayout) power_off_dialog
					.findViewById(R.id.power_off_dialog);// Background
			LinearLayout title_area = (LinearLayout) power_off_dialog
					.findViewById(R.id.title_area);// Title Area
			ImageView title_img = (ImageView) power_off_dialog
					.findViewById(R.id.dialog_icon);// Title Image
			TextView title = (TextView) power_off_dialog.findViewById(R.id.title);// Title
			title.setText(DIALOG_TITLE_POWER_OFF[locale_index]);
			title.setTypeface(sv.Default_font);// 한글 왜곡(글씨)

			LinearLayout title_line = (LinearLayout) power_off_dialog
					.findViewById(R.id.title_line);// Line
			LinearLayout body_area = (LinearLayout) power_off_dialog
					.findViewById(R.id.body_area);// Body Area
			TextView body1 = (TextView) power_off_dialog.findViewById(R.id.body1);// Body1
			body1.setText(DIALOG_BODY_POWER_OFF1[locale_index]);
			body1.setTypeface(sv.Default_font);// 한글 왜곡(글씨)

			TextView body2 = (TextView) power_off_dialog.findViewById(R.id.body2);// Body2
			body2.setText(DIALOG_BODY_POWER_OFF2[locale_index]);
			body2.setTypeface(sv.Default_font);// 한글 왜곡(글씨)

			RelativeLayout bottom_area = (RelativeLayout) power_off_dialog
					.findViewById(R.id.bottom_area);// Buttons Area
			TextView text_ok = (TextView) power_off_dialog
					.findViewById(R.id.text_ok);// Ok Text
			text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
			text_ok.setTypeface(sv.Default_font);// 한글 왜곡(글씨)

			TextView text_cancel = (TextView) power_off_dialog
					.findViewById(R.id.text_cancel);// Cancel Text
			text_cancel.setText(DIALOG_BUTTON_CANCEL[locale_index]);
			text_cancel.setTypeface(sv.Default_font);// 한글 왜곡(글씨)

			Button bt_ok = (Button) power_off_dialog.findViewById(R.id.bt_ok);// Ok

			// The message is sent before dismiss(). dismiss() then fires the dismiss listener, so
			// Dismiss_Dialog runs after the send.
			bt_ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SendMessage(0, 10, 0);			//power off
					Vibration();
					power_off_dialog.dismiss();
				}
			});
			Button bt_cancel = (Button) power_off_dialog.findViewById(R.id.bt_cancel);// Cancel

			bt_cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Vibration();
					power_off_dialog.dismiss();
				}
			});

			// Runs Dismiss_Dialog on every dismissal, whether it comes from OK, from Cancel or
			// from closing the dialog any other way.
			power_off_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

				@Override
				public void onDismiss(DialogInterface dialog) {
					Dismiss_Dialog();
				}
			});

			// Portrait
			if (screen_orientation == Configuration.ORIENTATION_PORTRAIT) {
				// Design sizes are scaled and then cast, which truncates toward zero. Example:
				// with ratio_value 1.5, 453 x 380 becomes 679 x 570.
				background.setLayoutParams(new FrameLayout.LayoutParams(
								(int) (453 * sv.ratio_value),
								(int) (380 * sv.ratio_value)));// width, height
				background.setBackgroundResource(R.drawable.popup_bg_02);

				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, (int) (92 * sv.ratio_value));
				area_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
				icon_param.topMargin = (int) (35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);
				// COMPLEX_UNIT_PX stops Android from applying density scaling on top of
				// ratio_value, which already did the scaling.
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (34 * sv.ratio_value));
				title.setLayoutParams(title_param);
				// 한글 잘림 현상 보정
				title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);

				// The divider height is a fixed 1 px and is not multiplied by ratio_value, so it
				// stays one pixel on every screen.
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				LinearLayout.LayoutParams body_area_param = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, (int) (202 * sv.ratio_value));
				body_area_param.setMargins((int) (45 * sv.ratio_value), 0,
						(int) (46 * sv.ratio_value), 0);
				body_area.setLayoutParams(body_area_param);

				LinearLayout.LayoutParams body1_param = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT,
						LayoutParams.WRAP_CONTENT);
				body1_param.topMargin = (int) (63 * sv.ratio_value);
				body1_param.gravity = Gravity.CENTER;
				body1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28 * sv.ratio_value));
				body1.setLayoutParams(body1_param);
				// 한글 잘림 현상 보정
				body1.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams body2_param = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT,
						LayoutParams.WRAP_CONTENT);
				body2_param.topMargin = (int) (20 * sv.ratio_value);
				body2_param.gravity = Gravity.CENTER;
				body2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28 * sv.ratio_value));
				body2.setLayoutParams(body2_param);
				// 한글 잘림 현상 보정
				body2.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, (int) (49 * sv.ratio_value));
				// The buttons fill the row exactly: 453 - 25 - 26 = 402 = 198 + 6 + 198. Changing
				// either margin or a button width makes the row overflow or leave a gap.
				bottom_area_param.setMargins((int) (25 * sv.ratio_value),
						(int) (8 * sv.ratio_value), (int) (26 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_area_param);

				LinearLayout.LayoutParams text_ok_param = new LinearLayout.LayoutParams(
						(int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				text_ok_param.gravity = Gravity.CENTER_VERTICAL;
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26 * sv.ratio_value));

				LinearLayout.LayoutParams text_cancel_param = new LinearLayout.LayoutParams(
						(int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				text_cancel_param.gravity = Gravity.CENTER_VERTICAL;
				// This 6 is the gap between the OK and Cancel columns, and it must match
				// bt_cancel_param.leftMargin so each label stays over its button.
				text_cancel_param.leftMargin = (int) (6 * sv.ratio_value);
				text_cancel.setLayoutParams(text_cancel_param);
				text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26 * sv.ratio_value));

				LinearLayout.LayoutParams bt_ok_param = new LinearLayout.LayoutParams(
						(int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				bt_ok_param.gravity = Gravity.CENTER_VERTICAL;
				bt_ok.setLayoutParams(bt_ok_param);

				LinearLayout.LayoutParams bt_cancel_param = new LinearLayout.LayoutParams(
						(int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				bt_cancel_param.gravity = Gravity.CENTER_VERTICAL;
				bt_cancel_param.leftMargin = (int) (6 * sv.ratio_value);
				bt_cancel.setLayoutParams(bt_cancel_param);
			} else {

				// This branch also handles screen_orientation's initial value 0, which equals
				// Configuration.ORIENTATION_UNDEFINED. Its popup is 452 x 381 and uses the _ls
				// background.
				background.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (452 * sv.ratio_value),
						(int) (381 * sv.ratio_value)));
				background.setBackgroundResource(R.drawable.popup_bg_02_ls);

				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, (int) (92 * sv.ratio_value));
				area_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
				icon_param.topMargin = (int) (35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (34 * sv.ratio_value));
				title.setLayoutParams(title_param);
				// 한글 잘림 현상 보정
				title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				LinearLayout.LayoutParams body_area_param = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, (int) (203 * sv.ratio_value));
				body_area_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (24 * sv.ratio_value), 0);
				body_area.setLayoutParams(body_area_param);

				LinearLayout.LayoutParams body1_param = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT,
						LayoutParams.WRAP_CONTENT);
				body1_param.topMargin = (int) (63 * sv.ratio_value);
				body1_param.gravity = Gravity.CENTER;
				body1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28 * sv.ratio_value));
				body1.setLayoutParams(body1_param);
				// 한글 잘림 현상 보정
				body1.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams body2_param = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT,
						LayoutParams.WRAP_CONTENT);
				body2_param.topMargin = (int) (20 * sv.ratio_value);
				body2_param.gravity = Gravity.CENTER;
				body2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28 * sv.ratio_value));
				body2.setLayoutParams(body2_param);
				// 한글 잘림 현상 보정
				body2.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);

				LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, (int) (49 * sv.ratio_value));
				// The row still fills exactly: 452 - 25 - 24 = 403 = 198 + 7 + 198. That is why
				// the Cancel gap below is 7 here and 6 in portrait.
				bottom_area_param.setMargins((int) (25 * sv.ratio_value),
						(int) (8 * sv.ratio_value), (int) (24 * sv.ratio_value), 0);
				bottom_area.setLayoutParams(bottom_area_param);

				LinearLayout.LayoutParams text_ok_param = new LinearLayout.LayoutParams(
						(int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				text_ok_param.gravity = Gravity.CENTER_VERTICAL;
				text_ok.setLayoutParams(text_ok_param);
				text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26 * sv.ratio_value));

				LinearLayout.LayoutParams text_cancel_param = new LinearLayout.LayoutParams(
						(int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				text_cancel_param.gravity = Gravity.CENTER_VERTICAL;
				text_cancel_param.leftMargin = (int) (7 * sv.ratio_value);
				text_cancel.setLayoutParams(text_cancel_param);
				text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26 * sv.ratio_value));

				LinearLayout.LayoutParams bt_ok_param = new LinearLayout.LayoutParams(
						(int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				bt_ok_param.gravity = Gravity.CENTER_VERTICAL;
				bt_ok.setLayoutParams(bt_ok_param);

				LinearLayout.LayoutParams bt_cancel_param = new LinearLayout.LayoutParams(
						(int) (198 * sv.ratio_value), (int) (49 * sv.ratio_value));
				bt_cancel_param.gravity = Gravity.CENTER_VERTICAL;
				bt_cancel_param.leftMargin = (int) (7 * sv.ratio_value);
				bt_cancel.setLayoutParams(bt_cancel_param);
			}
		}
	}

	/**
	 * Shows the "connecting" popup with a spinner, unless it is already showing. It has no
	 * buttons, so it can be left only by dismissal or the back key.
	 */
	private void Connecting_Dialog() {

		if (connecting_dialog == null || !connecting_dialog.isShowing()) {

			AlertDialog.Builder connecting_builder = new AlertDialog.Builder(this);
			connecting_dialog = connecting_builder.create();
			// As with the power-off dialog, show() has to come before setContentView().
			connecting_dialog.show();
			connecting_dialog.setContentView(R.layout.connecting_dialog);

			// The ID 2 goes onto the same stack the power-off dialog uses.
			Showing_Dialog_Index++;
			Showing_Dialog_ID[Showing_Dialog_Index] = 2;

			/*****************************************************************************/
			// Layout
			/*****************************************************************************/
			LinearLayout background = (LinearLayout) connecting_dialog
					.findViewById(R.id.connecting_dialog);// Background
			LinearLayout title_area = (LinearLayout) connecting_dialog
					.findViewById(R.id.title_area);// Title Area
			ImageView title_img = (ImageView) connecting_dialog
					.findViewById(R.id.dialog_icon);// Title Image
			TextView title = (TextView) connecting_dialog.findViewById(R.id.title);// Title
			title.setText(DIALOG_TITLE_CONNECTING[locale_index]);
			title.setTypeface(sv.Default_font);// 한글 왜곡(글씨)

			LinearLayout title_line = (LinearLayout) connecting_dialog
					.findViewById(R.id.title_line);// Line
			LinearLayout body_area = (LinearLayout) connecting_dialog
					.findViewById(R.id.body_area);// Body Area
			TextView body1 = (TextView) connecting_dialog.findViewById(R.id.body1);// Body1
			body1.setText(DIALOG_BODY_CONNECTING[locale_index]);
			body1.setTypeface(sv.Default_font);// 한글 왜곡(글씨)

			// This local hides the progressbar field, so the field is not assigned by this method.
			ProgressBar progressbar = (ProgressBar) connecting_dialog
					.findViewById(R.id.progressBar1);

			// Back Key Listener
			connecting_dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

				@Override
				public boolean onKey(DialogInterface arg0, int arg1,
						KeyEvent arg2) {
					// Only the key-up of BACK reacts here, so one press triggers Exit_Dialog once
					// and not once per down and up.
					if (arg1 == KeyEvent.KEYCODE_BACK
							&& arg2.getAction() == KeyEvent.ACTION_UP) {

						// A one-shot 50 ms timer with a 50 ms interval: onTick does nothing and
						// Exit_Dialog runs from onFinish after about 50 ms, once this key callback
						// has returned.
						CountDownTimer backKeyTimer = new CountDownTimer(50, 50) {

							@Override
							public void onTick(long millisUntilFinished) {
							}

							@Override
							public void onFinish() {
								Exit_Dialog();
							}
						};
						backKeyTimer.start();
					}
					// Returning false lets the dialog's default back handling go ahead as well, so
					// it may still be cancelled, which fires the dismiss listener.
					return false;
				}
			});
			connecting_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

				@Override
				public void onDismiss(DialogInterface dialog) {
					Dismiss_Dialog();
				}
			});

			// Portrait
			if (screen_orientation == Configuration.ORIENTATION_PORTRAIT) {
				// Height 302 holds the title area, divider and body: 92 + 1 + 203 = 296. Unlike
				// the power-off dialog, no background drawable is set here.
				background.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (453 * sv.ratio_value),
						(int) (302 * sv.ratio_value)));// width, height

				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, (int) (92 * sv.ratio_value));
				area_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
				icon_param.topMargin = (int) (35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (34 * sv.ratio_value));
				// A negative top padding pulls the text up. With ratio_value 1.5, -7 x 1.5 =
				// -10.5, which truncates to -10 px.
				title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);
				title.setLayoutParams(title_param);
				
				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				LinearLayout.LayoutParams body_area_param = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, (int) (203 * sv.ratio_value));
				body_area_param.setMargins((int) (45 * sv.ratio_value), 0,
						(int) (46 * sv.ratio_value), 0);
				body_area.setLayoutParams(body_area_param);

				LinearLayout.LayoutParams body1_param = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
				// Body text and spinner each sit 40 design units below the element above them, and
				// Gravity.CENTER centres both horizontally in body_area.
				body1_param.topMargin = (int) (40 * sv.ratio_value);
				body1_param.gravity = Gravity.CENTER;
				body1.setLayoutParams(body1_param);
				body1.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);
				body1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28 * sv.ratio_value));

				LinearLayout.LayoutParams progress_param = new LinearLayout.LayoutParams(
						(int) (70 * sv.ratio_value), (int) (70 * sv.ratio_value));
				progress_param.topMargin = (int) (40 * sv.ratio_value);
				progress_param.gravity = Gravity.CENTER;
				progressbar.setLayoutParams(progress_param);
			} else {
				background.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (452 * sv.ratio_value),
						(int) (302 * sv.ratio_value)));// width, height

				LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, (int) (92 * sv.ratio_value));
				area_param.leftMargin = (int) (44 * sv.ratio_value);
				title_area.setLayoutParams(area_param);

				LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
						(int) (45 * sv.ratio_value), (int) (45 * sv.ratio_value));
				icon_param.topMargin = (int) (35 * sv.ratio_value);
				title_img.setLayoutParams(icon_param);

				LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
				title_param.setMargins((int) (10 * sv.ratio_value),
						(int) (40 * sv.ratio_value), 0, 0);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (34 * sv.ratio_value));
				title.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);
				title.setLayoutParams(title_param);

				LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, 1);
				line_param.setMargins((int) (25 * sv.ratio_value), 0,
						(int) (26 * sv.ratio_value), 0);
				title_line.setLayoutParams(line_param);

				LinearLayout.LayoutParams body_area_param = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, (int) (203 * sv.ratio_value));
				body_area_param.setMargins((int) (45 * sv.ratio_value), 0,
						(int) (46 * sv.ratio_value), 0);
				body_area.setLayoutParams(body_area_param);

				LinearLayout.LayoutParams body1_param = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
				body1_param.topMargin = (int) (40 * sv.ratio_value);
				body1_param.gravity = Gravity.CENTER;
				body1.setLayoutParams(body1_param);
				body1.setPadding(0, (int) (-7 * sv.ratio_value), 0, 0);
				body1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28 * sv.ratio_value));

				LinearLayout.LayoutParams progress_param = new LinearLayout.LayoutParams(
						(int) (70 * sv.ratio_value), (int) (70 * sv.ratio_value));
				progress_param.topMargin = (int) (40 * sv.ratio_value);
				progress_param.gravity = Gravity.CENTER;
				progressbar.setLayoutParams(progress_param);
			}
		}
	}

}
