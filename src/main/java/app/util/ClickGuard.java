/*
 * Keeps one process-wide record of the last click and overwrites it on every call, whether or not
 * the click counted as fast.
 */
package app.util;

import android.content.Context;
import android.view.View;

/**
 * 防止重复点击: a second click on the same view (or id) of the same screen within
 * MIN_CLICK_INTERVAL ms is a fast click, and the caller ignores it.
 */
public class ClickGuard {
    private static final long MIN_CLICK_INTERVAL = 500;

    private static long lastClickTime;
    private static int lastClickId;
    private static Context lastContext;

    public static boolean isFastClick(View view, Context context) {
        return isFastClick(view.getId(), context);
    }

    public static synchronized boolean isFastClick(int viewId, Context context) {
        long now = System.currentTimeMillis();
        // Example: view A at 0 ms, then A at 300 ms is fast; a third tap at 700 ms is fast too,
        // because it is measured from 300, not from the last accepted tap.
        boolean fast = viewId == lastClickId && context == lastContext && now - lastClickTime < MIN_CLICK_INTERVAL;
        lastClickTime = now;
        lastClickId = viewId;
        lastContext = context;
        return fast;
    }
}
