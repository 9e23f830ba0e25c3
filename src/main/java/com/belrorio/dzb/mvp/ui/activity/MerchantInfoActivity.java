/*
 * Shows the merchant's signing, face, WeChat and Alipay status and runs three flows through the
 * injected presenter, which answers through the FaceAuthView callbacks below. Signing sends a
 * six-digit SMS code, and a successful signing reloads the status and starts the face check at
 * once. The face check fetches an order, runs it through the Tencent face SDK, then asks the
 * server to confirm it, after which the status is reloaded. Renaming first fetches the remaining
 * allowance, and only then opens the dialog that takes the new name and an SMS code.
 * showAuthResult alone decides which controls are visible.
 */
package com.belrorio.dzb.mvp.ui.activity;

import app.contract.FaceAuthView;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaeger.library.StatusBarUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.mvp.model.entity.FaceIdentifyBean;
import com.belrorio.dzb.mvp.model.entity.MerchantAuthBean;
import com.belrorio.dzb.mvp.model.entity.UpdateShowNameNumBean;
import com.belrorio.dzb.mvp.presenter.MerchantInfoPresenter;

import app.di.MerchantInfoComponentImpl;
import app.di.factory2.MerchantInfoBridge;

import com.jess.arms.di.component.AppComponent;

/**
 * 商家资料 (Mine's merchant-info show row). The class was not in the tree; it is written from its callers
 * (MineFragment starts it without extras, MerchantInfoComponentImpl injects its MerchantInfoPresenter, which
 * talks to it as FaceAuthView): the merchant's auth status (merchant/merchantAuthStatus); signing the contract
 * with an SMS code, then the Tencent face check (getTxFaceToken, faceCheckPlus); renaming the shown name with an
 * SMS code within the rename allowance (merchant/getUpdateShowNameNum, merchant/updateShowName).
 */
public class MerchantInfoActivity extends MyBaseActivity<MerchantInfoPresenter> implements FaceAuthView {
    /**
     * Status labels, written only by showAuthResult.
     */
    private TextView tvSignStatus;
    private TextView tvFaceStatus;
    private TextView tvWxStatus;
    private TextView tvAliStatus;
    /**
     * Signing row (code box and buttons), hidden once the contract is signed.
     */
    private View llSign;
    private EditText etSignCode;
    private TextView btnSignSendCode;
    /**
     * Shown only when signed and the face status is not yet 1.
     */
    private View btnFace;

