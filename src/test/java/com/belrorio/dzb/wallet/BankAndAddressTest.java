/*
 * Tests for My Bank and the address edit screen, each against a fresh signed-in host. My Bank's
 * texts must include the bank, card number and holder that the server seeds. AddAddressActivity is
 * opened from a Bundle, either in edit mode for the saved address with id 1 or in add mode with
 * only listSize set. The tests then check what reaches host.server.state after btn_save or the
 * title bar's right view is tapped.
 */
package com.belrorio.dzb.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.ui.activity.AddAddressActivity;
import com.belrorio.dzb.mvp.ui.activity.MyBankActivity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** My Bank shows the settlement card the server keeps; an address is edited, and one without a name refused. */
@RunWith(RobolectricTestRunner.class)
public class BankAndAddressTest {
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
    public void myBankShowsTheSettlementCard() throws Exception {
        List<String> texts = AppHost.texts(AppHost.open(MyBankActivity.class, null).get());
        assertTrue(texts.toString(), texts.contains("中国工商银行") && texts.contains("6222021001234567890")
                && texts.contains("开户人：王磊"));
    }

    /** AddAddress editing the first saved address, as the address list opens it. */
    private static Activity editFirstAddress() {
        // type 1 together with id 1 are the extras that make the screen edit a saved address; the
        // next test shows this by the name 王磊 being loaded into et_name.
        Bundle edit = new Bundle();
        edit.putInt("type", 1);
        edit.putInt("id", 1);
        return AppHost.open(AddAddressActivity.class, edit).get();
    }

    @Test
    public void addressIsEditedAndABlankOneCannotBeSent() throws Exception {
        Activity screen = editFirstAddress();
        TextView name = screen.findViewById(R.id.et_name);
        assertEquals("王磊", name.getText().toString());
        name.setText("李娜");
        AppHost.tap(screen.findViewById(R.id.btn_save));
        AppHost.run(Duration.ofSeconds(1));
        // The new name is read back from the server's first address, not from the screen, so it
        // proves the save request was made.
        assertEquals("李娜", host.server.state.list("addresses").get(0).get("name"));

        // With only listSize given, the screen adds a new address with empty fields, so save must
        // start disabled.
        Bundle add = new Bundle();
        add.putInt("listSize", 1);
        Activity blank = AppHost.open(AddAddressActivity.class, add).get();
        assertFalse(blank.findViewById(R.id.btn_save).isEnabled());
    }

    /** The title bar's 完成 is the view the screen hides when adding and greys while a field is empty. */
    @Test
    public void theToolbarsDoneIsHiddenWhenAddingAndGreyWhileAFieldIsEmpty() throws Exception {
        Bundle add = new Bundle();
        add.putInt("listSize", 1);
        // isShown is false when the view or any of its ancestors is not visible, so this also
        // holds if the screen hides a parent of toolbarRight.
        assertFalse(AppHost.open(AddAddressActivity.class, add).get().findViewById(R.id.toolbarRight).isShown());
        Activity screen = editFirstAddress();
        ((TextView) screen.findViewById(R.id.et_name)).setText("");
        // With the name blanked, the test expects AppHost.tap on the greyed view to fail with an
        // AssertionError, and the server still holds 王磊 afterwards.
        assertThrows(AssertionError.class, () -> AppHost.tap(screen.findViewById(R.id.toolbarRight)));
        assertEquals("王磊", host.server.state.list("addresses").get(0).get("name"));
    }

    @Test
    public void theToolbarsDoneSavesTheEdit() throws Exception {
        Activity screen = editFirstAddress();
        ((TextView) screen.findViewById(R.id.et_address)).setText("延安路 100 号");
        // The title bar's done view saves just as btn_save does, and then finishes the screen.
        AppHost.tap(screen.findViewById(R.id.toolbarRight));
        AppHost.run(Duration.ofSeconds(1));
        assertEquals("延安路 100 号", host.server.state.list("addresses").get(0).get("address"));
        assertTrue(screen.isFinishing());
    }
}
