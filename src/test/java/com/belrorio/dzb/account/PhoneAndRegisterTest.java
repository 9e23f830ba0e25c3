/*
 * Covers changing the login phone, registering, and WeChat login with phone binding through the
 * app host, reading SMS codes and accounts back from the host server's state. wxBindToInputCode
 * stages the WeChat flow. It seeds the sign-in with a code and its identity, lets the login screen
 * send its authorization request, and delivers a reply built like the WeChat app's to this app.
 * The app then moves through WXEntryActivity and the bind screen to the code entry screen. next
 * keeps the steps in order by waiting for the screen that should follow, and enterCode paces its
 * taps. Countdown tests swap RxJava's computation scheduler for a TestScheduler and reset it in
 * finally.
 */
package com.belrorio.dzb.account;

import static com.belrorio.dzb.account.PasswordScreensTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.view.VerificationCodeView;
import com.belrorio.dzb.mvp.ui.activity.ChangePhoneActivity;
import com.belrorio.dzb.mvp.ui.activity.IdentifyIdCardActivity;
import com.belrorio.dzb.mvp.ui.activity.InputCodeActivity;
import com.belrorio.dzb.mvp.ui.activity.LoginActivity;
import com.belrorio.dzb.mvp.ui.activity.LoginMutilAccountActivity;
import com.belrorio.dzb.mvp.ui.activity.MainActivity;
import com.belrorio.dzb.mvp.ui.activity.RegisterActivity;
import com.belrorio.dzb.mvp.ui.activity.WXLoginBindMobileActivity;
import com.belrorio.dzb.wxapi.WXEntryActivity;
import com.tencent.mm.WeChatSignIn;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


/** Changing the login phone (from Settings), registering (from Login), WeChat login (from Login) binding a phone with a code, choosing a role. */
@RunWith(RobolectricTestRunner.class)
public class PhoneAndRegisterTest {
    static final String MOBILE = "13800000001";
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
     * Waits up to three seconds for the next started activity and fails unless it has the expected
     * class. The activity is returned so the caller can read its intent or views.
     */
    private Activity next(Class<?> expected) throws Exception {
        ActivityController<? extends Activity> next = AppHost.next(Duration.ofSeconds(3));
        assertNotNull(next);
        assertEquals(expected, next.get().getClass());
        return next.get();
    }

    @Test
    public void changedPhoneIsTheNewLoginAndEndsTheSession() throws Exception {
        host.signIn(MOBILE);
        // On top of the sign-in, this stores a user with the mobile, its masked form and a role
        // type for the screen to read.
        UserEntity.setUser(new com.google.gson.Gson().fromJson("{\"mobile\":\"13800000001\",\"mobileBlur\":\"138****0001\",\"employeeRoleType\":1}", UserEntity.class));
        Activity screen = AppHost.open(ChangePhoneActivity.class, null).get();
        // A seven-digit number is refused on the screen: the toast is read with no run time,
        // before any code is sent.
        type(screen, R.id.et_phone_number, "1390000");
        AppHost.tap(screen.findViewById(R.id.btn_send_code));
        assertEquals("请输入正确的手机号", AppHost.lastToast());
        type(screen, R.id.et_phone_number, "13900000009");
        AppHost.tap(screen.findViewById(R.id.btn_send_code));
        AppHost.run(Duration.ofSeconds(1));
        // The code is read back for the new number under the changeMobile purpose, so it went to
        // the new phone, not to MOBILE.
        type(screen, R.id.et_phone_code, host.server.state.lastSmsCode("13900000009", "changeMobile"));
        AppHost.tap(screen.findViewById(R.id.btn_done));
        AppHost.run(Duration.ofSeconds(1));
        assertEquals("登录手机号已更换，请重新登录", AppHost.lastToast());
        assertNotNull(host.server.state.account("13900000009"));
        // The account has moved: it is found under the new number and no longer under MOBILE.
        assertNull(host.server.state.account(MOBILE));
        next(LoginActivity.class);
    }

    /**
     * Fills the registration form. When agree is false the protocol box is left unticked, so the
     * agreement refusal can be checked.
     */
    private Activity fillRegister(String phone, boolean agree) {
        Activity screen = AppHost.open(RegisterActivity.class, null).get();
        type(screen, R.id.et_invite_code, "QH2024HZ");
        type(screen, R.id.et_phone_number, phone);
        AppHost.tap(screen.findViewById(R.id.btn_send_code));
        AppHost.run(Duration.ofSeconds(1));
        type(screen, R.id.et_password, "shop2024");
        String code = host.server.state.lastSmsCode(phone, "register");
        // When no code was stored for the phone, a fixed six digits fills the field so the
        // register tap still runs.
        type(screen, R.id.et_phone_code, code == null ? "123456" : code);
        if (agree) AppHost.tap(screen.findViewById(R.id.iv_protocol_select));
        AppHost.tap(screen.findViewById(R.id.btn_register));
        AppHost.run(Duration.ofSeconds(1));
        return screen;
    }

