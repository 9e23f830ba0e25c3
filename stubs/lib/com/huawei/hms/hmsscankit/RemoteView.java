/*
 * Stand-in for HUAWEI Scan Kit (com.huawei.hms:scan, not served): the camera scanning view. It has
 * no camera: codes a caller hands in reach the result callback of every view that is resumed.
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.List;

public class RemoteView extends FrameLayout {
    private static final List<RemoteView> RESUMED = new ArrayList<>();

    private final Rect boundingBox;
    private final int format;
    private OnResultCallback onResultCallback;
    private boolean lightOn;

    private RemoteView(Activity activity, Rect boundingBox, int format) {
        super(activity);
        this.boundingBox = boundingBox;
        this.format = format;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.onResultCallback = callback;
    }

    /**
     * Empty in this stub, and so are onStart and onStop; Scan Kit's RemoteView prepares its camera
     * preview here, but this view never opens a camera.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        if (!RESUMED.contains(this)) {
            RESUMED.add(this);
        }
    }

    public void onPause() {
        RESUMED.remove(this);
        lightOn = false;
    }

    public void onStop() {
    }

    public void onDestroy() {
        RESUMED.remove(this);
    }

    /** Turns the torch on when it is off, and off when it is on. */
    public void switchLight() {
        // Only flips a flag, which onPause also clears; Scan Kit's switchLight turns the camera
        // torch itself.
        lightOn = !lightOn;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public int getFormat() {
        return format;
    }

    /** Hook: a fresh start of the app (a new test in the same JVM): no scanner screen is open. */
    public static void handInFreshStart() {
        RESUMED.clear();
    }

    /**
     * Hook: the camera sees codes with these texts. Every resumed view with a callback gets them;
     * returns how many views did.
     */
    public static int handInScan(String... codes) {
        // Extra to Scan Kit: every resumed view with a callback gets the same array, so two such
        // views make it return 2.
        HmsScan[] result = new HmsScan[codes.length];
        for (int i = 0; i < codes.length; i++) {
            result[i] = new HmsScan(codes[i]);
        }
        int delivered = 0;
        for (RemoteView view : new ArrayList<>(RESUMED)) {
            if (view.onResultCallback != null) {
                view.onResultCallback.onResult(result);
                delivered++;
            }
        }
        return delivered;
    }

    public static class Builder {
        private Activity activity;
        private Rect boundingBox;
        private int format = HmsScan.ALL_SCAN_TYPE;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setBoundingBox(Rect boundingBox) {
            this.boundingBox = boundingBox;
            return this;
        }

        public Builder setFormat(int format) {
            this.format = format;
            return this;
        }

        public RemoteView build() {
            if (activity == null) {
                throw new IllegalStateException("RemoteView needs setContext(activity)");
            }
            return new RemoteView(activity, boundingBox, format);
        }
    }
}
