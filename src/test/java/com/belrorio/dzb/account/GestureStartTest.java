package com.belrorio.dzb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.mvp.ui.activity.GestureUnlockActivity;
import com.belrorio.dzb.mvp.ui.activity.MainActivity;
import com.dds.gestureunlock.widget.GestureDrawLine;

import app.init.SettingsStore;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A returning user with a gesture set: the launcher asks for the gesture before Main. */
@RunWith(RobolectricTestRunner.class)
public class GestureStartTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    @Test
    public void theLauncherAsksForTheGestureAndRefusesAWrongOne() throws Exception {
        // The user was logged in (Main saved the user) and set the gesture 0-1-2-4, kept as the create screen keeps it.
        host.signIn("13800000001");
        AppHost.launch();
        assertEquals(MainActivity.class, AppHost.next(Duration.ofSeconds(5)).get().getClass());
        AppHost.run(Duration.ofSeconds(1));
        SettingsStore.getInstance().putString(RuntimeEnvironment.getApplication(),
                String.valueOf(UserEntity.getUser().getId()), "0124");
        // The app starts again.
        AppHost.launch();
        Activity unlock = AppHost.next(Duration.ofSeconds(5)).get();
        assertEquals(GestureUnlockActivity.class, unlock.getClass());
        draw(unlock, "8765");
        AppHost.run(Duration.ofMillis(1500));
        assertTrue(AppHost.texts(unlock).toString(), AppHost.texts(unlock).contains("手势密码错误，还可以再输入4次"));
        assertNull(AppHost.next(Duration.ofMillis(500)));
        draw(unlock, "0124");
        assertEquals(MainActivity.class, AppHost.next(Duration.ofSeconds(3)).get().getClass());
    }

    /** The finger goes down on the pattern's first point of the 3x3 pad and through the others in order. */
    private static void draw(Activity activity, String code) {
        View pad = pad(activity.getWindow().getDecorView());
        float cell = Math.min(pad.getWidth(), pad.getHeight()) / 3f;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < code.length(); i++) {
            int point = code.charAt(i) - '0';
            float x = cell * (point % 3) + cell / 2, y = cell * (point / 3) + cell / 2;
            touch(pad, down, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y);
            if (i == code.length() - 1) touch(pad, down, MotionEvent.ACTION_UP, x, y);
        }
    }

    private static void touch(View pad, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        pad.dispatchTouchEvent(event);
        event.recycle();
    }

    private static View pad(View view) {
        if (view instanceof GestureDrawLine && view.getVisibility() == View.VISIBLE) return view;
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View pad = pad(((ViewGroup) view).getChildAt(i));
                if (pad != null) return pad;
            }
        }
        return null;
    }
}
