/*
 * Covers two trade screens. The pre-authorisation list, opened by a trade number, must list the
 * completion before the pre-authorisation itself. The sort screen, with the amount order chosen
 * and confirmed, must open a list of today's trades largest first. indexContaining is a package
 * helper that GroupTest also uses to find rows by part of their text.
 */
package com.belrorio.dzb.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.ui.activity.DataSortActivity;
import com.belrorio.dzb.mvp.ui.activity.DataSortListActivity;
import com.belrorio.dzb.mvp.ui.activity.PreAuthListActivity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A trade's pre-authorisation steps; today's trades in the order chosen on the sort screen. */
@RunWith(RobolectricTestRunner.class)
public class PreAuthAndSortTest {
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
    public void listsTheTradesPreAuthSteps() {
        Bundle extras = new Bundle();
        extras.putString("sn", "T202400000503");
        Activity list = AppHost.open(PreAuthListActivity.class, extras).get();
        AppHost.run(Duration.ofSeconds(1));
        List<String> texts = Rows.of(list.findViewById(R.id.rv_pre_auth_list));
        // indexOf finds exact texts only. Completion must be present and come before the plain
        // "预授权" row.
        assertTrue(texts.toString(), texts.indexOf("预授权完成") >= 0 && texts.indexOf("预授权完成") < texts.indexOf("预授权"));
    }

    @Test
    public void sortScreenListsTodaysTradesByAmountLargestFirst() throws Exception {
        Activity sort = AppHost.open(DataSortActivity.class, null).get();
        // This option is the amount order, largest first, as the list's "按照金额从大到小" text then
        // confirms.
        AppHost.tap(sort.findViewById(R.id.tv_data_sort_sort_2));
        AppHost.run(Duration.ofSeconds(1));
        AppHost.tap(sort.findViewById(R.id.tv_data_sort_confirm));
        ActivityController<? extends Activity> next = AppHost.next(Duration.ofSeconds(3));
        assertEquals(DataSortListActivity.class, next.get().getClass());
        Activity list = next.get();
        AppHost.run(Duration.ofSeconds(1));
        List<String> texts = AppHost.texts(list);
        assertTrue(texts.toString(), texts.contains("按照金额从大到小"));
        texts = Rows.of(list.findViewById(R.id.rv_data_sort_list));
        int big = indexContaining(texts, "105.20");
        int small = indexContaining(texts, "12.00");
        // 105.20 must come before 12.00. Yesterday's 66.00 must be absent, which shows the list
        // holds today's trades only.
        assertTrue(texts.toString(), big >= 0 && small > big && indexContaining(texts, "66.00") < 0);
    }

    /**
     * Returns the index of the first text that contains part, scanning from the start, or −1 when
     * none does or the list is empty.
     */
    static int indexContaining(List<String> texts, String part) {
        for (int i = 0; i < texts.size(); i++) if (texts.get(i).contains(part)) return i;
        return -1;
    }
}
