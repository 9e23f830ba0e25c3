/*
 * Lets the user replace the account's mobile number. Edits to the ID, number and code fields all
 * go through this activity as TextWatcher, so every keystroke re-evaluates the done and send-code
 * buttons. Send code checks the number format and asks the presenter for a code; the presenter's
 * dismissToast callback then starts a 90-second countdown that locks the send button. countingDown
 * records that lock so text edits cannot lift it early. Done passes the number, the upper-cased ID
 * and the code to the presenter, gated only by the button's enabled state.
 */
package com.belrorio.dzb.mvp.ui.activity;

import app.contract.ToastView;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.jaeger.library.StatusBarUtil;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.view.ClearEditText;
import com.belrorio.dzb.mvp.presenter.ChangePhonePresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import component.ChangePhoneComponent;

import com.jess.arms.utils.Preconditions;

import app.di.factory2.ChangePhoneModule;

import com.jess.arms.di.component.AppComponent;

/**
 * 修改手机号
 */
public class ChangePhoneActivity extends MyBaseActivity<ChangePhonePresenter> implements ToastView, TextWatcher {
    @BindView(R.id.et_id_card)
    ClearEditText etIdCard;
    @BindView(R.id.et_phone_number)
    ClearEditText etPhoneNumber;
    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.btn_done)
    Button btnDone;
    @BindView(R.id.tv_change_phone_mobile)
    TextView tvChangePhoneMobile;
    @BindView(R.id.ll_change_phone_id_card_container)
    LinearLayout llChangePhoneIdCardContainer;
    /**
     * True from the first countdown tick until completion; resetSendCodeButton does nothing while
     * it is set.
     */
    boolean countingDown;
    /**
     * Kept so onDestroy can stop a running countdown.
     */
    Disposable countdownDisposable;

    @Override
    public int initView( @Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_phone; // 返回渲染布局
    }

    @Override
    public void initData( @Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("修改手机号");
        etIdCard.addTextChangedListener(this);
        etPhoneNumber.addTextChangedListener(this);
        etPhoneCode.addTextChangedListener(this);

        tvChangePhoneMobile.setText("当前手机号：" + UserEntity.getUser().getMobileBlur());
        // Only role types 0 and 3 get the ID card input shown; for any other role it keeps the
        // layout's default visibility.
        if (UserEntity.getUser().getEmployeeRoleType() == 0 || UserEntity.getUser().getEmployeeRoleType() == 3) {
            llChangePhoneIdCardContainer.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.btn_done, R.id.btn_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_done:
                // No format check happens on this path. Lowercase letters typed into the ID field
                // are sent in upper case.
                mPresenter.changePhone2(
                        etPhoneNumber.getText().toString(), // 新手机号
                        etIdCard.getText().toString().toUpperCase(), // 身份证号
                        etPhoneCode.getText().toString()); // 验证码
                break;
            case R.id.btn_send_code:
                // Only the send-code path checks the number with RegexUtils.c. When that check fails, a
                // message is shown and no request is made.
                if (!RegexUtils.isMobileSimple(etPhoneNumber.getText().toString())) {
                    showMessage("请输入正确的手机号");
                    return;
                }
                mPresenter.sendVerifyCode(
                        etPhoneNumber.getText().toString(), // 新手机号
                        etIdCard.getText().toString().toUpperCase()); // 身份证号
                break;
        }
    }

    /**
     * Enables done only when the code has exactly 6 characters and the number exactly 11, so a
     * 6-digit code with a 10-digit number keeps it disabled. The ID field plays no part in this
     * rule. When the focused code field reaches 6 characters, the soft keyboard is hidden.
     */
    private void updateInputState() {
        if (etPhoneCode.getText().toString().length() == 6 // 验证码6位
                && etPhoneNumber.getText().toString().length() == 11 // 手机号11位
        ) {
            btnDone.setEnabled(true);
        } else {
            btnDone.setEnabled(false);
        }

        if (etPhoneCode.hasFocus() // 验证码获得焦点
                && etPhoneCode.getText().toString().length() == 6 // 验证码已输入到位
        ) {
            // 隐藏软键盘
            KeyboardUtils.hideSoftInput(etPhoneCode);
            if (!btnDone.isEnabled()) {
                // 完成按钮不可用
                return;
            }
            if (btnSendCode.getText().toString().equals("获取验证码")) {
                // 获取验证码按钮文案：获取验证码
            }
        }
    }

    private void resetSendCodeButton() {
        // Skipped during a countdown, so typing cannot re-enable the button or overwrite the
        // seconds left. Outside a countdown the button is always enabled with the default label.
        if (!countingDown) {
            btnSendCode.setEnabled(true);
            if (etPhoneNumber.getText().toString().length() != 11
                    || (UserEntity.getUser().getEmployeeRoleType() == 0
                    && TextUtils.isEmpty(etIdCard.getText()))) {
                btnSendCode.setText("获取验证码");
            } else {
                btnSendCode.setText("获取验证码");
            }
        }
    }

    @Override
    public void setupActivityComponent( @NonNull AppComponent appComponent) {
        ChangePhoneComponent
                .builder() // 创建构建者
                .initialize(appComponent) // APP配置项
                .module(new ChangePhoneModule(this)) // 页面配置项
                .build()
                .inject(this);  // 注入到当前页面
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
    public void showMessage( @NonNull String message) {
        // Throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void dismissToast() {
        // Emits 0 through 89 on the main thread, the first at once and then one per second.
        // updateCountdown turns these into 90s down to 1s, and completion after the last value
        // unlocks the button.
        countdownDisposable = Flowable
                .intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::updateCountdown)
                .doOnComplete(this::onCountdownFinished)
                .subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they no longer reach this activity after it is destroyed.
        if (null != countdownDisposable && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    private void updateCountdown(Long it) throws Exception {
        // The button field is nulled when the view bindings are released, so a late tick returns
        // without touching the view.
        if (null == btnSendCode) {
            return;
        }
        // Set on every tick rather than once, so countingDown stays true for the whole run.
        countingDown = true;
        btnSendCode.setEnabled(false);
        btnSendCode.setText((90 - it) + "s");
    }

    private void onCountdownFinished() throws Exception {
        if (null == btnSendCode) {
            return;
        }
        countingDown = false;
        // Runs after countingDown is cleared; otherwise the reset would be skipped and the button
        // would stay disabled.
        resetSendCodeButton();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs for edits in any of the three fields, since the same watcher was added to each.
        updateInputState();
        resetSendCodeButton();
    }
}
