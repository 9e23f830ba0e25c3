/*
 * Connects seven views of the trade detail layout to the activity's single onViewClicked handler,
 * and can undo that connection. The constructor looks up each view by id in the source view and
 * keeps it in a field. It then attaches a DebouncingOnClickListener that forwards the clicked view
 * to the target. unbind must be called exactly once, after which the fields and listeners are
 * cleared. Every listener calls the same method, so the activity tells the clicks apart by the
 * view it is passed.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;

public final class TradeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where a null value marks the binding as already cleared.
   */
  private TradeDetailActivity target;

  /**
   * Each view field is kept only so unbind can reach the view again and detach its listener.
   */
  private View viewFlowNumRoot;

  private View viewTradeNumRoot;

  private View viewTradeTimeRoot;

  private View viewTradeAgain;

  private View viewTradeListInlet;

  private View viewOriginalPaymentDetails;

  private View viewRefund;

  @UiThread
  public TradeDetailActivity_ViewBinding(final TradeDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the id and the bound method when the
    // layout lacks this id, so a missing view fails at bind time rather than on click. Views wired
    // earlier in the constructor keep their listeners in that case.
    view = Utils.findRequiredView(source, R.id.fl_trade_detail_flow_num_root, "method 'onViewClicked'");
    viewFlowNumRoot = view;
    // The debouncing listener drops a further click that arrives before the main thread re-enables
    // clicks, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_trade_detail_trade_num_root, "method 'onViewClicked'");
    viewTradeNumRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_trade_detail_trade_time_root, "method 'onViewClicked'");
    viewTradeTimeRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_trade_again, "method 'onViewClicked'");
    viewTradeAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_trade_detail_trade_list_inlet, "method 'onViewClicked'");
    viewTradeListInlet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_trade_detail_original_payment_details, "method 'onViewClicked'");
    viewOriginalPaymentDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_trade_detail_refund, "method 'onViewClicked'");
    viewRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws here, so an owner must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the anonymous listener's reference to the activity, so the views
    // no longer keep it reachable.
    viewFlowNumRoot.setOnClickListener(null);
    viewFlowNumRoot = null;
    viewTradeNumRoot.setOnClickListener(null);
    viewTradeNumRoot = null;
    viewTradeTimeRoot.setOnClickListener(null);
    viewTradeTimeRoot = null;
    viewTradeAgain.setOnClickListener(null);
    viewTradeAgain = null;
    viewTradeListInlet.setOnClickListener(null);
    viewTradeListInlet = null;
    viewOriginalPaymentDetails.setOnClickListener(null);
    viewOriginalPaymentDetails = null;
    viewRefund.setOnClickListener(null);
    viewRefund = null;
  }
}
