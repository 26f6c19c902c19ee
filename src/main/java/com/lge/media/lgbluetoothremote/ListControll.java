/*
 * Presents a music library browser inside one ListActivity. Tabs switch among all songs, artists,
 * albums and playlists, and picking a song hands its path string back to the caller through
 * setResult and finish. lt.ListType holds the current view state (0 all songs, 1 and 2 the artist
 * names and one artist's songs, 6 and 7 the same for albums, 4 and 5 playlist names and one
 * playlist's songs), and every click, back key, menu and adapter branches on it. Playlists are
 * database tables reached through Dbcon; their display order is kept in shared-preference slots
 * named "procedure0", "procedure1" and so on, which playalbum_search reads back. Dialogs for
 * adding, deleting, reordering and creating playlists push themselves onto a small ID stack so a
 * rotation can rebuild the top one at the new size, and every pixel size is a design value
 * multiplied by TEMP_VALUE[0].
 */
package com.lge.media.lgbluetoothremote;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as click listener for the four tab buttons and as the CustomMenu selection callback.
 * Constants used unqualified below, such as TEMP_VALUE, the DIALOG_ID_ values, PRESS_COLOR and the
 * string tables, are not declared in this class and come through its supertypes.
 */
public class ListControll extends ListActivity implements OnClickListener, 
Define,CustomMenu.OnMenuItemSelectedListener {
	/**
	 * Static handle to the running instance, assigned at the start of onCreate; it keeps pointing
	 * at the most recently created instance.
	 */
	public static Context mContext;
	int deviceHeight, deviceWidth;
	/**
	 * The adapters are static but rebuilt in every onCreate over list fields of lt. Category
	 * adapters show names of artists, albums or playlists; the sub-item adapters below show song
	 * titles.
	 */
	static Category_ListAdapter   ADT_category_album, ADT_category_artist, ADT_category_play;
	static SubItem_ListAdapter		ADT_song_album, ADT_song_artist, ADT_song_play, ADT_song_total;
	Vibrator vib;
	CheckList_Adapter ls;
	/**
	 * Stack of IDs of the dialogs currently open. Each opener increments Showing_Dialog_Index
	 * before storing, so slot 0 is never written, Index 0 means no dialog is open, and the ten
	 * slots allow at most nine stacked dialogs.
	 */
	int[] Showing_Dialog_ID = new int[10];
	int Showing_Dialog_Index = 0;
	/**
	 * touch_up and touch_down are set by the move dialog's touch listener when a finger lands on a
	 * row's up or down arrow, and are read and cleared by its item-click listener.
	 */
	boolean data_init = true, touch_up = false, touch_down = false;
	String[] playname = new String[1000];
	Move_List_Adapter list_adapter;
	
	Intent intent;
	boolean table_duplication = false;
	/**
	 * RE_OK is the key under which a chosen song's path is put into the result intent.
	 */
	static String RE_OK = "", RE_X = "ff";
	Dbcon dbcon;
	Cursor cursor;
	Button  totalButton, artistButton, albumButton, play_listButton;
	AlertDialog move_dialog,select_dialog;
	AlertDialog select_playlist_dialog;
	/**
	 * One flag per row of the select dialog, row 0 being the "Select All" entry. CheckList_Adapter
	 * draws from it, and the OK handlers and Playlist_Save_Routine read it to know which rows were
	 * picked.
	 */
	boolean[] check_state;
	ListView audio_list, select_playlist;
	int playlist_count;

	FileInOut fileinout_move = new FileInOut();

	/**
	 * i is a field rather than a local and is reused as a loop counter by several methods and
	 * listeners; each loop sets it before use, so no caller relies on its value across calls.
	 */
	int i,j,playcount, bufcount;
	/**
	 * Reset to zero when the select dialog is built fresh and kept when the dialog is rebuilt
	 * after a rotation, so the OK button comes back in the same enabled state.
	 */
	int song_check_count = 0;
	TextView select_dialog_ok_text;
	TextView total_text,artist_text,albums_text,playlists_text;

	/**
	 * D gates every if(D) Log call; left false, none of that logging runs.
	 */
	boolean D = false;
	String TAG = "MCS_LOGIC";

	/**
	 * True means the next Select_Dialog or Move_Dialog builds its data from scratch.
	 * onConfigurationChanged sets it false just before dismissing one of those dialogs so the
	 * rebuild keeps the current check marks or pending order; the rebuilt dialog sets it back to
	 * true, and the select dialog's dismiss listener strips "Select All" only while it is true.
	 */
	boolean Dialog_Data_init = true;
	/**
	 * Index 0 holds the playlist last opened from the playlist list and is read by playlist_search
	 * and by song deletion; index 1 holds the last song position picked inside a playlist. Being
	 * static, both survive a new instance of the activity.
	 */
	static int[] position_buf = new int[2];

	/**
	 * Assigned, not copied, from one of lt's lists before Select_Dialog runs, so the "Select All"
	 * row that Select_Dialog inserts at index 0 lands in that list itself and has to be removed
	 * again afterwards.
	 */
	List<String> Select_Dialog_list = new ArrayList<String>();
	static String now_playalbum;
	int screen_orientation;
	New_playlist_dialog new_playlist_dialog;
	TextView title_name;
	Typeface Default_font;
	list lt;

	// ----------------------- MenuButton  -----------------------//
	CustomMenu mMenu;

	/**
	 * Handles rotation in place: every size is recomputed for the new orientation, and whatever
	 * sits on top of the dialog stack is dismissed and rebuilt, because each dialog sizes itself
	 * only when it is created.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		
        // screen_orientation must be updated first, since MainView_Resizing, Button_setting and
        // every dialog builder choose portrait or landscape values from it.
        screen_orientation = newConfig.orientation;
        data_init = false;
		MainView_Resizing();

		// An open custom menu is hidden and reopened through doMenu, which reloads its items and
		// shows it again after the layout change.
		if (mMenu.isShowing()) {
			mMenu.hide();
			doMenu();
		}
		
        // Only the entry at the top of the stack is rebuilt; any dialog underneath keeps the size
        // it was created with.
        if (Showing_Dialog_Index > 0) {
        	switch(Showing_Dialog_ID[Showing_Dialog_Index])
        	{
        	case DIALOG_ID_NEW_PLAYLIST_DIALOG:
        		if(new_playlist_dialog != null){
        			if(new_playlist_dialog.isShowing()){
        				// dismiss triggers the dialog's dismiss listener, which pops the stack
        				// through Dismiss_Dialog, while the replacement dialog pushes its own
        				// entry when it opens.
        				new_playlist_dialog.dismiss();
        				New_Playlist_Dialog();
        			}
        		}
        		break;
        	case DIALOG_ID_SELECT_DIALOG:
        		if(select_dialog != null)
        		{
        			if(select_dialog.isShowing())
        			{
        				// Cleared before dismiss so the dismiss listener leaves the "Select All"
        				// row in place and the rebuilt dialog reuses check_state and
        				// song_check_count instead of resetting them.
        				Dialog_Data_init = false;
        				select_dialog.dismiss();
        		        // The rebuild is deferred by 50 ms so Select_Dialog, which sets
        		        // Dialog_Data_init back to true, runs only after the old dialog's
        		        // dismissal has been handled with the flag still false.
        		        new CountDownTimer(50,50)
        		        {
        		            @Override
        		            public void onTick(long millisUntilFinished){}
        		            @Override
        		            public void onFinish(){
        		            	Select_Dialog();
        		            }
        		        }.start();
        			}
        		}
        		break;
        	case DIALOG_ID_SELECT_PLAYLIST_DIALOG:
        		if(select_playlist_dialog != null)
        		{
        			if(select_playlist_dialog.isShowing())
        			{
        				select_playlist_dialog.dismiss();
        				Select_Playlist_Dialog();
        			}
        		}
        		break;
        	case DIALOG_ID_MOVE_DIALOG:
        		if(move_dialog != null)
        		{
        			if(move_dialog.isShowing())
        			{
        				// With Dialog_Data_init false, Move_Dialog keeps lt.templist as it is, so
        				// a reorder in progress survives the rotation.
        				Dialog_Data_init = false;
        				move_dialog.dismiss();
        				Move_Dialog();
        			}
        		}
        		break;
        	default:
        		break;
        	}
        }
	}
	
    /**
     * Builds the screen, the adapters and the playlist name list, then opens on the list that
     * matches the lt.ListType already stored, so returning to this screen shows the last view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_list);
		if(D) Log.i(TAG,"ListControll onCreate()");
        mContext = this;
        WindowManager wm = (WindowManager) getSystemService(mContext.WINDOW_SERVICE);
        Display dp = wm.getDefaultDisplay();
        // getOrientation returns the display rotation as 0 to 3; odd values, the 90 and 270 degree
        // rotations, are treated as landscape.
        if (dp.getOrientation() % 2 == 1) {
            screen_orientation = Configuration.ORIENTATION_LANDSCAPE;
        }
        else {
            screen_orientation = Configuration.ORIENTATION_PORTRAIT;
        }
        
        lt = new list(this);
		intent = new Intent();
		vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

		// The menu hides itself after a selection and lays out four items per row in portrait and
		// eight in landscape.
		mMenu = new CustomMenu(this, this, getLayoutInflater());
		mMenu.setHideOnSelect(true);
		mMenu.setItemsPerLineInPortraitOrientation(4);
		mMenu.setItemsPerLineInLandscapeOrientation(8);

		// The font is loaded once here and applied to every text view, dialog and adapter row
		// built afterwards.
		Default_font = Typeface.createFromAsset(getAssets(), "fonts/droidsans.ttf");
		
		// Each adapter wraps a list field of lt directly, so later edits to those lists appear
		// after notifyDataSetChanged or a new setListAdapter without building a new adapter.
		ADT_song_total=new SubItem_ListAdapter(this,R.layout.song_item,lt.song_list_total);
		ADT_category_artist=new Category_ListAdapter(this,R.layout.play_song_item,lt.category_list_artist);
		ADT_song_artist=new SubItem_ListAdapter(this,R.layout.song_item,lt.song_list_artist);
		ADT_category_album=new Category_ListAdapter(this,R.layout.play_song_item,lt.category_list_album);
		ADT_song_album=new SubItem_ListAdapter(this,R.layout.song_item,lt.song_list_album);
		ADT_category_play=new Category_ListAdapter(this,R.layout.play_song_item,lt.category_list_play);
		ADT_song_play=new SubItem_ListAdapter(this,R.layout.song_item,lt.song_list_play);

		// Dbcon must exist before playalbum_search, which opens it to list the playlist tables and
		// fills lt.category_list_play.
		dbcon = new  Dbcon(this);
		this.playalbum_search();

		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		deviceWidth = displayMetrics.widthPixels;
		deviceHeight = displayMetrics.heightPixels;
		
	    title_name=(TextView)findViewById(R.id.title);
	    // TEMP_VALUE[1] is cast to int and used as the index into every string table, so all
	    // titles and captions follow that one value.
	    title_name.setText(DIALOG_TITLE_SONGS[(int)TEMP_VALUE[1]]);
	    title_name.setTypeface(Default_font);
	    
		audio_list=(ListView)findViewById(android.R.id.list);
		total_text=(TextView)findViewById(R.id.text_songs);
		total_text.setText(DIALOG_BUTTON_SONGS[(int)TEMP_VALUE[1]]);
		total_text.setTextColor(PRESS_COLOR);
		total_text.setTypeface(Default_font);
		artist_text=(TextView)findViewById(R.id.text_artist);
		artist_text.setText(DIALOG_BUTTON_ARTIST[(int)TEMP_VALUE[1]]);
		artist_text.setTextColor(RELEASE_COLOR);
		artist_text.setTypeface(Default_font);
		albums_text=(TextView)findViewById(R.id.text_albums);
		albums_text.setText(DIALOG_BUTTON_ALBUMS[(int)TEMP_VALUE[1]]);
		albums_text.setTextColor(RELEASE_COLOR);
		albums_text.setTypeface(Default_font);
		playlists_text=(TextView)findViewById(R.id.text_playlists);
		playlists_text.setText(DIALOG_BUTTON_PLAYLISTS[(int)TEMP_VALUE[1]]);
		playlists_text.setTextColor(RELEASE_COLOR);
		playlists_text.setTypeface(Default_font);
		
		totalButton = (Button)findViewById(R.id.total);
		totalButton.setBackgroundResource(R.drawable.list_btn_bg_01_pre);
		totalButton.setOnClickListener(this);
		
		artistButton = (Button)findViewById(R.id.artist);
		artistButton.setBackgroundResource(R.drawable.list_btn_bg_01_nor);
		artistButton.setOnClickListener(this);
		
		albumButton = (Button)findViewById(R.id.album);
		albumButton.setBackgroundResource(R.drawable.list_btn_bg_01_nor);
		albumButton.setOnClickListener(this);
		
		play_listButton = (Button)findViewById(R.id.play_list);		
		play_listButton.setBackgroundResource(R.drawable.list_btn_bg_01_nor);
		play_listButton.setOnClickListener(this);
		
		// Called only after title_name, audio_list, the four labels and the four buttons have been
		// found, because it sets layout parameters on all of them.
		MainView_Resizing();
        // Category states reopen on their song list: 1 becomes 2, 6 becomes 7 and 4 becomes 5,
        // showing whatever songs were last loaded into the artist, album or playlist lists. State
        // 3 sets no adapter at all.
        switch(lt.ListType)
        {
        case 0:
        	Button_setting(0);
        	title_name.setText(DIALOG_TITLE_SONGS[(int)TEMP_VALUE[1]]);
    		lt.ListType=0;
    		Empty_Message_Visibility(1);
    		setListAdapter(ADT_song_total);
        	break;
        case 1: case 2:
        	Button_setting(1);
        	title_name.setText(DIALOG_TITLE_ARTIST[(int)TEMP_VALUE[1]]);
    		lt.ListType=2;
    		Empty_Message_Visibility(1);
    		setListAdapter(ADT_song_artist);
        	break;
        case 6: case 7:
        	Button_setting(2);
        	title_name.setText(DIALOG_TITLE_ALBUMS[(int)TEMP_VALUE[1]]);
    		lt.ListType=7;
    		Empty_Message_Visibility(1);
    		setListAdapter(ADT_song_album);
        	break;
        case 4: case 5:
        	Button_setting(3);
        	title_name.setText(DIALOG_TITLE_PLAY_LISTS[(int)TEMP_VALUE[1]]);
    		lt.ListType=5;
    		// For the playlist view the empty message depends on the number of playlist names:
    		// with none, lt.ListType is already 5 here, so the empty-playlist-songs text is shown.
    		Empty_Message_Visibility(list.category_list_play.size());
    		setListAdapter(ADT_song_play);
        	break;
        case 3:
        	break;
        }
    }

    /**
     * Re-reads the system auto-rotate setting whenever the activity comes back: 0 locks portrait,
     * 1 allows every sensor orientation, and any other value leaves the requested orientation
     * unchanged.
     */
    @Override
	protected void onRestart() {
		if(android.provider.Settings.System.getInt(getContentResolver(),        
	            android.provider.Settings.System.ACCELEROMETER_ROTATION, 0) == 0)
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		else if(android.provider.Settings.System.getInt(getContentResolver(),        
	            android.provider.Settings.System.ACCELEROMETER_ROTATION, 0) == 1)
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
		}
		super.onRestart();
	}
    
	/**
	 * Applies the same auto-rotate rule on every focus change, gained or lost, so a change of the
	 * system setting made while another window covered this one takes effect once focus returns.
	 */
	@Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if(android.provider.Settings.System.getInt(getContentResolver(),        
            android.provider.Settings.System.ACCELEROMETER_ROTATION, 0) == 0)
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		else if(android.provider.Settings.System.getInt(getContentResolver(),        
	            android.provider.Settings.System.ACCELEROMETER_ROTATION, 0) == 1)
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
		}
    }

	/**
	 * Sizes the main frame and its children from fixed design pixels times TEMP_VALUE[0], with one
	 * set of values for portrait and another for landscape. The int cast truncates: with a factor
	 * of 1.5 the portrait frame is 720 by 1143 px and the 101 px bottom margin of the list becomes
	 * 151. Button drawables are left alone here; Button_setting picks the orientation-specific
	 * ones.
	 */
	private void MainView_Resizing()
	{
		RelativeLayout background= (RelativeLayout)findViewById(R.id.playlist_back);
		LinearLayout title_area=(LinearLayout)findViewById(R.id.title_area);
		ImageView title_icon=(ImageView)findViewById(R.id.dialog_icon);
		LinearLayout title_line=(LinearLayout)findViewById(R.id.title_line);
		RelativeLayout bottom= (RelativeLayout) findViewById(R.id.bottom_area);
		if(screen_orientation == Configuration.ORIENTATION_PORTRAIT)
		{
			// The portrait frame is 480 by 762 design px, centred in the window, with the portrait
			// background drawable.
			FrameLayout.LayoutParams background_params	= 
				new FrameLayout.LayoutParams((int)(480*TEMP_VALUE[0]),(int)(762*TEMP_VALUE[0]));
			background_params.gravity	= Gravity.CENTER;
			background.setLayoutParams(background_params);
			background.setBackgroundResource(R.drawable.popup_list_bg_02);
			
			title_area.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int)(78*TEMP_VALUE[0])));
	
		    LinearLayout.LayoutParams title_icon_params=new LinearLayout.LayoutParams((int)(45*TEMP_VALUE[0]),(int)(45*TEMP_VALUE[0]));
		    title_icon_params.setMargins((int)(30*TEMP_VALUE[0]), (int)(20*TEMP_VALUE[0]), 0, 0);
		    title_icon.setLayoutParams(title_icon_params);
		         
			LinearLayout.LayoutParams title_name_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		    title_name_params.setMargins((int)(10*TEMP_VALUE[0]), (int)(28*TEMP_VALUE[0]), 0, 0);
		    // A negative top padding shifts the title text up by 7 design px relative to its
		    // margins.
		    title_name.setPadding(0, (int)(-7*TEMP_VALUE[0]), 0, 0);
		    title_name.setLayoutParams(title_name_params);
		    title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*TEMP_VALUE[0]));
		            
		    RelativeLayout.LayoutParams title_line_params=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
		    title_line_params.setMargins((int)(10*TEMP_VALUE[0]), (int)(79*TEMP_VALUE[0]),(int)(10*TEMP_VALUE[0]), 0);
		    title_line.setLayoutParams(title_line_params);
		
		    RelativeLayout.LayoutParams list_params=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		    // The list is inset 78 px from the top, clearing the 78 px title area, and 101 px from
		    // the bottom, so it ends above the 82 px bottom tab area.
		    list_params.setMargins((int)(30*TEMP_VALUE[0]), (int)(78*TEMP_VALUE[0]), (int)(30*TEMP_VALUE[0]), (int)(101*TEMP_VALUE[0]));
		    audio_list.setLayoutParams(list_params);
		           
		    RelativeLayout.LayoutParams bottom_params=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)(82*TEMP_VALUE[0]));
		    bottom_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		    bottom.setLayoutParams(bottom_params);
		            
		    // Labels and buttons use the same widths and margins, 109 by 59 px with a 10 px lead
		    // margin and 8 px gaps, so the label row and the button row line up column by column.
		    LinearLayout.LayoutParams total_text_params=new LinearLayout.LayoutParams((int)(109*TEMP_VALUE[0]),(int)(59*TEMP_VALUE[0]));
		    total_text_params.leftMargin=(int)(10*TEMP_VALUE[0]);
		    total_text_params.gravity=Gravity.CENTER;
		    total_text.setLayoutParams(total_text_params);
		    total_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*TEMP_VALUE[0]));
		            
		    LinearLayout.LayoutParams artist_text_params=new LinearLayout.LayoutParams((int)(109*TEMP_VALUE[0]),(int)(59*TEMP_VALUE[0]));
		    artist_text_params.leftMargin=(int)(8*TEMP_VALUE[0]);
		    artist_text_params.gravity=Gravity.CENTER;
		    artist_text.setLayoutParams(artist_text_params);
		    artist_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*TEMP_VALUE[0]));
		            
		    LinearLayout.LayoutParams albums_text_params=new LinearLayout.LayoutParams((int)(109*TEMP_VALUE[0]),(int)(59*TEMP_VALUE[0]));
		    albums_text_params.leftMargin=(int)(8*TEMP_VALUE[0]);
		    albums_text_params.gravity=Gravity.CENTER;
		    albums_text.setLayoutParams(albums_text_params);
		    albums_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*TEMP_VALUE[0]));
		            
		    LinearLayout.LayoutParams playlist_text_params=new LinearLayout.LayoutParams((int)(109*TEMP_VALUE[0]),(int)(59*TEMP_VALUE[0]));
		    playlist_text_params.leftMargin=(int)(8*TEMP_VALUE[0]);
		    playlist_text_params.gravity=Gravity.CENTER;
		    playlists_text.setLayoutParams(playlist_text_params);
		    playlists_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*TEMP_VALUE[0]));
		
		    LinearLayout.LayoutParams total_params=new LinearLayout.LayoutParams((int)(109*TEMP_VALUE[0]),(int)(59*TEMP_VALUE[0]));
		    total_params.leftMargin=(int)(10*TEMP_VALUE[0]);
		    totalButton.setLayoutParams(total_params);
		            
		    LinearLayout.LayoutParams artist_params=new LinearLayout.LayoutParams((int)(109*TEMP_VALUE[0]),(int)(59*TEMP_VALUE[0]));
		    artist_params.leftMargin=(int)(8*TEMP_VALUE[0]);
		    artistButton.setLayoutParams(artist_params);
		            
		    LinearLayout.LayoutParams album_params=new LinearLayout.LayoutParams((int)(109*TEMP_VALUE[0]),(int)(59*TEMP_VALUE[0]));
		    album_params.leftMargin=(int)(8*TEMP_VALUE[0]);
		    albumButton.setLayoutParams(album_params);
		            
		    LinearLayout.LayoutParams playlist_params=new LinearLayout.LayoutParams((int)(109*TEMP_VALUE[0]),(int)(59*TEMP_VALUE[0]));
		    playlist_params.leftMargin=(int)(8*TEMP_VALUE[0]);
		    play_listButton.setLayoutParams(playlist_params);
		}
		else
		{
			// The landscape frame is 800 by 442 design px, with a 59 px bottom area and wider,
			// shorter tabs of 191 by 49 px, a 9 px lead margin and 6 px gaps.
			FrameLayout.LayoutParams background_params	= 
					new FrameLayout.LayoutParams((int)(800*TEMP_VALUE[0]),(int)(442*TEMP_VALUE[0]));
			background_params.gravity	= Gravity.CENTER;
			background.setLayoutParams(background_params);
			background.setBackgroundResource(R.drawable.popup_list_bg_02_ls);
				
			title_area.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int)(77*TEMP_VALUE[0])));
			
		    LinearLayout.LayoutParams title_icon_params=new LinearLayout.LayoutParams((int)(45*TEMP_VALUE[0]),(int)(45*TEMP_VALUE[0]));
		    title_icon_params.setMargins((int)(30*TEMP_VALUE[0]), (int)(20*TEMP_VALUE[0]), 0, 0);
		    title_icon.setLayoutParams(title_icon_params);
		             
			LinearLayout.LayoutParams title_name_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		    title_name_params.setMargins((int)(10*TEMP_VALUE[0]), (int)(28*TEMP_VALUE[0]), 0, 0);
		    title_name.setPadding(0, (int)(-7*TEMP_VALUE[0]), 0, 0);
		    title_name.setLayoutParams(title_name_params);
		    title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*TEMP_VALUE[0]));
		            
		    RelativeLayout.LayoutParams title_line_params=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
		    title_line_params.setMargins((int)(10*TEMP_VALUE[0]), (int)(77*TEMP_VALUE[0]),(int)(10*TEMP_VALUE[0]), 0);
		    title_line.setLayoutParams(title_line_params);
		    
		    RelativeLayout.LayoutParams list_params=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		    list_params.setMargins((int)(29*TEMP_VALUE[0]), (int)(77*TEMP_VALUE[0]), (int)(29*TEMP_VALUE[0]), (int)(67*TEMP_VALUE[0]));
		    audio_list.setLayoutParams(list_params);
		           
		    RelativeLayout.LayoutParams bottom_params=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)(59*TEMP_VALUE[0]));
		    bottom_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		    bottom.setLayoutParams(bottom_params);
		            
		    LinearLayout.LayoutParams total_text_params=new LinearLayout.LayoutParams((int)(191*TEMP_VALUE[0]),(int)(49*TEMP_VALUE[0]));
		    total_text_params.leftMargin=(int)(9*TEMP_VALUE[0]);
		    total_text_params.gravity=Gravity.CENTER;
		    total_text.setLayoutParams(total_text_params);
		    total_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*TEMP_VALUE[0]));
		            
		    LinearLayout.LayoutParams artist_text_params=new LinearLayout.LayoutParams((int)(191*TEMP_VALUE[0]),(int)(49*TEMP_VALUE[0]));
		    artist_text_params.leftMargin=(int)(6*TEMP_VALUE[0]);
		    artist_text_params.gravity=Gravity.CENTER;
		    artist_text.setLayoutParams(artist_text_params);
		    artist_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*TEMP_VALUE[0]));
		            
		    LinearLayout.LayoutParams albums_text_params=new LinearLayout.LayoutParams((int)(191*TEMP_VALUE[0]),(int)(49*TEMP_VALUE[0]));
		    albums_text_params.leftMargin=(int)(6*TEMP_VALUE[0]);
		    albums_text_params.gravity=Gravity.CENTER;
		    albums_text.setLayoutParams(albums_text_params);
		    albums_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*TEMP_VALUE[0]));
		            
		    LinearLayout.LayoutParams playlist_text_params=new LinearLayout.LayoutParams((int)(191*TEMP_VALUE[0]),(int)(49*TEMP_VALUE[0]));
		    playlist_text_params.leftMargin=(int)(6*TEMP_VALUE[0]);
		    playlist_text_params.gravity=Gravity.CENTER;
		    playlists_text.setLayoutParams(playlist_text_params);
		    playlists_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*TEMP_VALUE[0]));
		
		    LinearLayout.LayoutParams total_params=new LinearLayout.LayoutParams((int)(191*TEMP_VALUE[0]),(int)(49*TEMP_VALUE[0]));
		    total_params.leftMargin=(int)(9*TEMP_VALUE[0]);
		    totalButton.setLayoutParams(total_params);
		            
		    LinearLayout.LayoutParams artist_params=new LinearLayout.LayoutParams((int)(191*TEMP_VALUE[0]),(int)(49*TEMP_VALUE[0]));
		    artist_params.leftMargin=(int)(6*TEMP_VALUE[0]);
		    artistButton.setLayoutParams(artist_params);
		            
		    LinearLayout.LayoutParams album_params=new LinearLayout.LayoutParams((int)(191*TEMP_VALUE[0]),(int)(49*TEMP_VALUE[0]));
		    album_params.leftMargin=(int)(6*TEMP_VALUE[0]);
		    albumButton.setLayoutParams(album_params);
		            
		    LinearLayout.LayoutParams playlist_params=new LinearLayout.LayoutParams((int)(191*TEMP_VALUE[0]),(int)(49*TEMP_VALUE[0]));
		    playlist_params.leftMargin=(int)(6*TEMP_VALUE[0]);
		    play_listButton.setLayoutParams(playlist_params);
		}
	}

    /**
     * Pops the top entry of the dialog stack; each tracked dialog's dismiss listener calls it.
     * Before popping, if the entry just under the top is the select dialog and that dialog is
     * still showing, it is dismissed and rebuilt 10 ms later.
     */
    public void Dismiss_Dialog() {
    	if(D) Log.i(TAG,"Dismiss_Dialog(): "+Showing_Dialog_ID[Showing_Dialog_Index]);
        // An index above 1 means at least two dialogs are stacked, so slot Index-1 holds the one
        // underneath the dialog being closed.
        if (Showing_Dialog_Index > 1) {
        	switch(Showing_Dialog_ID[Showing_Dialog_Index-1])
        	{
        	case DIALOG_ID_SELECT_DIALOG:
        		if(select_dialog != null)
        		{
        			if(select_dialog.isShowing())
        			{
                		// This dismissal also fires the select dialog's own dismiss listener,
                		// which in turn calls Dismiss_Dialog.
                		select_dialog.dismiss();
                        new CountDownTimer(10,10)
                        {
                            @Override
                            public void onTick(long millisUntilFinished){}
                            @Override
                            public void onFinish(){
                            	Select_Dialog();
                            }
                        }.start();
        			}
        		}
        		break;
        	}
        }
        // Guarded so a call with an empty stack leaves the index at 0 instead of going negative.
        if (Showing_Dialog_Index > 0) {
            Showing_Dialog_ID[Showing_Dialog_Index] = DIALOG_ID_NONE;
            Showing_Dialog_Index--;
        }
    }

	/**
	 * Marks one tab as pressed (0 songs, 1 artists, 2 albums, 3 playlists): its button gets the
	 * _pre drawable and its label PRESS_COLOR, the other three get _nor and RELEASE_COLOR, using
	 * the _ls drawables in landscape. Any other number changes nothing.
	 */
	private void Button_setting(int number)
	{
        switch(number)
        {
        case 0:
    		if(screen_orientation == Configuration.ORIENTATION_PORTRAIT)
    		{
	    		totalButton.setBackgroundResource(R.drawable.list_btn_bg_01_pre);
	    		artistButton.setBackgroundResource(R.drawable.list_btn_bg_01_nor);
	    		albumButton.setBackgroundResource(R.drawable.list_btn_bg_01_nor);
	    		play_listButton.setBackgroundResource(R.drawable.list_btn_bg_01_nor);
    		}
    		else
    		{
    			totalButton.setBackgroundResource(R.drawable.list_btn_bg_01_pre_ls);
	    		artistButton.setBackgroundResource(R.drawable.list_btn_bg_01_nor_ls);
	    		albumButton.setBackgroundResource(R.drawable.list_btn_bg_01_nor_ls);
	    		play_listButton.setBackgroundResource(R.drawable.list_btn_bg_01_nor_ls);
    		}
    		total_text.setTextColor(PRESS_COLOR);
			artist_text.setTextColor(RELEASE_COLOR);
			albums_text.setTextColor(RELEASE_COLOR);
			playlists_text.setTextColor(RELEASE_COLOR);
    		break;
        case 1:
    		if(screen_orientation == Configuration.ORIENTATION_PORTRAIT)
    		{
	    		totalButton.setBackgroundResource(R.drawable.list_btn_bg_01_nor);
	        	artistButton.setBackgroundResource(R.drawable.list_btn_bg_01_pre);
	        	albumButton.setBackgroundResource(R.drawable.list_btn_bg_01_nor);
	        	play_listButton.setBackgroundResource(R.drawable.list_btn_bg_01_nor);
    		}
    		else
    		{
	    		totalButton.setBackgroundResource(R.drawable.list_btn_bg_01_nor_ls);
	        	artistButton.setBackgroundResource(R.drawable.list_btn_bg_01_pre_ls);
	        	albumButton.setBackgroundResource(R.drawable.list_btn_bg_01_nor_ls);
	        	play_listButton.setBackgroundResource(R.drawable.list_btn_bg_01_nor_ls);
    		}
    		total_text.setTextColor(RELEASE_COLOR);
			artist_text.setTextColor(PRESS_COLOR);
			albums_text.setTextColor(RELEASE_COLOR);
			playlists_text.setTextColor(RELEASE_COLOR);
    		break;
        case 2:
    		if(screen_orientation == Configuration.ORIENTATION_PORTRAIT)
    		{
	    		totalButton.setBackgroundResource(R.drawable.list_btn_bg_01_nor);
	        	artistButton.setBackgroundResource(R.drawable.list_btn_bg_01_nor);
	        	albumButton.setBackgroundResource(R.drawable.list_btn_bg_01_pre);
	        	play_listButton.setBackgroundResource(R.drawable.list_btn_bg_01_nor);
    		}
    		else
    		{
	    		totalButton.setBackgroundResource(R.drawable.list_btn_bg_01_nor_ls);
	        	artistButton.setBackgroundResource(R.drawable.list_btn_bg_01_nor_ls);
	        	albumButton.setBackgroundResource(R.drawable.list_btn_bg_01_pre_ls);
	        	play_listButton.setBackgroundResource(R.drawable.list_btn_bg_01_nor_ls);
    		}
    		total_text.setTextColor(RELEASE_COLOR);
			artist_text.setTextColor(RELEASE_COLOR);
			albums_text.setTextColor(PRESS_COLOR);
			playlists_text.setTextColor(RELEASE_COLOR);
    		break;
        case 3:
    		if(screen_orientation == Configuration.ORIENTATION_PORTRAIT)
    		{
                totalButton.setBackgroundResource(R.drawable.list_btn_bg_01_nor);
	        	artistButton.setBackgroundResource(R.drawable.list_btn_bg_01_nor);
	        	albumButton.setBackgroundResource(R.drawable.list_btn_bg_01_nor);
	        	play_listButton.setBackgroundResource(R.drawable.list_btn_bg_01_pre);
    		}
    		else
    		{
	    		totalButton.setBackgroundResource(R.drawable.list_btn_bg_01_nor_ls);
	        	artistButton.setBackgroundResource(R.drawable.list_btn_bg_01_nor_ls);
	        	albumButton.setBackgroundResource(R.drawable.list_btn_bg_01_nor_ls);
	        	play_listButton.setBackgroundResource(R.drawable.list_btn_bg_01_pre_ls);
    		}
    		total_text.setTextColor(RELEASE_COLOR);
			artist_text.setTextColor(RELEASE_COLOR);
			albums_text.setTextColor(RELEASE_COLOR);
			playlists_text.setTextColor(PRESS_COLOR);
    		break;
        }
	}
	

	
	/**
	 * Handles a tap in the main list according to lt.ListType: on a song list it publishes the
	 * chosen path and closes the activity, on a category list it fills the matching song list and
	 * switches to it.
	 */
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		switch(lt.ListType)
		{
		case 0:
			list.Type_save_song=0;
			list.currentPosition = position;

			if(D) Log.i(TAG,"currentPosition :"+list.currentPosition);
			// The result intent carries the tapped song's path under the RE_OK key; finish then
			// hands it to the caller together with RESULT_OK.
			intent.putExtra(RE_OK, list.path_list_total.get(list.currentPosition));
			setResult(RESULT_OK, intent);
			// list.play records which kind of list the pick came from: 1 for all songs, 2 for
			// artist and album songs, 4 for playlist songs.
			list.play=1;
			finish();
			break;
		case 1:
			// Removes artist2total leading entries and then clears the list anyway, so it is empty
			// before refilling whatever artist2total held.
			for(int i=0;i<lt.artist2total;i++)
				lt.song_list_artist.remove(0);
			lt.artist2total=0;
			lt.path_list_artist.clear();
			lt.song_list_artist.clear();

			// category_list_all_artist runs parallel to path_list_total and song_list_total for
			// lt.count entries; each index whose artist equals the tapped name copies that song
			// and path. With artists [A, B, A] and A tapped, indices 0 and 2 are copied and
			// artist2total ends at 2.
			for (int i=0;i<lt.count;i++)
			{
				if((lt.category_list_artist.get(position)).equals(lt.category_list_all_artist.get(i)))
				{
					lt.path_list_artist.add(lt.path_list_total.get(i));
					lt.song_list_artist.add(lt.song_list_total.get(i));
					if(D) Log.i(TAG,"artist : "+lt.song_list_total.get(i));
					lt.artist2total++;
				}
			}
			if(D) Log.i(TAG,"artist title name = "+lt.category_list_artist.get(position));
			// The title switches to the tapped artist's name and category_position remembers which
			// artist row was opened.
			title_name.setText(lt.category_list_artist.get(position));
			setListAdapter(ADT_song_artist);
			lt.ListType=2;
			lt.category_position=position;
			break;
		case 2:
			lt.currentPosition = position;
			// Besides the single chosen path, the whole artist song and path lists are copied into
			// song_list_save and path_list_save, cleared first so earlier entries are not kept.
			list.Type_save_song=2;
			list.song_list_save.clear();
			list.path_list_save.clear();		
			list.song_list_save.addAll(lt.song_list_artist);
			list.path_list_save.addAll(lt.path_list_artist);
			intent.putExtra(RE_OK, lt.path_list_artist.get(lt.currentPosition));
			setResult(RESULT_OK, intent);
			list.play=2;
			finish();
			break;
		case 4:
			// position_buf[0] must be set before playlist_search, which loads the songs of the
			// playlist at that index.
			position_buf[0]=position;
			lt.ListType=5;         
			playlist_search();
			// The delete flags are reset for as many entries as path_list_total holds; then each
			// playlist path is searched for in path_list_total. list.check_play_scanner is set on
			// a match, and when the flag read through lt is still false after the search,
			// check_delete_play[i] is set and check_delete_num counts it.
			for(int i=0;i<lt.path_list_total.size();i++)
				lt.check_delete_play[i] = false;
			list.check_delete_num = 0;
			if(D) Log.i(TAG,"size : "+lt.path_list_play.size());
			for(int i=0;i<lt.path_list_play.size();i++)
			{
				list.check_play_scanner=false;
				for (int j=0;j<lt.path_list_total.size();j++)
				{
					if((lt.path_list_play.get(i)).equals(lt.path_list_total.get(j)))
					{
						if(D) Log.i(TAG,"life Song : "+lt.path_list_play.get(i));
						list.check_play_scanner= true;
						lt.check_delete_play[i]= false;
						break;
					}
					if(lt.check_play_scanner)
						break;
				}
				if (!lt.check_play_scanner)
				{
					lt.check_delete_play[i] = true;
					lt.check_delete_num ++;
					if(D) Log.i(TAG,"count : "+i + " delect Song : "+lt.path_list_play.get(i));
				}
			}
			// With zero songs in the opened playlist the empty message for playlist songs becomes
			// visible.
			Empty_Message_Visibility(lt.song_list_play.size());
			if(D) Log.i(TAG,"play title name = "+lt.category_list_play.get(position));
			title_name.setText(lt.category_list_play.get(position));
			setListAdapter(ADT_song_play);
			lt.category_position=position;
			break;
		case 3:	
			break;
		case 5:
			// position_buf[1] keeps the picked row, and the whole playlist is copied into the save
			// lists the same way as for artist songs.
			position_buf[1]=position;
			list.Type_save_song=5;
			lt.currentPosition = position;
			list.song_list_save.clear();
			list.path_list_save.clear();
			list.song_list_save.addAll(lt.song_list_play);
			list.path_list_save.addAll(lt.path_list_play);
			// Here the returned path is read through list.path_list_play at the tapped position.
			intent.putExtra(RE_OK, list.path_list_play.get(position));
			setResult(RESULT_OK, intent);
			list.play=4;
			finish();
			break;
		case 6:
			// Same steps as for an artist, matching the tapped name against
			// category_list_all_album and counting copies in album2total.
			for(int i=0;i<lt.album2total;i++)
				lt.song_list_album.remove(0);
			lt.album2total=0;
			lt.path_list_album.clear();
			lt.song_list_album.clear();

			for (int i=0;i<lt.count;i++)
			{
				if((lt.category_list_album.get(position)).equals(lt.category_list_all_album.get(i)))
				{
					lt.path_list_album.add(lt.path_list_total.get(i));
					lt.song_list_album.add(lt.song_list_total.get(i));
					lt.album2total++;
				}
			}
			if(D) Log.i(TAG,"album title name = "+lt.category_list_album.get(position));
			title_name.setText(lt.category_list_album.get(position));
			setListAdapter(ADT_song_album);
			lt.ListType=7;
			lt.category_position=position;
			break;
		case 7:
			list.Type_save_song=7;

			lt.currentPosition = position;

			list.song_list_save.clear();
			list.path_list_save.clear();		
			list.song_list_save.addAll(lt.song_list_album);
			list.path_list_save.addAll(lt.path_list_album);
			intent.putExtra(RE_OK, lt.path_list_album.get(lt.currentPosition));
			setResult(RESULT_OK, intent);
			list.play=2;
			finish();
			break;
		}
		// Runs for every state, including after finish has been called for a song pick.
		Vibration();
	}

	/**
	 * Back walks up the list hierarchy instead of leaving: song lists return to their category
	 * list, category lists return to all songs, and only at all songs or state 3 does the key
	 * reach super and close the activity. The handled branches return false without calling super,
	 * which keeps the activity open.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean bRet = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// An open custom menu takes the back press for itself and is only hidden.
			if (mMenu.isShowing()) {
				mMenu.hide();
				return bRet;
			}
			// The empty message is hidden before any list switch made by the back key.
			Empty_Message_Visibility(1);
			switch(lt.ListType)
			{
			case 0:
				if(D) Log.i(TAG,"백키시 리스트 : "+list.song_list_play.toString());
				break;
			// Category lists 1, 4 and 6 go back to all songs and move the tab highlight to the
			// songs tab.
			case 1: case 4: case 6:
				lt.ListType=0;
				Button_setting(0);
				title_name.setText(DIALOG_TITLE_SONGS[(int)TEMP_VALUE[1]]);
				setListAdapter(ADT_song_total);
				return bRet;
			// Song lists 2, 5 and 7 return to their category list; the tab highlight was set when
			// the category was entered and stays on the same tab.
			case 2:
				lt.ListType=1;
				title_name.setText(DIALOG_TITLE_ARTIST[(int)TEMP_VALUE[1]]);
				setListAdapter(ADT_category_artist);
				return bRet;
			case 5:
				lt.ListType=4;
				title_name.setText(DIALOG_TITLE_PLAY_LISTS[(int)TEMP_VALUE[1]]);
				setListAdapter(ADT_category_play);
				return bRet;
			case 7:
				lt.ListType=6;
				title_name.setText(DIALOG_TITLE_ALBUMS[(int)TEMP_VALUE[1]]);
				setListAdapter(ADT_category_album);
				return bRet;
			}
		}
		// Menu toggles the custom menu; every other key goes to the default handling.
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			doMenu();
		} else {
			bRet = super.onKeyDown(keyCode, event);
		}
		return bRet;
	}

	/**
	 * Tab buttons switch the main list to a top-level view: all songs (0), artist names (1), album
	 * names (6) or playlist names (4). Only the playlist tab can leave the empty message visible,
	 * when there are no playlists.
	 */
	public void onClick(View view) {
		switch(view.getId())
		{
		case R.id.total:
			Button_setting(0);
			title_name.setText(DIALOG_TITLE_SONGS[(int)TEMP_VALUE[1]]);
			if(D) Log.i(TAG,""+title_name.getText());
			lt.ListType=0;
			Empty_Message_Visibility(1);
			setListAdapter(ADT_song_total);
			break;
		case R.id.artist:
			Button_setting(1);
			title_name.setText(DIALOG_TITLE_ARTIST[(int)TEMP_VALUE[1]]);
		
			lt.ListType=1;
			Empty_Message_Visibility(1);
			setListAdapter(ADT_category_artist);
			break;
		case R.id.album:
			Button_setting(2);
			title_name.setText(DIALOG_TITLE_ALBUMS[(int)TEMP_VALUE[1]]);
			lt.ListType=6;
			Empty_Message_Visibility(1);
			setListAdapter(ADT_category_album);
			break;
		case R.id.play_list:
			Button_setting(3);
			title_name.setText(DIALOG_TITLE_PLAY_LISTS[(int)TEMP_VALUE[1]]);
			lt.ListType=4;
			Empty_Message_Visibility(lt.category_list_play.size());
			setListAdapter(ADT_category_play);
			break;
		}
		Vibration();
	}
	
	/**
	 * Shows the empty-list message when number is 0 and hides it otherwise; callers pass a list
	 * size, or 1 to hide it outright. Text is set only for the playlist list (4), as three lines
	 * separated by blank lines, and for a playlist's songs (5); in other states the view keeps
	 * whatever text it had. Size, font and centred position are reapplied on every call.
	 */
	private void Empty_Message_Visibility(int number)
	{
		TextView empty=(TextView)findViewById(R.id.empty);
		empty.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (27*TEMP_VALUE[0]));
		empty.setTypeface(Default_font);
		RelativeLayout.LayoutParams empty_params=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
	    empty_params.setMargins((int)(10*TEMP_VALUE[0]), 0,(int)(10*TEMP_VALUE[0]), 0);
	    empty_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
	    empty_params.addRule(RelativeLayout.CENTER_VERTICAL);
	    empty.setLayoutParams(empty_params);

		if (number==0)
		{
			switch(lt.ListType)
			{
			case 0: case 1: case 6:
				break;
			case 4:
				empty.setText(DIALOG_BODY_PLAYLIST_EMPTY_TEXT1[(int)TEMP_VALUE[1]]+"\n\n"+
	        			DIALOG_BODY_PLAYLIST_EMPTY_TEXT2[(int)TEMP_VALUE[1]]+"\n\n"+
	        			DIALOG_BODY_PLAYLIST_EMPTY_TEXT3[(int)TEMP_VALUE[1]]);
				break;
			case 5:
				empty.setText(DIALOG_BODY_PLAYSONG_EMPTY_TEXT[(int)TEMP_VALUE[1]]);
				break;
			case 7:
				break;
			}
			 // The same 7 design px upward shift used for the titles is applied before the message
			 // becomes visible.
			 empty.setPadding(0, (int) (-7*TEMP_VALUE[0]), 0, 0);
			 empty.setVisibility(View.VISIBLE);
		}
		else
		{
			empty.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Opens the name-entry dialog for a new playlist, pushes DIALOG_ID_NEW_PLAYLIST_DIALOG and
	 * keeps the soft keyboard shown. The keyboard's done action and the OK button run the same
	 * steps: validate the name, create a table through Dbcon, store the name in the next order
	 * slot, reload the names and close.
	 */
	private void New_Playlist_Dialog() {

 		new_playlist_dialog= new New_playlist_dialog(ListControll.this);
        new_playlist_dialog.show();
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE makes the keyboard appear as soon as the dialog window
        // takes focus.
        new_playlist_dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        Showing_Dialog_Index ++;
        Showing_Dialog_ID[Showing_Dialog_Index] = DIALOG_ID_NEW_PLAYLIST_DIALOG;
        
	    LinearLayout background= (LinearLayout) new_playlist_dialog.findViewById(R.id.new_playlist_dialog);
		LinearLayout title_area=(LinearLayout)new_playlist_dialog.findViewById(R.id.title_area);
		ImageView title_icon=(ImageView)new_playlist_dialog.findViewById(R.id.dialog_icon);
		TextView title_name=(TextView)new_playlist_dialog.findViewById(R.id.title);
		title_name.setText(DIALOG_TITLE_NEW_PLAYLIST[(int)TEMP_VALUE[1]]);
		title_name.setTypeface(Default_font);
	    LinearLayout title_line=(LinearLayout)new_playlist_dialog.findViewById(R.id.title_line);
	    LinearLayout top_area=(LinearLayout)new_playlist_dialog.findViewById(R.id.top_area);
	    EditText editText=(EditText)new_playlist_dialog.findViewById(R.id.editText1); 
	    editText.setTypeface(Default_font);  
	    editText.setOnEditorActionListener(new OnEditorActionListener() {
	      		  	public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
	                {
	                    // 6 is EditorInfo.IME_ACTION_DONE; any other editor action skips the block
	                    // and still returns true, so it is consumed with no effect.
	                    if(actionId == 6)
	                    {
	                    	Vibration();
	                    	
	          			  	EditText name= (EditText) new_playlist_dialog.findViewById(R.id.editText1);
	        						String buf = name.getText().toString();
	        				 		// bufcount counts spaces; a name made only of spaces has
	        				 		// bufcount equal to its length and is refused like an empty
	        				 		// one. Two spaces give 2 == 2 and are refused, while "a b"
	        				 		// gives 1 != 3 and is accepted. bufcount is a field and is
	        				 		// reset to 0 after each attempt.
	        				 		for(int i=0;i<buf.length();i++)
	        							if(buf.charAt(i)==' ')
	        								bufcount ++;
	        
	        				  		if (name.getText().length() > 0 
	        				  				&& bufcount != name.getText().length())
	        				  		{
	        					  		// Names are compared exactly with equals, so names
	        					  		// differing only in letter case both pass; null entries
	        					  		// are skipped.
	        					  		for(int i=0;i< lt.category_list_play.size();i++)
	        					  			if (lt.category_list_play.get(i)!=null && 
	        					  					lt.category_list_play.get(i).equals(buf))
	        					  			{
	        					  				table_duplication = true;
	        					  				break;
	        					  			}
	        					  		if ( table_duplication != true)
	        					  		{
	        								// The table is created and the connection closed
	        								// before the new name is given an order slot.
	        								dbcon.openWritable();
	        								dbcon.CreateTable(name.getText()+"");
	        								lt.playcount ++;
	        								dbcon.close();
	        								// index is the current number of names, so the new
	        								// name goes into the first free slot: with three
	        								// playlists it is stored as "procedure3".
	        								int index = lt.category_list_play.size();
	        								// While a manual order is in force, the name is also
	        								// appended to tempPlaylist_move, which
	        								// playalbum_search then uses as the order.
	        								if (lt.move_list_lock)
	        									lt.tempPlaylist_move.add(name.getText()+"");
	        								fileinout_move.putSharedPreference(ListControll.this, 
	        										"procedure"+index,
	        										name.getText()+"");
	        								ADT_category_play.notifyDataSetChanged();
	        					  		}
	        					  		else
	        					  		{
	        					  			// Shown when the typed name equals an existing
	        					  			// playlist name; nothing is created.
	        					  			Toast.makeText(getApplicationContext(), 
	        					  					"중복된 이름이 있습니다.",Toast.LENGTH_LONG).show();
	        					  		}
	        				  		}
	        				  		else
	        				  		{
	        				  			Toast.makeText(getApplicationContext(), 
	        				  					"이름을 입력해 주세요",Toast.LENGTH_LONG).show();
	        				  		}
	        					  	// These steps run for every outcome: the duplicate flag and
	        					  	// bufcount are reset, the names are reloaded from the database
	        					  	// and the empty message is hidden.
	        					  	table_duplication = false;
	        					  	playalbum_search();
	        					  	bufcount=0;
	        					  	Empty_Message_Visibility(1);

									InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
									imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
									// When this dialog was opened over an empty playlist picker,
									// the new playlist is the only row, so the checked songs are
									// saved straight into it at index 0 and the picker is closed.
									if(ADT_category_play.getCount() == 1 && name.getText().length() != 0)
									{
										if(select_playlist_dialog != null && select_playlist_dialog.isShowing())
										{
											Playlist_Save_Routine(0);	
											select_playlist_dialog.dismiss();
										}
									}
									new_playlist_dialog.dismiss();
	                    }
	                    // Returning true tells the editor the action was handled, so no default
	                    // action follows.
	                    return true;
	                }
	      	  		});
	    // Same validation and creation steps as the keyboard's done action.
	    Button newplaylist_ok=(Button)new_playlist_dialog.findViewById(R.id.newplaylist_ok);
	    newplaylist_ok.setOnClickListener(new View.OnClickListener() {
	      	        public void onClick(View v) {
	                    	Vibration();
	                    	
	                    	EditText name= (EditText) new_playlist_dialog.findViewById( R.id.editText1);
    						String buf = name.getText().toString();
    				 		for(int i=0;i<buf.length();i++)
    							if(buf.charAt(i)==' ')
    								bufcount ++;
    
    				  		if (name.getText().length() > 0 
    				  				&& bufcount != name.getText().length())
    				  		{
    					  		for(int i=0;i< lt.category_list_play.size();i++)
    					  			if (lt.category_list_play.get(i)!=null && 
    					  					lt.category_list_play.get(i).equals(buf))
    					  			{
    					  				table_duplication = true;
    					  				break;
    					  			}
    					  		if ( table_duplication != true)
    					  		{
    								dbcon.openWritable();
    								dbcon.CreateTable(name.getText()+"");
    								lt.playcount ++;
    								dbcon.close();
    								int index = lt.category_list_play.size();
    								if (lt.move_list_lock)
    									lt.tempPlaylist_move.add(name.getText()+"");
    								fileinout_move.putSharedPreference(ListControll.this, "procedure"+index,name.getText()+"");
    								ADT_category_play.notifyDataSetChanged();
    					  		}
    					  		else
    					  		{
    					  			Toast.makeText(getApplicationContext(), "중복된 이름이 있습니다.",Toast.LENGTH_LONG).show();
    					  		}
    				  		}
    				  		else
    				  		{
    				  			Toast.makeText(getApplicationContext(), "이름을 입력해 주세요",Toast.LENGTH_LONG).show();
    				  		}
    					  	table_duplication = false;
    					  	playalbum_search();
    					  	bufcount=0;
    					  	Empty_Message_Visibility(1);

							InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
							// Playlist_Save_Routine itself dismisses the picker when it is
							// showing, so no separate dismiss is needed in this branch.
							if(ADT_category_play.getCount() == 1 && name.getText().length() != 0)
							{
								if(select_playlist_dialog != null && select_playlist_dialog.isShowing())
									Playlist_Save_Routine(0);
								
							}
								new_playlist_dialog.dismiss();
	      	        }
	          	});
	    
		// Closing the dialog by any route pops its stack entry.
		new_playlist_dialog.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface arg0) {
				Dismiss_Dialog();
			} 
		});
	    
	    // Portrait uses a 341 by 60 design px text field with 20 px side padding beside an 80 by
	    // 60 OK button; landscape widens the field to 674 by 72 with 23 px padding.
	    if(screen_orientation == Configuration.ORIENTATION_PORTRAIT)
	    {
			background.setLayoutParams(new FrameLayout.LayoutParams((int) (480*TEMP_VALUE[0]),(int)(762*TEMP_VALUE[0])));
			background.setBackgroundResource(R.drawable.popup_list_bg_02);
			
		    title_area.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int)(78*TEMP_VALUE[0])));

		    LinearLayout.LayoutParams title_icon_params=new LinearLayout.LayoutParams((int)(45*TEMP_VALUE[0]),(int)(45*TEMP_VALUE[0]));
		    title_icon_params.setMargins((int)(30*TEMP_VALUE[0]), (int)(20*TEMP_VALUE[0]), 0, 0);
		    title_icon.setLayoutParams(title_icon_params);		             
			LinearLayout.LayoutParams title_name_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		    title_name_params.setMargins((int)(10*TEMP_VALUE[0]), (int)(28*TEMP_VALUE[0]), 0, 0);	    
		    title_name.setLayoutParams(title_name_params);
		    title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(33*TEMP_VALUE[0]));
		    title_name.setPadding(0, (int)(-7*TEMP_VALUE[0]), 0, 0);
		    LinearLayout.LayoutParams title_line_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
		    title_line_params.setMargins((int)(10*TEMP_VALUE[0]), 0,(int)(10*TEMP_VALUE[0]), 0);
		    title_line.setLayoutParams(title_line_params);
		           
		    LinearLayout.LayoutParams top_param=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		    top_param.topMargin = (int)(20*TEMP_VALUE[0]);
		    top_area.setLayoutParams(top_param);
		            
		    LinearLayout.LayoutParams body_param=new LinearLayout.LayoutParams((int)(341*TEMP_VALUE[0]), (int)(60*TEMP_VALUE[0]));
		    body_param.leftMargin = (int)(23*TEMP_VALUE[0]);
		    body_param.gravity = Gravity.CENTER;
		    editText.setPadding((int) (20*TEMP_VALUE[0]), 0, (int)(20*TEMP_VALUE[0]), 0);
		    editText.setLayoutParams(body_param);
		    editText.setBackgroundResource(R.drawable.popup_bg_05);
		    
		    LinearLayout.LayoutParams newplaylist_ok_param=new LinearLayout.LayoutParams((int)(80*TEMP_VALUE[0]), (int)(60*TEMP_VALUE[0]));
		    newplaylist_ok_param.leftMargin=(int)(13*TEMP_VALUE[0]);
		    newplaylist_ok.setLayoutParams(newplaylist_ok_param);
	    }
	    else
	    {
			background.setLayoutParams(new FrameLayout.LayoutParams((int) (800*TEMP_VALUE[0]),(int)(442*TEMP_VALUE[0])));
			background.setBackgroundResource(R.drawable.popup_list_bg_02_ls);
			
		    title_area.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int)(78*TEMP_VALUE[0])));

		    LinearLayout.LayoutParams title_icon_params=new LinearLayout.LayoutParams((int)(45*TEMP_VALUE[0]),(int)(45*TEMP_VALUE[0]));
		    title_icon_params.setMargins((int)(30*TEMP_VALUE[0]), (int)(20*TEMP_VALUE[0]), 0, 0);
		    title_icon.setLayoutParams(title_icon_params);		             
			LinearLayout.LayoutParams title_name_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		    title_name_params.setMargins((int)(10*TEMP_VALUE[0]), (int)(28*TEMP_VALUE[0]), 0, 0);	    
		    title_name.setLayoutParams(title_name_params);
		    title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(33*TEMP_VALUE[0]));
		    title_name.setPadding(0, (int)(-7*TEMP_VALUE[0]), 0, 0);
		    LinearLayout.LayoutParams title_line_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
		    title_line_params.setMargins((int)(10*TEMP_VALUE[0]), 0,(int)(10*TEMP_VALUE[0]), 0);
		    title_line.setLayoutParams(title_line_params);
		           
		    LinearLayout.LayoutParams top_param=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		    top_param.topMargin = (int)(20*TEMP_VALUE[0]);
		    top_area.setLayoutParams(top_param);
		            
		    LinearLayout.LayoutParams body_param=new LinearLayout.LayoutParams((int)(674*TEMP_VALUE[0]), (int)(72*TEMP_VALUE[0]));
		    body_param.leftMargin = (int)(17*TEMP_VALUE[0]);
		    body_param.gravity = Gravity.CENTER;
		    editText.setPadding((int) (23*TEMP_VALUE[0]), 0, (int)(23*TEMP_VALUE[0]), 0);
		    editText.setLayoutParams(body_param);
		    editText.setBackgroundResource(R.drawable.popup_bg_05_ls);
		    
		    LinearLayout.LayoutParams newplaylist_ok_param=new LinearLayout.LayoutParams((int)(80*TEMP_VALUE[0]), (int)(60*TEMP_VALUE[0]));
		    newplaylist_ok_param.setMargins((int)(13*TEMP_VALUE[0]), (int)(6*TEMP_VALUE[0]), 0, 0);
		    newplaylist_ok.setLayoutParams(newplaylist_ok_param);
	    }
	}

	/**
	 * Prepares Select_Dialog for deletion: type 0 lists the playlist names, type 1 lists the open
	 * playlist's songs and does nothing when it has none. The list is passed by reference, so
	 * "Select All" is inserted into lt's own list, which is why the OK handlers for states 4 and 5
	 * start at row 1.
	 */
	private void Delete_Dialog(int type) {

		if(D) Log.i(TAG,"Delete_Dialog()");

		switch(type)
		{
		case 0:
			Select_Dialog_list = lt.category_list_play;
			Select_Dialog();
			break;
		case 1:
			if(lt.song_list_play.size() > 0)
			{
				Select_Dialog_list = lt.song_list_play;
				Select_Dialog();
			}
			break;
		}
	}

	/**
	 * Lets the user reorder playlist names with per-row up and down arrows. Edits go to
	 * lt.templist, a working copy of the names, and reach category_list_play and the order slots
	 * only when OK is pressed; Cancel leaves the stored order untouched.
	 */
	private void Move_Dialog()
	{
		if(D) Log.i(TAG,"Move_Dialog()");

		move_dialog= new AlertDialog.Builder(ListControll.this).create();
		move_dialog.show();
		move_dialog.setContentView(R.layout.select_dialog);
        Showing_Dialog_Index ++;
        Showing_Dialog_ID[Showing_Dialog_Index] = DIALOG_ID_MOVE_DIALOG;
        
        LinearLayout background= (LinearLayout) move_dialog.findViewById(R.id.select_dialog);
		LinearLayout title_area=(LinearLayout)move_dialog.findViewById(R.id.title_area);
		ImageView title_icon=(ImageView)move_dialog.findViewById(R.id.dialog_icon);
		TextView title_name=(TextView)move_dialog.findViewById(R.id.title);
		title_name.setText(DIALOG_TITLE_MOVE[(int)TEMP_VALUE[1]]);
		title_name.setTypeface(Default_font);
	    LinearLayout title_line=(LinearLayout)move_dialog.findViewById(R.id.title_line);
	    ListView play_list=(ListView)move_dialog.findViewById(R.id.select_list);
	    // On a fresh open the working copy is refilled from the current names; after a rotation
	    // rebuild it keeps the pending order and the flag is reset for the next open.
	    if(Dialog_Data_init)
	    {
			lt.templist.clear();
			for (i=0;i<lt.category_list_play.size();i++)
				lt.templist.add(lt.category_list_play.get(i));
	    }
	    else
	    	Dialog_Data_init = true;
	    
		list_adapter=new Move_List_Adapter(this,R.layout.move_item,lt.templist);
		play_list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		play_list.setAdapter(list_adapter);
		
		// The touch listener runs before the click and only records which arrow the finger is
		// over. It finds button_area and the arrows by id in the list's view hierarchy, where the
		// first match is used, and compares the touch x against the arrows' left and right edges
		// offset by the area's left; it returns false so the list still delivers the item click.
		play_list.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View view , MotionEvent event) {

				LinearLayout area = (LinearLayout) view.findViewById(R.id.button_area);
				Button up_button = (Button) view.findViewById(R.id.bt_up);
				Button down_button = (Button)view.findViewById(R.id.bt_down);

				if(area.getLeft()+up_button.getLeft() < event.getX() && 
						area.getLeft()+up_button.getRight() > event.getX())
				{
					touch_up = true;
					Vibration();
				}

				if(area.getLeft()+down_button.getLeft() < event.getX() && 
						area.getLeft()+down_button.getRight() > event.getX())
				{
					touch_down = true;
					Vibration();
				}
				return false;
			}
		});
		
		// Moves the tapped row one place in the recorded direction. With [A, B, C], an up tap on
		// row 2 gives [A, C, B] and a down tap on row 0 gives [B, A, C]; up on the first row, down
		// on the last and taps outside both arrows change nothing. Both flags are cleared after
		// every click.
		play_list.setOnItemClickListener(new OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent , View view ,int position ,long arg3) {
				
				String temp;
				if(touch_up && position > 0)
				{
					temp = lt.templist.get(position);
					lt.templist.remove(position);
					lt.templist.add(position-1,temp);
				}
				
				if(touch_down && position < lt.templist.size() -1)
				{
					temp = lt.templist.get(position);
					lt.templist.remove(position);
					lt.templist.add(position+1,temp);
				}
				touch_up = false;
				touch_down = false;
				list_adapter.notifyDataSetChanged();
			}
		});    
	    
	    RelativeLayout bottom_area=(RelativeLayout)move_dialog.findViewById(R.id.bottom_area);
		TextView ok_text=(TextView)move_dialog.findViewById(R.id.text_ok);
		ok_text.setText(DIALOG_BUTTON_OK[(int)TEMP_VALUE[1]]);
		ok_text.setTypeface(Default_font);
		TextView cancel_text=(TextView)move_dialog.findViewById(R.id.text_cancel);
		cancel_text.setText(DIALOG_BUTTON_CANCEL[(int)TEMP_VALUE[1]]);
		cancel_text.setTypeface(Default_font);
		Button ok_button=(Button)move_dialog.findViewById(R.id.bt_ok);
		ok_button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Vibration();

				// OK replaces the names and tempPlaylist_move with the working order and writes
				// each name to slot "procedure"+i, so list position i and slot i agree.
				lt.category_list_play.clear();
				lt.tempPlaylist_move.clear();

				for(i=0;i<lt.templist.size();i++)
				{
					lt.category_list_play.add(lt.templist.get(i));
					lt.tempPlaylist_move.add(lt.templist.get(i));
					fileinout_move.putSharedPreference(ListControll.this, 
							"procedure"+i, lt.category_list_play.get(i));
					if(D)
					Log.i(TAG,"move 입력 : "+fileinout_move.getSharedPreference(
							ListControll.this, "procedure"+i));
				}

				// move_list_lock makes playalbum_search rebuild the order from tempPlaylist_move,
				// and makes New_Playlist_Dialog append new names to it.
				lt.move_list_lock = true;
				ADT_category_play.notifyDataSetChanged();
				move_dialog.dismiss();
			}
		});
		Button cancel_button=(Button)move_dialog.findViewById(R.id.bt_cancel);
		cancel_button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Vibration();
				move_dialog.dismiss();
			}
		});
		// Both OK and Cancel end in dismiss, and this listener pops the stack entry in either
		// case.
		move_dialog.setOnDismissListener(new OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				Dismiss_Dialog();
			} 
		});
	    
	    // Portrait gives the list 582 design px of height with two 226 by 59 buttons; landscape
	    // uses 296 px and 191 by 49 buttons, the first pushed in by 205 px.
	    if(screen_orientation == Configuration.ORIENTATION_PORTRAIT)
	    {
			background.setLayoutParams(new FrameLayout.LayoutParams((int) (480*TEMP_VALUE[0]),(int)(762*TEMP_VALUE[0])));
			background.setBackgroundResource(R.drawable.popup_list_bg_02);
		    
			title_area.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int)(78*TEMP_VALUE[0])));

		    LinearLayout.LayoutParams title_icon_params=new LinearLayout.LayoutParams((int)(45*TEMP_VALUE[0]),(int)(45*TEMP_VALUE[0]));
		    title_icon_params.setMargins((int)(30*TEMP_VALUE[0]), (int)(20*TEMP_VALUE[0]), 0, 0);
		    title_icon.setLayoutParams(title_icon_params);		             
			LinearLayout.LayoutParams title_name_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		    title_name_params.setMargins((int)(10*TEMP_VALUE[0]), (int)(28*TEMP_VALUE[0]), 0, 0);	    
		    title_name.setLayoutParams(title_name_params);
		    title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*TEMP_VALUE[0]));
		    title_name.setPadding(0, (int)(-7*TEMP_VALUE[0]), 0, 0);
		    LinearLayout.LayoutParams title_line_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
		    title_line_params.setMargins((int)(10*TEMP_VALUE[0]), 0,(int)(10*TEMP_VALUE[0]), 0);
		    title_line.setLayoutParams(title_line_params);	           
		    
		    LinearLayout.LayoutParams list_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)(582*TEMP_VALUE[0]));
		    list_params.setMargins((int)(30*TEMP_VALUE[0]), 0,(int)(30*TEMP_VALUE[0]), 0);
		    play_list.setLayoutParams(list_params);
		    
		    LinearLayout.LayoutParams bottom_area_param=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		    bottom_area_param.setMargins((int)(10*TEMP_VALUE[0]), (int)(20*TEMP_VALUE[0]), (int)(10*TEMP_VALUE[0]), 0);
		    bottom_area.setLayoutParams(bottom_area_param);
		    
		    ok_text.setLayoutParams(new LinearLayout.LayoutParams((int)(226*TEMP_VALUE[0]), (int)(59*TEMP_VALUE[0])));
		    ok_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*TEMP_VALUE[0]));
		    
		    LinearLayout.LayoutParams cancel_text_param=new LinearLayout.LayoutParams((int)(226*TEMP_VALUE[0]), (int)(59*TEMP_VALUE[0]));
		    cancel_text_param.leftMargin=(int)(8*TEMP_VALUE[0]);
		    cancel_text.setLayoutParams(cancel_text_param);
		    cancel_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*TEMP_VALUE[0]));
		    
		    ok_button.setLayoutParams(new LinearLayout.LayoutParams((int)(226*TEMP_VALUE[0]), (int)(59*TEMP_VALUE[0])));
		    ok_button.setBackgroundResource(R.drawable.dialog_list_button2);
		    
		    LinearLayout.LayoutParams bt_cancel_param=new LinearLayout.LayoutParams((int)(226*TEMP_VALUE[0]), (int)(59*TEMP_VALUE[0]));
		    bt_cancel_param.leftMargin=(int)(8*TEMP_VALUE[0]);
		    cancel_button.setLayoutParams(bt_cancel_param);
		    cancel_button.setBackgroundResource(R.drawable.dialog_list_button2);
	    
	    }
	    else
	    {
			background.setLayoutParams(new FrameLayout.LayoutParams((int) (800*TEMP_VALUE[0]),(int)(442*TEMP_VALUE[0])));
			background.setBackgroundResource(R.drawable.popup_list_bg_02_ls);
		    
			title_area.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int)(78*TEMP_VALUE[0])));

		    LinearLayout.LayoutParams title_icon_params=new LinearLayout.LayoutParams((int)(45*TEMP_VALUE[0]),(int)(45*TEMP_VALUE[0]));
		    title_icon_params.setMargins((int)(30*TEMP_VALUE[0]), (int)(20*TEMP_VALUE[0]), 0, 0);
		    title_icon.setLayoutParams(title_icon_params);		             
			LinearLayout.LayoutParams title_name_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		    title_name_params.setMargins((int)(10*TEMP_VALUE[0]), (int)(28*TEMP_VALUE[0]), 0, 0);	    
		    title_name.setLayoutParams(title_name_params);
		    title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*TEMP_VALUE[0]));
		    title_name.setPadding(0, (int)(-7*TEMP_VALUE[0]), 0, 0);
		    LinearLayout.LayoutParams title_line_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
		    title_line_params.setMargins((int)(10*TEMP_VALUE[0]), 0,(int)(10*TEMP_VALUE[0]), 0);
		    title_line.setLayoutParams(title_line_params);	           
		    
		    LinearLayout.LayoutParams list_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)(296*TEMP_VALUE[0]));
		    list_params.setMargins((int)(30*TEMP_VALUE[0]), 0,(int)(30*TEMP_VALUE[0]), 0);
		    play_list.setLayoutParams(list_params);
		    
		    LinearLayout.LayoutParams bottom_area_param=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		    bottom_area_param.setMargins(0, (int)(8*TEMP_VALUE[0]), 0, 0);
		    bottom_area.setLayoutParams(bottom_area_param);
		    
		    LinearLayout.LayoutParams ok_text_param=new LinearLayout.LayoutParams((int)(191*TEMP_VALUE[0]), (int)(49*TEMP_VALUE[0]));
		    ok_text_param.leftMargin=(int)(205*TEMP_VALUE[0]);
		    ok_text.setLayoutParams(ok_text_param);
		    ok_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*TEMP_VALUE[0]));
		    
		    LinearLayout.LayoutParams cancel_text_param=new LinearLayout.LayoutParams((int)(191*TEMP_VALUE[0]), (int)(49*TEMP_VALUE[0]));
		    cancel_text_param.leftMargin=(int)(8*TEMP_VALUE[0]);
		    cancel_text.setLayoutParams(cancel_text_param);
		    cancel_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*TEMP_VALUE[0]));
		    
		    LinearLayout.LayoutParams bt_ok_param=new LinearLayout.LayoutParams((int)(191*TEMP_VALUE[0]), (int)(49*TEMP_VALUE[0]));
		    bt_ok_param.leftMargin=(int)(205*TEMP_VALUE[0]);
		    ok_button.setLayoutParams(bt_ok_param);		    
		    ok_button.setBackgroundResource(R.drawable.dialog_list_button2_ls);
		    
		    LinearLayout.LayoutParams bt_cancel_param=new LinearLayout.LayoutParams((int)(191*TEMP_VALUE[0]), (int)(49*TEMP_VALUE[0]));
		    bt_cancel_param.leftMargin=(int)(8*TEMP_VALUE[0]);
		    cancel_button.setLayoutParams(bt_cancel_param);
		    cancel_button.setBackgroundResource(R.drawable.dialog_list_button2_ls);
	    }
	}
	
	/**
	 * Shows the playlist names for choosing where checked songs go; tapping one saves them through
	 * Playlist_Save_Routine, which also closes this dialog and the select dialog beneath it. The
	 * list shares ADT_category_play with the main view.
	 */
	private void Select_Playlist_Dialog()
	{
		if(D) Log.i(TAG,"Select_Playlist_Dialog()");

		AlertDialog.Builder select_playlist_builder;
		select_playlist_builder= new AlertDialog.Builder(ListControll.this);
		select_playlist_dialog = select_playlist_builder.create();
		select_playlist_dialog.show();
		select_playlist_dialog.setContentView(R.layout.select_playlist);
        Showing_Dialog_Index ++;
        Showing_Dialog_ID[Showing_Dialog_Index] = DIALOG_ID_SELECT_PLAYLIST_DIALOG;
        
        LinearLayout background= (LinearLayout) select_playlist_dialog.findViewById(R.id.select_playlist_dialog);
		LinearLayout title_area=(LinearLayout)select_playlist_dialog.findViewById(R.id.title_area);
		ImageView title_icon=(ImageView)select_playlist_dialog.findViewById(R.id.dialog_icon);
		TextView title_name=(TextView)select_playlist_dialog.findViewById(R.id.title);
		title_name.setText(DIALOG_TITLE_SELECT_PLAYLIST[(int)TEMP_VALUE[1]]);
		title_name.setTypeface(Default_font);
	    LinearLayout title_line=(LinearLayout)select_playlist_dialog.findViewById(R.id.title_line);
	    select_playlist=(ListView)select_playlist_dialog.findViewById(R.id.select_playlist);
	    // The multiple choice mode does not collect a selection here; each tap saves into the
	    // tapped playlist at once.
	    select_playlist.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
	    select_playlist.setAdapter(ADT_category_play);
		select_playlist.setOnItemClickListener(new OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent , View view ,int position ,long arg3) {
				Playlist_Save_Routine(position);
				ADT_category_play.notifyDataSetChanged();
			}
			
		});
	    
	    RelativeLayout bottom_area=(RelativeLayout)select_playlist_dialog.findViewById(R.id.bottom_area);
		TextView cancel_text=(TextView)select_playlist_dialog.findViewById(R.id.text_cancel);
		cancel_text.setText(DIALOG_BUTTON_CANCEL[(int)TEMP_VALUE[1]]);
		cancel_text.setTypeface(Default_font);
		Button cancel_button=(Button)select_playlist_dialog.findViewById(R.id.bt_cancel);
		cancel_button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Vibration();
				select_playlist_dialog.dismiss();
			}
		});
		select_playlist_dialog.setOnDismissListener(new OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				Dismiss_Dialog();
			} 
		});
	    
	    if(screen_orientation == Configuration.ORIENTATION_PORTRAIT)
	    {
			background.setLayoutParams(new FrameLayout.LayoutParams((int) (480*TEMP_VALUE[0]),(int)(762*TEMP_VALUE[0])));
			background.setBackgroundResource(R.drawable.popup_list_bg_02);
		    
			title_area.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int)(78*TEMP_VALUE[0])));

		    LinearLayout.LayoutParams title_icon_params=new LinearLayout.LayoutParams((int)(45*TEMP_VALUE[0]),(int)(45*TEMP_VALUE[0]));
		    title_icon_params.setMargins((int)(30*TEMP_VALUE[0]), (int)(20*TEMP_VALUE[0]), 0, 0);
		    title_icon.setLayoutParams(title_icon_params);		             
			LinearLayout.LayoutParams title_name_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		    title_name_params.setMargins((int)(10*TEMP_VALUE[0]), (int)(28*TEMP_VALUE[0]), 0, 0);	    
		    title_name.setLayoutParams(title_name_params);
		    title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*TEMP_VALUE[0]));
		    title_name.setPadding(0, (int)(-7*TEMP_VALUE[0]), 0, 0);
		    LinearLayout.LayoutParams title_line_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
		    title_line_params.setMargins((int)(10*TEMP_VALUE[0]), 0,(int)(10*TEMP_VALUE[0]), 0);
		    title_line.setLayoutParams(title_line_params);	           
		    
		    LinearLayout.LayoutParams list_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)(582*TEMP_VALUE[0]));
		    list_params.setMargins((int)(30*TEMP_VALUE[0]), 0,(int)(30*TEMP_VALUE[0]), 0);
		    select_playlist.setLayoutParams(list_params);
		    
		    LinearLayout.LayoutParams bottom_area_param=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		    bottom_area_param.setMargins((int)(10*TEMP_VALUE[0]), (int)(20*TEMP_VALUE[0]), (int)(10*TEMP_VALUE[0]), 0);
		    bottom_area.setLayoutParams(bottom_area_param);

		    cancel_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*TEMP_VALUE[0]));
		    
		    RelativeLayout.LayoutParams bt_cancel_param=new RelativeLayout.LayoutParams((int)(226*TEMP_VALUE[0]), (int)(59*TEMP_VALUE[0]));
		    bt_cancel_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
		    bt_cancel_param.addRule(RelativeLayout.CENTER_VERTICAL);
		    cancel_button.setLayoutParams(bt_cancel_param);
		    cancel_button.setBackgroundResource(R.drawable.dialog_list_button2);
	    
	    }
	    else
	    {
			background.setLayoutParams(new FrameLayout.LayoutParams((int) (800*TEMP_VALUE[0]),(int)(442*TEMP_VALUE[0])));
			background.setBackgroundResource(R.drawable.popup_list_bg_02_ls);
		    
			title_area.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int)(78*TEMP_VALUE[0])));

		    LinearLayout.LayoutParams title_icon_params=new LinearLayout.LayoutParams((int)(45*TEMP_VALUE[0]),(int)(45*TEMP_VALUE[0]));
		    title_icon_params.setMargins((int)(30*TEMP_VALUE[0]), (int)(20*TEMP_VALUE[0]), 0, 0);
		    title_icon.setLayoutParams(title_icon_params);		             
			LinearLayout.LayoutParams title_name_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		    title_name_params.setMargins((int)(10*TEMP_VALUE[0]), (int)(28*TEMP_VALUE[0]), 0, 0);	    
		    title_name.setLayoutParams(title_name_params);
		    title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*TEMP_VALUE[0]));
		    title_name.setPadding(0, (int)(-7*TEMP_VALUE[0]), 0, 0);
		    LinearLayout.LayoutParams title_line_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
		    title_line_params.setMargins((int)(10*TEMP_VALUE[0]), 0,(int)(10*TEMP_VALUE[0]), 0);
		    title_line.setLayoutParams(title_line_params);	           
		    
		    LinearLayout.LayoutParams list_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)(296*TEMP_VALUE[0]));
		    list_params.setMargins((int)(30*TEMP_VALUE[0]), 0,(int)(30*TEMP_VALUE[0]), 0);
		    select_playlist.setLayoutParams(list_params);
		    
		    LinearLayout.LayoutParams bottom_area_param=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		    bottom_area_param.setMargins((int)(10*TEMP_VALUE[0]), (int)(8*TEMP_VALUE[0]), (int)(10*TEMP_VALUE[0]), 0);
		    bottom_area.setLayoutParams(bottom_area_param);
		    
		    cancel_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*TEMP_VALUE[0]));
		    
		    RelativeLayout.LayoutParams bt_cancel_param=new RelativeLayout.LayoutParams((int)(191*TEMP_VALUE[0]), (int)(49*TEMP_VALUE[0]));
		    bt_cancel_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
		    bt_cancel_param.addRule(RelativeLayout.CENTER_VERTICAL);
		    cancel_button.setLayoutParams(bt_cancel_param);
		    cancel_button.setBackgroundResource(R.drawable.dialog_list_button2_ls);
	    }
		// With no playlists at all, the name dialog opens on top after 50 ms, and creating a
		// playlist there saves the songs into it directly.
		if(ADT_category_play.getCount() == 0)
		{
	        new CountDownTimer(50,50)
	        {
	            @Override
	            public void onTick(long millisUntilFinished){}
	            @Override
	            public void onFinish(){
	            	New_Playlist_Dialog();
	            }
	        }.start();
		}		
	}
	
	/**
	 * Adds every checked song to the playlist at position in one database transaction, skipping
	 * paths already present. Row 0 of check_state is "Select All", so checked row i pairs with the
	 * song title at index i, since the song list also holds "Select All" at 0, and with the path
	 * at index i - 1, since the path lists have no such row.
	 */
	private void Playlist_Save_Routine(int position)
	{
		Vibration();

		dbcon.openWritable();
		// Opening the transaction before any insert lets all inserts be committed together below.
		dbcon.mDb.beginTransaction();
		// The playlist's current rows (column 0 title, column 1 path) are loaded first so
		// duplicates can be detected by path.
		cursor = dbcon.fetchData(lt.category_list_play.get(position));
		ADT_song_play.clear();
		lt.song_list_play.clear();
		lt.path_list_play.clear();
		// When the saved queue came from a playlist (Type_save_song 5) it is cleared here;
		// playlist_search refills it at the end.
		if(list.Type_save_song==5)
		{
			list.song_list_save.clear();
			list.path_list_save.clear();
		}
		list.playcount2 = 0;
		if (cursor.moveToFirst()) {
			do {
				lt.song_list_play.add(cursor.getString(0));
				lt.path_list_play.add(cursor.getString(1));
				list.playcount2 ++;
			} while (cursor.moveToNext());
		}
		
		switch(lt.ListType)
		{
		case 0:
			// Worked example for an empty target: check_state [T, T, F, T] with paths [p0, p1,
			// p2]. Row 0 is skipped by the loop start. Row 1 finds no duplicate, the playlist is
			// still empty, so the size<=0 branch inserts p0. Row 3 finds p2 not among [p0] and the
			// size>0 branch inserts it. Both branches never fire for the same row, since the
			// second one runs only while nothing has been inserted.
			for(i=1;i<check_state.length;i++)
			{
				if(check_state[i])
				{
					list.Duplication_check_play = false;
					for(int j=0;j<lt.path_list_play.size();j++)
					{
						if(lt.path_list_total.get(i-1).equals(lt.path_list_play.get(j)))
						{
							list.Duplication_check_play = true;
							break;
						}
					}
					if(!list.Duplication_check_play)
					{
						if(lt.path_list_play.size() > 0)
						{
							dbcon.insertTitle(lt.category_list_play.get(position), 
									lt.song_list_total.get(i),lt.path_list_total.get(i-1));
							lt.song_list_play.add(lt.song_list_total.get(i));
							lt.path_list_play.add(lt.path_list_total.get(i-1));
						}
					}
					if(lt.path_list_play.size() <= 0)
					{
						dbcon.insertTitle(lt.category_list_play.get(position), 
								lt.song_list_total.get(i),lt.path_list_total.get(i-1));
						lt.song_list_play.add(lt.song_list_total.get(i));
						lt.path_list_play.add(lt.path_list_total.get(i-1));
					}
				}
			}
			break;
		case 1:
		case 2:
			// Same steps for artist songs; the database row takes its title and path from the
			// artist lists.
			for(i=1;i<check_state.length;i++)
			{
				if(check_state[i])
				{
					list.Duplication_check_play = false;
					for(int j=0;j<lt.path_list_play.size();j++)
					{
						if(lt.path_list_artist.get(i-1).equals(lt.path_list_play.get(j)))
						{
							list.Duplication_check_play = true;
							break;
						}
					}
					if(!list.Duplication_check_play)
					{
						if(lt.path_list_play.size() > 0)
						{
							dbcon.insertTitle(lt.category_list_play.get(position), 
									lt.song_list_artist.get(i),lt.path_list_artist.get(i-1));
							lt.song_list_play.add(lt.song_list_total.get(i));
							lt.path_list_play.add(lt.path_list_total.get(i-1));
						}
					}
					if(lt.path_list_play.size() <= 0)
					{
						dbcon.insertTitle(lt.category_list_play.get(position), 
								lt.song_list_artist.get(i),lt.path_list_artist.get(i-1));
						lt.song_list_play.add(lt.song_list_total.get(i));
						lt.path_list_play.add(lt.path_list_total.get(i-1));
					}
				}
			}
			break;
		case 6:
		case 7:
			// Same steps for album songs; the database row takes its title and path from the album
			// lists.
			for(i=1;i<check_state.length;i++)
			{
				if(check_state[i])
				{
					list.Duplication_check_play = false;
					for(int j=0;j<lt.path_list_play.size();j++)
					{
						if(lt.path_list_album.get(i-1).equals(lt.path_list_play.get(j)))
						{
							list.Duplication_check_play = true;
							break;
						}
					}
					if(!list.Duplication_check_play)
					{
						if(lt.path_list_play.size() > 0)
						{
							dbcon.insertTitle(lt.category_list_play.get(position), 
									lt.song_list_album.get(i),lt.path_list_album.get(i-1));
							lt.song_list_play.add(lt.song_list_total.get(i));
							lt.path_list_play.add(lt.path_list_total.get(i-1));
						}
					}
					if(lt.path_list_play.size() <= 0)
					{
						dbcon.insertTitle(lt.category_list_play.get(position), 
								lt.song_list_album.get(i),lt.path_list_album.get(i-1));
						lt.song_list_play.add(lt.song_list_total.get(i));
						lt.path_list_play.add(lt.path_list_total.get(i-1));
					}
				}
			}
			break;
		}
		// The transaction is committed and the cursor and connection closed; playlist_search then
		// reloads the playlist at position_buf[0], which need not be the one just written.
		dbcon.mDb.setTransactionSuccessful();
		dbcon.mDb.endTransaction();
		cursor.close();
		dbcon.close();
		playlist_search();

		// Both dialogs close once the save is done, each dismissal popping its own stack entry.
		if(select_playlist_dialog != null)
		{
			if(select_playlist_dialog.isShowing())
				select_playlist_dialog.dismiss();
		}
		if(select_dialog != null)
		{
			if(select_dialog.isShowing())
				select_dialog.dismiss();
		}
	}

	/**
	 * Builds the multi-select dialog over Select_Dialog_list, used both to pick songs for a
	 * playlist and to pick playlists or playlist songs to delete; the title follows lt.ListType. A
	 * "Select All" row goes at index 0, check_state holds one flag per row, and OK stays disabled
	 * until song_check_count is above 0.
	 */
	private void Select_Dialog() {
		if(D) Log.i(TAG,"Select_Dialog()");
		select_dialog= new AlertDialog.Builder(ListControll.this).create();
		select_dialog.show();
		select_dialog.setContentView(R.layout.select_dialog);
        Showing_Dialog_Index ++;
        Showing_Dialog_ID[Showing_Dialog_Index] = DIALOG_ID_SELECT_DIALOG;
        
        LinearLayout background= (LinearLayout) select_dialog.findViewById(R.id.select_dialog);
		LinearLayout title_area=(LinearLayout)select_dialog.findViewById(R.id.title_area);
		ImageView title_icon=(ImageView)select_dialog.findViewById(R.id.dialog_icon);
		TextView title_name=(TextView)select_dialog.findViewById(R.id.title);
		if(lt.ListType == 4 || lt.ListType == 5)
			title_name.setText(DIALOG_TITLE_DELETE_PLAYLIST[(int)TEMP_VALUE[1]]);
		else
			title_name.setText(DIALOG_TITLE_ADD_TO_PLAYLIST[(int)TEMP_VALUE[1]]);
		title_name.setTypeface(Default_font);
	    LinearLayout title_line=(LinearLayout)select_dialog.findViewById(R.id.title_line);
	    ListView select_list=(ListView)select_dialog.findViewById(R.id.select_list);

	    if(Dialog_Data_init)
	    {
			// Inserted only once: a list already starting with "Select All" is left as is, and an
			// empty list gets no row and a zero-length check_state.
			if(Select_Dialog_list.size() > 0)
				if(!Select_Dialog_list.get(0).equals("Select All"))
					Select_Dialog_list.add(0, "Select All");
	    	check_state=new boolean[Select_Dialog_list.size()];
			for(i=0;i<check_state.length;i++)
				check_state[i]=false;
			song_check_count = 0;
	    }
	    else
	    	Dialog_Data_init = true;
		
		ls=new CheckList_Adapter(this,R.layout.select_item,Select_Dialog_list);
		select_list.setAdapter(ls);
		select_list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		select_list.setOnItemClickListener(new OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent , View view ,int position ,long arg3) {
				Vibration();
				Button ok_button = (Button)select_dialog.findViewById(R.id.bt_ok);
				CheckBox check = (CheckBox)view.findViewById(R.id.checkList);
				// check shows the row's state before this tap, because the adapter draws it from
				// check_state; the new state is its negation.
				if(position == 0)
				{
					for(i=0;i<check_state.length;i++)
						check_state[i] = !check.isChecked();
					// song_check_count counts checked item rows, leaving out row 0. Selecting all
					// on a five-row list (four items) sets it to 4, and unchecking one item then
					// gives 3. OK stays enabled only while the count is above 0.
					if(check.isChecked())
						song_check_count = 0;
					else
						song_check_count = check_state.length - 1;
				}
				else
				{
					check_state[position] = !check.isChecked();
					if(check.isChecked())
						song_check_count --;
					else
						song_check_count ++;
				}

				// OK is made unclickable with grey text when nothing is checked and clickable with
				// black text otherwise.
				if(song_check_count == 0)
				{
					ok_button.setClickable(false);
					select_dialog_ok_text.setTextColor(Color.rgb(177, 177, 177));
				}
				else
				{
					ok_button.setClickable(true);
					select_dialog_ok_text.setTextColor(Color.BLACK);
				}
				ls.notifyDataSetChanged();
			}
			
		});
	    
	    RelativeLayout bottom_area=(RelativeLayout)select_dialog.findViewById(R.id.bottom_area);
	    select_dialog_ok_text=(TextView)select_dialog.findViewById(R.id.text_ok);
	    select_dialog_ok_text.setTextColor(Color.rgb(177, 177, 177));
		select_dialog_ok_text.setText(DIALOG_BUTTON_OK[(int)TEMP_VALUE[1]]);
		select_dialog_ok_text.setTypeface(Default_font);
		TextView cancel_text=(TextView)select_dialog.findViewById(R.id.text_cancel);
		cancel_text.setText(DIALOG_BUTTON_CANCEL[(int)TEMP_VALUE[1]]);
		cancel_text.setTypeface(Default_font);
		Button ok_button=(Button)select_dialog.findViewById(R.id.bt_ok);
		ok_button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// The count is checked again here, so OK does nothing while no row is checked.
				if(song_check_count > 0)
				{
					Vibration();
					switch(lt.ListType)
					{
					// Song lists (0, 2, 7) copy the text of every checked row into song_list_play
					// and open the playlist picker on top; the actual insert reads check_state in
					// Playlist_Save_Routine.
					case 0:
						lt.song_list_play.clear();
						for(i=0;i<check_state.length;i++)
							if(check_state[i])
								lt.song_list_play.add(lt.song_list_total.get(i));
						Select_Playlist_Dialog();
						break;
					case 1: case 6:
					default:
						break;
					case 2:
						lt.song_list_play.clear();
						for(i=0;i<check_state.length;i++)
							if(check_state[i])
								lt.song_list_play.add(lt.song_list_artist.get(i));
						Select_Playlist_Dialog();
						break;
					case 3: 
						break;
					case 4:
						dbcon.openWritable();
						int temp_count = 0;
						// temp_list is sized by the number of tables found by the last
						// playalbum_search.
						String temp_list[] = new String[lt.tempPlaylist.size()];
						for(i=1;i<check_state.length;i++)
							if(check_state[i])
							{
								// Row i of the dialog is name i of category_list_play, because
								// "Select All" sits at index 0 of that same list.
								dbcon.dropTable(lt.category_list_play.get(i));
								if(list.move_list_lock)
									lt.tempPlaylist_move.remove(lt.category_list_play.get(i));
								else
									temp_list[temp_count++] = lt.category_list_play.get(i);
							}
						dbcon.close();
						
						// Without a manual order, the removed names are taken out and the
						// remaining ones rewritten to slots starting at 0, skipping the "Select
						// All" row. For ["Select All", A, B, C] with B deleted, the list becomes
						// ["Select All", A, C] and the slots become procedure0 = A, procedure1 =
						// C; higher slots are left, and playalbum_search reads only as many slots
						// as there are tables.
						if(!list.move_list_lock)
						{
							for(int i=0;i<temp_count;i++)
								lt.category_list_play.remove(temp_list[i]);
							for(int i=1;lt.category_list_play.size()> i;i++)
								fileinout_move.putSharedPreference(
										ListControll.this,
										"procedure"+(i-1),
										lt.category_list_play.get(i).toString());
						}

						playalbum_search();
						// If the playlist last opened is now past the end, position_buf[0] falls
						// back to 0 so later playlist_search calls stay within the list.
						if(position_buf[0] >= lt.category_list_play.size())
							position_buf[0] = 0;
						ADT_category_play.notifyDataSetChanged();
						Empty_Message_Visibility(lt.category_list_play.size());
						select_dialog.dismiss();
						break;
					case 5:
						dbcon.openWritable();
						// All song deletions for the open playlist, position_buf[0], are done in
						// one transaction.
						dbcon.mDb.beginTransaction();
						for(i=1;i<check_state.length;i++)
							if(check_state[i])
							{
								if(D)
								Log.i("path","delect path : "+list.path_list_now_play);
								// The song whose path equals list.path_list_now_play is not
								// deleted; a toast is shown for it instead.
								if(list.path_list_now_play != null 
										&& (list.path_list_now_play.equals
												(lt.path_list_play.get(i-1))))
								{
									Toast t = Toast.makeText(getApplicationContext(), 
											STRING_PLAYING_SONGS[(int)TEMP_VALUE[1]], Toast.LENGTH_LONG);
									t.show();
								}
								else if(lt.path_list_play.get(i-1).contains("'"))
								{
									String temp = lt.path_list_play.get(i-1).replace("'","''");
									if(D) Log.i(TAG,"song : "+lt.path_list_play.get(i-1));
									dbcon.song_delete(lt.category_list_play.get(position_buf[0]),temp);
								}
								else
									dbcon.song_delete(lt.category_list_play.get(position_buf[0]),lt.path_list_play.get(i-1));
							}
						dbcon.mDb.setTransactionSuccessful();
						dbcon.mDb.endTransaction();
						dbcon.close();
						playlist_search();
						Empty_Message_Visibility(lt.song_list_play.size());
						select_dialog.dismiss();
						break;
					case 7:
						lt.song_list_play.clear();
						for(i=0;i<check_state.length;i++)
							if(check_state[i])
								lt.song_list_play.add(lt.song_list_album.get(i));
						Select_Playlist_Dialog();
						break;
					}
				}
			}
		});
		// Sets the initial OK state: disabled for a fresh dialog, and whatever the kept count says
		// after a rotation rebuild.
		if(song_check_count == 0)
		{
			ok_button.setClickable(false);
			select_dialog_ok_text.setTextColor(Color.rgb(177, 177, 177));
		}
		else
		{
			ok_button.setClickable(true);
			select_dialog_ok_text.setTextColor(Color.BLACK);
		}

		Button cancel_button=(Button)select_dialog.findViewById(R.id.bt_cancel);
		cancel_button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// Cancel in the delete dialogs removes the "Select All" row itself; the dismiss
				// listener then finds a real name or song at index 0 and leaves it.
				switch(lt.ListType)
				{
				case 0:
					break;
				case 1: case 6:
					break;
				case 2:
					break;
				case 3: 
					break;
				case 4:
					lt.category_list_play.remove(0);
					break;
				case 5:
					lt.song_list_play.remove(0);
					break;
				case 7:
					break;
				}
				
				Vibration();
				select_dialog.dismiss();
			}
		});
		// Strips the "Select All" row from the list it was inserted into, except while the dialog
		// is being rebuilt after rotation with Dialog_Data_init false, and then pops the dialog
		// stack.
		select_dialog.setOnDismissListener(new OnDismissListener() {
			public void onDismiss(DialogInterface arg0) {
				if(Dialog_Data_init)
				{
					switch(lt.ListType)
					{
					case 0:
						if(lt.song_list_total.size() > 0)
							if(lt.song_list_total.get(0).equals("Select All"))
								lt.song_list_total.remove(0);
						ADT_song_total.notifyDataSetChanged();
						break;
					case 1: case 6:
						break;
					case 2:
						if(lt.song_list_artist.size() > 0)
							if(lt.song_list_artist.get(0).equals("Select All"))
								lt.song_list_artist.remove(0);
						ADT_song_artist.notifyDataSetChanged();
						break;
					case 3: 
						break;
					case 4:
						// For playlists the guard is the table count or the song count rather than
						// the list size.
						if(lt.playcount != 0 && 
								lt.category_list_play.get(0).toString().equals("Select All"))
							lt.category_list_play.remove(0);
						break;
					case 5:
						if(lt.playcount2 != 0 && 
								lt.song_list_play.get(0).toString().equals("Select All"))
							lt.song_list_play.remove(0);
						break;
					case 7:
						if(lt.song_list_album.size() > 0)
							if(lt.song_list_album.get(0).equals("Select All"))
								lt.song_list_album.remove(0);
						ADT_song_album.notifyDataSetChanged();
						break;
					}
				}
				Dismiss_Dialog();
			} 
		});

		// Layout matches the move dialog: 582 design px of list height and 226 by 59 buttons in
		// portrait, 296 px and 191 by 49 buttons in landscape.
		if(screen_orientation == Configuration.ORIENTATION_PORTRAIT)
	    {
			background.setLayoutParams(new FrameLayout.LayoutParams((int) (480*TEMP_VALUE[0]),(int)(762*TEMP_VALUE[0])));
			background.setBackgroundResource(R.drawable.popup_list_bg_02);
		    
			title_area.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int)(78*TEMP_VALUE[0])));

		    LinearLayout.LayoutParams title_icon_params=new LinearLayout.LayoutParams((int)(45*TEMP_VALUE[0]),(int)(45*TEMP_VALUE[0]));
		    title_icon_params.setMargins((int)(30*TEMP_VALUE[0]), (int)(20*TEMP_VALUE[0]), 0, 0);
		    title_icon.setLayoutParams(title_icon_params);		             
			LinearLayout.LayoutParams title_name_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		    title_name_params.setMargins((int)(10*TEMP_VALUE[0]), (int)(28*TEMP_VALUE[0]), 0, 0);	    
		    title_name.setLayoutParams(title_name_params);
		    title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*TEMP_VALUE[0]));
		    title_name.setPadding(0, (int)(-7*TEMP_VALUE[0]), 0, 0);
		    LinearLayout.LayoutParams title_line_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
		    title_line_params.setMargins((int)(10*TEMP_VALUE[0]), 0,(int)(10*TEMP_VALUE[0]), 0);
		    title_line.setLayoutParams(title_line_params);	           
		    
		    LinearLayout.LayoutParams list_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)(582*TEMP_VALUE[0]));
		    list_params.setMargins((int)(30*TEMP_VALUE[0]), 0,(int)(30*TEMP_VALUE[0]), 0);
		    select_list.setLayoutParams(list_params);
		    
		    LinearLayout.LayoutParams bottom_area_param=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		    bottom_area_param.setMargins((int)(10*TEMP_VALUE[0]), (int)(20*TEMP_VALUE[0]), (int)(10*TEMP_VALUE[0]), 0);
		    bottom_area.setLayoutParams(bottom_area_param);
		    
		    select_dialog_ok_text.setLayoutParams(new LinearLayout.LayoutParams((int)(226*TEMP_VALUE[0]), (int)(59*TEMP_VALUE[0])));
		    select_dialog_ok_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*TEMP_VALUE[0]));
		    
		    LinearLayout.LayoutParams cancel_text_param=new LinearLayout.LayoutParams((int)(226*TEMP_VALUE[0]), (int)(59*TEMP_VALUE[0]));
		    cancel_text_param.leftMargin=(int)(8*TEMP_VALUE[0]);
		    cancel_text.setLayoutParams(cancel_text_param);
		    cancel_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*TEMP_VALUE[0]));
		    
		    ok_button.setLayoutParams(new LinearLayout.LayoutParams((int)(226*TEMP_VALUE[0]), (int)(59*TEMP_VALUE[0])));
		    ok_button.setBackgroundResource(R.drawable.dialog_list_button2);
		    
		    LinearLayout.LayoutParams bt_cancel_param=new LinearLayout.LayoutParams((int)(226*TEMP_VALUE[0]), (int)(59*TEMP_VALUE[0]));
		    bt_cancel_param.leftMargin=(int)(8*TEMP_VALUE[0]);
		    cancel_button.setLayoutParams(bt_cancel_param);
		    cancel_button.setBackgroundResource(R.drawable.dialog_list_button2);
	    
	    }
	    else
	    {
			background.setLayoutParams(new FrameLayout.LayoutParams((int) (800*TEMP_VALUE[0]),(int)(442*TEMP_VALUE[0])));
			background.setBackgroundResource(R.drawable.popup_list_bg_02_ls);
		    
			title_area.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int)(78*TEMP_VALUE[0])));

		    LinearLayout.LayoutParams title_icon_params=new LinearLayout.LayoutParams((int)(45*TEMP_VALUE[0]),(int)(45*TEMP_VALUE[0]));
		    title_icon_params.setMargins((int)(30*TEMP_VALUE[0]), (int)(20*TEMP_VALUE[0]), 0, 0);
		    title_icon.setLayoutParams(title_icon_params);		             
			LinearLayout.LayoutParams title_name_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		    title_name_params.setMargins((int)(10*TEMP_VALUE[0]), (int)(28*TEMP_VALUE[0]), 0, 0);	    
		    title_name.setLayoutParams(title_name_params);
		    title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*TEMP_VALUE[0]));
		    title_name.setPadding(0, (int)(-7*TEMP_VALUE[0]), 0, 0);
		    LinearLayout.LayoutParams title_line_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
		    title_line_params.setMargins((int)(10*TEMP_VALUE[0]), 0,(int)(10*TEMP_VALUE[0]), 0);
		    title_line.setLayoutParams(title_line_params);	           
		    
		    LinearLayout.LayoutParams list_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)(296*TEMP_VALUE[0]));
		    list_params.setMargins((int)(30*TEMP_VALUE[0]), 0,(int)(30*TEMP_VALUE[0]), 0);
		    select_list.setLayoutParams(list_params);
		    
		    LinearLayout.LayoutParams bottom_area_param=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		    bottom_area_param.setMargins(0, (int)(8*TEMP_VALUE[0]), 0, 0);
		    bottom_area.setLayoutParams(bottom_area_param);
		    
		    LinearLayout.LayoutParams ok_text_param=new LinearLayout.LayoutParams((int)(191*TEMP_VALUE[0]), (int)(49*TEMP_VALUE[0]));
		    ok_text_param.leftMargin=(int)(205*TEMP_VALUE[0]);
		    select_dialog_ok_text.setLayoutParams(ok_text_param);
		    select_dialog_ok_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*TEMP_VALUE[0]));
		    
		    LinearLayout.LayoutParams cancel_text_param=new LinearLayout.LayoutParams((int)(191*TEMP_VALUE[0]), (int)(49*TEMP_VALUE[0]));
		    cancel_text_param.leftMargin=(int)(8*TEMP_VALUE[0]);
		    cancel_text.setLayoutParams(cancel_text_param);
		    cancel_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26*TEMP_VALUE[0]));
		    
		    LinearLayout.LayoutParams bt_ok_param=new LinearLayout.LayoutParams((int)(191*TEMP_VALUE[0]), (int)(49*TEMP_VALUE[0]));
		    bt_ok_param.leftMargin=(int)(205*TEMP_VALUE[0]);
		    ok_button.setLayoutParams(bt_ok_param);		    
		    ok_button.setBackgroundResource(R.drawable.dialog_list_button2_ls);
		    
		    LinearLayout.LayoutParams bt_cancel_param=new LinearLayout.LayoutParams((int)(191*TEMP_VALUE[0]), (int)(49*TEMP_VALUE[0]));
		    bt_cancel_param.leftMargin=(int)(8*TEMP_VALUE[0]);
		    cancel_button.setLayoutParams(bt_cancel_param);
		    cancel_button.setBackgroundResource(R.drawable.dialog_list_button2_ls);
	    }
	}
	
	//----------------- 메인 메뉴버튼에 대한 부분 하단 -----------------//
	private void loadMenuItems() {
		// Builds the option items for the current state: add-to-playlist (id 1) on song lists 0, 2
		// and 7; delete (2) and move (3) on the playlist list when it has entries, plus new
		// playlist (4) always; delete (5) inside a playlist. Category lists 1, 3 and 6 get no
		// items. Items are replaced only while the menu is hidden, and a failure from setMenuItems
		// is shown in an alert with its message.
		ArrayList<CustomMenuItem> menuItems = new ArrayList<CustomMenuItem>();
		CustomMenuItem cmi;

		switch (lt.ListType) {
		case 0:
		case 2:
		case 7:
			cmi = new CustomMenuItem();
			cmi.setCaption(DIALOG_TITLE_ADD_TO_PLAYLIST[(int)TEMP_VALUE[1]]);
			cmi.setImageResourceId(R.drawable.list_optionmenu_icon_add);
			cmi.setId(1);
			menuItems.add(cmi);
			break;
		case 1:
		case 6:
		case 3:
			break;
		case 4:
			if (lt.category_list_play.size() > 0) {
				cmi = new CustomMenuItem();
				cmi.setCaption(PLAY_LIST_OPTION_DELETE[(int)TEMP_VALUE[1]]);
				cmi.setImageResourceId(R.drawable.list_optionmenu_delete);
				cmi.setId(2);
				menuItems.add(cmi);

				cmi = new CustomMenuItem();
				cmi.setCaption(PLAY_LIST_OPTION_MOVE[(int)TEMP_VALUE[1]]);
				cmi.setImageResourceId(R.drawable.list_optionmenu_icon_move);
				cmi.setId(3);
				menuItems.add(cmi);

			}
			cmi = new CustomMenuItem();
			cmi.setCaption(DIALOG_TITLE_NEW_PLAYLIST[(int)TEMP_VALUE[1]]);
			cmi.setImageResourceId(R.drawable.list_optionmenu_icon_new);
			cmi.setId(4);
			menuItems.add(cmi);
			break;

		case 5:
			cmi = new CustomMenuItem();
			cmi.setCaption(PLAY_LIST_OPTION_DELETE[(int)TEMP_VALUE[1]]);
			cmi.setImageResourceId(R.drawable.list_optionmenu_delete);
			cmi.setId(5);
			menuItems.add(cmi);
			break;
		default:
			break;
		}

		if (!mMenu.isShowing()) {
			try {
				mMenu.setMenuItems(menuItems);
			} catch (Exception e) {
				AlertDialog.Builder alert = new AlertDialog.Builder(this);
				alert.setTitle("Egads!");
				alert.setMessage(e.getMessage());
				alert.show();
			}
		}
	}

	private void doMenu() {
		// Toggles the menu; items are reloaded just before showing so they match the current
		// lt.ListType.
		if (mMenu.isShowing()) {
			mMenu.hide();
		} else {
			loadMenuItems();
			mMenu.show(findViewById(R.id.playlist_back));
		}
	}

	public void MenuItemSelectedEvent(CustomMenuItem selection) {

		// Dispatches the ids set in loadMenuItems. Id 1 points Select_Dialog_list at the current
		// song list and returns right after one vibration; ids 2 to 5 open the delete, move or
		// new-playlist dialogs and vibrate once at the end.
		switch (selection.getId()) {
		case 1:
			
			switch (lt.ListType) {
			case 0:
				Select_Dialog_list = lt.song_list_total;
				Select_Dialog();
				Vibration();
				return;

			case 1:
			case 6:
				break;
			case 2:
				Select_Dialog_list = lt.song_list_artist;
				Select_Dialog();
				Vibration();
				return;
				
			case 3:

				break;
			case 4:
				break;
			case 5:
				break;
			case 7:
				Select_Dialog_list = lt.song_list_album;
				Select_Dialog();
				Vibration();
				return;
			}
			break;
		case 2:
			Delete_Dialog(0);
			break;
		case 3:
			Move_Dialog();
			break;
		case 4:
			New_Playlist_Dialog();
			break;
		case 5:
			Delete_Dialog(1);
			break;
		default:
			break;
		}
		Vibration();
	}

    //--------------------- Vibration 관련 -----------------------//
	private void Vibration(){
		// Vibrates for 50 ms only when TEMP_VALUE[2] equals 1; the tap handlers call it for
		// feedback.
		if(TEMP_VALUE[2] ==1)
		{
			vib.vibrate(50);
		}
	}

	/**
	 * Row builder for name lists (artists, albums, playlists): each row is a fresh inflation of
	 * resId with the name, a right-aligned arrow and sizes scaled by TEMP_VALUE[0]. convertView is
	 * not reused, and layout, itemName and button hold only the last row built.
	 */
	public class Category_ListAdapter extends ArrayAdapter {
		private Context m_Context = null;
		private List<String> m_item_list = null;

		RelativeLayout layout;
		TextView itemName;
		Button button;

		private final int resId;

		public Category_ListAdapter(Context context, 
				int textViewResourceId, List<String> objects) {
			super(context, textViewResourceId, objects);
			m_Context = context;
			m_item_list = objects;
			resId = textViewResourceId;
		}

		@Override
		public View getView(int position,
				View convertView, ViewGroup parent) {
			LayoutInflater inflator = (LayoutInflater) m_Context.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			View view = inflator.inflate(resId, null);

			layout = (RelativeLayout)view.findViewById(R.id.category_layout);
			itemName = (TextView)view.findViewById(R.id.item_name);
			itemName.setText(m_item_list.get(position));
			itemName.setTypeface(Default_font);
			button = (Button)view.findViewById(R.id.bt_arrow);

			// Every row is 67 design px high, and the name keeps a 55 px right margin so it stops
			// short of the arrow.
			layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 
					(int)(67*TEMP_VALUE[0])));

			RelativeLayout.LayoutParams item_name_params=new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			item_name_params.setMargins((int)(8*TEMP_VALUE[0]), 0, (int)(55*TEMP_VALUE[0]), 0);
			item_name_params.addRule(RelativeLayout.CENTER_VERTICAL);
			itemName.setLayoutParams(item_name_params);
			itemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(28 * TEMP_VALUE[0]));

			RelativeLayout.LayoutParams arrow_params=new RelativeLayout.LayoutParams((int)(23*TEMP_VALUE[0]), (int)(22*TEMP_VALUE[0]));
			arrow_params.rightMargin=(int)(32*TEMP_VALUE[0]);
			arrow_params.addRule(RelativeLayout.CENTER_VERTICAL);
			arrow_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			button.setLayoutParams(arrow_params);

			// A name equal to PLAYING_SONG_INFO[0] is drawn in the highlight colour, but only
			// while lt.ListType is 0.
			if(m_item_list.get(position).equals(PLAYING_SONG_INFO[0]) 
					&& lt.ListType==0)
				itemName.setTextColor(Color.rgb(207, 64, 115));
			return view;
		}
	}
	
	/**
	 * Row builder for song lists: after setting the title it highlights the row whose path, taken
	 * at the same position from the path list matching lt.ListType, equals PLAYING_SONG_INFO[1].
	 */
	public class SubItem_ListAdapter extends ArrayAdapter {
		private Context m_Context = null;
		private List<String> m_item_list = null;

		TextView itemName;
		private final int resId;
		private List<String> temp_path;

		public SubItem_ListAdapter(Context context, 
				int textViewResourceId, List<String> objects) {
			super(context, textViewResourceId, objects);
			m_Context = context;
			m_item_list = objects;
			resId = textViewResourceId;
		}
		
		@Override
		public View getView(int position,
				View convertView, ViewGroup parent) {

			LayoutInflater inflator = (LayoutInflater) m_Context.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			View view = inflator.inflate(resId, null);

			itemName = (TextView)view.findViewById(R.id.song_item_layout);
			itemName.setText(m_item_list.get(position));
			itemName.setTypeface(Default_font);
			LinearLayout.LayoutParams item_name_params=new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,(int)(67*TEMP_VALUE[0]));
			item_name_params.gravity=Gravity.CENTER_VERTICAL;
			itemName.setLayoutParams(item_name_params);
			itemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(28 * TEMP_VALUE[0]));
			
			 // For states 1, 3, 4 and 6 no path list is chosen, and temp_path keeps the list from
			 // the previous call.
			 switch(lt.ListType)
			 {
				case 0: temp_path = lt.path_list_total; break;
				case 1: 
				case 6: break;
				case 2: temp_path = lt.path_list_artist; break;
				case 3: break;
				case 4: break;
				case 5: temp_path = lt.path_list_play; break;
				case 7: temp_path = lt.path_list_album; break;
			 }
			 
			 // The size check skips rows that have no path at that index.
			 if(temp_path.size() > position)
				 if(temp_path.get(position).equals(PLAYING_SONG_INFO[1]))
					 itemName.setTextColor(Color.rgb(207, 64, 115));
			return view;
		}
	}

	/**
	 * Row builder for the select dialog: a checkbox and name per row, both drawn from the outer
	 * check_state at the same position, so check_state needs at least as many entries as the list.
	 * Select_Dialog sizes it after inserting "Select All", which keeps the two equal.
	 */
	public class CheckList_Adapter extends ArrayAdapter {
		private Context m_Context = null;
		private List<String> m_item_list = null;
		private boolean[] Enable = null;

		TextView itemName;
		CheckBox checkBox;
		private final int resId;
		
		public CheckList_Adapter(Context context, 
				int textViewResourceId, List<String> objects) {
			super(context, textViewResourceId, objects);
			m_Context = context;
			m_item_list = objects;
			resId = textViewResourceId;
		}

		@Override
		public View getView(int position,
				View convertView, ViewGroup parent) {

			LayoutInflater inflator = (LayoutInflater) m_Context.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			View view = inflator.inflate(resId, parent, false);

			LinearLayout layout = (LinearLayout)view.findViewById(R.id.select_item);
			itemName = (TextView)view.findViewById(R.id.song_name);
			itemName.setText(m_item_list.get(position));
			itemName.setTypeface(Default_font);
			checkBox = (CheckBox)view.findViewById(R.id.checkList);
			// Checked rows get a ticked box and the highlight colour, unchecked rows white text.
			if(check_state[position])
			{
				checkBox.setChecked(true);
				itemName.setTextColor(Color.rgb(207, 64, 115));
			}
			else
			{
				checkBox.setChecked(false);
				itemName.setTextColor(Color.WHITE);
			}

			layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 
					(int)(67*TEMP_VALUE[0])));

			LinearLayout.LayoutParams item_name_params=new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			item_name_params.leftMargin=(int)(15*TEMP_VALUE[0]);
			item_name_params.gravity=Gravity.CENTER;
			itemName.setLayoutParams(item_name_params);
			itemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(28 * TEMP_VALUE[0]));

			LinearLayout.LayoutParams check_params=new LinearLayout.LayoutParams((int)(23*TEMP_VALUE[0]), (int)(22*TEMP_VALUE[0]));
			check_params.leftMargin=(int)(15*TEMP_VALUE[0]);
			check_params.gravity=Gravity.CENTER;
			checkBox.setLayoutParams(check_params);

			return view;
		}
	}

	/**
	 * Row builder for the reorder dialog: the first row's up arrow and the last row's down arrow
	 * use dim drawables, matching the moves the click listener ignores. A single-row list shows
	 * both arrows dim.
	 */
	public class Move_List_Adapter extends ArrayAdapter {
		private Context m_Context = null;
		private List<String> m_item_list = null;

		TextView itemName;
		Button up_button, down_button;
		private final int resId;
		
		public Move_List_Adapter(Context context, 
				int textViewResourceId, List<String> objects) {
			super(context, textViewResourceId, objects);
			m_Context = context;
			m_item_list = objects;
			resId = textViewResourceId;
		}

		@Override
		public View getView(int position,
				View convertView, ViewGroup parent) {

			LayoutInflater inflator = (LayoutInflater) m_Context.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			View view = inflator.inflate(resId, parent, false);

			RelativeLayout layout = (RelativeLayout)view.findViewById(R.id.move_item);
			itemName = (TextView)view.findViewById(R.id.list);
			itemName.setText(m_item_list.get(position));
			itemName.setTypeface(Default_font);
			up_button = (Button)view.findViewById(R.id.bt_up);
			if(position == 0)
				up_button.setBackgroundResource(R.drawable.list_move_arrow_up_dim);
			else
				up_button.setBackgroundResource(R.drawable.list_move_arrow_up_nor);

			down_button = (Button)view.findViewById(R.id.bt_down);
			if(position == m_item_list.size()-1)
				down_button.setBackgroundResource(R.drawable.list_move_arrow_down_dim);
			else
				down_button.setBackgroundResource(R.drawable.list_move_arrow_down_nor);

			layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 
					(int)(67*TEMP_VALUE[0])));

			RelativeLayout.LayoutParams name_params=new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			name_params.leftMargin=(int)(15*TEMP_VALUE[0]);
			name_params.rightMargin = (int)(90*TEMP_VALUE[0]);
			name_params.addRule(RelativeLayout.CENTER_VERTICAL);
			itemName.setLayoutParams(name_params);
			itemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(28 * TEMP_VALUE[0]));

			// Both arrows are 23 by 14 design px; the up arrow keeps 30 px and the down arrow 15
			// px to its right.
			LinearLayout.LayoutParams up_params=new LinearLayout.LayoutParams((int)(23*TEMP_VALUE[0]), (int)(14*TEMP_VALUE[0]));
			up_params.rightMargin=(int)(30*TEMP_VALUE[0]);
			up_button.setLayoutParams(up_params);

			LinearLayout.LayoutParams down_params=new LinearLayout.LayoutParams((int)(23*TEMP_VALUE[0]), (int)(14*TEMP_VALUE[0]));
			down_params.rightMargin=(int)(15*TEMP_VALUE[0]);
			down_button.setLayoutParams(down_params);

			return view;
		}
	}

	/**
	 * Reloads playlist names from the database's table list into tempPlaylist and
	 * category_list_play, with playcount as their number, then reorders category_list_play by the
	 * stored slots.
	 */
	private void playalbum_search()
	{
		dbcon.openWritable();
		cursor = dbcon.tableData();
		ADT_category_play.clear();
		lt.tempPlaylist.clear();
		lt.category_list_play.clear();
		lt.playcount = 0;
		if (cursor.moveToFirst()) {
			do {
				// android_metadata is the table Android's SQLite support keeps for the locale, so
				// it is never listed as a playlist.
				if(!cursor.getString(0).equals("android_metadata")){
					
					lt.tempPlaylist.add(cursor.getString(0));
					lt.category_list_play.add(cursor.getString(0));
					lt.playcount ++;
					}
			} while (cursor.moveToNext());
		}
		cursor.close();
		dbcon.close();

		// Each name of tempPlaylist_move is looked up among the slots; the lookup loop has no
		// upper bound, so every one of the first tempPlaylist.size() names in tempPlaylist_move
		// must already be stored in some slot. The result is written back so slot i holds name i.
		if(list.move_list_lock)
		{
			String temp[] = new String[lt.tempPlaylist.size()];
			for(i=0;i<lt.tempPlaylist.size();i++)
			{
				if(D)
				Log.i(TAG,"move : "+lt.tempPlaylist_move.get(i).toString());

				// search the stored order slots until the moved playlist is found
				for(int j=0;;j++)
				{
					if(fileinout_move.getSharedPreference(ListControll.this, "procedure"+j)
							.equals(lt.tempPlaylist_move.get(i).toString()))
					{
						temp[i] = lt.tempPlaylist_move.get(i).toString();
						if(D)
						Log.i(TAG,"i : "+i+" 데이터 : "+temp[i]);
						break;
					}
				}
			}
			lt.category_list_play.clear();
			for (i=0;i<lt.tempPlaylist.size();i++)
			{
				lt.category_list_play.add(temp[i]);

				fileinout_move.putSharedPreference(ListControll.this, "procedure"+(i), temp[i]);
			}
		}
		else
		{
			// Otherwise slots 0 to n-1 give the order: tables [Rock, Jazz] with procedure0 = Jazz
			// and procedure1 = Rock yield [Jazz, Rock]. The names come from the slots rather than
			// the table list, so the slots must cover all n indices.
			if(lt.tempPlaylist.size() > 0)
			{
				lt.category_list_play.clear();
				for (i=0;i<lt.tempPlaylist.size();i++)
					lt.category_list_play.add(fileinout_move.getSharedPreference(ListControll.this, "procedure"+i));
			}
		}
	}

	/**
	 * Loads title (column 0) and path (column 1) of every row of the playlist at position_buf[0]
	 * into song_list_play and path_list_play, counting them in playcount2. position_buf[0] must be
	 * a valid index of category_list_play. When the saved queue came from a playlist
	 * (Type_save_song 5), it is rebuilt from the same rows.
	 */
	public void playlist_search()
	{
		dbcon.openWritable();
		cursor = dbcon.fetchData(lt.category_list_play.get(position_buf[0]));
		ADT_song_play.clear();
		lt.song_list_play.clear();
		lt.path_list_play.clear();
		if(list.Type_save_song==5)
		{
			list.song_list_save.clear();
			list.path_list_save.clear();
		}
		list.playcount2 = 0;
		if (cursor.moveToFirst()) {
			do {
				lt.song_list_play.add(cursor.getString(0));
				lt.path_list_play.add(cursor.getString(1));
				if(list.Type_save_song==5)
				{
					list.song_list_save.add(cursor.getString(0));
					list.path_list_save.add(cursor.getString(1));
				}
				list.playcount2 ++;
			} while (cursor.moveToNext());
		}
		cursor.close();
		dbcon.close();
	}

	/**
	 * Adds nothing to the inherited behaviour; the song-pick handlers call it right after
	 * setResult.
	 */
	@Override
	public void finish() {
		super.finish();
	}

}
