/*
 * Screen for withdrawing money from the wallet to a bank card. initData reads the wallet info
 * passed in the intent, shows the card and the limits, and attaches a watcher that trims and
 * clamps the typed amount. The submit button checks the amount and asks the presenter to send an
 * SMS code. The presenter answers through onCodeSent, which opens a bottom dialog, and through
 * startCountdown, which drives a 90-second resend timer. Entering the full code in the dialog
 * calls the presenter's withdraw. The countdown Disposable and the dialog are shared by these
 * callbacks and are released in onDestroy.
 */
package com.belrorio.dzb.mvp.ui.activity;

import app.contract.LoadingView;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.jaeger.library.StatusBarUtil;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.view.VerificationCodeView;
import com.belrorio.dzb.mvp.model.entity.DrawCashInfoBean;
import com.belrorio.dzb.mvp.presenter.TakeMoneyPresenter;

import com.jess.arms.di.component.AppComponent;
import app.di.DaggerTakeMoneyComponent;
import app.di.factory2.TakeMoneyModule;
import app.util.ActivityNavigator;
import app.util.ClickGuard;
import app.util.DisplayUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import com.zyyoona7.popup.EasyPopup;

import com.jess.arms.utils.Preconditions;

public class TakeMoneyActivity extends MyBaseActivity<TakeMoneyPresenter> implements LoadingView {

    @BindView(R.id.iv_bank_logo)
    ImageView ivBankLogo;

    @BindView(R.id.tv_bank_name)
    TextView tvBankName;

    @BindView(R.id.tv_bank_type)
    TextView tvBankType;

    @BindView(R.id.et_take_amount)
    EditText etTakeAmount;

    @BindView(R.id.tv_my_balance)
    TextView tvMyBalance;

    @BindView(R.id.tv_service_cost)
    TextView tvServiceCost;

    /**
     * minAmount, maxAmount and balance are filled by showWalletInfo. Until then they are 0.
     */
    private double minAmount;

    private double maxAmount;

    private double balance;

    /**
     * Last amount accepted by the watcher at or above minAmount. Amounts below the minimum leave
     * it unchanged.
     */
    private double cashAmount;

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;

    @BindView(R.id.tv_cash_amount)
    TextView tvCashAmount;

    @BindView(R.id.btn_take_money)
    Button btnTakeMoney;

    @BindView(R.id.tv_take_money_min_amount_tip)
    TextView tvTakeMoneyMinAmountTip;

    private DrawCashInfoBean walletInfo;

    /**
     * Created once in initData, before anything can show or close it. closeSendCodeDialog and
     * onDestroy depend on it being non-null.
     */
    private EasyPopup sendCodeDialog;

    TextView countdownView;

    VerificationCodeView codeInputView;

    TextView sendCodeView;

    TextView mobileInfoView;
    /**
     * Resend timer. startCountdown replaces it, and the send-code paths dispose it before asking
     * for a new code.
     */
    Disposable countdownTimer;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTakeMoneyComponent
                .builder()
                .appComponent(appComponent)
                .takeMoneyModule(new TakeMoneyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_take_money;
    }

    private void updateSubmitButton() {
        // Enabled only when there is text that parses to at least minAmount. Example: with
        // minAmount 10, "9.99" disables the button and "10" enables it.
        if (!TextUtils.isEmpty(etTakeAmount.getText())
                && Double.valueOf(etTakeAmount.getText().toString().trim()) >= minAmount) {
            btnTakeMoney.setEnabled(true);
        } else {
            btnTakeMoney.setEnabled(false);
        }
    }

    private void closeSendCodeDialog() {
        // Hides the keyboard through the first code box, since that is the box showCodeKeyboard
        // focuses.
        KeyboardUtils.hideSoftInput(codeInputView.getEditTextList().get(0));
        sendCodeDialog.dismiss();
        codeInputView.clearCode();
    }

