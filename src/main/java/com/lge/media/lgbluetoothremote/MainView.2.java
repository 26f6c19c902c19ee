package com.lge.media.lgbluetoothremote;

import android.graphics.Paint;
import android.view.View;

/**
 * Custom view whose drawable pieces all live in the ImS set rather than in fields of this class.
 */
public class MainView extends View implements Define {
    /**
     * Must be assigned before Allocate_ImageLoc_BitImg runs, since that method writes through it
     * and would throw NullPointerException on null.
     */
    ImgTextSet ImS;

    /**
     * Gives every text slot, touch area and image slot in ImS a new, empty object; nothing is
     * loaded or positioned here. Calling it again replaces every entry, so any text, area or
     * location set on the old objects is lost.
     */
    public void Allocate_ImageLoc_BitImg() {
        ImS.FUNCTION_NAME            = new DrawingText();
        ImS.SPP_CONNECTION_INFO      = new DrawingText();
        ImS.ID3_TAG                  = new DrawingText();
        ImS.TIME                     = new DrawingText();
        ImS.EQ_NAME                  = new DrawingText();
        ImS.EQ_NAME_RADIO            = new DrawingText();
        ImS.MP3TIME                  = new DrawingText();
        ImS.PRESET_NUMBER            = new DrawingText();
        ImS.VOLUME                   = new DrawingText();
        ImS.Mhz                      = new DrawingText();
        ImS.RECORDING_TIME           = new DrawingText();
        ImS.LCD_ALARM_TITLE          = new DrawingText();
        ImS.ALARM_TITLE_CLOCK        = new DrawingText();
        ImS.ALARM_SUB_ON_OFF         = new DrawingText();
        ImS.ALARM_SUB_TIME           = new DrawingText();
        ImS.ALARM_ITEM_ON            = new DrawingText();
        ImS.ALARM_ITEM_ONTIME        = new DrawingText();
        ImS.ALARM_ITEM_OFF           = new DrawingText();
        ImS.ALARM_ITEM_OFFTIME       = new DrawingText();
        ImS.ALARM_SUB_SOUND          = new DrawingText();

        ImS.ALARM_ITEM_SOUND         = new DrawingText();
        // Only this entry gets its text set here; every other DrawingText keeps whatever its
        // constructor leaves.
        ImS.ALARM_ITEM_SOUND.text    = "";

        ImS.ALARM_SUB_VOLUME         = new DrawingText();
        ImS.ALARM_TITLE_SLEEP_MODE   = new DrawingText();
        ImS.ALARM_SUB_TIME_SETTING   = new DrawingText();
        ImS.ALARM_ITME_COUNT         = new DrawingText();
        ImS.LCD_SETTING_TITLE        = new DrawingText();
        ImS.CONNECT_TITLE            = new DrawingText();
        ImS.DEVICE_NAME              = new DrawingText();
        ImS.CONNECT_LINE1            = new DrawingText();
        ImS.CONNECT_LINE2            = new DrawingText();
        ImS.CONNECT_LINE3            = new DrawingText();
        ImS.AUTO_CONNECT_TITLE       = new DrawingText();
        ImS.AUTO_CONNECT_STATE       = new DrawingText();
        ImS.POWER_TITLE              = new DrawingText();
        ImS.POWER_LINE1              = new DrawingText();
        ImS.POWER_LINE2              = new DrawingText();
        ImS.POWER_LINE3              = new DrawingText();
        ImS.VIBE_TITLE               = new DrawingText();
        ImS.VIBE_STATE               = new DrawingText();
        ImS.DISPLAY_TITLE            = new DrawingText();
        ImS.DISPLAY_STATE            = new DrawingText();
        ImS.HELP_TITLE               = new DrawingText();
        ImS.VERSION_TITLE            = new DrawingText();
        ImS.VERSION_INFO             = new DrawingText();
        ImS.DAB_Ensemble             = new DrawingText();
        ImS.DAB_channel              = new DrawingText();
        ImS.DAB_DLS                  = new DrawingText();
        ImS.DAB_FREQUENCY            = new DrawingText();
        ImS.Programtype              = new DrawingText();
        ImS.FREQUENCY                 = new DrawingText();
        ImS.FM_RDS_PS             = new DrawingText();

        ImS.OnOff         = new RectArea();
        ImS.Time_area          = new RectArea();
        ImS.Sound_area         = new RectArea();
        ImS.Sleep_Time_area    = new RectArea();
        ImS.Connect_area       = new RectArea();
        ImS.Auto_Connect_area  = new RectArea();
        ImS.Power_Off_area     = new RectArea();
        ImS.Display_area       = new RectArea();
        ImS.Vibration_area      = new RectArea();
        ImS.Help_area          = new RectArea();
        ImS.Volume_mute_area   = new RectArea();
        ImS.volume_fill        = new DrawingRect();
        // Must follow the volume_fill assignment above: set earlier, the Paint would land on the
        // previous object, or throw if there was none.
        ImS.volume_fill.paint  = new Paint();

        // Mainview image
        ImS.back              = new ImageLoc();
        ImS.back_info        = new ImageLoc();
        ImS.lcd_soundoff      = new ImageLoc();

        ImS.lcd_title_audio   = new ImageLoc();
        ImS.lcd_title_tuner   = new ImageLoc();
        ImS.lcd_title_mobile  = new ImageLoc();
        ImS.lcd_title_alarm   = new ImageLoc();
        ImS.lcd_title_setting = new ImageLoc();

        ImS.lcd_title_play                    = new ImageLoc();
        ImS.lcd_title_pause                   = new ImageLoc();
        ImS.lcd_soundon                       = new ImageLoc();
        ImS.lcd_radio_soundon                 = new ImageLoc();
        ImS.lcd_radio_soundoff                = new ImageLoc();
        // Fills indices 0 to 6, so lcd_media must already hold at least 7 slots and lcd_tuner at
        // least 2, or this throws ArrayIndexOutOfBoundsException. Only the elements are created,
        // never the arrays.
        for(int i=0;i<7;i++) ImS.lcd_media[i] = new ImageLoc();
        for(int i=0;i<2;i++) ImS.lcd_tuner[i] = new ImageLoc();
        ImS.lcd_recording                     = new ImageLoc();

        // Every button array filled in this loop needs at least 2 slots; slots past index 1 stay
        // as they were.
        for(int i=0;i<2;i++) {
            ImS.btn_mobile[i]    = new ImageLoc();
            ImS.btn_listopen[i]  = new ImageLoc();
            ImS.btn_play[i]      = new ImageLoc();
            ImS.btn_play_ipod[i] = new ImageLoc();
            ImS.btn_pause[i]     = new ImageLoc();
            ImS.btn_pre[i]       = new ImageLoc();
            ImS.btn_next[i]      = new ImageLoc();
            ImS.btn_setting[i]   = new ImageLoc();
            ImS.btn_media[i]     = new ImageLoc();
            ImS.btn_volum_up[i]  = new ImageLoc();
            ImS.btn_volum_down[i]= new ImageLoc();
        }

        // These three arrays need at least 3 slots, one more than the button arrays above.
        for(int i=0;i<3;i++) {
            ImS.btn_tuner[i]    = new ImageLoc();
            ImS.btn_clock[i]    = new ImageLoc();
            ImS.btn_rec_copy[i] = new ImageLoc();
        }

        /*CD and disk */
        ImS.disk            = new ImageLoc();
        // Both repeat-and-shuffle arrays are filled for indices 0 to 4 and need at least 5 slots
        // each; the two loops must keep the same bound so the two arrays stay index for index.
        for ( int i = 0 ; i < 5 ; i++ ) {
            ImS.btn_repeat_and_shuffle[i] = new ImageLoc();
        }
        for ( int i = 0 ; i < 5 ; i++ ) {
            ImS.btn_repeat_and_shuffle_on[i] = new ImageLoc();
        }
        // btn_eq needs at least 2 slots.
        for(int i=0;i<2;i++) ImS.btn_eq[i] = new ImageLoc();
        ImS.art_img    = new ImageLoc();

        for(int i=0;i<2;i++) {
            ImS.btn_cd_mode[i]          = new ImageLoc();
            ImS.btn_aux_mode[i]         = new ImageLoc();
            ImS.btn_portable_mode[i]    = new ImageLoc();
            ImS.btn_tape_mode[i]        = new ImageLoc();
            ImS.btn_usb_mode[i]         = new ImageLoc();
            ImS.btn_sd_mode[i]          = new ImageLoc();
            ImS.btn_ipod_mode[i]        = new ImageLoc();
            ImS.btn_airplay_mode[i]     = new ImageLoc();
            ImS.btn_notconnect[i]       = new ImageLoc();
        }

        /*tuner slide*/
        ImS.fm_disk             = new ImageLoc();
        ImS.tuner_disk          = new ImageLoc();
        ImS.tuner_bar           = new ImageLoc();
        ImS.fm_frequency_symbol = new ImageLoc();
        ImS.fm_arrow            = new ImageLoc();

        // Every tuner and alarm button array in this loop needs at least 2 slots.
        for(int i=0;i<2;i++) {
            ImS.btn_tuner_volum_up[i]         = new ImageLoc();
            ImS.btn_tuner_volum_down[i]       = new ImageLoc();
            ImS.btn_tuner_pre[i]              = new ImageLoc();
            ImS.btn_tuner_next[i]             = new ImageLoc();
            ImS.btn_dab_scan[i]               = new ImageLoc();
            ImS.btn_fm_mode[i]                = new ImageLoc();
            ImS.btn_dab_play[i]               = new ImageLoc();
            ImS.btn_dab_mode[i]               = new ImageLoc();
            ImS.btn_preset_up[i]              = new ImageLoc();
            ImS.btn_preset_down[i]            = new ImageLoc();
            ImS.btn_alarm_check[i]            = new ImageLoc();
        }

        ImS.noservice = new ImageLoc();
        ImS.preset_text = new ImageLoc();

        ImS.btn_volume_bar = new ImageLoc();
        ImS.preset_back   = new ImageLoc();

        // LCD Setting
        ImS.alarm_bg1               = new ImageLoc();
        ImS.alarm_bg2               = new ImageLoc();
        ImS.volume_back             = new ImageLoc();
        ImS.onoff_line             = new ImageLoc();
        ImS.time_line              = new ImageLoc();
        ImS.sound_line             = new ImageLoc();
        ImS.volume_line             = new ImageLoc();
        ImS.time_setting_line       = new ImageLoc();
        ImS.time_arraw              = new ImageLoc();
        ImS.sound_arraw             = new ImageLoc();
        ImS.time_setting_arraw      = new ImageLoc();
        ImS.connect_top_line        = new ImageLoc();
        ImS.connect_bottom_line     = new ImageLoc();
        ImS.auto_connect_bottom_line = new ImageLoc();
        ImS.power_bottom_line       = new ImageLoc();
        ImS.vibe_top_line           = new ImageLoc();
        ImS.vibe_bottom_line        = new ImageLoc();
        ImS.display_bottom_line     = new ImageLoc();
        ImS.help_bottom_line        = new ImageLoc();
        ImS.version_bottom_line     = new ImageLoc();
        ImS.connect_arraw           = new ImageLoc();
        ImS.auto_connect_arraw      = new ImageLoc();
        ImS.power_arraw             = new ImageLoc();
        ImS.vibe_arraw              = new ImageLoc();
        ImS.display_arraw           = new ImageLoc();
        ImS.help_arraw              = new ImageLoc();
    }

}
