/*
 * Exercises the forgotten-password, login-password and management-password screens through the app
 * host, reading SMS codes back from the host server's state and checking results on the stored
 * account for MOBILE. Each flow runs the same way: request a code, fill fields with type, tap
 * done, give the host time to deliver the reply, then check the last toast and the account.
 * Mismatched entries are refused on the screen before any request is sent, while wrong codes are
 * refused by the server. Tests that swap RxJava's computation scheduler rely on tearDown resetting
 * the plugins.
 */
package com.belrorio.dzb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.mvp.ui.activity.ChangePwdActivity;
import com.belrorio.dzb.mvp.ui.activity.ForgetPwdActivity;
import com.belrorio.dzb.mvp.ui.activity.LoginActivity;
import com.belrorio.dzb.mvp.ui.activity.SetPwdActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


/** Forgotten password (from Login), login password and management password (from Settings). */
@RunWith(RobolectricTestRunner.class)
public class PasswordScreensTest {
    static final String MOBILE = "13800000001";
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
    }

    @After
    public void tearDown() throws Exception {
        // Plugins are reset before the host stops, so a TestScheduler installed by a test cannot
        // outlive it.
        RxJavaPlugins.reset();
        host.stop();
    }

    /**
     * Sets the text straight on the view, with no key events. It is package-visible and static so
     * the other account tests can use it through a static import.
     */
    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * This is the server-side record for MOBILE, read after each flow to see what the server
     * actually stored.
     */
    private Map<String, Object> account() {
        return host.server.state.account(MOBILE);
    }

    /** Phone, the code sent for it, the new password twice and done: the two passwords, then the code, are checked. */
    private Activity fillForgetPwd(String confirm) {
        Activity screen = AppHost.open(ForgetPwdActivity.class, null).get();
        type(screen, R.id.et_phone_number, MOBILE);
        AppHost.tap(screen.findViewById(R.id.btn_send_code));
        AppHost.run(Duration.ofSeconds(1));
        // The code is fetched only after the send tap has had run time, so the code read is the
        // one just sent for forgetPassword.
        type(screen, R.id.et_phone_code, host.server.state.lastSmsCode(MOBILE, "forgetPassword"));
        type(screen, R.id.et_password, "newpass99");
        type(screen, R.id.et_confirm_password, confirm);
        AppHost.tap(screen.findViewById(R.id.btn_done));
        AppHost.run(Duration.ofSeconds(1));
        return screen;
    }

    @Test
    public void forgotPasswordIsReplacedWithTheSentCode() {
        Activity screen = fillForgetPwd("newpass99");
        assertEquals("修改密码成功", AppHost.lastToast());
        assertEquals("newpass99", account().get("password"));
        // The screen closes itself once the password is replaced.
        assertEquals(true, screen.isFinishing());
    }

    @Test
    public void forgotPasswordRefusesTwoDifferentPasswords() {
        fillForgetPwd("newpass98");
        assertEquals("两次密码输入的不一致", AppHost.lastToast());
        // The seeded password is unchanged, so the mismatch stopped the request.
        assertEquals("abc12345", account().get("password"));
    }

    @Test
    public void changedLoginPasswordSendsTheUserBackToLogin() throws Exception {
        host.signIn(MOBILE);
        Activity screen = AppHost.open(ChangePwdActivity.class, null).get();
        AppHost.tap(screen.findViewById(R.id.btn_send_code));
        AppHost.run(Duration.ofSeconds(1));
        type(screen, R.id.et_phone_code, host.server.state.lastSmsCode(MOBILE, "updatePassword"));
        type(screen, R.id.et_password, "fresh2024");
        type(screen, R.id.et_confirm_password, "fresh2025");
        AppHost.tap(screen.findViewById(R.id.btn_done));
        // The mismatch toast is read straight after the tap with no run time, so the check happens
        // on the screen; the code typed above is then used for the retry below.
        assertEquals("请确认密码输入是否一致", AppHost.lastToast());
        type(screen, R.id.et_confirm_password, "fresh2024");
        AppHost.tap(screen.findViewById(R.id.btn_done));
        AppHost.run(Duration.ofSeconds(1));
        assertEquals("登录密码已更换，请重新登录", AppHost.lastToast());
        assertEquals("fresh2024", account().get("password"));
        // Success also clears the stored token to an empty string, ending the session before Login
        // opens.
        assertEquals("", UserEntity.getToken());
        // Waits up to three seconds for the next started activity.
        ActivityController<? extends Activity> next = AppHost.next(Duration.ofSeconds(3));
        assertNotNull(next);
        assertEquals(LoginActivity.class, next.get().getClass());
    }

    @Test
    public void managementPasswordNeedsTheRightCode() {
        host.signIn(MOBILE);
        // A refused code is used up: the user waits out the 90-second countdown (RxJava's clock) for another.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        Activity screen = AppHost.open(SetPwdActivity.class, null).get();
        AppHost.tap(screen.findViewById(R.id.btn_send_code));
        AppHost.run(Duration.ofSeconds(1));
        String code = host.server.state.lastSmsCode(MOBILE, "updatePassword");
        // The same wrong-code pick is used here: 000000, unless that is the real code, in which
        // case 111111.
        type(screen, R.id.et_phone_code, code.equals("000000") ? "111111" : "000000");
        type(screen, R.id.et_password, "802468");
        type(screen, R.id.et_confirm_password, "802468");
        AppHost.tap(screen.findViewById(R.id.btn_done));
        AppHost.run(Duration.ofSeconds(1));
        assertEquals("验证码错误或已失效", AppHost.lastToast());
        // Nothing is stored after the refused code.
        assertNull(account().get("managePassword"));
        // Moving the test clock by 90 seconds ends the send-code countdown so the button works
        // again; the 200 ms run lets the screen show that.
        clock.advanceTimeBy(90, TimeUnit.SECONDS);
        AppHost.run(Duration.ofMillis(200));
        AppHost.tap(screen.findViewById(R.id.btn_send_code));
        AppHost.run(Duration.ofSeconds(1));
        type(screen, R.id.et_phone_code, host.server.state.lastSmsCode(MOBILE, "updatePassword"));
        // Only the code is retyped; both password fields still hold 802468 from before.
        AppHost.tap(screen.findViewById(R.id.btn_done));
        AppHost.run(Duration.ofSeconds(1));
        assertEquals("修改成功", AppHost.lastToast());
        assertEquals("802468", account().get("managePassword"));
        // Success also sets the cached user's management-password switch to 1.
        assertEquals(1, UserEntity.getUser().getManagePasswordSwitch());
    }

    @Test
    public void managementPasswordIsNotSetWhileTheConfirmationDiffers() {
        host.signIn(MOBILE);
        Activity screen = AppHost.open(SetPwdActivity.class, null).get();
        AppHost.tap(screen.findViewById(R.id.btn_send_code));
        AppHost.run(Duration.ofSeconds(1));
        type(screen, R.id.et_phone_code, host.server.state.lastSmsCode(MOBILE, "updatePassword"));
        type(screen, R.id.et_password, "802468");
        type(screen, R.id.et_confirm_password, "802469");
        View done = screen.findViewById(R.id.btn_done);
        // The screen keeps done disabled while the two entries differ.
        assertFalse("done stays grey", done.isEnabled());
        // AppHost.tap throws AssertionError on the disabled view, so the tap starts no request.
        assertThrows(AssertionError.class, () -> AppHost.tap(done));
        // Run time after the refused tap gives any request a chance to arrive; the account still
        // has no management password.
        AppHost.run(Duration.ofSeconds(1));
        assertNull(account().get("managePassword"));
    }
}
