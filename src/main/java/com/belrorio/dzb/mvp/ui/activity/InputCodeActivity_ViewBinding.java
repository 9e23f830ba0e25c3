/*
 * Wires three views of InputCodeActivity, found by id, to its onViewClicked through debouncing
 * listeners. No activity fields are set, because these views serve only as click targets. The
 * views are kept so unbind can detach the listeners, and unbind throws if it is called a second
 * time.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;

public final class InputCodeActivity_ViewBinding implements Unbinder {
  private InputCodeActivity target;

  private View jumpView;

  private View confirmView;

  private View resendView;

  @UiThread
  public InputCodeActivity_ViewBinding(final InputCodeActivity target, View source) {
    this.target = target;

    View view;
    // The message names only the method, since this view is not assigned to any field. A missing
    // id throws.
    view = Utils.findRequiredView(source, R.id.tv_jump, "method 'onViewClicked'");
    jumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_code_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_code_resend, "method 'onViewClicked'");
    resendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against a second unbind, which would otherwise detach listeners from views already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    jumpView.setOnClickListener(null);
    jumpView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    resendView.setOnClickListener(null);
    resendView = null;
  }
}
