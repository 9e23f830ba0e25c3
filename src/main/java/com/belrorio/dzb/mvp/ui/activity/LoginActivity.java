/*
 * Drives the login screen. onViewClicked dispatches each click by view id, validates input and
 * hands it to the presenter. The presenter reports back through the LoginView callbacks: a
 * send-code countdown in showLoginMessage, errors, a loading dialog, and the result, which is
 * passed on to LoginMutilAccountActivity. codeMode, passwordShown and agreed are toggled by clicks
 * and read by login and showLoginMode, and agreed gates every login route. The WeChat reply
 * reaches the presenter through receiveEvent.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.LoginModel2;
import app.contract.LoginView;
import app.event.EventMessage;
import app.injection.LoginPresenterFactory;
import app.util.ActivityNavigator;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.app.view.ClearEditText;
import com.belrorio.dzb.mvp.model.LoginModel;
import com.belrorio.dzb.mvp.model.entity.LoginBean;
import com.belrorio.dzb.mvp.model.entity.UpdateInfoBean;
import com.belrorio.dzb.mvp.presenter.LoginPresenter;
import com.belrorio.dzb.wxapi.WXEntryActivity;
import com.jess.arms.di.component.AppComponent;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Login by phone and password, or by phone and SMS code (tv_login_type switches), or one-click through the carrier
 * (JVerification), or through WeChat (its reply, WXEntryActivity, hands back the user's identity); links to register
 * and forget-password. A successful login loads the user and opens Main.
 */
public class LoginActivity extends MyBaseActivity<LoginPresenter> implements LoginView {
    /** True while this screen is up; SignInterceptor opens it only once for a lost login. */
    public static boolean isActive;
    /**
     * Length of the send-code cooldown: 60 × 1000L gives a 60000 ms timer that ticks once a
     * second.
     */
    private static final int CODE_SECONDS = 60;

    ClearEditText etPhoneNumber;
    ImageView ivPwdLook;
    ClearEditText etPassword;
    TextView tvForgetPwd;
    Button btnLogin;
    Button btnRegister;
    TextView tvLoginType;
    TextView tvLoginBtnRegisterTitle;
    FrameLayout flPwdContainer;
    Button btnSendCode;
    LinearLayout llLoginPhoneRoot;
    LinearLayout llLoginVXRoot;
    LinearLayout llLoginPhoneLogin;
    LinearLayout llLoginVXLogin;
    WebView wvCaptcha;
    ImageView ivLoginAgreeStatus;
    TextView tvLoginProtocol;
    TextView tvLoginPolicy;
    LinearLayout llLoginWxProtocol;
    ImageView ivLoginAgreeStatus1;
    ImageView ivLoginBack;

