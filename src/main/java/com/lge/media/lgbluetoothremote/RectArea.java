/*
 * Plain holder for four int coordinates: x, y, rb_x and rb_y.
 */
package com.lge.media.lgbluetoothremote;

class RectArea 
{
	int x;
	int y;
	int rb_x;
	int rb_y;
}
