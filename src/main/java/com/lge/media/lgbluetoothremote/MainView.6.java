package com.lge.media.lgbluetoothremote;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Timer;

/**
 * Player view: lays out the UI for the display and drives track playback and list advance through
 * the shared MediaPlayer.
 */
public class MainView extends View implements Define {

    static int[] auto_check;
    static int mobile_play_state;
    static boolean option_maximize;
    /**
     * One player shared by every instance; each PlaySound call resets it before loading.
     */
    static MediaPlayer mp = new MediaPlayer();
    static boolean autocount_true = false;
    static boolean autorandom_check = false;

    Timer elapsed_timer;

    int last_select_state;

    double ratio_resizing;
    double ratio_value;

    int scroll_range_DAB_CH_NAME;
    int scroll_range_ID3TAG;
    int scroll_start_index;

    int sutorandom_count;

    boolean scroll_stop = false;
    boolean player_auto = false;
    boolean sound_load_error_flag;
    boolean play_routine_lock;
    boolean scroll_index_increase;

    int Mobile_Repeat_index;

    boolean D;
    String TAG;

    Context con;

    int screen_orientation;

    list lt;

    int deviceWidth;
    int deviceHeight;

    boolean Time_on;

    boolean player_random;

    int i;

    /**
     * Scales the UI designed for a fixed image set to the current display and centres it. con must
     * be an Activity, since the window manager is reached through that cast.
     */
    public void Calculate_Position(int ImageSet_Index) {
        double width_of_ImageSet;
        double height_of_ImageSet;

        switch (ImageSet_Index) {
            case 0:
                width_of_ImageSet = 240;
                height_of_ImageSet = 320;
                break;

            case 1:
                // this part controls device screen resolution and portrait/ or
                // landscape
                if (screen_orientation == 1) {
                    width_of_ImageSet = 480;
                    height_of_ImageSet = 800;
                } else {
                    width_of_ImageSet = 800;
                    height_of_ImageSet = 480;
                }
                break;

            case 2:
                width_of_ImageSet = 720;
                height_of_ImageSet = 1280;
                break;

            default:
                width_of_ImageSet = 480;
                height_of_ImageSet = 800;
                break;
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) con).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        deviceWidth = displayMetrics.widthPixels;
        deviceHeight = displayMetrics.heightPixels;

        // calculate device screen ratio and image's ratio
        double ratio_width = deviceWidth / width_of_ImageSet;
        double ratio_height = deviceHeight / height_of_ImageSet;

        if (D)
            Log.i(TAG, "Calculate_Position() - ratio_width :" + ratio_width);
        if (D)
            Log.i(TAG, "Calculate_Position() - ratio_height :" + ratio_height);
        // compare the ratio and get the lower one for resizing the image

        if (ratio_width <= ratio_height)
            ratio_resizing = ratio_width;
        else
            ratio_resizing = ratio_height;

        if (D)
            Log.i(TAG, "Calculate_Position() - ratio_resizing :" + ratio_resizing);

        // Without option_maximize the image is never enlarged, only shrunk; ratio_value keeps the
        // factor actually applied.
        if ((ratio_resizing > 1) && (!option_maximize)) {
            ratio_value = 1;
            Resizing_Img(1);
        } else {

            ratio_value = ratio_resizing;
            Resizing_Img(ratio_resizing);
        }

        // Sets 0 and 2 leave the scroll ranges at their earlier values.
        switch (ImageSet_Index) {
            case 0:
            case 2:
                break;

            case 1:
                if (screen_orientation == 1) {
                    scroll_range_ID3TAG = (int) (400 * ratio_value);
                    scroll_range_DAB_CH_NAME = (int) (151 * ratio_value);
                } else {
                    scroll_range_ID3TAG = (int) (638 * ratio_value);
                    scroll_range_DAB_CH_NAME = (int) (504 * ratio_value);
                }
                break;

            default:
                if (screen_orientation == 1) {
                    scroll_range_ID3TAG = (int) (384 * ratio_value);
                    scroll_range_DAB_CH_NAME = (int) (151 * ratio_value);
                } else {
                    scroll_range_ID3TAG = (int) (638 * ratio_value);
                    scroll_range_DAB_CH_NAME = (int) (504 * ratio_value);
                }
                break;
        }

        int trans_to_center_x;
        int trans_to_center_y;

