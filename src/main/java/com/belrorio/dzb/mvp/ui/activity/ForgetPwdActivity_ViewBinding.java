/*
 * Wires the activity's eight annotated view fields to views found by id in the given root view and
 * routes clicks on four of them to onViewClicked. Each clickable view is kept in its own field so
 * unbind can later remove its listener. The listeners are DebouncingOnClickListener instances that
 * call back into the final target captured by the constructor. unbind can succeed only once: it
 * clears the target, sets every bound field to null, detaches the four listeners and drops the
 * saved views.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;
import com.belrorio.dzb.app.view.ClearEditText;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View sendCodeView;

  private View pwdLookView;

  private View confirmPwdLookView;

  private View doneView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view during lookup, cast and listener setup.
    View view;
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", ClearEditText.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
    // Found first as a plain View so the same instance can be cast into the field and also given a
    // listener. The description string names both the field and the method for the missing-view
    // error.
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", TextView.class);
    sendCodeView = view;
    // Debounced, so a second tap in quick succession does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pwd_look, "field 'ivPwdLook' and method 'onViewClicked'");
    target.ivPwdLook = Utils.castView(view, R.id.iv_pwd_look, "field 'ivPwdLook'", ImageView.class);
    pwdLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pwd_confirm_look, "field 'ivPwdConfirmLook' and method 'onViewClicked'");
    target.ivPwdConfirmLook = Utils.castView(view, R.id.iv_pwd_confirm_look, "field 'ivPwdConfirmLook'", ImageView.class);
    confirmPwdLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A second call throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNumber = null;
    target.etPhoneCode = null;
    target.btnSendCode = null;
    target.ivPwdLook = null;
    target.ivPwdConfirmLook = null;
    target.etPassword = null;
    target.etConfirmPassword = null;
    target.btnDone = null;

    // Removing the listeners from the saved views means the anonymous listeners, which hold
    // target, no longer keep the activity reachable through those views.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    pwdLookView.setOnClickListener(null);
    pwdLookView = null;
    confirmPwdLookView.setOnClickListener(null);
    confirmPwdLookView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
