/*
 * Walks the refund screen from amount to result, using server state as the record. typeAmount
 * enters digits through the screen's own keyboard, and typePassword fills the password popup that
 * the amount check opens. Most tests first launch to the home screen so the account profile is
 * loaded, since the refund consults it. The test without a password clears the server's passwords
 * before that load. Assertions cover the screens reached, the toasts, the statement and bill
 * totals, and the refundAmount stored on the trade, which stays null whenever a refund is refused.
 */
package com.belrorio.dzb.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.view.VerificationCodeView;
import com.belrorio.dzb.mvp.ui.activity.IncomeStatementActivity;
import com.belrorio.dzb.mvp.ui.activity.MainActivity;
import com.belrorio.dzb.mvp.ui.activity.RefundActivity;
import com.belrorio.dzb.mvp.ui.activity.RefundStatusSuccessActivity;
import com.belrorio.dzb.mvp.ui.activity.RefundStatusWaitActivity;
import com.belrorio.dzb.mvp.ui.activity.SetPwdActivity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.ReceiptPayments;

/**
 * Refunds, opened as the trade detail opens them (sn, tradeId, maxRefundable): amount, management password
 * (246810 in seed-receipt.json), the waiting screen's polling, the result.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        host.signIn("13800000001");
    }

    /** The app starts to its home screen, which loads the account's profile (employeeInfo) as the refund reads it. */
    private static void loadProfile() throws Exception {
        AppHost.launch();
        // The launch must land on the home screen, and the two further seconds let its profile
        // request finish.
        assertEquals(MainActivity.class, AppHost.next(Duration.ofSeconds(5)).get().getClass());
        AppHost.run(Duration.ofSeconds(2));
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    /**
     * Passes the extras the way the trade detail does. maxRefundable is the balance the screen
     * displays, and it can be out of date, as one test shows.
     */
    private static Activity refundScreen(String sn, int tradeId, double maxRefundable) {
        Bundle extras = new Bundle();
        extras.putString("sn", sn);
        extras.putInt("tradeId", tradeId);
        extras.putDouble("maxRefundable", maxRefundable);
        return AppHost.open(RefundActivity.class, extras).get();
    }

    public static void typeAmount(Activity refund, String keys) {
        android.view.View field = refund.findViewById(R.id.et_refund_money);
        // Focus is asserted because the keys are expected to type into this field. If the
        // assertion fails, its message names whichever view holds focus instead.
        field.requestFocus();
        assertTrue("focus on " + refund.getCurrentFocus(), field.isFocused());
        for (char c : keys.toCharArray()) {
            // A '.' maps to the dot key and each digit to its numbered key, each looked up by
            // resource name.
            String name = c == '.' ? "custom_keyboard_dot" : "custom_keyboard_" + c;
            AppHost.tap(refund.findViewById(refund.getResources().getIdentifier(name, "id", refund.getPackageName())));
        }
        // Confirming runs the amount check, and the second of runtime lets its popup, toast or
        // next screen appear.
        AppHost.tap(refund.findViewById(R.id.custom_keyboard_confirm));
        AppHost.run(Duration.ofSeconds(1));
    }

    /** Types the password into the popup the amount's check opened, and confirms. */
    public static void typePassword(String password) {
        // The popup is taken as the latest popup window the application shadow recorded, not found
        // through the activity.
        android.view.View popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        List<EditText> boxes = ((VerificationCodeView) popup.findViewById(R.id.code_view_input)).getEditTextList();
        // Each box takes one character, so the password must be no longer than the list of boxes.
        for (int i = 0; i < password.length(); i++) boxes.get(i).setText(password.substring(i, i + 1));
        AppHost.tap(popup.findViewById(R.id.btn_dialog_refund_pwd_confirm));
        AppHost.run(Duration.ofSeconds(1));
    }

    @Test
    public void aFullRefundWaitsThenEndsOnTheSuccessScreen() throws Exception {
        loadProfile();
        Activity refund = refundScreen("T202400000501", 501, 38.5);
        // The 38.5 passed in is displayed with two decimals, as 38.50.
        assertEquals("38.50元", ((TextView) refund.findViewById(R.id.tv_refund_refundable_money)).getText().toString());
        typeAmount(refund, "38.5");
        typePassword("246810");
        // The waiting screen comes first, and its polling then leads to the success screen within
        // five seconds.
        Activity wait = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(RefundStatusWaitActivity.class, wait.getClass());
        Activity success = AppHost.next(Duration.ofSeconds(5)).get();
        assertEquals(RefundStatusSuccessActivity.class, success.getClass());
        List<String> texts = AppHost.texts(success);
        assertTrue(texts.toString(), texts.contains("38.50元"));
        // The full 38.5 is recorded as the trade's refundAmount.
        assertEquals(38.5, ((Number) ReceiptPayments.trade(host.server.state, "T202400000501").get("refundAmount")).doubleValue(), 0.001);
    }

    @Test
    public void aRefundReachesTheStatementAndTheBillTab() throws Exception {
        // The home screen is launched here rather than through loadProfile, because its activity
        // is kept for the bill tab below.
        AppHost.launch();
        Activity main = AppHost.next(Duration.ofSeconds(5)).get();
        AppHost.run(Duration.ofSeconds(2));
        Activity refund = refundScreen("T202400000502", 502, 12.0);
        typeAmount(refund, "12");
        typePassword("246810");
        assertEquals(RefundStatusWaitActivity.class, AppHost.next(Duration.ofSeconds(3)).get().getClass());
        assertEquals(RefundStatusSuccessActivity.class, AppHost.next(Duration.ofSeconds(5)).get().getClass());
        // Today's statement: 155.70 taken, 12.00 of it refunded.
        Activity statement = AppHost.open(IncomeStatementActivity.class, null).get();
        // Only this refund's 12.00 appears as today's refund amount.
        assertEquals("12.00元", ((TextView) statement.findViewById(R.id.tv_income_statement_refund_amount)).getText().toString());
        // The bill tab: today's bills are the three payments and the refund, 143.70 in all.
        AppHost.tab(main, "账单");
        List<String> texts = AppHost.texts(main);
        // 155.70 minus 12.00 gives 143.70, spread over the three payments and the refund, which
        // makes four bills.
        assertTrue(texts.toString(), texts.contains("累计143.70元") && texts.contains("共 4 笔"));
    }

    @Test
    public void aWrongPasswordOrMoreThanTheBalanceIsRefused() throws Exception {
        loadProfile();
        Activity refund = refundScreen("T202400000502", 502, 12.0);
        typeAmount(refund, "5");
        typePassword("135790");
        // The password 135790 differs from the seed's, so the refund is refused at the popup.
        assertEquals("管理密码错误", AppHost.lastToast());
        // Trade 504 (66.00) had 60.00 refunded already; the screen was opened with the figure before that.
        Activity stale = refundScreen("T202400000504", 504, 66.0);
        typeAmount(stale, "10");
        // 66.00 minus the 60.00 already refunded leaves 6.00, so 10 is refused even though it is
        // below the 66.0 the screen was given.
        assertEquals("退款金额不能大于可退金额", AppHost.lastToast());
        // Neither refusal wrote a refundAmount onto trade 502.
        assertEquals(null, ReceiptPayments.trade(host.server.state, "T202400000502").get("refundAmount"));
    }

    @Test
    public void deletingTheZeroBeforeALonePointLeavesTheConfirmButtonGrey() throws Exception {
        Activity refund = refundScreen("T202400000502", 502, 12.0);
        EditText field = refund.findViewById(R.id.et_refund_money);
        field.requestFocus();
        // A point typed into the empty field gets a leading zero, giving 0.
        AppHost.tap(refund.findViewById(R.id.custom_keyboard_dot));
        assertEquals("0.", field.getText().toString());
        // The cursor put back after the 0, then delete: a lone point is left.
        field.setSelection(1);
        AppHost.tap(refund.findViewById(R.id.custom_keyboard_delete));
        assertEquals(".", field.getText().toString());
        // A lone point is not an amount, so confirm stays disabled.
        assertFalse(refund.findViewById(R.id.custom_keyboard_confirm).isEnabled());
    }

    @Test
    public void withoutAManagementPasswordTheRefundAsksToSetOne() throws Exception {
        // Clearing the server's passwords before the profile loads makes the account's password
        // switch 0.
        host.server.state.object("managePasswords").clear();
        loadProfile();
        assertEquals(0, UserEntity.getUser().getManagePasswordSwitch());
        Activity refund = refundScreen("T202400000502", 502, 12.0);
        typeAmount(refund, "5");
        // With no password set, the amount check opens the set-password screen instead of the
        // popup, and no refund is recorded.
        assertEquals(SetPwdActivity.class, AppHost.next(Duration.ofSeconds(3)).get().getClass());
        assertEquals(null, ReceiptPayments.trade(host.server.state, "T202400000502").get("refundAmount"));
    }
}
