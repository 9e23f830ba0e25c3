/*
 * Connects two clickable views of TerminalBindActivity to onViewClicked and keeps them here only
 * so unbind can remove the listeners.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;

public final class TerminalBindActivity_ViewBinding implements Unbinder {
  private TerminalBindActivity target;

  private View bindButtonView;

  private View bindRootView;

  @UiThread
  public TerminalBindActivity_ViewBinding(final TerminalBindActivity target, View source) {
    this.target = target;

    View view;
    // The store row and the bind button: the two views onViewClicked handles.
    view = Utils.findRequiredView(source, R.id.fl_terminal_bind_store_root, "method 'onViewClicked'");
    // bindButtonView holds fl_terminal_bind_store_root, and bindRootView below holds
    // ll_terminal_bind_bind_root.
    bindButtonView = view;
    // The debouncing listener ignores a second tap that arrives before it is re-enabled, so one
    // tap starts one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_terminal_bind_bind_root, "method 'onViewClicked'");
    bindRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws IllegalStateException. After the first call, both listeners are gone
    // and neither view references the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    bindButtonView.setOnClickListener(null);
    bindButtonView = null;
    bindRootView.setOnClickListener(null);
    bindRootView = null;
  }
}
