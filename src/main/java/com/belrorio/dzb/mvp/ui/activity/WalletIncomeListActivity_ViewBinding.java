/*
 * Binds the views of a WalletIncomeListActivity layout to the activity's fields and sends clicks
 * on six of them to the activity's single onViewClicked handler. The constructor looks up each id
 * under the given source view and casts it to the field's type. For each clickable view it also
 * keeps the untyped View in a private field, so that unbind can detach the listener later. unbind
 * works once per instance: it clears every bound field on the activity, removes the six listeners
 * and drops the saved views, and a second call throws IllegalStateException.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.view.ClearEditText;

public class WalletIncomeListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null to mark the bindings as
   * cleared.
   */
  private WalletIncomeListActivity target;

  /**
   * This and the next five View fields exist only so unbind can reach each clickable view and
   * remove its listener after the activity's own fields have been set to null.
   */
  private View rlStartTimeView;

  private View rlEndTimeView;

  private View tvTimeResetView;

  private View tvTimeConfirmView;

  private View viewTimeFilterShadowView;

  private View tvTimeFilterTitleView;

  @UiThread
  public WalletIncomeListActivity_ViewBinding(WalletIncomeListActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; each value is copied to its own private field before
    // the next lookup overwrites it.
    View view;
    target.srlWalletIncomeList = Utils.findRequiredViewAsType(source, R.id.srl_wallet_income_list, "field 'srlWalletIncomeList'", SmartRefreshLayout.class);
    target.rvWalletIncomeList = Utils.findRequiredViewAsType(source, R.id.rv_wallet_income_list, "field 'rvWalletIncomeList'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.rvWalletMonthList = Utils.findRequiredViewAsType(source, R.id.rv_wallet_month_list, "field 'rvWalletMonthList'", RecyclerView.class);
    target.tvIncomeListTotal = Utils.findRequiredViewAsType(source, R.id.tv_income_list_total, "field 'tvIncomeListTotal'", TextView.class);
    target.tvStartTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_time_title, "field 'tvStartTimeTitle'", TextView.class);
    target.tvStartTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_start_time_day, "field 'tvStartTimeDay'", TextView.class);
    target.tvStartTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_start_time_second, "field 'tvStartTimeSecond'", TextView.class);
    // Found as a plain View first, then cast separately, so the same object can be stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'rlStartTime' and method 'onViewClicked'");
    target.rlStartTime = Utils.castView(view, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
    rlStartTimeView = view;
    // The debouncing listener drops repeated taps in quick succession; doClick passes the clicked
    // view on, so one handler serves all six views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_end_time_title, "field 'tvEndTimeTitle'", TextView.class);
    target.tvEndTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_end_time_day, "field 'tvEndTimeDay'", TextView.class);
    target.tvEndTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_end_time_second, "field 'tvEndTimeSecond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
    target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    rlEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wheelYear = Utils.findRequiredViewAsType(source, R.id.wheel_year, "field 'wheelYear'", WheelView.class);
    target.wheelMonth = Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'wheelMonth'", WheelView.class);
    target.wheelDay = Utils.findRequiredViewAsType(source, R.id.wheel_day, "field 'wheelDay'", WheelView.class);
    target.llTimeContainer = Utils.findRequiredViewAsType(source, R.id.ll_time_container, "field 'llTimeContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_time_reset, "field 'tvTimeReset' and method 'onViewClicked'");
    target.tvTimeReset = Utils.castView(view, R.id.tv_time_reset, "field 'tvTimeReset'", TextView.class);
    tvTimeResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_confirm, "field 'tvTimeConfirm' and method 'onViewClicked'");
    target.tvTimeConfirm = Utils.castView(view, R.id.tv_time_confirm, "field 'tvTimeConfirm'", TextView.class);
    tvTimeConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_time_filter_shadow, "field 'viewTimeFilterShadow' and method 'onViewClicked'");
    // Assigned without castView because the activity field accepts a plain View, unlike the other
    // clickable views.
    target.viewTimeFilterShadow = view;
    viewTimeFilterShadowView = view;
    // Tapping the shadow behind the time filter goes to the same handler as the filter buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTimeFilter = Utils.findRequiredViewAsType(source, R.id.ll_time_filter, "field 'llTimeFilter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_time_filter_title, "field 'tvTimeFilterTitle' and method 'onViewClicked'");
    target.tvTimeFilterTitle = Utils.castView(view, R.id.tv_time_filter_title, "field 'tvTimeFilterTitle'", TextView.class);
    tvTimeFilterTitleView = view;
    // The filter title is the last clickable view bound, and the sixth listener that unbind must
    // remove.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local and nulled before anything is cleared, so a repeated call finds null and
    // throws instead of clearing twice.
    WalletIncomeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlWalletIncomeList = null;
    target.rvWalletIncomeList = null;
    target.etSearch = null;
    target.rvWalletMonthList = null;
    target.tvIncomeListTotal = null;
    target.tvStartTimeTitle = null;
    target.tvStartTimeDay = null;
    target.tvStartTimeSecond = null;
    target.rlStartTime = null;
    target.tvEndTimeTitle = null;
    target.tvEndTimeDay = null;
    target.tvEndTimeSecond = null;
    target.rlEndTime = null;
    target.wheelYear = null;
    target.wheelMonth = null;
    target.wheelDay = null;
    target.llTimeContainer = null;
    target.tvTimeReset = null;
    target.tvTimeConfirm = null;
    target.viewTimeFilterShadow = null;
    target.llTimeFilter = null;
    target.tvTimeFilterTitle = null;

    // Each anonymous listener captures the activity; removing it releases that reference from
    // views that may outlive this binding.
    rlStartTimeView.setOnClickListener(null);
    rlStartTimeView = null;
    rlEndTimeView.setOnClickListener(null);
    rlEndTimeView = null;
    tvTimeResetView.setOnClickListener(null);
    tvTimeResetView = null;
    tvTimeConfirmView.setOnClickListener(null);
    tvTimeConfirmView = null;
    viewTimeFilterShadowView.setOnClickListener(null);
    viewTimeFilterShadowView = null;
    tvTimeFilterTitleView.setOnClickListener(null);
    tvTimeFilterTitleView = null;
  }
}
