/*
 * Walks the collect-money flow screen by screen. The keypad builds an amount and a remark; the
 * scan screen takes a customer's code or switches to showing a QR; each path ends on the result or
 * the timeout screen. Assertions read the trades recorded through ReceiptPayments and the texts
 * each screen shows. Every test signs in and grants the camera permission first. The timeout test
 * swaps RxJava's computation scheduler for a TestScheduler, which tearDown resets before stopping
 * the host.
 */
package com.belrorio.dzb.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.ui.activity.ReceiptActivity;
import com.belrorio.dzb.mvp.ui.activity.ReceiptCodeActivity;
import com.belrorio.dzb.mvp.ui.activity.ReceiptResultActivity;
import com.belrorio.dzb.mvp.ui.activity.ReceiptScanActivity;
import com.belrorio.dzb.mvp.ui.activity.ReceiptTimeoutActivity;
import com.huawei.hms.hmsscankit.RemoteView;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.ReceiptPayments;

/** Collecting money: amount keypad → scan the customer's code, or show a QR → result, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        host.signIn("13800000001");
        // Granted up front, so no permission request stands between the scan screen and the
        // camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() throws Exception {
        // Undoes the scheduler swap of the timeout test; a null handler gives back RxJava's
        // default schedulers.
        RxJavaPlugins.setComputationSchedulerHandler(null);
        host.stop();
    }

    private static Activity open(Class<? extends Activity> screen) {
        return AppHost.open(screen, null).get();
    }

    private Activity follow() throws Exception {
        // Waits up to five seconds for the next activity and returns it.
        return AppHost.next(Duration.ofSeconds(5)).get();
    }

    @Test
    public void scanPaymentOfAValidCodeEndsOnTheResultWithItsAmount() throws Exception {
        Activity receipt = open(ReceiptActivity.class);
        ((TextView) receipt.findViewById(R.id.et_receipt_remark_content)).setText("午餐");
        // Keys 1, 2, dot, 3 and 4 build 12.34 on the display.
        for (String key : new String[] {"1", "2", "dot", "3", "4"}) tapKey(receipt, key);
        assertEquals("12.34", ((TextView) receipt.findViewById(R.id.tv_receipt_num_show)).getText().toString());
        AppHost.tap(receipt.findViewById(R.id.receipt_keyboard_confirm));
        Activity scan = follow();
        assertEquals(ReceiptScanActivity.class, scan.getClass());
        assertEquals("12.34", ((TextView) scan.findViewById(R.id.tv_receipt_scan_amount)).getText().toString());

        // The code handed to the scan view is paid, and the flow moves on to the result.
        assertEquals(1, RemoteView.handInScan("134567890123456789"));
        Activity result = follow();
        assertEquals(ReceiptResultActivity.class, result.getClass());
        Map<String, Object> trade = ReceiptPayments.lastTrade(host.server.state);
        assertEquals(12.34, ((Number) trade.get("amount")).doubleValue(), 0.001);
        assertEquals("午餐", trade.get("memo"));
        assertEquals(11, ((Number) trade.get("storeId")).intValue());
        List<String> texts = AppHost.texts(result);
        assertTrue(texts.toString(), texts.contains("收款成功"));
        assertTrue(texts.toString(), texts.contains("12.34元"));
        // The result screen shows the trade's serial number as recorded on the server.
        assertTrue(texts.toString(), texts.contains(trade.get("sn")));

        // The home and bill tabs list it with the seed's three trades of today (155.70 together).
        AppHost.launch();
        Activity main = follow();
        AppHost.run(Duration.ofSeconds(2));
        texts = AppHost.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("4笔", "+12.34")));
        AppHost.tab(main, "账单");
        texts = AppHost.texts(main);
        // The bill tab's total is 155.70 + 12.34 = 168.04 over 4 trades.
        assertTrue(texts.toString(), texts.containsAll(List.of("累计168.04元", "共 4 笔")));
    }

    @Test
    public void aCodeThatIsNoPaymentCodeIsRefusedAndTheScanGoesOn() throws Exception {
        Activity scan = AppHost.open(ReceiptScanActivity.class, amount("8")).get();
        // Counted before the bad scan, so an equal count afterwards proves no trade was made.
        int trades = tradeCount();
        RemoteView.handInScan("https://example.com/not-a-pay-code");
        AppHost.run(Duration.ofSeconds(1));
        assertEquals("付款码无效，请扫描顾客的微信或支付宝付款码", AppHost.lastToast());
        assertEquals(trades, tradeCount());
        // The scan screen stays open to take another code.
        assertFalse(scan.isFinishing());
    }

    @Test
    public void aScanWithoutContentIsPassedOverAndTheNextCodeIsPaid() throws Exception {
        AppHost.open(ReceiptScanActivity.class, amount("8"));
        // An empty scan is ignored; 200 ms later a valid code still leads to the result.
        RemoteView.handInScan("");
        AppHost.run(Duration.ofMillis(200));
        RemoteView.handInScan("134567890123456789");
        assertEquals(ReceiptResultActivity.class, follow().getClass());
    }

    @Test
    public void anEmptyAmountCannotBeConfirmedAndOneOverTheCapIsRefused() throws Exception {
        Activity receipt = open(ReceiptActivity.class);
        // Confirm stays disabled while no amount is typed.
        assertFalse(receipt.findViewById(R.id.receipt_keyboard_confirm).isEnabled());
        // The keys spell 1000000.5, which is over the 1000000 cap the toast names.
        for (String key : new String[] {"1", "0", "0", "0", "0", "0", "0", "dot", "5"}) tapKey(receipt, key);
        assertEquals("收款金额不能超过1000000元", AppHost.lastToast());
    }

    @Test
    public void qrPaymentTurnsPaidWhenTheCustomerPaysTheShownCode() throws Exception {
        Activity scan = AppHost.open(ReceiptScanActivity.class, amount("25.5")).get();
        // The QR icon switches from scanning to showing a code for the same amount.
        AppHost.tap(scan.findViewById(R.id.iv_receipt_scan_code));
        Activity code = follow();
        assertEquals(ReceiptCodeActivity.class, code.getClass());
        AppHost.run(Duration.ofSeconds(1));
        assertTrue(AppHost.texts(code).contains("25.5元"));
        List<String> waiting = ReceiptPayments.waitingQrs(host.server.state);
        // Exactly one QR is waiting on the server; paying it below moves the code screen on to the
        // result.
        assertEquals(1, waiting.size());
        assertTrue(ReceiptPayments.payQr(host.server.state, waiting.get(0), false));
        Activity result = follow();
        assertEquals(ReceiptResultActivity.class, result.getClass());
        assertTrue(AppHost.texts(result).contains("收款成功"));
        assertEquals("支付宝", ReceiptPayments.lastTrade(host.server.state).get("productTypeName"));
    }

    @Test
    public void anUnpaidQrEndsOnTheTimeoutScreenWhichReturnsToTheKeypad() throws Exception {
        // The screens' countdowns (RxJava intervals) run on a clock the test moves.
        TestScheduler clock = new TestScheduler();
        // Every computation scheduler RxJava hands out is now this clock, so intervals tick only
        // when the test advances it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Activity code = AppHost.open(ReceiptCodeActivity.class, amount("9.9")).get();
        // Runs main-looper work due in the next three seconds, then a second of AppHost time, so
        // the QR is registered before the clock moves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppHost.run(Duration.ofSeconds(1));
        assertEquals(1, ReceiptPayments.waitingQrs(host.server.state).size());
        // Its countdown of 60 reaches 0 on the 61st tick.
        clock.advanceTimeBy(61, TimeUnit.SECONDS);
        Activity timeout = follow();
        assertEquals(ReceiptTimeoutActivity.class, timeout.getClass());
        assertTrue(code.isFinishing());
        // The pending trade's status is still 0 on the server after the timeout.
        assertEquals(0, ((Number) host.server.state.list("pendingTrades").get(0).get("status")).intValue());
        // One more tick starts the timeout screen's own countdown, which first shows 5s.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        AppHost.run(Duration.ofMillis(200));
        assertTrue(AppHost.texts(timeout).toString(), AppHost.texts(timeout).contains("继续收款(5s)"));
        // Five further ticks end that countdown and return to the keypad.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        assertEquals(ReceiptActivity.class, follow().getClass());
        assertTrue(timeout.isFinishing());
    }

    private int tradeCount() {
        // Counts by the last trade's id, so a trade added between two calls shows as a higher
        // number.
        return ((Number) ReceiptPayments.lastTrade(host.server.state).get("id")).intValue();
    }

    private static android.os.Bundle amount(String amount) {
        // The extras the scan and code screens read: the amount as text and an empty remark.
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("amount", amount);
        extras.putString("remark", "");
        return extras;
    }

    private static void tapKey(Activity receipt, String key) {
        // Resolves receipt_keyboard_<key> by name, e.g. dot gives receipt_keyboard_dot; an unknown
        // name yields 0, and the assertion stops the test instead of tapping nothing.
        int id = receipt.getResources().getIdentifier("receipt_keyboard_" + key, "id", receipt.getPackageName());
        assertNotNull(receipt.findViewById(id));
        AppHost.tap(receipt.findViewById(id));
    }
}
