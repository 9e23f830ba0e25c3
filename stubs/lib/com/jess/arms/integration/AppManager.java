/* Stand-in for MVPArms (me.jessyan:arms, not served): the stack of live activities (kept by AppDelegate's
 * lifecycle callbacks), the current (resumed) one, and a handler for messages sent to the app. */
package com.jess.arms.integration;

import android.app.Activity;
import android.os.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public final class AppManager {
    public interface HandleListener {
        void handleMessage(AppManager appManager, Message message);
    }

    private final List<Activity> mActivityList = new LinkedList<>();
    private Activity mCurrentActivity;
    private HandleListener mHandleListener;

    public void setHandleListener(HandleListener handleListener) {
        this.mHandleListener = handleListener;
    }

    /** Hands the message to the HandleListener, if one is set. */
    public void onReceive(Message message) {
        if (mHandleListener != null) {
            mHandleListener.handleMessage(this, message);
        }
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    /** The activity in the foreground, or null when none is. */
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public void addActivity(Activity activity) {
        synchronized (mActivityList) {
            if (!mActivityList.contains(activity)) {
                mActivityList.add(activity);
            }
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (mActivityList) {
            mActivityList.remove(activity);
        }
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    /** Finishes every live activity of the class. */
    public void killActivity(Class<?> activityClass) {
        for (Activity activity : snapshot()) {
            if (activity.getClass().equals(activityClass)) {
                removeActivity(activity);
                activity.finish();
            }
        }
    }

    /** Finishes every live activity except those of the given classes. */
    public void killAll(Class<?>... excludeActivityClasses) {
        List<Class<?>> excludes = Arrays.asList(excludeActivityClasses);
        for (Activity activity : snapshot()) {
            if (!excludes.contains(activity.getClass())) {
                removeActivity(activity);
                activity.finish();
            }
        }
    }

    private List<Activity> snapshot() {
        synchronized (mActivityList) {
            return new ArrayList<>(mActivityList);
        }
    }
}
