/*
 * Covers adding and editing a store for a signed-in user on the tall screen configuration. The
 * main test goes from the store list to AddStoreActivity, fills name and phone, picks a region
 * through successive dialogs and takes a business range from RangeListActivity. After submitting,
 * it checks the saved record, the list and the detail, then edits the store with three uploaded
 * photos. The other tests fill region and address from a last known location and check the name
 * and phone validation toasts. StoreSeed.settle follows screens that load lists.
 */
package com.belrorio.dzb.store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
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

import com.luck.picture.lib.basic.PictureSelector;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Adding a store from the store list: region, business range, then listed and detailed; editing it with photos. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = StoreSeed.TALL)
public class AddStoreTest {
    private AppHost host;

    @Rule
    public TemporaryFolder photo = new TemporaryFolder();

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
     * Sets the text directly on the view, without key events, before a submit reads it.
     */
    private static void set(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Picks the first entry of the region dialog shown now. */
    private static void pickFirst(int index) {
        // Clicks the item at index in the latest dialog's list, not always the first. It then runs
        // 100 ms so the next dialog can appear, which is why the region needs one call per level.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, index, index);
        AppHost.run(Duration.ofMillis(100));
    }

    @Test
    public void addedStoreIsListedDetailedAndEditedWithPhotos() throws Exception {
        Activity list = AppHost.open(StoreListActivity.class, null).get();
        StoreSeed.settle();
        AppHost.tap(list.findViewById(R.id.tv_store_list_add));
        Activity add = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(AddStoreActivity.class, add.getClass());
        AppHost.run(Duration.ofSeconds(1));
        set(add, R.id.et_add_store_name, "青禾便利店(西湖店)");
        set(add, R.id.et_add_store_mobile, "057188886666");
        AppHost.tap(add.findViewById(R.id.fl_add_store_region_root));
        // The picks 0, 0 and then 1, one per level, give the three-part region text checked just
        // below.
        pickFirst(0);
        pickFirst(0);
        pickFirst(1);
        assertEquals("浙江省 杭州市 西湖区", ((TextView) add.findViewById(R.id.tv_add_store_region)).getText().toString());
        AppHost.tap(add.findViewById(R.id.fl_add_store_range_root));
        Activity range = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(RangeListActivity.class, range.getClass());
        StoreSeed.settle();
        RecyclerView children = range.findViewById(R.id.rv_range_child);
        // Tapping the first child range sets the range screen's result. That result is handed to
        // the add screen with receiveResult, using the code and intent the range screen set, since
        // nothing delivers it otherwise here.
        AppHost.tap(children.findViewHolderForAdapterPosition(0).itemView);
        shadowOf(add).receiveResult(new Intent(add, RangeListActivity.class), shadowOf(range).getResultCode(),
                shadowOf(range).getResultIntent());
        set(add, R.id.et_add_store_address, "文三路 90 号");
        AppHost.tap(add.findViewById(R.id.btn_add_store_submit));
        AppHost.run(Duration.ofSeconds(1));
        // The last toast is the failure message, so a refused submit shows why it was refused.
        assertTrue(String.valueOf(AppHost.lastToast()), add.isFinishing());
        // The new store is taken as the last record of the server's stores list. Its mccDetailId
        // must be 101, the detail id behind the chosen range.
        List<Map<String, Object>> stores = StoreSeed.list(host, "stores");
        Map<String, Object> saved = stores.get(stores.size() - 1);
        assertEquals("青禾便利店(西湖店)", saved.get("name"));
        assertEquals(101, ((Number) saved.get("mccDetailId")).intValue());
        // The list is reopened so it loads again from the server and must now contain the new
        // name.
        list = AppHost.open(StoreListActivity.class, null).get();
        StoreSeed.settle();
        assertTrue(AppHost.texts(list).contains("青禾便利店(西湖店)"));
        Bundle extras = new Bundle();
        extras.putInt("id", ((Number) saved.get("id")).intValue());
        Activity detail = AppHost.open(StoreDetailActivity.class, extras).get();
        assertEquals("浙江省 杭州市 西湖区", ((TextView) detail.findViewById(R.id.tv_store_detail_region)).getText().toString());
        assertEquals("便利店", ((TextView) detail.findViewById(R.id.tv_store_detail_range)).getText().toString());
        // Edit from the detail: the three photos are taken and uploaded, then saved with the store.
        AppHost.tap(detail.findViewById(R.id.toolbar_right));
        Activity edit = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(AddStoreActivity.class, edit.getClass());
        AppHost.run(Duration.ofSeconds(1));
        // Each photo view is paired with one generated PNG, queued with handInCameraFile before
        // its tap so the picker returns that file. Pixel (0,0) differs per image, for example
        // 0x9A33CB for i = 2, so the three uploads differ.
        int[] views = {R.id.iv_add_store_pic_1, R.id.iv_add_store_pic_2, R.id.iv_add_store_pic_3};
        File[] photos = new File[3];
        for (int i = 0; i < 3; i++) {
            photos[i] = photo.newFile("shop" + i + ".png");
            BufferedImage image = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
            image.setRGB(0, 0, 0x336699 * (i + 1));
            ImageIO.write(image, "png", photos[i]);
            PictureSelector.handInCameraFile(photos[i].getPath());
            AppHost.tap(edit.findViewById(views[i]));
            AppHost.run(Duration.ofSeconds(1));
        }
        AppHost.tap(edit.findViewById(R.id.btn_add_store_submit));
        AppHost.run(Duration.ofSeconds(1));
        assertTrue(String.valueOf(AppHost.lastToast()), edit.isFinishing());
        // The record keys follow the same order as the photo views. Each URL must start with
        // fileUrl of an empty name and end with the photo's file name, and the server file named
        // after the last slash must hold the photo's bytes.
        String[] keys = {"shopHeadImage", "shopCashierImage", "shopContentImage"};
        for (int i = 0; i < 3; i++) {
            // These reads use the record map taken before the edit, so they pass only if the edit
            // updated that same record.
            String url = (String) saved.get(keys[i]);
            assertTrue(url, url.startsWith(host.server.fileUrl("")) && url.endsWith("shop" + i + ".png"));
            assertArrayEquals(Files.readAllBytes(photos[i].toPath()), host.server.files.get(url.substring(url.lastIndexOf('/') + 1)));
        }
    }

    @Test
    public void locationFillsRegionAndAddress() {
        // The network provider's last known position is set before the screen opens. Tapping the
        // location icon must then fill the region with spaces and the address as one string ending
        // in the street.
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLongitude(120.131);
        here.setLatitude(30.279);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        Activity add = AppHost.open(AddStoreActivity.class, null).get();
        AppHost.tap(add.findViewById(R.id.iv_add_store_location));
        AppHost.run(Duration.ofSeconds(1));
        assertEquals("浙江省 杭州市 西湖区", ((TextView) add.findViewById(R.id.tv_add_store_region)).getText().toString());
        assertEquals("浙江省杭州市西湖区文三路 90 号", ((TextView) add.findViewById(R.id.et_add_store_address)).getText().toString());
    }

    @Test
    public void emptyNameOrBadPhoneIsRefused() {
        Bundle extras = new Bundle();
        // isAdd false with id 11 opens the screen on the existing store with that id, whose name
        // is loaded into the field.
        extras.putBoolean("isAdd", false);
        extras.putInt("id", 11);
        Activity edit = AppHost.open(AddStoreActivity.class, extras).get();
        assertEquals("青禾便利店(中山路店)", ((TextView) edit.findViewById(R.id.et_add_store_name)).getText().toString());
        set(edit, R.id.et_add_store_name, "");
        // No time is run: the validation toast must appear on the tap itself.
        AppHost.tap(edit.findViewById(R.id.btn_add_store_submit));
        assertEquals("请输入门店名称", AppHost.lastToast());
        set(edit, R.id.et_add_store_name, "青禾便利店(中山路店)");
        set(edit, R.id.et_add_store_mobile, "12345");
        AppHost.tap(edit.findViewById(R.id.btn_add_store_submit));
        assertEquals("请输入正确的门店电话", AppHost.lastToast());
    }
}
