/*
 * Wires TerminalTypeActivity's three type tabs to onViewClicked and stores them here so unbind can
 * remove the listeners again. Nothing is written into the activity.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;

public final class TerminalTypeActivity_ViewBinding implements Unbinder {
  private TerminalTypeActivity target;

  private View type1View;

  private View type2View;

  private View type3View;

  @UiThread
  public TerminalTypeActivity_ViewBinding(final TerminalTypeActivity target, View source) {
    this.target = target;

    View view;
    // Each id is required, and a missing one throws IllegalStateException during binding. The tabs are the
    // tv_terminal_type_type_N views onViewClicked and the tab styling use.
    view = Utils.findRequiredView(source, R.id.tv_terminal_type_type_1, "method 'onViewClicked'");
    type1View = view;
    // All three tabs share one handler, so onViewClicked picks the tab by v.getId(). The
    // debouncing listener keeps a double tap from firing it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_terminal_type_type_2, "method 'onViewClicked'");
    type2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_terminal_type_type_3, "method 'onViewClicked'");
    type3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Fails on a second call. Otherwise it drops the activity and removes each listener, which
    // held target, so the views stop referencing the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    type1View.setOnClickListener(null);
    type1View = null;
    type2View.setOnClickListener(null);
    type2View = null;
    type3View.setOnClickListener(null);
    type3View = null;
  }
}
