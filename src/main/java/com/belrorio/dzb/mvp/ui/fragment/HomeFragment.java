/*
 * Home screen of the app: it binds its views, creates the bill lists, dialogs and chart, then asks
 * the injected presenter for user info and the unread notice count. Results come back through the
 * HomeView callbacks. showUserInfo toggles sections by role and flags and starts the banner and
 * today's-data loads. showBills schedules refreshTask, which reloads the overview and bills, so a
 * roughly five-second cycle runs while results are non-empty and isAutoRefreshEnabled is true.
 * Resume and unhide turn that flag on. Pause, stop, destroy and hide turn it off and cancel
 * pending ticks. billList is shared with both bill adapters, and chartDays and chartAmounts are
 * reused on every chart render.
 */
package com.belrorio.dzb.mvp.ui.fragment;

import app.contract.HomeView;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseFragment;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.view.NumberFlipView;
import com.belrorio.dzb.app.view.Techniques;
import com.belrorio.dzb.app.view.TechniqueAnimator;
import com.belrorio.dzb.app.view.BannerClickHandler;
import com.belrorio.dzb.mvp.model.entity.BannerBean;
import com.belrorio.dzb.mvp.model.entity.HomeBillBean;
import com.belrorio.dzb.mvp.model.entity.HomeDataOneBean;
import com.belrorio.dzb.mvp.model.entity.HomeDataTwoBean;
import com.belrorio.dzb.mvp.presenter.HomePresenter;
import com.belrorio.dzb.mvp.ui.activity.GroupFunctionListActivity;
import com.belrorio.dzb.mvp.ui.activity.HomeMerchantListActivity;
import com.belrorio.dzb.mvp.ui.activity.IncomeStatementActivity;
import com.belrorio.dzb.mvp.ui.activity.NoticeListActivity;
import com.belrorio.dzb.mvp.ui.activity.PaymentBillListActivity;
import com.belrorio.dzb.mvp.ui.activity.ReceiptActivity;
import com.belrorio.dzb.mvp.ui.activity.StoreListActivity;
import com.belrorio.dzb.mvp.ui.activity.TerminalManageActivity;
import com.belrorio.dzb.mvp.ui.adapter.HomeBigBillAdapter;
import com.belrorio.dzb.mvp.ui.adapter.HomeSmallBillAdapter;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import app.util.LineChartHelper;
import app.density.DensityUtil;
import app.util.DisplayUtils;
import app.util.ActivityNavigator;



import app.di.HomeFragmentComponent;

import app.di.factory2.HomeModule;

import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;

/**
 * Serves as the HomeView for the injected HomePresenter. The presenter delivers results through
 * the show methods, and the lifecycle hooks decide when loads are issued and when the periodic
 * refresh halts.
 */
public class HomeFragment extends MyBaseFragment<HomePresenter> implements HomeView {
    @BindView(R.id.iv_home_store_change_btn)
    ImageView ivHomeStoreChangeBtn;
    @BindView(R.id.tv_home_current_store_name)
    TextView tvHomeCurrentStoreName;
    @BindView(R.id.tv_home_bill_date)
    TextView tvHomeBillDate;
    @BindView(R.id.tv_home_chart_line_title)
    TextView tvHomeChartLineTitle;
    @BindView(R.id.chart_home_data)
    LineChart chartHomeData;
    @BindView(R.id.ll_small_bill_empty_view)
    LinearLayout llSmallBillEmptyView;
    @BindView(R.id.rv_home_small_bill)
    RecyclerView rvHomeSmallBill;
    @BindView(R.id.fl_home_big_bill_empty)
    FrameLayout flHomeBigBillEmpty;
    @BindView(R.id.rv_home_big_bill)
    RecyclerView rvHomeBigBill;
    @BindView(R.id.iv_home_today_custom_tip)
    ImageView ivHomeTodayCustomTip;
    @BindView(R.id.tv_home_today_customer_count)
    TextView tvHomeTodayCustomerCount;
    @BindView(R.id.tv_today_sales_count)
    TextView tvTodaySalesCount;
    @BindView(R.id.nfv_number)
    NumberFlipView nfvNumber;
    @BindView(R.id.nfv_number_point)
    NumberFlipView nfvNumberPoint;
    @BindView(R.id.ll_home_only_bill_root)
    LinearLayout llHomeOnlyBillRoot;
    @BindView(R.id.ll_home_chart_bill_root)
    LinearLayout llHomeChartBillRoot;
    @BindView(R.id.ll_home_group_service_root)
    LinearLayout llHomeGroupServiceRoot;
    @BindView(R.id.ll_home_more_service_root)
    LinearLayout llHomeMoreServiceRoot;
    @BindView(R.id.iv_home_message_left_icon)
    ImageView ivHomeMessageLeftIcon;
    @BindView(R.id.iv_home_message_status)
    ImageView ivHomeMessageStatus;
    @BindView(R.id.tv_home_title_message_tip)
    TextView tvHomeTitleMessageTip;
    @BindView(R.id.view_home_message_line)
    View viewHomeMessageLine;
    @BindView(R.id.tv_home_merchant_name)
    TextView tvHomeMerchantName;
    @BindView(R.id.ll_home_merchant_root)
    LinearLayout llHomeMerchantRoot;

