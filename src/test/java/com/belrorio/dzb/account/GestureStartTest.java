/*
 * Simulates a returning user who has set a gesture. A first launch with a signed-in user reaches
 * Main, which saves the user. The gesture "0124" is then stored in SettingsStore under that user's
 * id as a string. A second launch must stop at GestureUnlockActivity: a wrong pattern shows the
 * remaining-tries message and opens nothing, while the stored one goes on to Main.
 */
package com.belrorio.dzb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.live.Screens;
import com.belrorio.dzb.mvp.ui.activity.GestureUnlockActivity;
import com.belrorio.dzb.mvp.ui.activity.MainActivity;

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
        // This run lets Main finish saving the user, so UserEntity.getUser() has the id that the
        // gesture is stored under.
        AppHost.run(Duration.ofSeconds(1));
        SettingsStore.getInstance().putString(RuntimeEnvironment.getApplication(),
                String.valueOf(UserEntity.getUser().getId()), "0124");
        // The app starts again.
        AppHost.launch();
        Activity unlock = AppHost.next(Duration.ofSeconds(5)).get();
        assertEquals(GestureUnlockActivity.class, unlock.getClass());
        // Screens.draw traces the points named by the digit string; 8765 differs from the stored
        // 0124.
        Screens.draw(unlock, "8765");
        AppHost.run(Duration.ofMillis(1500));
        assertTrue(AppHost.texts(unlock).toString(), AppHost.texts(unlock).contains("手势密码错误，还可以再输入4次"));
        // For 500 ms after the wrong pattern no new activity opens: the user stays on the unlock
        // screen.
        assertNull(AppHost.next(Duration.ofMillis(500)));
        Screens.draw(unlock, "0124");
        assertEquals(MainActivity.class, AppHost.next(Duration.ofSeconds(3)).get().getClass());
    }
}
