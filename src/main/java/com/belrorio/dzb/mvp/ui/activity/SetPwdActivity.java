/*
 * Screen for setting a management password. It shows the current user's mobile number from
 * UserEntity, asks SetPwdPresenter to send a verification code, and submits the password and code
 * through changePassword. One TextWatcher on the code, password and confirmation fields decides,
 * after every edit, whether the done button is enabled and whether each eye icon shows. Focus
 * listeners keep the icons in step when focus moves. showProgress, from the ProgressView contract,
 * starts a 90-second resend countdown that onDestroy disposes, and closePage finishes the
 * activity.
 */
package com.belrorio.dzb.mvp.ui.activity;

import app.contract.ProgressView;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jaeger.library.StatusBarUtil;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.view.ClearEditText;
import com.belrorio.dzb.mvp.presenter.SetPwdPresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import app.di.SetPwdComponentImpl;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 管理密码设置页面
 */
public class SetPwdActivity extends MyBaseActivity<SetPwdPresenter> implements ProgressView,
        TextWatcher {

    /**
     * ButterKnife fills these fields through SetPwdActivity_ViewBinding and nulls them when the
     * binding is unbound, which is why the countdown callbacks check btnSendCode for null.
     */
    @BindView(R.id.btn_done)
    Button btnDone;
    @BindView(R.id.et_phone_number)
    TextView etPhoneNumber;
    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.iv_pwd_look)
    ImageView ivPwdLook;
    @BindView(R.id.et_password)
    ClearEditText etPassword;
    @BindView(R.id.iv_pwd_confirm_look)
    ImageView ivPwdConfirmLook;
    @BindView(R.id.et_confirm_password)
    ClearEditText etConfirmPassword;
    /**
     * Subscription of the running resend countdown, kept so onDestroy can stop it.
     */
    Disposable countdownDisposable;
    /**
     * Starts false, so the password starts masked; each tap on the matching eye icon flips it.
     */
    private boolean passwordVisible;
    private boolean confirmPasswordVisible;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("管理密码设置");
        etPhoneNumber.setText(UserEntity.getUser().getMobileBlur());
        bindListeners();
    }

    /**
     * One watcher serves all three fields, so any edit re-evaluates the submit state and both eye
     * icons together, whichever field changed.
     */
    private void bindListeners() {
        etPhoneCode.addTextChangedListener(this);
        etPassword.addTextChangedListener(this);
        etConfirmPassword.addTextChangedListener(this);

        // Focus changes do not fire afterTextChanged. These listeners therefore hide an icon when
        // its field loses focus and show it again when the field regains focus with text.
        etPassword.setEditFocusChangedListener(this::onPasswordFocusChanged);
        etConfirmPassword.setEditFocusChangedListener(this::onConfirmPasswordFocusChanged);
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateSubmitButton();

        // An eye icon shows only while its own field has focus and holds at least one character.
        // Typing in the code field therefore leaves both icons hidden, and clearing a password
        // field hides its icon.
        if (etPassword.hasFocus() && etPassword.getText().toString().length() > 0) {
            ivPwdLook.setVisibility(View.VISIBLE);
        } else {
            ivPwdLook.setVisibility(View.GONE);
        }

        if (etConfirmPassword.hasFocus() && etConfirmPassword.getText().toString().length() > 0) {
            ivPwdConfirmLook.setVisibility(View.VISIBLE);
        } else {
            ivPwdConfirmLook.setVisibility(View.GONE);
        }

    }

    /**
     * The confirmation needs no length check of its own, because equality with a 6-character
     * password forces it. For example, code "123456", password "654321" and confirm "65432" leave
     * the button disabled until the last character is typed.
     */
    private void updateSubmitButton() {
        // Submit is enabled only when the code and the password are both exactly 6 characters
        // and the confirmation matches the password. Lengths of 5 or 7 disable it.
        if (etPhoneCode.getText().toString().length() == 6 && etPassword.getText().toString().length() == 6
                && etPassword.getText().toString().equals(etConfirmPassword.getText().toString())) {
            btnDone.setEnabled(true);
        } else {
            btnDone.setEnabled(false);
        }

        // Hides the keyboard as soon as the focused code field reaches its sixth character.
        if (etPhoneCode.hasFocus() && etPhoneCode.getText().toString().length() == 6) {
            KeyboardUtils.hideSoftInput(etPhoneCode);
        }
    }

    private void onPasswordFocusChanged(View v, boolean hasFocus) {

        if (hasFocus && etPassword.getText().toString().length() > 0) {
            ivPwdLook.setVisibility(View.VISIBLE);
        } else {
            ivPwdLook.setVisibility(View.GONE);
        }
    }

    private void onConfirmPasswordFocusChanged(View v, boolean hasFocus) {

        if (hasFocus && etConfirmPassword.getText().toString().length() > 0) {
            ivPwdConfirmLook.setVisibility(View.VISIBLE);
        } else {
            ivPwdConfirmLook.setVisibility(View.GONE);
        }
    }

    /**
     * showLoading and hideLoading are empty, so calls to them change nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    /**
     * Emits 0 through 89, the first at once and then one per second, on the main thread.
     * updateCountdown shows value n as (90 - n) seconds, so the button reads "90s" first and "1s"
     * last. Completion then restores the button.
     */
    @Override
    public void showProgress() {
        countdownDisposable = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::updateCountdown)
                .doOnComplete(this::resetSendCodeButton)
                .subscribe();
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Disables the button on every tick so no further code can be requested mid-countdown. The
     * null check covers ticks that arrive after the views were unbound.
     */
    private void updateCountdown(Long aLong) throws Exception {
        if (btnSendCode == null) {
            return;
        }
        btnSendCode.setEnabled(false);
        btnSendCode.setText((90 - aLong) + "s");
    }

    /**
     * Runs once, after the tick that shows "1s". It re-enables the button, restores its "get
     * verification code" label and applies the enabled colour.
     */
    private void resetSendCodeButton() throws Exception {
        if (btnSendCode == null) {
            return;
        }
        btnSendCode.setEnabled(true);
        btnSendCode.setText("获取验证码");
        btnSendCode.setTextColor(ArmsUtils.getColor(this, R.color.send_code_enable));
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any toast is shown.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }


    @Override
    protected void onDestroy() {
        // Disposing the subscription stops further ticks and also keeps doOnComplete from running,
        // so no countdown callback touches views after destruction.
        super.onDestroy();
        // 关闭验证码倒数
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    /**
     * Current text of the field; used for both arguments of changePassword.
     */
    private String getTextOf(ClearEditText editText) {
        return editText.getText().toString();
    }

    @Override
    public void closePage() {
        finish();
    }

    /**
     * Arguments are passed as password first, then code. The confirmation is never sent, only
     * compared in updateSubmitButton.
     */
    @OnClick(R.id.btn_done)
    public void onViewClicked() {
        mPresenter.changePassword(getTextOf(etPassword), getTextOf(etPhoneCode));
    }

    /**
     * Tells the three views apart by ID; any other ID matches no case and does nothing.
     */
    @OnClick({R.id.btn_send_code, R.id.iv_pwd_confirm_look, R.id.iv_pwd_look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send_code:
                mPresenter.sendCode();
                break;
            case R.id.iv_pwd_look:
                // Each tap switches between masked and plain text and swaps the icon to match.
                // setSelection then puts the cursor after the last character for the new display.
                if (passwordVisible) {
                    ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_nor);
                    passwordVisible = false;
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPassword.setSelection(etPassword.getText().toString().length());
                } else {
                    ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_sel);
                    passwordVisible = true;
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPassword.setSelection(etPassword.getText().toString().length());
                }
                break;
            case R.id.iv_pwd_confirm_look:
                if (confirmPasswordVisible) {
                    ivPwdConfirmLook.setImageResource(R.mipmap.btn_inputbox_conceal_nor);
                    confirmPasswordVisible = false;
                    etConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etConfirmPassword.setSelection(etConfirmPassword.getText().toString().length());
                } else {
                    ivPwdConfirmLook.setImageResource(R.mipmap.btn_inputbox_conceal_sel);
                    confirmPasswordVisible = true;
                    etConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etConfirmPassword.setSelection(etConfirmPassword.getText().toString().length());
                }
                break;
        }
    }

    /**
     * Builds the component from the app component and this activity, then injects this activity's
     * dependencies. It must run before mPresenter is used.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SetPwdComponentImpl.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    /**
     * Only afterTextChanged is needed, so the other two TextWatcher callbacks are empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
