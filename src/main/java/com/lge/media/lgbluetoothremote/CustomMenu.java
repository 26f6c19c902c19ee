/*
 * Builds ListControll's popup menu afresh on each show(). The items are inflated into table rows
 * of a per-orientation count, and each item gets a click handler. The handler may hide the popup
 * before it passes the chosen item to the listener. hide() dismisses and drops the popup and
 * clears mIsShowing. The setters take effect at the next show().
 */
package com.lge.media.lgbluetoothremote;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * ListControll's option menu: a popup at the bottom of an anchor view with icon and caption items,
 * laid out a set number to a row in each orientation.
 */
public class CustomMenu {

	public interface OnMenuItemSelectedListener {
		void MenuItemSelectedEvent(CustomMenuItem selection);
	}

	private final Context mContext;
	private final OnMenuItemSelectedListener mListener;
	private final LayoutInflater mLayoutInflater;
	/**
	 * setMenuItems stores the caller's list itself, so changes made to that list later show up at
	 * the next show().
	 */
	private ArrayList<CustomMenuItem> mMenuItems = new ArrayList<CustomMenuItem>();
	private PopupWindow mPopupWindow;
	private boolean mIsShowing = false;
	private boolean mHideOnSelect = true;
	/**
	 * Items per row in portrait; landscape defaults to 8.
	 */
	private int mItemsPerLinePortrait = 4;
	private int mItemsPerLineLandscape = 8;

	public CustomMenu(Context context, OnMenuItemSelectedListener listener, LayoutInflater inflater) {
		mContext = context;
		mListener = listener;
		mLayoutInflater = inflater;
	}

	public void setHideOnSelect(boolean hide) { mHideOnSelect = hide; }
	public void setItemsPerLineInPortraitOrientation(int count) { mItemsPerLinePortrait = count; }
	public void setItemsPerLineInLandscapeOrientation(int count) { mItemsPerLineLandscape = count; }
	public void setMenuItems(ArrayList<CustomMenuItem> items) { mMenuItems = items; }
	public boolean isShowing() { return mIsShowing; }

	public synchronized void show(View anchor) {
		mIsShowing = true;
		// Orientation is read once when the popup opens; turning the phone while it is showing
		// does not lay the items out again.
		boolean landscape = mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
		int perLine = landscape ? mItemsPerLineLandscape : mItemsPerLinePortrait;

		View menu = mLayoutInflater.inflate(R.layout.custom_menu, null);
		TableLayout table = (TableLayout) menu.findViewById(R.id.custom_menu_table);
		TableRow row = null;
		for (int i = 0; i < mMenuItems.size(); i++) {
			// A new row starts at each multiple of perLine: with 4 per row, 6 items make rows of 4
			// and 2.
			if (i % perLine == 0) {
				row = new TableRow(mContext);
				table.addView(row);
			}
			final CustomMenuItem item = mMenuItems.get(i);
			View itemView = mLayoutInflater.inflate(R.layout.custom_menu_item, null);
			((ImageView) itemView.findViewById(R.id.custom_menu_item_icon)).setImageResource(item.getImageResourceId());
			((TextView) itemView.findViewById(R.id.custom_menu_item_caption)).setText(item.getCaption());
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Hiding comes before the callback, so a listener that opens another menu does
					// not find this popup still up.
					if (mHideOnSelect) hide();
					mListener.MenuItemSelectedEvent(item);
				}
			});
			// Width 0 with weight 1 splits the row's width equally among its items.
			row.addView(itemView, new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
		}

		// Not focusable, and pinned to the bottom edge at full width.
		mPopupWindow = new PopupWindow(menu, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
		mPopupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * With no popup open this only clears the flag.
	 */
	public void hide() {
		mIsShowing = false;
		if (mPopupWindow != null) {
			mPopupWindow.dismiss();
			mPopupWindow = null;
		}
	}
}
