/*
 * Tests the request and reply path, once through the app's own Retrofit service and once through
 * full launches. A direct checkVersion call must come back readable and successful. An unknown
 * token must end at Login with the server's message and no parse-error toast. A compulsory release
 * on the server must bring up UpdateActivity.
 */
package com.belrorio.dzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.base.api.service.CommonService;
import com.belrorio.dzb.mvp.ui.activity.LoginActivity;
import com.belrorio.dzb.mvp.ui.activity.MainActivity;
import com.belrorio.dzb.mvp.ui.activity.UpdateActivity;
import com.jess.arms.utils.ArmsUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app's protocol with its server: signed, encrypted requests; decrypted replies; codes 7 and 51. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    /** The screens the app opens by itself from its launcher, in order. */
    private static List<Class<?>> screensFromLauncher() throws Exception {
        // Follows started activities until none starts within 4 s; the cap of five stops screens
        // that keep opening one another from looping forever.
        List<Class<?>> screens = new ArrayList<>();
        ActivityController<? extends Activity> screen = AppHost.launch();
        while (screen != null && screens.size() < 5) {
            screens.add(screen.get().getClass());
            screen = AppHost.next(Duration.ofSeconds(4));
        }
        return screens;
    }

    @Test
    public void signedEncryptedRequestGetsTheDecryptedReply() {
        // Taken from the app's own component, so the call goes through the same Retrofit setup the
        // screens use and its reply is read the same way.
        CommonService service = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(CommonService.class);
        // blockingFirst waits on this thread for the reply; asking as 0.9.0 must get back data
        // naming 1.0.0.
        BaseJson older = service.checkVersion("0.9.0", 0).blockingFirst();
        assertTrue(older.isSuccess());
        assertTrue(String.valueOf(older.getData()), String.valueOf(older.getData()).contains("number=1.0.0"));
        BaseJson current = service.checkVersion("1.0.0", 0).blockingFirst();
        assertTrue(current.isSuccess());
        // At the current version the reply carries no lastEdition.
        assertFalse(String.valueOf(current.getData()).contains("lastEdition"));
    }

    @Test
    public void aTokenTheServerNoLongerKnowsSendsTheUserToLogin() throws Exception {
        // A token the server never issued: the app starts as logged in and reaches Main, then must
        // land on Login with the token gone.
        UserEntity.setToken("a-token-from-an-old-session");
        List<Class<?>> screens = screensFromLauncher();
        assertTrue(screens.toString(), screens.contains(MainActivity.class));
        assertEquals(LoginActivity.class, screens.get(screens.size() - 1));
        assertFalse(UserEntity.isLogin());
        // The server's text, and no toast of a reply the app could not read.
        assertEquals("登录已失效，请重新登录", AppHost.lastToast());
        List<String> toasts = new ArrayList<>();
        // Toasts with custom views carry their text inside the view, so both those and plain
        // toasts are checked for the parse-error text.
        for (android.widget.Toast toast : org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() != null) toasts.addAll(AppHost.texts(toast.getView()));
        }
        assertFalse(toasts.toString(), toasts.contains("Json解析错误") || org.robolectric.shadows.ShadowToast.showedToast("Json解析错误"));
    }

    @Test
    public void aCompulsoryNewVersionOpensTheUpdateScreen() throws Exception {
        // Published before launch, so the signed-in start must pass through UpdateActivity.
        host.server.state.releaseVersion("9.0.0", true);
        host.signIn("13800000001");
        List<Class<?>> screens = screensFromLauncher();
        assertTrue(screens.toString(), screens.contains(UpdateActivity.class));
    }
}
