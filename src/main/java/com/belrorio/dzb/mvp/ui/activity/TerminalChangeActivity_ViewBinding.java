/*
 * Sends clicks on TerminalChangeActivity's scan icon and two buttons to onViewClicked. No activity
 * field is assigned here, and unbind removes the three listeners at most once.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;

public final class TerminalChangeActivity_ViewBinding implements Unbinder {
  private TerminalChangeActivity target;

  private View scanView;

  private View confirmView;

  private View changeView;

  @UiThread
  public TerminalChangeActivity_ViewBinding(final TerminalChangeActivity target, View source) {
    this.target = target;

    View view;
    // If the layout lacks one of the three ids, the required lookup throws IllegalStateException
    // naming method onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_terminal_change_scan, "method 'onViewClicked'");
    scanView = view;
    // The listener captures target, so unbind has to remove it or the view would keep the activity
    // reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_terminal_change_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_terminal_change, "method 'onViewClicked'");
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag, so null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    scanView.setOnClickListener(null);
    scanView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    changeView.setOnClickListener(null);
    changeView = null;
  }
}
