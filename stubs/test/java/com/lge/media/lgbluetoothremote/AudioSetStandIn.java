package com.lge.media.lgbluetoothremote;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

/**
 * Stand-in for the LG audio set, a device that is not rebuilt here. It is the Bluetooth SPP peer
 * on the RFCOMM socket that AudioController opens: it reads the app's frames
 * ('A','T',major,minor,length,data,checksum) and answers in the same framing, with replies
 * computed from what the app sent. Register {@link Shadow} and {@link Socket} with
 * @Config(shadows = ...) and put
 * the set in {@link Shadow#set}.
 */
public class AudioSetStandIn {
	public static final byte CD = 0x10, USB1 = 0x40, FM = (byte) 0x81, DAB = (byte) 0x83;

	/** The sources this set has, reported for 0x00/0x04. */
	public byte[] modes = { CD, USB1, FM, DAB };
	public volatile byte mode = USB1;
	public volatile boolean playing;
	public volatile int volume = 10;
	public int volumeMax = 30;
	/** What the set reports for 0x00/0x06: alarm, snooze, sleep and power off, and every per-source feature bit. */
	public final byte[] features = features();
	public byte[] alarmSources = { CD, USB1, FM };
	/** When set, the next connect is refused. */
	public volatile boolean refuse;
	/** Every frame the app sent, as {major, minor, data...}. */
	public final List<byte[]> received = new CopyOnWriteArrayList<byte[]>();

	private volatile OutputStream toApp;
	private Thread link;

	@Implements(BluetoothDevice.class)
	public static class Shadow extends ShadowBluetoothDevice {
		public static AudioSetStandIn set;

		@Implementation
		protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
			// a new socket for each connect, as a real device gives (the host's shadow keeps one)
			BluetoothSocket socket = org.robolectric.shadow.api.Shadow.newInstanceOf(BluetoothSocket.class);
			if (set != null) set.attach(socket);
			return socket;
		}
	}

	/** The host's socket, closed as a real one is: reads blocked on either end of it end. */
	@Implements(BluetoothSocket.class)
	public static class Socket extends ShadowBluetoothSocket {
		@Implementation
		protected void close() throws IOException {
			super.close();
			getInputStreamFeeder().close();
			// what the app wrote before closing still reaches the set, then its read ends
			getOutputStream().close();
		}
	}

	void attach(BluetoothSocket socket) throws IOException {
		if (refuse) {
			// the host's socket throws the connect exception once it is closed
			shadowOf(socket).setConnectException(new IOException("refused"));
			socket.close();
			return;
		}
		final InputStream fromApp = shadowOf(socket).getOutputStreamSink();
		toApp = shadowOf(socket).getInputStreamFeeder();
		link = new Thread(new Runnable() {
			public void run() {
				try {
					while (true) read(fromApp);
				} catch (IOException e) {
					// the link ended
				}
			}
		}, "audio-set");
		link.setDaemon(true);
		link.start();
	}

	/** Whether the app's link to the set is up. */
	public boolean linked() {
		return link != null && link.isAlive();
	}

	/** Drops the link, as when the set is switched off. */
	public void close() throws IOException {
		if (toApp != null) toApp.close();
		toApp = null;
	}

	private void read(InputStream in) throws IOException {
		if (next(in) != 'A') return;
		if (next(in) != 'T') return;
		int major = next(in), minor = next(in), length = next(in);
		byte[] data = new byte[length];
		byte sum = (byte) length;
		for (int i = 0; i < length; i++) {
			data[i] = (byte) next(in);
			sum += data[i];
		}
		if ((byte) next(in) != (byte) -sum) return;
		byte[] frame = new byte[length + 2];
		frame[0] = (byte) major;
		frame[1] = (byte) minor;
		System.arraycopy(data, 0, frame, 2, length);
		received.add(frame);
		answer((byte) major, minor, data);
	}

	private static int next(InputStream in) throws IOException {
		int b = in.read();
		if (b < 0) throw new IOException("closed");
		return b;
	}

	private void answer(byte major, int minor, byte[] data) throws IOException {
		if (major == 0x00) {
			switch (minor) {
			case 0x04: send(0x00, 0x04, modes); break;
			case 0x06:
				send(0x00, 0x06, features);
				// with its features the set names the sources an alarm can wake with
				send(0x0D, 0x0D, alarmSources);
				break;
			case 0x07: send(0x00, 0x07, new byte[] { USB1, 0x01 }); break;
			case 0x0B: send(0x00, 0x0B, new byte[] { mode }); sendTrack(); break;
			case 0x01:
				mode = data[0];
				send(0x00, 0x01, new byte[] { mode });
				sendTrack();
				break;
			}
		} else if (major == mode) {
			switch (minor) {
			case 0x00: volume = Math.min(volumeMax, volume + 1); sendVolume(); break;
			case 0x01: volume = Math.max(0, volume - 1); sendVolume(); break;
			case 0x0A: playing = true; send(mode, 0x0A, new byte[] { 0 }); break;
			case 0x0B: playing = false; send(mode, 0x0B, new byte[] { 1 }); break;
			}
		}
	}

	private void sendVolume() throws IOException {
		send(mode, 0x02, new byte[] { (byte) volumeMax, (byte) volume });
	}

	private void sendTrack() throws IOException {
		if (mode == FM || mode == DAB) return;
		byte[] title = ("Track 01 - " + (mode == CD ? "CD" : "USB")).getBytes(StandardCharsets.US_ASCII);
		byte[] data = new byte[title.length + 1];
		System.arraycopy(title, 0, data, 1, title.length);
		send(mode, 0x17, data);
	}

	private static byte[] features() {
		byte[] f = new byte[65];
		f[0] = 0x03;
		f[1] = 0x01;
		f[2] = 0x01;
		f[3] = 0x07;
		f[4] = 0x01;
		for (int i = 5; i < 65; i++) f[i] = (byte) 0xFF;
		f[45] = 100; // FM step in kHz
		return f;
	}

	/** Writes one frame to the app, framed and checksummed as the app checks it. */
	public void send(int major, int minor, byte[] data) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write('A');
		out.write('T');
		out.write(major);
		out.write(minor);
		out.write(data.length);
		out.write(data);
		byte sum = (byte) data.length;
		for (byte b : data) sum += b;
		out.write(-sum);
		sendRaw(out.toByteArray());
	}

	/** Writes bytes to the app as they are, e.g. half a frame or a frame with a bad checksum. */
	public void sendRaw(byte[] bytes) throws IOException {
		toApp.write(bytes);
		toApp.flush();
	}
}
