/*
 * Starts a second merchant server from the seed file, types its url into the server-switch screen
 * and taps switch. It then checks that the app uses the new domain and has dropped its session.
 * Because the switch ends the process with System.exit, a temporary SecurityManager turns that
 * exit into an exception for the duration of the tap. Logging in afterwards must create a session
 * on the second server and none on the first. tearDown shuts the second server down before
 * stopping the host.
 */
package com.belrorio.dzb.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.mvp.ui.activity.ChangeApiActivity;
import com.belrorio.dzb.mvp.ui.activity.LoginActivity;

import java.nio.file.Paths;
import java.security.Permission;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.MerchantServer;
import standin.server.State;

/** 切换服务器: a typed api domain replaces the app's base URL and ends the session; the next login goes there. */
@RunWith(RobolectricTestRunner.class)
public class ChangeApiTest {
    private AppHost host;
    private MerchantServer other;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        host.signIn("13800000001");
        // The second server is loaded from the seed file, and the same phone and password log in
        // there later in the test.
        other = new MerchantServer(State.load(Paths.get("stubs/server/seed.json")));
    }

    @After
    public void tearDown() throws Exception {
        other.shutdown();
        host.stop();
    }

    @Test
    public void switchingTheDomainSendsTheNextRequestToTheNewServer() throws Exception {
        // start returns the url the app is then pointed at.
        String url = other.start();
        ChangeApiActivity screen = AppHost.open(ChangeApiActivity.class, null).get();
        ((TextView) screen.findViewById(R.id.et_test_api)).setText(url);
        // The switch relaunches the app and ends its process (System.exit); the test's JVM stays.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allowing every other permission check lets the rest of the test run under this
            // manager.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Throwing here stops System.exit before the JVM ends, and the exception reaches
                // the catch around the tap below.
                throw new SecurityException("the app ended its process");
            }
        });
        try {
            AppHost.tap(screen.findViewById(R.id.btn_test_api));
        } catch (SecurityException expected) {
            // the relaunch was started before the process ended
        } finally {
            // The previous manager is restored whether or not the exit was caught.
            System.setSecurityManager(previous);
        }
        assertEquals(url, UserEntity.getAppDomain());
        assertFalse("the old server's session is dropped", UserEntity.isLogin());

        Activity login = AppHost.next(Duration.ofSeconds(5)).get();
        if (!(login instanceof LoginActivity)) {
            AppHost.agreeToTheTerms(); // the switch asks for the terms again on the next start
            login = AppHost.next(Duration.ofSeconds(5)).get();
        }
        assertEquals(LoginActivity.class, login.getClass());
        AppHost.login(login, "13800000001", "abc12345");
        // The new token is known to the second server and unknown to the first, so the login went
        // only to the new domain.
        assertNotNull("the login reached the new server", other.state.userOfToken(UserEntity.getToken()));
        assertNull(host.server.state.userOfToken(UserEntity.getToken()));
    }
}
