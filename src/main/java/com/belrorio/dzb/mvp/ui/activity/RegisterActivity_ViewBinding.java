/*
 * Binds the registration screen's views, found by ID in a source view, into RegisterActivity's
 * fields and sends taps on seven views to the activity's single onViewClicked(View), which tells
 * them apart by the tapped view. Each clickable view is found as a plain View, cast into its field
 * where one exists, and given a debounced click listener. This class also keeps those seven views
 * so that unbind can detach their listeners. unbind may run only once; after it the activity's
 * bound fields are null.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;
import com.belrorio.dzb.app.view.ClearEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private RegisterActivity target;

  /**
   * These View fields keep each clickable view only so unbind can remove its listener. tv_privacy
   * and iv_invite_scan have no field on the activity, so these are the only references to them.
   */
  private View sendCodeView;

  private View pwdLookView;

  private View registerView;

  private View protocolSelectView;

  private View protocolView;

  private View privacyView;

  private View inviteScanView;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws at bind time if the ID is missing or the view has another type, and the
    // description string names the field. A layout change therefore fails here rather than as a
    // later null.
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInviteCode'", ClearEditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", ClearEditText.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
    // The view is looked up once as a plain View so the same reference can be cast into the field
    // and also given the listener. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    sendCodeView = view;
    // DebouncingOnClickListener collapses a burst of rapid taps into one call, so a double tap on
    // send code or register reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pwd_look, "field 'ivPwdLook' and method 'onViewClicked'");
    target.ivPwdLook = Utils.castView(view, R.id.iv_pwd_look, "field 'ivPwdLook'", ImageView.class);
    pwdLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flPhoneCodeContainer = Utils.findRequiredViewAsType(source, R.id.fl_phone_code_container, "field 'flPhoneCodeContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_protocol_select, "field 'ivProtocolSelect' and method 'onViewClicked'");
    target.ivProtocolSelect = Utils.castView(view, R.id.iv_protocol_select, "field 'ivProtocolSelect'", ImageView.class);
    protocolSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // wvCaptcha is bound as a field only and gets no click listener here.
    target.wvCaptcha = Utils.findRequiredViewAsType(source, R.id.wv_captcha, "field 'wvCaptcha'", WebView.class);
    // tv_privacy and iv_invite_scan are bound for clicks only, so the description mentions just
    // the method.
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_invite_scan, "method 'onViewClicked'");
    inviteScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing it, so the field nulling below still has a
    // reference.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views of a layout that is going away.
    target.etInviteCode = null;
    target.etPhoneNumber = null;
    target.etPhoneCode = null;
    target.btnSendCode = null;
    target.ivPwdLook = null;
    target.etPassword = null;
    target.btnRegister = null;
    target.flPhoneCodeContainer = null;
    target.ivProtocolSelect = null;
    target.tvProtocol = null;
    target.wvCaptcha = null;

    // Removing each listener drops the anonymous class's reference to the activity before the
    // stored view is forgotten.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    pwdLookView.setOnClickListener(null);
    pwdLookView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    protocolSelectView.setOnClickListener(null);
    protocolSelectView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    inviteScanView.setOnClickListener(null);
    inviteScanView = null;
  }
}
