/*
 * Test helpers that act like a user on Robolectric screens. They search the window's decor view
 * tree, skipping hidden branches, to find views and the gesture pad. They send synthetic touch
 * events for pattern drawing and for pull-up gestures. They prepare the app's MQTT service for
 * binding, and advance the main looper to let delayed work run. Every touch sequence shares one
 * down time, so the view sees a single gesture.
 */
package com.belrorio.dzb.live;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/** Finds what a user sees on a screen, dialogs (DialogPlus lays them over the screen's content) included. */
public final class Screens {
    private Screens() {
    }

    /** The last shown view with this id: a dialog's button over the screen's own. */
    static View shown(Activity activity, int id) {
        // A one-slot array lets the recursive search overwrite its result.
        View[] found = new View[1];
        find(activity.getWindow().getDecorView(), id, found);
        if (found[0] == null) throw new AssertionError("no view shown with id " + activity.getResources().getResourceEntryName(id));
        return found[0];
    }

    private static void find(View view, int id, View[] found) {
        // A view that is not VISIBLE hides its whole subtree, so nothing inside it can match.
        if (view.getVisibility() != View.VISIBLE) return;
        // The search walks depth-first in child order and never stops early. A later match, such
        // as a dialog laid over the content, replaces an earlier one.
        if (view.getId() == id) found[0] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) find(group.getChildAt(i), id, found);
        }
    }

    /** Draws a pattern on the gesture pad: the finger goes down on the first point and through the others in order. */
    public static void draw(Activity activity, String code) {
        View pad = pad(activity.getWindow().getDecorView());
        if (pad == null) throw new AssertionError("no gesture pad shown");
        // The pad is treated as a 3×3 grid sized by its shorter side. For example, a 300×360 pad
        // gives cells of 100.
        float cell = Math.min(pad.getWidth(), pad.getHeight()) / 3f;
        if (cell <= 0) throw new AssertionError("the gesture pad has no size");
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < code.length(); i++) {
            // Each character must be a digit 0–8. Digit 5 gives column 5 % 3 = 2 and row 5 / 3 =
            // 1, so with cell 100 the touch lands at (250, 150), the centre of that cell.
            int point = code.charAt(i) - '0';
            float x = cell * (point % 3) + cell / 2, y = cell * (point / 3) + cell / 2;
            touch(pad, down, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y);
            // The finger lifts at the last point, so a one-digit code sends DOWN then UP at the
            // same spot.
            if (i == code.length() - 1) touch(pad, down, MotionEvent.ACTION_UP, x, y);
        }
    }

    private static void touch(View pad, long down, int action, float x, float y) {
        // Every event in a gesture reuses the same down time. The event is recycled once it has
        // been dispatched.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        pad.dispatchTouchEvent(event);
        event.recycle();
    }

    private static View pad(View view) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof com.dds.gestureunlock.widget.GestureDrawLine) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are searched last to first, so the pad drawn on top is found before any pad
            // under it.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View pad = pad(group.getChildAt(i));
                if (pad != null) return pad;
            }
        }
        return null;
    }

    /** A finger pulling the list up from its bottom (load more). */
    static void pullUp(View layout) {
        long down = SystemClock.uptimeMillis();
        // The gesture starts 10 px above the bottom, but never above y = 400, so the ten 40 px
        // moves end at y ≥ 0. For a 1000 px layout, y goes from 990 to 590.
        float x = layout.getWidth() / 2f, y = Math.max(layout.getHeight() - 10, 400);
        touch(layout, down, MotionEvent.ACTION_DOWN, x, y);
        for (int step = 1; step <= 10; step++) touch(layout, down, MotionEvent.ACTION_MOVE, x, y - step * 40);
        touch(layout, down, MotionEvent.ACTION_UP, x, y - 400);
    }

    /**
     * The device's part of binding to the app's MQTT service (declared in the manifest): the service, created, hands
     * its binder to whoever binds to it. A new process starts without the app's MQTT client (a singleton).
     */
    static void mqttServiceRuns() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // A real MqttService is created, and its onBind binder is registered for this intent. A
        // later bindService call by the app then gets it.
        org.eclipse.paho.android.service.MqttService service =
                org.robolectric.Robolectric.buildService(org.eclipse.paho.android.service.MqttService.class).create().get();
        android.content.Intent intent = new android.content.Intent().setClassName(app, service.getClass().getName());
        org.robolectric.Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new android.content.ComponentName(app, service.getClass()), service.onBind(intent));
        // The client singleton's static instance field is cleared by reflection, so the next use
        // builds a fresh client.
        java.lang.reflect.Field client = app.util.ImmerseMqttClient.class.getDeclaredField("instance");
        client.setAccessible(true);
        client.set(null, null);
    }

    /** The user waits: the screen's delayed steps (pad clearing, timers) run as that time passes. */
    static void pause(java.time.Duration time) {
        // idleFor advances the main looper's clock and runs every task that falls due in that
        // time. AppHost.run then gets another 200 ms.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(time);
        com.belrorio.dzb.AppHost.run(java.time.Duration.ofMillis(200));
    }
}
