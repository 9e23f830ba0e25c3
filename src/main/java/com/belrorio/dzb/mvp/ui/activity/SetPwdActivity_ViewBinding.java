/*
 * Binds SetPwdActivity's eight view fields from the layout and connects four clickable views to
 * its two onViewClicked overloads. The done button calls the overload with no arguments. Send code
 * and both eye icons call the one that takes the tapped View. The clickable views are also kept
 * here, so unbind can remove their listeners after nulling the activity's fields. unbind may run
 * only once.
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

public class SetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call sees that and throws.
   */
  private SetPwdActivity target;

  private View doneView;

  private View sendCodeView;

  private View pwdLookView;

  private View pwdConfirmLookView;

  @UiThread
  public SetPwdActivity_ViewBinding(final SetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Throws if btn_done is missing, naming both the field and the method in the message.
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The done button uses the overload with no parameters, which submits the form without
        // looking at the tapped view.
        target.onViewClicked();
      }
    });
    // Bound as a TextView, matching the activity's field. A layout view that cannot be cast to
    // TextView fails here.
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", TextView.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Send code and both eye icons share the View overload, which switches on the view's ID.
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
    view = Utils.findRequiredView(source, R.id.iv_pwd_confirm_look, "field 'ivPwdConfirmLook' and method 'onViewClicked'");
    target.ivPwdConfirmLook = Utils.castView(view, R.id.iv_pwd_confirm_look, "field 'ivPwdConfirmLook'", ImageView.class);
    pwdConfirmLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the activity's countdown callbacks find btnSendCode null and
    // return early.
    target.btnDone = null;
    target.etPhoneNumber = null;
    target.etPhoneCode = null;
    target.btnSendCode = null;
    target.ivPwdLook = null;
    target.etPassword = null;
    target.ivPwdConfirmLook = null;
    target.etConfirmPassword = null;

    // The listeners are removed through this class's own view references, which are still set at
    // this point even though the activity's fields are already null.
    doneView.setOnClickListener(null);
    doneView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    pwdLookView.setOnClickListener(null);
    pwdLookView = null;
    pwdConfirmLookView.setOnClickListener(null);
    pwdConfirmLookView = null;
  }
}
