/*
 * Thin wrappers over ActivityUtils for starting screens; startClearTask builds its own intent on
 * the application context.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Starts a screen from the top activity (or the application when none is open).
 */
public class ActivityNavigator {

    public static void startActivity(Class<? extends Activity> clz) {
        ActivityUtils.startActivity(clz);
    }

    /**
     * The bundle goes into the intent's extras.
     */
    public static void startActivity(Class<? extends Activity> clz, Bundle bundle) {
        // ActivityUtils takes the bundle first and the class second, the reverse of this method's
        // order.
        ActivityUtils.startActivity(bundle, clz);
    }

    /**
     * Starts the screen as the only one left: every other open screen is closed.
     */
    public static void startClearTask(Class<? extends Activity> clz) {
        Intent intent = new Intent(Utils.getApp(), clz);
        // An intent started from the application context needs NEW_TASK, and CLEAR_TASK only takes
        // effect together with it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ActivityUtils.startActivity(intent);
    }
}
