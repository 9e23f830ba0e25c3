/*
 * Opens one trade's detail screen with the extras trade builds. It checks the amount, store, trade
 * number, fee and net amount, and the print toast. It also checks that an unknown number is
 * refused with a toast, and that a refund started from the detail screen comes back to it. The
 * refund test launches the app first, so the home screen's rights are loaded before the detail
 * screen is opened.
 */
package com.belrorio.dzb.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.ui.activity.MainActivity;
import com.belrorio.dzb.mvp.ui.activity.RefundActivity;
import com.belrorio.dzb.mvp.ui.activity.RefundStatusWaitActivity;
import com.belrorio.dzb.mvp.ui.activity.TradeDetailActivity;
import com.belrorio.dzb.receipt.RefundTest;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One trade's detail, opened by its number as the trade lists do; its receipt printed. */
@RunWith(RobolectricTestRunner.class)
public class TradeDetailTest {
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
     * Builds the extras the detail screen is opened with: the trade number, preAuthStatus 0 and a
     * title. It is public and static so other tests can open a detail the same way.
     */
    public static Bundle trade(String sn) {
        Bundle b = new Bundle();
        b.putString("tradeSn", sn);
        b.putInt("preAuthStatus", 0);
        b.putString("titleName", "支付");
        return b;
    }

    @Test
    public void showsTheTradeAndPrintsItsReceipt() {
        Activity detail = AppHost.open(TradeDetailActivity.class, trade("T202400000504")).get();
        List<String> texts = AppHost.texts(detail);
        assertTrue(texts + " " + AppHost.lastToast(), texts.contains("66.00元"));
        assertTrue(texts.contains("青禾便利店(中山路店)"));
        assertTrue(texts.contains("T202400000504"));
        // its 0.38% fee, as the settlement records deduct it
        assertTrue(texts.toString(), texts.contains("0.25元") && texts.contains("65.75元"));
        AppHost.tap(detail.findViewById(R.id.tv_trade_detail_print));
        // The toast names the trade's store printer and counts this as the first print.
        assertEquals("小票已发送至青禾便利店(中山路店)打印机(第1次)", AppHost.lastToast());
    }

    @Test
    public void anUnknownTradeIsRefused() {
        // The opened controller is not needed; only the toast is checked.
        AppHost.open(TradeDetailActivity.class, trade("T999"));
        assertEquals("交易不存在", AppHost.lastToast());
    }

    @Test
    public void theRefundButtonRefundsAndTheDetailReloadsWithTheRefund() throws Exception {
        // The app starts to its home screen, which loads the account's rights (refundManageStatus) the button needs.
        AppHost.launch();
        // Launch must reach MainActivity within five seconds, and the two seconds after let it
        // load the rights.
        assertEquals(MainActivity.class, AppHost.next(Duration.ofSeconds(5)).get().getClass());
        AppHost.run(Duration.ofSeconds(2));
        Activity detail = AppHost.open(TradeDetailActivity.class, trade("T202400000501")).get();
        assertTrue(AppHost.texts(detail).contains("收款成功"));
        AppHost.tap(detail.findViewById(R.id.btn_trade_detail_refund));
        Activity refund = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(RefundActivity.class, refund.getClass());
        assertTrue(AppHost.texts(refund).contains("38.50元"));
        // Refunding 10 of the 38.50 leaves the trade partly refunded, which the reload must show.
        RefundTest.typeAmount(refund, "10");
        RefundTest.typePassword("246810");
        assertEquals(RefundStatusWaitActivity.class, AppHost.next(Duration.ofSeconds(3)).get().getClass());
        assertTrue(refund.isFinishing());
        // The refund screen's result goes back to the detail that asked for it.
        shadowOf(detail).receiveResult(refund.getIntent(), shadowOf(refund).getResultCode(), shadowOf(refund).getResultIntent());
        AppHost.run(Duration.ofSeconds(1));
        List<String> texts = AppHost.texts(detail);
        assertTrue(texts.toString(), texts.contains("(部分退款)") && texts.contains("交易金额"));
    }
}
