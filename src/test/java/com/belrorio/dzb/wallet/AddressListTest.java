/*
 * Robolectric test that drives the address screens against the host that AppHost.start returns. It
 * checks a seeded address row on the list, opens the add screen from the list, fills it, and picks
 * a region through the dialog's list. It then returns to the list and deletes a row in edit mode.
 * Every test starts a fresh host and signs in first, then stops the host afterwards, so
 * host.server.state starts from the same seed on each run. Row texts and taps go through Rows,
 * which lays the RecyclerView out first so that its row views exist.
 */
package com.belrorio.dzb.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.ui.activity.AddAddressActivity;
import com.belrorio.dzb.mvp.ui.activity.MyAddressListActivity;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The address list: the kept addresses, one added with the region picker, one deleted in edit mode. */
@RunWith(RobolectricTestRunner.class)
public class AddressListTest {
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
     * Depth-first search for the first ListView at or under a view; it returns null when none is
     * found. The region picker's list is found this way, by its type rather than by an id.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void addressesAreListedAddedAndDeleted() throws Exception {
        // The controller is kept, not just its activity, so that the same list and the rows view
        // fetched from it can be paused and resumed later to show the saved address.
        ActivityController<MyAddressListActivity> controller = AppHost.open(MyAddressListActivity.class, null);
        Activity list = controller.get();
        RecyclerView rows = list.findViewById(R.id.rv_address_list);
        assertTrue(Rows.texts(rows).toString(), Rows.texts(rows).contains("浙江省杭州市上城区中山路 18 号"));

        AppHost.tap(list.findViewById(R.id.btn_add));
        // AppHost.next hands back the activity that the tap started, waiting up to three seconds
        // for it.
        Activity add = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(AddAddressActivity.class, add.getClass());
        AppHost.run(Duration.ofSeconds(1));
        ((TextView) add.findViewById(R.id.et_name)).setText("李娜");
        ((TextView) add.findViewById(R.id.et_mobile)).setText("13900000002");
        ((TextView) add.findViewById(R.id.et_address)).setText("文三路 90 号");
        AppHost.tap(add.findViewById(R.id.fl_region));
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView levels = listIn(picker.getWindow().getDecorView());
        // Positions 0, 0 and 1 are clicked in turn on the same ListView, one per picker level; the
        // row asserted below shows they pick 浙江省, 杭州市 and 西湖区.
        for (int position : new int[] {0, 0, 1}) levels.performItemClick(null, position, position);
        AppHost.tap(add.findViewById(R.id.btn_save));
        AppHost.run(Duration.ofSeconds(1));
        // Saving must finish the add screen before the list is checked; otherwise the list would
        // be read while the add screen is still up.
        assertTrue(add.isFinishing());

        // Pausing and resuming the list controller brings it back to the front; after a second of
        // run time its rows hold the new address, with the region parts separated by spaces.
        controller.pause().resume();
        AppHost.run(Duration.ofSeconds(1));
        assertTrue(Rows.texts(rows).toString(), Rows.texts(rows).contains("浙江省 杭州市 西湖区文三路 90 号"));
        // toolbar_right puts the list into edit mode, so the tap on row 1 followed by btn_delete
        // and then yes removes that row.
        AppHost.tap(list.findViewById(R.id.toolbar_right));
        Rows.tap(rows, 1);
        AppHost.tap(list.findViewById(R.id.btn_delete));
        AppHost.tap(list.findViewById(R.id.yes));
        AppHost.run(Duration.ofSeconds(1));
        // The server state is read directly: exactly one address must be left, and it must be the
        // new one, so row 1 held the seeded address.
        List<Map<String, Object>> kept = host.server.state.list("addresses");
        assertEquals(1, kept.size());
        assertEquals("李娜", kept.get(0).get("name"));
        // The first row pairs the name with the masked mobile, so 13900000002 shows as
        // 139****0002, with two spaces after the name.
        assertEquals(List.of("李娜  139****0002", "浙江省 杭州市 西湖区文三路 90 号"), Rows.texts(rows).subList(0, 2));
    }
}
