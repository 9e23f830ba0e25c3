/*
 * Answers two device questions through static calls that share only the fixed path list. isRooted
 * checks the build tags first, then probes each listed path on the file system and stops at the
 * first hit. isEmulator leaves the detection to EmulatorDetector and passes any sign it returns to
 * an optional callback.
 */
package security;

import android.content.Context;
import android.os.Build;

import java.io.File;

import emulator.EmulatorDetector;

/**
 * Root and emulator checks whose answers go into the device info sent with every request.
 */
public final class SecurityChecks {

    /**
     * isRooted probes these in this order; a file that merely exists at any one of them counts as
     * root, whether or not it can run.
     */
    private static final String[] SU_PATHS = {
            "/system/bin/su",
            "/system/xbin/su",
            "/sbin/su",
            "/su/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/data/local/bin/su",
            "/data/local/xbin/su",
            "/system/app/Superuser.apk"
    };

    /** Told which emulator sign was found. */
    public interface EmulatorCallback {
        void onEmulatorFound(String sign);
    }

    private SecurityChecks() {
    }

    /**
     * A build signed with test keys, or an su binary (or Superuser app) in one of the usual places.
     */
    public static boolean isRooted() {
        String tags = Build.TAGS;
        // The null check lets a missing tag string fall through to the path probe instead of
        // throwing.
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            // Returns at the first path that exists, so the remaining paths are not probed.
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The device's emulator signs (see EmulatorDetector); the callback, if any, is told the sign.
     */
    public static boolean isEmulator(Context context, EmulatorCallback callback) {
        String sign = EmulatorDetector.findEmulatorSign(context);
        // A null sign means no emulator was found; the callback is optional and is called only
        // when there is a sign.
        if (sign != null && callback != null) {
            callback.onEmulatorFound(sign);
        }
        return sign != null;
    }
}
