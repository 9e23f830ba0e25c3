/*
 * Robolectric tests that drive the role screens and check both what they show and what the app
 * wrote into the host's server state. setUp starts a fresh host and signs in before every test,
 * and tearDown stops it, so changes to the state lists never carry into the next test. The first
 * test walks from the 我的 tab through staff management into role editing. The second opens the role
 * list directly. Row positions and staff counts come from the seeded roles and accounts, so a
 * change to that seed changes which row each check reads.
 */
package com.belrorio.dzb.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.ui.activity.RoleEditActivity;
import com.belrorio.dzb.mvp.ui.activity.RoleManageActivity;
import com.belrorio.dzb.mvp.ui.activity.StaffManageActivity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Roles: reached from the staff list; each role's permissions and staff count; changing them limits the role's staff. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = StoreSeed.TALL)
public class RoleTest {
    /**
     * Replaced in every setUp; the tests read its server state to check what the app saved.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // The host is started before signIn, since the sign-in goes through the started host.
        host = AppHost.start();
        host.signIn("13800000001");
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that isn't laid out, and the
     * dereference then throws. Callers therefore settle the list first, and the tall screen keeps
     * every row laid out.
     */
    private static String rowText(RecyclerView rv, int position, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** The boss takes settlement records from the 店长 role: a manager's "mine" tab no longer offers them. */
    @Test
    public void aRoleWithoutSettlementRecordsHidesThemFromItsStaff() throws Exception {
        // boss() promotes the signed-in account and returns its earlier copy. Given a new id and
        // mobile, that copy becomes a second account holding the 店长 role, and adding it to
        // accounts makes it able to sign in.
        java.util.Map<String, Object> manager = StoreSeed.boss(host);
        manager.put("id", 9);
        manager.put("mobile", "13800000009");
        StoreSeed.list(host, "accounts").add(manager);
        Activity main = StoreSeed.main("我的");
        // The boss sees the settlement entry here, so the GONE seen at the end comes from the role
        // change and not from the layout.
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_mine_settlement_record).getVisibility());
        AppHost.tap(main.findViewById(R.id.ll_mine_clerk_manage));
        Activity staff = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(StaffManageActivity.class, staff.getClass());
        TextView roles = staff.findViewById(R.id.toolbar_right);
        assertEquals("角色管理", roles.getText().toString());
        AppHost.run(Duration.ofMillis(600));
        AppHost.tap(roles);
        Activity manage = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(RoleManageActivity.class, manage.getClass());
        StoreSeed.settle();
        RecyclerView rv = manage.findViewById(R.id.rv_role_manage);
        // The name is checked before the tap, so a reordered seed fails here instead of editing
        // the wrong role.
        assertEquals("店长", rowText(rv, 1, R.id.tv_item_role_manage_name));
        AppHost.tap(rv.findViewHolderForAdapterPosition(1).itemView);
        Activity edit = AppHost.next(Duration.ofSeconds(3)).get();
        // The tap toggles the settlement-records permission on the role being edited, before it is
        // confirmed.
        AppHost.tap(edit.findViewById(R.id.fl_role_edit_permission_settlement_records_root));
        AppHost.run(Duration.ofMillis(600));
        AppHost.tap(edit.findViewById(R.id.tv_role_edit_confirm));
        AppHost.run(Duration.ofSeconds(1));
        // The change reaches the staff holding the role: the second account's own record reads 0
        // once the save has had a second to arrive.
        assertEquals(0, ((Number) host.server.state.account("13800000009").get("settlementRecordStatus")).intValue());
        // The test signs in again as the second account and relaunches, so the main screen is
        // built for that account's permissions.
        host.signIn("13800000009");
        main = StoreSeed.main("我的");
        assertEquals(View.GONE, main.findViewById(R.id.rl_mine_settlement_record).getVisibility());
    }

    @Test
    public void givingTheClerkRoleRefundsShowsInTheList() throws Exception {
        // The role list is opened straight, without passing through the staff list.
        Activity manage = AppHost.open(RoleManageActivity.class, null).get();
        StoreSeed.settle();
        RecyclerView rv = manage.findViewById(R.id.rv_role_manage);
        // Row 2 is the 店员 role: one permission and two staff before the edit.
        assertEquals("店员", rowText(rv, 2, R.id.tv_item_role_manage_name));
        assertEquals("收款查看", rowText(rv, 2, R.id.tv_item_role_manage_permission));
        assertEquals("2", rowText(rv, 2, R.id.tv_item_role_manage_num));
        AppHost.tap(rv.findViewHolderForAdapterPosition(2).itemView);
        Activity edit = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(RoleEditActivity.class, edit.getClass());
        AppHost.tap(edit.findViewById(R.id.fl_role_edit_permission_refund_root));
        AppHost.run(Duration.ofMillis(600));
        AppHost.tap(edit.findViewById(R.id.tv_role_edit_confirm));
        AppHost.run(Duration.ofSeconds(1));
        // Index 2 of employeeRoles is the same role that row 2 of the list shows.
        List<?> auths = (List<?>) StoreSeed.list(host, "employeeRoles").get(2).get("employeeAuthIdList");
        assertEquals("[0, 2]", auths.toString());
        assertTrue(edit.isFinishing());
        // A new role list is opened, so the row text comes from a fresh load of the saved state.
        // Several permission names are joined with 、 in list order.
        rv = AppHost.open(RoleManageActivity.class, null).get().findViewById(R.id.rv_role_manage);
        StoreSeed.settle();
        assertEquals("收款查看、退款", rowText(rv, 2, R.id.tv_item_role_manage_permission));
    }
}
