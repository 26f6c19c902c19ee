/*
 * Plain holder for a text string and the x, y position where it is drawn.
 */
package com.lge.media.lgbluetoothremote;

class DrawingText{
	int x, y;
	String text;
}
