/*
 * Routes clicks on ten views of an AddStoreActivity layout to its onViewClicked method. No
 * activity fields are assigned, so the constructor only looks up each required view, keeps a
 * reference to it here and attaches a debouncing listener. unbind detaches every listener through
 * those references and clears them. A cleared target marks the binding as released, so a second
 * unbind throws.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;

public final class AddStoreActivity_ViewBinding implements Unbinder {
  /**
   * Used only as the released marker and as the receiver of clicks; no views are written into it.
   */
  private AddStoreActivity target;

  /**
   * The range row and the range text inside it are bound separately, and both send clicks to the
   * same handler.
   */
  private View rangeRootView;

  private View rangeView;

  private View locationView;

  private View pic1View;

  private View pic1ShowView;

  private View pic2View;

  private View pic2ShowView;

  private View pic3View;

  private View pic3ShowView;

  private View buttonView;

  @UiThread
  public AddStoreActivity_ViewBinding(final AddStoreActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the layout lacks the id, instead of leaving an unbound
    // click target.
    view = Utils.findRequiredView(source, R.id.fl_add_store_range_root, "method 'onViewClicked'");
    rangeRootView = view;
    // The debouncing listener drops a click while another debounced click is still being handled,
    // which limits double submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method, which has to dispatch on the view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_store_range, "method 'onViewClicked'");
    rangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_store_location, "method 'onViewClicked'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each picture has both an image view and a separate show container bound to the same handler,
    // so the handler must cover both ids.
    view = Utils.findRequiredView(source, R.id.iv_add_store_pic_1, "method 'onViewClicked'");
    pic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_store_pic_1_show, "method 'onViewClicked'");
    pic1ShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_store_pic_2, "method 'onViewClicked'");
    pic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_store_pic_2_show, "method 'onViewClicked'");
    pic2ShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_store_pic_3, "method 'onViewClicked'");
    pic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_store_pic_3_show, "method 'onViewClicked'");
    pic3ShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button is debounced the same way as the other views.
    view = Utils.findRequiredView(source, R.id.btn_add_store_submit, "method 'onViewClicked'");
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is cleared before the views are released; only the click references need
    // clearing, since no activity fields were set.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Passing null removes the listener, so the view no longer keeps the activity alive through
    // it.
    rangeRootView.setOnClickListener(null);
    rangeRootView = null;
    rangeView.setOnClickListener(null);
    rangeView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    pic1View.setOnClickListener(null);
    pic1View = null;
    pic1ShowView.setOnClickListener(null);
    pic1ShowView = null;
    pic2View.setOnClickListener(null);
    pic2View = null;
    pic2ShowView.setOnClickListener(null);
    pic2ShowView = null;
    pic3View.setOnClickListener(null);
    pic3View = null;
    pic3ShowView.setOnClickListener(null);
    pic3ShowView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
