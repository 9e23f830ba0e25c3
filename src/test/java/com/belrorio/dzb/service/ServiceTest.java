/*
 * Checks the platform service screen for a signed-in user. The app is launched first and given up
 * to five seconds, then ServiceActivity is opened with type 0 and must show the phone and e-mail.
 * The copy button puts the e-mail on the clipboard with a success toast. The call button starts an
 * ACTION_DIAL intent for the phone number, read back from the application's started activities.
 */
package com.belrorio.dzb.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.ui.activity.ServiceActivity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 平台客服: the phone and e-mail the app cached from the server's system data at start; dial and copy. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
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
    public void platformServiceShowsTheServersPhoneAndEmailToDialAndCopy() throws Exception {
        // The launch comes before the screen opens so the phone and e-mail are cached before
        // ServiceActivity reads them.
        AppHost.launch();
        AppHost.next(Duration.ofSeconds(5));
        Bundle extras = new Bundle();
        // Type 0 selects the platform variant of the service screen whose phone and e-mail are
        // asserted below.
        extras.putInt("type", 0);
        Activity screen = AppHost.open(ServiceActivity.class, extras).get();
        List<String> texts = AppHost.texts(screen);
        assertTrue(texts.toString(), texts.contains("400-000-0000"));
        assertTrue(texts.contains("service@merchant.example"));

        AppHost.tap(screen.findViewById(R.id.tv_service_copy_btn2));
        assertEquals("复制成功", AppHost.lastToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("service@merchant.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        AppHost.tap(screen.findViewById(R.id.iv_service_call_btn));
        // ACTION_DIAL with a tel: URI only opens the dialer with the number filled in, so no call
        // permission has to be granted here.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getData().toString());
    }
}
