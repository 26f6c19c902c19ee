/*
 * A title-less dialog with a transparent window that inflates the new_playlist_dialog layout, so
 * only the layout's own background is visible.
 */
package com.lge.media.lgbluetoothremote;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public class New_playlist_dialog extends Dialog{

	public New_playlist_dialog(Context context){
		super(context);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.new_playlist_dialog);
	}
}