    /** false: phone + password; true: phone + SMS code. */
    private boolean codeMode;
    private boolean passwordShown;
    private boolean agreed;
    private CountDownTimer codeCountDown;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The model is built once here, and the supplier given to the factory returns that same
        // instance on every call.
        LoginModel2 model = new LoginModel(appComponent.repositoryManager());
        mPresenter = LoginPresenterFactory.newPresenter(() -> model, () -> this, appComponent::rxErrorHandler,
                appComponent::application, appComponent::imageLoader, appComponent::appManager);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        isActive = true;
        // codeMode starts false, so the screen opens in phone-and-password mode with the secret
        // field empty.
        showLoginMode();
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_login) {
            login();
        } else if (id == R.id.btn_send_code) {
            String phone = etPhoneNumber.getText().toString().trim();
            // Only a trimmed number of exactly 11 characters goes on. For example, " 1380013800 "
            // trims to 10 characters and gets the phone tip instead of a request.
            if (phone.length() != 11) {
                showMessage(getString(R.string.login_phone_empty_tip));
                return;
            }
            mPresenter.sendVerifyCode(phone, "login", "login");
        } else if (id == R.id.tv_login_type) {
            // showLoginMode clears the secret field, so a typed password never carries over as a
            // code or the reverse.
            codeMode = !codeMode;
            showLoginMode();
        } else if (id == R.id.iv_pwd_look) {
            passwordShown = !passwordShown;
            etPassword.setTransformationMethod(passwordShown ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            // Puts the cursor back at the end of the text after the masking change.
            etPassword.setSelection(etPassword.getText().length());
        } else if (id == R.id.tv_forget_pwd) {
            ActivityNavigator.startActivity(ForgetPwdActivity.class);
        } else if (id == R.id.btn_register || id == R.id.tv_login_btn_register_title) {
            ActivityNavigator.startActivity(RegisterActivity.class);
        } else if (id == R.id.ll_login_phone_login || id == R.id.ll_phone_login || id == R.id.tv_phone_login) {
            if (!agreed) {
                showMessage(getString(R.string.login_agree_tip));
                return;
            }
            // The result handling is posted with runOnUiThread, so the toast and presenter call
            // run on the UI thread whichever thread reports back.
            JVerificationInterface.loginAuth(this, true, (code, content, operator) -> runOnUiThread(() -> {
                // Only code 6000 continues, passing content to mPresenter.loginByWechat; every
                // other code shows the one-click failure tip.
                if (code == 6000) {
                    mPresenter.loginByWechat(content);
                } else {
                    showMessage(getString(R.string.login_one_click_failed));
                }
            }));
        } else if (id == R.id.ll_login_vx_login) {
            if (!agreed) {
                showMessage(getString(R.string.login_agree_tip));
                return;
            }
            // The request leaves through the WeChat SDK, and nothing comes back here; the answer
            // arrives later as a tag_wx_login event in receiveEvent.
            IWXAPI api = WXAPIFactory.createWXAPI(this, WXEntryActivity.APP_ID);
            api.registerApp(WXEntryActivity.APP_ID);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            api.sendReq(req);
        } else if (id == R.id.iv_login_agree_status || id == R.id.iv_login_agree_status1) {
            // Both agreement icons reflect one flag, so tapping either shows both as ticked.
            agreed = !agreed;
            ivLoginAgreeStatus.setSelected(agreed);
            ivLoginAgreeStatus1.setSelected(agreed);
        } else if (id == R.id.tv_login_protocol || id == R.id.tv_login_protocol1) {
            WebActivity.navigation(this, "https://h5.app.example/User-agreement.html", "用户协议");
        } else if (id == R.id.tv_login_policy || id == R.id.tv_login_policy1) {
            WebActivity.navigation(this, "https://h5.app.example/Privacy-policy.html", "隐私保护政策");
        }
    }

    private void login() {
        String phone = etPhoneNumber.getText().toString().trim();
        String secret = etPassword.getText().toString().trim();
        // Checks stop at the first failure, in order: phone, secret, agreement. For example, an
        // empty phone with agreement unticked shows only the phone tip.
        if (TextUtils.isEmpty(phone)) {
            showMessage(getString(R.string.login_phone_empty_tip));
        } else if (TextUtils.isEmpty(secret)) {
            showMessage(getString(codeMode ? R.string.login_code_empty_tip : R.string.login_pwd_empty_tip));
        } else if (!agreed) {
            showMessage(getString(R.string.login_agree_tip));
        } else if (codeMode) {
            // Both modes use the same presenter call with every other argument null. The secret
            // goes in the fourth position in code mode and the second in password mode.
            mPresenter.loginByPassword(phone, null, null, secret, null, null, null, null, null, null);
        } else {
            mPresenter.loginByPassword(phone, secret, null, null, null, null, null, null, null, null);
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /** The WeChat identity of a login the user allowed in WeChat: an unbound one goes on to bind a phone (code 46). */
    @Override
    @SuppressWarnings("unchecked")
    protected void receiveEvent(EventMessage event) {
        // Other tags are ignored. For this tag the data is assumed to be a map of strings, and a
        // different type would fail at the first get.
        if ("tag_wx_login".equals(event.getTag())) {
            Map<String, String> user = (Map<String, String>) event.getData();
            // Phone and secret are null, so only the WeChat fields identify the user in this call.
            mPresenter.loginByPassword(null, null, null, null, user.get("openid"), user.get("unionid"),
                    user.get("nickname"), user.get("headimgurl"), null, null);
        }
    }

    private void showLoginMode() {
        tvLoginType.setText(codeMode ? R.string.login_by_password : R.string.login_by_code);
        // The field is emptied on every mode switch, including the first call from initData.
        etPassword.setText("");
        etPassword.setHint(codeMode ? R.string.login_code_hint : R.string.login_pwd_hint);
        // A code is always shown as plain text, and a password starts masked whenever this mode is
        // applied.
        etPassword.setTransformationMethod(codeMode ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        btnSendCode.setVisibility(codeMode ? View.VISIBLE : View.GONE);
        ivPwdLook.setVisibility(codeMode ? View.GONE : View.VISIBLE);
        tvForgetPwd.setVisibility(codeMode ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showLoginMessage(String message) {
        // The button stays disabled until onFinish, so no new code can be asked for during the 60
        // seconds.
        btnSendCode.setEnabled(false);
        codeCountDown = new CountDownTimer(CODE_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long left) {
                // left is the remaining milliseconds, and rounding up keeps the label from
                // reaching 0. For example, 58200 ms shows as 59.
                btnSendCode.setText(getString(R.string.login_code_countdown, (int) Math.ceil(left / 1000.0)));
            }

            @Override
            public void onFinish() {
                btnSendCode.setEnabled(true);
                btnSendCode.setText(R.string.login_send_code);
            }
        }.start();
    }

    @Override
    public void showLoginError(String errno) {
        showMessage(errno);
    }

    @Override
    public void showLoginProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideLoginProgress() {
        hideLoadingDialog();
    }

    @Override
    public void showLoginResult(LoginBean result) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("loginBean", result);
        ActivityNavigator.startActivity(LoginMutilAccountActivity.class, bundle);
    }

    @Override
    public void showLoginUpdate(UpdateInfoBean update) {
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToastMessage(message);
    }

    @Override
    protected void onDestroy() {
        // Cleared so the flag reads false once this screen is gone.
        isActive = false;
        // codeCountDown is null if showLoginMessage never ran. Otherwise cancelling stops a
        // running timer from touching btnSendCode after the screen is destroyed.
        if (codeCountDown != null) codeCountDown.cancel();
        super.onDestroy();
    }
}
