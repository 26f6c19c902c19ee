package com.lge.media.lgbluetoothremote;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MainControll extends Activity implements Define, View.OnClickListener{

    /**
     * Holds the ids of the dialogs that have been shown, written at Showing_Dialog_Index.
     */
    int Showing_Dialog_ID[] = new int[10];
    int Showing_Dialog_Index = 0;

    /**
     * Selects which entry of each DIALOG_* text array is shown.
     */
    int locale_index = 1;

    AlertDialog copy_complete_dialog = null;
    AlertDialog copy_cancel_dialog = null;

    private MainView sv;

    /**
     * Shows the copy-complete notice. It closes on its button or on its own after 2 seconds and
     * records id 13 while open.
     */
    private void Copy_Complete_Dialog() {
        // A dialog that is still on screen is left alone, so repeated calls never stack copies. A
        // dismissed one is replaced by a freshly built dialog.
        if(null == copy_complete_dialog || !copy_complete_dialog.isShowing()) {
            copy_complete_dialog = new AlertDialog.Builder(this).create();
            // On an AlertDialog, setContentView only takes effect after show(), because showing
            // installs the default alert layout; the findViewById calls below rely on this custom
            // layout being in place.
            copy_complete_dialog.show(); // 다이얼로그 생성
            copy_complete_dialog.setContentView(R.layout.copy_complete_dialog);

            // The index is raised before the write, so the first recorded id goes into slot 1 and
            // the index always points at the latest entry.
            Showing_Dialog_Index++;
            // 13: id of the copy complete dialog
            Showing_Dialog_ID[Showing_Dialog_Index] = 13;

            // Auto-closes the dialog after 2 seconds. The tick interval equals the duration, so
            // onTick has nothing to do.
            new CountDownTimer(2000, 2000){
                @Override
                public void onTick(long millisUntilFinished){

                }

                @Override
                public void onFinish() {
                    // The timer keeps running after the close button is used, so it checks
                    // isShowing before dismissing.
                    if (copy_complete_dialog != null && copy_complete_dialog.isShowing()) {
                        copy_complete_dialog.dismiss();
                    }
                }
            }.start();

            LinearLayout background = (LinearLayout)copy_complete_dialog.findViewById(R.id.copy_complete_dialog);
            LinearLayout title_area = (LinearLayout)copy_complete_dialog.findViewById(R.id.title_area);

            ImageView title_img = (ImageView)copy_complete_dialog.findViewById(R.id.dialog_icon);
            TextView title = (TextView)copy_complete_dialog.findViewById(R.id.title);
            title.setText(DIALOG_TITLE_COPY[locale_index]);
            title.setTypeface(sv.Default_font);

            LinearLayout title_line = (LinearLayout)copy_complete_dialog.findViewById(R.id.title_line);

            LinearLayout body_area = (LinearLayout)copy_complete_dialog.findViewById(R.id.body_area);
            TextView body = (TextView)copy_complete_dialog.findViewById(R.id.body);
            body.setText(DIALOG_BODY_COPY6[locale_index]);
            body.setTypeface(sv.Default_font);

            TextView text_close  = (TextView)copy_complete_dialog.findViewById(R.id.text_close);
            text_close.setText(DIALOG_BUTTON_CLOSE[locale_index]);
            text_close.setTypeface(sv.Default_font);

            Button bt_close = (Button)copy_complete_dialog.findViewById(R.id.bt_close);
            bt_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Vibration();
                    if(copy_complete_dialog != null && copy_complete_dialog.isShowing())
                        copy_complete_dialog.dismiss();
                }
            });
            // Both the close button and the timer end in dismiss(), so this listener runs
            // Dismiss_Dialog once for either path.
            copy_complete_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss (DialogInterface dialog) {
                    Dismiss_Dialog();
                }
            });

            // Sizes are design pixels scaled by sv.ratio_value and truncated by the int cast. With
            // a ratio of 1.5, 453 x 313 becomes 679 x 469.
            FrameLayout.LayoutParams back_param = new FrameLayout.LayoutParams((int)(453 * sv.ratio_value), (int)(313 * sv.ratio_value));
            background.setLayoutParams(back_param);

            LinearLayout.LayoutParams title_area_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int)(92 * sv.ratio_value));
            title_area_param.leftMargin = (int)(44* sv.ratio_value);
            title_area.setLayoutParams(title_area_param);

            LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45 * sv.ratio_value),(int)(45 * sv.ratio_value));
            icon_param.topMargin = (int)(35 * sv.ratio_value);
            title_img.setLayoutParams(icon_param);

            LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            title_param.setMargins((int)(10* sv.ratio_value),(int)(40* sv.ratio_value), 0, 0);
            // The text size is given in raw pixels so it scales with ratio_value like the layout,
            // not with the user's font scale.
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34 * sv.ratio_value));
            title.setLayoutParams(title_param);
            title.setText(DIALOG_TITLE_COPY[locale_index]);
            // The negative top padding pulls the title text up. With a ratio of 1.5, -7 becomes
            // -10, since the cast truncates toward zero.
            title.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);


            // The divider is always 1 pixel high, whatever the ratio.
            LinearLayout.LayoutParams title_line_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)1);
            title_line_param.setMargins((int)(25 * sv.ratio_value),0,(int)(26 * sv.ratio_value),0);
            title_line.setLayoutParams(title_line_param);
            LinearLayout.LayoutParams body_area_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)(136 * sv.ratio_value));
            body_area_param.setMargins((int)(25 * sv.ratio_value),0,(int)(26 * sv.ratio_value),0);
            body_area.setLayoutParams(body_area_param);

            LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            body_param.gravity = Gravity.CENTER;
            body.setLayoutParams(body_param);
            body.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(28 * sv.ratio_value));

            RelativeLayout.LayoutParams text_close_param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            text_close_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
            text_close_param.addRule(RelativeLayout.CENTER_VERTICAL);
            text_close.setLayoutParams(text_close_param);
            text_close.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(26 * sv.ratio_value));

            // The button and text_close use the same centering rules in their RelativeLayout, so
            // the label sits over the middle of the button.
            RelativeLayout.LayoutParams bt_close_param = new RelativeLayout.LayoutParams((int)(198 * sv.ratio_value), (int)(49 * sv.ratio_value));
            bt_close_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
            bt_close_param.addRule(RelativeLayout.CENTER_VERTICAL);
            bt_close.setLayoutParams(bt_close_param);

        }
    }


    /**
     * Same build and timing as Copy_Complete_Dialog, but it shows DIALOG_BODY_COPY7 and records id
     * 25.
     */
    private void Copy_Cancel_Dialog() {
        // Any copy_cancel_dialog still on screen is reused rather than doubled.
        if(null == copy_cancel_dialog|| !copy_cancel_dialog.isShowing()) {
            copy_cancel_dialog = new AlertDialog.Builder(this).create();
            copy_cancel_dialog.show(); // 다이얼로그 생성
            copy_cancel_dialog.setContentView(R.layout.copy_cancel_dialog);

            Showing_Dialog_Index++;
            // 25: id of the copy cancel dialog
            Showing_Dialog_ID[Showing_Dialog_Index] = 25;

            // Closes the cancel notice after 2 seconds if the user has not already closed it.
            new CountDownTimer(2000, 2000){
                @Override
                public void onTick(long millisUntilFinished){

                }

                @Override
                public void onFinish() {
                    if (copy_cancel_dialog != null && copy_cancel_dialog.isShowing()) {
                        copy_cancel_dialog.dismiss();
                    }
                }
            }.start();


            LinearLayout background = (LinearLayout)copy_cancel_dialog.findViewById(R.id.copy_cancel_dialog);
            LinearLayout title_area = (LinearLayout)copy_cancel_dialog.findViewById(R.id.title_area);

            ImageView title_img = (ImageView)copy_cancel_dialog.findViewById(R.id.dialog_icon);
            TextView title = (TextView)copy_cancel_dialog.findViewById(R.id.title);
            title.setText(DIALOG_TITLE_COPY[locale_index]);
            title.setTypeface(sv.Default_font);

            LinearLayout title_line = (LinearLayout)copy_cancel_dialog.findViewById(R.id.title_line);

            LinearLayout body_area = (LinearLayout)copy_cancel_dialog.findViewById(R.id.body_area);
            TextView body = (TextView)copy_cancel_dialog.findViewById(R.id.body);
            body.setText(DIALOG_BODY_COPY7[locale_index]);
            body.setTypeface(sv.Default_font);

            TextView text_close  = (TextView)copy_cancel_dialog.findViewById(R.id.text_close);
            text_close.setText(DIALOG_BUTTON_CLOSE[locale_index]);
            text_close.setTypeface(sv.Default_font);

            Button bt_close = (Button)copy_cancel_dialog.findViewById(R.id.bt_close);
            bt_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Vibration();
                    if(copy_cancel_dialog != null && copy_cancel_dialog.isShowing())
                        copy_cancel_dialog.dismiss();
                }
            });
            // Called for both the button and the timer path, so Dismiss_Dialog runs once per
            // dismissal.
            copy_cancel_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss (DialogInterface dialog) {
                    Dismiss_Dialog();
                }
            });

            // These use the same scaled sizes as the complete dialog, so the two notices match on
            // screen.
            FrameLayout.LayoutParams back_param = new FrameLayout.LayoutParams((int)(453 * sv.ratio_value), (int)(313 * sv.ratio_value));
            background.setLayoutParams(back_param);

            LinearLayout.LayoutParams title_area_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int)(92 * sv.ratio_value));
            title_area_param.leftMargin = (int)(44* sv.ratio_value);
            title_area.setLayoutParams(title_area_param);

            LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams((int)(45 * sv.ratio_value),(int)(45 * sv.ratio_value));
            icon_param.topMargin = (int)(35 * sv.ratio_value);
            title_img.setLayoutParams(icon_param);

            LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            title_param.setMargins((int)(10* sv.ratio_value),(int)(40* sv.ratio_value), 0, 0);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34 * sv.ratio_value));
            title.setLayoutParams(title_param);
            title.setText(DIALOG_TITLE_COPY[locale_index]);
            title.setPadding(0, (int)(-7 * sv.ratio_value), 0, 0);


            LinearLayout.LayoutParams title_line_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)1);
            title_line_param.setMargins((int)(25 * sv.ratio_value),0,(int)(26 * sv.ratio_value),0);
            title_line.setLayoutParams(title_line_param);
            LinearLayout.LayoutParams body_area_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)(136 * sv.ratio_value));
            body_area_param.setMargins((int)(25 * sv.ratio_value),0,(int)(26 * sv.ratio_value),0);
            body_area.setLayoutParams(body_area_param);

            LinearLayout.LayoutParams body_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            body_param.gravity = Gravity.CENTER;
            body.setLayoutParams(body_param);
            body.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(28 * sv.ratio_value));

            RelativeLayout.LayoutParams text_close_param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            text_close_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
            text_close_param.addRule(RelativeLayout.CENTER_VERTICAL);
            text_close.setLayoutParams(text_close_param);
            text_close.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(26 * sv.ratio_value));

            RelativeLayout.LayoutParams bt_close_param = new RelativeLayout.LayoutParams((int)(198 * sv.ratio_value), (int)(49 * sv.ratio_value));
            bt_close_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
            bt_close_param.addRule(RelativeLayout.CENTER_VERTICAL);
            bt_close.setLayoutParams(bt_close_param);

        }
    }


}
