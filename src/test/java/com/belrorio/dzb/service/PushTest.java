/*
 * Checks that tapping a push notification leads to the notice list. The test starts the app's
 * other SDKs by hand, confirms push is initialized and not stopped, and hands in a
 * notification-opened event carrying noticeId 3. It then waits up to three seconds for the next
 * activity, which must be NoticeListActivity showing that notice's text.
 */
package com.belrorio.dzb.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.app.base.MyBaseApp;
import com.belrorio.dzb.mvp.ui.activity.NoticeListActivity;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A pushed notification: tapping it reaches the app's JPush service (MyReceiver), which opens the notice list. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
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

    @Test
    public void notificationTapOpensTheNoticeList() throws Exception {
        // Past the first install, the app starts its outside SDKs (push among them) as it starts.
        ((MyBaseApp) RuntimeEnvironment.getApplication()).initOtherSdk();
        assertTrue("the app started push", JPushInterface.isInitialized());
        assertFalse("push was stopped since this test's start", JPushInterface.isPushStopped(RuntimeEnvironment.getApplication()));
        // handInNotificationOpened must return true, meaning the event was delivered. The
        // payload's noticeId points at the notice whose title the list is expected to show.
        assertTrue(JPushInterface.handInNotificationOpened(RuntimeEnvironment.getApplication(), "{\"noticeId\":3}"));
        Activity notices = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(NoticeListActivity.class, notices.getClass());
        assertTrue(AppHost.texts(notices).contains("收款到账提醒"));
    }
}
