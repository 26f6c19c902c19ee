/*
 * Plain holder for four integer coordinates and the Paint used to draw a rectangle.
 */
package com.lge.media.lgbluetoothremote;

import android.graphics.Paint;

class DrawingRect{
	int x, y, rb_x, rb_y;
	Paint paint;
}
