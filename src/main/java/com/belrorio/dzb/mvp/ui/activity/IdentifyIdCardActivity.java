/*
 * Collects the identity check for a user: two ID card photos, the name and ID number, a bank card
 * whose bank is resolved, and a 6-digit SMS code. Photos are taken through CaptureLandActivity
 * with request code 1 (front) or 2 (back). They come back in onActivityResult, are compressed and
 * are handed to the presenter for recognition. The presenter answers through showOcrResult,
 * showBankByBin and showCardOwner, and every field edit passes through afterTextChanged. Each of
 * these paths ends in refreshNextButtonState, which enables the next button and submits on its own
 * once the sixth code digit is typed. The shared bankId chooses the submit call: 0 sends
 * queryBankAndIdentify, and any other value sends identify2.
 */
package com.belrorio.dzb.mvp.ui.activity;

import app.contract.BankCardOcrView;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.bluemoon.cardocr.lib.common.CardType;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.utils.MiniAppManager;
import com.belrorio.dzb.app.view.ClearEditText;
import com.belrorio.dzb.mvp.model.entity.BankByBinResultBean;
import com.belrorio.dzb.mvp.model.entity.BankNameListBean;
import com.belrorio.dzb.mvp.model.entity.OCRResultBean;
import com.belrorio.dzb.mvp.presenter.IdentifyPresenter;

import app.di.DaggerIdentifyIdCardComponent;

import id.zelory.compressor.Compressor;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.di.factory2.IdentifyModule;

import org.simple.eventbus.Subscriber;

import app.util.ActivityNavigator;
import app.util.ClickGuard;
import app.util.DisplayUtils;
import app.util.ImageSaver;

import com.jess.arms.utils.LogUtils;

