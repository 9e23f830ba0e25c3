/*
 * Connects MainActivity's bottomBar and viewShadowBottom fields to the views with the matching ids
 * inside source, and clears those fields again on unbind. ButterKnife's required lookups fail when
 * an id is missing from the layout.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.tab, "field 'bottomBar'", PageNavigationView.class);
    target.viewShadowBottom = Utils.findRequiredView(source, R.id.view_shadow_bottom, "field 'viewShadowBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws because target was already cleared. The reference is dropped before
    // the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomBar = null;
    target.viewShadowBottom = null;
  }
}
