/*
 * Keeps one Bluetooth RFCOMM link to the audio set, using two worker threads. ConnectThread opens
 * the socket so the caller does not block. On success, connected() starts a ConnectedThread that
 * feeds each read chunk to MainView and writes framed commands. The AudioController monitor guards
 * both thread fields. connect() and stop() close any current thread and mark a live reader as
 * replaced, so its ending is not reported as a loss. Outcomes reach the UI as Handler messages:
 * device name and address on success, a failure code, or a lost-link toast, which is followed by
 * MainView.connectionLost.
 */
package com.lge.media.lgbluetoothremote;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * The Bluetooth SPP link to the audio set. connect() opens an RFCOMM socket off the UI thread,
 * every chunk read from it goes to MainView's ring buffer, and SendMessage frames a command as
 * 'A','T',major,minor,length,data,checksum.
 */
public class AudioController implements Define {
	private static final String TAG = "AudioController";
	/**
	 * While D is false every Log.e here is skipped, so socket errors leave no log.
	 */
	private static final boolean D = false;
	private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

	private final Handler mHandler;
	private final MainView sv;
	private ConnectThread mConnectThread;
	/**
	 * Package-private and guarded by this object's monitor; SendMessage copies it under the lock
	 * and writes outside it.
	 */
	ConnectedThread mConnectedThread;
	/** Which dialog a failed connect goes back to; MainControll sets and reads it. */
	int connect_try_dialog = CONNECT_DIVICE_DIALOG;

	public AudioController(Context context, Handler handler, MainView view) {
		mHandler = handler;
		sv = view;
	}

	/**
	 * Tearing down the old attempt and link first keeps at most one of each alive. A cancelled
	 * ConnectThread whose connect then throws no longer finds itself in mConnectThread, so it
	 * reports nothing.
	 */
	public synchronized void connect(BluetoothDevice device) {
		if (mConnectThread != null) { mConnectThread.cancel(); mConnectThread = null; }
		if (mConnectedThread != null) { mConnectedThread.replace(); mConnectedThread = null; }
		mConnectThread = new ConnectThread(device);
		mConnectThread.start();
	}

	/**
	 * Runs on the ConnectThread after its connect() returned, under the same lock as connect() and
	 * stop(), so the swap from attempt to link is atomic.
	 */
	private synchronized void connected(BluetoothSocket socket, BluetoothDevice device) {
		mConnectThread = null;
		mConnectedThread = new ConnectedThread(socket);
		mConnectedThread.start();

		Message msg = mHandler.obtainMessage(MESSAGE_DEVICE_NAME);
		Bundle bundle = new Bundle();
		bundle.putString(DEVICE_NAME_KEY, device.getName());
		bundle.putString(DEVICE_ADDRESS_KEY, device.getAddress());
		msg.setData(bundle);
		mHandler.sendMessage(msg);
	}

	public synchronized void stop() {
		if (mConnectThread != null) { mConnectThread.cancel(); mConnectThread = null; }
		if (mConnectedThread != null) { mConnectedThread.replace(); mConnectedThread = null; }
	}

	public void SendMessage(int MajorCmd, int MinorCmd) {
		SendMessage(MajorCmd, MinorCmd, 0, new byte[0]);
	}

	public void SendMessage(int MajorCmd, int MinorCmd, int Data) {
		SendMessage(MajorCmd, MinorCmd, 1, new byte[] { (byte) Data });
	}

	/**
	 * The frame is 6 bytes plus DataLength; the length byte keeps only the low 8 bits. Example:
	 * length 2, data {1, 30} gives sum 33 and checksum (byte)(-33) = 0xDF, so length, data and
	 * checksum add to 0 mod 256.
	 */
	public void SendMessage(int MajorCmd, int MinorCmd, int DataLength, byte[] Data) {
		byte[] frame = new byte[DataLength + 6];
		frame[0] = 'A';
		frame[1] = 'T';
		frame[2] = (byte) MajorCmd;
		frame[3] = (byte) MinorCmd;
		frame[4] = (byte) DataLength;
		byte sum = (byte) DataLength;
		for (int i = 0; i < DataLength; i++) {
			frame[5 + i] = Data[i];
			sum += Data[i];
		}
		// the two's complement of the byte sum of length and data, as MainView.Check_Packet checks it
		frame[5 + DataLength] = (byte) (~sum + 1);

		// The lock covers only the field read, so a slow socket write never holds the monitor that
		// connect() and stop() wait on; with no link the frame is dropped.
		ConnectedThread r;
		synchronized (this) {
			r = mConnectedThread;
		}
		if (r != null) r.write(frame);
	}

