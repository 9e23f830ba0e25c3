/*
 * Exercises payment bills end to end against the host's server state. A bill is created from the
 * list screen, checked in the list, paid twice through ReceiptPayments, then opened as a detail
 * and as one payment. Other tests cover the shared QR and card, closing a bill, and validation on
 * create. The server starts with one bill, the first in ReceiptPayments.bills. Store choice and
 * other started activities are answered through ShadowActivity instead of being run.
 */
package com.belrorio.dzb.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.ui.activity.PaymentBillCreateActivity;
import com.belrorio.dzb.mvp.ui.activity.PaymentBillDetailOneActivity;
import com.belrorio.dzb.mvp.ui.activity.PaymentBillDetailTwoActivity;
import com.belrorio.dzb.mvp.ui.activity.PaymentBillListActivity;
import com.belrorio.dzb.mvp.ui.activity.StoreChoiceActivity;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.server.ReceiptPayments;

/** Payment bills: list → create → list → detail (payers paid through the stand-in) → one payment; close. */
@RunWith(RobolectricTestRunner.class)
public class PaymentBillTest {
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

    /** The store chooser's answer, as StoreChoiceActivity returns it (two stores: the user picks one). */
    private static void chooseStore(Activity create, int id, String name) {
        AppHost.tap(create.findViewById(R.id.fl_payment_bill_create_store_root));
        // The chooser is recorded, not run. Its request intent is answered directly with result
        // code 6011 and the picked store's id and name.
        Intent chooser = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(StoreChoiceActivity.class.getName(), chooser.getComponent().getClassName());
        Intent picked = new Intent().putExtra("id", id).putExtra("name", name);
        shadowOf(create).receiveResult(chooser, 6011, picked);
    }

    private static void submit(Activity create) {
        AppHost.tap(create.findViewById(R.id.tv_payment_bill_create_confirm));
        // One second gives the create request time to reach the server and return.
        AppHost.run(Duration.ofSeconds(1));
    }

    private static void tapRow(Activity screen, int list, int row) {
        RecyclerView rv = screen.findViewById(list);
        // row is an index among the RecyclerView's current child views, not an adapter position.
        AppHost.tap(rv.getChildAt(row));
    }

