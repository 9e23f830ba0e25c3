/*
 * Tests the wallet screens, each against a fresh signed-in host and a profile with
 * drawCashManageStatus 1. The draw setting flow goes from MyWalletActivity to
 * TakeMoneySettingActivity, where the first option is saved. The income list is opened with
 * walletType 1 for income and 2 for expense and checked for its rows and total. The income detail
 * is opened by typeId for one trade.
 */
package com.belrorio.dzb.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.mvp.ui.activity.MyWalletActivity;
import com.belrorio.dzb.mvp.ui.activity.TakeMoneySettingActivity;
import com.belrorio.dzb.mvp.ui.activity.WalletIncomeListActivity;
import com.belrorio.dzb.mvp.ui.activity.WalletIncomeListDetailActivity;

import com.google.gson.Gson;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The wallet's draw settings and its income and expense logs. */
@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        host.signIn("13800000001");
        // The profile as Main stores it from employee/employeeInfo: this merchant manages its withdrawals.
        UserEntity.setUser(new Gson().fromJson("{\"mobile\":\"13800000001\",\"drawCashManageStatus\":1}", UserEntity.class));
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    @Test
    public void drawSettingIsSaved() throws Exception {
        Activity wallet = AppHost.open(MyWalletActivity.class, null).get();
        AppHost.tap(wallet.findViewById(R.id.fl_wallet_take_setting));
        Activity setting = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(TakeMoneySettingActivity.class, setting.getClass());
        // The first option saves drawCashType 0 in the server's drawCashConfig, as the last
        // assertion of this test checks.
        AppHost.tap(setting.findViewById(R.id.fl_take_money_setting_btn1));
        AppHost.tap(setting.findViewById(R.id.btn_take_money_setting_confirm));
        AppHost.run(Duration.ofSeconds(1));
        assertEquals("修改成功", AppHost.lastToast());
        assertTrue(setting.isFinishing());
        assertEquals(0, ((Number) host.server.state.object("drawCashConfig").get("drawCashType")).intValue());
    }

    /**
     * After the list is laid out, the whole activity's texts are read, so the total header appears
     * along with the rows.
     */
    private List<String> incomeRows(int walletType) {
        Bundle extras = new Bundle();
        extras.putInt("walletType", walletType);
        Activity list = AppHost.open(WalletIncomeListActivity.class, extras).get();
        AppHost.run(Duration.ofSeconds(1));
        Rows.laidOut(list.findViewById(R.id.rv_wallet_income_list));
        return AppHost.texts(list);
    }

    @Test
    public void incomeListsThePaidTradesAndExpenseTheWithdrawals() throws Exception {
        // 252.40 is the gross of the same six payments that CardAndSettlementTest sees as 192.40
        // once yesterday's 60.00 refund is taken off.
        List<String> income = incomeRows(1);
        // six seeded payments, 252.40 in all; the newest (store 12, 105.20 today) first
        assertTrue(income.toString(), income.contains("共计 252.40元"));
        // The newest payment must come before the older 9.90 payment, which checks the list's
        // order as well as its content.
        assertTrue(income.toString(), income.indexOf("+105.20元") >= 0 && income.indexOf("+105.20元") < income.indexOf("+9.90元"));
        List<String> expense = incomeRows(2);
        // The expense list holds the single 100.00 withdrawal, labelled 收益提现, so its total equals
        // that one amount.
        assertTrue(expense.toString(), expense.contains("收益提现") && expense.contains("100.00元") && expense.contains("共计 100.00元"));
    }

    @Test
    public void incomeDetailShowsTheRecord() throws Exception {
        // the income of today's seeded 38.50 WeChat payment (trade 501, the first), at the time the stand-in gave it
        Bundle extras = new Bundle();
        // typeId is the trade id whose income record the detail screen loads.
        extras.putInt("typeId", 501);
        Activity detail = AppHost.open(WalletIncomeListDetailActivity.class, extras).get();
        AppHost.run(Duration.ofSeconds(1));
        List<String> rows = Rows.texts(detail.findViewById(R.id.rv_wallet_income_list_detail));
        // The first seven characters of the ISO date give the year-month row, and the full time
        // joins today's date with the time field of the first trade in server state.
        assertTrue(rows.toString(), rows.contains("¥38.50") && rows.contains(LocalDate.now().toString().substring(0, 7))
                && rows.contains(LocalDate.now() + " " + host.server.state.list("trades").get(0).get("time")));
    }
}
