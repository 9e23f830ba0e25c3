package com.belrorio.dzb.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.ui.activity.AddStoreActivity;
import com.belrorio.dzb.mvp.ui.activity.RangeListActivity;
import com.belrorio.dzb.mvp.ui.activity.StoreDetailActivity;
import com.belrorio.dzb.mvp.ui.activity.StoreListActivity;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Adding a store from the store list: region, business range, then listed and detailed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = StoreSeed.TALL)
public class AddStoreTest {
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

    private static void set(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Picks the first entry of the region dialog shown now. */
    private static void pickFirst(int index) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, index, index);
        AppHost.run(Duration.ofMillis(100));
    }

    @Test
    public void addedStoreIsListedAndDetailed() throws Exception {
        Activity list = AppHost.open(StoreListActivity.class, null).get();
        StoreSeed.settle();
        AppHost.tap(list.findViewById(R.id.tv_store_list_add));
        Activity add = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(AddStoreActivity.class, add.getClass());
        AppHost.run(Duration.ofSeconds(1));
        set(add, R.id.et_add_store_name, "青禾便利店(西湖店)");
        set(add, R.id.et_add_store_mobile, "057188886666");
        AppHost.tap(add.findViewById(R.id.fl_add_store_region_root));
        pickFirst(0);
        pickFirst(0);
        pickFirst(1);
        assertEquals("浙江省 杭州市 西湖区", ((TextView) add.findViewById(R.id.tv_add_store_region)).getText().toString());
        AppHost.tap(add.findViewById(R.id.fl_add_store_range_root));
        Activity range = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(RangeListActivity.class, range.getClass());
        StoreSeed.settle();
        RecyclerView children = range.findViewById(R.id.rv_range_child);
        AppHost.tap(children.findViewHolderForAdapterPosition(0).itemView);
        shadowOf(add).receiveResult(new Intent(add, RangeListActivity.class), shadowOf(range).getResultCode(),
                shadowOf(range).getResultIntent());
        set(add, R.id.et_add_store_address, "文三路 90 号");
        AppHost.tap(add.findViewById(R.id.btn_add_store_submit));
        AppHost.run(Duration.ofSeconds(1));
        assertTrue(String.valueOf(AppHost.lastToast()), add.isFinishing());
        List<Map<String, Object>> stores = StoreSeed.list(host, "stores");
        Map<String, Object> saved = stores.get(stores.size() - 1);
        assertEquals("青禾便利店(西湖店)", saved.get("name"));
        assertEquals(101, ((Number) saved.get("mccDetailId")).intValue());
        list = AppHost.open(StoreListActivity.class, null).get();
        StoreSeed.settle();
        assertTrue(AppHost.texts(list).contains("青禾便利店(西湖店)"));
        Bundle extras = new Bundle();
        extras.putInt("id", ((Number) saved.get("id")).intValue());
        Activity detail = AppHost.open(StoreDetailActivity.class, extras).get();
        assertEquals("浙江省 杭州市 西湖区", ((TextView) detail.findViewById(R.id.tv_store_detail_region)).getText().toString());
        assertEquals("便利店", ((TextView) detail.findViewById(R.id.tv_store_detail_range)).getText().toString());
    }

    @Test
    public void emptyNameOrBadPhoneIsRefused() {
        Bundle extras = new Bundle();
        extras.putBoolean("isAdd", false);
        extras.putInt("id", 11);
        Activity edit = AppHost.open(AddStoreActivity.class, extras).get();
        assertEquals("青禾便利店(中山路店)", ((TextView) edit.findViewById(R.id.et_add_store_name)).getText().toString());
        set(edit, R.id.et_add_store_name, "");
        AppHost.tap(edit.findViewById(R.id.btn_add_store_submit));
        assertEquals("请输入门店名称", AppHost.lastToast());
        set(edit, R.id.et_add_store_name, "青禾便利店(中山路店)");
        set(edit, R.id.et_add_store_mobile, "12345");
        AppHost.tap(edit.findViewById(R.id.btn_add_store_submit));
        assertEquals("请输入正确的门店电话", AppHost.lastToast());
    }
}
