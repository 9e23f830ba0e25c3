/*
 * Binds the home screen's views to the fields of a HomeFragment and sends taps on its interactive
 * views to the fragment's onViewClick. The constructor looks up each view by id in the given root,
 * checks its type and stores it in the fragment. Views that take clicks are also kept here so
 * their listeners can be detached later. unbind reverses all of this: it clears the fragment's
 * fields, removes every listener it set and drops its own references, and it may run only once per
 * binding.
 */
package com.belrorio.dzb.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.view.NumberFlipView;

/**
 * Holds the bound fragment and each view that got a click listener, because unbind needs those
 * views to detach the listeners after the fragment's own fields have been cleared.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a second call.
   */
  private HomeFragment homeFragment;

  private View merchantRootView;

  private View lineChartRootView;

  private View topChangeRootView;

  private View clerkManageView;

  private View machineManageView;

  private View todayCustomTipBtn;

  private View messageContainerView;

  private View chartLineShadowView;

  private View smallBillListRootView;

  private View smallBillShadowView;

  private View todayTopTitleView;

  private View receiveMoneyBtn;

  private View groupBtnView;

  /**
   * Must run on the main thread because it touches views. Each required lookup throws
   * IllegalStateException, naming the field or method from the quoted description, when the id is
   * missing from source or the view has another type. So a layout change that drops or retypes a
   * view fails here, at bind time, instead of later.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.homeFragment = target;

    // Reused for each click target; each view is stored in its own field before the variable is
    // reassigned.
    View view;
    target.chartHomeData = Utils.findRequiredViewAsType(source, R.id.chart_home_data, "field 'chartHomeData'", LineChart.class);
    target.tvTodaySalesCount = Utils.findRequiredViewAsType(source, R.id.tv_today_sales_count, "field 'tvTodaySalesCount'", TextView.class);
    target.tvHomeTodayCustomerCount = Utils.findRequiredViewAsType(source, R.id.tv_home_today_customer_count, "field 'tvHomeTodayCustomerCount'", TextView.class);
    target.nfvNumber = Utils.findRequiredViewAsType(source, R.id.nfv_number, "field 'nfvNumber'", NumberFlipView.class);
    target.nfvNumberPoint = Utils.findRequiredViewAsType(source, R.id.nfv_number_point, "field 'nfvNumberPoint'", NumberFlipView.class);
    target.tvHomeCurrentStoreName = Utils.findRequiredViewAsType(source, R.id.tv_home_current_store_name, "field 'tvHomeCurrentStoreName'", TextView.class);
    target.ivHomeMessageStatus = Utils.findRequiredViewAsType(source, R.id.iv_home_message_status, "field 'ivHomeMessageStatus'", ImageView.class);
    target.ivHomeTodayCustomTip = Utils.findRequiredViewAsType(source, R.id.iv_home_today_custom_tip, "field 'ivHomeTodayCustomTip'", ImageView.class);
    target.rvHomeSmallBill = Utils.findRequiredViewAsType(source, R.id.rv_home_small_bill, "field 'rvHomeSmallBill'", RecyclerView.class);
    target.tvHomeChartLineTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_chart_line_title, "field 'tvHomeChartLineTitle'", TextView.class);
    target.rvHomeBigBill = Utils.findRequiredViewAsType(source, R.id.rv_home_big_bill, "field 'rvHomeBigBill'", RecyclerView.class);
    target.llHomeMoreServiceRoot = Utils.findRequiredViewAsType(source, R.id.ll_home_more_service_root, "field 'llHomeMoreServiceRoot'", LinearLayout.class);
    target.llHomeOnlyBillRoot = Utils.findRequiredViewAsType(source, R.id.ll_home_only_bill_root, "field 'llHomeOnlyBillRoot'", LinearLayout.class);
    target.llHomeChartBillRoot = Utils.findRequiredViewAsType(source, R.id.ll_home_chart_bill_root, "field 'llHomeChartBillRoot'", LinearLayout.class);
    target.ivHomeStoreChangeBtn = Utils.findRequiredViewAsType(source, R.id.iv_home_store_change_btn, "field 'ivHomeStoreChangeBtn'", ImageView.class);
    target.llSmallBillEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_small_bill_empty_view, "field 'llSmallBillEmptyView'", LinearLayout.class);
    target.flHomeBigBillEmpty = Utils.findRequiredViewAsType(source, R.id.fl_home_big_bill_empty, "field 'flHomeBigBillEmpty'", FrameLayout.class);
    target.tvHomeTitleMessageTip = Utils.findRequiredViewAsType(source, R.id.tv_home_title_message_tip, "field 'tvHomeTitleMessageTip'", TextView.class);
    target.tvHomeMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_home_merchant_name, "field 'tvHomeMerchantName'", TextView.class);
    target.ivHomeMessageLeftIcon = Utils.findRequiredViewAsType(source, R.id.iv_home_message_left_icon, "field 'ivHomeMessageLeftIcon'", ImageView.class);
    // Bound as a plain View, so only its presence is checked, not its type.
    target.viewHomeMessageLine = Utils.findRequiredView(source, R.id.view_home_message_line, "field 'viewHomeMessageLine'");
    // The merchant root is both a fragment field and a click target, so it is found once with a
    // description naming both uses and then cast to LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.ll_home_merchant_root, "field 'llHomeMerchantRoot' and method 'onViewClick'");
    target.llHomeMerchantRoot = Utils.castView(view, R.id.ll_home_merchant_root, "field 'llHomeMerchantRoot'", LinearLayout.class);
    merchantRootView = view;
    // DebouncingOnClickListener ignores a click while its shared enabled flag is off, and it turns
    // the flag back on by posting to the main thread. A second tap on any bound view in the same
    // frame is therefore dropped. Every listener here passes the tapped view to
    // target.onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvHomeBillDate = Utils.findRequiredViewAsType(source, R.id.tv_home_bill_date, "field 'tvHomeBillDate'", TextView.class);
    target.llHomeGroupServiceRoot = Utils.findRequiredViewAsType(source, R.id.ll_home_group_service_root, "field 'llHomeGroupServiceRoot'", LinearLayout.class);
    // From here on, the click targets have no matching field in the fragment. Only this binding
    // keeps a reference to them, which is what lets unbind find them.
    view = Utils.findRequiredView(source, R.id.fl_home_line_chart_root, "method 'onViewClick'");
    lineChartRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hone_top_change_root, "method 'onViewClick'");
    topChangeRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_home_clerk_manage, "method 'onViewClick'");
    clerkManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_home_machine_manage, "method 'onViewClick'");
    machineManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_today_custom_tip_btn, "method 'onViewClick'");
    todayCustomTipBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_message_container, "method 'onViewClick'");
    messageContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Shadow views are click targets too; a tap on one reaches onViewClick with the shadow view
    // itself as the argument.
    view = Utils.findRequiredView(source, R.id.view_home_chart_line_shadow, "method 'onViewClick'");
    chartLineShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_small_bill_list_root, "method 'onViewClick'");
    smallBillListRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_home_small_bill_shadow, "method 'onViewClick'");
    smallBillShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_today_top_title, "method 'onViewClick'");
    todayTopTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_receive_money_btn, "method 'onViewClick'");
    receiveMoneyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_home_group_btn, "method 'onViewClick'");
    groupBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Overrides must call this implementation. A second call throws IllegalStateException. Otherwise
   * the fragment's bound fields are left null, so fragment code that reads them after unbinding
   * gets a NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.homeFragment;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so any later call to unbind sees null and throws at the check above.
    this.homeFragment = null;

    // Drops the fragment's references to the views so the view tree can be collected while the
    // fragment instance lives on.
    target.chartHomeData = null;
    target.tvTodaySalesCount = null;
    target.tvHomeTodayCustomerCount = null;
    target.nfvNumber = null;
    target.nfvNumberPoint = null;
    target.tvHomeCurrentStoreName = null;
    target.ivHomeMessageStatus = null;
    target.ivHomeTodayCustomTip = null;
    target.rvHomeSmallBill = null;
    target.tvHomeChartLineTitle = null;
    target.rvHomeBigBill = null;
    target.llHomeMoreServiceRoot = null;
    target.llHomeOnlyBillRoot = null;
    target.llHomeChartBillRoot = null;
    target.ivHomeStoreChangeBtn = null;
    target.llSmallBillEmptyView = null;
    target.flHomeBigBillEmpty = null;
    target.tvHomeTitleMessageTip = null;
    target.tvHomeMerchantName = null;
    target.ivHomeMessageLeftIcon = null;
    target.viewHomeMessageLine = null;
    target.llHomeMerchantRoot = null;
    target.tvHomeBillDate = null;
    target.llHomeGroupServiceRoot = null;

    // Each listener is removed before its field is cleared. A listener left attached would keep
    // the fragment reachable through target and call onViewClick on a fragment whose view fields
    // are already null.
    merchantRootView.setOnClickListener(null);
    merchantRootView = null;
    lineChartRootView.setOnClickListener(null);
    lineChartRootView = null;
    topChangeRootView.setOnClickListener(null);
    topChangeRootView = null;
    clerkManageView.setOnClickListener(null);
    clerkManageView = null;
    machineManageView.setOnClickListener(null);
    machineManageView = null;
    todayCustomTipBtn.setOnClickListener(null);
    todayCustomTipBtn = null;
    messageContainerView.setOnClickListener(null);
    messageContainerView = null;
    chartLineShadowView.setOnClickListener(null);
    chartLineShadowView = null;
    smallBillListRootView.setOnClickListener(null);
    smallBillListRootView = null;
    smallBillShadowView.setOnClickListener(null);
    smallBillShadowView = null;
    todayTopTitleView.setOnClickListener(null);
    todayTopTitleView = null;
    receiveMoneyBtn.setOnClickListener(null);
    receiveMoneyBtn = null;
    groupBtnView.setOnClickListener(null);
    groupBtnView = null;
  }
}
