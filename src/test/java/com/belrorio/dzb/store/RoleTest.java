package com.belrorio.dzb.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.ui.activity.RoleEditActivity;
import com.belrorio.dzb.mvp.ui.activity.RoleManageActivity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Roles: the list with each role's permissions and staff count; changing a role's permissions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = StoreSeed.TALL)
public class RoleTest {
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

    private static String rowText(RecyclerView rv, int position, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void givingTheClerkRoleRefundsShowsInTheList() throws Exception {
        Activity manage = AppHost.open(RoleManageActivity.class, null).get();
        StoreSeed.settle();
        RecyclerView rv = manage.findViewById(R.id.rv_role_manage);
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
        List<?> auths = (List<?>) StoreSeed.list(host, "employeeRoles").get(2).get("employeeAuthIdList");
        assertEquals("[0, 2]", auths.toString());
        assertTrue(edit.isFinishing());
        rv = AppHost.open(RoleManageActivity.class, null).get().findViewById(R.id.rv_role_manage);
        StoreSeed.settle();
        assertEquals("收款查看、退款", rowText(rv, 2, R.id.tv_item_role_manage_permission));
    }
}
