/*
 * Guesses whether the app runs in an emulator by scoring seven signs in suspectPoints and
 * comparing the sum with SUSPECT_LIMIT. Because the scoring is posted to the main looper, the
 * property reads and the sensor lookup also run on the main thread, in a later message than
 * onStart.
 */
package checker;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import emulator.EmulatorDetector;

/**
 * Scored emulator check: each missing piece of phone hardware or radio data adds a point, and a
 * device with more than three points is taken for an emulator. onStart is called at once; the
 * device is read and the result given on the main thread afterwards.
 */
public final class EmulatorChecker {

    /**
     * The verdict needs at least four of the seven points. Example: an empty baseband, a goldfish
     * board, an empty platform and no light sensor give 4, which counts as an emulator.
     */
    private static final int SUSPECT_LIMIT = 3;

    public interface Callback {
        void onStart();

        void onResult(boolean isEmulator);
    }

    private EmulatorChecker() {
    }

    public static void detect(Context context, Callback callback) {
        callback.onStart();
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(suspectPoints(context) > SUSPECT_LIMIT));
    }

    /**
     * Counts the signs of an emulator: no baseband, an emulator build flavor, a missing or generic
     * board and platform, no light sensor, no camera flash, no bluetooth.
     */
    static int suspectPoints(Context context) {
        int points = 0;
        if (TextUtils.isEmpty(EmulatorDetector.systemProperty("gsm.version.baseband"))) {
            points++;
        }
        // Lowercasing makes the name checks case-insensitive, so SDK_GPHONE and sdk_gphone both
        // match.
        String flavor = EmulatorDetector.systemProperty("ro.build.flavor").toLowerCase();
        if (flavor.contains("vbox") || flavor.contains("sdk_gphone")) {
            points++;
        }
        String board = EmulatorDetector.systemProperty("ro.product.board").toLowerCase();
        if (board.isEmpty() || board.contains("android") || board.contains("goldfish")) {
            points++;
        }
        String platform = EmulatorDetector.systemProperty("ro.board.platform").toLowerCase();
        if (platform.isEmpty() || platform.contains("android")) {
            points++;
        }
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // A missing sensor service counts the same as a missing light sensor.
        if (sensors == null || sensors.getDefaultSensor(Sensor.TYPE_LIGHT) == null) {
            points++;
        }
        PackageManager pm = context.getPackageManager();
        if (!pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            points++;
        }
        if (!pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) {
            points++;
        }
        return points;
    }
}
