package com.lge.media.lgbluetoothremote;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.Timer;
import java.util.TimerTask;

// This file is an excerpt of the MainControll class. It covers building and styling the exit
// dialog, handling the volume and back keys, the options menu, and shutting the activity down.
// It relies on these members declared elsewhere in the class:
//   public void Bluetooth_Profile_Management(int Conn_or_Disconnect, int bluetooth_profile)
//   public void Dismiss_Dialog()
public class MainControll extends Activity implements Define, View.OnClickListener
{
    AlertDialog exit_dialog;
    int i;
    private MainView sv;

    int screen_orientation = 0;

    /**
     * Stack of IDs for the dialogs currently shown, with Showing_Dialog_Index as its top.
     */
    int[] Showing_Dialog_ID = new int[10];
    int Showing_Dialog_Index = 0;
    NotificationManager Notification_Manager;
    private BluetoothAdapter mBluetoothAdapter = null;
    private AudioController AudioConService = null;
    FileInOut fileinout = new FileInOut();
    /**
     * Index into the DIALOG_* text arrays. It starts at 1, and the options menu can set it from 0
     * to 7, so those arrays need at least eight entries.
     */
    int locale_index = 1;

    /**
     * Gates all logging in this class; with false, no Log call below runs.
     */
    boolean D = false;

    String TAG = "MCS_LOGIC";
    String TAG_BT = "bt";
    AlertDialog connect_dialog, connect_fail_dialog;

    BroadcastReceiver mReceiver1 = null;
    BroadcastReceiver mReceiver = null;

