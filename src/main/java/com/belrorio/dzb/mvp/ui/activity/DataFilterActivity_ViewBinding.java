/*
 * Wires ten views of DataFilterActivity's layout to its onViewClicked. The one-argument
 * constructor binds against the window's decor view. The two-argument one looks up each id in
 * source, keeps the view in a private field and sets a debouncing listener that forwards the
 * clicked view. No activity field is assigned, so the activity tells clicks apart only by view id.
 * unbind detaches every listener once; a second call throws.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;

/**
 * ButterKnife binding of DataFilterActivity: routes the clicks its @OnClick lists to onViewClicked.
 */
public final class DataFilterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which checks it to refuse a second call.
   */
  private DataFilterActivity target;

  /**
   * One field per clickable view, kept only so unbind can reach the view again to clear its
   * listener.
   */
  private View viewTvDataFilterTimeAll;

  private View viewTvDataFilterTimeCurDay;

  private View viewTvDataFilterTimePreDay;

  private View viewTvDataFilterTimeCurMonth;

  private View viewTvDataFilterTimePreMonth;

  private View viewTvDataFilterTimeCustom;

  private View viewTvDataFilterTimeBegan;

  private View viewTvDataFilterTimeEnd;

  private View viewTvDataFilterConfirm;

  private View viewTvDataFilterReset;

  @UiThread
  public DataFilterActivity_ViewBinding(DataFilterActivity target) {
    // The decor view is the window's root, so the content layout must already be set for the
    // lookups below to find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataFilterActivity_ViewBinding(final DataFilterActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from source, naming the method that needed it, so a layout
    // that drops one of these views fails while binding.
    view = Utils.findRequiredView(source, R.id.tv_data_filter_time_all, "method 'onViewClicked'");
    viewTvDataFilterTimeAll = view;
    // The listener is an anonymous class that captures target, which is why unbind must remove it
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every view forwards to the same method, so onViewClicked has to branch on v.getId().
        target.onViewClicked(v);
      }
    });
    // The remaining views repeat the same pattern. Their order here only fixes the order of
    // lookups; a missing id stops binding at that view.
    view = Utils.findRequiredView(source, R.id.tv_data_filter_time_cur_day, "method 'onViewClicked'");
    viewTvDataFilterTimeCurDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_filter_time_pre_day, "method 'onViewClicked'");
    viewTvDataFilterTimePreDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_filter_time_cur_month, "method 'onViewClicked'");
    viewTvDataFilterTimeCurMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_filter_time_pre_month, "method 'onViewClicked'");
    viewTvDataFilterTimePreMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_filter_time_custom, "method 'onViewClicked'");
    viewTvDataFilterTimeCustom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_filter_time_began, "method 'onViewClicked'");
    viewTvDataFilterTimeBegan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_filter_time_end, "method 'onViewClicked'");
    viewTvDataFilterTimeEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_filter_confirm, "method 'onViewClicked'");
    viewTvDataFilterConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_filter_reset, "method 'onViewClicked'");
    viewTvDataFilterReset = view;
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
    // Checked first, so a second call throws before it can reach the already-nulled view fields
    // and fail with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener drops its captured reference to the activity; nulling the field then
    // drops the binding's reference to the view.
    viewTvDataFilterTimeAll.setOnClickListener(null);
    viewTvDataFilterTimeAll = null;
    viewTvDataFilterTimeCurDay.setOnClickListener(null);
    viewTvDataFilterTimeCurDay = null;
    viewTvDataFilterTimePreDay.setOnClickListener(null);
    viewTvDataFilterTimePreDay = null;
    viewTvDataFilterTimeCurMonth.setOnClickListener(null);
    viewTvDataFilterTimeCurMonth = null;
    viewTvDataFilterTimePreMonth.setOnClickListener(null);
    viewTvDataFilterTimePreMonth = null;
    viewTvDataFilterTimeCustom.setOnClickListener(null);
    viewTvDataFilterTimeCustom = null;
    viewTvDataFilterTimeBegan.setOnClickListener(null);
    viewTvDataFilterTimeBegan = null;
    viewTvDataFilterTimeEnd.setOnClickListener(null);
    viewTvDataFilterTimeEnd = null;
    viewTvDataFilterConfirm.setOnClickListener(null);
    viewTvDataFilterConfirm = null;
    viewTvDataFilterReset.setOnClickListener(null);
    // After this the binding holds no views and no activity; it cannot be bound again.
    viewTvDataFilterReset = null;
  }
}
