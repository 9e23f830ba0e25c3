/*
 * Runs the invite screens under Robolectric with a fresh AppHost per test, started in setUp and
 * stopped in tearDown, so each test sees its own server state. The scan test opens Register, taps
 * its scan icon and waits for the next activity. It then gives a code to the scanner and checks
 * that the code lands in Register's invite field once the scan screen finishes. The second test
 * only opens the invite screen and closes it with the toolbar back button.
 */
package com.belrorio.dzb.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.ui.activity.InviteActivity;
import com.belrorio.dzb.mvp.ui.activity.InviteCodeScanActivity;
import com.belrorio.dzb.mvp.ui.activity.RegisterActivity;
import com.huawei.hms.hmsscankit.RemoteView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Invite codes: Register's scan button opens 扫描邀请码, whose scanner hands the code it sees back to Register. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {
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
    public void scannedInviteCodeFillsRegister() throws Exception {
        Activity register = AppHost.open(RegisterActivity.class, null).get();
        AppHost.tap(register.findViewById(R.id.iv_invite_scan));
        Activity scan = AppHost.next(Duration.ofSeconds(2)).get();
        assertEquals(InviteCodeScanActivity.class, scan.getClass());
        assertTrue(AppHost.texts(scan).contains("扫描邀请码"));

        // handInScan is expected to return 1. Any other count means the scan screen never started
        // its scanner, and every later check would then fail for that reason.
        assertEquals("the scanner is watching", 1, RemoteView.handInScan("DZB8A3K9Q2"));
        // Advances time by 200 ms so the scan result can be delivered before isFinishing and the
        // field text are checked.
        AppHost.run(Duration.ofMillis(200));
        assertTrue(scan.isFinishing());
        assertEquals("DZB8A3K9Q2", ((TextView) register.findViewById(R.id.et_invite_code)).getText().toString());
    }

    /** The invite screen has no content of its own: it starts with its presenter and its back button closes it. */
    @Test
    public void inviteScreenOpensAndCloses() throws Exception {
        Activity invite = AppHost.open(InviteActivity.class, null).get();
        AppHost.tap(invite.findViewById(R.id.toolbar_back));
        assertTrue(invite.isFinishing());
    }
}
