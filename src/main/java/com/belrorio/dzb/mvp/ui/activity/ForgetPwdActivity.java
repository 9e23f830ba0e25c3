/*
 * Runs the password-reset screen: the user enters an 11-character phone number, requests a
 * 6-character code, and types the new password twice. The activity is the TextWatcher for all four
 * fields. On each change it updates the eye icons, and after each edit it re-evaluates the Done
 * and send-code buttons. Clicks hand the work to the presenter to send the code or reset the
 * password. When hideForgetProgress is called, a 90-second countdown starts, and the counting flag
 * stops updateSendCodeButton from overwriting the countdown label until the countdown completes.
 */
package com.belrorio.dzb.mvp.ui.activity;

import app.contract.ForgetView;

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
import com.belrorio.dzb.app.view.ClearEditText;
import com.belrorio.dzb.mvp.presenter.ForgetPwdPresenter;

import component.DaggerForgetPwdComponent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import app.di.factory2.ForgetPwdAdapter;

import com.jess.arms.di.component.AppComponent;

import app.util.CryptoUtils;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class ForgetPwdActivity extends MyBaseActivity<ForgetPwdPresenter> implements ForgetView, TextWatcher {
    @BindView(R.id.et_phone_number)
    ClearEditText etPhoneNumber;
    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R.id.btn_send_code)
    TextView btnSendCode;
    @BindView(R.id.iv_pwd_look)
    ImageView ivPwdLook;
    @BindView(R.id.iv_pwd_confirm_look)
    ImageView ivPwdConfirmLook;
    @BindView(R.id.et_password)
    ClearEditText etPassword;
    @BindView(R.id.et_confirm_password)
    ClearEditText etConfirmPassword;
    @BindView(R.id.btn_done)
    Button btnDone;
    /**
     * Kept so onDestroy can stop the countdown. It is reassigned each time hideForgetProgress
     * runs.
     */
    Disposable countdownDisposable;
    /**
     * True from the first countdown tick until completion. While it is set, edits to the phone
     * field do not re-enable or relabel the send-code button.
     */
    boolean counting;
    /**
     * Whether each password field currently shows plain text; each flag is flipped by the matching
     * eye icon.
     */
    private boolean pwdVisible,confirmPwdVisible;
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Done needs exactly 11 phone characters, exactly 6 code characters and a password of at least
     * 6. The confirm field is checked only on click. Example: lengths 11, 6 and 8 enable the
     * button; lengths 11, 5 and 8 disable it.
     */
    private void updateDoneButton() {
        //可以点击完成按钮
        if (etPhoneNumber.getText().toString().length() == 11 &&
                etPhoneCode.getText().toString().length() == 6 &&
                etPassword.getText().toString().length() >= 6)
            btnDone.setEnabled(true);
        else//不可点击
            btnDone.setEnabled(false);
        // Closes the keyboard when the sixth code character is entered, but only while the code
        // field has focus.
        if (etPhoneCode.hasFocus() && etPhoneCode.getText().toString().length() == 6)
            KeyboardUtils.hideSoftInput(etPhoneCode);
    }

    /**
     * Does nothing while counting, so the countdown label stays. Otherwise it enables the button
     * with the enabled colours only for an 11-character phone number, and it restores the label in
     * both cases.
     */
    private void updateSendCodeButton() {
        if (!counting) {
            //可以点击发送验证码
            if (etPhoneNumber.getText().toString().length() == 11) {
                btnSendCode.setEnabled(true);
                btnSendCode.setBackgroundResource(R.drawable.shape_send_code_enable);
                btnSendCode.setText("获取验证码");
                btnSendCode.setTextColor(ArmsUtils.getColor(this,R.color.send_code_enable));
            //不可点击发送验证码
            } else {
                btnSendCode.setEnabled(false);
                btnSendCode.setBackgroundResource(R.drawable.shape_send_code_disable);
                btnSendCode.setTextColor(ArmsUtils.getColor(this,R.color.send_code_disable));
                btnSendCode.setText("获取验证码");
            }
        }
    }

    /**
     * Shows the eye icon only when the field has focus and is non-empty. This handles focus moves
     * with no typing; onTextChanged applies the same rule while typing.
     */
    private void updatePwdLookVisibility(View v, boolean hasFocus) {
        if (hasFocus && etPassword.getText().toString().length() > 0) {
            ivPwdLook.setVisibility(View.VISIBLE);
        } else {
            ivPwdLook.setVisibility(View.GONE);
        }
    }
    private void updateConfirmPwdLookVisibility(View v, boolean hasFocus) {
        if (hasFocus && etConfirmPassword.getText().toString().length() > 0) {
            ivPwdConfirmLook.setVisibility(View.VISIBLE);
        } else {
            ivPwdConfirmLook.setVisibility(View.GONE);
        }
    }

    /**
     * The countdown runs from 0 to 89, so the label goes from 90s down to 1s. counting is set on
     * every tick. The null check skips ticks that arrive after the view fields have been cleared.
     */
    private void onCountdownTick(Long tick) throws Exception {
        if (btnSendCode == null) return;
        counting = true;
        btnSendCode.setEnabled(false);
        btnSendCode.setText((90 - tick) + "s");
    }

    /**
     * Clears counting first so that updateSendCodeButton is no longer blocked and can restore the
     * button from the current phone number.
     */
    private void onCountdownComplete() throws Exception {
        if (btnSendCode == null) return;
        counting = false;
        updateSendCodeButton();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerForgetPwdComponent
                .builder()
                .appComponent(appComponent)
                .forgetPwdAdapter(new ForgetPwdAdapter(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("忘记密码");
        // The activity watches all four fields, so any edit reruns both button updates in
        // afterTextChanged.
        etPassword.addTextChangedListener(this);
        etPhoneCode.addTextChangedListener(this);
        etPhoneNumber.addTextChangedListener(this);
        etConfirmPassword.addTextChangedListener(this);
        etPassword.setEditFocusChangedListener((v, hasFocus) -> updatePwdLookVisibility(v,hasFocus));
        etConfirmPassword.setEditFocusChangedListener((v, hasFocus) -> updateConfirmPwdLookVisibility(v,hasFocus));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Applies the same focus-and-non-empty rule to both eye icons on every edit of any watched
        // field.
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
        // Runs after every edit of any of the four fields, so both buttons follow the current
        // text.
        updateDoneButton();
        updateSendCodeButton();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * intervalRange emits 0 through 89 one second apart, with the first value at once, and
     * delivers them on the main thread. After the last tick, completion runs onCountdownComplete.
     */
    @Override
    public void hideForgetProgress() {
        //验证码发送后90秒倒计时
        countdownDisposable = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onCountdownTick)
                .doOnComplete(this::onCountdownComplete)
                .subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the interval so ticks no longer reach the destroyed activity. The null check
        // covers a screen closed before any code was sent.
        if (countdownDisposable != null && !countdownDisposable.isDisposed())
            countdownDisposable.dispose();
    }

    @OnClick({R.id.iv_pwd_confirm_look, R.id.iv_pwd_look, R.id.btn_send_code,R.id.btn_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pwd_confirm_look:
                // Plain text uses HideReturnsTransformationMethod and masking uses
                // PasswordTransformationMethod. The cursor is then moved back to the end, because
                // changing the transformation method can reset the selection.
                if(!confirmPwdVisible) {
                    ivPwdConfirmLook.setImageResource(R.mipmap.btn_inputbox_conceal_sel);
                    confirmPwdVisible = true;
                    etConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etConfirmPassword.setSelection(etConfirmPassword.getText().toString().length());
                } else {
                    ivPwdConfirmLook.setImageResource(R.mipmap.btn_inputbox_conceal_nor);
                    confirmPwdVisible = false;
                    etConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etConfirmPassword.setSelection(etConfirmPassword.getText().toString().length());
                }
                break;
            case R.id.iv_pwd_look:
                if(!pwdVisible) {
                    ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_sel);
                    pwdVisible=true;
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPassword.setSelection(etPassword.getText().toString().length());
                } else {
                    ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_nor);
                    pwdVisible=false;
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPassword.setSelection(etPassword.getText().toString().length());
                }
                break;
            case R.id.btn_send_code:
                // Sends whatever the phone field holds; the button is enabled only when that text
                // has 11 characters.
                mPresenter.sendVerifyCode(etPhoneNumber.getText().toString());
                break;
            case R.id.btn_done:{
                // Checks run in order: first the two passwords must match, then they must pass
                // CryptoUtils.isStrongPassword. Only a password that passes both is sent.
                if(!etPassword.getText().toString().equals(etConfirmPassword.getText().toString())){
                    showMessage("两次密码输入的不一致");
                    break;
                }
                if (!CryptoUtils.isStrongPassword(etPassword.getText().toString())) {
                    showMessage(getString(R.string.pwd_no_strong_enough_tip));
                } else {
                    // Argument order is phone number, new password, then code.
                    mPresenter.resetPassword(etPhoneNumber.getText().toString(),etPassword.getText().toString(),etPhoneCode.getText().toString());
                }
                break;
            }
        }
    }
}