    @Test
    public void registeredAccountIsSignedInAndGoesToRealNameAuthentication() throws Exception {
        fillRegister("13700000002", true);
        Map<String, Object> account = host.server.state.account("13700000002");
        assertNotNull(account);
        assertEquals("shop2024", account.get("password"));
        assertEquals("QH2024HZ", account.get("referKey"));
        // The token the app now holds belongs to the new account, so registering also signed the
        // user in.
        assertEquals(account, host.server.state.userOfToken(UserEntity.getToken()));
        Activity identify = next(IdentifyIdCardActivity.class);
        // The extra is read with a default of 0, so getting 2 proves registration set type 2.
        assertEquals(2, identify.getIntent().getIntExtra("type", 0));
    }

    @Test
    public void registerNeedsTheAgreementAndAnUnregisteredPhone() {
        fillRegister("13700000003", false);
        assertEquals("请先阅读并同意《用户协议》与《隐私保护政策》", AppHost.lastToast());
        // The agreement is checked before the account is created, so nothing is stored for this
        // phone.
        assertNull(host.server.state.account("13700000003"));
        Activity screen = AppHost.open(RegisterActivity.class, null).get();
        type(screen, R.id.et_invite_code, "QH2024HZ");
        type(screen, R.id.et_phone_number, MOBILE);
        AppHost.tap(screen.findViewById(R.id.btn_send_code));
        AppHost.run(Duration.ofSeconds(1));
        // MOBILE already has an account, so the send-code request is refused by the server; its
        // toast appears only after run time.
        assertEquals("该手机号已注册", AppHost.lastToast());
    }

    /** 微信登录 on the login screen; WeChat (as its app replies) gives a code that its sign-in knows as this user. */
    private Activity wxBindToInputCode() throws Exception {
        // Seeds the sign-in so that code wx-code-7 resolves to the openId, unionId, name and
        // avatar URL checked later.
        WeChatSignIn.handIn("wx-code-7", "wx-open-7", "wx-union-7", "小王", "https://img.example/7.png");
        Activity login = AppHost.open(LoginActivity.class, null).get();
        AppHost.tap(login.findViewById(R.id.iv_login_agree_status));
        AppHost.tap(login.findViewById(R.id.ll_login_vx_login));
        // The reply is built as the WeChat app would send it: the granted code is written into a
        // Bundle along with the token key and addressed to this app's package.
        SendAuth.Resp allowed = new SendAuth.Resp();
        allowed.code = "wx-code-7";
        Bundle reply = new Bundle();
        allowed.toBundle(reply);
        reply.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = login.getPackageName();
        args.bundle = reply;
        MMessageActV2.send(login, args);
        // The reply passes through WXEntryActivity first; the bind screen follows, carrying the
        // unionId seeded above.
        next(WXEntryActivity.class);
        Activity bind = next(WXLoginBindMobileActivity.class);
        assertEquals("wx-union-7", bind.getIntent().getStringExtra("unionId"));
        type(bind, R.id.et_phone_number, MOBILE);
        AppHost.tap(bind.findViewById(R.id.btn_send_code));
        AppHost.run(Duration.ofSeconds(1));
        // Sending the code on the bind screen opens the code entry screen, flagged as WeChat and
        // given the seeded avatar URL.
        Activity input = next(InputCodeActivity.class);
        assertEquals(true, input.getIntent().getBooleanExtra("isWX", false));
        assertEquals("https://img.example/7.png", input.getIntent().getStringExtra("headImgUrl"));
        return input;
    }

    /**
     * Types one digit into each box of the verification view, so a code longer than the box list
     * fails on get(i) and a shorter one leaves boxes empty. It then confirms and gives the reply a
     * second.
     */
    private static void enterCode(Activity input, String code) {
        VerificationCodeView view = input.findViewById(R.id.code_view_input);
        for (int i = 0; i < code.length(); i++) view.getEditTextList().get(i).setText(code.substring(i, i + 1));
        AppHost.run(Duration.ofMillis(600)); // the user's pause: the screen ignores a second tap within half a second
        AppHost.tap(input.findViewById(R.id.tv_input_code_confirm));
        AppHost.run(Duration.ofSeconds(1));
    }

