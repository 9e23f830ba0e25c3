/*
 * Checks the account's merchant list and the group merchant list. Choosing another merchant closes
 * the chooser, and a trade list opened afterwards counts and sums only that merchant's trades. The
 * group list must show a merchant's name and its address among its rows.
 */
package com.belrorio.dzb.data;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.ui.activity.DataFilterListActivity;
import com.belrorio.dzb.mvp.ui.activity.GroupMerchantListActivity;
import com.belrorio.dzb.mvp.ui.activity.HomeMerchantListActivity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account's merchants: switching to another makes the next trade list that merchant's; the group list. */
@RunWith(RobolectricTestRunner.class)
public class MerchantSwitchTest {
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
    public void switchingMerchantChangesTheTradesListed() {
        Bundle extras = new Bundle();
        extras.putInt("merchantId", 1001);
        Activity choose = AppHost.open(HomeMerchantListActivity.class, extras).get();
        List<String> texts = AppHost.texts(choose);
        assertTrue(texts.toString(), texts.contains("青禾便利店") && texts.contains("青禾咖啡"));
        RecyclerView list = choose.findViewById(R.id.rv_home_merchant_list);
        // Position 1 is the second merchant. The totals checked below are 青禾咖啡's, so the switch
        // must have selected it.
        AppHost.tap(list.findViewHolderForAdapterPosition(1).itemView);
        AppHost.run(Duration.ofSeconds(1));
        assertTrue("the screen closes after the switch", choose.isFinishing());

        // Opened with DataFilterListTest's filter bundle, all four values empty, so the totals
        // depend on the merchant switched to.
        Activity trades = AppHost.open(DataFilterListActivity.class, DataFilterListTest.filter("", "", "", "")).get();
        AppHost.run(Duration.ofSeconds(1));
        // 青禾咖啡's two trades: 28 + 56.
        assertTrue(AppHost.texts(trades).toString(), AppHost.texts(trades).contains("共2笔"));
        // 28 + 56 = 84.00, shown as "累计84.00元".
        assertTrue(AppHost.texts(trades).contains("累计84.00元"));
    }

    @Test
    public void theGroupListsItsMerchants() {
        Activity group = AppHost.open(GroupMerchantListActivity.class, null).get();
        AppHost.run(Duration.ofSeconds(1));
        // Rows.of binds every row, so both the name and the address texts can be matched.
        List<String> texts = Rows.of(group.findViewById(R.id.rv_group_merchant_list));
        assertTrue(texts.toString(), texts.contains("青禾咖啡"));
        assertTrue(texts.contains("湖滨路 9 号"));
    }
}
