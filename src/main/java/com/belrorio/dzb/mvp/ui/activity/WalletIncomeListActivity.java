/*
 * Shows a paged, searchable list of wallet records with a horizontal month strip and a start/end
 * date filter driven by three wheel pickers. initData reads walletType and billType from the
 * intent, builds the lists, listeners and wheels, and sends the first request. Every later request
 * goes through requestIncomeList, which closes the filter panel, settles the date range and passes
 * the last loaded record's create time to the presenter. The presenter answers through
 * showIncomeList and showIncomeMessage, and a "net_error" event stops the refresh spinners. The
 * date filter keeps two copies of each date: selected values follow the wheels while the panel is
 * open, and confirmed values hold the last accepted range, which is copied back on reopen and
 * before each filtered request.
 */
package com.belrorio.dzb.mvp.ui.activity;

import app.contract.IncomeView;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.contrarywind.view.WheelView;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.view.CenterLayoutManager;
import com.belrorio.dzb.app.view.ClearEditText;
import com.belrorio.dzb.mvp.model.entity.IncomeListBean;
import com.belrorio.dzb.mvp.model.entity.WalletMonthListBean;
import com.belrorio.dzb.mvp.presenter.WalletIncomeListPresenter;
import com.belrorio.dzb.mvp.ui.adapter.WalletIncomeListAdapter;
import com.belrorio.dzb.mvp.ui.adapter.WalletMonthListAdapter;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;

import com.contrarywind.listener.OnItemSelectedListener;

import app.di.DaggerWalletIncomeListComponent;

import com.jess.arms.di.component.AppComponent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

import com.jess.arms.utils.LogUtils;

import com.jess.arms.utils.Preconditions;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 收益列表
 */
public class WalletIncomeListActivity extends MyBaseActivity<WalletIncomeListPresenter> implements IncomeView {

