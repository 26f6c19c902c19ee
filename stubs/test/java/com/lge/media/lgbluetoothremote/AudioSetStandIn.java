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
 * Stand-in for the audio set, a device that is not rebuilt here. It is the Bluetooth SPP peer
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
	/** Repeat as the feature state reports it: 0x00 off, 0x01 one, 0x04 all. */
	public volatile byte repeat = 0x00;
	public volatile String eq = "STANDARD";
	/** What the set reports for 0x00/0x06: alarm, snooze, sleep and power off, and every per-source feature bit. */
	public final byte[] features = features();
	public byte[] alarmSources = { CD, USB1, FM };
	/** The USB storage state reported for 0x00/0x07: 4 is ready. */
	public volatile int usbStorage = 4;
	/** The files on the USB storage, listed for major/0x15 and played by index. */
	public String[] files = { "Intro.mp3", "Song A.mp3", "Song B.mp3" };
	/** FM presets as the six frequency digits the set sends (098100 is 98.1 MHz). */
	public String[] fmPresets = { "087500", "098100", "105700" };
	public volatile int preset;
	public volatile boolean recording, copying;
	private volatile String track = "Track 01";
	private final java.util.Timer clock = new java.util.Timer(true);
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

	/**
	 * The host's socket, closed as a real one is: reads blocked on either end of it end. A refused
	 * connect fails after a second, as an RFCOMM connect to a set that is off or refuses does.
	 */
	@Implements(BluetoothSocket.class)
	public static class Socket extends ShadowBluetoothSocket {
		volatile boolean refused;

		@Implementation
		protected void connect() throws IOException {
			if (refused) {
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
				throw new IOException("refused");
			}
			super.connect();
		}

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
			((Socket) org.robolectric.shadow.api.Shadow.extract(socket)).refused = true;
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
			case 0x07: send(0x00, 0x07, new byte[] { data[0], (byte) (data[0] == USB1 ? usbStorage : 0) }); break;
			case 0x10: record(data[0] == 1, data[1]); break;
			case 0x11: copy(data[0] == 1); break;
			case 0x0B: send(0x00, 0x0B, new byte[] { mode }); sendTrack(); break;
			case 0x01:
				mode = data[0];
				send(0x00, 0x01, new byte[] { mode });
				sendTrack();
				break;
			}
		} else if (major == mode) {
			switch (minor) {
			case 0x03: sendFeatureState(); break;
			case 0x00: volume = Math.min(volumeMax, volume + 1); sendVolume(); break;
			case 0x01: volume = Math.max(0, volume - 1); sendVolume(); break;
			case 0x0A:
				if (data.length == 2) { // a file picked from the list
					int index = ((data[0] & 0xFF) << 8) | (data[1] & 0xFF);
					track = files[index];
					sendTrack();
					send(mode, 0x15, new byte[] { 0x08, (byte) ((index + 1) >> 8), (byte) (index + 1) });
				}
				playing = true;
				send(mode, 0x0A, new byte[] { 0 });
				break;
			case 0x15: if (data[0] == 0x03) sendFiles(); break;
			case 0x31: sendFrequency(0x31); break;
			case 0x07: preset = (preset + 1) % fmPresets.length; sendFrequency(0x07); break;
			case 0x08: preset = (preset + fmPresets.length - 1) % fmPresets.length; sendFrequency(0x08); break;
			case 0x3A: // DAB scan: scanning, then the channel found
				send(DAB, 0x3B, new byte[] { 0 });
				send(DAB, 0x3C, dabChannel());
				send(DAB, 0x3B, new byte[] { 1 });
				break;
			case 0x0B: playing = false; send(mode, 0x0B, new byte[] { 1 }); break;
			}
		}
	}

	private void sendFiles() throws IOException {
		for (int i = 0; i < files.length; i++) {
			byte[] name = files[i].getBytes(StandardCharsets.US_ASCII);
			byte[] data = new byte[name.length + 4];
			data[0] = 0x03;
			data[1] = (byte) (i >> 8);
			data[2] = (byte) i;
			System.arraycopy(name, 0, data, 4, name.length);
			send(mode, 0x15, data);
		}
	}

	/** Preset flag and number, the six frequency digits, then the station's RDS name. */
	private void sendFrequency(int minor) throws IOException {
		byte[] data = new byte[8];
		data[0] = 1;
		data[1] = (byte) (preset + 1);
		System.arraycopy(fmPresets[preset].getBytes(StandardCharsets.US_ASCII), 0, data, 2, 6);
		send(FM, minor, data);
		send(FM, 0x50, String.format("%-22s%s", "POP", "RADIO " + (preset + 1)).getBytes(StandardCharsets.US_ASCII));
	}

	/**
	 * Play state (1 playing, 2 paused), mute bit, volume maximum and volume, four unused bytes,
	 * repeat, shuffle, disc type, the six frequency digits, then the EQ name.
	 */
	private void sendFeatureState() throws IOException {
		byte[] eqName = eq.getBytes(StandardCharsets.US_ASCII);
		byte[] data = new byte[17 + eqName.length];
		data[0] = (byte) (playing ? 1 : 2);
		data[2] = (byte) volumeMax;
		data[3] = (byte) volume;
		data[8] = repeat;
		String frequency = mode == FM ? fmPresets[preset] : mode == DAB ? DAB_FREQUENCY : "000000";
		System.arraycopy(frequency.getBytes(StandardCharsets.US_ASCII), 0, data, 11, 6);
		System.arraycopy(eqName, 0, data, 17, eqName.length);
		send(mode, 0x03, data);
	}

	private static final String DAB_FREQUENCY = "225648";

	private static byte[] dabChannel() {
		String text = String.format("%-8s%-16s%s%-16s", "NEWS", "DAB ONE", DAB_FREQUENCY, "ENSEMBLE");
		byte[] data = new byte[text.length() + 1 + 4];
		System.arraycopy(text.getBytes(StandardCharsets.US_ASCII), 0, data, 0, text.length());
		data[text.length()] = 5; // signal strength
		System.arraycopy("News".getBytes(StandardCharsets.US_ASCII), 0, data, text.length() + 1, 4);
		return data;
	}

	/** Recording to USB: started, then a second later the running time; stopped on request. */
	private void record(boolean start, final byte source) throws IOException {
		recording = start;
		if (!start) {
			send(0x00, 0x10, recordState(source, (byte) 0xFF, "00:00"));
			return;
		}
		send(0x00, 0x10, recordState(source, (byte) 0x00, "00:00"));
		clock.schedule(new java.util.TimerTask() {
			public void run() {
				try {
					if (recording) send(0x00, 0x10, recordState(source, (byte) 0x01, "00:01"));
				} catch (IOException e) {
					// the link ended
				}
			}
		}, 1000);
	}

	private static byte[] recordState(byte source, byte state, String time) {
		byte[] data = new byte[8];
		data[0] = source;
		data[1] = USB1;
		data[2] = state;
		System.arraycopy(time.getBytes(StandardCharsets.US_ASCII), 0, data, 3, 5);
		return data;
	}

	/** Copying the files to USB: started and the first file at once, the rest a second later. */
	private void copy(boolean start) throws IOException {
		final int total = files.length;
		if (!start) {
			if (copying) send(0x00, 0x11, copyState((byte) -2, 0, 0, total));
			copying = false;
			return;
		}
		copying = true;
		send(0x00, 0x11, copyState((byte) 0, 0, 0, total));
		send(0x00, 0x11, copyState((byte) 1, 100 / total, 1, total));
		clock.schedule(new java.util.TimerTask() {
			public void run() {
				try {
					if (!copying) return;
					send(0x00, 0x11, copyState((byte) 1, 100, total, total));
					send(0x00, 0x11, copyState((byte) -1, 100, total, total));
					copying = false;
				} catch (IOException e) {
					// the link ended
				}
			}
		}, 1000);
	}

	/** {source, target, kind, state, percent, file number, total}. */
	private static byte[] copyState(byte state, int percent, int number, int total) {
		return new byte[] { USB1, USB1, 0, state, (byte) percent, (byte) (number >> 8), (byte) number,
				(byte) (total >> 8), (byte) total };
	}

	private void sendVolume() throws IOException {
		send(mode, 0x02, new byte[] { (byte) volumeMax, (byte) volume });
	}

	private void sendTrack() throws IOException {
		if (mode != CD && mode != USB1) return;
		byte[] title = (track + " - " + (mode == CD ? "CD" : "USB")).getBytes(StandardCharsets.US_ASCII);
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
	public synchronized void send(int major, int minor, byte[] data) throws IOException {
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
		OutputStream out = toApp;
		if (out == null) throw new IOException("closed");
		out.write(bytes);
		out.flush();
	}
}
