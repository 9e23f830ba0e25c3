/*
 * Sends taps on the role-edit screen's three permission rows and its confirm text to
 * RoleEditActivity.onViewClicked(View), which receives the tapped view so it can tell them apart.
 * No activity fields are bound; only this class keeps the four views, so unbind can detach their
 * listeners. unbind may run only once.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;

public final class RoleEditActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees that and throws.
   */
  private RoleEditActivity target;

  private View incomeRootView;

  private View settlementRecordsRootView;

  private View refundRootView;

  private View confirmView;

  @UiThread
  public RoleEditActivity_ViewBinding(final RoleEditActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this ID, and the description names onViewClicked as the binding
    // that needed it.
    view = Utils.findRequiredView(source, R.id.fl_role_edit_permission_income_root, "method 'onViewClicked'");
    incomeRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_role_edit_permission_settlement_records_root, "method 'onViewClicked'");
    settlementRecordsRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_role_edit_permission_refund_root, "method 'onViewClicked'");
    refundRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_role_edit_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // There are no activity fields to null, so unbind only has to clear the listeners and the
    // stored views.
    RoleEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Each listener captures the activity; removing it drops that reference while the view itself
    // may live on.
    incomeRootView.setOnClickListener(null);
    incomeRootView = null;
    settlementRecordsRootView.setOnClickListener(null);
    settlementRecordsRootView = null;
    refundRootView.setOnClickListener(null);
    refundRootView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
