/*
 * Connects a TakeMoneyEnterCodeActivity to its layout. The constructor looks up the tip text, the
 * code input and two buttons by id, and stores them in the activity's fields. It routes both
 * buttons' clicks to onViewClicked and keeps the two button views so unbind can detach their
 * listeners. The constructor runs once after the layout exists, and unbind can run at most once
 * after it.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;
import com.belrorio.dzb.app.view.ClearEditText;

public class TakeMoneyEnterCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value means the bindings were already
   * cleared.
   */
  private TakeMoneyEnterCodeActivity target;

  private View sendCodeView;

  private View takeDoneView;

  @UiThread
  public TakeMoneyEnterCodeActivity_ViewBinding(final TakeMoneyEnterCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvSendTip = Utils.findRequiredViewAsType(source, R.id.tv_send_tip, "field 'tvSendTip'", TextView.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
    // If the layout has no such id, findRequiredView throws IllegalStateException with this
    // description. castView then throws the same way if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    sendCodeView = view;
    // The debouncing listener ignores further clicks until a posted runnable re-enables it, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_take_done, "field 'btnTakeDone' and method 'onViewClicked'");
    target.btnTakeDone = Utils.castView(view, R.id.btn_take_done, "field 'btnTakeDone'", Button.class);
    takeDoneView = view;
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
    TakeMoneyEnterCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSendTip = null;
    target.etPhoneCode = null;
    target.btnSendCode = null;
    target.btnTakeDone = null;

    // Each anonymous listener captures target, so it has to be removed or the button would keep
    // the activity reachable.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    takeDoneView.setOnClickListener(null);
    takeDoneView = null;
  }
}