    /**
     * Built in initDialogs. It is only ever dismissed, from showUserInfo or the
     * hide_identify_dialog event, each time behind a null and isShowing check.
     */
    DialogPlus identifyDialog;
    /**
     * Looked up in the hosting activity's view tree rather than this fragment's layout, so the
     * activity's layout must contain banner_home.
     */
    Banner banner;

    /**
     * Mirrors whether ivHomeTodayCustomTip is visible. It starts false and flips on each
     * tip-button click.
     */
    boolean isTodayCustomTipShown = false;
    /**
     * Gate for the refresh loop: showBills posts the next refreshTask only while this is true.
     * Resume and unhide set it true; pause, stop, destroy and hide set it false.
     */
    boolean isAutoRefreshEnabled = true;
    /**
     * Lets onResume skip refreshAll on the first resume, because initData has just started the
     * loads.
     */
    boolean isFirstResume = true;
    private HomeSmallBillAdapter smallBillAdapter;
    private HomeBigBillAdapter bigBillAdapter;

    /**
     * Emptied and refilled with the incoming banners on every showBanners call.
     */
    private List<BannerBean> bannerList = new ArrayList<>();
    /**
     * Both adapters are constructed with this same list object. showBills later replaces it with a
     * copy, and showTopBills may replace it with a view of its first four entries.
     */
    private List<HomeBillBean> billList = new ArrayList<>();

    private LineChartHelper chartRenderer;

    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds the
     * fragment. removeCallbacks on this handler cancels any pending tick.
     */
    private Handler handler = new Handler();
    /* 定时刷新首页数据 */
    private Runnable refreshTask = this::onRefreshTick;

    /**
     * A tick reloads only the overview and the bills. The bills reply reaches showBills, which
     * posts the next tick, so the cycle continues only while bill results are non-empty.
     */
    private void onRefreshTick() {
        requestStoreData();
    }