    private void Exit_Dialog()
    {
        if(exit_dialog == null || exit_dialog.isShowing() == false)
        {
            // Skip building a second exit dialog while one is already on screen, so repeated Back
            // presses show only one.
            exit_dialog = new AlertDialog.Builder(MainControll.this).create();
            // show() comes before setContentView() because AlertDialog installs its own content
            // when first shown, which would replace a layout set earlier. The findViewById calls
            // below need this layout in place.
            exit_dialog.show();
            exit_dialog.setContentView(R.layout.exit_dialog);
            Showing_Dialog_Index++;
            // The index is advanced before the write, so this push fills slots 1 to 9 and never
            // slot 0. With ten slots, entries must be popped (the dismiss listener below calls
            // Dismiss_Dialog) before a tenth push would pass the end of the array. This method
            // records 19 for the exit dialog.
            Showing_Dialog_ID[Showing_Dialog_Index] = 19;
            LinearLayout background = (LinearLayout)exit_dialog.findViewById(R.id.exit_dialog);

            LinearLayout title_area = (LinearLayout)exit_dialog.findViewById(R.id.title_area);
            ImageView title_img = (ImageView)exit_dialog.findViewById(R.id.dialog_icon);
            TextView title = (TextView)exit_dialog.findViewById(R.id.title);
            title.setText(DIALOG_TITLE_EXIT[locale_index]);
            title.setTypeface(sv.Default_font);
            LinearLayout title_line = (LinearLayout)exit_dialog.findViewById(R.id.title_line);

            LinearLayout body_area = (LinearLayout)exit_dialog.findViewById(R.id.body_area);
            TextView body1 = (TextView)exit_dialog.findViewById(R.id.body1);
            body1.setText(DIALOG_BODY_EXIT1[locale_index]);
            body1.setTypeface(sv.Default_font);
            TextView body2 = (TextView)exit_dialog.findViewById(R.id.body2);
            body2.setText(DIALOG_BODY_EXIT2[locale_index]);
            body2.setTypeface(sv.Default_font);
            TextView body3 = (TextView)exit_dialog.findViewById(R.id.body3);
            body3.setText(DIALOG_BODY_EXIT3[locale_index]);
            body3.setTypeface(sv.Default_font);

            RelativeLayout bottom_area = (RelativeLayout)exit_dialog.findViewById(R.id.bottom_area);
            TextView text_ok = (TextView)exit_dialog.findViewById(R.id.text_ok);
            text_ok.setText(DIALOG_BUTTON_OK[locale_index]);
            text_ok.setTypeface(sv.Default_font);
            TextView text_cancel = (TextView)exit_dialog.findViewById(R.id.text_cancel);
			text_cancel.setText(DIALOG_BUTTON_CANCEL[locale_index]);
            text_cancel.setTypeface(sv.Default_font);
			
            Button bt_ok = (Button)exit_dialog.findViewById(R.id.bt_ok);
            bt_ok.setOnClickListener(new Button.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    (new CountDownTimer(100, 100)
                    {
						public void onTick(long millisUntilFinished) {}
                        public void onFinish()
                        {
                            exit_dialog.dismiss();
                            MainControll.this.finish();
                        }
                    }).start();
                    Vibration();
                }
            });
            Button bt_cancel = (Button)exit_dialog.findViewById(R.id.bt_cancel);
            bt_cancel.setOnClickListener(new Button.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Vibration();
                    exit_dialog.dismiss();
                }
            });

            // Every dismissal, whether from OK, Cancel or outside the dialog, goes through
            // Dismiss_Dialog so the dialog ID stack stays in step with what is shown.
            exit_dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
            {
                public void onDismiss(DialogInterface dialog)
                {
                    Dismiss_Dialog();
                }
            });
            // Both branches set the same views and differ only in background, sizes and margins:
            // body area 243 vs 269, body1 top margin 40 vs 69, right margins 26 vs 24, button gap
            // 6 vs 7. A view added to one branch needs adding to the other.
            if(screen_orientation == 1)
            {
                // All sizes are design pixels scaled by sv.ratio_value and truncated to int. With
                // a ratio of 1.5, 463 x 421 becomes 694 x 631.
                background.setLayoutParams(new FrameLayout.LayoutParams(
                        (int)(463*sv.ratio_value), (int)(421*sv.ratio_value)));
                background.setBackgroundResource(R.drawable.popup_bg_02_big);
                LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                        (int)(92*sv.ratio_value));
                area_param.leftMargin = (int)(44*sv.ratio_value);
                title_area.setLayoutParams(area_param);
                LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
                        (int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
                icon_param.topMargin = (int)(35*sv.ratio_value);
                title_img.setLayoutParams(icon_param);
                LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                title_param.setMargins((int)(10*sv.ratio_value), (int)(40*sv.ratio_value), 0, 0);
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*sv.ratio_value));
                // The negative top padding pulls the text up. The cast truncates toward zero, so
                // with a ratio of 1.5, -7 * 1.5 = -10.5 gives -10.
                title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
                title.setLayoutParams(title_param);
                // The divider height is a fixed 1 px and is not scaled by ratio_value.
                LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
                        LayoutParams.FILL_PARENT, 1);
                line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
                title_line.setLayoutParams(line_param);
                LinearLayout.LayoutParams body_area_param = new LinearLayout.LayoutParams(
                        LayoutParams.FILL_PARENT, (int)(243*sv.ratio_value));
                body_area_param.setMargins((int)(34*sv.ratio_value), 0, (int)(34*sv.ratio_value), 0);
                body_area.setLayoutParams(body_area_param);
                LinearLayout.LayoutParams body1_param = new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                body1_param.topMargin = (int)(40*sv.ratio_value);
                body1.setLayoutParams(body1_param);
                body1.setPadding(0, (int)(-6*sv.ratio_value), 0, 0);
                body1.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
                body1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));
                LinearLayout.LayoutParams body2_param = new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                body2_param.topMargin = (int)(32*sv.ratio_value);
                body2.setLayoutParams(body2_param);
                body2.setPadding(0, (int)(-6*sv.ratio_value), 0, 0);
                body2.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
                body2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));
                LinearLayout.LayoutParams body3_param = new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                body3_param.topMargin = (int)(12*sv.ratio_value);
                body3.setLayoutParams(body3_param);
                body3.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
                body3.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
                body3.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));
                LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
                        LayoutParams.FILL_PARENT, (int)(49*sv.ratio_value));
                bottom_area_param.setMargins((int)(25*sv.ratio_value), (int)(8*sv.ratio_value), (int)(26*sv.ratio_value), 0);
                bottom_area.setLayoutParams(bottom_area_param);
                LinearLayout.LayoutParams text_ok_param = new LinearLayout.LayoutParams(
                        (int)(198*sv.ratio_value), LayoutParams.MATCH_PARENT);
                text_ok_param.weight = 1;
                text_ok_param.gravity = Gravity.CENTER_VERTICAL;
                text_ok.setLayoutParams(text_ok_param);
                text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));
                LinearLayout.LayoutParams text_cancel_param = new LinearLayout.LayoutParams(
                        (int)(198*sv.ratio_value), LayoutParams.MATCH_PARENT);
                text_cancel_param.weight = 1;
                text_cancel_param.gravity = Gravity.CENTER_VERTICAL;
                text_cancel_param.leftMargin = (int)(6*sv.ratio_value);
                text_cancel.setLayoutParams(text_cancel_param);
                text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));
                LinearLayout.LayoutParams bt_ok_param = new LinearLayout.LayoutParams(
                        (int)(198*sv.ratio_value), (int)(49*sv.ratio_value));
                bt_ok_param.weight = 1;
                bt_ok_param.gravity = Gravity.CENTER_VERTICAL;
                bt_ok.setLayoutParams(bt_ok_param);
                LinearLayout.LayoutParams bt_cancel_param = new LinearLayout.LayoutParams(
                        (int)(198*sv.ratio_value), (int)(49*sv.ratio_value));
                bt_cancel_param.weight = 1;
                bt_cancel_param.gravity = Gravity.CENTER_VERTICAL;
                bt_cancel_param.leftMargin = (int)(6*sv.ratio_value);
                bt_cancel.setLayoutParams(bt_cancel_param);
            }
            else
            {
                background.setLayoutParams(new FrameLayout.LayoutParams(
                        (int)(452*sv.ratio_value), (int)(442*sv.ratio_value)));
                background.setBackgroundResource(R.drawable.popup_bg_01_ls);
                LinearLayout.LayoutParams area_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                        (int)(92*sv.ratio_value));
                area_param.leftMargin = (int)(44*sv.ratio_value);
                title_area.setLayoutParams(area_param);
                LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(
                        (int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
                icon_param.topMargin = (int)(35*sv.ratio_value);
                title_img.setLayoutParams(icon_param);
                LinearLayout.LayoutParams title_param = new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                title_param.setMargins((int)(10*sv.ratio_value), (int)(40*sv.ratio_value), 0, 0);
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*sv.ratio_value));
                title.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
                title.setLayoutParams(title_param);
                LinearLayout.LayoutParams line_param = new LinearLayout.LayoutParams(
                        LayoutParams.FILL_PARENT, 1);
                line_param.setMargins((int)(25*sv.ratio_value), 0, (int)(26*sv.ratio_value), 0);
                title_line.setLayoutParams(line_param);
                LinearLayout.LayoutParams body_area_param = new LinearLayout.LayoutParams(
                        LayoutParams.FILL_PARENT, (int)(269*sv.ratio_value));
                body_area_param.setMargins((int)(25*sv.ratio_value), 0, (int)(24*sv.ratio_value), 0);
                body_area.setLayoutParams(body_area_param);
                LinearLayout.LayoutParams body1_param = new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                body1_param.topMargin = (int)(69*sv.ratio_value);
                body1.setLayoutParams(body1_param);
                body1.setPadding(0, (int)(-6*sv.ratio_value), 0, 0);
                body1.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
                body1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));
                LinearLayout.LayoutParams body2_param = new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                body2_param.topMargin = (int)(32*sv.ratio_value);
                body2.setLayoutParams(body2_param);
                body2.setPadding(0, (int)(-6*sv.ratio_value), 0, 0);
                body2.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
                body2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));
                LinearLayout.LayoutParams body3_param = new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                body3_param.topMargin = (int)(12*sv.ratio_value);
                body3.setLayoutParams(body3_param);
                body3.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
                body3.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
                body3.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));
                LinearLayout.LayoutParams bottom_area_param = new LinearLayout.LayoutParams(
                        LayoutParams.FILL_PARENT, (int)(49*sv.ratio_value));
                bottom_area_param.setMargins((int)(25*sv.ratio_value), (int)(8*sv.ratio_value), (int)(24*sv.ratio_value), 0);
                bottom_area.setLayoutParams(bottom_area_param);
                LinearLayout.LayoutParams text_ok_param = new LinearLayout.LayoutParams(
                        (int)(198*sv.ratio_value), LayoutParams.MATCH_PARENT);
                text_ok_param.weight = 1;
                text_ok_param.gravity = Gravity.CENTER_VERTICAL;
                text_ok.setLayoutParams(text_ok_param);
                text_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));
                LinearLayout.LayoutParams text_cancel_param = new LinearLayout.LayoutParams(
                        (int)(198*sv.ratio_value), LayoutParams.MATCH_PARENT);
                text_cancel_param.weight = 1;
                text_cancel_param.gravity = Gravity.CENTER_VERTICAL;
                text_cancel_param.leftMargin = (int)(7*sv.ratio_value);
                text_cancel.setLayoutParams(text_cancel_param);
                text_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*sv.ratio_value));
                LinearLayout.LayoutParams bt_ok_param = new LinearLayout.LayoutParams(
                        (int)(198*sv.ratio_value), (int)(49*sv.ratio_value));
                bt_ok_param.weight = 1;
                bt_ok_param.gravity = Gravity.CENTER_VERTICAL;
                bt_ok.setLayoutParams(bt_ok_param);
                LinearLayout.LayoutParams bt_cancel_param = new LinearLayout.LayoutParams(
                        (int)(198*sv.ratio_value), (int)(49*sv.ratio_value));
                bt_cancel_param.weight = 1;
                bt_cancel_param.gravity = Gravity.CENTER_VERTICAL;
                bt_cancel_param.leftMargin = (int)(7*sv.ratio_value);
                bt_cancel.setLayoutParams(bt_cancel_param);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back is consumed, so the default action of closing the activity never runs. Leaving
        // happens only through the exit dialog's OK button.
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            Exit_Dialog();
            return true;
        }
		  else if(keyCode == KeyEvent.KEYCODE_VOLUME_UP) 
		  {
				// sv.Avolume is only tracked while music is playing and is clamped to 0..sv.nMax.
				// The key still reaches super.onKeyDown below, so the system changes the real
				// volume as usual.
				if(sv.audio.isMusicActive())
				    if(sv.Avolume < sv.nMax ) sv.Avolume++;
				if(D) Log.i(TAG, "Avolume Up: "+sv.Avolume);
			}
			else if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
			{
				if(sv.audio.isMusicActive())
				  if(sv.Avolume > 0) sv.Avolume--;
		        if(D) Log.i(TAG, "Avolume Down: "+sv.Avolume);
			}
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Vibrates for 50 ms, only when MainView.Lock_vibration is true.
     */
    private void Vibration()
    {
        if((MainView.Lock_vibration))
            sv.vib.vibrate(50);
    }

    @Override
    public void onClick(View v)
    {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        // The menu is cleared each time it is about to be shown, so it always opens with no items.
        menu.clear();
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Item IDs 2 to 9 map to locale indices 0 to 7, stored both here and in TEMP_VALUE[1]. Any
        // other ID leaves the locale unchanged.
        switch (item.getItemId())
        {
            case 2:
                locale_index = 0;
                TEMP_VALUE[1] = locale_index;
                break;
            case 3:
                locale_index = 1;
                TEMP_VALUE[1] = locale_index;
                break;
            case 4:
                locale_index = 2;
                TEMP_VALUE[1] = locale_index;
                break;
            case 5:
                locale_index = 3;
                TEMP_VALUE[1] = locale_index;
                break;
            case 6:
                locale_index = 4;
                TEMP_VALUE[1] = locale_index;
                break;
            case 7:
                locale_index = 5;
                TEMP_VALUE[1] = locale_index;
                break;
            case 8:
                locale_index = 6;
                TEMP_VALUE[1] = locale_index;
                break;
            case 9:
                locale_index = 7;
                TEMP_VALUE[1] = locale_index;
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy()
    {
        // Dialogs still on screen are dismissed before super.onDestroy(), since a dialog left
        // showing after its activity is destroyed leaks its window.
        if (connect_fail_dialog != null && connect_fail_dialog.isShowing())
        {
            connect_fail_dialog.dismiss();
        }
        if (connect_dialog != null && connect_dialog.isShowing())
        {
            connect_dialog.dismiss();
        }

        super.onDestroy();
    }

    public void finish() //종료되면서 모든 기능들이 disable이 됨
    {
        TimerTask task = new TimerTask()
        {
            @Override
            public void run()
            {
                try
                {
                    if(D) Log.i(TAG,"timer finish");
                    mBluetoothAdapter.disable(); //Timer Task를 사용해서 4초 이후에 disable 되도록.
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        };

        Timer timer = new Timer();
        timer.schedule(task,4000);

        // unregisterReceiver throws if the receiver is not currently registered, so both receivers
        // must be registered by the time finish() runs.
        unregisterReceiver(mReceiver);
        unregisterReceiver(mReceiver1);

        if (sv != null)
        {
            if (sv.mp != null)
            {
                // The player is stopped before release(). After release() it must not be used
                // again.
                sv.mp.stop();
                sv.mp.release();
            }
        }
        Bluetooth_Profile_Management(0, 0);

        if (AudioConService != null)
        {
            AudioConService.stop();
            // Cleared after stopping, so a repeated call skips the service.
            AudioConService = null;
            if(D) Log.i(TAG_BT, "AudioConService Released");
        }
        if (timer != null)
        {
            timer.cancel();
        }

        if(Notification_Manager != null)
            Notification_Manager.cancel(0);
        if(D) Log.i(TAG, "intent is Called");
        // Stores process_terminated_state = 1 as the last step before the process ends. It must
        // stay before System.exit to be written.
        fileinout.putSharedPreference(this, "process_terminated_state", 1);

        // System.exit ends the process, so any shutdown work has to be placed above this line.
        System.exit(0);
        super.finish();

    }
}
