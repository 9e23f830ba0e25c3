/*
 * Tests the settlement screens, each against a fresh signed-in host. The settlement setting screen
 * asks for D0, and with no face check passed the server leaves settleType alone and the app opens
 * the face check tip. The change record screen lists the seeded type change as label/value pairs.
 * Tapping a row of the settlement record list opens its detail with the amount, fee, net, status
 * and account.
 */
package com.belrorio.dzb.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.ui.activity.SettlementChangeRecordActivity;
import com.belrorio.dzb.mvp.ui.activity.SettlementFaceTipActivity;
import com.belrorio.dzb.mvp.ui.activity.SettlementRecordActivity;
import com.belrorio.dzb.mvp.ui.activity.SettlementRecordDetailActivity;
import com.belrorio.dzb.mvp.ui.activity.SettlementSettingActivity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settlement settings (the type, a change behind the face check), the type change records, a settlement's detail. */
@RunWith(RobolectricTestRunner.class)
public class SettlementScreensTest {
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

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Reads settleType from the server's merchantInfo object through Number, so whatever numeric
     * type the state holds compares as an int.
     */
    private int settleType() {
        return ((Number) host.server.state.object("merchantInfo").get("settleType")).intValue();
    }

    @Test
    public void openingD0LeadsToTheFaceCheck() throws Exception {
        Activity setting = AppHost.open(SettlementSettingActivity.class, null).get();
        // The seeded type is D1, so the change offered is to D0, as the dialog text checked next
        // shows.
        assertEquals("D1（次自然日结算）", text(setting, R.id.tv_current_settle_type));
        AppHost.tap(setting.findViewById(R.id.tv_change_settle_type));
        assertTrue(text(setting, R.id.tv_content).startsWith("申请开通D0结算"));
        AppHost.tap(setting.findViewById(R.id.yes));
        // no face check passed yet: the server changes nothing and sends the app to it
        assertEquals(SettlementFaceTipActivity.class, AppHost.next(Duration.ofSeconds(3)).get().getClass());
        // settleType stays 1, the value it holds while the screen shows D1, so the refused request
        // changed nothing.
        assertEquals(1, settleType());
    }

    @Test
    public void changeRecordsListTheTypeChanges() throws Exception {
        Activity setting = AppHost.open(SettlementSettingActivity.class, null).get();
        AppHost.tap(setting.findViewById(R.id.toolbar_right));
        Activity records = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(SettlementChangeRecordActivity.class, records.getClass());
        AppHost.run(Duration.ofSeconds(1));
        List<String> rows = Rows.texts(records.findViewById(R.id.rv_settlement_change_record));
        // The one seeded change, from D0 to D1, appears as label/value pairs in row order: the old
        // type, the new type, the request time, the completion time and the status.
        assertEquals(List.of("原结算方式", "D0（笔笔结算）", "变更结算方式", "D1（次自然日结算）", "申请时间", "2024-05-20 10:00:00",
                "完成时间", "2024-05-20 10:05:00", "变更状态", "变更成功"), rows);
    }

    @Test
    public void settlementDetailShowsTheTappedDay() throws Exception {
        Activity list = AppHost.open(SettlementRecordActivity.class, null).get();
        AppHost.run(Duration.ofSeconds(1));
        // Row 1 opens today's record, as the amounts checked below show.
        Rows.tap(list.findViewById(R.id.rv_settlement_record_list), 1);
        Activity detail = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(SettlementRecordDetailActivity.class, detail.getClass());
        // today's 155.70 less its 0.38% fee, settled tomorrow to the settlement card
        assertEquals("155.70元", text(detail, R.id.tv_settlement_record_detail_total_amount));
        // The fee is 155.70 × 0.38% = 0.5917, shown as 0.59, and the net is 155.70 − 0.59 =
        // 155.11.
        assertEquals("0.59元", text(detail, R.id.tv_settlement_record_detail_fee));
        assertEquals("155.11元", text(detail, R.id.tv_settlement_record_detail_settle_amount));
        assertEquals("待结算", text(detail, R.id.tv_settlement_record_detail_status));
        // The account is the seeded settlement card that My Bank also shows.
        assertEquals("6222021001234567890", text(detail, R.id.tv_settlement_record_detail_account));
    }
}
