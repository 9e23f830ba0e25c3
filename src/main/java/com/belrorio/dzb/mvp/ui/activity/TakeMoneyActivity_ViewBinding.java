/*
 * Connects a TakeMoneyActivity to its layout. The constructor fills ten view fields of the
 * activity and sends clicks on the take-money button, the card row and the take-all text to the
 * activity's onViewClicked. Each field lookup is required and type-checked. The three clickable
 * views are also kept here so that unbind can remove their listeners after setting the activity's
 * fields to null.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;

public class TakeMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; a null value makes a second unbind throw.
   */
  private TakeMoneyActivity target;

  private View takeMoneyButtonView;

  private View myCardView;

  private View takeAllView;

  @UiThread
  public TakeMoneyActivity_ViewBinding(final TakeMoneyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, so the
    // layout and these field types must stay in step.
    target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankType = Utils.findRequiredViewAsType(source, R.id.tv_bank_type, "field 'tvBankType'", TextView.class);
    target.etTakeAmount = Utils.findRequiredViewAsType(source, R.id.et_take_amount, "field 'etTakeAmount'", EditText.class);
    View view;
    // btnTakeMoney is both a field and a click source. It is looked up once, cast for the
    // activity's field and kept here for unbind.
    view = Utils.findRequiredView(source, R.id.btn_take_money, "field 'btnTakeMoney' and method 'onViewClicked'");
    target.btnTakeMoney = Utils.castView(view, R.id.btn_take_money, "field 'btnTakeMoney'", Button.class);
    takeMoneyButtonView = view;
    // The debouncing listener ignores a click that follows too closely on one just handled. The
    // activity adds its own ClickGuard check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvServiceCost = Utils.findRequiredViewAsType(source, R.id.tv_service_cost, "field 'tvServiceCost'", TextView.class);
    target.tvCashAmount = Utils.findRequiredViewAsType(source, R.id.tv_cash_amount, "field 'tvCashAmount'", TextView.class);
    target.tvMyBalance = Utils.findRequiredViewAsType(source, R.id.tv_my_balance, "field 'tvMyBalance'", TextView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.tvTakeMoneyMinAmountTip = Utils.findRequiredViewAsType(source, R.id.tv_take_money_min_amount_tip, "field 'tvTakeMoneyMinAmountTip'", TextView.class);
    // The card row and the take-all text only get click handlers. The activity has no field for
    // them, so the binding's own references are the only ones kept.
    view = Utils.findRequiredView(source, R.id.rl_my_card, "method 'onViewClicked'");
    myCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take_all, "method 'onViewClicked'");
    takeAllView = view;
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
    TakeMoneyActivity target = this.target;
    // unbind may run only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so code that runs after unbind must
    // not touch them.
    target.ivBankLogo = null;
    target.tvBankName = null;
    target.tvBankType = null;
    target.etTakeAmount = null;
    target.btnTakeMoney = null;
    target.tvServiceCost = null;
    target.tvCashAmount = null;
    target.tvMyBalance = null;
    target.toolbarBack = null;
    target.tvTakeMoneyMinAmountTip = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    takeMoneyButtonView.setOnClickListener(null);
    takeMoneyButtonView = null;
    myCardView.setOnClickListener(null);
    myCardView = null;
    takeAllView.setOnClickListener(null);
    takeAllView = null;
  }
}