    /**
     * Built once in initChangeNameDialog; the fields below are looked up from it then and reused
     * on every opening.
     */
    private DialogPlus dialogChangeName;
    private TextView tvChangeNameTip;
    private EditText etChangeName;
    private EditText etChangeNameCode;
    private TextView btnChangeNameSendCode;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_merchant_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("商家资料");
        tvSignStatus = findViewById(R.id.tv_merchant_sign_status);
        tvFaceStatus = findViewById(R.id.tv_merchant_face_status);
        tvWxStatus = findViewById(R.id.tv_merchant_wx_status);
        tvAliStatus = findViewById(R.id.tv_merchant_ali_status);
        llSign = findViewById(R.id.ll_merchant_sign);
        etSignCode = findViewById(R.id.et_merchant_sign_code);
        btnSignSendCode = findViewById(R.id.btn_merchant_sign_send_code);
        btnFace = findViewById(R.id.btn_merchant_face);
        // The countdown starts only when showFaceSuccess is called back, so a failed send leaves
        // the button enabled.
        btnSignSendCode.setOnClickListener(v -> mPresenter.requestSignCode());
        findViewById(R.id.btn_merchant_sign).setOnClickListener(v -> {
            // Exactly six characters pass: "12345" and "1234567" are both rejected before any
            // request.
            if (etSignCode.getText().toString().length() != 6) {
                showMessage("请输入正确验证码");
                return;
            }
            mPresenter.requestMerchantSign(etSignCode.getText().toString());
        });
        btnFace.setOnClickListener(v -> mPresenter.fetchFaceIdentify());
        // The dialog is not opened here; showShowNameUpdate opens it once the allowance has
        // arrived.
        findViewById(R.id.tv_merchant_show_name_change).setOnClickListener(v -> mPresenter.fetchUpdateShowNameNum());
        // Built before any click can reach showShowNameUpdate, whose fields it fills.
        initChangeNameDialog();
        mPresenter.fetchMerchantInfo();
    }

    /** The rename dialog (the same one as 商户信息's): new name, the masked phone, an SMS code. */
    private void initChangeNameDialog() {
        // Not cancelable, so back or an outside tap cannot close it; only the "no" button or a
        // valid "yes" does.
        dialogChangeName = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_merchant_info_edit_name)).setGravity(Gravity.CENTER)
                .setCancelable(false).setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onChangeNameDialogButton(view)).create();
        tvChangeNameTip = (TextView) dialogChangeName.findViewById(R.id.tv_change_merchant_name_tip);
        etChangeName = (EditText) dialogChangeName.findViewById(R.id.et_change_merchant_name);
        etChangeNameCode = (EditText) dialogChangeName.findViewById(R.id.et_change_merchant_name_phone_code);
        btnChangeNameSendCode = (TextView) dialogChangeName.findViewById(R.id.btn_change_merchant_name_send_code);
        ((TextView) dialogChangeName.findViewById(R.id.tv_change_merchant_mobile_phone))
                .setText("手机号  " + UserEntity.getUser().getMobileBlur());
        btnChangeNameSendCode.setOnClickListener(v -> mPresenter.sendVerifyCode());
    }

    /**
     * DialogPlus reports every click inside its content here, so only the yes and no ids are acted
     * on.
     */
    private void onChangeNameDialogButton(View view) {
        if (view.getId() == R.id.yes) {
            if (TextUtils.isEmpty(etChangeName.getText().toString())) {
                showMessage("请输入商户经营名称");
                return;
            }
            // At least six characters: unlike the signing button, a longer code passes this check.
            if (etChangeNameCode.getText().toString().length() < 6) {
                showMessage("请输入正确验证码");
                return;
            }
            mPresenter.updateMerchantInfo(etChangeName.getText().toString(), etChangeNameCode.getText().toString());
            // Dismissed as soon as the request is sent; the boxes are cleared only in
            // onMerchantInfoUpdated, so a failed request leaves the typed text for the next
            // opening.
            dialogChangeName.dismiss();
        } else if (view.getId() == R.id.no) {
            dialogChangeName.dismiss();
        }
    }

    /** 90 seconds before the code can be sent again. */
    private void countDown(TextView button) {
        // Disabled at once, so a second tap cannot start a second countdown on the same button.
        button.setEnabled(false);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            // Counts 90 down to 1, one step per second: "90s" shows at once, "1s" after 89
            // seconds, and one second later the button is enabled again.
            int left = 90;

            @Override
            public void run() {
                if (left > 0) {
                    button.setText(left-- + "s");
                    handler.postDelayed(this, 1000);
                } else {
                    button.setEnabled(true);
                    button.setText("发送验证码");
                }
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The built component injects mPresenter, with this activity handed to the module.
        MerchantInfoComponentImpl.builder()
                .appComponent(appComponent)
                .module(new MerchantInfoBridge(this))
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
    public void showMessage(@NonNull String message) {
        showToastMessage(message);
    }

    /** The contract is signed: the status is read again, and the face check follows. */
    @Override
    public void showFaceStart() {
        showMessage("签约成功");
        etSignCode.setText("");
        // The status is reloaded and the face order requested together; their answers arrive
        // independently.
        mPresenter.fetchMerchantInfo();
        mPresenter.fetchFaceIdentify();
    }

    /** The signing code was sent. */
    @Override
    public void showFaceSuccess() {
        countDown(btnSignSendCode);
    }

    /** A face-check order: the Tencent face SDK checks the face, the server then confirms the order. */
    @Override
    public void showFaceResult(@NonNull FaceIdentifyBean data) {
        // Every value but the mode and the two literal strings comes from the server's order.
        WbCloudFaceVerifySdk.InputData input = new WbCloudFaceVerifySdk.InputData(data.getFaceId(), data.getAgreementNo(),
                "YOUR_FACE_APP_ID", data.getOpenApiAppVersion(), data.getOpenApiNonce(), data.getOpenApiUserId(),
                data.getOpenApiSign(), FaceVerifyStatus.Mode.GRADE, "YOUR_FACE_LICENCE");
        Bundle bundle = new Bundle();
        bundle.putSerializable(WbCloudFaceVerifySdk.INPUT_DATA, input);
        // The SDK must log in first; verification starts only from onLoginSuccess.
        WbCloudFaceVerifySdk.getInstance().initSdk(this, bundle, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(MerchantInfoActivity.this, result -> {
                    // A null result shows no message and only releases the SDK.
                    if (result != null) {
                        if (result.isSuccess()) {
                            // Agreement number and nonce go back to the server; a confirmation
                            // arrives as showAuthStart.
                            mPresenter.checkOrderStatus(data.getAgreementNo(), data.getOpenApiNonce());
                        } else {
                            showMessage("识别失败，请重试");
                        }
                    }
                    // Released after every result, as it is on a failed login below, so the next
                    // check can init again.
                    WbCloudFaceVerifySdk.getInstance().release();
                });
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                showMessage("识别失败，请重试(failed)");
                WbCloudFaceVerifySdk.getInstance().release();
            }
        });
    }

    /** The server confirmed the face check: the status is read again. */
    @Override
    public void showAuthStart() {
        showMessage("人脸认证成功");
        mPresenter.fetchMerchantInfo();
    }

    @Override
    public void showAuthResult(@NonNull MerchantAuthBean data) {
        // Signing and face count as done at 1, WeChat and Alipay at 2.
        boolean signed = data.isSignContract() == 1;
        tvSignStatus.setText("签约状态：" + (signed ? "已签约" : "未签约"));
        tvFaceStatus.setText("人脸认证：" + (data.getFaceStatus() == 1 ? "已认证" : "未认证"));
        tvWxStatus.setText("微信认证：" + (data.getWxStatus() == 2 ? "已认证" : "未认证"));
        tvAliStatus.setText("支付宝认证：" + (data.getAliStatus() == 2 ? "已认证" : "未认证"));
        llSign.setVisibility(signed ? View.GONE : View.VISIBLE);
        // Example: signed 1, face 0 hides the signing row and shows the face button; face 1 hides
        // both.
        btnFace.setVisibility(signed && data.getFaceStatus() != 1 ? View.VISIBLE : View.GONE);
    }

    /** The rename code was sent. */
    @Override
    public void showCodeSent() {
        countDown(btnChangeNameSendCode);
    }

    @Override
    public void showShowNameUpdate(@NonNull UpdateShowNameNumBean data) {
        // Example: day 30 and count 2 give "30天内还可修改2次,请谨慎操作"; the count is not checked, so the
        // dialog opens even at 0.
        tvChangeNameTip.setText(data.getUpdateShowNameDay() + "天内还可修改" + data.getCountNumber() + "次,请谨慎操作");
        dialogChangeName.show();
    }

    @Override
    public void onMerchantInfoUpdated() {
        // Cleared only after the server accepted the rename.
        etChangeName.setText("");
        etChangeNameCode.setText("");
        showMessage("商户经营名称修改提交成功");
    }
}
