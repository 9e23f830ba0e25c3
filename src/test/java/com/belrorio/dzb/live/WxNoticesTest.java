/*
 * Drives the WeChat notice switch screen and the unbinding screen with a signed-in user, opening
 * them directly. After each action, LiveBillEndpoints reads the server's state: the notice flags
 * per mobile and whether WeChat is bound. A fresh host per test keeps one test's switches and
 * unbinding from reaching another.
 */
package com.belrorio.dzb.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.ui.activity.WXNotifyOnOffActivity;
import com.belrorio.dzb.mvp.ui.activity.WxBindLearnActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.LiveBillEndpoints;

/** WeChat notices on/off and unbinding (nothing in the code opens these screens: reached by their intents). */
@RunWith(RobolectricTestRunner.class)
public class WxNoticesTest {
    private static final String MOBILE = "13800000001";
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        host.signIn(MOBILE);
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    @Test
    public void switchingANoticeSavesItOnTheServer() {
        Activity screen = AppHost.open(WXNotifyOnOffActivity.class, null).get();
        // The first tap turns the benefit notice on, so its server flag goes from 0 to 1.
        AppHost.tap(screen.findViewById(R.id.iv_wx_notify_1));
        AppHost.run(Duration.ofSeconds(1));
        assertEquals(1, LiveBillEndpoints.wxNotice(host.server, MOBILE, "benefitNotice"));
        // The second tap turns it off again and shows a toast. The other notice stays 0, so a
        // switch touches only its own flag.
        AppHost.tap(screen.findViewById(R.id.iv_wx_notify_1));
        AppHost.run(Duration.ofSeconds(1));
        assertEquals("将不再为您发送「收益动向通知」消息", AppHost.lastToast());
        assertEquals(0, LiveBillEndpoints.wxNotice(host.server, MOBILE, "benefitNotice"));
        assertEquals(0, LiveBillEndpoints.wxNotice(host.server, MOBILE, "realnameNotice"));
    }

    @Test
    public void unbindingWechatEndsTheBindingAndASecondIsRefused() {
        Activity screen = AppHost.open(WxBindLearnActivity.class, null).get();
        AppHost.tap(screen.findViewById(R.id.rl_unbind_wx));
        // The unbind confirmation is a dialog, so its yes button is found with Screens.shown.
        AppHost.tap(Screens.shown(screen, R.id.yes));
        AppHost.run(Duration.ofSeconds(1));
        assertEquals("解绑成功", AppHost.lastToast());
        assertFalse(LiveBillEndpoints.wxBound(host.server, MOBILE));
        // A successful unbind closes the screen.
        assertTrue(screen.isFinishing());
        // A second unbind on a new screen reaches the server with no binding. The refusal's
        // message comes back as the toast.
        Activity again = AppHost.open(WxBindLearnActivity.class, null).get();
        AppHost.tap(again.findViewById(R.id.rl_unbind_wx));
        AppHost.tap(Screens.shown(again, R.id.yes));
        AppHost.run(Duration.ofSeconds(1));
        assertEquals("未绑定微信", AppHost.lastToast());
    }
}
