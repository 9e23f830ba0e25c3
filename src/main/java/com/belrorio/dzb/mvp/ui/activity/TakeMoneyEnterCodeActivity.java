/*
 * Withdrawal page where the user types an SMS code. The card id and amounts come from the intent,
 * a 90-second resend countdown starts at once, and the activity registers itself as the
 * TextWatcher of the code field. Clicks pass the same four intent values either to the presenter's
 * sendCode or, with the typed code, to verifyCodeAndWithdraw. The presenter calls back through the
 * DialogView methods to show messages and close the page.
 */
package com.belrorio.dzb.mvp.ui.activity;

import app.contract.DialogView;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.view.ClearEditText;
import com.belrorio.dzb.mvp.presenter.TakeMoneyEnterCodePresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import app.util.ClickGuard;

import di.DaggerTakeMoneyEnterCodeComponent;

import com.jess.arms.utils.Preconditions;

import com.jess.arms.di.component.AppComponent;

import app.di.factory2.TakeMoneyEnterCodeModule;

public class TakeMoneyEnterCodeActivity extends MyBaseActivity<TakeMoneyEnterCodePresenter> implements DialogView,
        TextWatcher {

    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode;

    @BindView(R.id.btn_send_code)
    Button btnSendCode;

    @BindView(R.id.btn_take_done)
    Button btnTakeDone;

    /**
     * These four values are read once in initData and passed unchanged to both presenter calls.
     */
    private int bankCardId;
    private double amount;
    private double fee;
    private double actAmount;
    /**
     * Started in initData. onDestroy disposes it unless it is already disposed.
     */
    Disposable countdownTimer;
    @BindView(R.id.tv_send_tip)
    TextView tvSendTip;

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_take_money_enter_code;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTakeMoneyEnterCodeComponent
                .builder()
                .appComponent(appComponent)
                .takeMoneyEnterCodeModule(new TakeMoneyEnterCodeModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.btn_send_code, R.id.btn_take_done})
    public void onViewClicked(View view) {
        // The guard is keyed by view id. A rapid second tap on the same button is ignored, and the
        // case returns before the switch runs.
        if (ClickGuard.isFastClick(view.getId(), this)) return;
        switch (view.getId()) {
            case R.id.btn_send_code:
                mPresenter.sendCode(bankCardId, amount, fee, actAmount);
                break;
            case R.id.btn_take_done:
                // The code is sent as typed. afterTextChanged keeps this button enabled only when
                // the code has six characters.
                mPresenter.verifyCodeAndWithdraw(bankCardId, amount, fee, actAmount, etPhoneCode.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    // The submit button is only enabled for a complete six-digit code
    @Override
    public void afterTextChanged(Editable s) {
        if (etPhoneCode.getText().toString().length() == 6) {
            btnTakeDone.setEnabled(true);
        } else {
            btnTakeDone.setEnabled(false);
        }
    }

    private void updateCountdown(Long tick) throws Exception {
        // Returns without updating when the button field is null, so ticks that arrive while it is
        // null change nothing.
        if (btnSendCode == null) return;
        // onCountdownComplete() re-enables the button and resets its text after the 90 seconds.
        btnSendCode.setEnabled(false);
        // tick goes from 0 to 89, so the label reads "90s" down to "1s".
        btnSendCode.setText((90 - tick) + "s");
    }

    private void onCountdownComplete() throws Exception {
        if (btnSendCode == null) return;
        btnSendCode.setEnabled(true);
        btnSendCode.setText("获取验证码");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("提现");
        // The tip shows the user's full mobile number, not a masked one.
        tvSendTip.setText("验证码已经发送至" + UserEntity.getUser().getMobile());
        etPhoneCode.addTextChangedListener(this);
        Intent intent = getIntent();
        // A missing extra leaves -1 in its place, and that -1 reaches the presenter unchanged.
        bankCardId = intent.getIntExtra("bankCardId", -1);
        amount = intent.getDoubleExtra("amount", -1);
        fee = intent.getDoubleExtra("fee", -1);
        actAmount = intent.getDoubleExtra("actAmount", -1);
        // The countdown starts right away, so the resend button is disabled for the first 90
        // seconds on this page.
        startCountdown();
    }

    @Override
    public void startCountdown() {
        // Emits 0 to 89 on the main thread: the first value immediately, then one per second.
        // Completion enables the button again.
        countdownTimer = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::updateCountdown)
                .doOnComplete(this::onCountdownComplete)
                .subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdownTimer != null) {
            // Disposing only a live subscription avoids calling dispose on a timer that has
            // already finished.
            if (!countdownTimer.isDisposed()) {
                countdownTimer.dispose();
            }
        }
    }
}
