/*
 * Connects IdentifyIdCardActivity to its layout. Each view is found by id in the source view,
 * checked against the field's type and assigned to the activity field. The five clickable views
 * are wired to the activity's onViewClicked through debouncing listeners and also kept here.
 * unbind uses those references to detach the listeners after nulling every activity field. It may
 * run only once, and a second call throws.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;
import com.belrorio.dzb.app.view.ClearEditText;

public class IdentifyIdCardActivity_ViewBinding implements Unbinder {
  private IdentifyIdCardActivity target;

  /**
   * These clickable views are kept so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View frontCardLayoutView;

  private View backCardLayoutView;

  private View nextStepView;

  private View sendCodeView;

  private View bankNameView;

  @UiThread
  public IdentifyIdCardActivity_ViewBinding(final IdentifyIdCardActivity target, View source) {
    this.target = target;

    View view;
    // The view is required: a missing id or the wrong view type throws, naming the field in the
    // message.
    target.ivIdcardFront = Utils.findRequiredViewAsType(source, R.id.iv_idcard_front, "field 'ivIdcardFront'", ImageView.class);
    // A view that is both a field and a click target is found as a plain View first. That same
    // View gets the listener, and then it is cast for the field.
    view = Utils.findRequiredView(source, R.id.rl_idcard_front, "field 'rlIdcardFront' and method 'onViewClicked'");
    target.rlIdcardFront = Utils.castView(view, R.id.rl_idcard_front, "field 'rlIdcardFront'", RelativeLayout.class);
    frontCardLayoutView = view;
    // All five listeners forward to the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivIdcardBack = Utils.findRequiredViewAsType(source, R.id.iv_idcard_back, "field 'ivIdcardBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_idcard_back, "field 'rlIdcardBack' and method 'onViewClicked'");
    target.rlIdcardBack = Utils.castView(view, R.id.rl_idcard_back, "field 'rlIdcardBack'", RelativeLayout.class);
    backCardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", ClearEditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.etBankNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'etBankNumber'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", ClearEditText.class);
    target.llIdentifyIdcardImg = Utils.findRequiredViewAsType(source, R.id.ll_identify_idcard_img, "field 'llIdentifyIdcardImg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_bank_name, "field 'flBankName' and method 'onViewClicked'");
    target.flBankName = Utils.castView(view, R.id.fl_bank_name, "field 'flBankName'", FrameLayout.class);
    bankNameView = view;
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
    IdentifyIdCardActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets checks such as the activity's btnSendCode null guard bail out once
    // bindings are gone.
    target.ivIdcardFront = null;
    target.rlIdcardFront = null;
    target.ivIdcardBack = null;
    target.rlIdcardBack = null;
    target.etRealName = null;
    target.etIdCard = null;
    target.btnNextStep = null;
    target.toolbar = null;
    target.toolbarRight = null;
    target.tvBankName = null;
    target.etBankNumber = null;
    target.btnSendCode = null;
    target.etPhoneCode = null;
    target.etPhoneNumber = null;
    target.llIdentifyIdcardImg = null;
    target.flBankName = null;

    // Listeners are detached through the views kept here, because the activity's fields are
    // already null at this point.
    frontCardLayoutView.setOnClickListener(null);
    frontCardLayoutView = null;
    backCardLayoutView.setOnClickListener(null);
    backCardLayoutView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    bankNameView.setOnClickListener(null);
    bankNameView = null;
  }
}
