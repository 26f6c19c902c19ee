/*
 * Holds one x, y position and a fixed array of 1000 strings, all initially null.
 */
package com.lge.media.lgbluetoothremote;

class DrawingTextList{
	int x, y;
	String [] text = new String[1000];
}
