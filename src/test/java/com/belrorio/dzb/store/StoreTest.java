/*
 * Robolectric tests of the store screens, each run against a freshly started and signed-in host.
 * Choosing a default store in the list is checked in three places: the server's user record,
 * UserEntity's saved id, and the home tab's store name and totals. The switching test changes
 * store statuses in the host state while the detail screen covers the list. It then expects the
 * switch control to refuse a tap both on the resumed list and on a newly opened one. Row 0 of the
 * store list is 全部, so store entries start at row 1.
 */
package com.belrorio.dzb.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.mvp.ui.activity.StoreDetailActivity;
import com.belrorio.dzb.mvp.ui.activity.StoreListActivity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Stores: the list, the default store it sets and the home screen shows, the detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = StoreSeed.TALL)
public class StoreTest {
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
    public void defaultStoreSetInTheListIsWhatHomeShows() throws Exception {
        // Only the boss is offered store management on 我的, so the account is promoted before
        // launch. The returned copy is not used.
        StoreSeed.boss(host);
        Activity main = StoreSeed.main("我的");
        AppHost.tap(main.findViewById(R.id.ll_mine_store_manage));
        Activity list = AppHost.next(java.time.Duration.ofSeconds(3)).get();
        assertEquals(StoreListActivity.class, list.getClass());
        StoreSeed.settle();
        List<String> texts = AppHost.texts(list);
        assertTrue(texts.toString(), texts.contains("青禾便利店(中山路店)"));
        assertTrue(texts.contains("湖滨路 6 号"));
        RecyclerView rv = list.findViewById(R.id.rv_store_list);
        // Row 0 is "全部"; row 2 is store 12.
        AppHost.tap(rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_item_store_list_change));
        AppHost.run(java.time.Duration.ofSeconds(1));
        // The server records the default against the user behind the app's current token.
        assertEquals(12, ((Number) host.server.state.userOfToken(UserEntity.getToken()).get("defaultStoreId")).intValue());
        // Setting a default store closes the list.
        assertTrue(list.isFinishing());
        // Back on the home tab: store 12's name, its one payment today, its bill.
        AppHost.tab(main, "首页");
        assertEquals("青禾便利店(湖滨店)", ((TextView) main.findViewById(R.id.tv_home_current_store_name)).getText().toString());
        texts = AppHost.texts(main);
        // The totals follow the chosen store: its own payment is counted and shown, and an amount
        // that doesn't belong to it is absent.
        assertTrue(texts.toString(), texts.contains("1笔") && texts.contains("+105.20"));
        assertFalse(texts.contains("+38.50"));
        // UserEntity keeps the chosen store id on the app side as well.
        assertEquals(12, UserEntity.getSaveStoreId());
    }

    /**
     * A pending and a rejected store (rows 1 and 2): neither offers 切换门店 to a finger, on rows that showed the
     * stores approved before (the review's outcome came while the user was in 门店详情; back, the list reloads), nor on
     * a list opened anew.
     */
    @Test
    public void onlyAnApprovedStoreCanBeSwitchedTo() throws Exception {
        // Held as a controller, so the test can pause and resume the list by hand as the detail
        // screen opens and closes.
        ActivityController<StoreListActivity> controller = AppHost.open(StoreListActivity.class, null);
        StoreSeed.settle();
        RecyclerView approved = controller.get().findViewById(R.id.rv_store_list);
        // Row 1's detail is opened while rows 1 and 2 still show approved stores.
        AppHost.tap(approved.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_item_store_list_detail));
        controller.pause();
        Activity detail = AppHost.next(Duration.ofSeconds(3)).get();
        // The statuses change only in the host state, while the list is paused. State entries 0
        // and 1 are rows 1 and 2.
        StoreSeed.list(host, "stores").get(0).put("status", 0);
        StoreSeed.list(host, "stores").get(1).put("status", 1);
        AppHost.tap(detail.findViewById(R.id.toolbar_back));
        controller.resume();
        // Pass 0 checks the resumed list and pass 1 a new one, so both the reload and a first load
        // are covered.
        for (int pass = 0; pass < 2; pass++) {
            Activity list = pass == 0 ? controller.get() : AppHost.open(StoreListActivity.class, null).get();
            StoreSeed.settle();
            RecyclerView rv = list.findViewById(R.id.rv_store_list);
            for (int row = 1; row <= 2; row++) {
                View change = rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_item_store_list_change);
                // The test relies on AppHost.tap failing with AssertionError when the control
                // can't be tapped.
                assertThrows(AssertionError.class, () -> AppHost.tap(change));
            }
        }
    }

    @Test
    public void detailShowsTheStore() {
        Bundle extras = new Bundle();
        // The detail screen takes the store to show from the id extra.
        extras.putInt("id", 12);
        Activity detail = AppHost.open(StoreDetailActivity.class, extras).get();
        assertEquals("青禾便利店(湖滨店)", ((TextView) detail.findViewById(R.id.tv_store_detail_name)).getText().toString());
        assertEquals("湖滨路 6 号", ((TextView) detail.findViewById(R.id.tv_store_detail_address)).getText().toString());
    }
}