    /**
     * One-based page to request. Refresh, search, month clicks and filter changes reset it to 1,
     * and load-more increments it; showIncomeList reads it to decide between replacing and
     * appending.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Backing list shared with incomeAdapter. It is cleared when a first-page response arrives and
     * appended to otherwise, and its last element's create time is sent with every request.
     */
    private List<IncomeListBean> incomeList = new ArrayList<>();
    private WalletIncomeListAdapter incomeAdapter;
    /**
     * Keyword sent with every request. It comes from the intent, the search action or an emptied
     * search box, which sets it to "".
     */
    private String searchText = "";
    WalletMonthListAdapter monthAdapter;
    List<WalletMonthListBean> monthList = new ArrayList<>();
    /**
     * Read from the intent with a default of 1. When billType is 2, initData decrements it once,
     * so for that bill type a caller's 2 is sent and stored as 1.
     */
    private Integer walletType = 1;
    private int billType = 1;
    CenterLayoutManager monthLayoutManager;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.srl_wallet_income_list)
    SmartRefreshLayout srlWalletIncomeList;
    @BindView(R.id.rv_wallet_income_list)
    RecyclerView rvWalletIncomeList;
    @BindView(R.id.rv_wallet_month_list)
    RecyclerView rvWalletMonthList;
    @BindView(R.id.tv_income_list_total)
    TextView tvIncomeListTotal;
    @BindView(R.id.ll_time_container)
    LinearLayout llTimeContainer;
    @BindView(R.id.tv_start_time_title)
    TextView tvStartTimeTitle;
    @BindView(R.id.tv_start_time_second)
    TextView tvStartTimeSecond;
    /**
     * Holds the start date as zero-padded yyyy-MM-dd text, which confirmTimeFilter and
     * requestIncomeList read directly as startDate.
     */
    @BindView(R.id.tv_start_time_day)
    TextView tvStartTimeDay;
    @BindView(R.id.rl_start_time)
    RelativeLayout rlStartTime;
    @BindView(R.id.tv_end_time_title)
    TextView tvEndTimeTitle;
    @BindView(R.id.tv_end_time_second)
    TextView tvEndTimeSecond;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    /**
     * End date label in the same yyyy-MM-dd form, read as endDate.
     */
    @BindView(R.id.tv_end_time_day)
    TextView tvEndTimeDay;
    /**
     * Each wheel's item index is the value minus its minimum, for example year index = year -
     * minYear.
     */
    @BindView(R.id.wheel_year)
    WheelView wheelYear;
    @BindView(R.id.wheel_month)
    WheelView wheelMonth;
    @BindView(R.id.wheel_day)
    WheelView wheelDay;
    @BindView(R.id.tv_time_confirm)
    TextView tvTimeConfirm;
    @BindView(R.id.tv_time_reset)
    TextView tvTimeReset;
    @BindView(R.id.tv_time_filter_title)
    TextView tvTimeFilterTitle;
    @BindView(R.id.view_time_filter_shadow)
    View viewTimeFilterShadow;
    /**
     * Filter panel whose visibility toggleTimeFilter flips and filterVisible mirrors.
     */
    @BindView(R.id.ll_time_filter)
    LinearLayout llTimeFilter;
    /**
     * Wheel-driven values written by updateSelectedDateText. Months here are 1 to 12, not
     * Calendar's 0-based months.
     */
    private int selectedStartYear, selectedStartMonth, selectedStartDay;
    /**
     * Last accepted range. confirmTimeFilter copies the selected values in, and
     * restoreConfirmedDates copies them back out.
     */
    private int confirmedStartYear, confirmedStartMonth, confirmedStartDay;
    private int selectedEndYear, selectedEndMonth, selectedEndDay;
    private int confirmedEndYear, confirmedEndMonth, confirmedEndDay;
    private boolean filterVisible;
    /**
     * selectedYear is the year the year wheel shows, and the month listener uses it to pick the
     * day range. initialMonth keeps Calendar's 0-based month, so readers add 1.
     */
    private int selectedYear, initialYear, initialMonth, initialDay;

    /**
     * An empty startDate means no date filter. requestIncomeList rebuilds both strings on every
     * call.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * Wheel bounds. maxDay can be lowered in place by initWheelPickers' clamping branches, and the
     * listeners pass the field to updateDayWheel.
     */
    private int minYear = 1900;//最小年份
    private int maxYear = 2100;//最大年份
    private int minMonth = 1;//最小月份
    private int maxMonth = 12;//最大月份
    private int minDay = 1;//最小日
    private int maxDay = 31;//最大日
    /**
     * Set by tapping a date block or confirm, and cleared by reset. Dates are sent only while this
     * is true and startDate is non-empty.
     */
    private boolean dateFilterActive = false; //是否使用时间进行筛选
    /**
     * Chooses which date the wheels edit and which block is highlighted.
     */
    private boolean selectingStart = true;

    /**
     * Builds month labels from minDate's month onward. The first label is always added, then a
     * cursor starting one month after minDate adds a label while it is still before maxDate. With
     * minDate at the start of month M and maxDate partway through month M+2, the labels are M, M+1
     * and M+2. With maxDate before minDate, only M is returned.
     */
    public static List<WalletMonthListBean> getBetweenMonths(Date minDate, Date maxDate) {
        List<WalletMonthListBean> betweenMonths = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月");
        Calendar min = Calendar.getInstance();
        min.setTime(minDate);
        //设置为下一个月开始时间
        min.add(Calendar.MONTH,1);

        Calendar max = Calendar.getInstance();
        max.setTime(maxDate);

        //设置第一月
        WalletMonthListBean firstMonth = new WalletMonthListBean();
        firstMonth.setMonth(dateFormat.format(minDate));
        betweenMonths.add(firstMonth);

        while (min.before(max)){
            WalletMonthListBean accountListBean = new WalletMonthListBean();
            accountListBean.setMonth(dateFormat.format(min.getTime()));
            betweenMonths.add(accountListBean);
            min.add(Calendar.MONTH, 1);
        }

        return betweenMonths;
    }

    /**
     * The title and the shadow toggle the panel. The start and end blocks activate the filter and
     * choose which date the wheels edit, reset restores today and reloads, and confirm validates
     * and applies the range.
     */
    @OnClick({R.id.tv_time_filter_title, R.id.rl_start_time, R.id.rl_end_time, R.id.tv_time_reset, R.id.tv_time_confirm, R.id.view_time_filter_shadow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time_filter_title:
            case R.id.view_time_filter_shadow:
                toggleTimeFilter();
                break;
            case R.id.rl_start_time:
                dateFilterActive = true;
                selectingStart = true;
                updateTimeFilterColors();
                break;
            case R.id.rl_end_time:
                dateFilterActive = true;
                selectingStart = false;
                updateTimeFilterColors();
                break;
            case R.id.tv_time_reset:
                resetTimeFilter();
                // Cleared after resetTimeFilter runs, so requestIncomeList takes its no-filter
                // branch and empties startDate and endDate.
                dateFilterActive = false;
                updateTimeFilterColors();
                pageNum = 1;
                requestIncomeList();
                break;
            case R.id.tv_time_confirm:
                // Set before validation so that requestIncomeList sends the range. If the check
                // fails, the flag stays set.
                dateFilterActive = true;
                confirmTimeFilter();
                break;
        }
    }

    /**
     * Gives the active block a white-text highlighted style and the other block normal colours,
     * then moves the wheels to the active block's date.
     */
    private void updateTimeFilterColors() {
        if (selectingStart) {
            rlStartTime.setBackgroundResource(R.drawable.shape_real_time_time_select_bg);
            tvStartTimeTitle.setTextColor(0xFFFFFFFF);
            tvStartTimeSecond.setTextColor(0xFFFFFFFF);
            tvStartTimeDay.setTextColor(0xFFFFFFFF);
            rlEndTime.setBackgroundResource(R.drawable.shape_real_time_time_normal_bg);
            tvEndTimeTitle.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));
            tvEndTimeSecond.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));
            tvEndTimeDay.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));
        } else {
            rlStartTime.setBackgroundResource(R.drawable.shape_real_time_time_normal_bg);
            tvStartTimeTitle.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));
            tvStartTimeSecond.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));
            tvStartTimeDay.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));

            rlEndTime.setBackgroundResource(R.drawable.shape_real_time_time_select_bg);
            tvEndTimeTitle.setTextColor(0xFFFFFFFF);
            tvEndTimeSecond.setTextColor(0xFFFFFFFF);
            tvEndTimeDay.setTextColor(0xFFFFFFFF);
        }
        syncWheelsToDates();
    }

    /**
     * Does nothing while the filter is inactive. Otherwise it converts values to indexes, for
     * example month 3 becomes item 2 with minMonth 1.
     */
    void syncWheelsToDates() {
        if (!dateFilterActive) return;
        if (selectingStart) {
            wheelYear.setCurrentItem(selectedStartYear - minYear);
            wheelMonth.setCurrentItem(selectedStartMonth - minMonth);
            wheelDay.setCurrentItem(selectedStartDay - minDay);
        } else {
            wheelYear.setCurrentItem(selectedEndYear - minYear);
            wheelMonth.setCurrentItem(selectedEndMonth - minMonth);
            wheelDay.setCurrentItem(selectedEndDay - minDay);
        }
    }

    /**
     * Closes an open panel before it checks the filter, so each request leaves the panel hidden.
     */
    private void requestIncomeList(){
        if (filterVisible) toggleTimeFilter();
        if (TextUtils.isEmpty(startDate) || !dateFilterActive) {
            tvTimeFilterTitle.setText("时间筛选");
            tvTimeFilterTitle.setTextColor(Color.parseColor("#FF333333"));
            startDate = "";
            endDate = "";
        } else {
            // Rewrites both labels from the confirmed values before reading them, so wheel changes
            // that were never confirmed are dropped from the request and the title.
            restoreConfirmedDates();
            tvTimeFilterTitle.setText(tvStartTimeDay.getText().toString() + "至" + tvEndTimeDay.getText().toString());
            tvTimeFilterTitle.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
            startDate = tvStartTimeDay.getText().toString();
            endDate = tvEndTimeDay.getText().toString();
        }
        // The last argument is read from the list as it stands when the request is sent. On a
        // page-1 request after earlier loads it is still the previous last record, because the
        // list is only cleared when the response arrives.
        mPresenter.loadIncomeList(
                billType,
                walletType,
                pageNum,
                pageSize,
                "",
                searchText,
                startDate,
                endDate,
                incomeList.isEmpty() ? "" : incomeList.get(incomeList.size() - 1).getCreateTime());
    }

    /**
     * The income list's layout manager catches and prints an IndexOutOfBoundsException raised
     * during child layout instead of letting it propagate. The income adapter is created here but
     * attached to the list only by showIncomeList.
     */
    private void initRecyclerViews() {
        rvWalletIncomeList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        incomeAdapter = new WalletIncomeListAdapter(R.layout.item_wallet_income_list, incomeList);
        incomeAdapter.setAccountType(billType);
        incomeAdapter.setMode(walletType);
        incomeAdapter.setOnItemClickListener((adapter, view, position) -> {

        });

        // getBetweenMonths always returns at least one entry, so get(0) below is safe. Reversing
        // the list puts the newest month first and marks it selected.
        monthList.addAll(getBetweenMonths(TimeUtils.string2Date("2019-08-01 00:00:00"), new Date()));
        Collections.reverse(monthList);
        monthList.get(0).setSelect(true);
        monthAdapter = new WalletMonthListAdapter(R.layout.tablayout_wallet_item, monthList);
        monthLayoutManager = new CenterLayoutManager(this);
        monthLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvWalletMonthList.setLayoutManager(monthLayoutManager);
        rvWalletMonthList.setAdapter(monthAdapter);
        // A month tap moves the selection, scrolls, then reloads page 1 through the shared request
        // path.
        monthAdapter.setOnItemClickListener((adapter, view, position) -> {
            //点击滚动
            monthAdapter.selectIndex(position);
            monthLayoutManager.smoothScrollToPosition(rvWalletIncomeList, new RecyclerView.State(), position);
            pageNum = 1;
            requestIncomeList();
        });
    }

    /**
     * 初始化滚轮
     */
    private void initWheelPickers() {
        //返回的月份数字比实际月份小1，所以切记
        Calendar calendar = Calendar.getInstance();
        // Start with both dates, selected and confirmed, set to today, so a range that is never
        // edited covers a single day.
        calendar.setTimeInMillis(System.currentTimeMillis());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        selectedEndDay = day;
        selectedStartDay = day;
        confirmedEndDay = day;
        confirmedStartDay = day;
        selectedEndMonth = month + 1;
        selectedStartMonth = selectedEndMonth;
        confirmedEndMonth = selectedEndMonth;
        confirmedStartMonth = selectedEndMonth;
        selectedEndYear = year;
        selectedStartYear = year;
        confirmedEndYear = year;
        confirmedStartYear = year;

        //设置默认显示的时间
        tvEndTimeDay.setText(selectedEndYear + "-" + (String.valueOf(selectedEndMonth).length() == 1 ? ("0" + selectedEndMonth) : selectedEndMonth) + "-" + (String.valueOf(selectedEndDay).length() == 1 ? ("0" + selectedEndDay) : selectedEndDay));
        // Both labels use the same zero-padded yyyy-MM-dd form, where 3 becomes "03". This keeps
        // confirmTimeFilter's plain string comparison in date order.
        tvStartTimeDay.setText(selectedStartYear + "-" + (String.valueOf(selectedStartMonth).length() == 1 ? ("0" + selectedStartMonth) : selectedStartMonth) + "-" + (String.valueOf(selectedStartDay).length() == 1 ? ("0" + selectedStartDay) : selectedStartDay));
        //设置大小月以及天数
        String[] aa = new String[]{"1", "3", "5", "7", "8", "10", "12"};
        // aa lists the 31-day months and bb the 30-day months. Anything else, which is only
        // February, falls to the leap-year test. Lookups use String.valueOf(month) because both
        // lists hold strings.
        String[] bb = new String[]{"4", "6", "9", "11"};
        List list_da = Arrays.asList(aa);
        List list_xiao = Arrays.asList(bb);
        // initialMonth stays 0-based. resetTimeFilter adds 1 when it restores the month.
        selectedYear = year;
        initialYear = year;
        initialMonth = month;
        initialDay = day;

        //填充滚轮数据
        wheelYear.setAdapter(new NumericWheelAdapter(minYear, maxYear));
        // Index = year - minYear, so year minYear is item 0.
        wheelYear.setCurrentItem(year - minYear);
        // The month range depends on whether the current year sits on a bound. With the default
        // bounds, the last branch builds 1 to 12 and selects the 0-based month, which equals
        // selectedEndMonth - minMonth.
        if (minYear == maxYear) {
            wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, maxMonth));
            wheelMonth.setCurrentItem(selectedEndMonth - minMonth);
        } else if (year == minYear) {
            wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, 12));
            wheelMonth.setCurrentItem(selectedEndMonth - minMonth);
        } else if (year == maxYear) {
            wheelMonth.setAdapter(new NumericWheelAdapter(1, maxMonth));
            wheelMonth.setCurrentItem(month);
        } else {
            wheelMonth.setAdapter(new NumericWheelAdapter(1, 12));
            wheelMonth.setCurrentItem(month);
        }
        // Each branch sizes the day wheel as 31, 30, 29 or 28 days. It uses the month lists and
        // the Gregorian rule, where a year is leap if divisible by 4 and not by 100, or by 400, so
        // a century year not divisible by 400 gets 28. Only the bounded branches also clamp the
        // maxDay field.
        if (minYear == maxYear && minMonth == maxMonth ) {
            if (list_da.contains(String.valueOf(selectedEndMonth))) {//判断大小月 总天数
                if (maxDay > 31) {
                    maxDay = 31;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
            } else if (list_xiao.contains(String.valueOf(selectedEndMonth))) {
                if (maxDay > 30) {
                    maxDay = 30;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
            } else {
                if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) //闰年
                {
                    if (maxDay > 29) {
                        maxDay = 29;
                    }
                    wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
                } else   //平年
                {
                    if (maxDay > 28) {
                        maxDay = 28;
                    }
                    wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
                }
            }
            // Day index = day - minDay, so day 1 is item 0.
            wheelDay.setCurrentItem(day - minDay);
        } else if (year == minYear && selectedEndMonth == minMonth) {//限制最小日期
            if (list_da.contains(String.valueOf(selectedEndMonth))) {//判断大小月 总天数
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, 31));
            } else if (list_xiao.contains(String.valueOf(selectedEndMonth))) {
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, 30));
            } else {
                if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) //闰年
                {
                    wheelDay.setAdapter(new NumericWheelAdapter(minDay, 29));
                } else {
                    //平年
                    wheelDay.setAdapter(new NumericWheelAdapter(minDay, 28));
                }
            }
            wheelDay.setCurrentItem(day - minDay);
        } else if (year == maxYear && selectedEndMonth == maxMonth) {//限制最大日期 当选择此年和月份时 最大日期为此maxDay
            if (list_da.contains(String.valueOf(selectedEndMonth))) {//判断大小月 总天数
                if (maxDay > 31) {
                    maxDay = 31;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
            } else if (list_xiao.contains(String.valueOf(selectedEndMonth))) {
                if (maxDay > 30) {
                    maxDay = 30;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
            } else {
                if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) //闰年
                {
                    if (maxDay > 29) {
                        maxDay = 29;
                    }
                    wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
                } else {
                    if (maxDay > 28) {
                        maxDay = 28;
                    }
                    wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
                }
            }
            wheelDay.setCurrentItem(day - 1);
        } else {
            // The usual path when today is inside the bounds: a full-length day wheel for the
            // current month.
            if (list_da.contains(String.valueOf(selectedEndMonth))) {//判断大小月 总天数
                wheelDay.setAdapter(new NumericWheelAdapter(1, 31));
            } else if (list_xiao.contains(String.valueOf(selectedEndMonth))) {
                wheelDay.setAdapter(new NumericWheelAdapter(1, 30));
            } else {
                if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) //闰年
                {
                    wheelDay.setAdapter(new NumericWheelAdapter(1, 29));
                } else {
                    wheelDay.setAdapter(new NumericWheelAdapter(1, 28));
                }
            }
            wheelDay.setCurrentItem(day - 1);
        }

        // 添加滚轮变化监听
        OnItemSelectedListener year_listener = index -> {
            // Rebuilds the month wheel for the new year and keeps the previous month index,
            // clamping it to the item count. It then resizes the day wheel, so February switches
            // between 28 and 29 days as the year changes.
            selectedYear = index + minYear;  // 记录选中的年份
            int currYear = wheelMonth.getCurrentItem();//记录原选中的月份
            if (minYear == maxYear) {//当最小年份和最大年份相等时，月份直接赋值
                wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, maxMonth));
                if (currYear > wheelMonth.getAdapter().getItemsCount() - 1) {
                    currYear = (wheelMonth.getAdapter().getItemsCount() - 1);
                    wheelMonth.setCurrentItem(currYear);
                }
                // Converts the clamped index back to a month number by adding the range's first
                // month.
                currYear += minMonth;
                if (minMonth == maxMonth) {
                    updateDayWheel(selectedYear, currYear, minDay, maxDay, list_da, list_xiao);
                } else if (currYear == minMonth) {
                    updateDayWheel(selectedYear, currYear, minDay, 31, list_da, list_xiao);
                } else if (currYear == maxMonth) {
                    updateDayWheel(selectedYear, currYear, 1, maxDay, list_da, list_xiao);
                } else {
                    updateDayWheel(selectedYear, currYear, 1, 31, list_da, list_xiao);
                }
            } else if (selectedYear == minYear) {
                wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, 12)); // adapter判断月份赋值
                if (currYear > wheelMonth.getAdapter().getItemsCount() - 1) {
                    currYear = (wheelMonth.getAdapter().getItemsCount() - 1);
                    wheelMonth.setCurrentItem(currYear);
                }
                currYear += minMonth;
                if (currYear == minMonth) {
                    updateDayWheel(selectedYear, currYear, minDay, 31, list_da, list_xiao);
                } else {
                    updateDayWheel(selectedYear, currYear, 1, 31, list_da, list_xiao);
                }
            } else if (selectedYear == maxYear) {
                wheelMonth.setAdapter(new NumericWheelAdapter(1, maxMonth)); // adapter判断月份赋值
                if (currYear > wheelMonth.getAdapter().getItemsCount() - 1)//判断月份数量，重新赋值，兼容 如：当前选中12月，月份数量只有10，那么月份就会直接-1
                {
                    currYear = (wheelMonth.getAdapter().getItemsCount() - 1);
                    wheelMonth.setCurrentItem(currYear);

                }
                currYear += 1;
                if (currYear == maxMonth) {
                    updateDayWheel(selectedYear, currYear, 1, maxDay, list_da, list_xiao);
                } else {
                    updateDayWheel(selectedYear, currYear, 1, 31, list_da, list_xiao);
                }
            } else {
                wheelMonth.setAdapter(new NumericWheelAdapter(1, 12)); // adapter判断月份赋值
                // With 12 months in the adapter no clamp is needed. Index + 1 gives the month, for
                // example item 1 is month 2.
                updateDayWheel(selectedYear, wheelMonth.getCurrentItem() + 1, 1, 31, list_da, list_xiao);// 更新天数部分
            }
            // Writes the new wheel position into whichever date is being edited.
            updateSelectedDateText();
        };

        OnItemSelectedListener month_listener = index -> {
            // For bounded years the index is shifted by minMonth so that currMonth is the real
            // month. The unbounded branch uses index + 1 directly.
            int currMonth = index + 1;//记录选中的月份  因为月份比实际月份-1，所以需要+1更新实际值
            if (minYear == maxYear) {//判断最小年份等于最大年份时，月份数据就以此为值
                currMonth = currMonth + minMonth - 1;//当前选中的月份实际值
                if (minMonth == maxMonth) { //月份也相等
                    updateDayWheel(selectedYear, currMonth, minDay, maxDay, list_da, list_xiao);// 更新天数部分
                } else if (minMonth == currMonth) {
                    updateDayWheel(selectedYear, currMonth, minDay, 31, list_da, list_xiao);// 更新天数部分
                } else if (maxMonth == currMonth) {
                    updateDayWheel(selectedYear, currMonth, 1, maxDay, list_da, list_xiao);// 更新天数部分
                } else {
                    updateDayWheel(selectedYear, currMonth, 1, 31, list_da, list_xiao);// 更新天数部分
                }
            } else if (selectedYear == minYear) {// 月份部分修改逻辑只在选中年份为起始日期的日期时生效
                currMonth = currMonth + minMonth - 1;//当前选中的月份实际值
                if (currMonth == minMonth) {
                    updateDayWheel(selectedYear, currMonth, minDay, 31, list_da, list_xiao);// 更新天数部分
                } else {
                    updateDayWheel(selectedYear, currMonth, 1, 31, list_da, list_xiao);// 更新天数部分
                }
            } else if (selectedYear == maxYear) {// 月份部分修改逻辑只在选中年份为结束日期的日期时生效
                if (currMonth == maxMonth) {
                    updateDayWheel(selectedYear, wheelMonth.getCurrentItem() + 1, 1, maxDay, list_da, list_xiao);
                } else {
                    updateDayWheel(selectedYear, wheelMonth.getCurrentItem() + 1, 1, 31, list_da, list_xiao);
                }
            } else {
                // 更新天数部分
                updateDayWheel(selectedYear, currMonth, 1, 31, list_da, list_xiao);
            }
            updateSelectedDateText();
        };

        // A day change only needs the label and the selected values refreshed, because no other
        // wheel depends on the day.
        OnItemSelectedListener day_listener = index -> {
            updateSelectedDateText();
        };

        // Listeners are attached after every adapter is in place, so they always see populated
        // wheels.
        wheelYear.setOnItemSelectedListener(year_listener);
        wheelMonth.setOnItemSelectedListener(month_listener);
        wheelDay.setOnItemSelectedListener(day_listener);

        // 设置文字
        wheelYear.setLabel("年");
        wheelMonth.setLabel("月");
        wheelDay.setLabel("日");
        wheelYear.isCenterLabel(false);
        wheelMonth.isCenterLabel(false);
        wheelDay.isCenterLabel(false);
    }

    /**
     * Reacts only to the keyboard's search action. searchText is assigned before the length check,
     * so it holds the typed text either way. A keyword under 2 characters shows a message and
     * returns false, leaving the event unconsumed. A longer one reloads page 1, hides the keyboard
     * and returns true.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event){
        boolean flag = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchText = etSearch.getText().toString();
            if(searchText.length() < 2){
                showMessage("请输入更多关键字");
            }else{
                flag = true;
                pageNum = 1;
                requestIncomeList();
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return flag;
    }

    private void confirmTimeFilter() {
        // A string comparison orders dates because both labels are zero-padded yyyy-MM-dd, for
        // example "09" sorts before "10". Equal dates pass, which gives a one-day range.
        if (tvStartTimeDay.getText().toString().compareTo(tvEndTimeDay.getText().toString()) > 0) {
            showMessage("截止时间必须大于起始时间");
            return;
        }
        // Only a valid range is committed as confirmed, and later restores and requests use this
        // copy.
        confirmedStartYear = selectedStartYear;
        confirmedStartMonth = selectedStartMonth;
        confirmedStartDay = selectedStartDay;
        confirmedEndYear = selectedEndYear;
        confirmedEndMonth = selectedEndMonth;
        confirmedEndDay = selectedEndDay;
        startDate =  tvStartTimeDay.getText().toString();
        endDate = tvEndTimeDay.getText().toString();
        pageNum = 1;
        requestIncomeList();
    }

    private void initListeners(){
        // initData sets the intent's text before this watcher is added, so that initial setText
        // does not trigger a reload.
        etSearch.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box drops the keyword and reloads page 1. A non-empty edit waits
                // for the search action.
                if(s.length() == 0){
                    searchText = "";
                    pageNum = 1;
                    requestIncomeList();
                }
            }
        });
        srlWalletIncomeList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                requestIncomeList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page's cursor is the create time of the current last record, supplied
                // by requestIncomeList.
                pageNum++;
                requestIncomeList();
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        walletType = getIntent().getIntExtra("walletType", 1);
        billType = getIntent().getIntExtra("billType", 1);
        searchText = getIntent().getStringExtra("searchText");
        etSearch.setText(searchText);
        // For billType 2 the title and hint are chosen from the caller's walletType before it is
        // decremented.
        if(billType == 2){ //使用明细和获得明细
            setTitle(walletType == 2 ? "使用明细" : "获得明细");
            etSearch.setHint(walletType == 2?"请输入关键字进行搜索，例如：积分兑换":"请输入关键字进行搜索，例如：激活奖励");
            walletType -= 1;
        }else{ //收益明细和支出明细
            setTitle(walletType == 2 ? "支出明细" : "收益明细");
            etSearch.setHint(walletType == 2?"请输入关键字进行搜索，例如：收益提现":"请输入关键字进行搜索，例如：日结分润");
        }
        // The adapter must exist before the first response reaches showIncomeList. The first
        // request runs before the wheels are built, which works because startDate is still empty,
        // so the no-filter branch never reads the date labels.
        initRecyclerViews();
        initListeners();
        requestIncomeList();
        initWheelPickers();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it is shown as a toast.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with this activity as the view, which supplies mPresenter
        // before any request.
        DaggerWalletIncomeListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showIncomeList(List<IncomeListBean> list) {
        // Both spinners are finished and load-more is re-enabled on every response, then the code
        // branches on content.
        srlWalletIncomeList.finishRefresh();
        srlWalletIncomeList.finishLoadMore();
        srlWalletIncomeList.setNoMoreData(false);
        // A non-empty list, or any page after the first, goes down the data path. Page 1 replaces
        // the list, and later pages append, even when they are empty.
        if((list != null && list.size() != 0) || pageNum != 1){
            if(rvWalletIncomeList.getAdapter() == null) rvWalletIncomeList.setAdapter(incomeAdapter);
            if(pageNum == 1){
                incomeList.clear();
            }
            incomeList.addAll(list);
            incomeAdapter.notifyDataSetChanged();
            return;
        }
        // 当为空列表时
        incomeList.clear();
        // The empty text depends on both types. With billType 1 and walletType 2 the condition is
        // true and the expense text is shown. With billType 2 and a caller's walletType 2, now 1,
        // the condition is again true and the usage text is shown.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
        ((TextView)emptyView.findViewById(R.id.tv_common_list_empty)).setText(
                (billType == 2?walletType == 1:walletType == 2)?
                        (billType == 1?"暂无支出明细":"暂无使用明细"):(
                                billType == 1?"暂无收益明细":"暂无获得明细"));
        incomeAdapter.setEmptyView(emptyView);
        incomeAdapter.notifyDataSetChanged();
        if(rvWalletIncomeList.getAdapter() == null) rvWalletIncomeList.setAdapter(incomeAdapter);
        // A non-null empty list has size 0, below 10, so load-more is disabled. A null list leaves
        // it enabled.
        if(list != null && list.size() < 10){
            srlWalletIncomeList.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showIncomeMessage(String message) {
        // An empty message leaves the previous total text unchanged.
        if(!TextUtils.isEmpty(message)){
            tvIncomeListTotal.setText(message);
        }
    }

    @Override
    public void killMyself() {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wallet_income_list;
    }

    @Subscriber(tag = "net_error")
    public void netError(boolean isError) {
        srlWalletIncomeList.finishRefresh();
        srlWalletIncomeList.finishLoadMore();
    }

    void resetTimeFilter() {
        // initialMonth is 0-based, so initialMonth - minMonth + 1 gives the month index. With
        // minMonth 1 and a 0-based month of 4, that is item 4, which is month 5.
        wheelYear.setCurrentItem(initialYear - minYear);
        wheelMonth.setCurrentItem(initialMonth - minMonth + 1);
        wheelDay.setCurrentItem(initialDay - minDay);

        // Today becomes both the selected and the confirmed range, so a later reopen restores
        // today rather than the old range.
        selectedEndDay = initialDay;
        selectedStartDay = initialDay;
        confirmedEndDay = initialDay;
        confirmedStartDay = initialDay;
        selectedEndMonth = initialMonth + 1;
        selectedStartMonth = selectedEndMonth;
        confirmedEndMonth = selectedEndMonth;
        confirmedStartMonth = selectedEndMonth;
        selectedEndYear = initialYear;
        selectedStartYear = initialYear;
        confirmedEndYear = initialYear;
        confirmedStartYear = initialYear;
        //设置默认显示的时间
        tvEndTimeDay.setText(selectedEndYear + "-" + (String.valueOf(selectedEndMonth).length() == 1 ? ("0" + selectedEndMonth) : selectedEndMonth) + "-" + (String.valueOf(selectedEndDay).length() == 1 ? ("0" + selectedEndDay) : selectedEndDay));
        tvStartTimeDay.setText(selectedStartYear + "-" + (String.valueOf(selectedStartMonth).length() == 1 ? ("0" + selectedStartMonth) : selectedStartMonth) + "-" + (String.valueOf(selectedStartDay).length() == 1 ? ("0" + selectedStartDay) : selectedStartDay));
        // Called with the panel open, this hides it. The caller then clears dateFilterActive.
        toggleTimeFilter();
    }

    private void toggleTimeFilter() {
        // Opening with an active filter always starts on the start date, restores the confirmed
        // range and moves the wheels to it. Opening without an active filter leaves the wheels
        // where they were.
        if (!filterVisible) {
            llTimeFilter.setVisibility(View.VISIBLE);
            filterVisible = true;
            if (dateFilterActive) {
                selectingStart = true;
                restoreConfirmedDates();
                updateTimeFilterColors();
            }
        } else {
            llTimeFilter.setVisibility(View.GONE);
            filterVisible = false;
        }
    }

    /**
     * Resets the labels and the selected values to the confirmed range. The wheels only move when
     * a later updateTimeFilterColors call runs syncWheelsToDates.
     */
    void restoreConfirmedDates() {
        tvEndTimeDay.setText(confirmedEndYear + "-" + (String.valueOf(confirmedEndMonth).length() == 1 ? ("0" + confirmedEndMonth) : confirmedEndMonth) + "-" + (String.valueOf(confirmedEndDay).length() == 1 ? ("0" + confirmedEndDay) : confirmedEndDay));
        tvStartTimeDay.setText(confirmedStartYear + "-" + (String.valueOf(confirmedStartMonth).length() == 1 ? ("0" + confirmedStartMonth) : confirmedStartMonth) + "-" + (String.valueOf(confirmedStartDay).length() == 1 ? ("0" + confirmedStartDay) : confirmedStartDay));
        selectedStartDay = confirmedStartDay;
        selectedStartYear = confirmedStartYear;
        selectedStartMonth = confirmedStartMonth;
        selectedEndDay = confirmedEndDay;
        selectedEndMonth = confirmedEndMonth;
        selectedEndYear = confirmedEndYear;
    }

    private void updateSelectedDateText() {
        // If any wheel is missing, the code logs an analytics event with the class name and the
        // user's mobile, then returns without changing any date.
        if (wheelYear == null || wheelMonth == null || wheelDay == null) {
            Map<String, String> map = new HashMap<>();
            map.put("name", this.getClass().getName());
            map.put("error", "wheelView null");
            map.put("mobile", UserEntity.getUser().getMobile());
            StatService.onEventDuration(this, "2EE620_income_list_error", "收益列表-错误", 3000L, map);
            return;
        }
        if (selectingStart) {
            // Index plus minimum gives the value: month item 2 is month 3, and day item 0 is day
            // 1, which becomes "-03-01".
            selectedStartYear = wheelYear.getCurrentItem() + minYear;
            selectedStartMonth = wheelMonth.getCurrentItem() + minMonth;
            selectedStartDay = wheelDay.getCurrentItem() + minDay;
            tvStartTimeDay.setText(selectedStartYear + "-" + (String.valueOf(selectedStartMonth).length() == 1 ? ("0" + selectedStartMonth) : selectedStartMonth) + "-" + (String.valueOf(selectedStartDay).length() == 1 ? ("0" + selectedStartDay) : selectedStartDay));
        } else {
            selectedEndYear = wheelYear.getCurrentItem() + minYear;
            selectedEndMonth = wheelMonth.getCurrentItem() + minMonth;
            selectedEndDay = wheelDay.getCurrentItem() + minDay;
            tvEndTimeDay.setText(selectedEndYear + "-" + (String.valueOf(selectedEndMonth).length() == 1 ? ("0" + selectedEndMonth) : selectedEndMonth) + "-" + (String.valueOf(selectedEndDay).length() == 1 ? ("0" + selectedEndDay) : selectedEndDay));
        }
        LogUtils.debugInfo("选择的日期为day----->" + "start:" + selectedStartYear + ":" + selectedStartMonth + ":" + selectedStartDay + "     " + "end:" + selectedEndYear + ":" + selectedEndMonth + ":" + selectedEndDay);
    }

    /**
     * 更新天数滚轮
     */
    private void updateDayWheel(int year, int month, int minDay, int maxDay, List<String> list_da, List<String> list_xiao) {
        // The minDay and maxDay parameters shadow the fields, so the caps below change only these
        // local copies. The day index is read before the adapter is replaced so that the position
        // can be kept.
        int currDay = wheelDay.getCurrentItem(); // 当前选中的天 判断前后天数，限制显示
        // 重新设置天数
        if (list_da.contains(String.valueOf(month))) {//判断大小月及是否闰年,用来确定"日"的数据
            if (maxDay > 31)
                maxDay = 31;
            wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
        } else if (list_xiao.contains(String.valueOf(month))) {
            if (maxDay > 30)
                maxDay = 30;
            wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
        } else {
            if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                // 闰年
                if (maxDay > 29)
                    maxDay = 29;
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
            } else {
                // 平年
                if (maxDay > 28)
                    maxDay = 28;
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
            }
        }
        // Clamps the old index to the new last item. Index 30, the 31st, in a 30-day month has a
        // last index of 29, so the wheel moves to the 30th.
        if (currDay > (wheelDay.getAdapter().getItemsCount() - 1))//判断天数，重新赋值，兼容 如：当前选中31号，2月只有28天，那么就会直接跳到2月28号
        {
            currDay = (wheelDay.getAdapter().getItemsCount() - 1);
            wheelDay.setCurrentItem(currDay);
        }
    }
}
