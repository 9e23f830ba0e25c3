/*
 * Drives the single-merchant bill filter screen under Robolectric, against the app host's seeded
 * server, signed in as the same account before every test and stopped after it. Each test opens
 * the filter screen, taps store, payment-method or time options, and confirms. It then either
 * follows the started list screen and reads its count and total texts, or reads the toast that
 * refused the choice.
 */
package com.belrorio.dzb.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.ui.activity.DataFilterActivity;
import com.belrorio.dzb.mvp.ui.activity.DataFilterListActivity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The bill filter: the merchant's stores offered; one store and "today" chosen list that store's trades of today. */
@RunWith(RobolectricTestRunner.class)
public class DataFilterTest {
    /**
     * Created and signed in by setUp and stopped by tearDown, so every test starts from the same
     * seeded trades.
     */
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
    public void oneStoreTodayListsItsTradesOfToday() throws Exception {
        Activity filter = AppHost.open(DataFilterActivity.class, null).get();
        RecyclerView stores = filter.findViewById(R.id.rv_data_store_type_list);
        // Rows.of lays the list out tall enough that every store row is bound. Without it the
        // position found by indexOf could have no view holder, and the tap below would fail on
        // null.
        List<String> names = Rows.of(stores);
        assertTrue(names.toString(), names.contains("青禾便利店(中山路店)") && names.contains("青禾便利店(湖滨店)"));
        AppHost.tap(stores.findViewHolderForAdapterPosition(names.indexOf("青禾便利店(中山路店)")).itemView);
        AppHost.tap(filter.findViewById(R.id.tv_data_filter_time_cur_day));
        AppHost.tap(filter.findViewById(R.id.tv_data_filter_confirm));
        // Waits up to three seconds for the activity the confirm tap starts; null means nothing
        // was started.
        ActivityController<? extends Activity> next = AppHost.next(Duration.ofSeconds(3));
        assertNotNull(next);
        assertEquals(DataFilterListActivity.class, next.get().getClass());
        // Gives the list screen a second to load its trades before its texts are read.
        AppHost.run(Duration.ofSeconds(1));
        // Store 11 today: 38.5 + 12.
        List<String> texts = AppHost.texts(next.get());
        // The count reads "共2笔" and the total "累计50.50元": 38.50 + 12.00 = 50.50, shown with two
        // decimals.
        assertTrue(texts.toString(), texts.contains("共2笔") && texts.contains("累计50.50元"));
    }

    @Test
    public void weChatListsTheWeChatTrades() throws Exception {
        Activity filter = AppHost.open(DataFilterActivity.class, null).get();
        RecyclerView methods = filter.findViewById(R.id.rv_data_receive_money_type_list);
        // Only the payment method is chosen; the store and time stay at the screen's own defaults.
        AppHost.tap(methods.findViewHolderForAdapterPosition(Rows.of(methods).indexOf("微信")).itemView);
        AppHost.tap(filter.findViewById(R.id.tv_data_filter_confirm));
        Activity list = AppHost.next(Duration.ofSeconds(3)).get();
        AppHost.run(Duration.ofSeconds(1));
        // The WeChat payments of the last year: 38.5, 105.2 and 20.8.
        List<String> texts = AppHost.texts(list);
        assertTrue(texts.toString(), texts.contains("共3笔") && texts.contains("累计164.50元"));
    }

    @Test
    public void aCustomRangeNeedsAStartDate() {
        Activity filter = AppHost.open(DataFilterActivity.class, null).get();
        AppHost.tap(filter.findViewById(R.id.tv_data_filter_time_custom));
        AppHost.tap(filter.findViewById(R.id.tv_data_filter_confirm));
        // A custom time chosen without a start date is refused at confirm, with the toast read
        // straight after the tap.
        assertEquals("请选择开始日期", AppHost.lastToast());
    }

    @Test
    public void aCustomRangeEndingBeforeItsStartIsRefused() throws Exception {
        Activity filter = AppHost.open(DataFilterActivity.class, null).get();
        AppHost.tap(filter.findViewById(R.id.tv_data_filter_time_custom));
        // Start: the picker's today 00:00:00, as it opens. End: its today 23:59:59 turned back a year.
        AppHost.tap(filter.findViewById(R.id.tv_data_filter_time_began));
        AppHost.tap(filter.findViewById(R.id.tv_time_pickerview_submit));
        AppHost.tap(filter.findViewById(R.id.tv_data_filter_time_end));
        // Turning the year wheel back one step puts the end a year before the start, which confirm
        // must refuse.
        AppHost.tapWheel(filter.findViewById(R.id.year), -1);
        AppHost.tap(filter.findViewById(R.id.tv_time_pickerview_submit));
        AppHost.tap(filter.findViewById(R.id.tv_data_filter_confirm));
        assertEquals("结束日期不能大于起始日期", AppHost.lastToast());
        // A full second with no started activity shows that the refusal also kept the list screen
        // from opening.
        assertNull(AppHost.next(Duration.ofSeconds(1)));
    }
}
