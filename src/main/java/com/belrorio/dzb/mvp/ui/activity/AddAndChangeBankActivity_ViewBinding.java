/*
 * Connects an AddAndChangeBankActivity to its layout. The constructor stores required views in the
 * activity's fields and sends clicks from four views to its onViewClicked method. Two of those
 * clickable views are not held by the activity, so this binding keeps every clickable view itself,
 * and unbind uses those references to detach the listeners. unbind fails if it is called a second
 * time.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;
import com.belrorio.dzb.app.view.ClearEditText;

public class AddAndChangeBankActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, which makes a repeated unbind detectable.
   */
  private AddAndChangeBankActivity target;

  private View btnSendCodeView;

  private View btnDoneView;

  /**
   * The activity has no field for fl_bank_time or tv_no_phone_code_tip, so this reference is the
   * only way unbind can reach them.
   */
  private View flBankTimeView;

  private View tvNoPhoneCodeTipView;

  @UiThread
  public AddAndChangeBankActivity_ViewBinding(final AddAndChangeBankActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout missing any of these ids fails here with a message
    // naming the field.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_idCard, "field 'tvIdCard'", TextView.class);
    target.etBankNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'etBankNumber'", ClearEditText.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankTime = Utils.findRequiredViewAsType(source, R.id.tv_bank_time, "field 'tvBankTime'", TextView.class);
    target.flBankName = Utils.findRequiredViewAsType(source, R.id.fl_bank_name, "field 'flBankName'", FrameLayout.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
    target.etSafeCode = Utils.findRequiredViewAsType(source, R.id.et_safe_code, "field 'etSafeCode'", ClearEditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    btnSendCodeView = view;
    // Each click listener forwards to onViewClicked, where the activity applies its own ClickGuard
    // check on top of this debouncing.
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
    target.llAddBankCreditCard = Utils.findRequiredViewAsType(source, R.id.ll_add_bank_credit_card, "field 'llAddBankCreditCard'", LinearLayout.class);
    target.llAddBankBankName = Utils.findRequiredViewAsType(source, R.id.ll_add_bank_bank_name, "field 'llAddBankBankName'", LinearLayout.class);
    // The description mentions only the method, because this view is bound for its click alone.
    view = Utils.findRequiredView(source, R.id.fl_bank_time, "method 'onViewClicked'");
    flBankTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_phone_code_tip, "method 'onViewClicked'");
    tvNoPhoneCodeTipView = view;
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
    // The target is copied and cleared before its fields are released, so a second call throws
    // instead of acting twice.
    AddAndChangeBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.tvIdCard = null;
    target.etBankNumber = null;
    target.tvBankName = null;
    target.tvBankTime = null;
    target.flBankName = null;
    target.etPhoneCode = null;
    target.etSafeCode = null;
    target.etMobile = null;
    target.btnSendCode = null;
    target.btnDone = null;
    target.llAddBankCreditCard = null;
    target.llAddBankBankName = null;

    // Listeners are removed through the saved references, since btnSendCode and btnDone on the
    // activity have just been set to null.
    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
    flBankTimeView.setOnClickListener(null);
    flBankTimeView = null;
    tvNoPhoneCodeTipView.setOnClickListener(null);
    tvNoPhoneCodeTipView = null;
  }
}