	/**
	 * ConnectThread.run calls this while already holding the monitor, so the inner synchronized
	 * block re-enters it.
	 */
	private void connectionFailed() {
		synchronized (this) {
			mConnectThread = null;
		}
		mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_CONNECT_FAIL));
	}

	/**
	 * Runs on the reader thread that hit the error.
	 */
	private void connectionLost(ConnectedThread thread) {
		// a link that connect() or stop() ended on purpose was not lost
		if (thread.replaced) return;
		synchronized (this) {
			// Clearing only when the field still names this thread leaves a newer link set up by
			// connect() untouched.
			if (mConnectedThread == thread) mConnectedThread = null;
		}
		Message msg = mHandler.obtainMessage(MESSAGE_TOAST);
		Bundle bundle = new Bundle();
		bundle.putString(MainControll.TOAST, "Device connection was lost");
		msg.setData(bundle);
		mHandler.sendMessage(msg);
		sv.connectionLost();
	}

	/**
	 * One connect attempt to one device; a new one is built for each connect() call.
	 */
	private class ConnectThread extends Thread {
		private final BluetoothSocket mmSocket;
		private final BluetoothDevice mmDevice;

		ConnectThread(BluetoothDevice device) {
			mmDevice = device;
			BluetoothSocket tmp = null;
			try {
				tmp = device.createRfcommSocketToServiceRecord(SPP_UUID);
			} catch (IOException e) {
				if (D) Log.e(TAG, "create() failed", e);
			}
			mmSocket = tmp;
		}

		public void run() {
			BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
			// A running discovery scan slows an RFCOMM connect, so it is stopped first.
			if (adapter != null) adapter.cancelDiscovery();
			try {
				mmSocket.connect();
			} catch (IOException e) {
				// The socket is closed before the ownership check, so even a superseded attempt
				// releases it.
				cancel();
				synchronized (AudioController.this) {
					// an attempt that connect() or stop() cancelled did not fail
					if (mConnectThread != this) return;
					connectionFailed();
				}
				return;
			}
			connected(mmSocket, mmDevice);
		}

		void cancel() {
			try {
				if (mmSocket != null) mmSocket.close();
			} catch (IOException e) {
				if (D) Log.e(TAG, "close() of connect socket failed", e);
			}
		}
	}

	class ConnectedThread extends Thread {
		private final BluetoothSocket mmSocket;
		private InputStream mmInStream;
		private OutputStream mmOutStream;
		/**
		 * Volatile because replace() sets it on the caller's thread and connectionLost reads it on
		 * the reader thread.
		 */
		private volatile boolean replaced;

		ConnectedThread(BluetoothSocket socket) {
			mmSocket = socket;
			try {
				mmInStream = socket.getInputStream();
				mmOutStream = socket.getOutputStream();
			} catch (IOException e) {
				if (D) Log.e(TAG, "temp sockets not created", e);
			}
		}

		public void run() {
			byte[] buffer = new byte[1024];
			while (true) {
				try {
					// read blocks until data arrives. Closing the socket in cancel() makes it
					// throw, which ends the loop through connectionLost.
					int bytes = mmInStream.read(buffer);
					if (bytes < 0) throw new IOException("end of stream");
					// The chunk is a copy because buffer is overwritten by the next read while
					// MainView may still hold the bytes.
					byte[] chunk = new byte[bytes];
					System.arraycopy(buffer, 0, chunk, 0, bytes);
					sv.Write_Buffer_Request(bytes, chunk);
				} catch (IOException e) {
					connectionLost(this);
					break;
				}
			}
		}

		/**
		 * A failed write is only logged; the lost link is reported when the reader's read fails.
		 */
		void write(byte[] buffer) {
			try {
				mmOutStream.write(buffer);
				mmOutStream.flush();
			} catch (IOException e) {
				if (D) Log.e(TAG, "Exception during write", e);
			}
		}

		void replace() {
			// The flag is set before the socket is closed, so the IOException this causes in run()
			// already sees it.
			replaced = true;
			cancel();
		}

		public void cancel() {
			try {
				mmSocket.close();
			} catch (IOException e) {
				if (D) Log.e(TAG, "close() of connect socket failed", e);
			}
		}
	}
}
