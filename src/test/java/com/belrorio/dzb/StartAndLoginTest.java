/*
 * Tests start-up routing and the three ways to log in against MerchantServer. The launcher must
 * open Login when no token is held and Main when one is. A tapped web advert must open WebActivity
 * over Main with the token appended to its link. Password, SMS-code and carrier one-click logins
 * must each leave the app logged in. Every test starts from a new AppHost, so UserEntity begins
 * empty.
 */
package com.belrorio.dzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.mvp.ui.activity.LoginActivity;
import com.belrorio.dzb.mvp.ui.activity.MainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start: launcher → Login when logged out; logging in against the server stand-in opens Main. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {
    private static final String MOBILE = "13800000001";
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    /**
     * Launches and follows the start to the first screen, failing unless that screen is Login.
     */
    private Activity loginScreen() throws Exception {
        AppHost.launch();
        ActivityController<? extends Activity> next = AppHost.next(Duration.ofSeconds(5));
        assertNotNull("the launcher opens a screen", next);
        assertEquals(LoginActivity.class, next.get().getClass());
        return next.get();
    }

    @Test
    public void launcherOpensLoginWhenLoggedOut() throws Exception {
        // AppHost.start cleared the user data, so no token is held yet.
        assertFalse(UserEntity.isLogin());
        loginScreen();
    }

    private void launcherOpensMain() throws Exception {
        // The token goes in before launch so that the launcher sees a logged-in user.
        host.signIn(MOBILE);
        AppHost.launch();
        ActivityController<? extends Activity> next = AppHost.next(Duration.ofSeconds(5));
        assertNotNull(next);
        assertEquals(MainActivity.class, next.get().getClass());
    }

    @Test
    public void launcherOpensMainWhenLoggedIn() throws Exception {
        launcherOpensMain();
    }

    @Test
    public void launcherRoutesOnWhenTheMerchantHasNoAdvert() throws Exception {
        // With every banner removed the splash has no advert, and it must still route on to Main.
        host.server.state.list("banners").clear();
        launcherOpensMain();
    }

    @Test
    public void aTappedH5AdvertOpensOverMain() throws Exception {
        // The first seeded banner gets serviceType 2 and a url in extendedField; a tap on it is
        // then expected to open WebActivity.
        java.util.Map<String, Object> advert = host.server.state.list("banners").get(0);
        advert.put("serviceType", 2);
        advert.put("extendedField", "{\"url\":\"https://merchant.example/open\"}");
        host.signIn(MOBILE);
        Activity splash = AppHost.launch().get();
        // Half a second for the advert to show, since tap fails on a view that is not yet on
        // screen.
        AppHost.run(Duration.ofMillis(500));
        AppHost.tap(splash.findViewById(R.id.iv_adv));
        // Main starts before WebActivity, so the two are taken from the started-activity queue in
        // that order.
        Activity main = AppHost.next(Duration.ofSeconds(1)).get();
        assertEquals(MainActivity.class, main.getClass());
        Activity web = AppHost.next(Duration.ofSeconds(2)).get();
        assertEquals(com.belrorio.dzb.mvp.ui.activity.WebActivity.class, web.getClass());
        // The link must be the advert's url with the current token appended as a query parameter.
        assertEquals("https://merchant.example/open?token=" + UserEntity.getToken(), web.getIntent().getStringExtra("link"));
    }

    @Test
    public void passwordLoginOpensMainWithTheServersToken() throws Exception {
        Activity login = loginScreen();
        AppHost.login(login, MOBILE, "abc12345");
        assertTrue(UserEntity.isLogin());
        // The server maps the stored token back to its user, which ties the token to this login.
        assertEquals(host.server.state.userOfToken(UserEntity.getToken()).get("mobile"), MOBILE);
        ActivityController<? extends Activity> main = AppHost.next(Duration.ofSeconds(5));
        assertNotNull(main);
        assertEquals(MainActivity.class, main.get().getClass());
    }

    @Test
    public void emptyOrWrongPasswordIsRefused() throws Exception {
        Activity login = loginScreen();
        AppHost.login(login, MOBILE, "");
        // Read after each attempt, because every refusal shows its own toast.
        assertEquals("请输入密码", AppHost.lastToast());
        AppHost.login(login, MOBILE, "wrong-pass1");
        assertEquals("账号或密码错误", AppHost.lastToast());
        assertFalse(UserEntity.isLogin());
    }

    @Test
    public void smsCodeLoginUsesTheCodeTheServerSent() throws Exception {
        Activity login = loginScreen();
        // Switches the login mode; AppHost.login later types the code into the password field.
        AppHost.tap(login.findViewById(R.id.tv_login_type));
        ((TextView) login.findViewById(R.id.et_phone_number)).setText(MOBILE);
        AppHost.tap(login.findViewById(R.id.btn_send_code));
        AppHost.run(Duration.ofSeconds(2));
        // Read from the server's record of the code it sent to this number for login, where a user
        // would read it from the SMS.
        String code = host.server.state.lastSmsCode(MOBILE, "login");
        assertNotNull(code);
        AppHost.login(login, MOBILE, code);
        assertTrue(UserEntity.isLogin());
    }

    @Test
    public void oneClickLoginUsesTheCarriersToken() throws Exception {
        Activity login = loginScreen();
        // Gives the verify SDK a carrier token the server accepts for this number, with carrier
        // CM, before the one-click flow asks for one.
        cn.jiguang.verifysdk.api.JVerificationInterface.handInToken(host.server.state.carrierToken(MOBILE), "CM");
        AppHost.tap(login.findViewById(R.id.iv_login_agree_status));
        AppHost.tap(login.findViewById(R.id.ll_login_phone_login));
        // The next screen lists the account's roles; tapping its first row completes the login.
        Activity roles = AppHost.next(Duration.ofSeconds(5)).get();
        assertTrue(AppHost.texts(roles).toString(), AppHost.texts(roles).contains("店长"));
        androidx.recyclerview.widget.RecyclerView list = roles.findViewById(R.id.rv_multi_account_list);
        AppHost.tap(list.getChildAt(0));
        assertTrue(UserEntity.isLogin());
        assertEquals(MOBILE, host.server.state.userOfToken(UserEntity.getToken()).get("mobile"));
    }
}
