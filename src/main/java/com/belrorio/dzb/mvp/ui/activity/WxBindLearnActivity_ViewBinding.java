/*
 * Wires WxBindLearnActivity's go-bind button and unbind row to its onViewClicked through
 * debouncing listeners, which ignore rapid repeat clicks. unbind removes the listeners and clears
 * all references. A second call to unbind throws, because the target is already null.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;

public class WxBindLearnActivity_ViewBinding implements Unbinder {
  private WxBindLearnActivity target;

  private View goBindButton;
  private View unbindLayout;

  @UiThread
  public WxBindLearnActivity_ViewBinding(WxBindLearnActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws when the id is missing from the layout, and names the bound method
    // in the error message.
    view = Utils.findRequiredView(source, R.id.tv_wx_go_bind, "method 'onViewClicked'");
    goBindButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_unbind_wx, "method 'onViewClicked'");
    unbindLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes any later unbind call fail fast instead of touching views that
    // have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    goBindButton.setOnClickListener(null);
    goBindButton = null;
    unbindLayout.setOnClickListener(null);
    unbindLayout = null;
  }
}
