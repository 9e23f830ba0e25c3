/*
 * Binds DataFragment's view fields from a root view and sends clicks on four views to
 * target.onViewClicked, and unbind undoes both. The constructor looks up each view by id, and
 * keeps the four clickable views in its own fields so that unbind can detach their listeners
 * later. unbind must run at most once per binding, because a second call finds target null and
 * throws.
 */
package com.belrorio.dzb.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belrorio.dzb.R;

public class DataFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null means the bindings are already cleared.
   */
  private DataFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewImmerseBillBtn;

  private View viewDataChangeRoot;

  private View viewDataSortRoot;

  private View viewDataFilterRoot;

  @UiThread
  public DataFragment_ViewBinding(final DataFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type.
    // The quoted text is used only in that error message.
    target.tvDataChangeName = Utils.findRequiredViewAsType(source, R.id.tv_data_change_name, "field 'tvDataChangeName'", TextView.class);
    target.srlDataHome = Utils.findRequiredViewAsType(source, R.id.srl_data_home, "field 'srlDataHome'", SmartRefreshLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data_home, "field 'rvData'", RecyclerView.class);
    target.ivDataStoreChangeBtn = Utils.findRequiredViewAsType(source, R.id.iv_data_store_change_btn, "field 'ivDataStoreChangeBtn'", ImageView.class);
    target.shlDataHome = Utils.findRequiredViewAsType(source, R.id.shl_data_home, "field 'shlDataHome'", StickyHeaderLayout.class);
    // This view is both a bound field and a click source, so it is found once untyped and then
    // cast. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.fl_immerse_bill_btn, "field 'flImmerseBillBtn' and method 'onViewClicked'");
    target.flImmerseBillBtn = Utils.castView(view, R.id.fl_immerse_bill_btn, "field 'flImmerseBillBtn'", FrameLayout.class);
    viewImmerseBillBtn = view;
    // The debouncing listener drops repeated clicks that arrive before the first one is handled.
    // Each of the four listeners captures target, which is why unbind removes them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These ids belong to list-item views, yet they are required here, so binding throws unless
    // they are present in source's hierarchy.
    target.timeMD = Utils.findRequiredViewAsType(source, R.id.tv_item_data_list_time_md, "field 'timeMD'", TextView.class);
    target.timeYear = Utils.findRequiredViewAsType(source, R.id.tv_item_data_list_time_year, "field 'timeYear'", TextView.class);
    target.timeDetail = Utils.findRequiredViewAsType(source, R.id.tv_item_data_list_time_detail, "field 'timeDetail'", TextView.class);
    target.moneyAll = Utils.findRequiredViewAsType(source, R.id.tv_item_data_list_money_all, "field 'moneyAll'", TextView.class);
    target.countAll = Utils.findRequiredViewAsType(source, R.id.tv_item_data_list_count_all, "field 'countAll'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.iv_item_data_list_arrow, "field 'arrow'", ImageView.class);
    // This view only receives clicks and is not assigned to any field on target.
    view = Utils.findRequiredView(source, R.id.fl_data_change_root, "method 'onViewClicked'");
    viewDataChangeRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_data_sort_root, "method 'onViewClicked'");
    viewDataSortRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_data_filter_root, "method 'onViewClicked'");
    viewDataFilterRoot = view;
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
    DataFragment target = this.target;
    // A repeated unbind fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first keeps a failure further down from leaving a half-unbound binding
    // that could be unbound again.
    this.target = null;

    target.tvDataChangeName = null;
    target.srlDataHome = null;
    target.rvData = null;
    target.ivDataStoreChangeBtn = null;
    target.shlDataHome = null;
    target.flImmerseBillBtn = null;
    target.timeMD = null;
    target.timeYear = null;
    target.timeDetail = null;
    target.moneyAll = null;
    target.countAll = null;
    target.arrow = null;

    // Removing each listener drops the captured target reference from views that may outlive the
    // fragment.
    viewImmerseBillBtn.setOnClickListener(null);
    viewImmerseBillBtn = null;
    viewDataChangeRoot.setOnClickListener(null);
    viewDataChangeRoot = null;
    viewDataSortRoot.setOnClickListener(null);
    viewDataSortRoot = null;
    viewDataFilterRoot.setOnClickListener(null);
    viewDataFilterRoot = null;
  }
}
