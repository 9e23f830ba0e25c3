/*
 * Tests gesture creation and gesture unlock on the gesture screen, and the fingerprint switch on
 * the password switch screen. Each test signs in the same account. The saved gesture lives in
 * SettingsStore under the user's id, so the creation test reads it back and the unlock test writes
 * it first. The fingerprint test fakes a sensor with one enrolled finger through Robolectric's
 * shadows and checks the switch saved in SPUtils.
 */
package com.belrorio.dzb.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.mvp.ui.activity.GestureUnlockActivity;
import com.belrorio.dzb.mvp.ui.activity.MainActivity;
import com.belrorio.dzb.mvp.ui.activity.SettingPwdSwitchActivity;
import com.blankj.utilcode.util.SPUtils;
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;

import app.init.SettingsStore;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/** Gesture unlock (create: type 1, unlock at start: type 2) and the fingerprint switch (no screen opens it: by intent). */
@RunWith(RobolectricTestRunner.class)
public class GestureAndFingerprintTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        host.signIn("13800000001");
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    /**
     * Opens a new gesture screen with the given type in its extras.
     */
    private static Activity gestureScreen(int type) {
        Bundle extras = new Bundle();
        extras.putInt("type", type);
        return AppHost.open(GestureUnlockActivity.class, extras).get();
    }

    /**
     * Reads the gesture stored under the signed-in user's id, turned to a string key. The unlock
     * test writes the same key.
     */
    private static String savedGesture(Context context) {
        return SettingsStore.getInstance().getString(context, String.valueOf(UserEntity.getUser().getId()));
    }

    @Test
    public void aGestureDrawnTwiceIsSetAndAMismatchIsRefused() {
        Activity screen = gestureScreen(1);
        // The first drawing only asks for a second one. The pause lets the screen update before
        // its text is read.
        Screens.draw(screen, "0124");
        Screens.pause(Duration.ofSeconds(1));
        assertTrue(AppHost.texts(screen).toString(), AppHost.texts(screen).contains("请再次绘制手势密码"));
        // A second drawing that differs in its last cell is refused, and creation starts again
        // from the first drawing.
        Screens.draw(screen, "0125");
        Screens.pause(Duration.ofMillis(1500));
        assertTrue(AppHost.texts(screen).toString(), AppHost.texts(screen).contains("与上次绘制不一致，请重新绘制"));
        // Drawing the first gesture again completes creation: the drawn string is saved as-is and
        // the screen closes.
        Screens.draw(screen, "0124");
        Screens.pause(Duration.ofSeconds(1));
        assertEquals("手势密码设置成功", AppHost.lastToast());
        assertEquals("0124", savedGesture(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theSetGestureUnlocksAndAWrongOneCountsDown() throws Exception {
        // Seeds a saved gesture before the unlock screen opens, so it has one to compare against.
        SettingsStore.getInstance().putString(RuntimeEnvironment.getApplication(),
                String.valueOf(UserEntity.getUser().getId()), "0124");
        Activity screen = gestureScreen(2);
        Screens.draw(screen, "8765");
        AppHost.run(Duration.ofMillis(1500));
        // A wrong gesture shows how many tries remain, and no activity is started
        // (peekNextStartedActivity is null).
        assertTrue(AppHost.texts(screen).toString(), AppHost.texts(screen).contains("手势密码错误，还可以再输入4次"));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        Screens.draw(screen, "0124");
        // The saved gesture unlocks and starts MainActivity.
        assertEquals(MainActivity.class, AppHost.next(Duration.ofSeconds(3)).get().getClass());
    }

    @Test
    public void fingerprintSwitchTurnsOnWithAMatchedFingerAndOff() {
        // The feature flag, detected hardware and one enrolled fingerprint together let the switch
        // screen offer fingerprint unlock.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        FingerprintManager sensor = RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class);
        ShadowFingerprintManager shadowSensor = Shadow.extract(sensor);
        shadowSensor.setIsHardwareDetected(true);
        shadowSensor.setDefaultFingerprints(1);
        Activity screen = AppHost.open(SettingPwdSwitchActivity.class, null).get();
        AppHost.tap(screen.findViewById(R.id.iv_finger_status));
        // Reports a matched finger read, which turns the switch on; the 300 ms run lets the toast
        // show.
        FingerprintIdentify.onSensorRead(true);
        AppHost.run(Duration.ofMillis(300));
        assertEquals("指纹解锁已开启", AppHost.lastToast());
        // The getBoolean defaults are the opposite of the expected values, so a missing key fails
        // both checks.
        assertTrue(SPUtils.getInstance().getBoolean("sp_finger_identify", false));
        // Turning the switch off needs no finger read and takes effect at once.
        AppHost.tap(screen.findViewById(R.id.iv_finger_status));
        assertEquals("指纹解锁已关闭", AppHost.lastToast());
        assertFalse(SPUtils.getInstance().getBoolean("sp_finger_identify", true));
    }
}
