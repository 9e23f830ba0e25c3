/*
 * Stand-in for JPush (cn.jiguang.sdk:jpush, not served): push switches kept in this process, and
 * notifications a caller hands in delivered to the app's JPushMessageService from the manifest.
 */
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import cn.jpush.android.service.JPushMessageService;

public class JPushInterface {
    private static boolean initialized;
    private static boolean debugMode;
    private static boolean stopped;
    private static boolean smartPushEnabled = true;
    private static boolean lbsEnabled = true;
    private static String alias;

    private JPushInterface() {
    }

    public static void init(Context context) {
        initialized = true;
    }

    /**
     * Only records the flag; in JPush it turns on the SDK's debug logging.
     */
    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    /** Hook: a fresh install of the app (a new test in the same JVM), before its push SDK starts. */
    public static void handInFreshInstall() {
        initialized = false;
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void clearAllNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }

    public static void setSmartPushEnable(Context context, boolean enable) {
        smartPushEnabled = enable;
    }

    public static void setLbsEnable(Context context, boolean enable) {
        lbsEnabled = enable;
    }

    /**
     * Stores the alias at once and reports nothing; JPush sets it on its server asynchronously and
     * reports the result, with sequence, through its callback.
     */
    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    /**
     * Likewise clears the alias at once with no result callback, unlike JPush.
     */
    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static boolean isSmartPushEnabled() {
        return smartPushEnabled;
    }

    public static boolean isLbsEnabled() {
        return lbsEnabled;
    }

    /** The alias last set (null when none or deleted). */
    public static String currentAlias() {
        return alias;
    }

    /**
     * Hook: the user opens a notification carrying the given extras. It reaches every
     * JPushMessageService subclass the app's manifest declares, as long as push was initialised and
     * not stopped. Returns whether it was delivered.
     */
    public static boolean handInNotificationOpened(Context context, String notificationExtras) {
        if (!initialized || stopped) {
            return false;
        }
        boolean delivered = false;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            if (info.services == null) {
                return false;
            }
            for (ServiceInfo service : info.services) {
                Class<?> type = Class.forName(service.name);
                if (JPushMessageService.class.isAssignableFrom(type)) {
                    JPushMessageService receiver = (JPushMessageService) type.getDeclaredConstructor().newInstance();
                    receiver.onNotifyMessageOpened(context, new NotificationMessage(notificationExtras));
                    delivered = true;
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("cannot reach the app's JPushMessageService", e);
        }
        return delivered;
    }
}
