/*
 * Drives the app end to end against the local server that AppHost starts. It launches the app's
 * entry screen, then in a loop lets the main looper run, prints the current activity's class and
 * texts, logs in when asked to, and asks AppHost for the next activity opened. The loop ends once
 * no new activity appears within five seconds. The last screen reached is drawn to a PNG, and
 * three more captures follow when that screen is MainActivity. The host is stopped in a finally
 * block, so the server is shut down even when a step throws.
 */
package com.belrorio.dzb;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README), not a normal test: its name does not match surefire's patterns.
 *   mvn -q test -Dtest=StartLauncher [-Dout=target/start.png] [-Dmobile=… -Dpassword=…]
 * Starts the merchant server stand-in on 127.0.0.1, points the app's API-domain setting at it, starts the app from
 * its launcher and follows the screens it opens by itself, printing each screen's activity and visible texts; with
 * -Dmobile/-Dpassword it then logs in on the login screen and follows on. Writes a PNG of the last screen, and on
 * Main also of 我的, the receipt keypad and Settings (target/start-mine.png, start-receipt.png, start-setting.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartLauncher {

    @Test
    public void start() throws Exception {
        AppHost host = AppHost.start();
        try {
            ActivityController<? extends Activity> screen = AppHost.launch();
            // last is seeded before the loop and updated on every pass, so it still holds the
            // final screen once screen has become null and ended the loop.
            Activity last = screen.get();
            while (screen != null) {
                last = screen.get();
                AppHost.run(Duration.ofSeconds(2));
                System.out.println("[start] " + last.getClass().getSimpleName() + " " + AppHost.texts(last));
                // Login is attempted only on a screen whose simple class name is LoginActivity,
                // and only when -Dmobile is given; the password defaults to an empty string.
                // Whatever the login opens is picked up by the next() call below.
                if (last.getClass().getSimpleName().equals("LoginActivity") && System.getProperty("mobile") != null) {
                    AppHost.login(last, System.getProperty("mobile"), System.getProperty("password", ""));
                }
                // next returns null when no new activity opens within five seconds, and that null
                // is the only exit from the loop; a screen that keeps opening others keeps it
                // running.
                screen = AppHost.next(Duration.ofSeconds(5));
            }
            png(last, System.getProperty("out", "target/start.png"));
            if (last instanceof com.belrorio.dzb.mvp.ui.activity.MainActivity) {
                // Signed in: 我的, the receipt keypad and Settings, each as a user reaches it.
                AppHost.tab(last, "我的");
                // The tab switch happens inside the same Main activity, so last is drawn again,
                // now showing 我的.
                png(last, "target/start-mine.png");
                // A null extras bundle opens each screen with a bare intent, as a tap from 我的
                // would.
                png(AppHost.open(com.belrorio.dzb.mvp.ui.activity.ReceiptActivity.class, null).get(), "target/start-receipt.png");
                png(AppHost.open(com.belrorio.dzb.mvp.ui.activity.SettingActivity.class, null).get(), "target/start-setting.png");
            }
        } finally {
            host.stop();
        }
    }

    /**
     * Renders the window's decor view into an ARGB_8888 bitmap and writes it as a lossless PNG,
     * creating parent directories first. Each side is clamped to at least 1 because createBitmap
     * rejects a zero size, which an unlaid view reports. Any Throwable is printed rather than
     * rethrown, so a screen that cannot be drawn does not end the run.
     */
    private static void png(Activity activity, String path) {
        try {
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(path).getAbsoluteFile();
            // The path was made absolute on the line above, so getParentFile has a directory to
            // create even for a bare file name.
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("[start] screenshot " + file);
        } catch (Throwable e) {
            System.out.println("[start] no screenshot here (" + e + ")");
        }
    }
}
