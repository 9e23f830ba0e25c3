/*
 * Wires three clickable views of TakeMoneySettingActivity, two views and a confirm button, to its
 * onViewClick method without storing any of them in the activity. unbind later removes the three
 * listeners, and it can run only once.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;

public final class TakeMoneySettingActivity_ViewBinding implements Unbinder {
  private TakeMoneySettingActivity target;

  private View settingButton1View;

  private View settingButton2View;

  private View settingConfirmView;

  @UiThread
  public TakeMoneySettingActivity_ViewBinding(final TakeMoneySettingActivity target, View source) {
    this.target = target;

    View view;
    // The views are only clicked, never stored in the activity, so no cast is done. A missing id
    // still throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.fl_take_money_setting_btn1, "method 'onViewClick'");
    settingButton1View = view;
    // All three listeners call the same onViewClick, so that method has to tell them apart by
    // v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_take_money_setting_btn2, "method 'onViewClick'");
    settingButton2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_take_money_setting_confirm, "method 'onViewClick'");
    settingConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Checks and clears the field directly, and a second call throws before any listener is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    settingButton1View.setOnClickListener(null);
    settingButton1View = null;
    settingButton2View.setOnClickListener(null);
    settingButton2View = null;
    settingConfirmView.setOnClickListener(null);
    settingConfirmView = null;
  }
}
