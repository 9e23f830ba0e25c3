/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served): the utils the app's code calls. */
package com.github.mikephil.charting.utils;

import android.os.Build;

/**
 * Only getSDKInt exists here.
 */
public final class Utils {

    private Utils() {
    }

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
