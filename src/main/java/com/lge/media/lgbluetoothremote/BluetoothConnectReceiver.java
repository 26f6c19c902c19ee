package com.lge.media.lgbluetoothremote;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands the phone's Bluetooth connection on to ServiceControll, which applies the Auto run setting.
 */
public class BluetoothConnectReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(intent.getAction()))
			context.startService(new Intent(context, ServiceControll.class));
	}
}
