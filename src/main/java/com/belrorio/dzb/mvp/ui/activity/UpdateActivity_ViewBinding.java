/*
 * Writes six views of the update layout into UpdateActivity's fields and clears them again on
 * unbind. The constructor must run before any code reads those fields, and unbind may run only
 * once. The fields are assigned directly, so they must stay non-private in UpdateActivity.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;

public class UpdateActivity_ViewBinding implements Unbinder {
  private UpdateActivity target;

  @UiThread
  public UpdateActivity_ViewBinding(UpdateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing or the view is not of the given class.
    target.tvUpdateContent = Utils.findRequiredViewAsType(source, R.id.tv_update_content, "field 'tvUpdateContent'", TextView.class);
    target.pbUpdateProgress = Utils.findRequiredViewAsType(source, R.id.pb_update_progress, "field 'pbUpdateProgress'", ProgressBar.class);
    target.tvUpdatePercent = Utils.findRequiredViewAsType(source, R.id.tv_update_percent, "field 'tvUpdatePercent'", TextView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    target.btnUpdateConfirm = Utils.findRequiredViewAsType(source, R.id.btn_update_confirm, "field 'btnUpdateConfirm'", Button.class);
    target.btnUpdateIgnore = Utils.findRequiredViewAsType(source, R.id.btn_update_ignore, "field 'btnUpdateIgnore'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second unbind hits the
    // null check and throws.
    UpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdateContent = null;
    target.pbUpdateProgress = null;
    target.tvUpdatePercent = null;
    target.rlProgress = null;
    target.btnUpdateConfirm = null;
    target.btnUpdateIgnore = null;
  }
}
