/*
 * Attaches click listeners for TerminalManageActivity's three type tabs and its bind row, all
 * forwarding to onViewClicked. The four views are kept here so unbind can detach them, and no
 * fields of the activity are set.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;

public final class TerminalManageActivity_ViewBinding implements Unbinder {
  private TerminalManageActivity target;

  private View manage1View;

  private View manage2View;

  private View manage3View;

  private View bindRootView;

  @UiThread
  public TerminalManageActivity_ViewBinding(final TerminalManageActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException, and binding stops at that view. The tabs are the
    // tv_terminal_manage_type_N views onViewClicked and the tab styling use.
    view = Utils.findRequiredView(source, R.id.tv_terminal_manage_type_1, "method 'onViewClicked'");
    manage1View = view;
    // DebouncingOnClickListener lets one click through, then ignores clicks until a posted
    // runnable re-enables it, so fast repeated taps on a tab call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_terminal_manage_type_2, "method 'onViewClicked'");
    manage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_terminal_manage_type_3, "method 'onViewClicked'");
    manage3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The bind row goes to the same onViewClicked as the tabs, so that method has to tell it apart
    // from them by id.
    view = Utils.findRequiredView(source, R.id.ll_terminal_manage_bind_root, "method 'onViewClicked'");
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
    // Calling unbind twice throws IllegalStateException, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners captured target, so removing them stops the tabs and bind row from keeping the
    // activity reachable.
    manage1View.setOnClickListener(null);
    manage1View = null;
    manage2View.setOnClickListener(null);
    manage2View = null;
    manage3View.setOnClickListener(null);
    manage3View = null;
    bindRootView.setOnClickListener(null);
    bindRootView = null;
  }
}
