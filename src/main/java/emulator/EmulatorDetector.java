/*
 * Decides whether the app runs on an emulator by checking, in a fixed order, Build fields, the
 * ro.kernel.qemu property and the presence of certain files, and stops at the first match.
 * findEmulatorSign returns a label naming the check that matched together with the raw value, and
 * isEmulator only asks whether such a label exists. Everything is static and reads the device
 * again on each call, so nothing is cached.
 */
package emulator;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.lang.reflect.Method;

/**
 * Quick emulator check from the device's own build values, system properties and files: a value
 * that only emulator images carry counts as proof, nothing is scored.
 */
public final class EmulatorDetector {

    /**
     * These paths are tested only for existence, and any one present counts as a sign; they are
     * checked last, after the Build and property tests.
     */
    private static final String[] QEMU_FILES = {
            "/dev/socket/qemud",
            "/dev/qemu_pipe",
            "/system/lib/libc_malloc_debug_qemu.so",
            "/sys/qemu_trace",
            "/system/bin/qemu-props",
            "/dev/socket/genyd",
            "/dev/socket/baseband_genyd"
    };

    private EmulatorDetector() {
    }

    public static boolean isEmulator(Context context) {
        return findEmulatorSign(context) != null;
    }

    /**
     * Returns a short description of the first emulator sign found, or null when none is found.
     */
    public static String findEmulatorSign(Context context) {
        // The tests compare lowered copies, while the returned label quotes the original Build
        // value.
        String fingerprint = lower(Build.FINGERPRINT);
        String model = lower(Build.MODEL);
        String product = lower(Build.PRODUCT);
        String hardware = lower(Build.HARDWARE);
        if (fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")
                || fingerprint.contains("emulator") || fingerprint.contains("sdk_gphone")) {
            return "fingerprint " + Build.FINGERPRINT;
        }
        if (model.contains("google_sdk") || model.contains("emulator")
                || model.contains("android sdk built for")) {
            return "model " + Build.MODEL;
        }
        if (lower(Build.MANUFACTURER).contains("genymotion")) {
            return "manufacturer " + Build.MANUFACTURER;
        }
        // Brand and device must both start with generic; a generic brand alone does not match.
        if (lower(Build.BRAND).startsWith("generic") && lower(Build.DEVICE).startsWith("generic")) {
            return "brand/device " + Build.BRAND + "/" + Build.DEVICE;
        }
        // Exact names use equals, and families use startsWith or contains, so a product
        // sdk_gphone_x86 matches through startsWith("sdk_").
        if (product.equals("sdk") || product.equals("google_sdk") || product.startsWith("sdk_")
                || product.contains("vbox86p") || product.contains("emulator") || product.contains("simulator")) {
            return "product " + Build.PRODUCT;
        }
        if (hardware.contains("goldfish") || hardware.contains("ranchu") || hardware.contains("vbox86")
                || hardware.contains("nox") || hardware.contains("ttvm")) {
            return "hardware " + Build.HARDWARE;
        }
        // A property that cannot be read gives a value other than "1", so a failed reflective read
        // counts as no sign.
        if ("1".equals(systemProperty("ro.kernel.qemu"))) {
            return "ro.kernel.qemu=1";
        }
        for (String path : QEMU_FILES) {
            if (new File(path).exists()) {
                return "file " + path;
            }
        }
        return null;
    }

    /**
     * Null Build fields become empty strings, so the startsWith and contains tests above never
     * throw; toLowerCase uses the default locale.
     */
    private static String lower(String value) {
        return value == null ? "" : value.toLowerCase();
    }

    /**
     * Reads a system property through the hidden android.os.SystemProperties; "" when it can't.
     */
    public static String systemProperty(String key) {
        try {
            // Reflection is needed because SystemProperties is outside the public SDK; a missing
            // class or method, or refused access, lands in the catch.
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            Object value = get.invoke(null, key);
            // A null result is also turned into an empty string, so callers never get null.
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
