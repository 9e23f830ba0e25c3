/*
 * Drives the registration screen: the user fills in an invite code, phone, SMS code and password,
 * and the activity enables buttons from field lengths, gates registration on the agreement
 * checkbox and password strength, and forwards requests to the injected presenter. Sending a code
 * can open a captcha page in a WebView whose JavaScript bridge reports back, and a pass result
 * requests the code again with the returned server and token. Other view callbacks start a
 * 90-second resend countdown or show a confirm dialog that retries registration. When the intent
 * carries a registration mobile, the phone field is masked and locked, and register requests send
 * that number instead.
 */
package com.belrorio.dzb.mvp.ui.activity;

import app.contract.ChangePwdView;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.view.ClearEditText;
import com.belrorio.dzb.mvp.presenter.RegisterPresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ClickGuard;
import app.util.DisplayUtils;
import app.util.ActivityNavigator;
import app.util.CryptoUtils;

import app.di.RegisterComponent;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;

import app.di.factory2.RegisterModelAdapter;

import com.jess.arms.di.component.AppComponent;

import app.event.EventMessage;

public class RegisterActivity extends MyBaseActivity<RegisterPresenter> implements ChangePwdView,
    TextWatcher {

  @BindView(R.id.iv_pwd_look)
  ImageView ivPwdLook;
  @BindView(R.id.tv_protocol)
  TextView tvProtocol;
  @BindView(R.id.iv_protocol_select)
  ImageView ivProtocolSelect;
  @BindView(R.id.btn_register)
  Button btnRegister;
  @BindView(R.id.wv_captcha)
  WebView wvCaptcha;
  @BindView(R.id.et_invite_code)
  ClearEditText etInviteCode;
  @BindView(R.id.fl_phone_code_container)
  FrameLayout flPhoneCodeContainer;
  @BindView(R.id.et_phone_number)
  ClearEditText etPhoneNumber;
  @BindView(R.id.et_phone_code)
  ClearEditText etPhoneCode;
  @BindView(R.id.btn_send_code)
  Button btnSendCode;
  @BindView(R.id.et_password)
  ClearEditText etPassword;
  DialogPlus dialog;
  TextView dialogMessageView;
  /**
   * Toggled only by the checkbox image; every registration path checks it before calling the
   * presenter.
   */
  boolean protocolAgreed = false;
  private boolean isEyeOpened;
  /**
   * Both are overwritten in initData from intent extras and may become null there; reads go
   * through TextUtils.isEmpty, which treats null as empty.
   */
  private String loginToken = "";
  private String registerMobile = "";
  /**
   * countingDown stays true while the resend countdown runs, so refreshSendCodeButton leaves the
   * button alone; the disposable is disposed in onDestroy.
   */
  Disposable countdownDisposable;
  boolean countingDown;

  /**
   * Object exposed to the captcha page's JavaScript; only the annotated signal method can be
   * called from the page.
   */
  public class InterJavascript {
    @JavascriptInterface
    public void signal(String result) {
      // Expects a JSON string with signal and data keys; bad JSON or a missing key is only
      // printed, and any signal other than the three handled is ignored.
      try {
        JSONObject obj = new JSONObject(result);
        String signal = obj.getString("signal");  //signal标记
        final String data = obj.getString("data"); //data结果值
        // For a pass result, data is itself a JSON string holding server and token.
        if ("pass".equals(signal)) {
          // Bridge calls arrive on a WebView background thread, so view changes are posted to the
          // UI thread.
          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              //通行证结果解析例子
              //{
              //  "server":"xxx",
              //  "token":"xxx"
              //}
              showMessage("验证成功");
              wvCaptcha.setVisibility(View.GONE);
              wvCaptcha.removeAllViews();
              try {
                JSONObject obj = new JSONObject(data);
                String server = obj.getString("server");
                String token = obj.getString("token");
                // Requests the code again with the server and token the page returned; the button
                // path sends empty strings for these two.
                mPresenter.sendCode(etInviteCode.getText().toString(),
                    etPhoneNumber.getText().toString(), server, token);
              } catch (JSONException e) {
                e.printStackTrace();
              }
            }
          });
        } else if ("cancel".equals(signal)) {
          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              showMessage("验证失败");
              wvCaptcha.setVisibility(View.GONE);
              wvCaptcha.removeAllViews();
            }
          });
        } else if ("error".equals(signal)) {
          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              showMessage("验证失败");
              wvCaptcha.setVisibility(View.GONE);
              wvCaptcha.removeAllViews();
            }
          });
        }

      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_register;
  }

  @Override
  protected boolean isRegisterEventBus() {
    return true;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    StatusBarUtil.setDarkMode(this);
    setTitle("");
    // When registerMobile is non-empty, register requests use it rather than the field's masked
    // text.
    registerMobile = getIntent().getStringExtra("registerMobile");
    loginToken = getIntent().getStringExtra("loginToken");
    if (!TextUtils.isEmpty(registerMobile)) {
      etPhoneNumber.setText(DisplayUtils.maskPhoneNumber(registerMobile));
      etPhoneNumber.setEnabled(false);
      flPhoneCodeContainer.setVisibility(View.GONE);
    }
    // All four fields share this watcher, so any edit re-evaluates both buttons in
    // afterTextChanged.
    etInviteCode.addTextChangedListener(this);
    etPhoneCode.addTextChangedListener(this);
    etPhoneNumber.addTextChangedListener(this);
    etPassword.addTextChangedListener(this);
    // The eye icon shows only while the password field is focused and non-empty; onTextChanged
    // applies the same rule on edits.
    etPassword.setEditFocusChangedListener((v, hasFocus) -> {
      if (hasFocus && etPassword.getText().toString().length() > 0) {
        ivPwdLook.setVisibility(View.VISIBLE);
      } else {
        ivPwdLook.setVisibility(View.GONE);
      }
    });
    findViewById(R.id.imgv_back).setOnClickListener(v -> {
      // Same rule as onBackPressed: MainActivity is opened instead of finishing only when the user
      // is logged in and ActivityUtils.isActivityExistsInStack(MainActivity.class) returns false.
      if (!ActivityUtils.isActivityExistsInStack(MainActivity.class) && UserEntity.isLogin()) {
        ActivityNavigator.startActivity(MainActivity.class);
      } else {
        finish();
      }
    });

    initDialog();
  }

  private void initDialog() {
    // Built once and reused; it can't be cancelled, so the user must press yes or no.
    dialog = DialogPlus.newDialog(this)
        .setContentHolder(new ViewHolder(R.layout.dialog_common_layout))
        .setGravity(Gravity.CENTER)
        .setCancelable(false)
        .setContentBackgroundResource(R.color.public_color_transparent)
        .setOnClickListener((dialog1, view) -> {
          switch (view.getId()) {
            case R.id.yes:
              dialog1.dismiss();
              // Confirming retries registration with the same inputs as the register button but
              // passes 1 instead of 0 as the fifth argument.
              mPresenter.register2(etInviteCode.getText().toString(),
                  TextUtils.isEmpty(registerMobile) ? etPhoneNumber.getText().toString()
                      : registerMobile, etPassword.getText().toString(),
                  etPhoneCode.getText().toString(), 1, loginToken);
              break;
            case R.id.no:
              dialog1.dismiss();
              break;
          }
        })
        .create();
    // Kept so showChangePwdError can set the text before showing the dialog.
    dialogMessageView = (TextView) dialog.findViewById(R.id.message);
  }

  @OnClick({R.id.btn_send_code, R.id.iv_pwd_look, R.id.btn_register, R.id.tv_protocol,
      R.id.iv_protocol_select, R.id.tv_privacy, R.id.iv_invite_scan})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_protocol:
        // Fast repeated taps on a view are dropped before any navigation or request.
        if (ClickGuard.isFastClick(view, RegisterActivity.this)) {
          return;
        }
        WebActivity.navigation(RegisterActivity.this, "https://merchant-h5.example/User-agreement.html", "用户协议");
        break;
      case R.id.tv_privacy:
        if (ClickGuard.isFastClick(view, RegisterActivity.this)) {
          return;
        }
        WebActivity.navigation(RegisterActivity.this, "https://merchant-h5.example/Privacy-policy.html", "隐私保护政策");
        break;
      case R.id.btn_send_code:
        if (ClickGuard.isFastClick(view, RegisterActivity.this)) {
          return;
        }

        // The first request carries no captcha data and passes empty server and token values.
        mPresenter.sendCode(etInviteCode.getText().toString(),
            etPhoneNumber.getText().toString(), "", "");
        break;
      case R.id.iv_invite_scan:
        ActivityNavigator.startActivity(InviteCodeScanActivity.class);
        break;
      case R.id.btn_register:
        if (ClickGuard.isFastClick(view, RegisterActivity.this)) {
          return;
        }
        // Checks run in order, agreement first and then password strength; the first failing check
        // shows a message and stops.
        if (!protocolAgreed) {
          showMessage("请先阅读并同意《用户协议》与《隐私保护政策》");
          return;
        }
        if (!CryptoUtils.isStrongPassword(etPassword.getText().toString())) {
          showMessage(getString(R.string.pwd_no_strong_enough_tip));
          return;
        }
        mPresenter.register2(etInviteCode.getText().toString(),
            TextUtils.isEmpty(registerMobile) ? etPhoneNumber.getText().toString() : registerMobile,
            etPassword.getText().toString(), etPhoneCode.getText().toString(), 0, loginToken);
        break;
      case R.id.iv_pwd_look:
        // Swapping the transformation method resets the caret, so it is moved back to the end of
        // the text.
        if (isEyeOpened) {
          ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_nor);
          isEyeOpened = false;
          etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
          etPassword.setSelection(etPassword.getText().toString().length());
        } else {
          ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_sel);
          isEyeOpened = true;
          etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
          etPassword.setSelection(etPassword.getText().toString().length());
        }
        break;
      case R.id.iv_protocol_select:
        if (protocolAgreed) {
          ivProtocolSelect.setImageResource(R.mipmap.btn_bottom_agree_nor);
          protocolAgreed = false;
        } else {
          ivProtocolSelect.setImageResource(R.mipmap.btn_bottom_agree_select);
          protocolAgreed = true;
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Runs on every edit of any watched field, so the eye icon also hides while focus is in
    // another field.
    if (etPassword.hasFocus() && etPassword.getText().toString().length() > 0) {
      ivPwdLook.setVisibility(View.VISIBLE);
    } else {
      ivPwdLook.setVisibility(View.GONE);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    refreshSendCodeButton();
    refreshRegisterState();
  }

  private void refreshRegisterState() {
    // Because && binds tighter than ||, the 6-character SMS code is required only when loginToken
    // is empty. Example: an 8-character invite code, an 11-digit phone, a 6-character password, a
    // non-empty loginToken and a blank SMS code give an enabled button.
    if (etInviteCode.getText().toString().length() < 8 ||
        etPhoneNumber.getText().toString().length() != 11 ||
        TextUtils.isEmpty(loginToken) && etPhoneCode.getText().toString().length() != 6 ||
        etPassword.getText().toString().length() < 6) {
      btnRegister.setEnabled(false);
    } else {
      btnRegister.setEnabled(true);
    }

    // Typing the sixth code digit hides the keyboard and, if every check below passes, registers
    // at once without a button tap.
    if (etPhoneCode.hasFocus() && etPhoneCode.getText().toString().length() == 6) {
      KeyboardUtils.hideSoftInput(etPhoneCode);
      if (!btnRegister.isEnabled()) {
        return;
      }
      // Returns while the send button shows the same idle label that refreshSendCodeButton sets,
      // so auto-registration happens only while the countdown text is displayed.
      if (btnSendCode.getText().toString().equals("获取验证码")) {
        return;
      }
      if (!protocolAgreed) {
        showMessage("请先阅读并同意《用户协议》与《隐私保护政策》");
        return;
      }

      if (!CryptoUtils.isStrongPassword(etPassword.getText().toString())) {
        showMessage(getString(R.string.pwd_no_strong_enough_tip));
        return;
      }
      mPresenter.register2(etInviteCode.getText().toString(),
          TextUtils.isEmpty(registerMobile) ? etPhoneNumber.getText().toString() : registerMobile,
          etPassword.getText().toString(), etPhoneCode.getText().toString(), 0, loginToken);
    }
  }

  private void refreshSendCodeButton() {
    // Skipped during the countdown so that edits don't overwrite the seconds text or re-enable the
    // button.
    if (countingDown) {
      return;
    }
    // The button is enabled only for an invite code of at least 8 characters and a phone of
    // exactly 11; both branches reset the label to the same idle text.
    if (etInviteCode.getText().toString().length() < 8 ||
        etPhoneNumber.getText().toString().length() != 11) {
      btnSendCode.setEnabled(false);
      btnSendCode.setBackgroundResource(R.drawable.shape_send_code_disable);
      btnSendCode.setTextColor(ArmsUtils.getColor(this, R.color.send_code_disable));
      btnSendCode.setText("获取验证码");
    } else {
      btnSendCode.setEnabled(true);
      btnSendCode.setBackgroundResource(R.drawable.shape_send_code_enable);
      btnSendCode.setText("获取验证码");
      btnSendCode.setTextColor(ArmsUtils.getColor(this, R.color.send_code_enable));
    }
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Injects the presenter and its dependencies, passing this activity to the model adapter.
    RegisterComponent.builder()
        .appComponent(appComponent)
        .registerModelAdapter(new RegisterModelAdapter(this))
        .build()
        .inject(this);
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
  public void showChangePwdMessage(String targetUrl) {
    // Configures the WebView each time before loading, then shows it over the form; the bridge
    // hides it again on any handled signal.
    setupCaptchaWebView(wvCaptcha);
    wvCaptcha.setVisibility(View.VISIBLE);
    wvCaptcha.loadUrl(targetUrl);
  }

  @Override
  public void showChangePwdError(String message) {
    // Guards against a call arriving before initData has built the dialog.
    if (dialog != null) {
      dialogMessageView.setText(message);
      dialog.show();
    }
  }

  @Override
  public void killMyself() {
  }

  @Override
  public void hideChangePwdProgress() {
    // Emits 0 through 89 once per second, starting immediately, so the label runs 90s, 89s and on
    // down to 1s. Completion clears countingDown and restores the button from the current field
    // contents.
    countdownDisposable = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(value -> {
          // Both callbacks stop early once the bound button is gone.
          if (btnSendCode == null) {
            return;
          }
          countingDown = true;
          btnSendCode.setEnabled(false);
          btnSendCode.setText((90 - value) + "s");
        })
        .doOnComplete(() -> {
          if (btnSendCode == null) {
            return;
          }
          countingDown = false;
          refreshSendCodeButton();
        })
        .subscribe();
  }

  @Override
  public void showMessage(@NonNull String message) {
    // A null message throws here before any toast is shown.
    Preconditions.checkNotNull(message);
    showToastMessage(message);
  }

  @Override
  public void onBackPressed() {
    // The MainActivity branch does not finish, so this activity stays in the stack beneath the new
    // one.
    if (!ActivityUtils.isActivityExistsInStack(MainActivity.class) && UserEntity.isLogin()) {
      ActivityNavigator.startActivity(MainActivity.class);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops the countdown so its callbacks don't run after the activity is destroyed.
    if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
      countdownDisposable.dispose();
    }
  }

  @Override
  protected void receiveEvent(EventMessage event) {
    LogUtils.debugInfo("登录页接收消息----->" + event.getTag());
    switch (event.getTag()) {
      // An invite code scanned on another screen arrives as an event. setText fires the watcher,
      // so both buttons refresh, and the caret is moved to the end.
      case "tag_scan_referKey":
        etInviteCode.setText(event.getData().toString());
        etInviteCode.setSelection(event.getData().toString().length());
        break;
      default:
        break;
    }
  }

  /**
   * 初始化验证码
   */
  private void setupCaptchaWebView(WebView mWebView) {
    // A transparent background and software layering let the form show through the captcha page.
    mWebView.setBackgroundColor(0);
    mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    mWebView.getSettings().setUseWideViewPort(true);
    mWebView.getSettings().setLoadWithOverviewMode(true);
    mWebView.getSettings().setDomStorageEnabled(true);
    mWebView.getSettings().setDatabaseEnabled(true);
    mWebView.getSettings().setAppCacheEnabled(true);
    mWebView.getSettings().setAllowFileAccess(true);
    mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    mWebView.getSettings().setLoadsImagesAutomatically(true);
    mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    CookieManager cookieManager;
    cookieManager = CookieManager.getInstance();
    cookieManager.setAcceptCookie(true);
    // Cookies, including third-party ones, are accepted and then flushed after each page load.
    cookieManager.setAcceptThirdPartyCookies(mWebView, true);
    mWebView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, final String url) {
        // Before API 21 cookies are persisted through the older sync manager; later versions flush
        // directly.
        if (Build.VERSION.SDK_INT < 21) {
          CookieSyncManager.getInstance().sync();
        } else {
          CookieManager.getInstance().flush();
        }
        super.onPageFinished(view, url);
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Handles every navigation itself: it runs a forced-reload script, then loads the new URL,
        // and returns true so the WebView doesn't also load it.
        view.loadUrl("javascript:window.location.reload(true)");
        view.loadUrl(url);
        return true;
      }
    });
    // Enables JavaScript and registers the bridge under the name the page calls, so the page's
    // signal calls land in InterJavascript.
    mWebView.getSettings().setJavaScriptEnabled(true);
    mWebView.addJavascriptInterface(new InterJavascript(), "VAPTCHAInterface");
  }
}
