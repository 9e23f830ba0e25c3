package com.belrorio.dzb.data;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.ui.activity.IncomeStatementActivity;

import java.time.Duration;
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
        AppHost.run(Duration.ofSeconds(2));
        List<String> texts = AppHost.texts(statement);
        // Today: 38.5 + 12 (store 11) + 105.2 (store 12).
        assertTrue(texts.toString(), texts.contains("3笔"));
        assertTrue(texts.toString(), texts.contains("51.90元"));
        // Ranked by amount: store 12 (105.2) before store 11 (50.5).
        List<String> ranks = Rows.of(statement.findViewById(R.id.rv_income_statement));
        int first = ranks.indexOf("青禾便利店(湖滨店)");
        assertTrue(ranks.toString(), first >= 0 && first < ranks.indexOf("青禾便利店(中山路店)"));
    }
}
