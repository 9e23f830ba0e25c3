/*
 * Assigns the phone-change screen's views onto the activity's fields and sends clicks on the
 * send-code and done buttons to its onViewClicked. Each lookup throws when the id is missing or
 * the view is not of the field's type, so after binding the activity can use these fields without
 * null checks. unbind clears the seven fields and both listeners, and throws if it is called a
 * second time.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;
import com.belrorio.dzb.app.view.ClearEditText;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  /**
   * The two clickable views are kept here so unbind can still remove their listeners after the
   * activity's fields are nulled.
   */
  private View sendCodeView;

  private View doneView;

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", ClearEditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", ClearEditText.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    // One lookup serves both the field and the listener; castView checks that the view is a
    // Button.
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChangePhoneMobile = Utils.findRequiredViewAsType(source, R.id.tv_change_phone_mobile, "field 'tvChangePhoneMobile'", TextView.class);
    target.llChangePhoneIdCardContainer = Utils.findRequiredViewAsType(source, R.id.ll_change_phone_id_card_container, "field 'llChangePhoneIdCardContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the activity's fields can still be cleared after this.target is nulled.
    ChangePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etIdCard = null;
    target.etPhoneNumber = null;
    target.etPhoneCode = null;
    target.btnSendCode = null;
    target.btnDone = null;
    target.tvChangePhoneMobile = null;
    target.llChangePhoneIdCardContainer = null;

    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
