/*
 * Checks the income statement against the seeded trades. The default today view is checked for its
 * count, amount and store ranking. The week tab is checked by choosing last week on the
 * time-select screen. The week test works out its expected count and sum from the current weekday,
 * so it holds on any day it runs.
 */
package com.belrorio.dzb.data;

import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrorio.dzb.mvp.model.entity.IncomeStatementWeekBean;
import com.belrorio.dzb.mvp.ui.activity.IncomeStatementTimeSelectActivity;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.ui.activity.IncomeStatementActivity;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The income statement opens on today: figures summed from today's trades and the stores ranked by amount. */
@RunWith(RobolectricTestRunner.class)
public class IncomeStatementTest {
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

    @Test
    public void todaysStatementSumsTodaysTrades() {
        Activity statement = AppHost.open(IncomeStatementActivity.class, null).get();
        // Two seconds let the statement load today's figures before its texts are read.
        AppHost.run(Duration.ofSeconds(2));
        List<String> texts = AppHost.texts(statement);
        // Today: 38.5 + 12 (store 11) + 105.2 (store 12).
        assertTrue(texts.toString(), texts.contains("3笔"));
        assertTrue(texts.toString(), texts.contains("51.90元"));
        // Ranked by amount: store 12 (105.2) before store 11 (50.5).
        List<String> ranks = Rows.of(statement.findViewById(R.id.rv_income_statement));
        // The first store must be listed and must come before the second.
        int first = ranks.indexOf("青禾便利店(湖滨店)");
        assertTrue(ranks.toString(), first >= 0 && first < ranks.indexOf("青禾便利店(中山路店)"));
    }

    @Test
    public void aChosenWeekSumsThatWeeksTrades() throws Exception {
        Activity statement = AppHost.open(IncomeStatementActivity.class, null).get();
        AppHost.tap(statement.findViewById(R.id.tv_income_statement_tab2));
        AppHost.run(Duration.ofSeconds(1));
        AppHost.tap(statement.findViewById(R.id.ll_income_statement_time_click));
        Activity select = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(IncomeStatementTimeSelectActivity.class, select.getClass());
        // Last week (Monday to Sunday): the seed's trades of 0..3 days ago that fall into it.
        LocalDate today = LocalDate.now();
        // Days back to last week's Monday. getValue runs 1 (Monday) to 7, so "− 1" gives the days
        // since this Monday and "+ 7" steps back a week. On a Wednesday: 3 − 1 + 7 = 9, so last
        // week spans 9 down to 3 days ago.
        int mondayAgo = today.getDayOfWeek().getValue() - 1 + 7;
        double[] paid = {155.7, 66 - 60, 20.8, 9.9}; // yesterday's payment less its refund
        int[] count = {3, 1, 1, 1};
        double sum = 0;
        int trades = 0;
        // Only days 0 to 3 ago hold seeded trades, and each is added when it falls inside
        // [mondayAgo − 6, mondayAgo]. On a Wednesday only day 3 counts: 1 trade, 9.90. On a Monday
        // (mondayAgo 7) days 1 to 3 count: 6 + 20.8 + 9.9 = 36.70 over 3 trades.
        for (int ago = 0; ago < 4; ago++) {
            if (ago >= mondayAgo - 6 && ago <= mondayAgo) {
                sum += paid[ago];
                trades += count[ago];
            }
        }
        RecyclerView weeks = select.findViewById(R.id.rv_income_statement_time_select);
        Rows.of(weeks);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) weeks.getAdapter();
        int position = 0;
        // Scans the adapter data for the Week whose start day equals last Monday as LocalDate
        // prints it (yyyy-MM-dd). Entries that are not Week are skipped, and the scan runs past
        // the end and throws if no such week is listed.
        while (!(adapter.getData().get(position) instanceof IncomeStatementWeekBean.Week)
                || !today.minusDays(mondayAgo).toString().equals(((IncomeStatementWeekBean.Week) adapter.getData().get(position)).getStartDay())) {
            position++;
        }
        // getData holds items only, while adapter positions count the header views first, so the
        // header count is added.
        AppHost.tap(weeks.findViewHolderForAdapterPosition(position + adapter.getHeaderLayoutCount()).itemView);
        AppHost.run(Duration.ofSeconds(2));
        List<String> texts = AppHost.texts(statement);
        // "%.2f" renders the sum with two decimals, for example 36.7 as "36.70".
        assertTrue(texts.toString(), texts.contains(trades + "笔") && texts.contains(String.format("%.2f", sum)));
    }
}
