/*
 * Screen for adding a payment card. Typing a card number of at least six characters, then pressing
 * the search key or leaving the field, asks the presenter to look up the bank; showBankInfo then
 * records cardType and shows or hides the expiry and security-code rows. requestVerifyCode checks
 * the inputs and either resends the existing code or starts a new pre-bind. showBindMessage stores
 * the returned verifyCode together with a snapshot of the inputs, and startCountDown locks the
 * send button for 90 seconds. The done button is enabled only by updateDoneButtonState; clicking
 * it binds the card with verifyCode plus the typed SMS code, and success finishes the screen with
 * RESULT_OK.
 */
package com.belrorio.dzb.mvp.ui.activity;

import app.contract.BankCardView;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.app.view.ClearEditText;
import com.belrorio.dzb.mvp.model.entity.BankByBinResultBean;
import com.belrorio.dzb.mvp.presenter.AddAndChangeBankPresenter;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import component.DaggerAddAndChangeBankActivityComponent;
import app.di.factory2.AddAndChangeBankModule;
import app.util.ClickGuard;
import app.util.DisplayUtils;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.utils.Preconditions;

/**
 * The activity is its own TextWatcher, registered on the card number and SMS code fields, so that
 * edits to them re-check the done button.
 */
public class AddAndChangeBankActivity extends MyBaseActivity<AddAndChangeBankPresenter> implements BankCardView,TextWatcher {

    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_idCard)
    TextView tvIdCard;
    @BindView(R.id.et_bank_number)
    ClearEditText etBankNumber;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_time)
    TextView tvBankTime;
    @BindView(R.id.fl_bank_name)
    FrameLayout flBankName;
    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R.id.et_safe_code)
    ClearEditText etSafeCode;
    @BindView(R.id.et_mobile)
    ClearEditText etMobile;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.btn_done)
    Button btnDone;
    @BindView(R.id.ll_add_bank_credit_card)
    LinearLayout llAddBankCreditCard;
    @BindView(R.id.ll_add_bank_bank_name)
    LinearLayout llAddBankBankName;

    private TimePickerView timePicker;
    /**
     * Holds 0 until showBankInfo runs, so before any lookup the screen follows the type-0 rules
     * and requires expiry and security code as well.
     */
    private int cardType;



    /**
     * Kept so that onDestroy can stop a countdown that is still running.
     */
    Disposable countdownDisposable;// 倒计时 Disposable


    /**
     * These four snapshots are compared in requestVerifyCode; they stay null until the first
     * showBindMessage, so the first request always takes the pre-bind path.
     */
    private String savedBankNumber;// 最后一次成功获取验证码时输入的银行卡号
    private String savedBankTime;// 最后一次成功获取验证码时输入的银行有效时间
    private String savedSafeCode;// 最后一次成功获取验证码时输入的银行安全码
    private String savedMobile;// 最后一次成功获取验证码时输入的银行绑定手机号
    /**
     * Blank until showBindMessage runs; the done click refuses to bind while it is empty.
     */
    private String verifyCode;// 验证码

    DialogPlus noCodeTipDialog; // 无手机验证码提示

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_and_change_bank;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddAndChangeBankActivityComponent
                .builder()
                .appComponent(appComponent)
                .initialize(new AddAndChangeBankModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("添加支付卡");
        // Listeners are added only after the views are bound, since they are attached to the bound
        // fields.
        initListeners();
        initMaxDate();
        // 初始化简易对话框
        initNoCodeTipDialog();
    }

    private void initNoCodeTipDialog() {
        // Because the dialog is not cancelable, only the handler below can close it.
        noCodeTipDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_no_code_tip))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(AddAndChangeBankActivity::onNoCodeTipYesClicked)
                .create();
    }

    private void initMaxDate() {
        Calendar calendar = Calendar.getInstance();
        // The picker range runs from now to 31 December 9999, so a month earlier than the current
        // one cannot be chosen.
        calendar.set(9999, Calendar.DECEMBER, 31);
        // 银行卡有效期: year and month, from this month on
        timePicker = new TimePickerBuilder(this, (date, v) -> tvBankTime.setText(DisplayUtils.formatDateWithPattern(date, "MM/yy")))
                .setLayoutRes(R.layout.custom_pickerview_time, v -> {
                    // The custom layout supplies its own buttons. timePicker is read only when a
                    // button is clicked, which is after build has assigned it.
                    v.findViewById(R.id.tv_time_pickerview_cancel).setOnClickListener(view -> timePicker.dismiss());
                    v.findViewById(R.id.tv_time_pickerview_submit).setOnClickListener(view -> {
                        // returnData runs the selection callback that fills tvBankTime, so it has
                        // to come before dismiss.
                        timePicker.returnData();
                        timePicker.dismiss();
                    });
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "", "", "", "")
                .setRangDate(Calendar.getInstance(), calendar)
                .build();
    }

    /**
     * 响应点击无手机验证码提示的 "确定" 按钮
     */
    private static void onNoCodeTipYesClicked(DialogPlus dialog, View view) {
        // The handler receives clicks on any view inside the dialog, and only the yes button
        // closes it.
        if (view.getId() == R.id.yes) {
            dialog.dismiss();
        }
    }

    private void initListeners() {
        // 监听输入状态
        etPhoneCode.addTextChangedListener(this);
        etBankNumber.addTextChangedListener(this);

        // 监听银行卡号输入框搜索键
        etBankNumber.setOnEditorActionListener(this::onBankNumberEditorAction);
        etBankNumber.setOnFocusChangeListener(this::onBankNumberFocusChanged); // 银行卡号失去焦点时查询
        KeyboardUtils.registerSoftInputChangedListener(this, this::onKeyboardVisibilityChanged); // 监听键盘高度变化
    }

    /**
     * 响应银行卡号输入框搜索键被点击
     */
    private boolean onBankNumberEditorAction(TextView v, int actionId, KeyEvent event) {
        String bankCardNum = v.getText().toString();
        // At least six characters are needed before a lookup. Returning false leaves the key event
        // to the default editor handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH && bankCardNum.length() >= 6) {
            mPresenter.queryBankByBin(bankCardNum); // 查询银行卡信息
        }
        return false;
    }

    /**
     * 响应银行卡号输入框焦点变化
     */
    private void onBankNumberFocusChanged(View v, boolean hasFocus) {
        String bankCardNum = etBankNumber.getText().toString();
        // The lookup runs only when focus is lost; gaining focus does nothing.
        if (!hasFocus && bankCardNum.length() >= 6) {
            mPresenter.queryBankByBin( bankCardNum); // 查询银行卡信息
        }
    }

    /**
     * 接收虚拟键盘高度
     */
    private void onKeyboardVisibilityChanged(int height) {
        // A height of 0 or less means the keyboard is hidden. Clearing focus from etBankNumber
        // then fires onBankNumberFocusChanged with hasFocus false, and that starts the bank
        // lookup.
        if (height <= 0) {
            etBankNumber.clearFocus();
            etSafeCode.clearFocus();
            etMobile.clearFocus();
            etPhoneCode.clearFocus();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops further ticks from reaching views after the screen is gone.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();// 销毁倒计时
        }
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
    public void killMyself() {
    }

    @Override
    public void showBindMessage(String verifyCode) {

        // The snapshot records exactly what the code was obtained for, so that an unchanged form
        // can later reuse it.
        this.verifyCode = verifyCode; // 保存验证码
        savedBankNumber = etBankNumber.getText().toString(); // 保存银行卡号
        savedBankTime = tvBankTime.getText().toString(); // 保存有效时间
        savedSafeCode = etSafeCode.getText().toString(); // 保存安全码
        savedMobile = etMobile.getText().toString(); // 保存银行绑定手机号
    }

    @Override
    public void startCountDown() {
        // 开始倒计时
        countdownDisposable = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onCountdownTick)
                .doOnComplete(this::onCountdownFinished)
                .subscribe();
    }

    @Override
    public void showBindSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showBankInfo(BankByBinResultBean bean) {
       tvBankName.setText(bean.getName());
        // A card type of 0 shows the credit-card row, and any other value hides it.
        this.cardType = bean.getBankCardType();
        llAddBankBankName.setVisibility(View.VISIBLE);
        if (cardType == 0){
            llAddBankCreditCard.setVisibility(View.VISIBLE);
        }else {
            llAddBankCreditCard.setVisibility(View.GONE);
        }
        // The requirements change with the card type, so the done button is checked again here.
        updateDoneButtonState();
    }

    /**
     * 更新 "添加银行卡" 按钮的状态
     */
    private void updateDoneButtonState() {
        // For type 1 the form needs a non-empty number, a 6-character SMS code and an 11-character
        // mobile. Every other type also needs expiry and security code, so "12345" as the code
        // keeps the button disabled.
        if (cardType == 1) {
            if (!TextUtils.isEmpty(etBankNumber.getText())
                    && etPhoneCode.getText().length() == 6
                    && etMobile.getText().toString().length() == 11) {
                btnDone.setEnabled(true); // 启用 Done 按钮
            } else {
                btnDone.setEnabled(false); // 禁用 Done 按钮
            }
        } else {
            if (!TextUtils.isEmpty(etBankNumber.getText())
                    && etPhoneCode.getText().length() == 6
                    && etMobile.getText().toString().length() == 11
                    && !DisplayUtils.isAnyEmpty(tvBankTime, etSafeCode)) {
                btnDone.setEnabled(true);
            } else {
                btnDone.setEnabled(false);
            }
        }
    }

    @OnClick({R.id.btn_send_code, R.id.btn_done, R.id.fl_bank_time, R.id.tv_no_phone_code_tip})
    public void onViewClicked(View view) {
        // ClickGuard runs before the switch, so a rapid repeat on the same id does nothing at all.
        if (ClickGuard.isFastClick(view.getId(), this)) { // 点击保护
            return;
        }

        switch (view.getId()) {
            case R.id.btn_send_code: // 发送验证码
                requestVerifyCode();
                break;
            case R.id.fl_bank_time: // 显示银行卡有效时间选择对话框
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.tv_no_phone_code_tip: // 显示无手机验证码提示对话框
                if (noCodeTipDialog != null) {
                    noCodeTipDialog.show();
                }
                break;
            case R.id.btn_done: // 添加银行卡
                // A code from a successful showBindMessage is required; the typed SMS code is sent
                // together with it.
                if (TextUtils.isEmpty(verifyCode)) {
                    showMessage("请先获取验证码");
                    return;
                }
                mPresenter.bindBankCard2(verifyCode, etPhoneCode.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * 请求短信验证码
     */
    public void requestVerifyCode() {
        // 获取所有输入信息
        String bankCardNum = etBankNumber.getText().toString();
        String bankValidTime = tvBankTime.getText().toString();
        String securityCode = etSafeCode.getText().toString();
        String bankBoundPhoneNum = etMobile.getText().toString();

        // 空信息校验
        if (cardType == 0 && DisplayUtils.isAnyEmpty(etBankNumber, tvBankTime, etSafeCode, etMobile)) {
            showMessage("您还有信息未填完");
            return;
        }

        if (cardType == 1 && DisplayUtils.isAnyEmpty(etBankNumber, etMobile)){
            showMessage("您还有信息未填完");
            return;
        }

        // 如果所有输入框内容与上一次获取验证码时相同, 则复用上一次的结果重发短信, 反之要重新获取
        if (bankCardNum.equals(savedBankNumber)
                && bankValidTime.equals(savedBankTime)
                && securityCode.equals(savedSafeCode)
                && bankBoundPhoneNum.equals(savedMobile)
                && !TextUtils.isEmpty(verifyCode)) {
            mPresenter.sendBindBankCardMessage2(verifyCode);
        } else {
            mPresenter.preBindBankCard2(bankCardNum, bankValidTime, securityCode, bankBoundPhoneNum);
        }
    }

    /**
     * 响应倒计时
     */
    private void onCountdownTick(Long seconds) throws Exception {
        // Views are set to null when the bindings are cleared, and a tick may still arrive after
        // that.
        if (btnSendCode == null) {
            return;
        }
        btnSendCode.setEnabled(false); // 禁用按钮
        // A tick of 0 shows "90s" and the last tick, 89, shows "1s".
        btnSendCode.setText((90 - seconds) + "s"); // 显示剩余时间
    }

    /**
     * 响应倒计时时结束
     */
    private void onCountdownFinished() throws Exception {
        // The same null guard applies to completion, which can arrive after the views are
        // released.
        if (btnSendCode == null) {
            return;
        }
        btnSendCode.setEnabled(true); // 启用按钮
        btnSendCode.setText("发送验证码");
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the card number and SMS code fields are registered with this watcher, so edits to
        // the other fields are evaluated only when one of these two changes or when showBankInfo
        // runs.
        updateDoneButtonState();
    }
}