    @OnClick({R.id.ll_hone_top_change_root, R.id.fl_home_group_btn, R.id.fl_home_machine_manage,
            R.id.ll_home_merchant_root, R.id.fl_home_clerk_manage, R.id.view_home_small_bill_shadow, R.id.view_home_chart_line_shadow,
            R.id.fl_home_line_chart_root, R.id.ll_home_today_top_title, R.id.ll_home_small_bill_list_root, R.id.iv_home_receive_money_btn,
            R.id.iv_home_today_custom_tip_btn, R.id.ll_home_message_container})
    public void onViewClick(View view) {
        Bundle bundle;
        // Several ids share a branch through case fall-through; ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.ll_hone_top_change_root:
                // The store list opens only when the switch flag equals 1. showUserInfo hides the
                // change icon at 0, but the row's click is still routed here.
                if (UserEntity.getUser().getChangStoreSwitch() == 1) {
                    ActivityNavigator.startActivity(StoreListActivity.class);
                }
                break;
            case R.id.fl_home_group_btn:
                ActivityNavigator.startActivity(GroupFunctionListActivity.class);
                break;
            case R.id.fl_home_machine_manage:
                ActivityNavigator.startActivity(TerminalManageActivity.class);
                break;
            case R.id.ll_home_merchant_root:
                // Passes the current merchant id under the "merchantId" key for the merchant list
                // screen.
                bundle = new Bundle();
                bundle.putInt("merchantId", UserEntity.getUser().getMerchantId());
                ActivityNavigator.startActivity(HomeMerchantListActivity.class, bundle);
                break;
            case R.id.fl_home_clerk_manage:
                ActivityNavigator.startActivity(PaymentBillListActivity.class);
                break;
            case R.id.view_home_small_bill_shadow:
            case R.id.ll_home_small_bill_list_root:
            case R.id.ll_home_today_top_title:
                // Posts true under the "switch_to_data" tag for EventBus subscribers instead of
                // opening an activity; bill item clicks post the same event.
                EventBus.getDefault().post(true, "switch_to_data");
                break;
            case R.id.view_home_chart_line_shadow:
            case R.id.fl_home_line_chart_root:
                ActivityNavigator.startActivity(IncomeStatementActivity.class);
                break;
            case R.id.iv_home_receive_money_btn:
                ActivityNavigator.startActivity(ReceiptActivity.class);
                break;
            case R.id.iv_home_today_custom_tip_btn:
                // Toggles the tip image and keeps isTodayCustomTipShown in step, so two taps
                // return it to hidden.
                if (isTodayCustomTipShown) {
                    ivHomeTodayCustomTip.setVisibility(View.GONE);
                    isTodayCustomTipShown = false;
                } else {
                    ivHomeTodayCustomTip.setVisibility(View.VISIBLE);
                    isTodayCustomTipShown = true;
                }
                break;
            case R.id.ll_home_message_container:
                ActivityNavigator.startActivity(NoticeListActivity.class);
                break;
        }
    }

    private void showTopBills(){
        // Runs 500 ms after a non-empty showBills. Only when more than four bills are held does it
        // cut billList to a subList view of the first four, hand that view to the big list, and
        // resize it to four rows.
        if(billList.size() > 4){
            billList = billList.subList(0,4);
            bigBillAdapter.setNewInstance(billList);
            bigBillAdapter.notifyDataSetChanged();
            updateBigBillHeight(billList.size());
        }
    }

    /**
     * Static and ignores its arguments: every item posts the same switch event whatever its
     * position.
     */
    private static void onBillItemClick(BaseQuickAdapter adapter, View view, int position) {
        EventBus.getDefault().post(true, "switch_to_data");
    }

    private void updateBigBillHeight(int count) {
        ViewGroup.LayoutParams layoutParams = rvHomeBigBill.getLayoutParams();
        // The height is recomputed only for fewer than five rows, at 71 dp each; for example, 3
        // rows gives dp2px(213). With five or more the existing height is kept, and
        // setLayoutParams still requests a layout pass.
        if (count < 5) {
            layoutParams.height = dp2px(getActivity(), count * 71);
        }
        rvHomeBigBill.setLayoutParams(layoutParams);
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app component and a HomeModule bound to this
        // fragment, then injects it, which supplies mPresenter for every later call.
        HomeFragmentComponent
                .builder()
                .appComponent(appComponent)
                .module(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false for attach because the fragment framework attaches the returned view
        // itself.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs before the presenter calls below so that the adapters, identifyDialog and
        // chartRenderer already exist when the replies arrive.
        initRecyclerViews();
        initDialogs();
        initChart();
        mPresenter.loadUserInfo();
        mPresenter.loadNoticeCount();

        // Shakes the unread-message tip endlessly (repeat -1) in two-second cycles; every listener
        // method is empty.
        TechniqueAnimator.createBuilder(Techniques.Shake)
                .duration(2000L)
                .repeat(-1)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolator(new AccelerateDecelerateInterpolator())
                .addListener(new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).playOn(tvHomeTitleMessageTip);
    }

    /**
     * Reloads the notice count, overview, store stats and bills for the saved store id; onResume
     * uses it on every resume after the first.
     */
    private void refreshAll() {
        mPresenter.loadNoticeCount();
        mPresenter.loadHomeOverview(UserEntity.getSaveStoreId());
        mPresenter.loadStoreStats(UserEntity.getSaveStoreId());
        mPresenter.loadHomeBills(UserEntity.getSaveStoreId());
    }

    /**
     * Rounds half up by adding 0.5 before truncating. For example, 213 dp at density 3 gives 639 +
     * 0.5 = 639.5, which becomes 639 px.
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is attempted.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    private void setCountText(TextView textView, int num, String tip) {
        // Produces the number followed by the suffix. The size call follows the suffix append, so
        // SpanUtils applies 14 dp (true selects dp units) to the suffix only.
        textView.setText(new SpanUtils()
                .append(String.valueOf(num))
                .append(tip)
                .setFontSize(14, true)
                .create());
    }

    private void requestTodayData() {
        mPresenter.loadBanners();
        // Called on every showUserInfo reply, so each resume or unhide also refreshes the banners
        // and today's figures through this path.
        mPresenter.loadHomeOverviewAndStore(UserEntity.getSaveStoreId());
    }

    /**
     * 渲染图表
     */
    private void renderChart(List<HomeDataTwoBean> dataList) {
        // The title is set before the empty check, so an empty list still shows 0 days while the
        // chart keeps whatever it last drew.
        tvHomeChartLineTitle.setText("收款趋势（" + dataList.size() + "天·元）");
        if (dataList.size() == 0) return;
        // Reuses the two field lists: they are cleared and refilled, so chartRenderer receives the
        // same list objects on each render.
        List<String> labels = chartDays;
        List<Double> values = chartAmounts;
        labels.clear();
        values.clear();
        chartHomeData.clear();
        // Adds one label and one amount per entry, in order, so entry i becomes x position i.
        for (int i = 0; i < dataList.size(); i++) {
            double totalAmount = dataList.get(i).getTotalAmount();
            labels.add(dataList.get(i).getDay());
            values.add(totalAmount);
        }
        // The helper gets labels and values, then configures and draws the chart; the axis styling
        // below is applied after that.
        chartRenderer.setLabels(labels);
        chartRenderer.setValues2(values);
        chartRenderer.setupChart(chartHomeData);
        chartRenderer.drawChartData();

        chartHomeData.animateX(300);
        XAxis xAxis = chartHomeData.getXAxis();
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Only the first, middle (integer division) and last positions get labels; with 7
                // days, positions 0, 3 and 6 show and the rest are blank. Each label is characters
                // 5 through 9 of the day string, so every day needs at least ten characters.
                if (value == 0 || value == dataList.size() / 2 || value == dataList.size() - 1) {
                    return dataList.get((int) value).getDay().substring(5, 10);
                } else {
                    return "";
                }

            }
        });
        YAxis yAxisLeft = chartHomeData.getAxisLeft();
        // Left-axis labels are hidden, so amounts appear only through the plotted line.
        yAxisLeft.setDrawLabels(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#333333"));
        xAxis.setTypeface(ResourcesCompat.getFont(getContext(), R.font.number));
    }

    private void requestStoreData() {
        // The refresh-tick subset: overview and bills only, without banners, stats or notices.
        mPresenter.loadHomeOverview(UserEntity.getSaveStoreId());
        mPresenter.loadHomeBills(UserEntity.getSaveStoreId());
    }

    private void initRecyclerViews() {
        banner = getActivity().findViewById(R.id.banner_home);
        // Nested scrolling is off so the outer scroll container handles gestures.
        rvHomeBigBill.setHasFixedSize(true);
        rvHomeBigBill.setNestedScrollingEnabled(false);

        smallBillAdapter = new HomeSmallBillAdapter(billList);
        smallBillAdapter.setEmptyView(R.layout.view_empty_home_bill);
        // Vertical scrolling is disabled so the list lays out fully inside its parent's scroll
        // container.
        rvHomeSmallBill.setLayoutManager(new LinearLayoutManager(getActivity()){

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvHomeSmallBill.setAdapter(smallBillAdapter);

        // Starts with the same billList object as the small adapter, so both show the same entries
        // until showBills hands them new lists.
        bigBillAdapter = new HomeBigBillAdapter(billList);
        bigBillAdapter.setEmptyView(R.layout.view_empty_home_bill);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Auto-measure is off, so this list's height comes from the explicit value set in
        // updateBigBillHeight.
        linearLayoutManager.setAutoMeasureEnabled(false);
        rvHomeBigBill.setLayoutManager(linearLayoutManager);
        rvHomeBigBill.setAdapter(bigBillAdapter);
    }

    private void initChart() {
        chartHomeData.getLegend().setEnabled(false);
        chartRenderer = new LineChartHelper(getActivity());
        // An empty no-data text keeps a cleared or never-filled chart blank.
        chartHomeData.setNoDataText("");
    }

    @Override
    public void showBills(List<HomeBillBean> homeBillBeans) {
        // A null or empty reply clears billList and shows both empty views. No tick is posted
        // here, so the refresh loop ends on an empty result.
        if (homeBillBeans == null || homeBillBeans.size() == 0) {
            billList.clear();
            flHomeBigBillEmpty.setVisibility(View.VISIBLE);
            llSmallBillEmptyView.setVisibility(View.VISIBLE);
            rvHomeSmallBill.setVisibility(View.GONE);
            rvHomeBigBill.setVisibility(View.GONE);
        } else {
            flHomeBigBillEmpty.setVisibility(View.GONE);
            llSmallBillEmptyView.setVisibility(View.GONE);
            rvHomeBigBill.setVisibility(View.VISIBLE);
            rvHomeSmallBill.setVisibility(View.VISIBLE);
            // billList becomes a copy while the adapters get the reply list itself; showTopBills
            // later checks the copy's size.
            billList = new ArrayList<>(homeBillBeans);
            smallBillAdapter.setNewInstance(homeBillBeans);
            bigBillAdapter.setNewInstance(homeBillBeans);
            updateBigBillHeight(homeBillBeans.size());
            ((LinearLayoutManager) rvHomeSmallBill.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            ((LinearLayoutManager) rvHomeBigBill.getLayoutManager()).scrollToPositionWithOffset(0, 0);

            // Posts the next tick five seconds later while enabled, otherwise cancels any pending
            // tick.
            if (isAutoRefreshEnabled) {
                handler.postDelayed(refreshTask, 5000L);
            } else {
                handler.removeCallbacks(refreshTask);
            }
            /* 延时截取前四条账单 */
            new Handler().postDelayed(() -> showTopBills(), 500);
            // The item-click listener is set again on every non-empty result.
            bigBillAdapter.setOnItemClickListener((adapter, view, position) -> onBillItemClick(adapter, view, position));
        }
    }

    @Override
    public void showBanners(List<BannerBean> bannerBeans) {
        // Throws if bannerBeans is null, since addAll reads it.
        bannerList.clear();
        bannerList.addAll(bannerBeans);
        List<String> imageUrls = new ArrayList<>();
        for (BannerBean bannerBean : bannerList) {
            imageUrls.add(bannerBean.getImage());
        }
        // The loader is installed before the empty check. Each image is stretched to fill (FIT_XY)
        // and loaded through the base class's image loader with 6 dp rounded corners.
        banner.setImageLoader(new ImageLoader() {

            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                mImageLoader.loadImage(getActivity(),
                        ImageConfigImpl.builder()
                                .url(path)
                                .imageView(imageView)
                                .imageRadius(DensityUtil.dp2px(6f))
                                .build());
            }
        });
        // With no banners the method returns before setImages and start, so the banner is not
        // started on an empty list.
        if (bannerBeans.size() == 0) {
            return;
        }
        banner.setImages(imageUrls);
        // The click handler receives the activity and this reply's banner list to act on taps.
        banner.setOnBannerListener(new BannerClickHandler(getActivity(), bannerBeans));
        banner.start();
    }

    @Override
    public void showHomeDataOne(HomeDataOneBean homeDataOneBean) {
        // Falls back to a fixed label when the store name is null or empty, since
        // TextUtils.isEmpty covers both.
        tvHomeCurrentStoreName.setText(TextUtils.isEmpty(homeDataOneBean.getStoreName()) ? "全部" : homeDataOneBean.getStoreName());
        String tempMoney = DisplayUtils.formatAmount(homeDataOneBean.getTotalAmount());
        // Splits the formatted amount at the decimal point into the whole and fractional flip
        // views. The formatted string must contain a point, or split[1] is out of bounds.
        String[] split = tempMoney.split("\\.");
        nfvNumber.setNumber(split[0]);
        nfvNumberPoint.setNumber(split[1]);
        // The customer count and transaction count each get their own unit suffix.
        setCountText(tvHomeTodayCustomerCount, homeDataOneBean.getCustomerNum(), "位");
        setCountText(tvTodaySalesCount, homeDataOneBean.getTotalNum(), "笔");
        /* 更新交易日期 */
        tvHomeBillDate.setText(homeDataOneBean.getBillCycleDesc());
    }

    @Override
    public void showHomeDataTwo(List<HomeDataTwoBean> datas) {
        renderChart(datas);
    }

    /**
     * Buffers reused by renderChart on every call.
     */
    private List<String> chartDays = new ArrayList<>();
    private List<Double> chartAmounts = new ArrayList<>();

    @Override
    public void showUserInfo(UserEntity user) {

        // Role type 0 shows the more-services section; any other role hides it.
        if (user.getEmployeeRoleType() == 0) {
            llHomeMoreServiceRoot.setVisibility(View.VISIBLE);
        } else {
            llHomeMoreServiceRoot.setVisibility(View.GONE);
        }

        // Income statement status 0 shows the bill-only section; any other value shows the
        // chart-and-bill section.
        if (user.getIncomeStatementStatus() == 0) {
            llHomeOnlyBillRoot.setVisibility(View.VISIBLE);
            llHomeChartBillRoot.setVisibility(View.GONE);
        } else {
            llHomeChartBillRoot.setVisibility(View.VISIBLE);
            llHomeOnlyBillRoot.setVisibility(View.GONE);
        }

        requestTodayData();

        // A successful user-info reply closes the identify dialog if it is open.
        if (null != identifyDialog && identifyDialog.isShowing()) {
            identifyDialog.dismiss();
        }

        // A switch flag of 0 hides the change icon; any other value shows it.
        if (user.getChangStoreSwitch() == 0) {
            ivHomeStoreChangeBtn.setVisibility(View.GONE);
        } else {
            ivHomeStoreChangeBtn.setVisibility(View.VISIBLE);
        }

        tvHomeMerchantName.setText(user.getMerchantNickName());
        // Role type 3 shows the merchant row and group services and hides the message-side icon
        // and divider; every other role gets the reverse.
        if (user.getEmployeeRoleType() == 3) {
            ivHomeMessageLeftIcon.setVisibility(View.GONE);
            viewHomeMessageLine.setVisibility(View.GONE);
            llHomeMerchantRoot.setVisibility(View.VISIBLE);
            llHomeGroupServiceRoot.setVisibility(View.VISIBLE);
        } else {
            ivHomeMessageLeftIcon.setVisibility(View.VISIBLE);
            viewHomeMessageLine.setVisibility(View.VISIBLE);
            llHomeMerchantRoot.setVisibility(View.GONE);
            llHomeGroupServiceRoot.setVisibility(View.GONE);
        }
    }

    @Subscriber(tag = "hide_identify_dialog")
    public void hideIdentifyDialog(boolean hide) {
        // Only a true payload dismisses the dialog; false is ignored.
        if (hide) {
            if (null != identifyDialog && identifyDialog.isShowing()) {
                identifyDialog.dismiss();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // User info is requested on every resume. refreshAll is skipped only on the first resume,
        // because initData already started those loads.
        mPresenter.loadUserInfo();
        isAutoRefreshEnabled = true;
        if (!isFirstResume) {
            refreshAll();
        }
        isFirstResume = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroy disables the flag and cancels ticks, as pause and stop do, so whichever runs
        // first halts the loop.
        isAutoRefreshEnabled = false;
        handler.removeCallbacks(refreshTask);
        LogUtils.debugInfo("homeFragment_onDestroy");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disables the loop here too, so a stopped fragment posts no further ticks.
        isAutoRefreshEnabled = false;
        handler.removeCallbacks(refreshTask);
        LogUtils.debugInfo("homeFragment_onStop");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing disables the loop and removes any pending tick.
        isAutoRefreshEnabled = false;
        handler.removeCallbacks(refreshTask);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing again re-enables refresh and reloads user info, which leads to new data. Hiding
        // disables the flag and cancels pending ticks.
        if (!hidden) {
            isAutoRefreshEnabled = true;
            mPresenter.loadUserInfo();
        } else {
            isAutoRefreshEnabled = false;
            handler.removeCallbacks(refreshTask);
        }
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void showMessageCount(int noReadMessageCount) {
        // Zero unread shows the plain icon and hides the tip. Otherwise the count is capped in the
        // text: 150 shows as "99+", while 99 shows as "99".
        if (noReadMessageCount == 0) {
            ivHomeMessageStatus.setImageResource(R.mipmap.btn_news_nor);
            tvHomeTitleMessageTip.setVisibility(View.GONE);
        } else {
            ivHomeMessageStatus.setImageResource(R.mipmap.btn_news);
            tvHomeTitleMessageTip.setVisibility(View.VISIBLE);
            tvHomeTitleMessageTip.setText("有" + (noReadMessageCount > 99 ? "99+" : String.valueOf(noReadMessageCount)) + "条未读消息");
        }
    }

    void initDialogs() {
        // A centred, non-cancelable dialog at full screen width with a transparent background; its
        // click listener does nothing.
        identifyDialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(R.layout.pop_not_identify_tip))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentWidth(ScreenUtils.getScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> {

                })
                .create();
        DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(R.layout.dialog_common_layout))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentWidth(ScreenUtils.getScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> {

                })
                .create();
    }

}
