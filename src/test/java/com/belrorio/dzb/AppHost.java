/*
 * Harness through which every Robolectric test here drives the app. start clears the process-wide
 * static state an earlier test in the same JVM left behind, gives the device the features the
 * emulator check looks for, starts MerchantServer from the seed file and points the app's domain
 * at it. stop shuts down RxJava, the server and Glide and drops queued main-looper messages.
 * Between the two, the static helpers open screens, follow the activities the app starts, tap
 * views and read visible texts and toasts. Each helper runs the main looper in real time so
 * replies from other threads can arrive. Call start in @Before and stop in @After.
 */
package com.belrorio.dzb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.UserEntity;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystemProperties;

import standin.server.MerchantServer;
import standin.server.State;

/** The app's host under Robolectric: a phone-like device, the merchant server stand-in, and screen following. */
public final class AppHost {
    /**
     * Public so that tests can change the server's lists, versions and tokens before the app reads
     * them.
     */
    public final MerchantServer server;

    private AppHost(MerchantServer server) {
        this.server = server;
    }

    /**
     * Gives the Robolectric device what a phone has (baseband, board, light sensor, flash, bluetooth), so the app's
     * emulator check, which stays in force, finds a phone; starts the server stand-in on this machine and points
     * the app's API-domain setting at it.
     */
    public static AppHost start() throws Exception {
        // Overridden before any activity is built, so whatever reads these properties during
        // launch sees these values.
        ShadowSystemProperties.override("gsm.version.baseband", "21C20B686S000C000");
        ShadowSystemProperties.override("ro.board.platform", "kona");
        Context context = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Robolectric gives no sensors by default, so the light sensor has to be added.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        // utilcode's SPUtils keeps its preferences in a static map that outlives one test's application: start
        // each run as a fresh install would.
        UserEntity.clearUserData();
        com.blankj.utilcode.util.SPUtils.getInstance().clear();
        // Static flags of screens left alive by an earlier test in this JVM: a new process starts without them.
        com.belrorio.dzb.mvp.ui.activity.LoginActivity.isActive = false;
        com.belrorio.dzb.mvp.ui.activity.MainActivity.isActive = false;
        // The event buses of the earlier process, with the screens still subscribed to them, go with that process.
        for (java.lang.reflect.Field bus : new java.lang.reflect.Field[] {
                org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance"),
                org.simple.eventbus.EventBus.class.getDeclaredField("sDefault")}) {
            bus.setAccessible(true);
            // With the static field null, the next getDefault builds a new bus that has none of
            // the previous test's activities subscribed.
            bus.set(null, null);
        }
        // ToastHelper's once-in-10-s throttle of 重新登录 toasts starts anew with the process.
        java.lang.reflect.Field lastToast = com.belrorio.dzb.app.view.ToastHelper.class.getDeclaredField("lastToastTime");
        lastToast.setAccessible(true);
        lastToast.set(null, 0L);
        cn.jpush.android.api.JPushInterface.handInFreshInstall();
        com.huawei.hms.hmsscankit.RemoteView.handInFreshStart();
        // The seed path is relative and resolves against the working directory, so tests must run
        // from the module root.
        MerchantServer server = new MerchantServer(State.load(Paths.get("stubs/server/seed.json")));
        // start returns the address the app must use, and it becomes the API domain before any
        // screen sends a request.
        UserEntity.setAppDomain(server.start());
        // The image host setting (ID-card OCR) points at the same server.
        com.belrorio.dzb.app.base.api.Api.setImageHost(UserEntity.getAppDomain());
        return new AppHost(server);
    }

    /** A returning user: the app holds a token the server issued for this account (as after a login). */
    public void signIn(String mobile) {
        // Stores only the token the server issued; no login request is made and no login screen is
        // shown.
        UserEntity.setToken(server.state.signInAs(mobile));
    }

