package com.lge.media.lgbluetoothremote;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MainControll extends Activity implements Define, View.OnClickListener {
	private MainView sv;

	AlertDialog file_list_dialog;
	int screen_orientation = 0;
	
	/* Stack of the dialog IDs currently shown; 7: file list */
	int[] Showing_Dialog_ID = new int[10]; 
	int Showing_Dialog_Index = 0 ,
		i;

	boolean Dialog_Data_init = true; /* Clear and re-request the file list when the dialog opens */

	int locale_index = 1;
	
	List<String> File_Item_Name = new ArrayList<String>(); /* File names shown in the list */

	File_ListAdapter file_list_adapter;
	
	String TAG = "MCS_LOGIC";
	
	/* for Debug */
	boolean D = false;
	
	private void File_List_Dialog(){
		// Returning early keeps a second call from pushing ID 7 onto the dialog stack again while
		// the list is still open.
		if(file_list_dialog != null && file_list_dialog.isShowing())
			return;

		AlertDialog.Builder file_builder = new AlertDialog.Builder(this);
		file_list_dialog = file_builder.create();
		// The dialog is shown before setContentView so that the custom layout replaces the one the
		// builder installs on show. The findViewById calls below depend on this order.
		file_list_dialog.show();
		file_list_dialog.setContentView(R.layout.file_list_dialog);

		if(sv != null) sv.filelist_dialog_isShowing = true;
		
		/* Record this dialog as the one currently shown */
		Showing_Dialog_Index ++;
		Showing_Dialog_ID[Showing_Dialog_Index] = 7;
				
		LinearLayout file_list_back_area = (LinearLayout) file_list_dialog.findViewById(R.id.file_list_dialog);
		LinearLayout title_area = (LinearLayout) file_list_dialog.findViewById(R.id.title_area);
		ImageView title_icon = (ImageView) file_list_dialog.findViewById(R.id.dialog_icon);
		TextView title_name = (TextView) file_list_dialog.findViewById(R.id.title);
		title_name.setText(DIALOG_TITLE_SONGS[locale_index]);
		title_name.setTypeface(sv.Default_font);
		LinearLayout lineLayout = (LinearLayout) file_list_dialog.findViewById(R.id.title_line);
		ListView file_list = (ListView) file_list_dialog.findViewById(R.id.file_list);

		// When true, all name and index lists are emptied and the list is requested again. When
		// false, the current contents are kept for this opening only, and the flag goes back to
		// true.
		if(Dialog_Data_init){
			MainView.File_Item_Name.clear();
			sv.File_Item_Index.clear();
			File_Item_Name.clear();
			SendMessage(sv.Get_Major_Type(), 21, 3);
			MainView.file_item_name_count = 0;
		}
		else	Dialog_Data_init = true;
		file_list_adapter = new File_ListAdapter(this, R.layout.song_item, File_Item_Name);
		file_list_adapter.notifyDataSetChanged();
		file_list.setAdapter(file_list_adapter);
			
		file_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
            public void onItemClick(AdapterView<?> arg0, View v, int position, long id) {
				byte[] buffer = new byte[2];
				if(D) Log.i(TAG, "Send Time - sv.File_Item_Index.size(): " + sv.File_Item_Index.size());
				if(sv != null && sv.ImS != null && ImgTextSet.ID3_TAG != null) ImgTextSet.ID3_TAG.text = "";
				/* Item index as two bytes, high byte first */
				buffer[0] = (byte) (Integer.parseInt(sv.File_Item_Index.get(position)) >> 8);
				buffer[1] = (byte) (Integer.parseInt(sv.File_Item_Index.get(position)) & 255);
				SendMessage(sv.Get_Major_Type(), 10, 2, buffer);

				MainView.flag_add_to_file_list = false;
				Vibration();
				// Dismissing runs the dismiss listener, so the selection message above always goes
				// out before message 21/15.
				file_list_dialog.dismiss();
				
				Message msgs = mHandler.obtainMessage(32);
				mHandler.sendMessage(msgs);
				file_list_adapter.notifyDataSetChanged();
			}
		});

		/* Dialog Dismiss Listener */
		file_list_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
		    public void onDismiss(DialogInterface dialog) {
				// This runs on every dismissal, whether after a selection or from closing the
				// dialog without one.
				SendMessage(sv.Get_Major_Type(), 21, 15);
				if(sv != null){
					sv.last_input_index = null;
					sv.Timer_Destory(7);
					sv.filelist_dialog_isShowing = false;
				}
				Dismiss_Dialog();
		    }
	    });
				
		/* orientation = 1: 480*762, otherwise: 800*442 */
		if(screen_orientation == 1){
			file_list_back_area.setLayoutParams(new FrameLayout.LayoutParams((int)(480*sv.ratio_value), (int)(762*sv.ratio_value)));
			file_list_back_area.setBackgroundResource(R.drawable.popup_list_bg_01);
			title_area.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(77*sv.ratio_value)));
			LinearLayout.LayoutParams pa = new LinearLayout.LayoutParams((int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
			pa.setMargins((int)(30*sv.ratio_value), (int)(20*sv.ratio_value), 0, 0);
			title_icon.setLayoutParams(pa);
			pa = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			pa.setMargins((int)(10*sv.ratio_value), (int)(28*sv.ratio_value), 0, 0);
			title_name.setLayoutParams(pa);
			title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*sv.ratio_value));
			// The negative top padding lifts the title text within its 77-unit title area.
			title_name.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
			pa = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 1);
			pa.setMargins((int)(10*sv.ratio_value), 0, (int)(10*sv.ratio_value), 0);
			lineLayout.setLayoutParams(pa);
			pa = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,  LinearLayout.LayoutParams.WRAP_CONTENT);
			pa.setMargins((int)(30*sv.ratio_value), 0, (int)(30*sv.ratio_value), (int)(12*sv.ratio_value));
			file_list.setLayoutParams(pa);
		}else
		{
			file_list_back_area.setLayoutParams(new FrameLayout.LayoutParams((int)(800*sv.ratio_value), (int)(442*sv.ratio_value)));
			file_list_back_area.setBackgroundResource(R.drawable.popup_list_bg_01_ls);
			title_area.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(77*sv.ratio_value)));
			LinearLayout.LayoutParams pa = new LinearLayout.LayoutParams((int)(45*sv.ratio_value), (int)(45*sv.ratio_value));
			pa.setMargins((int)(30*sv.ratio_value), (int)(20*sv.ratio_value), 0, 0);
			title_icon.setLayoutParams(pa);
			pa = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			pa.setMargins((int)(10*sv.ratio_value), (int)(28*sv.ratio_value), 0, 0);
			title_name.setLayoutParams(pa);
			title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(34*sv.ratio_value));
			title_name.setPadding(0, (int)(-7*sv.ratio_value), 0, 0);
			pa = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 1);
			pa.setMargins((int)(10*sv.ratio_value), 0, (int)(10*sv.ratio_value), 0);
			lineLayout.setLayoutParams(pa);
			pa = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,  LinearLayout.LayoutParams.WRAP_CONTENT);
			// Apart from the panel size and background, this bottom margin of 4 instead of 12 is
			// the only difference from the portrait branch.
			pa.setMargins((int)(30*sv.ratio_value), 0, (int)(30*sv.ratio_value), (int)(4*sv.ratio_value));
			file_list.setLayoutParams(pa);
		}
	}
}
