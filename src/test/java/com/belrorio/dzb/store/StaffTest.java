/*
 * Robolectric tests of the staff screens. The list hides disabled staff until its choice control
 * is tapped, and search matches on mobile. Adding saves a name, store and role, editing saves a
 * name and status, and deleting removes the record. Each test signs in on a fresh host, and
 * results are checked in the host's employees list through employee(), looked up by mobile.
 * openRow takes a listed row to its edit screen and waits for it to load. Row positions depend on
 * the seeded employees and on the tall screen laying out every row.
 */
package com.belrorio.dzb.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.ui.activity.StaffAddActivity;
import com.belrorio.dzb.mvp.ui.activity.StaffEditActivity;
import com.belrorio.dzb.mvp.ui.activity.StaffManageActivity;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Staff: the list, adding one to a store with a role, disabling and deleting one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = StoreSeed.TALL)
public class StaffTest {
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
     * Linear search by mobile over the saved employees. It returns null when nothing matches,
     * which the bad-mobile and delete tests use to prove that a record is absent.
     */
    static Map<String, Object> employee(AppHost host, String mobile) {
        for (Map<String, Object> e : StoreSeed.list(host, "employees")) if (mobile.equals(e.get("mobile"))) return e;
        return null;
    }

    /**
     * Taps the row, asserts the edit screen opened and gives it a second to load the member before
     * returning it. The position must be a laid-out row, or the tap fails on a null holder.
     */
    private Activity openRow(Activity manage, int position) throws Exception {
        RecyclerView rv = manage.findViewById(R.id.rv_staff_manage);
        AppHost.tap(rv.findViewHolderForAdapterPosition(position).itemView);
        Activity edit = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(StaffEditActivity.class, edit.getClass());
        AppHost.run(Duration.ofSeconds(1));
        return edit;
    }

    @Test
    public void listShowsActiveStaffAndAddsACashierToAStore() throws Exception {
        Activity manage = AppHost.open(StaffManageActivity.class, null).get();
        StoreSeed.settle();
        List<String> texts = AppHost.texts(manage);
        // The failure message prints every visible text, so a failing run shows what the list
        // held.
        assertTrue(texts.toString(), texts.contains("李娜"));
        assertFalse("a disabled one is filtered out", texts.contains("赵强"));
        AppHost.tap(manage.findViewById(R.id.tv_staff_manage_add));
        Activity add = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(StaffAddActivity.class, add.getClass());
        AppHost.run(Duration.ofSeconds(1));
        ((TextView) add.findViewById(R.id.et_staff_add_name)).setText("周敏");
        ((TextView) add.findViewById(R.id.et_staff_add_mobile)).setText("13800000009");
        // Picks role option 2, which the save below records as employeeRoleId 2.
        AppHost.tap(add.findViewById(R.id.ll_staff_add_role_type_2_root));
        RecyclerView stores = add.findViewById(R.id.rv_staff_add);
        // The store rows arrive in a reply, so the list must settle before row 1 exists to tap.
        StoreSeed.settle();
        // Row 1 of the store list is the store saved as storeId 12.
        AppHost.tap(stores.findViewHolderForAdapterPosition(1).itemView);
        AppHost.tap(add.findViewById(R.id.tv_staff_add_confirm));
        AppHost.run(Duration.ofSeconds(1));
        Map<String, Object> saved = employee(host, "13800000009");
        assertEquals("周敏", saved.get("name"));
        assertEquals(12, ((Number) saved.get("storeId")).intValue());
        assertEquals(2, ((Number) saved.get("employeeRoleId")).intValue());
        assertTrue(add.isFinishing());
    }

    @Test
    public void searchFindsStaffByMobile() {
        Activity manage = AppHost.open(StaffManageActivity.class, null).get();
        StoreSeed.settle();
        ((TextView) manage.findViewById(R.id.cet_staff_manage)).setText("0002");
        // The search runs once typing has stopped for 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // A second settle lets the reply to the search lay out the filtered rows.
        StoreSeed.settle();
        List<String> texts = AppHost.texts(manage);
        assertTrue(texts.toString(), texts.contains("李娜"));
        assertFalse(texts.contains("王磊"));
    }

    @Test
    public void badMobileShowsTheServersMessage() throws Exception {
        // Nothing is settled here: the mobile is refused when confirm is tapped, and nothing is
        // saved.
        Activity add = AppHost.open(StaffAddActivity.class, null).get();
        ((TextView) add.findViewById(R.id.et_staff_add_name)).setText("周敏");
        ((TextView) add.findViewById(R.id.et_staff_add_mobile)).setText("1380000");
        AppHost.tap(add.findViewById(R.id.tv_staff_add_confirm));
        // The check compares the toast with the server's message text exactly.
        assertEquals("手机号格式不正确", AppHost.lastToast());
        assertNull(employee(host, "1380000"));
    }

    @Test
    public void editDisablesAStaffMember() throws Exception {
        Activity manage = AppHost.open(StaffManageActivity.class, null).get();
        StoreSeed.settle();
        // Row 1 is the member whose mobile is checked next. Disabled staff are filtered out, so
        // the order of the active seeded staff decides which member this is.
        Activity edit = openRow(manage, 1);
        assertEquals("13800000002", ((TextView) edit.findViewById(R.id.tv_staff_edit_mobile)).getText().toString());
        ((TextView) edit.findViewById(R.id.et_staff_edit_name)).setText("李娜娜");
        // Status option 1 is what the saved record must read afterwards. The role is not touched,
        // so employeeRoleId stays at its seeded 2.
        AppHost.tap(edit.findViewById(R.id.ll_staff_edit_status_1_root));
        AppHost.tap(edit.findViewById(R.id.tv_staff_edit_confirm));
        AppHost.run(Duration.ofSeconds(1));
        Map<String, Object> saved = employee(host, "13800000002");
        assertEquals("李娜娜", saved.get("name"));
        assertEquals(1, ((Number) saved.get("status")).intValue());
        assertEquals(2, ((Number) saved.get("employeeRoleId")).intValue());
    }

    @Test
    public void aDisabledStaffMemberIsDeleted() throws Exception {
        Activity manage = AppHost.open(StaffManageActivity.class, null).get();
        // Only after this tap is the disabled member listed, and it then sits at row 0.
        AppHost.tap(manage.findViewById(R.id.ll_staff_manage_choice_root));
        StoreSeed.settle();
        assertTrue(AppHost.texts(manage).contains("赵强"));
        Activity edit = openRow(manage, 0);
        // On the edit screen, delete sits in the toolbar's right-hand slot.
        TextView delete = edit.findViewById(R.id.toolbar_right);
        assertEquals("删除", delete.getText().toString());
        AppHost.tap(delete);
        // Confirms the delete through the view with id yes, searched in the edit screen's whole
        // window.
        AppHost.tap(edit.getWindow().getDecorView().findViewById(R.id.yes));
        AppHost.run(Duration.ofSeconds(1));
        // The record is removed outright, not just flagged: no employee has that mobile any more.
        assertNull(employee(host, "13800000003"));
    }
}
