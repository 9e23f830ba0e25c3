/*
 * Drives the personal settings screen against a running app host with a signed-in user. The tests
 * cover logout and its server-side effect, the camera-to-clip-to-upload head icon flow, navigation
 * to the settlement and bill-switch screens, and the stored bill switch. Each test gets a new host
 * from setUp and stops it in tearDown. Camera and clip screens are not run through the system;
 * their results are fed back with ShadowActivity.receiveResult.
 */
package com.belrorio.dzb.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.mvp.ui.activity.CaptureActivity;
import com.belrorio.dzb.mvp.ui.activity.ClipImageActivity;
import com.belrorio.dzb.mvp.ui.activity.LoginActivity;
import com.belrorio.dzb.mvp.ui.activity.SettingActivity;
import com.belrorio.dzb.mvp.ui.activity.SettingBIllSwitchActivity;
import com.belrorio.dzb.mvp.ui.activity.SettlementSettingActivity;
import com.blankj.utilcode.util.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The personal settings screen (opened from Mine): user details, head icon upload, logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingScreenTest {
    private static final String MOBILE = "13800000001";
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // The host must be started before signIn, because signing in goes through it.
        host = AppHost.start();
        host.signIn(MOBILE);
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    @Test
    public void logoutEndsTheTokenAndOpensLogin() throws Exception {
        Activity setting = AppHost.open(SettingActivity.class, null).get();
        // The mobile number is shown with its middle four digits masked.
        assertEquals("138****0001", ((TextView) setting.findViewById(R.id.tv_user_mobile)).getText().toString());
        // The token is kept before logout so it can be replayed against the server later.
        String token = UserEntity.getToken();
        AppHost.tap(setting.findViewById(R.id.btn_logout));
        // The confirmation is a dialog over the screen, so its yes button is looked up with
        // Screens.shown.
        AppHost.tap(Screens.shown(setting, R.id.yes));
        AppHost.run(Duration.ofSeconds(1));
        assertEquals(LoginActivity.class, AppHost.next(Duration.ofSeconds(2)).get().getClass());
        // Logout leaves an empty token on the device.
        assertEquals("", UserEntity.getToken());
        // The server ended the session: the old token's next use gets code 7.
        UserEntity.setToken(token);
        assertEquals(7, com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(setting).repositoryManager()
                .obtainRetrofitService(com.belrorio.dzb.app.base.api.service.MineService.class).getUserInfo().blockingFirst().getCode());
    }

    @Test
    public void aCapturedPictureBecomesTheHeadIcon() throws Exception {
        // The permissions are granted before the tap, so tapping the head area can go on to start
        // the capture screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity setting = AppHost.open(SettingActivity.class, null).get();
        ShadowActivity screen = shadowOf(setting);
        AppHost.tap(setting.findViewById(R.id.fl_user_head));
        // The started activity is only recorded, not run. Its request intent is needed to answer
        // it.
        ShadowActivity.IntentForResult capture = screen.getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), capture.intent.getComponent().getClassName());
        // The camera hands back the picture it took, as the capture screen returns it.
        File photo = new File(setting.getFilesDir(), "photo.png");
        // A 40×40 blank PNG is written to the app's files dir, and its path is returned under the
        // imagePath extra.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        screen.receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra("imagePath", photo.getAbsolutePath()));
        ShadowActivity.IntentForResult clip = screen.getNextStartedActivityForResult();
        assertEquals(ClipImageActivity.class.getName(), clip.intent.getComponent().getClassName());
        // ClipImageActivity is built for real from the clip request intent. Tapping done sets its
        // result, which is then handed back to the settings screen.
        ClipImageActivity clipper = Robolectric.buildActivity(ClipImageActivity.class, clip.intent).setup().get();
        AppHost.tap(clipper.findViewById(R.id.btn_clip_done));
        screen.receiveResult(clip.intent, shadowOf(clipper).getResultCode(), shadowOf(clipper).getResultIntent());
        AppHost.run(Duration.ofSeconds(2));
        // The upload is checked on the server side: the user owning the current token must have an
        // icon under the image host's icon path.
        Object icon = host.server.state.userOfToken(UserEntity.getToken()).get("icon");
        assertNotNull("the server saved the uploaded icon", icon);
        assertTrue(icon.toString(), icon.toString().startsWith(com.belrorio.dzb.app.base.api.Api.imageHost() + "dzb/icon/"));
    }

    /** 结算设置 (D0), shown to whom may change the settlement, from the app's start: 我的 → Settings → the settlement setting. */
    @Test
    public void theSettlementRowOpensTheSettlementSetting() throws Exception {
        AppHost.launch();
        // After launch, the next activity is the main screen. It is given 2 s to load before the
        // tab switch.
        Activity main = AppHost.next(Duration.ofSeconds(5)).get();
        AppHost.run(Duration.ofSeconds(2));
        AppHost.tab(main, "我的");
        AppHost.tap(main.findViewById(R.id.ll_mine_title_container));
        Activity setting = AppHost.next(Duration.ofSeconds(2)).get();
        AppHost.tap(setting.findViewById(R.id.fl_set_d0));
        Activity settlement = AppHost.next(Duration.ofSeconds(2)).get();
        assertEquals(SettlementSettingActivity.class, settlement.getClass());
        AppHost.run(Duration.ofSeconds(1));
        // The settlement type shown comes from the server once the screen has loaded, which is why
        // run(1 s) comes first.
        assertEquals("D1（次自然日结算）", ((TextView) settlement.findViewById(R.id.tv_current_settle_type)).getText().toString());
    }

    @Test
    public void theBillSwitchIsKeptForTheBillLists() throws Exception {
        Activity setting = AppHost.open(SettingActivity.class, null).get();
        AppHost.tap(setting.findViewById(R.id.fl_set_bill));
        Activity billSwitch = AppHost.next(Duration.ofSeconds(2)).get();
        assertEquals(SettingBIllSwitchActivity.class, billSwitch.getClass());
        AppHost.tap(billSwitch.findViewById(R.id.iv_bill_setting_switch));
        // The switch is written to SPUtils under billSwitch as soon as the tap is handled, with no
        // server round trip awaited.
        assertTrue(SPUtils.getInstance().getBoolean("billSwitch"));
    }
}
