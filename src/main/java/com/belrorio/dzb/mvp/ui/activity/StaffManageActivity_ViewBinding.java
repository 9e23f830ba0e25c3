/*
 * Connects three views of a StaffManageActivity layout to the activity's onViewClicked: the
 * toolbar's right item, the choice row and the add text. All three share that one handler, which
 * can tell them apart by view id. None of the views is stored on the activity itself; this binding
 * keeps each one only so unbind can remove its listener.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;

public final class StaffManageActivity_ViewBinding implements Unbinder {
  private StaffManageActivity target;

  /**
   * Holds the toolbar_right view so that unbind can remove its click listener.
   */
  private View view2131297945;

  private View choiceRootView;

  private View staffAddView;

  @UiThread
  public StaffManageActivity_ViewBinding(final StaffManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, so a missing view fails when
    // binding rather than later on a click.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onViewClicked'");
    view2131297945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_staff_manage_choice_root, "method 'onViewClicked'");
    choiceRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_staff_manage_add, "method 'onViewClicked'");
    staffAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, because the first call sets target to null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    view2131297945.setOnClickListener(null);
    view2131297945 = null;
    choiceRootView.setOnClickListener(null);
    choiceRootView = null;
    staffAddView.setOnClickListener(null);
    staffAddView = null;
  }
}