        // Calculate the coordinate that in order to make the image in
        // portrait/landscape display center
        if ((int) width_of_ImageSet == deviceWidth && (int) height_of_ImageSet == deviceHeight) {
            // Use original points
            trans_to_center_x = 0;
            trans_to_center_y = 0;
        } else if (ratio_resizing > 1) {
            if (option_maximize) {
                // Replace points by scale factor
                if (ratio_width < ratio_height) {
                    trans_to_center_x = 0;
                    // Enlarged to fill the width; the height left over is split above and below:
                    // (1280 - 1.5 * 800) / 2 = 40.
                    trans_to_center_y = (int) ((deviceHeight - ratio_resizing
                            * height_of_ImageSet) / 2.0);
                } else if (ratio_width > ratio_height) {
                    trans_to_center_x = (int) ((deviceWidth - ratio_resizing
                            * width_of_ImageSet) / 2.0);
                    trans_to_center_y = 0;
                } else {
                    trans_to_center_x = 0;
                    trans_to_center_y = 0;
                }
            } else {
                // Use original points in center
                trans_to_center_x = (int) ((deviceWidth - width_of_ImageSet) / 2.0);
                trans_to_center_y = (int) ((deviceHeight - height_of_ImageSet) / 2.0);
            }
        } else if (ratio_resizing == 1) {
            if (ratio_width < ratio_height) {
                trans_to_center_x = 0;
                trans_to_center_y = (int) ((deviceHeight - height_of_ImageSet) / 2.0);
            } else if (ratio_width > ratio_height) {
                trans_to_center_x = (int) ((deviceWidth - width_of_ImageSet) / 2.0);
                trans_to_center_y = 0;
            } else {
                trans_to_center_x = 0;
                trans_to_center_y = 0;
            }
        } else {
            // Replace points by scale factor
            if (ratio_width < ratio_height) {
                trans_to_center_x = 0;
                trans_to_center_y = (int) ((deviceHeight - ratio_resizing
                        * height_of_ImageSet) / 2.0);
            } else if (ratio_width > ratio_height) {
                trans_to_center_x = (int) ((deviceWidth - ratio_resizing
                        * width_of_ImageSet) / 2.0);
                trans_to_center_y = 0;
            } else {
                trans_to_center_x = 0;
                trans_to_center_y = 0;
            }
        }

