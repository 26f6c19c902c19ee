package com.lge.media.lgbluetoothremote;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity whose inner adapters build dialog and file list rows, all sized by sv.ratio_value.
 */
public class MainControll extends Activity implements Define, View.OnClickListener  {

    // Layout Views
    private MainView sv;

    // Address of the connected device
    private String mConnectedDeviceAddress = "";

    /**
     * One flag per Alert_ListAdapter row; false greys the row and blocks its click.
     */
    boolean[] Enable;

    /**
     * Static, so all instances share one address list.
     */
    static public List<String> DEVICE_ADDRESS = new ArrayList<String>();

    int i;

    /**
     * Number of leading DEVICE_ADDRESS entries that Connect_Dialog_ListAdapter scans for the
     * connected device.
     */
    int paired_device_count = 0;
    /**
     * Checked row of the Default, Connect and Alert adapters.
     */
    int select_item = 0;
    /**
     * Checked row of Search_Dialog_ListAdapter.
     */
    int device_select_item = 0;

    public class Search_Dialog_ListAdapter extends ArrayAdapter {
        private Context m_Context = null;
        private List<String> m_item_list = null;
        private final int resId;
        /**
         * Overwritten by each getView call, so it refers to the most recently built row.
         */
        TextView itemName ;

        public Search_Dialog_ListAdapter(Context context, int textViewResourceId, List<String> objects) {
            super(context, textViewResourceId, objects);
            this.m_Context = context;
            this.m_item_list = objects;
            this.resId = textViewResourceId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflator = (LayoutInflater)m_Context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // convertView is never reused, so every row starts from the layout defaults. That is
            // why the text colour is only set in the highlighted case. Inflating with a null
            // parent drops the root's XML layout params, so they are set below.
            View view = inflator.inflate(resId, null);
            RelativeLayout layout= (RelativeLayout) view.findViewById(R.id.layout);
            itemName = (TextView)view.findViewById(R.id.dialog_default_item);
            itemName.setText(m_item_list.get(position));
            LinearLayout.LayoutParams layout_param;
            RelativeLayout.LayoutParams radio_param;

            CheckBox cv;
            cv = (CheckBox)view.findViewById(R.id.checkBox1);
            // This adapter checks device_select_item, while the other dialog adapters check
            // select_item. At most one row is checked.
            if(device_select_item == position) cv.setChecked(true);
            else cv.setChecked(false);

            // Sizes are design pixel values times sv.ratio_value, truncated. With a ratio of 1.5,
            // the row is 100 px high (67 * 1.5 = 100.5) and the text is 42 px.
            layout_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (67 * sv.ratio_value));
            layout.setLayoutParams(layout_param);
            // COMPLEX_UNIT_PX keeps the system from scaling the already scaled size again.
            itemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28 * sv.ratio_value));
            itemName.setPadding((int)(9 * sv.ratio_value), 0, (int)(40 * sv.ratio_value), 0);
            // The check box is square, 26 scaled units a side, centred vertically against the
            // right edge.
            radio_param = new RelativeLayout.LayoutParams((int)(26 * sv.ratio_value), (int)(26 * sv.ratio_value));
            radio_param.addRule(RelativeLayout.CENTER_VERTICAL);
            radio_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            radio_param.rightMargin = (int) (11 * sv.ratio_value);
            cv.setLayoutParams(radio_param);
            itemName.setTypeface(sv.Default_font);
            return view;
        }
    }
    public class Dialog_Default_ListAdapter extends ArrayAdapter {
        private Context m_Context = null;
        private List<String> m_item_list = null;
        private final int resId;
        TextView itemName ;

        public Dialog_Default_ListAdapter(Context context, int textViewResourceId, List<String> objects) {
            super(context, textViewResourceId, objects);
            this.m_Context = context;
            this.m_item_list = objects;
            this.resId = textViewResourceId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflator = (LayoutInflater)m_Context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = inflator.inflate(resId, null);
            RelativeLayout layout= (RelativeLayout) view.findViewById(R.id.layout);
            itemName = (TextView)view.findViewById(R.id.dialog_default_item);
            itemName.setText(m_item_list.get(position));
            LinearLayout.LayoutParams layout_param;
            RelativeLayout.LayoutParams radio_param;

            CheckBox cv;
            cv = (CheckBox)view.findViewById(R.id.checkBox1);
            if(select_item == position) cv.setChecked(true);
            else cv.setChecked(false);

            layout_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (67 * sv.ratio_value));
            layout.setLayoutParams(layout_param);
            itemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28 * sv.ratio_value));
            itemName.setPadding((int)(9 * sv.ratio_value), 0, (int)(40 * sv.ratio_value), 0);
            radio_param = new RelativeLayout.LayoutParams((int)(26 * sv.ratio_value), (int)(26 * sv.ratio_value));
            radio_param.addRule(RelativeLayout.CENTER_VERTICAL);
            radio_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            radio_param.rightMargin = (int) (11 * sv.ratio_value);
            cv.setLayoutParams(radio_param);
            itemName.setTypeface(sv.Default_font);
            return view;
        }
    }

    /**
     * Same as the default rows, except that the connected device's row is drawn in the highlight
     * colour.
     */
    public class Connect_Dialog_ListAdapter extends ArrayAdapter {
        private Context m_Context = null;
        private List<String> m_item_list = null;
        private final int resId;
        TextView itemName ;

        public Connect_Dialog_ListAdapter(Context context, int textViewResourceId, List<String> objects) {
            super(context, textViewResourceId, objects);
            this.m_Context = context;
            this.m_item_list = objects;
            this.resId = textViewResourceId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflator = (LayoutInflater)m_Context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = inflator.inflate(resId, null);
            RelativeLayout layout= (RelativeLayout) view.findViewById(R.id.layout);
            itemName = (TextView)view.findViewById(R.id.dialog_default_item);
            itemName.setText(m_item_list.get(position));
            LinearLayout.LayoutParams layout_param;
            RelativeLayout.LayoutParams radio_param;

            CheckBox cv;
            cv = (CheckBox)view.findViewById(R.id.checkBox1);
            if(select_item == position) cv.setChecked(true);
            else cv.setChecked(false);
            // Row of the connected device is one past its index in DEVICE_ADDRESS
            int buf_index = -1;
            // Only the first paired_device_count entries are scanned, so that count must not
            // exceed DEVICE_ADDRESS.size(). The field i is reused as the counter, and the last
            // matching entry wins.
            for(i = 0; i < paired_device_count; i++){
                if(mConnectedDeviceAddress.equals(DEVICE_ADDRESS.get(i))) {
                    buf_index = i + 1;
                }
            }
            // With no match, buf_index stays -1 and no row is tinted. Row 0 is never tinted; a
            // match at index 2 tints row 3.
            if(position == buf_index) {
                itemName.setTextColor(Color.rgb(207, 64, 115));
            }

            layout_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (67 * sv.ratio_value));
            layout.setLayoutParams(layout_param);
            itemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28 * sv.ratio_value));
            itemName.setPadding((int)(9 * sv.ratio_value), 0, (int)(40 * sv.ratio_value), 0);
            radio_param = new RelativeLayout.LayoutParams((int)(26 * sv.ratio_value), (int)(26 * sv.ratio_value));
            radio_param.addRule(RelativeLayout.CENTER_VERTICAL);
            radio_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            radio_param.rightMargin = (int) (11 * sv.ratio_value);
            cv.setLayoutParams(radio_param);
            itemName.setTypeface(sv.Default_font);
            return view;
        }
    }

    public class Alert_ListAdapter extends ArrayAdapter {
        private Context m_Context = null;
        private List<String> m_item_list = null;
        private final int resId;
        TextView itemName ;

        public Alert_ListAdapter(Context context, int textViewResourceId, List<String> objects) {
            super(context, textViewResourceId, objects);
            this.m_Context = context;
            this.m_item_list = objects;
            this.resId = textViewResourceId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflator = (LayoutInflater)m_Context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = inflator.inflate(resId, null);
            RelativeLayout layout= (RelativeLayout) view.findViewById(R.id.layout);
            itemName = (TextView)view.findViewById(R.id.dialog_default_item);
            itemName.setText(m_item_list.get(position));
            LinearLayout.LayoutParams layout_param;
            RelativeLayout.LayoutParams radio_param;

            CheckBox cv;
            cv = (CheckBox)view.findViewById(R.id.checkBox1);
            // Enable needs a flag for every row, or this read throws.
            if(!Enable[position]){
                itemName.setTextColor(Color.GRAY);
                // A disabled view that is still clickable consumes its touches, so the list never
                // gets an item click for this row.
                view.setClickable(true);
                view.setEnabled(false);
            }
            if(select_item == position) cv.setChecked(true);
            else cv.setChecked(false);

            layout_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (67 * sv.ratio_value));
            layout.setLayoutParams(layout_param);
            itemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28 * sv.ratio_value));
            // Right padding is 11 here, against 40 in the other dialog adapters.
            itemName.setPadding((int)(9 * sv.ratio_value), 0, (int)(11 * sv.ratio_value), 0);
            itemName.setText(m_item_list.get(position));
            radio_param = new RelativeLayout.LayoutParams((int)(26 * sv.ratio_value), (int)(26 * sv.ratio_value));
            radio_param.addRule(RelativeLayout.CENTER_VERTICAL);
            radio_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            radio_param.rightMargin = (int) (11 * sv.ratio_value);
            cv.setLayoutParams(radio_param);
            itemName.setTypeface(sv.Default_font);
            return view;
        }
    }

    /**
     * Rows for the file list; the row whose index equals sv.Media_Playing_index is tinted.
     */
    public class File_ListAdapter extends ArrayAdapter {
        private Context m_Context = null;
        private List<String> m_item_list = null;
        private final int resId;
        TextView itemName ;

        public File_ListAdapter(Context context, int textViewResourceId, List<String> objects) {
            super(context, textViewResourceId, objects);
            this.m_Context = context;
            this.m_item_list = objects;
            this.resId = textViewResourceId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflator = (LayoutInflater)m_Context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = inflator.inflate(resId, null);
            itemName = (TextView)view.findViewById(R.id.song_item_layout);

            // A position past the end of the list keeps the layout's default text.
            if (m_item_list.size() > position){
                itemName.setText(m_item_list.get(position));
                // Highlight the track that is currently playing
                if(Integer.parseInt(sv.File_Item_Index.get(position)) == sv.Media_Playing_index){
                    itemName.setTextColor(Color.rgb(207, 64, 115));
                }
            }

            itemName.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (67 * sv.ratio_value)));
            itemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28 * sv.ratio_value));
            itemName.setPadding((int)(9 * sv.ratio_value), 0, 0, 0);
            itemName.setTypeface(sv.Default_font);
            return view;
        }
    }

}
