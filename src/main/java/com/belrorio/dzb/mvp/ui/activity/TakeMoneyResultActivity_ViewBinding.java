/*
 * Binds TakeMoneyResultActivity's two buttons. The constructor finds each button by id, stores it
 * in the activity's field and sends its clicks to onViewClicked. unbind reverses this once by
 * clearing the fields and removing the listeners.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;

public class TakeMoneyResultActivity_ViewBinding implements Unbinder {
  private TakeMoneyResultActivity target;

  private View lookRecordView;

  private View lookWalletView;

  @UiThread
  public TakeMoneyResultActivity_ViewBinding(final TakeMoneyResultActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups are required. A missing id, or a view that is not a Button, throws
    // IllegalStateException carrying this description.
    view = Utils.findRequiredView(source, R.id.btn_look_record, "field 'btnLookRecord' and method 'onViewClicked'");
    target.btnLookRecord = Utils.castView(view, R.id.btn_look_record, "field 'btnLookRecord'", Button.class);
    lookRecordView = view;
    // The debouncing listener ignores repeat taps until it is re-enabled, so one tap starts one
    // navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_look_wallet, "field 'btnLookWallet' and method 'onViewClicked'");
    target.btnLookWallet = Utils.castView(view, R.id.btn_look_wallet, "field 'btnLookWallet'", Button.class);
    lookWalletView = view;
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
    TakeMoneyResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLookRecord = null;
    target.btnLookWallet = null;

    lookRecordView.setOnClickListener(null);
    lookRecordView = null;
    lookWalletView.setOnClickListener(null);
    lookWalletView = null;
  }
}