    /** Opens a screen by its intent, as the screen before it would, built and shown. */
    public static <T extends Activity> ActivityController<T> open(Class<T> screen, android.os.Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) intent.putExtras(extras);
        // setup takes the activity through create, start, resume and visible, so its first
        // requests are already out; the one-second run lets their replies land.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        run(Duration.ofSeconds(1));
        return controller;
    }

    /**
     * The process ends, and nothing it started reaches the next test: RxJava's workers (the screens' network calls,
     * timers and polls) are shut and the server with them, so calls in flight fail at once; each worker and Glide's
     * image loads are waited out; then what they, and the screens, posted to the main looper is dropped.
     */
    public void stop() throws Exception {
        // The Rx threads are gathered before shutdown so that the ones shutdown ends can still be
        // joined afterwards.
        List<Thread> workers = new ArrayList<>();
        ClassLoader process = Thread.currentThread().getContextClassLoader();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // this process's: another of Robolectric's sandboxes has RxJava's classes, and threads, of its own
            if (thread.getName().startsWith("Rx") && thread.getContextClassLoader() == process) workers.add(thread);
        }
        // Shutting the schedulers before the server stops new work from being queued while the
        // server closes.
        io.reactivex.schedulers.Schedulers.shutdown();
        try {
            server.shutdown();
            for (Thread worker : workers) {
                // Waits up to 10 s for each worker. A worker still alive after that fails the test
                // with its stack trace, because it would otherwise run on into the next test.
                worker.join(10_000);
                if (worker.isAlive()) {
                    throw new IllegalStateException(worker.getName() + " still runs: "
                            + java.util.Arrays.toString(worker.getStackTrace()));
                }
            }
            com.bumptech.glide.Glide.tearDown();
            // Resetting the paused queue drops every posted callback, so a reply or timer from a
            // finished screen never runs in the next test.
            Shadow.<org.robolectric.shadows.ShadowPausedMessageQueue>extract(Looper.getMainLooper().getQueue()).reset();
        } finally {
            // Restarted in finally so the next test in this JVM gets working schedulers even when
            // a worker would not stop.
            io.reactivex.schedulers.Schedulers.start();
        }
    }

    /** Runs the main looper for the given time, letting network replies (on other threads) arrive. */
    public static void run(Duration time) {
        // Runs in wall-clock time, not on Robolectric's paused clock. Each round runs whatever is
        // due on the main looper, sleeps 20 ms so worker threads can post their replies, then runs
        // the looper again. Because the loop is a do-while, a zero duration still runs one round.
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + time.toMillis();
        do {
            main.idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            main.idle();
        } while (System.currentTimeMillis() < end);
    }

    /**
     * The next activity the app started, built and shown with its first replies in (as {@link #open} does), or null
     * if none was started within the wait.
     */
    public static ActivityController<? extends Activity> next(Duration wait) throws ClassNotFoundException {
        // Each polling round lasts about 100 ms of real time and then moves the main looper's
        // clock 500 ms, so delayed posts such as a splash timer come due. A 5 s wait can therefore
        // move the clock by up to about 25 s.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + wait.toMillis();
        // Checked once before any waiting, so an activity already started is taken without moving
        // the clock.
        Intent intent = app.getNextStartedActivity();
        while (intent == null && System.currentTimeMillis() < end) {
            run(Duration.ofMillis(100));
            main.idleFor(Duration.ofMillis(500));
            intent = app.getNextStartedActivity();
        }
        if (intent == null) return null;
        // Needs an explicit intent, because the activity class is read from the intent's
        // component.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        run(Duration.ofSeconds(1));
        return controller;
    }

    /** The launcher activity from the manifest, started. */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the manifest's MAIN/LAUNCHER activity. agreeToTheTerms then answers the
        // first-start dialog if one is showing.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> launcher = Robolectric.buildActivity(cls, intent).setup();
        agreeToTheTerms();
        return launcher;
    }

    /** On a first start the launcher asks to agree to the terms: the user agrees. */
    public static void agreeToTheTerms() {
        run(Duration.ofMillis(100));
        // Looks only at the latest dialog and answers it only if it is a showing AppCompat
        // AlertDialog, so on a later start nothing is tapped.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog && dialog.isShowing()) {
            tap(((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        }
    }

    /** Types the phone and password on the login screen, ticks the agreement and taps login. */
    public static void login(Activity login, String mobile, String password) {
        ((TextView) login.findViewById(R.id.et_phone_number)).setText(mobile);
        ((TextView) login.findViewById(R.id.et_password)).setText(password);
        View agree = login.findViewById(R.id.iv_login_agree_status);
        // Tapped only when not already selected, so calling login twice on one screen does not tap
        // it a second time.
        if (!agree.isSelected()) tap(agree);
        tap(login.findViewById(R.id.btn_login));
        // Two seconds for the login reply and any screen change that follows it.
        run(Duration.ofSeconds(2));
    }

    /**
     * A user's tap, as a finger gives it: only on a view shown on screen, enabled and of a size; then the moment
     * before the next one (ButterKnife's click debouncing posts its reset).
     */
    public static void tap(View view) {
        // Checks what a real touch would need, so the test fails on a view that is hidden,
        // disabled or not laid out instead of clicking a view no user could reach.
        if (!view.isShown() || !view.isEnabled() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("a finger can't tap " + name(view) + ": shown=" + view.isShown() + " enabled="
                    + view.isEnabled() + " size=" + view.getWidth() + "x" + view.getHeight());
        }
        view.performClick();
        run(Duration.ofMillis(50));
    }

    /** A finger's tap on a picker wheel the given number of rows below (positive) or above its centre. */
    public static void tapWheel(View wheel, int rows) {
        if (!wheel.isShown() || wheel.getHeight() == 0) throw new AssertionError("a finger can't reach " + name(wheel));
        // the wheel shows five rows: its centre one and two on each side
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f + rows * wheel.getHeight() / 5f;
        long now = android.os.SystemClock.uptimeMillis();
        // Down and up come at the same point, so the wheel sees no movement between them.
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    private static String name(View view) {
        try {
            // getResourceEntryName throws for a view with no resource id, so such a view is named
            // by its class and the texts inside it.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return view.getClass().getSimpleName() + " " + texts(view);
        }
    }

    /** The text of the last toast the app showed, or null. */
    public static String lastToast() {
        // A short run first lets a toast posted by the last reply be shown.
        run(Duration.ofMillis(200));
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        // A toast with custom content has no plain text; in that case the first visible text in
        // its view is used.
        if (text != null && !text.isEmpty()) return text;
        List<String> texts = new ArrayList<>();
        if (toast.getView() != null) collect(toast.getView(), texts);
        return texts.isEmpty() ? null : texts.get(0);
    }

    /** Taps Main's bottom-bar item whose label is the given text. */
    public static void tab(Activity main, String label) {
        // The label must be on screen. The first TextView in layout order with that text is found,
        // then the loop climbs to its nearest clickable ancestor, because the tap must reach the
        // view that takes the click.
        View item = find(main.getWindow().getDecorView(), label);
        while (!item.isClickable()) item = (View) item.getParent();
        tap(item);
        run(Duration.ofSeconds(2));
    }

    private static View find(View view, String text) {
        // Depth-first, with the parent checked before its children. contentEquals compares
        // characters, so styled text matches the plain label. Unlike collect, this search does not
        // skip hidden views.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Every visible text on the screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    /** Every visible text in one view (a list row, a dialog), in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so INVISIBLE and
        // GONE parents both hide their children's texts; empty texts are left out too.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
