/*
 * Finds ChangePwdActivity's views in source by id and stores them in the activity's fields. Four
 * of those views also get click listeners that forward to the activity's single onViewClicked
 * method. The binding keeps its own reference to each clickable view, so unbind can detach the
 * listeners after the activity's fields are gone. unbind may run only once, and afterwards every
 * bound field of the activity is null.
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

/**
 * Binds the fields and click handlers for ChangePwdActivity, as its @BindView and @OnClick
 * annotations ask.
 */
public class ChangePwdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null here is how unbind detects a repeated call.
   */
  private ChangePwdActivity target;

  /**
   * Held apart from target.btnSendCode so unbind can still reach the view after that field is
   * cleared.
   */
  private View btnSendCodeView;

  private View ivPwdLookView;

  private View ivPwdConfirmLookView;

  private View btnDoneView;

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source or the view is not of the requested class, so a
    // mismatched layout fails at bind time.
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", TextView.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
    // A single lookup serves both the field and the click handler, and the description names both
    // so a failure says which binding needed the view.
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    btnSendCodeView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // dispatched, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four handlers pass the clicked view, so onViewClicked must tell them apart by its
        // id.
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pwd_look, "field 'ivPwdLook' and method 'onViewClicked'");
    target.ivPwdLook = Utils.castView(view, R.id.iv_pwd_look, "field 'ivPwdLook'", ImageView.class);
    ivPwdLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pwd_confirm_look, "field 'ivPwdConfirmLook' and method 'onViewClicked'");
    target.ivPwdConfirmLook = Utils.castView(view, R.id.iv_pwd_confirm_look, "field 'ivPwdConfirmLook'", ImageView.class);
    ivPwdConfirmLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    btnDoneView = view;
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
    // Copied to a local before the field is nulled so the lines below can still reach the
    // activity.
    ChangePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNumber = null;
    target.etPhoneCode = null;
    target.btnSendCode = null;
    target.etPassword = null;
    target.ivPwdLook = null;
    target.etConfirmPassword = null;
    target.ivPwdConfirmLook = null;
    target.btnDone = null;

    // Removing the listener drops the anonymous class's hold on the activity, even if the view
    // outlives it.
    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
    ivPwdLookView.setOnClickListener(null);
    ivPwdLookView = null;
    ivPwdConfirmLookView.setOnClickListener(null);
    ivPwdConfirmLookView = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
  }
}