    @Test
    public void weChatLoginBindsThePhoneThenTheUserPicksOneOfItsRoles() throws Exception {
        Activity input = wxBindToInputCode();
        enterCode(input, host.server.state.lastSmsCode(MOBILE, "wxBindEmployee"));
        // The openId is stored on MOBILE's account once the code is accepted.
        assertEquals("wx-open-7", host.server.state.account(MOBILE).get("wxOpenId"));
        // This phone holds two roles at the merchant: the server asks which one.
        Activity roles = next(LoginMutilAccountActivity.class);
        java.util.List<String> texts = AppHost.texts(roles);
        assertTrue(texts.toString(), texts.contains("店长") && texts.contains("收银员"));
        assertTrue(texts.contains("所属门店：青禾便利店(湖滨店)"));
        RecyclerView list = roles.findViewById(R.id.rv_multi_account_list);
        // Taps the row at adapter position 1. After that, the token belongs to user id 2 and both
        // roles are kept as login users.
        AppHost.tap(list.findViewHolderForAdapterPosition(1).itemView);
        AppHost.run(Duration.ofSeconds(1));
        assertEquals(2, ((Number) host.server.state.userOfToken(UserEntity.getToken()).get("id")).intValue());
        assertEquals("青禾便利店(湖滨店)", UserEntity.getUser().getStoreName());
        assertEquals(2, UserEntity.getLoginUsers().size());
        // After the role is chosen, the app moves on to Main.
        next(MainActivity.class);
    }

    @Test
    public void inputCodeResendsTheCodeOnceTheCountdownEnds() throws Exception {
        // The screen's 90-second countdown runs on RxJava's clock: the test moves it on.
        TestScheduler clock = new TestScheduler();
        // The handler is installed before anything starts the countdown, so the countdown is built
        // on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            Activity input = wxBindToInputCode();
            // 91 seconds is past the 90-second countdown, so it has ended; the 600 ms run lets the
            // label change to the resend text.
            clock.advanceTimeBy(91, TimeUnit.SECONDS);
            AppHost.run(Duration.ofMillis(600));
            TextView resend = input.findViewById(R.id.tv_input_code_resend);
            assertEquals("重新发送", resend.getText().toString());
            AppHost.tap(resend);
            AppHost.run(Duration.ofSeconds(1));
            assertEquals("验证码已发送", AppHost.lastToast());
            // The countdown starts again.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            AppHost.run(Duration.ofMillis(200));
            assertEquals("90s", resend.getText().toString());
        } finally {
            // The reset sits in finally so the test clock is removed even when an assertion fails.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void inputCodeChecksTheCodeLength() throws Exception {
        Activity input = wxBindToInputCode();
        // Confirming with no digits gets the empty-code toast; three digits then get the
        // wrong-length toast.
        AppHost.tap(input.findViewById(R.id.tv_input_code_confirm));
        assertEquals("请输入验证码", AppHost.lastToast());
        enterCode(input, "123");
        assertEquals("请输入正确的验证码", AppHost.lastToast());
        // Neither refusal bound the WeChat identity to MOBILE's account.
        assertNull(host.server.state.account(MOBILE).get("wxOpenId"));
    }

    @Test
    public void changePhoneSendCodeIsUsableAgainOnceTheCountdownEnds() {
        // The screen's 90-second countdown runs on RxJava's clock: the test moves it on.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            host.signIn(MOBILE);
            UserEntity.setUser(new com.google.gson.Gson().fromJson("{\"mobile\":\"13800000001\",\"mobileBlur\":\"138****0001\",\"employeeRoleType\":1}", UserEntity.class));
            Activity screen = AppHost.open(ChangePhoneActivity.class, null).get();
            type(screen, R.id.et_phone_number, "13900000009");
            TextView send = screen.findViewById(R.id.btn_send_code);
            AppHost.tap(send);
            AppHost.run(Duration.ofSeconds(1));
            // 91 seconds passes the 90-second countdown, and the send button reads its initial
            // label again.
            clock.advanceTimeBy(91, TimeUnit.SECONDS);
            AppHost.run(Duration.ofMillis(600));
            assertEquals("获取验证码", send.getText().toString());
            AppHost.tap(send);
            AppHost.run(Duration.ofSeconds(1));
            // A new code is sent: the countdown starts again.
            clock.triggerActions();
            AppHost.run(Duration.ofMillis(200));
            assertEquals("90s", send.getText().toString());
        } finally {
            RxJavaPlugins.reset();
        }
    }
}
