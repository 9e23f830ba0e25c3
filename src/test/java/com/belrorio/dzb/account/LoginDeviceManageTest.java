/*
 * Opens the login-device screen directly by its class after setUp signs in, and checks what the
 * screen does to the server's loginDevices list. rowView forces a layout so that a row's buttons
 * exist, and the dialogs are reached through the screen's getters. One test takes a device
 * offline. One destroys the screen while that request runs and collects RxJava errors. One moves
 * the master flag to this device with an SMS code.
 */
package com.belrorio.dzb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.ui.activity.LoginDeviceManageActivity;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


/** Login devices: nothing in the code opens this screen; it is registered and reached by its intent. */
@RunWith(RobolectricTestRunner.class)
public class LoginDeviceManageTest {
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

    private List<Map<String, Object>> devices() {
        // The maps the test edits before opening the screen and reads after its requests; the
        // index is the row position on screen.
        return host.server.state.list("loginDevices");
    }

    private static View rowView(LoginDeviceManageActivity screen, int row, int id) {
        RecyclerView list = screen.findViewById(R.id.rv_login_device_list);
        // A RecyclerView builds its row holders only when laid out; measuring and laying it out on
        // a 1080 by 1920 frame makes the row's holder exist, since
        // findViewHolderForAdapterPosition returns null for a row not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    @Test
    public void anotherDeviceIsForcedOffline() {
        LoginDeviceManageActivity screen = AppHost.open(LoginDeviceManageActivity.class, null).get();
        List<String> texts = AppHost.texts(screen);
        // The current device's row carries both markers in one text.
        assertTrue(texts.toString(), texts.contains("P40(当前设备) (主设备)"));
        assertTrue(texts.toString(), texts.contains("Mi 11"));
        AppHost.tap(rowView(screen, 1, R.id.tv_login_device_offline));
        AppHost.tap(screen.getDialogOfflineTip().findViewById(R.id.yes));
        AppHost.run(Duration.ofSeconds(1));
        // Device 1's isOnLine turns 0 on the server, and its row leaves the list.
        assertEquals(0, ((Number) devices().get(1).get("isOnLine")).intValue());
        assertFalse(AppHost.texts(screen).contains("Mi 11"));
    }

    @Test
    public void leavingWhileADeviceIsTakenOfflineEndsWithoutAnError() {
        ActivityController<LoginDeviceManageActivity> screen = AppHost.open(LoginDeviceManageActivity.class, null);
        AppHost.tap(rowView(screen.get(), 1, R.id.tv_login_device_offline));
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            // The confirm fires the offline request, and the screen is torn down right after,
            // before the reply is handled.
            screen.get().getDialogOfflineTip().findViewById(R.id.yes).performClick();
            screen.pause().stop().destroy();
            // Any error the late reply raises is collected rather than thrown.
            AppHost.run(Duration.ofSeconds(1));
            assertTrue(errors.toString(), errors.isEmpty());
        } finally {
            // Restores RxJava's default error handling for later tests.
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    @Test
    public void thisDeviceBecomesMasterWithTheSentCode() {
        // The master flag is moved to the other device first, so that row 0 offers set-master.
        devices().get(0).put("isMaster", 0);
        devices().get(1).put("isMaster", 1);
        LoginDeviceManageActivity screen = AppHost.open(LoginDeviceManageActivity.class, null).get();
        AppHost.tap(rowView(screen, 0, R.id.tv_login_device_set_master));
        AppHost.tap(screen.getBtnDialogLoginSendCode());
        AppHost.run(Duration.ofSeconds(1));
        TextView code = screen.getEtDialogLoginPhoneCode();
        // A two-digit code is refused with the toast below.
        code.setText("12");
        AppHost.tap(screen.getBtnDialogLoginConfirm());
        assertEquals("请输入正确验证码", AppHost.lastToast());
        // The code the server recorded for this phone and the setDeviceMaster purpose.
        code.setText(host.server.state.lastSmsCode("13800000001", "setDeviceMaster"));
        AppHost.tap(screen.getBtnDialogLoginConfirm());
        AppHost.run(Duration.ofSeconds(1));
        // The flag has moved back: row 0 is master and row 1 is not.
        assertEquals(1, ((Number) devices().get(0).get("isMaster")).intValue());
        assertEquals(0, ((Number) devices().get(1).get("isMaster")).intValue());
    }
}
