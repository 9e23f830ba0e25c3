/*
 * Opens DataFilterListActivity with the extras the filter screen would pass and checks the count,
 * total and rows it shows for the trades the host server holds. filter builds those extras with
 * every other filter key present but empty, so only the stores and the date range narrow the list.
 * Dates come from LocalDate.now, so the expected trades are the ones dated relative to the day the
 * test runs.
 */
package com.belrorio.dzb.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.mvp.ui.activity.DataFilterListActivity;

import java.time.LocalDate;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The filtered trade list: the stores and date range DataFilterActivity hands on select the trades listed. */
@RunWith(RobolectricTestRunner.class)
public class DataFilterListTest {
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

    /** The extras DataFilterActivity puts: every filter id list with its names, here only stores set. */
    static Bundle filter(String stores, String storeNames, String start, String end) {
        Bundle b = new Bundle();
        for (String key : new String[] {"statuses", "statusNames", "handleTypes", "handleTypeNames", "productTypes",
                "productTypeNames", "machineTypes", "machineTypeNames", "machineIds", "machineIdNames", "payTypes",
                "payTypeNames"}) {
            b.putString(key, "");
        }
        b.putString("stores", stores);
        b.putString("storeNames", storeNames);
        b.putString("startTime", start);
        b.putString("endTime", end);
        return b;
    }

    @Test
    public void twoStoresAndADateRangeListJustTheirTrades() {
        String yesterday = LocalDate.now().minusDays(1).toString();
        String today = LocalDate.now().toString();
        Activity list = AppHost.open(DataFilterListActivity.class,
                filter("11,12", "中山路店,湖滨店", yesterday + " 00:00:00", today + " 23:59:59")).get();
        AppHost.run(java.time.Duration.ofSeconds(1));
        List<String> texts = AppHost.texts(list);
        // Trades 501-504 (38.5 + 12 + 105.2 + 66) and 504's refund (60); 505 and 506 are older.
        assertTrue(texts.toString(), texts.contains("共5笔"));
        assertTrue(texts.toString(), texts.contains("累计161.70元"));
        List<String> rows = Rows.of(list.findViewById(com.belrorio.dzb.R.id.rv_data_filter_list));
        // The 20.80 trade falls outside these two days, so its row is absent.
        assertTrue(rows.toString(), rows.contains("青禾便利店(湖滨店)") && !rows.contains("+20.80"));
    }

    @Test
    public void oneStoreOverFourDays() {
        String start = LocalDate.now().minusDays(3).toString();
        Activity list = AppHost.open(DataFilterListActivity.class,
                filter("12", "湖滨店", start + " 00:00:00", LocalDate.now() + " 23:59:59")).get();
        AppHost.run(java.time.Duration.ofSeconds(1));
        List<String> texts = AppHost.texts(list);
        // Store 12: 105.2 today and 20.8 two days ago.
        assertTrue(texts.toString(), texts.contains("共2笔"));
        // 105.2 + 20.8 = 126.00, covering the four days from three days ago through today.
        assertTrue(texts.toString(), texts.contains("累计126.00元"));
    }

    @Test
    public void anEndBeforeTheStartIsRefused() {
        String today = LocalDate.now().toString();
        String yesterday = LocalDate.now().minusDays(1).toString();
        // There is no run time here: the range is checked as the screen opens, and the refusal
        // toast is already present.
        AppHost.open(DataFilterListActivity.class, filter("", "", today + " 00:00:00", yesterday + " 23:59:59"));
        assertEquals("结束日期不能大于起始日期", AppHost.lastToast());
        assertTrue("a refused filter keeps the session", com.belrorio.dzb.app.base.UserEntity.isLogin());
    }
}
