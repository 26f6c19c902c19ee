package com.lge.media.lgbluetoothremote;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Stand-in for the phone (the Android host): starts the app as the launcher would, under
 * Robolectric, with Bluetooth switched on, the stand-in audio set bonded as "LG Audio One" and
 * three songs in the stand-in media library,
 * goes through the Intro splash to MainControll, lets it connect, and writes a picture of the
 * main screen to target/main-screen.png.
 * Run it with: mvn -q test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi", shadows = { AudioSetStandIn.Shadow.class, AudioSetStandIn.Socket.class })
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

	@Test
	public void run() throws Exception {
		AudioSetStandIn.Shadow.set = new AudioSetStandIn();
		music(new String[] { "Morning Song", "The Band", "First Album" },
				new String[] { "Evening Song", "The Band", "First Album" },
				new String[] { "Night Song", "Solo Singer", "Second Album" });
		bond("LG Audio One");
		final MainControll main = launch();
		pump(() -> MainView.spp_connected && MainView.media_state == 1 && ImgTextSet.ID3_TAG.text.startsWith("Track")
				&& MainView.Feature[4][12] && MainView.volume_level_max > 0);
		File png = new File("target/main-screen.png");
		save(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0), png);
		System.out.println("Main screen: " + png.getAbsolutePath());
	}

	/**
	 * Puts songs in the phone's media library: each {title, artist, album}, with a small file for
	 * each under target/music, and lets the player open any of them.
	 */
	static List<String> music(String[]... songs) throws IOException {
		Robolectric.setupContentProvider(MediaLibraryStandIn.class, "media");
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180000, 0));
		File folder = new File("target/music");
		folder.mkdirs();
		List<String> paths = new ArrayList<String>();
		for (String[] song : songs) {
			File file = new File(folder, song[0] + ".mp3");
			Files.write(file.toPath(), new byte[] { 'I', 'D', '3' });
			ContentValues values = new ContentValues();
			values.put(MediaStore.Audio.Media.TITLE, song[0]);
			values.put(MediaStore.Audio.Media.ARTIST, song[1]);
			values.put(MediaStore.Audio.Media.ALBUM, song[2]);
			values.put("album_id", song[2].hashCode());
			values.put(MediaStore.Audio.Media.DATA, file.getAbsolutePath());
			RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
			paths.add(file.getAbsolutePath());
		}
		return paths;
	}

	/** Switches Bluetooth on and makes these device names the bonded ones. */
	static void bond(String... names) {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		shadowOf(adapter).setEnabled(true);
		java.util.Set<BluetoothDevice> bonded = new java.util.LinkedHashSet<BluetoothDevice>();
		for (int i = 0; i < names.length; i++) {
			BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:5" + i);
			shadowOf(device).setName(names[i]);
			bonded.add(device);
		}
		shadowOf(adapter).setBondedDevices(bonded.isEmpty() ? Collections.<BluetoothDevice>emptySet() : bonded);
	}

	/** The last MainControll started, for turning the phone. */
	static ActivityController<MainControll> mainController;

	/** Starts the app from the launcher, through the Intro splash, up to MainControll's main screen. */
	static MainControll launch() {
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		Intent toMain = shadowOf(start).getNextStartedActivity();
		mainController = Robolectric.buildActivity(MainControll.class, toMain).setup();
		MainControll main = mainController.get();
		Intent toIntro = shadowOf(main).getNextStartedActivity();
		Intro intro = Robolectric.buildActivity(Intro.class, toIntro).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		ShadowActivity introShadow = shadowOf(intro);
		shadowOf(main).receiveResult(toIntro, introShadow.getResultCode(), introShadow.getResultIntent());
		return main;
	}

	/** Lets the main looper and the app's own threads run until the condition holds (10 s at most). */
	static boolean pump(BooleanSupplier until) {
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			if (until.getAsBoolean()) return true;
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				return false;
			}
		}
		return false;
	}

	static void save(View view, File file) throws Exception {
		view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 480, 800);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
