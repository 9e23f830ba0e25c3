/*
 * Asks for a phone number to bind after a login that arrived with openId, unionId, nickName and
 * headImgUrl extras. Each edit updates the send button, which is enabled only at exactly 11
 * characters, and a click sends the number to the presenter's bindMobile. showChangeResult, called
 * through the ChangeView contract, opens InputCodeActivity with the number, isWX set to true and
 * the four extras copied from the launching intent. Both the click handler and showChangeResult
 * reread the field, so the number forwarded is whatever the field holds at that moment.
 */
package com.belrorio.dzb.mvp.ui.activity;

import app.contract.ChangeView;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.app.view.ClearEditText;
import com.belrorio.dzb.mvp.presenter.WXLoginBindMobilePresenter;

import app.di.DaggerWXLoginBindMobileComponent;

import app.util.ActivityNavigator;
import app.util.DisplayUtils;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.utils.Preconditions;

/**
 * @Description: 微信登录手机号
 */
public class WXLoginBindMobileActivity extends MyBaseActivity<WXLoginBindMobilePresenter> implements ChangeView, TextWatcher {
  @BindView(R.id.et_phone_number)
  ClearEditText etPhoneNumber;
  @BindView(R.id.btn_send_code)
  Button btnSendCode;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_w_x_login_bind_mobile;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    StatusBarUtil.setLightMode(this);
    // The activity itself is the watcher; only afterTextChanged does any work.
    etPhoneNumber.addTextChangedListener(this);
  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    showToastMessage(message);
  }

  /**
   * Left empty, so a request to close through the view contract keeps the screen open.
   */
  @Override
  public void killMyself() {
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerWXLoginBindMobileComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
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
  public void showChangeResult() {
    // An empty field stops navigation without showing any message.
    String mobile = DisplayUtils.getTextValue(etPhoneNumber);
    if (TextUtils.isEmpty(mobile)) {
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putBoolean("isWX", true);
    bundle.putString("phoneNum", mobile);
    // Missing extras become null entries in the bundle rather than errors.
    bundle.putString("openId", getIntent().getStringExtra("openId"));
    bundle.putString("unionId", getIntent().getStringExtra("unionId"));
    bundle.putString("nickName", getIntent().getStringExtra("nickName"));
    bundle.putString("headImgUrl", getIntent().getStringExtra("headImgUrl"));
    ActivityNavigator.startActivity(InputCodeActivity.class, bundle);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    updateSendButton();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @OnClick({R.id.btn_send_code})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_send_code:
        String mobile = DisplayUtils.getTextValue(etPhoneNumber);
        if (TextUtils.isEmpty(mobile)) {
          return;
        }
        // The number goes to bindMobile with two null arguments.
        mPresenter.bindMobile(mobile, null, null);
        break;
    }
  }

  private void updateSendButton() {
    String mobile = etPhoneNumber.getText().toString();
    // Counts characters of the raw text: 10 or 12 characters disable the button and 11 enable it.
    // The content is not checked for digits.
    btnSendCode.setEnabled(mobile.length() == 11);
  }

}
