/*
 * Routes ten views of DataFilterGroupActivity's layout to its onViewClicked. Binding either uses
 * the window's decor view or a source view given by the caller. Each view is looked up by id,
 * remembered in a private field and given a debouncing listener. The activity's own fields are
 * left untouched, so its handler has only the clicked view's id to go on. unbind reverses the
 * wiring once, and a repeated call throws.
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
 * ButterKnife binding of DataFilterGroupActivity: routes the clicks its @OnClick lists to onViewClicked.
 */
public final class DataFilterGroupActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose onViewClicked receives the clicks; null after unbind, which uses that to
   * reject a second call.
   */
  private DataFilterGroupActivity target;

  /**
   * Like the fields below, stored only so unbind can find the view again and remove its listener.
   */
  private View viewTvDataFilterReset;

  private View viewTvDataFilterTimeAll;

  private View viewTvDataFilterTimeCurDay;

  private View viewTvDataFilterTimeCurMonth;

  private View viewTvDataFilterTimeCur7;

  private View viewTvDataFilterTimePreDay;

  private View viewTvDataFilterTimeCustom;

  private View viewTvDataFilterTimeBegan;

  private View viewTvDataFilterTimeEnd;

  private View viewTvDataFilterConfirm;

  @UiThread
  public DataFilterGroupActivity_ViewBinding(DataFilterGroupActivity target) {
    // Delegates with the decor view as the lookup root, which works only after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataFilterGroupActivity_ViewBinding(final DataFilterGroupActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws here with a message naming onViewClicked, instead of leaving an unwired
    // view to be found later.
    view = Utils.findRequiredView(source, R.id.tv_data_filter_reset, "method 'onViewClicked'");
    viewTvDataFilterReset = view;
    // Debouncing keeps a quick double tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards the same way, so the activity's handler must switch on
        // v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_filter_time_all, "method 'onViewClicked'");
    viewTvDataFilterTimeAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_filter_time_cur_day, "method 'onViewClicked'");
    viewTvDataFilterTimeCurDay = view;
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
    // This id is bound here but not by DataFilterActivity's binding; the two layouts do not share
    // the same set of clickable views.
    view = Utils.findRequiredView(source, R.id.tv_data_filter_time_cur_7, "method 'onViewClicked'");
    viewTvDataFilterTimeCur7 = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // The null check comes before any field is touched, so a second unbind fails with this message
    // instead of a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each pair removes the listener, releasing its captured activity, and then drops the view
    // reference held by this binding.
    viewTvDataFilterReset.setOnClickListener(null);
    viewTvDataFilterReset = null;
    viewTvDataFilterTimeAll.setOnClickListener(null);
    viewTvDataFilterTimeAll = null;
    viewTvDataFilterTimeCurDay.setOnClickListener(null);
    viewTvDataFilterTimeCurDay = null;
    viewTvDataFilterTimeCurMonth.setOnClickListener(null);
    viewTvDataFilterTimeCurMonth = null;
    viewTvDataFilterTimeCur7.setOnClickListener(null);
    viewTvDataFilterTimeCur7 = null;
    viewTvDataFilterTimePreDay.setOnClickListener(null);
    viewTvDataFilterTimePreDay = null;
    viewTvDataFilterTimeCustom.setOnClickListener(null);
    viewTvDataFilterTimeCustom = null;
    viewTvDataFilterTimeBegan.setOnClickListener(null);
    viewTvDataFilterTimeBegan = null;
    viewTvDataFilterTimeEnd.setOnClickListener(null);
    viewTvDataFilterTimeEnd = null;
    viewTvDataFilterConfirm.setOnClickListener(null);
    // Once this runs, the binding refers to neither views nor activity and is finished.
    viewTvDataFilterConfirm = null;
  }
}
