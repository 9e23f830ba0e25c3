/*
 * Binds the activity's two annotated view fields to views found by id in the given root view and
 * clears them again on unbind. Both lookups are required, so a layout missing either id makes the
 * constructor fail instead of leaving a field null.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belrorio.dzb.R;

public class FeedBackListActivity_ViewBinding implements Unbinder {
  private FeedBackListActivity target;

  @UiThread
  public FeedBackListActivity_ViewBinding(FeedBackListActivity target, View source) {
    this.target = target;

    target.rvFeedBackList = Utils.findRequiredViewAsType(source, R.id.rv_feedback_list, "field 'rvFeedBackList'", RecyclerView.class);
    target.srlFeedbackList = Utils.findRequiredViewAsType(source, R.id.srl_feedback_list, "field 'srlFeedbackList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackListActivity target = this.target;
    // unbind can succeed only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFeedBackList = null;
    target.srlFeedbackList = null;
  }
}