        // Runs after Resizing_Img so the offsets are applied to the resized UI.
        Trans_UI_to_Center(trans_to_center_x, trans_to_center_y);
    }

    public void PlaySound(String songPath) {
        // Set for the whole call and cleared at the end; a null path only toggles it and touches
        // nothing else.
        play_routine_lock = true;

        if (songPath != null) {

            autocount_true = false;

            try {
                // nowposition is taken from currentPosition before anything loads, so the
                // deleted-entry checks below refer to the requested entry.
                lt.nowposition = lt.currentPosition;
                // Outside type 5 these are set to the literal text "null", not to a null
                // reference.
                lt.path_list_now_play = lt.Type_save_song == 5 ? songPath
                        : "null";
                lt.song_list_now_play = lt.Type_save_song == 5 ? lt.song_list_play
                        .get(lt.nowposition) : "null";

                if (lt.ListType != 5) {
                    mp.reset();

                    if (D)
                        Log.i(TAG, "SongPath: " + songPath);
                    FileInputStream fis = null;
                    try {
                        fis = new FileInputStream(songPath);
                        FileDescriptor fd = fis.getFD();

                        mp.setDataSource(fd);
                        mp.prepare();
                    } catch (IOException e1) {
                        // This flag changes what the completion listener does for this track, so
                        // it must be set before the listener runs.
                        sound_load_error_flag = true; // if sound loading isn't
                        // finished, error
                        // happened, set error flag
                    }
                    // The track is prepared either way but started only in play state 2, so a
                    // paused state keeps the new track loaded and silent.
                    if (mobile_play_state == 2)
                        mp.start();

                    // An existing timer is torn down before being set up again, so one timer 10
                    // runs per track.
                    if (elapsed_timer == null)
                        Timer_Setting(10);
                    else {
                        Timer_Destory(10);
                        Timer_Setting(10);
                    }

                    if (D)
                        Log.i(TAG, "mp3 start");

                    if (D)
                        Log.i(TAG, "View currentPosition:" + lt.currentPosition);
                } else {

                    if (D)
                        Log.i(TAG, "song size : " + lt.path_list_play.size());
                    if (D)
                        Log.i(TAG, "delect size : " + lt.check_delete_num);

                    // Deleted entries are never handed to the player, but the elapsed timer below
                    // is still reset for them.
                    if (!lt.check_delete_play[lt.nowposition]) {
                        if (D)
                            Log.i(TAG, "" + lt.song_list_now_play);
                        Time_on = true;

                        mp.reset();
                        if (D)
                            Log.i(TAG, "SongPath: " + songPath);
                        // Here the path is given directly; an IOException skips the rest of this
                        // branch and the listener setup, landing in the outer catch.
                        mp.setDataSource(songPath);

                        mp.prepare();
                        if (mobile_play_state == 2)
                            mp.start();
                    }
                    if (elapsed_timer == null) {
                        Timer_Setting(10);
                    } else {
                        Timer_Destory(10);
                        Timer_Setting(10);
                    }

                    if (D)
                        Log.i(TAG, "position : " + lt.currentPosition);

                    // When every entry is flagged deleted, nothing is loaded; playback stops and
                    // timer 10 is removed instead of searching for a playable entry.
                    if (lt.path_list_play.size() == lt.check_delete_num) {
                        Toast t = Toast.makeText(con, "노래가 존재하지 않습니다.",
                                Toast.LENGTH_SHORT);
                        t.show();
                        mp.stop();
                        Timer_Destory(10);

                    } else {

                        if (D)
                            Log.i(TAG, "temp print, lt.nowposition="
                                    + (lt.nowposition) + ", lt.check_delete_play[lt.nowposition]="
                                    + (lt.check_delete_play[lt.nowposition])
                                    + ", lt.currentPosition++=" + (lt.currentPosition + 1));

                        // skip deleted songs, wrapping around to the start of the list
                        if (lt.check_delete_play[lt.nowposition]) {
                            lt.currentPosition++;
                            if (lt.path_list_play.size() == lt.currentPosition) {
                                lt.currentPosition = 0;
                            }
                            // The count check above must have failed before this point, so at
                            // least one entry is not deleted and this recursion ends;
                            // check_delete_num has to equal the number of true flags in
                            // check_delete_play, or it can recurse without end.
                            PlaySound(lt.path_list_play
                                    .get(lt.currentPosition));
                        }
                    }
                }

                // Installed on every call; the listener given last replaces the one before.
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer arg0) {
                        if (D)
                            Log.i(TAG, "oncompletionlistener");
                        if (!sound_load_error_flag) {
                            // Repeat mode 1 replays the same currentPosition, reading from
                            // path_list_total for type 0 and from path_list_save for types 2, 5
                            // and 7.
                            if (Mobile_Repeat_index == 1)
                                switch (lt.Type_save_song) {

                                    case 0: {

                                        PlaySound(lt.path_list_total.get(lt.currentPosition));
                                        break;
                                    }

                                    case 2:
                                    case 5:
                                    case 7: {

                                        PlaySound(lt.path_list_save
                                                .get(lt.currentPosition));
                                        break;
                                    }

                                }
                            else {

                                if (D)
                                    Log.i(TAG, "temp print, MP3.setOnCompletionListener - lt.Type_save_song: " + (lt.Type_save_song)
                                            + ", player_auto: " + (player_auto)
                                            + ", player_random: " + (player_random));

                                if (D)
                                    Log.i(TAG, "temp print, MP3.setOnCompletionListener -lt.nowposition: " + (lt.nowposition)
                                            + ", lt.count: " + (lt.count));

                                // With player_auto set, nextSong() runs here and the per-type
                                // branches below skip every step that needs !player_auto, except
                                // the random tally.
                                if (player_auto)
                                    nextSong();

                                // Each list type has its own length: lt.count for 0, artist2total
                                // for 2, playcount2 for 5, album2total for 7. Other types get no
                                // advance.
                                switch (lt.Type_save_song) {
                                    case 0: {

                                        if (!player_random && !player_auto && (lt.nowposition < (lt.count - 1)))
                                            nextSong();
                                        else if (!player_random && !player_auto && (lt.nowposition == (lt.count - 1))) {
                                            if (D)
                                                Log.i(TAG, "total list here.");
                                            mp.pause();
                                            Time_on = false;
                                            autocount_true = true;
                                            mobile_play_state = 1;

                                            Timer_Destory(10);

                                        }

                                        if (player_random) {
                                            // Only the first lt.count entries of auto_check are
                                            // counted, so auto_check must hold at least that many;
                                            // the same holds for the list length used in each case
                                            // below.
                                            for (int i = 0; i <= (lt.count - 1); i++) {
                                                if (auto_check[i] == 1)
                                                    sutorandom_count++;
                                            }
                                            // Random play stops one mark short of the list length:
                                            // with a count of 5, playback pauses once four entries
                                            // are marked. The new song is marked only after
                                            // nextSong() has moved currentPosition.
                                            if ((!player_auto)
                                                    && (sutorandom_count < (lt.count - 1))) {

                                                autorandom_check = true;
                                                nextSong();
                                                auto_check[lt.currentPosition] = 1;

                                            } else if ((!player_auto)
                                                    && (sutorandom_count == (lt.count - 1))) {
                                                mp.pause();
                                                autocount_true = true;
                                                mobile_play_state = 1;

                                                Timer_Destory(10);

                                            }
                                            // The tally is rebuilt from auto_check on every
                                            // completion, so it must be zeroed here or the next
                                            // count would add to this one.
                                            sutorandom_count = 0;
                                        }
                                        break;
                                    }
                                    case 2: {

                                        if (!player_random && !player_auto && (lt.nowposition < (lt.artist2total - 1)))
                                            nextSong();
                                        else if (!player_random && !player_auto && (lt.nowposition == (lt.artist2total - 1))) {
                                            mp.pause();
                                            autocount_true = true;
                                            mobile_play_state = 1;

                                            Timer_Destory(10);
                                        }
                                        if (player_random) {
                                            for (int i = 0; i <= (lt.artist2total - 1); i++) {
                                                if (auto_check[i] == 1)
                                                    sutorandom_count++;
                                            }
                                            if ((!player_auto)
                                                    && (sutorandom_count < (lt.artist2total - 1))) {
                                                autorandom_check = true;
                                                nextSong();
                                                auto_check[lt.currentPosition] = 1;
                                            } else if ((!player_auto)
                                                    && (sutorandom_count == (lt.artist2total - 1))) {
                                                mp.pause();
                                                autocount_true = true;
                                                mobile_play_state = 1;

                                                Timer_Destory(10);

                                            }
                                            sutorandom_count = 0;
                                        }
                                        break;
                                    }
                                    case 5: {

                                        if (!player_random && !player_auto && (lt.nowposition < (lt.playcount2 - 1)))
                                            nextSong();
                                        else if (!player_random && !player_auto && (lt.nowposition == (lt.playcount2 - 1))) {
                                            mp.pause();
                                            autocount_true = true;
                                            mobile_play_state = 1;

                                            Timer_Destory(10);

                                        }
                                        if (player_random) {
                                            for (int i = 0; i <= (lt.playcount2 - 1); i++) {
                                                if (auto_check[i] == 1)
                                                    sutorandom_count++;
                                            }
                                            if ((!player_auto) && (sutorandom_count < (lt.playcount2 - 1))) {
                                                autorandom_check = true;
                                                nextSong();
                                                auto_check[lt.currentPosition] = 1;
                                            } else if ((!player_auto) && (sutorandom_count == (lt.playcount2 - 1))) {
                                                mp.pause();
                                                autocount_true = true;
                                                mobile_play_state = 1;

                                                Timer_Destory(10);
                                            }
                                            sutorandom_count = 0;
                                        }
                                        break;
                                    }
                                    case 7: {

                                        if (!player_random && !player_auto && (lt.nowposition < (lt.album2total - 1)))
                                            nextSong();
                                        else if (!player_random && !player_auto && (lt.nowposition == (lt.album2total - 1))) {
                                            mp.pause();
                                            autocount_true = true;
                                            mobile_play_state = 1;

                                            Timer_Destory(10);
                                        }
                                        if (player_random) {
                                            for (int i = 0; i <= (lt.album2total - 1); i++) {
                                                if (auto_check[i] == 1)
                                                    sutorandom_count++;
                                            }
                                            if ((!player_auto) && (sutorandom_count < (lt.album2total - 1))) {
                                                autorandom_check = true;
                                                nextSong();
                                                auto_check[lt.currentPosition] = 1;
                                            } else if ((!player_auto) && (sutorandom_count == (lt.album2total - 1))) {
                                                mp.pause();
                                                autocount_true = true;
                                                mobile_play_state = 1;

                                                Timer_Destory(10);
                                            }
                                            sutorandom_count = 0;
                                        }
                                        break;
                                    }
                                }
                                if (D)
                                    Log.i(TAG, "nextSong() play");
                            }
                        } else {
                            // After a load failure the track is skipped in the direction of the
                            // last selection (7 backward, 6 forward), and the flag is cleared so
                            // only one skip follows each failure.
                            if (last_select_state == 7)
                                prevSong();
                            if (last_select_state == 6)
                                nextSong();
                            sound_load_error_flag = false;
                        }
                        // postInvalidate, unlike invalidate, may be called from a thread other
                        // than the UI thread.
                        postInvalidate();
                    }
                });
            } catch (IOException e1) {

                if (D)
                    Log.e(TAG, "" + e1);
            }
            // Scrolling text starts again from the beginning for the new track, and timers 8 and 9
            // are stopped.
            scroll_start_index = 0;
            scroll_stop = false;
            scroll_index_increase = false;
            Timer_Destory(8);
            Timer_Destory(9);
        }

        play_routine_lock = false;

    }

}