    @SuppressLint("WrongConstant")
    private void initSendCodeDialog() {
        // The dialog spans the full screen width, dims the page behind it to 0.4, and is not
        // dismissed by an outside touch. It closes only through the close icon, the page closing,
        // or onDestroy.
        sendCodeDialog = EasyPopup.create()
                .setContentView(
                        this,
                        R.layout.dialog_take_send_code
                )
                .setWidth(ScreenUtils.getScreenWidth())
                .setFocusAndOutsideEnable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .apply();
        sendCodeDialog.getPopupWindow().setSoftInputMode(1);
        sendCodeDialog.getPopupWindow().setSoftInputMode(16);
        // The dialog's views are looked up once here and kept in fields, so the countdown and the
        // presenter callbacks can update them later.
        codeInputView = sendCodeDialog.findViewById(R.id.cv_verification_code_input_wrapper);
        sendCodeView = sendCodeDialog.findViewById(R.id.tv_pay_send_code);
        mobileInfoView = sendCodeDialog.findViewById(R.id.tv_pay_send_code_mobile_info);
        countdownView = sendCodeDialog.findViewById(R.id.tv_pay_send_code_cut_down);
        sendCodeView.setOnClickListener(this::onSendCodeClick);
        // Submits the withdrawal once the full verification code has been entered
        codeInputView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(View view, String content) {
                KeyboardUtils.hideSoftInput(sendCodeView);
                // The second argument is always 0.0, and the amount is parsed again from the field
                // at the moment the code is completed.
                mPresenter.withdraw(Double.valueOf(etTakeAmount.getText().toString()), 0.0, content);
            }

            @Override
            public void onTextChange(View view, String content) {

            }
        });
        ImageView closeButton = (ImageView) sendCodeDialog.findViewById(com.belrorio.dzb.R.id.iv_pay_send_code_close);
        closeButton.setOnClickListener(this::onDialogCloseClick);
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
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void closePage() {
        finish();
    }

    private void showWalletInfo() {
        // Shows the bank name with the last four characters of the card number. For example, a
        // number ending in "1234" gives "Bank(1234)". The card number needs at least four
        // characters, or substring throws.
        tvBankName.setText(walletInfo.getBankName() + "(" + walletInfo.getCardNo().substring(walletInfo.getCardNo().length() - 4) + ")");
        tvMyBalance.setText("可提现金额：" + DisplayUtils.formatAmount(walletInfo.getAvailableAmount()) + "元");
        // These limits drive the watcher's clamping, the button state and the balance check when
        // submitting.
        balance = walletInfo.getAvailableAmount();
        minAmount = walletInfo.getSingleWithdrawMinAmt();
        maxAmount = walletInfo.getSingleWithdrawMaxAmt();
        BigDecimal.valueOf(walletInfo.getWithdrawFeeRate());
        tvTakeMoneyMinAmountTip.setText("3、最低可提现金额" + DisplayUtils.formatAmount(walletInfo.getSingleWithdrawMinAmt()) + "元");
    }

    private void onSendCodeClick(View view) {
        // Stops the running countdown before requesting a new code. startCountdown then begins a
        // fresh one.
        if (countdownTimer != null) {
            countdownTimer.dispose();
        }
        mPresenter.sendCode();
    }

    private void onDialogCloseClick(View view) {
        closeSendCodeDialog();
    }

    private void onToolbarBackClick(View view) {
        closePage();
    }

    private void onCountdownTick(Long tick) throws Exception {
        countdownView.setVisibility(View.VISIBLE);
        sendCodeView.setVisibility(View.GONE);
        // tick runs from 0 to 89, so the label goes from "90s" down to "1s".
        countdownView.setText((90 - tick) + "s");
    }

    private void onCountdownComplete() throws Exception {
        // The code views are looked up in initSendCodeDialog; this check skips the update if they
        // are not set.
        if (countdownView == null) return;
        sendCodeView.setVisibility(View.VISIBLE);
        countdownView.setVisibility(View.GONE);
    }

    private void showCodeKeyboard() {
        // Focuses the first box of the code input, where typing the code starts.
        KeyboardUtils.showSoftInput(codeInputView.getEditTextList().get(0));
    }

    private void setupAmountInput(){
        // The back arrow finishes the page through closePage, the same as the system back key.
        toolbarBack.setOnClickListener(this::onToolbarBackClick);
        etTakeAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Keeps at most two decimals and normalizes a leading dot or zero
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Keeps at most two digits after the dot. For "12.345" the dot is at index 2
                    // and 6 - 1 - 2 = 3 > 2, so the text becomes substring(0, 5) = "12.34".
                    // setText runs this watcher again on the new text.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        etTakeAmount.setText(s);
                        etTakeAmount.setSelection(s.length());
                    }
                }

                if (s.toString().trim().startsWith(".")) {
                    // A leading dot gets a zero in front, so ".5" becomes "0.5". The cursor goes
                    // to index 2, right after the dot.
                    s = 0 + s.toString();
                    etTakeAmount.setText(s);
                    etTakeAmount.setSelection(2);
                }

                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    // A leading zero followed by anything other than a dot is cut back to "0". For
                    // example, "05" becomes "0", so integer amounts never start with zero.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etTakeAmount.setText(s.subSequence(0, 1));
                        etTakeAmount.setSelection(1);
                        return;
                    }
                }
            }

            // Clamps the amount to the allowed range and refreshes the shown cash amount
            @Override
            public void afterTextChanged(Editable s) {
                String amountStr = etTakeAmount.getText().toString().trim();
                // An empty field counts as 0 here, so clearing the input resets the shown amounts
                // instead of failing to parse.
                Double totalOrderAmount = Double.valueOf(TextUtils.isEmpty(amountStr) ? "0" : amountStr);
                if (totalOrderAmount < 0) {
                    etTakeAmount.setText("0");
                    etTakeAmount.setSelection(String.valueOf(0).length());
                    totalOrderAmount = minAmount;
                } else if (totalOrderAmount > maxAmount) {
                    // An amount above the maximum is replaced with maxAmount's string form. For
                    // example, 50000.0 is written as "50000.0". This setText runs the watcher
                    // again with the clamped value.
                    etTakeAmount.setText("" + maxAmount);
                    etTakeAmount.setSelection(String.valueOf(maxAmount).length());
                    totalOrderAmount = maxAmount;
                }
                // Below the minimum, both labels show 0.00. Otherwise only the cash amount label
                // is updated. tvServiceCost keeps whatever it showed before.
                if (totalOrderAmount < minAmount) {
                    tvCashAmount.setText("0.00元");
                    tvServiceCost.setText("0.00元");
                } else {
                    cashAmount = totalOrderAmount;
                    tvCashAmount.setText(DisplayUtils.formatMoney(cashAmount) + "元");
                }
                updateSubmitButton();
            }
        });
    }

    private void showSendCodeDialog() {
        // Returns early so a repeated onCodeSent does not open the dialog twice.
        if (sendCodeDialog.isShowing()) return;
        mobileInfoView.setText("已向 " + DisplayUtils.maskPhoneNumber(UserEntity.getUser().getMobile()) + " 发送短信验证码");
        // The dialog is anchored to the page's container and placed at the bottom.
        sendCodeDialog.showAtLocation(findViewById(R.id.ll_take_container), Gravity.BOTTOM, 0, 0);
        // The keyboard is opened 300 ms later, giving the popup time to appear before the code box
        // takes focus.
        new Handler().postDelayed(
                () -> {
                    showCodeKeyboard();
                },
                300
        );
    }

    @Override
    public void onCodeSent() {
        showSendCodeDialog();
    }

    @Override
    public void startCountdown() {
        // Disposes any earlier timer so that two countdowns never write to the same label.
        if (countdownTimer != null) {
            countdownTimer.dispose();
            countdownTimer = null;
        }
        // Emits 0 to 89: the first value immediately, then one per second, all handled on the main
        // thread. After the last value, onCountdownComplete shows the send link again.
        countdownTimer = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onCountdownTick)
                .doOnComplete(this::onCountdownComplete)
                .subscribe();
    }

    @OnClick({R.id.tv_take_all, R.id.btn_take_money, R.id.rl_my_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_take_all:
                // Fills in the whole balance, for example 1234.5 becomes "1234.5". The watcher
                // then clamps it to maxAmount and refreshes the labels.
                etTakeAmount.setText(balance + "");
                etTakeAmount.setSelection(etTakeAmount.getText().toString().length());
                break;
            case R.id.btn_take_money:
                // ClickGuard.isFastClick returns true for a click that should be ignored, and the
                // case then returns without acting.
                if (ClickGuard.isFastClick(view, this)) return;
                if (TextUtils.isEmpty(etTakeAmount.getText().toString())) {
                    showMessage("提现金额不能为空");
                    return;
                }
                // Checks run in order: empty, above the balance, then zero. Only an amount that
                // passes all three triggers a code request. The dialog opens when the presenter
                // calls onCodeSent.
                if (Double.valueOf(etTakeAmount.getText().toString()) > balance) {
                    showMessage("余额不足");
                    return;
                }
                if (Double.valueOf(etTakeAmount.getText().toString()) == 0) {
                    showMessage("提现金额不能为0");
                    return;
                }
                if (countdownTimer != null) {
                    countdownTimer.dispose();
                }
                mPresenter.sendCode();
                break;
            case R.id.rl_my_card:
                if (ClickGuard.isFastClick(view, this)) return;
                ActivityNavigator.startActivity(MyBankActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("立即提现");
        // The page expects a DrawCashInfoBean under "walletInfoBean". showWalletInfo reads it
        // without a null check.
        walletInfo = (DrawCashInfoBean) getIntent().getSerializableExtra("walletInfoBean");
        // The dialog is created before setupAmountInput and showWalletInfo, so every later path
        // that touches it finds it initialized.
        initSendCodeDialog();
        tvCashAmount.setText("0.00元");
        tvServiceCost.setText("0.00元");
        setupAmountInput();
        showWalletInfo();
    }

    @Override
    public void onBackPressed() {
        // Back goes through closePage, which just finishes the activity.
        closePage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so it no longer ticks into the views after the page is gone.
        if (countdownTimer != null) {
            countdownTimer.dispose();
        }
        // Dismisses the code dialog along with the page.
        closeSendCodeDialog();
    }
}
