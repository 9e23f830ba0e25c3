/*
 * Lets a signed-in user set a new login password after confirming with a code. The current mobile
 * number is shown as returned by getMobileBlur. Edits to the code, password and confirmation
 * fields all pass through this activity as TextWatcher, which refreshes the eye icons and the done
 * button. Send code asks the presenter with no arguments, and the presenter's hideCodeProgress
 * callback starts a 90-second countdown on that button. Done checks that both entries match and
 * that the password passes CryptoUtils.isStrongPassword before calling the presenter with the
 * password and code.
 */
package com.belrorio.dzb.mvp.ui.activity;

import app.contract.CodeView;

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
import com.belrorio.dzb.mvp.presenter.ChangePwdPresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import app.util.CryptoUtils;

import app.di.ChangePwdComponentImpl;

import com.jess.arms.utils.Preconditions;

import app.di.factory2.ChangePwdModelAdapter;

import com.jess.arms.di.component.AppComponent;

/**
 * 设置登录密码
 */
public class ChangePwdActivity extends MyBaseActivity<ChangePwdPresenter> implements CodeView, TextWatcher {
    @BindView(R.id.et_phone_number)
    TextView etPhoneNumber;
    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.et_password)
    ClearEditText etPassword;
    @BindView(R.id.iv_pwd_look)
    ImageView ivPwdLook;
    @BindView(R.id.et_confirm_password)
    ClearEditText etConfirmPassword;
    @BindView(R.id.iv_pwd_confirm_look)
    ImageView ivPwdConfirmLook;
    @BindView(R.id.btn_done)
    Button btnDone;
    /**
     * Each starts false and flips on every click of its matching eye icon.
     */
    private boolean passwordVisible;
    private boolean confirmPasswordVisible;
    /**
     * Kept so onDestroy can stop a running countdown.
     */
    Disposable countdownDisposable;

    @Override
    public int initView( @Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_pwd; // 返回渲染布局
    }

    @Override
    public void initData( @Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("登录密码设置");

        etPhoneCode.addTextChangedListener(this);
        etPassword.addTextChangedListener(this);
        etConfirmPassword.addTextChangedListener(this);

        // The eye icons depend on focus as well as on content, so they are refreshed here on focus
        // changes and in onTextChanged on edits.
        etPassword.setEditFocusChangedListener((v, hasFocus) ->
                updatePasswordLookVisibility(v, hasFocus));
        etConfirmPassword.setEditFocusChangedListener((v, hasFocus) ->
                updateConfirmLookVisibility(v, hasFocus));

        etPhoneNumber.setText(UserEntity.getUser().getMobileBlur());
    }

    @OnClick({R.id.btn_done, R.id.iv_pwd_look, R.id.iv_pwd_confirm_look, R.id.btn_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_done:
                // Mismatch is checked before strength, so unequal entries never reach
                // isStrongPassword. For example, abc123 and abc12 produce only the mismatch
                // message.
                if (!etPassword.getText().toString().equals(etConfirmPassword.getText().toString())) {
                    showMessage("请确认密码输入是否一致");
                    return;
                }
                String password = etPassword.getText().toString();
                if (!CryptoUtils.isStrongPassword(password)) {
                    showMessage(getString(R.string.pwd_no_strong_enough_tip));
                    return;
                }
                // Only the first field is sent, since by this point it equals the confirmation.
                mPresenter.changePwd(password, etPhoneCode.getText().toString());
                break;
            case R.id.iv_pwd_look:
                if (!passwordVisible) {
                    ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_sel);
                    passwordVisible = true;
                    // setSelection puts the cursor back at the end of the text after the
                    // transformation is swapped; the same happens in all four branches.
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPassword.setSelection(etPassword.getText().toString().length());
                } else {
                    ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_nor);
                    passwordVisible = false;
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPassword.setSelection(etPassword.getText().toString().length());
                }
                break;
            case R.id.iv_pwd_confirm_look:
                if (!confirmPasswordVisible) {
                    ivPwdConfirmLook.setImageResource(R.mipmap.btn_inputbox_conceal_sel);
                    confirmPasswordVisible = true;
                    etConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etConfirmPassword.setSelection(etConfirmPassword.getText().toString().length());
                } else {
                    ivPwdConfirmLook.setImageResource(R.mipmap.btn_inputbox_conceal_nor);
                    confirmPasswordVisible = false;
                    etConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etConfirmPassword.setSelection(etConfirmPassword.getText().toString().length());
                }
                break;
            case R.id.btn_send_code:
                // Nothing typed on this screen is passed with the request.
                mPresenter.sendVerifyCode();
                break;
        }
    }

    /**
     * Enables done when the code has exactly 6 characters and the password at least 6. The
     * confirmation is not part of this rule: code 123456 with password abcdef enables done even
     * while the confirmation is empty, and the mismatch check in the click handler then stops the
     * submit.
     */
    private void updateSubmitState() {
        if (etPhoneCode.getText().toString().length() == 6 // 验证码6位
                && etPassword.getText().toString().length() >= 6 // 密码至少6位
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
        }
    }

    /**
     * Shows the eye icon only while the field is focused and holds text. Both focus callbacks
     * ignore v and read their own field directly.
     */
    private void updatePasswordLookVisibility(View v, boolean hasFocus) {
        if (hasFocus // 密码输入框获得焦点
                && etPassword.getText().toString().length() > 0 // 已输入密码
        ) {
            ivPwdLook.setVisibility(View.VISIBLE);
        } else {
            ivPwdLook.setVisibility(View.GONE);
        }
    }

    private void updateConfirmLookVisibility(View v, boolean hasFocus) {
        if (hasFocus // 密码输入框获得焦点
                && etConfirmPassword.getText().toString().length() > 0 // 已输入密码
        ) {
            ivPwdConfirmLook.setVisibility(View.VISIBLE);
        } else {
            ivPwdConfirmLook.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupActivityComponent( @NonNull AppComponent appComponent) {
        ChangePwdComponentImpl
                .builder() // 创建构建者
                .initialize(appComponent) // APP配置项
                .module(new ChangePwdModelAdapter(this)) // 页面配置项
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
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void hideCodeProgress() {
        // Emits 0 through 89 on the main thread, the first at once and then one per second.
        // updateCountdown shows 90s down to 1s, and completion relabels the button and enables it
        // again. No text watcher on this screen touches the button, so no lock flag is needed.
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
        if (null != countdownDisposable && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    private void updateCountdown(Long it) throws Exception {
        // The button field is nulled when the view bindings are released, so late ticks return
        // early.
        if (null == btnSendCode) {
            return;
        }
        btnSendCode.setEnabled(false);
        btnSendCode.setText((90 - it) + "s");
    }

    private void onCountdownFinished() throws Exception {
        if (null == btnSendCode) {
            return;
        }
        btnSendCode.setText("重新获取");
        btnSendCode.setEnabled(true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Applies the same focus-and-content rule as the focus callbacks. The icon appears with
        // the first character typed and disappears when the field is emptied.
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

    @Override
    public void afterTextChanged(Editable s) {
        // Runs on edits in any of the three watched fields.
        updateSubmitState();
    }
}
