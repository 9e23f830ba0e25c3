/*
 * Binds FeedBackDetailActivity's six view fields to views found by id in its inflated layout and
 * clears them on unbind. No click handlers are attached, so unbind only nulls the fields. Every
 * lookup is required, so a missing id or a wrong view type throws with the field named in the
 * message.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;

public class FeedBackDetailActivity_ViewBinding implements Unbinder {
  private FeedBackDetailActivity target;

  @UiThread
  public FeedBackDetailActivity_ViewBinding(FeedBackDetailActivity target, View source) {
    this.target = target;

    target.tvFeedbackDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_feedback_detail_time, "field 'tvFeedbackDetailTime'", TextView.class);
    target.tvFeedbackDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_feedback_detail_content, "field 'tvFeedbackDetailContent'", TextView.class);
    target.getTvFeedbackDetailReplay = Utils.findRequiredViewAsType(source, R.id.tv_feedback_detail_replay, "field 'getTvFeedbackDetailReplay'", TextView.class);
    target.rvFeedbackDetail = Utils.findRequiredViewAsType(source, R.id.rv_feedback_detail, "field 'rvFeedbackDetail'", RecyclerView.class);
    // This field is a plain View, so no type cast is checked here.
    target.vFeedbackDetailIndicator = Utils.findRequiredView(source, R.id.v_feedback_detail_indicator, "field 'vFeedbackDetailIndicator'");
    target.rlFeedbackDetailImg = Utils.findRequiredViewAsType(source, R.id.rl_feedback_detail_img, "field 'rlFeedbackDetailImg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackDetailActivity target = this.target;
    // A repeat unbind throws, since target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFeedbackDetailTime = null;
    target.tvFeedbackDetailContent = null;
    target.getTvFeedbackDetailReplay = null;
    target.rvFeedbackDetail = null;
    target.vFeedbackDetailIndicator = null;
    target.rlFeedbackDetailImg = null;
  }
}
