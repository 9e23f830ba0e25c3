/*
 * Connects seven clickable views of DataSortActivity's layout to its onViewClicked through
 * debouncing listeners. It binds either against the decor view or against a supplied source.
 * References to the views are kept only so unbind can detach them. Since no activity field is set,
 * the handler distinguishes the views by id.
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
 * ButterKnife binding of DataSortActivity: routes the clicks its @OnClick lists to onViewClicked.
 */
public final class DataSortActivity_ViewBinding implements Unbinder {
  /**
   * Null only after unbind; used to make a second unbind throw.
   */
  private DataSortActivity target;

  /**
   * One field per clicked view, all needed solely by unbind.
   */
  private View viewTvDataSortSort1;

  private View viewTvDataSortSort2;

  private View viewTvDataSortSort3;

  private View viewTvDataSortSort4;

  private View viewTvDataSortCancel;

  private View viewTvDataSortConfirm;

  private View viewFlDataSortTimeRoot;

  @UiThread
  public DataSortActivity_ViewBinding(DataSortActivity target) {
    // Uses the decor view as root, so the activity's content layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataSortActivity_ViewBinding(final DataSortActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming onViewClicked if the layout lacks this id, stopping the binding
    // at that view.
    view = Utils.findRequiredView(source, R.id.tv_data_sort_sort_1, "method 'onViewClicked'");
    viewTvDataSortSort1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing the view lets one handler serve all seven ids.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_sort_sort_2, "method 'onViewClicked'");
    viewTvDataSortSort2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_sort_sort_3, "method 'onViewClicked'");
    viewTvDataSortSort3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_sort_sort_4, "method 'onViewClicked'");
    viewTvDataSortSort4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_sort_cancel, "method 'onViewClicked'");
    viewTvDataSortCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_sort_confirm, "method 'onViewClicked'");
    viewTvDataSortConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view gets a listener like the text views above; only its id tells the handler it was
    // the one clicked.
    view = Utils.findRequiredView(source, R.id.fl_data_sort_time_root, "method 'onViewClicked'");
    viewFlDataSortTimeRoot = view;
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
    // Rejects a repeated unbind before the null view fields below could be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener drops its captured activity reference before the view reference
    // itself is dropped.
    viewTvDataSortSort1.setOnClickListener(null);
    viewTvDataSortSort1 = null;
    viewTvDataSortSort2.setOnClickListener(null);
    viewTvDataSortSort2 = null;
    viewTvDataSortSort3.setOnClickListener(null);
    viewTvDataSortSort3 = null;
    viewTvDataSortSort4.setOnClickListener(null);
    viewTvDataSortSort4 = null;
    viewTvDataSortCancel.setOnClickListener(null);
    viewTvDataSortCancel = null;
    viewTvDataSortConfirm.setOnClickListener(null);
    viewTvDataSortConfirm = null;
    viewFlDataSortTimeRoot.setOnClickListener(null);
    viewFlDataSortTimeRoot = null;
  }
}