    @Test
    public void aCreatedBillIsListedThenDetailedWithItsTwoPayers() throws Exception {
        Activity list = AppHost.open(PaymentBillListActivity.class, null).get();
        AppHost.tap(list.findViewById(R.id.tv_payment_bill_create_btn));
        Activity create = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(PaymentBillCreateActivity.class, create.getClass());
        chooseStore(create, 12, "青禾便利店(湖滨店)");
        ((TextView) create.findViewById(R.id.et_payment_bill_create_name)).setText("秋游费用");
        ((TextView) create.findViewById(R.id.et_payment_bill_create_single_amount)).setText("50");
        submit(create);
        assertEquals("创建成功", AppHost.lastToast());
        assertTrue(create.isFinishing());
        List<String> texts = AppHost.texts(list);
        // After creation the list shows the new bill's title, its collecting status and its
        // fixed-amount type.
        assertTrue(texts.toString(), texts.contains("秋游费用") && texts.contains("收款中") && texts.contains("商户输入固定金额"));

        // The new bill is the second in server state, after the one already there.
        String sn = (String) ReceiptPayments.bills(host.server.state).get(1).get("sn");
        // payBill returns null when the payment is accepted. For a closed bill it returns a
        // message, as another test shows.
        assertEquals(null, ReceiptPayments.payBill(host.server.state, sn, "50", Map.of("姓名", "张三")));
        assertEquals(null, ReceiptPayments.payBill(host.server.state, sn, "50", Map.of("姓名", "李四")));
        tapRow(list, R.id.rv_payment_bill_list, 0);
        Activity detail = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(PaymentBillDetailOneActivity.class, detail.getClass());
        AppHost.run(Duration.ofSeconds(2));
        texts = AppHost.texts(detail);
        // Two payments of 50 show as 2 payments totalling 100.00.
        assertTrue(texts.toString(), texts.contains("2笔") && texts.contains("100.00元") && texts.contains("青禾便利店(湖滨店)"));

        List<Map<String, Object>> paid = host.server.state.list("paymentBillInfos");
        // paymentBillInfos lists payments in the order made, so get(0) is the first payer's.
        assertTrue(texts.toString(), texts.contains(paid.get(0).get("payDateTime")) && texts.contains("50.00元") && texts.contains("微信支付"));

        tapRow(detail, R.id.rv_payment_bill_one_list, 0);
        Activity payment = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(PaymentBillDetailTwoActivity.class, payment.getClass());
        AppHost.run(Duration.ofSeconds(1));
        // The newest payment is listed first: 李四's.
        texts = AppHost.texts(payment);
        // get(1) is the second payment, listed first on screen. Its trade number must appear both
        // bare and with a C in front.
        String tradeSn = (String) paid.get(1).get("tradeSn");
        for (String shown : new String[] {"支付成功", "50.00元", tradeSn, "C" + tradeSn, "秋游费用", "姓名", "李四", "0.00元"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        // Only the opened payment's form value is shown, not the other payer's.
        assertFalse(texts.contains("张三"));
    }

    /**
     * Native graphics mode makes drawn bitmaps hold real pixels, so the QR image can be read back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSharedQrLeadsToTheBillAndTheCardIsSharedAndSaved() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Bundle extras = new Bundle();
        // The extras point straight at the bill already on the server, skipping the list.
        extras.putInt("billId", 1);
        extras.putString("sn", "B202400000001");
        extras.putInt("billStatus", 1);
        Activity detail = AppHost.open(PaymentBillDetailOneActivity.class, extras).get();
        AppHost.run(Duration.ofSeconds(2));
        assertEquals("https://pay.merchant.example/bill/B202400000001", Qr.read((ImageView) detail.findViewById(R.id.iv_payment_code_qr)));
        assertTrue(AppHost.texts(detail).contains("￥30.00"));

        AppHost.tap(detail.findViewById(R.id.tv_payment_bill_share));
        // The card is drawn for WeChat; this phone has no WeChat, so the SDK sends nothing and the screen stays.
        AppHost.tap(detail.findViewById(R.id.ll_wechat));
        // The screen stays open after the WeChat share tap.
        assertFalse(detail.isFinishing());

        AppHost.tap(detail.findViewById(R.id.tv_payment_bill_share));
        AppHost.tap(detail.findViewById(R.id.ll_save));
        AppHost.run(Duration.ofSeconds(1));
        assertEquals("保存成功", AppHost.lastToast());
        // Saving the card inserts exactly one row through the content resolver.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().size());
    }

    @Test
    public void aClosedBillShowsItsStateAndTakesNoMorePayments() throws Exception {
        Bundle extras = new Bundle();
        extras.putInt("billId", 1);
        extras.putString("sn", "B202400000001");
        extras.putInt("billStatus", 1);
        Activity detail = AppHost.open(PaymentBillDetailOneActivity.class, extras).get();
        assertTrue(AppHost.texts(detail).contains("三年级班费"));
        AppHost.tap(detail.findViewById(R.id.toolbar_right));
        // The close confirmation's yes button is looked up in the activity itself.
        AppHost.tap(detail.findViewById(R.id.yes));
        AppHost.run(Duration.ofSeconds(1));
        assertTrue(detail.isFinishing());
        // Closing sets the bill's server status to 2, and from then on a payment gets the
        // closed-bill message.
        assertEquals(2, ((Number) ReceiptPayments.bills(host.server.state).get(0).get("status")).intValue());
        assertEquals("收款单已关闭", ReceiptPayments.payBill(host.server.state, "B202400000001", "30", Map.of()));
        Activity list = AppHost.open(PaymentBillListActivity.class, null).get();
        assertTrue(AppHost.texts(list).contains("已关闭"));
    }

    @Test
    public void aMissingStoreAmountOrTitleShowsTheCodesMessage() throws Exception {
        Activity create = AppHost.open(PaymentBillCreateActivity.class, null).get();
        // Checks run in order: store, then amount, then title. Each submit stops at the first
        // missing field.
        submit(create);
        assertEquals("请选择门店", AppHost.lastToast());
        chooseStore(create, 11, "青禾便利店(中山路店)");
        submit(create);
        assertEquals("请输入要收取的金额", AppHost.lastToast());
        ((TextView) create.findViewById(R.id.et_payment_bill_create_single_amount)).setText("20");
        submit(create);
        assertEquals("请输入收款单名称", AppHost.lastToast());
        // None of the failed submits created a bill, so only the first bill remains.
        assertEquals(1, ReceiptPayments.bills(host.server.state).size());
    }
}
