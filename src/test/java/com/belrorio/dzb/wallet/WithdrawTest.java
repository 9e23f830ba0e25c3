/*
 * Drives the wallet's withdrawal screens under Robolectric against the server AppHost runs,
 * checking screen texts, toasts and that server's stored state. setUp signs in one fixed mobile
 * and installs a profile with drawCashManageStatus 1; tearDown stops the host. withdrawScreen is
 * the shared way in: it checks the seeded balance and bank line on My Wallet, then taps through to
 * the withdraw screen. typeCode answers the SMS-code popup that a withdraw tap raises. The
 * expected numbers all follow from the seeded data: a balance of 92.40 and one succeeded
 * withdrawal of 100.00 numbered D202400000001.
 */
package com.belrorio.dzb.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.view.VerificationCodeView;
import com.belrorio.dzb.mvp.ui.activity.MyWalletActivity;
import com.belrorio.dzb.mvp.ui.activity.TakeMoneyActivity;
import com.belrorio.dzb.mvp.ui.activity.TakeMoneyDetailActivity;
import com.belrorio.dzb.mvp.ui.activity.TakeMoneyRecordListActivity;
import com.belrorio.dzb.mvp.ui.activity.TakeMoneyResultActivity;

import com.google.gson.Gson;

import java.time.Duration;
import java.util.List;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My Wallet → withdraw with the SMS code → result; the balance is the paid trades less past withdrawals. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    /**
     * The number signed in, and the key under which the server's last "drawCash" SMS code is
     * looked up.
     */
    private static final String MOBILE = "13800000001";
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // The tests rely on the seeded state alone (emptyTooLargeAndWrongCodeAreRefused expects
        // exactly one withdrawal), so each test starts its own host here and stops it in tearDown.
        host = AppHost.start();
        host.signIn(MOBILE);
        // The profile as Main stores it from employee/employeeInfo: this merchant manages its withdrawals.
        UserEntity.setUser(new Gson().fromJson("{\"mobile\":\"" + MOBILE + "\",\"drawCashManageStatus\":1}", UserEntity.class));
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    /**
     * Throws, failing the test at this lookup, when the id is not on the screen or is not a
     * TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Wallet shows the balance; its withdraw row opens the withdraw screen. */
    private Activity withdrawScreen() throws Exception {
        Activity wallet = AppHost.open(MyWalletActivity.class, null).get();
        // seeded paid trades 252.40 less the seeded refund of 60 and withdrawal of 100
        assertEquals("92.40元", text(wallet, R.id.tv_my_wallet_amount));
        assertEquals("中国工商银行(7890)", text(wallet, R.id.tv_my_wallet_bank_info));
        AppHost.tap(wallet.findViewById(R.id.fl_wallet_do_take_money));
        // The activity the tap started; checking its class catches a tap that opened some other
        // screen.
        Activity take = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(TakeMoneyActivity.class, take.getClass());
        return take;
    }

    private void typeCode(String code) {
        // The code popup is looked up as the latest popup window Robolectric recorded for the
        // application, so it must be the last one shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("the code popup is shown", popup);
        VerificationCodeView input = popup.getContentView().findViewById(R.id.cv_verification_code_input_wrapper);
        // One character per box: "482915" puts "4" in box 0 and "5" in box 5; a code longer than
        // the list of boxes throws IndexOutOfBoundsException.
        for (int i = 0; i < code.length(); i++) input.getEditTextList().get(i).setText(code.substring(i, i + 1));
        // Runs the app for a second so the filled-in code is acted on before the caller checks the
        // outcome.
        AppHost.run(Duration.ofSeconds(1));
    }

    @Test
    public void withdrawFiftyWithTheSentCode() throws Exception {
        Activity take = withdrawScreen();
        ((EditText) take.findViewById(R.id.et_take_amount)).setText("50");
        AppHost.tap(take.findViewById(R.id.btn_take_money));
        // Gives the send-code request time to reach the server before its code is read back.
        AppHost.run(Duration.ofSeconds(1));
        String code = host.server.state.lastSmsCode(MOBILE, "drawCash");
        assertNotNull(code);
        typeCode(code);
        Activity result = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(TakeMoneyResultActivity.class, result.getClass());
        Activity wallet = AppHost.open(MyWalletActivity.class, null).get();
        // 92.40 less the 50.00 just withdrawn.
        assertEquals("42.40元", text(wallet, R.id.tv_my_wallet_amount));
        AppHost.tap(wallet.findViewById(R.id.fl_wallet_take_record));
        Activity records = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(TakeMoneyRecordListActivity.class, records.getClass());
        AppHost.run(Duration.ofSeconds(1));
        List<String> texts = Rows.texts(records.findViewById(R.id.rv_take_money_record_list));
        // The index of the under-review row must come before the seeded succeeded one; a missing
        // "审核中" gives -1 and fails the newest >= 0 check.
        int newest = texts.indexOf("审核中");
        assertTrue("the new withdrawal is listed first, under review: " + texts, newest >= 0 && newest < texts.indexOf("提现成功"));
        assertTrue(texts.contains("50.00元"));
    }

    @Test
    public void recordOpensItsDetail() throws Exception {
        Activity records = AppHost.open(TakeMoneyRecordListActivity.class, null).get();
        // Row 0 is the seeded withdrawal, the only record, so the detail must show its 100.00, its
        // number and its succeeded status.
        Rows.tap(records.findViewById(R.id.rv_take_money_record_list), 0);
        Activity detail = AppHost.next(Duration.ofSeconds(3)).get();
        AppHost.run(Duration.ofSeconds(1));
        assertEquals(TakeMoneyDetailActivity.class, detail.getClass());
        List<String> texts = AppHost.texts(detail);
        assertTrue(texts.toString(), texts.contains("100.00元") && texts.contains("D202400000001") && texts.contains("提现成功"));
    }

    @Test
    public void recordsAreFilteredByStatus() throws Exception {
        Activity records = AppHost.open(TakeMoneyRecordListActivity.class, null).get();
        RecyclerView list = records.findViewById(R.id.rv_take_money_record_list);
        // the seeded withdrawal, five days ago, succeeded: 全部 and 提现成功 list it, the other statuses nothing
        int[] tabs = {R.id.tv_take_money_record_type_1, R.id.tv_take_money_record_type_2, R.id.tv_take_money_record_type_3,
                R.id.tv_take_money_record_type_4, R.id.tv_take_money_record_type_all};
        // listed[i] is the row count expected after choosing tabs[i]: 1 only for the third status
        // tab and the all tab, which show the seeded succeeded withdrawal.
        int[] listed = {0, 0, 1, 0, 1};
        for (int i = 0; i < tabs.length; i++) {
            AppHost.tap(records.findViewById(R.id.ll_take_money_record_filter_btn));
            // Only the first pass moves the start year back; later passes rely on the filter
            // keeping that range between openings, or the five-day-old record would drop out.
            if (i == 0) {
                // the range starts a year back
                AppHost.tap(records.findViewById(R.id.rl_start_time));
                AppHost.tapWheel(records.findViewById(R.id.wheel_year), -1);
            }
            AppHost.tap(records.findViewById(tabs[i]));
            AppHost.tap(records.findViewById(R.id.tv_time_confirm));
            AppHost.run(Duration.ofSeconds(1));
            assertEquals(Rows.texts(list).toString(), listed[i], Rows.laidOut(list).getAdapter().getItemCount());
        }
        // The all tab comes last, so the list ends showing the succeeded row again.
        assertTrue(Rows.texts(list).contains("提现成功"));
    }

    /** A tap after a pause (the screen ignores a second tap on the same button within a short interval). */
    private static void press(Activity screen, int id) {
        // Waiting 1.1 seconds before every tap keeps consecutive presses of the same button from
        // being ignored.
        AppHost.run(Duration.ofMillis(1100));
        AppHost.tap(screen.findViewById(id));
    }

    @Test
    public void emptyTooLargeAndWrongCodeAreRefused() throws Exception {
        Activity take = withdrawScreen();
        press(take, R.id.btn_take_money);
        // The empty amount is refused on the screen, before any code is sent.
        assertEquals("提现金额不能为空", AppHost.lastToast());
        ((EditText) take.findViewById(R.id.et_take_amount)).setText("200");
        press(take, R.id.btn_take_money);
        // 200 is more than the 92.40 balance.
        assertEquals("余额不足", AppHost.lastToast());
        ((EditText) take.findViewById(R.id.et_take_amount)).setText("50");
        press(take, R.id.btn_take_money);
        AppHost.run(Duration.ofSeconds(1));
        // Types a code that surely differs from the one sent: "111111" when the server sent
        // "000000", otherwise "000000".
        typeCode("000000".equals(host.server.state.lastSmsCode(MOBILE, "drawCash")) ? "111111" : "000000");
        assertEquals("验证码错误或已失效", AppHost.lastToast());
        // Still only the seeded withdrawal: none of the three refused attempts added a record.
        assertEquals(1, host.server.state.list("withdrawals").size());
    }
}
