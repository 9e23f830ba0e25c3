package com.belrorio.dzb.mvp.ui.activity;

import app.contract.FaceAuthView;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaeger.library.StatusBarUtil;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.mvp.model.entity.FaceIdentifyBean;
import com.belrorio.dzb.mvp.model.entity.MerchantAuthBean;
import com.belrorio.dzb.mvp.model.entity.UpdateShowNameNumBean;
import com.belrorio.dzb.mvp.presenter.MerchantInfoPresenter;

import app.di.MerchantInfoComponentImpl;
import app.di.factory2.MerchantInfoBridge;

import com.jess.arms.di.component.AppComponent;

/**
 * 商家资料. The class was not in the tree; it is written from its callers (MineFragment starts it,
 * MerchantInfoComponentImpl injects its MerchantInfoPresenter, which talks to it as FaceAuthView).
 * The screen's own content is not known, so the callbacks only do what the base screen offers.
 */
public class MerchantInfoActivity extends MyBaseActivity<MerchantInfoPresenter> implements FaceAuthView {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_merchant_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("商家资料");
        mPresenter.fetchMerchantInfo();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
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

    @Override
    public void showFaceStart() {
    }

    @Override
    public void showFaceSuccess() {
    }

    @Override
    public void showFaceResult(@NonNull FaceIdentifyBean data) {
    }

    @Override
    public void showAuthStart() {
    }

    @Override
    public void showAuthResult(@NonNull MerchantAuthBean data) {
    }

    @Override
    public void showAuthError() {
    }

    @Override
    public void showShowNameUpdate(@NonNull UpdateShowNameNumBean data) {
    }

    @Override
    public void onMerchantInfoUpdated() {
    }
}
