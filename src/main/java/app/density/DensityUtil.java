/*
 * Scales dp values by the system display density; dp2px rounds the result, so 3dp at density 1.5
 * gives 4.5, then 5.
 */
package app.density;

import android.content.res.Resources;

/** dp to pixels on the current screen. */
public class DensityUtil {

    public static int dp2px(float dp) {
        return Math.round(dp(dp));
    }

    public static float dp(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
