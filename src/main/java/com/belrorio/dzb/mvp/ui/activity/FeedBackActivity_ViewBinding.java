/*
 * Binds FeedBackActivity's view fields and click handlers to the views of its inflated layout, and
 * undoes that on unbind. The commit and history buttons both route through a debouncing listener
 * into onViewClicked, whose ClickGuard check then applies on top. The two clickable views are kept
 * in fields so unbind can detach their listeners.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View viewFeedBackCommit;

  private View viewFeedBackList;

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has the wrong type, and the
    // message names the field.
    target.tvTextQuantity = Utils.findRequiredViewAsType(source, R.id.tv_text_quantity, "field 'tvTextQuantity'", TextView.class);
    target.etFeedContent = Utils.findRequiredViewAsType(source, R.id.et_feed_content, "field 'etFeedContent'", EditText.class);
    target.tvPictureQuantity = Utils.findRequiredViewAsType(source, R.id.tv_picture_quantity, "field 'tvPictureQuantity'", TextView.class);
    target.rvImageList = Utils.findRequiredViewAsType(source, R.id.rv_image_list, "field 'rvImageList'", RecyclerView.class);
    target.svFeedback = Utils.findRequiredViewAsType(source, R.id.sv_feedback, "field 'svFeedback'", ScrollView.class);
    target.llFeedbackRoot = Utils.findRequiredViewAsType(source, R.id.ll_feedback_root, "field 'llFeedbackRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_feed_back_commit, "field 'tvFeedBackCommit' and method 'onViewClicked'");
    target.tvFeedBackCommit = Utils.castView(view, R.id.tv_feed_back_commit, "field 'tvFeedBackCommit'", TextView.class);
    viewFeedBackCommit = view;
    // The debouncing listener drops clicks that arrive while an earlier one is still being
    // debounced, then forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feed_back_list, "method 'onViewClicked'");
    viewFeedBackList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTextQuantity = null;
    target.etFeedContent = null;
    target.tvPictureQuantity = null;
    target.rvImageList = null;
    target.svFeedback = null;
    target.llFeedbackRoot = null;
    target.tvFeedBackCommit = null;

    // Listeners are cleared so these views no longer hold a reference back to the activity.
    viewFeedBackCommit.setOnClickListener(null);
    viewFeedBackCommit = null;
    viewFeedBackList.setOnClickListener(null);
    viewFeedBackList = null;
  }
}
