/*
 * Exercises the group menu and the screens it opens: the group income statement, the group bill
 * flow with its merchant filter, and a custom-range statement. Every test signs in the same
 * account. tile opens the menu, taps one tile, asserts which activity started and lets it load
 * before the test reads its texts or rows. The sums in the comments are worked from the seeded
 * trades of both merchants.
 */
package com.belrorio.dzb.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.ui.activity.DataFilterGroupActivity;
import com.belrorio.dzb.mvp.ui.activity.DataFilterListGroupActivity;
import com.belrorio.dzb.mvp.ui.activity.GroupFunctionListActivity;
import com.belrorio.dzb.mvp.ui.activity.IncomeStatementActivity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The group menu: the group statement and the group bill flow cover every merchant of the group. */
@RunWith(RobolectricTestRunner.class)
public class GroupTest {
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
     * Opens a fresh menu, taps the tile with the given view id and returns the activity it
     * started. It fails if nothing starts within three seconds or the class differs, and waits two
     * seconds so the screen's data has loaded before the caller reads it.
     */
    private Activity tile(int id, Class<? extends Activity> expected) throws Exception {
        Activity menu = AppHost.open(GroupFunctionListActivity.class, null).get();
        AppHost.tap(menu.findViewById(id));
        ActivityController<? extends Activity> next = AppHost.next(Duration.ofSeconds(3));
        assertNotNull(next);
        assertEquals(expected, next.get().getClass());
        AppHost.run(Duration.ofSeconds(2));
        return next.get();
    }

    @Test
    public void groupStatementSumsEveryMerchantsTradesOfToday() throws Exception {
        Activity statement = tile(R.id.fl_group1, IncomeStatementActivity.class);
        // Worked total: 38.5 + 12 + 105.2 + 28 = 183.70 over 4 trades, which the screen shows as
        // "4笔" and "183.70".
        List<String> texts = AppHost.texts(statement);
        // 青禾便利店 today 38.5 + 12 + 105.2, 青禾咖啡 today 28.
        assertTrue(texts.toString(), texts.contains("4笔") && texts.contains("183.70"));
    }

    @Test
    public void groupBillFlowListsEveryMerchantsTrades() throws Exception {
        Activity flow = tile(R.id.fl_group2, DataFilterListGroupActivity.class);
        // indexContaining matches on part of a row's text, because each row's text holds more than
        // its amount.
        List<String> rows = Rows.of(flow.findViewById(R.id.rv_data_filter_list));
        // Yesterday's trades of both merchants (66 and 56) lie inside the default last seven days.
        assertTrue(rows.toString(), PreAuthAndSortTest.indexContaining(rows, "66.00") >= 0);
        assertTrue(rows.toString(), PreAuthAndSortTest.indexContaining(rows, "56.00") >= 0);
    }

    @Test
    public void theGroupFilterListsJustOneMerchantsTradesOfYesterday() throws Exception {
        Activity flow = tile(R.id.fl_group2, DataFilterListGroupActivity.class);
        // The toolbar's right item opens the group filter as a new activity, followed below.
        AppHost.tap(flow.findViewById(R.id.toolbar_right));
        ActivityController<? extends Activity> filter = AppHost.next(Duration.ofSeconds(3));
        assertEquals(DataFilterGroupActivity.class, filter.get().getClass());
        AppHost.run(Duration.ofSeconds(1));
        RecyclerView merchants = filter.get().findViewById(R.id.rv_data_store_type_list);
        // The merchants are listed in this order, so adapter position 1 is 青禾咖啡.
        assertEquals(List.of("青禾便利店", "青禾咖啡"), Rows.of(merchants));
        AppHost.tap(merchants.findViewHolderForAdapterPosition(1).itemView);
        AppHost.tap(filter.get().findViewById(R.id.tv_data_filter_time_pre_day));
        AppHost.tap(filter.get().findViewById(R.id.tv_data_filter_confirm));
        // Confirming returns to the same flow activity. Its list is read again after two seconds,
        // so it reflects the chosen merchant and day.
        AppHost.run(Duration.ofSeconds(2));
        // Yesterday 青禾便利店 took 66.00 and 青禾咖啡 56.00: only the latter is listed and summed.
        List<String> rows = Rows.of(flow.findViewById(R.id.rv_data_filter_list));
        assertTrue(rows.toString(), PreAuthAndSortTest.indexContaining(rows, "56.00") >= 0);
        assertFalse(rows.toString(), PreAuthAndSortTest.indexContaining(rows, "66.00") >= 0);
        List<String> texts = AppHost.texts(flow);
        assertTrue(texts.toString(), texts.contains("共1笔") && texts.contains("累计56.00元"));
    }

    @Test
    public void theGroupFiltersCustomRangeNeedsAStartDate() throws Exception {
        Activity flow = tile(R.id.fl_group2, DataFilterListGroupActivity.class);
        AppHost.tap(flow.findViewById(R.id.toolbar_right));
        Activity filter = AppHost.next(Duration.ofSeconds(3)).get();
        AppHost.tap(filter.findViewById(R.id.tv_data_filter_time_custom));
        AppHost.tap(filter.findViewById(R.id.tv_data_filter_confirm));
        assertEquals("请选择开始日期", AppHost.lastToast());
        // After the refusal the filter screen stays open for another choice.
        assertFalse(filter.isFinishing());
    }

    @Test
    public void aCustomRangeSumsItsDaysAndANewRangeNeedsBothEnds() throws Exception {
        Activity statement = AppHost.open(IncomeStatementActivity.class, null).get();
        // The fourth tab selects the custom range.
        AppHost.tap(statement.findViewById(R.id.tv_income_statement_tab4));
        AppHost.run(Duration.ofSeconds(1));
        // The custom range starts as yesterday to today: 155.7 + 66, less yesterday's 60 refund.
        List<String> texts = AppHost.texts(statement);
        // 155.7 + 66 − 60 = 161.70 over today's three trades and yesterday's one, hence "4笔".
        // "60.00元" is the refund shown on its own.
        assertTrue(texts.toString(), texts.contains("4笔") && texts.contains("161.70") && texts.contains("60.00元"));
        AppHost.tap(statement.findViewById(R.id.ll_income_statement_time_click));
        ActivityController<? extends Activity> select = AppHost.next(Duration.ofSeconds(3));
        assertNotNull(select);
        RecyclerView days = select.get().findViewById(R.id.rv_income_statement_time_select);
        // Called only so every day row is bound; the returned texts are not needed.
        Rows.of(days);
        // One tap starts a new range; confirming before its end is chosen is refused.
        AppHost.tap(days.findViewHolderForAdapterPosition(days.getAdapter().getItemCount() - 1).itemView);
        AppHost.tap(select.get().findViewById(R.id.toolbar_right));
        assertEquals("请选择时间", AppHost.lastToast());
    }
}
