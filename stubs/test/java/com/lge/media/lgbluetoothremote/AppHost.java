package com.lge.media.lgbluetoothremote;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Stand-in for the phone (the Android host): starts the app as the launcher would, under
 * Robolectric, with Bluetooth switched on, goes through the Intro splash to MainControll, and
 * writes a picture of the main screen to target/main-screen.png.
 * Run it with: mvn -q test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

	@Test
	public void run() throws Exception {
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		Intent toMain = shadowOf(start).getNextStartedActivity();
		MainControll main = Robolectric.buildActivity(MainControll.class, toMain).setup().get();
		Intent toIntro = shadowOf(main).getNextStartedActivity();
		Intro intro = Robolectric.buildActivity(Intro.class, toIntro).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		ShadowActivity introShadow = shadowOf(intro);
		shadowOf(main).receiveResult(toIntro, introShadow.getResultCode(), introShadow.getResultIntent());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));

		View screen = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
		File png = new File("target/main-screen.png");
		save(screen, png);
		System.out.println("Main screen: " + png.getAbsolutePath());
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