public class IdentifyIdCardActivity extends MyBaseActivity<IdentifyPresenter> implements BankCardOcrView, TextWatcher {
    @BindView(R.id.iv_idcard_front)
    ImageView ivIdcardFront;
    @BindView(R.id.rl_idcard_front)
    RelativeLayout rlIdcardFront;
    @BindView(R.id.iv_idcard_back)
    ImageView ivIdcardBack;
    @BindView(R.id.rl_idcard_back)
    RelativeLayout rlIdcardBack;
    @BindView(R.id.et_real_name)
    ClearEditText etRealName;
    @BindView(R.id.et_id_card)
    ClearEditText etIdCard;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.et_bank_number)
    ClearEditText etBankNumber;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R.id.et_phone_number)
    ClearEditText etPhoneNumber;
    @BindView(R.id.ll_identify_idcard_img)
    LinearLayout llIdentifyIdcardImg;
    @BindView(R.id.fl_bank_name)
    FrameLayout flBankName;

    /**
     * Bank chosen for the current card number. Each edit of the card number resets it to 0.
     * showBankByBin or receiveBankInfo then sets it from a lookup or a list pick.
     */
    private int bankId;
    /**
     * Image URLs returned by recognition, with an empty string meaning that side has no result
     * yet. handleCapturedImage clears the matching URL before each new recognition, so the next
     * button stays disabled until showOcrResult fills it again.
     */
    private String frontImageUrl = "";
    private String backImageUrl = "";
    /**
     * ID number read from the front photo. Once it is set, a typed ID number that
     * DisplayUtils.isDifferentEnough rejects blocks submission.
     */
    private String ocrIdCard;
    Disposable countdownDisposable;
    /**
     * Read from the "type" intent extra in initData. -1 is both the default and the case that
     * relabels the button and hides the toolbar action.
     */
    private int identifyType = -1;

    /**
     * When true, missing photos no longer disable the next button. The other field checks still
     * apply.
     */
    private boolean skipImageCheck;

    /**
     * The parentheses tie skipImageCheck only to the photo test. The name, ID number and card
     * number must still be non-empty, and the code must be exactly 6 characters. For example, a
     * code of "12345" or "1234567" keeps the button disabled.
     */
    private void refreshNextButtonState() {
        if (!skipImageCheck && (TextUtils.isEmpty(backImageUrl) || TextUtils.isEmpty(frontImageUrl))
                || TextUtils.isEmpty(etIdCard.getText().toString())
                || TextUtils.isEmpty(etRealName.getText().toString())
                || TextUtils.isEmpty(etBankNumber.getText().toString())
                || etPhoneCode.getText().toString().length() != 6
        ) {
            btnNextStep.setEnabled(false);
        } else {
            btnNextStep.setEnabled(true);
        }
        // Auto-submit runs only while the code field has focus and holds 6 characters. It hides
        // the keyboard first, then goes through the same gates as a manual tap.
        if (etPhoneCode.hasFocus() && etPhoneCode.getText().toString().length() == 6) {
            KeyboardUtils.hideSoftInput(etPhoneCode);
            if (!btnNextStep.isEnabled()) {
                return;
            }
            // resetSendCodeButton also restores this label when the 90-second countdown ends. So
            // auto-submit is skipped both before a code is requested and after the countdown runs
            // out.
            if (btnSendCode.getText().toString().equals("获取验证码")) {
                //未发送验证码，禁止网络请求
                return;
            }
            if (!TextUtils.isEmpty(ocrIdCard) && DisplayUtils.isDifferentEnough(ocrIdCard, etIdCard.getText().toString())) {
                showMessage("身份证号需与证件一致");
                return;
            }
            // With no resolved bank, the card number is passed in both the first and sixth
            // positions. The ID number is upper-cased, so a lowercase x is sent as X.
            if (bankId == 0){
                mPresenter.queryBankAndIdentify(etBankNumber.getText().toString(), etRealName.getText().toString()
                        , etIdCard.getText().toString().toUpperCase(), frontImageUrl, backImageUrl
                        , etBankNumber.getText().toString(), etPhoneCode.getText().toString());
            } else {
                mPresenter.identify2(etRealName.getText().toString(), etIdCard.getText().toString().toUpperCase()
                        , frontImageUrl, backImageUrl, etBankNumber.getText().toString(), bankId, etPhoneCode.getText().toString());
            }
        }
    }

    /**
     * Returns to an existing MainActivity by finishing this screen, or starts one if none is in
     * the stack. onBackPressed follows the same rule.
     */
    private void onToolbarRightClick(View v) {
        if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            finish();
        } else {
            ActivityNavigator.startActivity(MainActivity.class);
        }
    }

    /**
     * Runs the BIN lookup when the keyboard closes while the card field has focus and is
     * non-empty. The focus listener in initData can trigger a second lookup for the same number.
     */
    private void onKeyboardHeightChanged(int height) {
        //键盘关闭
        if (height <= 0 && etBankNumber.hasFocus()
                && !StringUtils.isEmpty(etBankNumber.getText().toString())) {
            mPresenter.queryBankByBin(etBankNumber.getText().toString());
        }
    }

    /**
     * aLong runs from 0 to 89, so the label counts down from "90s" at tick 0 to "1s" at tick 89.
     * The null check stops ticks from touching the button after unbind has cleared it.
     */
    private void updateCountdown(Long aLong) throws Exception {
        if (btnSendCode == null) {
            return;
        }
        btnSendCode.setEnabled(false);
        btnSendCode.setText((90 - aLong) + "s");
    }

    /**
     * Restores the enabled style and the idle label. refreshNextButtonState compares against that
     * label to decide whether a code has been requested.
     */
    private void resetSendCodeButton() throws Exception {
        if (btnSendCode == null) {
            return;
        }
        btnSendCode.setEnabled(true);
        btnSendCode.setBackgroundResource(R.drawable.shape_send_code_enable);
        btnSendCode.setText("获取验证码");
        btnSendCode.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(this, R.color.send_code_enable));
    }

    /**
     * Clears the URL for the side being recaptured before recognition starts. Until a new result
     * arrives, refreshNextButtonState sees an empty URL and disables the button.
     */
    private void handleCapturedImage(Bitmap bitmap, int requestCode) {
        switch (requestCode) {
            case 1:
                frontImageUrl = "";
                mPresenter.recognizeIdCard(bitmap, requestCode);
                break;
            case 2:
                backImageUrl = "";
                mPresenter.recognizeIdCard(bitmap, requestCode);
                break;
            default:
                break;
        }

        refreshNextButtonState();
    }

    @Override
    public void unbindComponents() {
        finish();
    }

    /**
     * Shared by all four text fields. Editing the card number invalidates the bank choice, and
     * spaces or newlines typed into the focused field are stripped.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        EditText focusView = null;
        // The Editable is compared by identity, which matches only the card field's own text
        // buffer.
        if (editable == etBankNumber.getText()) {
            bankId = 0;
        }
        if (etRealName.hasFocus()) {
            focusView = etRealName;
        } else if (etBankNumber.hasFocus()) {
            focusView = etBankNumber;
        } else if (etIdCard.hasFocus()) {
            focusView = etIdCard;
        } else if (etPhoneCode.hasFocus()) {
            focusView = etPhoneCode;
        }
        if (null != focusView && focusView.hasFocus()) {
            if (editable.toString().contains("\n")
                    || editable.toString().contains(" ")) {
                // For example, "6222 0202" becomes "62220202". setText fires afterTextChanged
                // again with the cleaned text, and that second call does the refresh, so this call
                // returns early to avoid a duplicate.
                String text = editable.toString().replace("\n", "")
                        .replace(" ", "");
                focusView.setText(text);
                focusView.setSelection(text.length());
                return;
            }
        }
        refreshNextButtonState();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Registers this activity as the text watcher for all four fields. Type 2 loads the user's
     * info so that showCardOwner can fill in the phone number.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        setTitle("实名认证");
        ActivityUtils.finishActivity(RegisterActivity.class);
        etIdCard.addTextChangedListener(this);
        etRealName.addTextChangedListener(this);
        etBankNumber.addTextChangedListener(this);
        etPhoneCode.addTextChangedListener(this);
        identifyType = getIntent().getExtras().getInt("type", -1);
        LogUtils.debugInfo("type----->" + identifyType);
        if (identifyType == -1) {
            btnNextStep.setText("完成");
            toolbarRight.setVisibility(View.GONE);
        } else if (identifyType == 2) {
            mPresenter.loadUserInfo();
        }
        toolbarRight.setOnClickListener(v -> onToolbarRightClick(v));
        etBankNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving the card field with more than 8 characters starts a BIN lookup, so
                // showBankByBin can fill in the bank.
                if (!hasFocus && etBankNumber.getText().toString().length() > 8) {
                    mPresenter.queryBankByBin(etBankNumber.getText().toString());
                }
            }
        });
        KeyboardUtils.registerSoftInputChangedListener(this, height -> onKeyboardHeightChanged(height));
    }

    @Override
    public void showOcrLoading() {
        // Emits 0 to 89, the first at once and the rest one second apart, then completes and
        // resets the send-code button. The Disposable is kept so onDestroy can stop the countdown
        // early.
        countdownDisposable = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                //计数
                .doOnNext(aLong -> updateCountdown(aLong))
                //完成
                .doOnComplete(() -> resetSendCodeButton())
                .subscribe();
    }

    @Override
    public void showOcrResult(OCRResultBean bean, int requestCode, Bitmap bitmap) {
        // Request code 1 fills the name, ID number, ocrIdCard and front URL, and code 2 fills only
        // the back URL. The setText calls also go through afterTextChanged.
        switch (requestCode) {
            case 1:
                etRealName.setText(bean.getRealname());
                etRealName.setSelection(bean.getRealname().length());
                etIdCard.setText(bean.getIdCard());
                etIdCard.setSelection(bean.getIdCard().length());
                ocrIdCard = bean.getIdCard();
                frontImageUrl = bean.getImageUrl();
                DisplayUtils.bindValue(ivIdcardFront, bean.getImageUrl());
                break;
            case 2:
                backImageUrl = bean.getImageUrl();
                DisplayUtils.bindValue(ivIdcardBack, bean.getImageUrl());
                break;
            default:
                break;
        }
        refreshNextButtonState();
    }

    @Override
    public void showCardOwner(UserEntity userEntity) {
        etPhoneNumber.setText(userEntity.getMobile());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rejects a returned URI whose path contains "video" before any image handling starts.
        if (data != null && data.getData() != null) {
            //有可能是视频文件 这里暂时判断一下
            if (data.getData().getPath() != null && data.getData().getPath().contains("video")) {
                showMessage("不支持视频文件");
                return;
            }
        }
        // On success, the picture path is expected in the "imagePath" extra. It is resolved to a
        // file, compressed to at most 1080x1920, decoded and passed on with the request code.
        if (resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            String picPath = extras.getString("imagePath");
            Uri uri = Uri.fromFile(new File(picPath));
            String path = ImageSaver.getPathFromUri(getApplicationContext(), uri);
            File picture = new File(path);
            //大于1M的图片用较低质量压缩
            int quality = picture.length() > 1024 * 1024 ? 30 : 100;
            path = new Compressor.Builder(this)
                    .setQuality(quality)
                    .setMaxWidth(1080f)
                    .setMaxHeight(1920f)
                    .build()
                    .compressToFile(picture)
                    .getAbsolutePath();
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            handleCapturedImage(bitmap, requestCode);
        }
    }

    @Override
    public void onBackPressed() {
        if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            finish();
        } else {
            ActivityNavigator.startActivity(MainActivity.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes a running countdown so no tick or completion runs against a destroyed screen.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    @OnClick({R.id.rl_idcard_front, R.id.rl_idcard_back, R.id.btn_next_step, R.id.btn_send_code, R.id.fl_bank_name})
    public void onViewClicked(View view) {
        // ClickGuard drops a repeat click on the same view id that comes too soon, on top of the
        // binding's debouncing listener.
        if (ClickGuard.isFastClick(view.getId(), this)) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_idcard_front:
                CaptureLandActivity.startAction(this, CardType.TYPE_NORMAL_CARD_FRONT
                        , MiniAppManager.getWgtDir(this), 1);
                break;
            case R.id.rl_idcard_back:
                CaptureLandActivity.startAction(this, CardType.TYPE_NORMAL_CARD_BACK
                        , MiniAppManager.getWgtDir(this), 2);
                break;
            case R.id.btn_next_step:
                // Uses the same ID-number check and bankId branch as auto-submit. Taps reach this
                // code only while the button is enabled.
                if (!TextUtils.isEmpty(ocrIdCard) && DisplayUtils.isDifferentEnough(ocrIdCard, etIdCard.getText().toString())) {
                    showMessage("身份证号需与证件一致");
                } else if (bankId == 0) {
                    mPresenter.queryBankAndIdentify(etBankNumber.getText().toString(), etRealName.getText().toString()
                            , etIdCard.getText().toString().toUpperCase(), frontImageUrl, backImageUrl
                            , etBankNumber.getText().toString(), etPhoneCode.getText().toString());
                } else {
                    mPresenter.identify2(etRealName.getText().toString(), etIdCard.getText().toString().toUpperCase()
                            , frontImageUrl, backImageUrl, etBankNumber.getText().toString(), bankId, etPhoneCode.getText().toString());
                }
                break;
            case R.id.btn_send_code:
                mPresenter.sendVerifyCode();
                break;
            // fl_bank_name is bound to this handler but has no case, so a tap on it falls through
            // here.
            default:
                break;
        }
    }

    /**
     * Receives the bank picked from a list through the EventBus tag "bank_list_click_id". It
     * overrides any bank found by the BIN lookup.
     */
    @Subscriber(tag = "bank_list_click_id")
    public void receiveBankInfo(BankNameListBean bean) {
        tvBankName.setText(bean.getName());
        tvBankName.setTextColor(Color.parseColor("#333336"));
        bankId = bean.getId();
        refreshNextButtonState();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerIdentifyIdCardComponent
                .newBuilder()
                .appComponent(appComponent)
                .identifyModule(new IdentifyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToastMessage(message);
    }

    /**
     * Shows the bank container and sets bankId from the BIN lookup, so a later submit uses
     * identify2.
     */
    @Override
    public void showBankByBin(BankByBinResultBean bean) {
        tvBankName.setText(bean.getName());
        flBankName.setVisibility(View.VISIBLE);
        bankId = bean.getId();
        tvBankName.setTextColor(Color.parseColor("#333336"));
        refreshNextButtonState();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_identify_id_card;
    }
}
