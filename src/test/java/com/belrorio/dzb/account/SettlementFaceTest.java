/*
 * Checks the settlement type switch on the merchant record the host server keeps. Switching to D0
 * goes through the face-check screen, whose SDK is given its result before the check starts;
 * switching back to D1 goes through the settlement setting screen with only a confirm. faceCheck
 * returns the next activity the app asked to start, so a passed check shows up as the change
 * records opening and a failed one as no start at all. settleType reads the stored value after
 * each step; these tests expect 0 for D0 and 1 for D1.
 */
package com.belrorio.dzb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.data.TradeDetailTest;
import com.belrorio.dzb.mvp.ui.activity.SettlementChangeRecordActivity;
import com.belrorio.dzb.mvp.ui.activity.SettlementFaceTipActivity;
import com.belrorio.dzb.mvp.ui.activity.SettlementSettingActivity;
import com.belrorio.dzb.mvp.ui.activity.TradeDetailActivity;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


/** Switching settlement to D0 behind a face check (the Tencent face stand-in is told the verdict), and back to D1. */
@RunWith(RobolectricTestRunner.class)
public class SettlementFaceTest {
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

    private Object settleType() {
        // The stored value is a Number of unknown boxed type; intValue makes it an Integer, so it
        // compares equal to the int the tests pass.
        return ((Number) host.server.state.object("merchantInfo").get("settleType")).intValue();
    }

    private Intent faceCheck(WbFaceVerifyResult verdict) {
        // The verdict is set before the screen opens, so the start tap completes the check with
        // it. Two seconds of run time then let the result be handled.
        WbCloudFaceVerifySdk.getInstance().finishVerify(verdict);
        Activity screen = AppHost.open(SettlementFaceTipActivity.class, null).get();
        AppHost.tap(screen.findViewById(R.id.tv_face_tip_start_identify));
        AppHost.run(Duration.ofSeconds(2));
        // Returns null when the app started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void passedFaceCheckChangesTheSettlementType() throws Exception {
        Intent next = faceCheck(new WbFaceVerifyResult(true, null));
        assertEquals(0, settleType());
        assertEquals(SettlementChangeRecordActivity.class.getName(), next.getComponent().getClassName());
        // yesterday's 66.00 was paid under D1, and stays so
        Activity trade = AppHost.open(TradeDetailActivity.class, TradeDetailTest.trade("T202400000504")).get();
        // A trade already paid keeps its recorded settlement type after the switch.
        assertTrue(AppHost.texts(trade).contains("D1（次自然日结算）"));
        // back to D1 asks for no face check: the change records open, and the setting reads D1 on the way back
        ActivityController<SettlementSettingActivity> setting = AppHost.open(SettlementSettingActivity.class, null);
        AppHost.tap(setting.get().findViewById(R.id.tv_change_settle_type));
        AppHost.tap(setting.get().findViewById(R.id.yes));
        // Changing back starts the change records with no face screen in between.
        assertEquals(SettlementChangeRecordActivity.class, AppHost.next(Duration.ofSeconds(3)).get().getClass());
        assertEquals(1, settleType());
        // Pausing and resuming the setting screen makes it reload the type, after which it shows
        // D1.
        setting.pause().resume();
        AppHost.run(Duration.ofSeconds(1));
        assertEquals("D1（次自然日结算）", ((TextView) setting.get().findViewById(R.id.tv_current_settle_type)).getText().toString());
    }

    @Test
    public void failedFaceCheckLeavesTheSettlementType() {
        Intent next = faceCheck(new WbFaceVerifyResult(false, new WbFaceError(WbFaceError.WBFaceErrorDomainParams, "66660011", "比对失败", "")));
        assertEquals("识别失败，请重试", AppHost.lastToast());
        assertEquals(1, settleType());
        // The failure leaves the type at D1 and starts no activity.
        assertNull(next);
    }
}
