/*
 * Plain holder pairing a Bitmap with four integer coordinates used to place it.
 */
package com.lge.media.lgbluetoothremote;

import android.graphics.Bitmap;

class ImageLoc{
	int x, y, rb_x, rb_y;
	Bitmap BitImg;
}
