/*
 * Connects a SplashActivity to the views in its layout. The constructor looks up three required
 * views and stores them in the activity's fields, and sends clicks on the image and the jump text
 * to the activity's onCLick. unbind undoes all of this and can run only once.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;

public class SplashActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; once it is null, the binding is spent.
   */
  private SplashActivity target;

  private View advImageView;

  private View advJumpView;

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    target.rlAdv = Utils.findRequiredViewAsType(source, R.id.rl_adv, "field 'rlAdv'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_adv, "field 'ivAdv' and method 'onCLick'");
    target.ivAdv = Utils.castView(view, R.id.iv_adv, "field 'ivAdv'", ImageView.class);
    // Kept here so that unbind can remove the listener even after the activity's own field has
    // been set to null.
    advImageView = view;
    // DebouncingOnClickListener drops a click that comes too soon after one it has just handled,
    // so rapid taps call onCLick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_adv_jump, "field 'tvAdvJump' and method 'onCLick'");
    target.tvAdvJump = Utils.castView(view, R.id.tv_adv_jump, "field 'tvAdvJump'", TextView.class);
    advJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind call fails here instead of clearing state that is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAdv = null;
    target.ivAdv = null;
    target.tvAdvJump = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    advImageView.setOnClickListener(null);
    advImageView = null;
    advJumpView.setOnClickListener(null);
    advJumpView = null;
  }
}
