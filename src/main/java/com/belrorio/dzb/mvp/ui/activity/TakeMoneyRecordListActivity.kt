/*
 * Shows a paged list of withdrawal records and lets the user filter it by a start/end date range
 * and by one of five type tabs. The list path is simple: refresh/load-more and filter actions set
 * `page`, `startDate`, `endDate` and `recordType`, `loadRecords` passes them to the presenter, and
 * the presenter answers through `showTakeMoneyRecords` and `showTakeMoneyResult`. Date picking
 * uses one shared set of year/month/day wheels. `startPicked` decides whether wheel moves write
 * into the start fields or the end fields, and `updateDayWheel` keeps the day wheel's length
 * matched to the chosen month and year. Type and date choices stay staged in the panel until
 * confirm copies them into the request fields and reloads page 1.
 */
package com.belrorio.dzb.mvp.ui.activity

import app.contract.TakeMoneyRecordView
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.BindView
import butterknife.OnClick
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.contrarywind.view.WheelView
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.TakeMoneyRecordListBean
import com.belrorio.dzb.mvp.presenter.TakeMoneyRecordListPresenter
import com.belrorio.dzb.mvp.ui.adapter.TakeMoneyRecordListAdapter
import com.bigkoo.pickerview.adapter.NumericWheelAdapter
import java.util.Calendar
import kotlinx.android.synthetic.main.activity_take_money_record_list.*
import com.jess.arms.di.component.AppComponent
import app.util.ActivityNavigator
import app.util.DisplayUtils
import app.di.TakeMoneyRecordListComponentImpl
import com.jess.arms.utils.LogUtils
import app.di.factory2.TakeMoneyRecordListBridge
import com.scwang.smartrefresh.layout.api.RefreshLayout
/**
 * Acts as the view side of the presenter contract, so every `show*` override below is a callback
 * the presenter drives after a fetch.
 */
class TakeMoneyRecordListActivity : MyBaseActivity<TakeMoneyRecordListPresenter>(), TakeMoneyRecordView {

    @JvmField
    @BindView(R.id.rl_start_time)
    var rlStartTime: RelativeLayout? = null

    @JvmField
    @BindView(R.id.tv_start_time_title)
    var tvStartTimeTitle: TextView? = null

    @JvmField
    @BindView(R.id.tv_start_time_second)
    var tvStartTimeSecond: TextView? = null

    @JvmField
    @BindView(R.id.tv_start_time_day)
    var tvStartTimeDay: TextView? = null

    @JvmField
    @BindView(R.id.rl_end_time)
    var rlEndTime: RelativeLayout? = null

    @JvmField
    @BindView(R.id.tv_end_time_title)
    var tvEndTimeTitle: TextView? = null

    @JvmField
    @BindView(R.id.tv_end_time_second)
    var tvEndTimeSecond: TextView? = null

    @JvmField
    @BindView(R.id.tv_end_time_day)
    var tvEndTimeDay: TextView? = null

    /**
     * One wheel set serves both the start tab and the end tab; it is never duplicated per tab, so
     * switching tabs has to re-seat it via `restoreWheelPositions`.
     */
    @JvmField
    @BindView(R.id.wheel_year)
    var wheelYear: WheelView? = null

    @JvmField
    @BindView(R.id.wheel_month)
    var wheelMonth: WheelView? = null

    @JvmField
    @BindView(R.id.wheel_day)
    var wheelDay: WheelView? = null


    /**
     * Calendar values for the two ends of the range, with months 1-based (1..12).
     * `updateSelectedDate` rewrites one side from the wheels, and the two `tv*TimeDay` labels
     * always show these values.
     */
    private var startYear = 0
    private var startMonth = 0
    private var startDay = 0
    private var endYear = 0
    private var endMonth = 0
    private var endDay = 0

    /**
     * Snapshot of the day the filter was built. `initialMonth` keeps `Calendar.MONTH`'s zero-based
     * value, so every reader adds 1.
     */
    private var initialYear = 0
    private var initialMonth = 0
    private var initialDay = 0

    private var yearMin: Int = 1900
    private var yearMax: Int = 2100
    private var monthMin: Int = 1
    private var monthMax: Int = 12
    private var dayMin: Int = 1
    private var dayMax: Int = 31

    /**
     * Bounds of the wheels. A wheel's `currentItem` is always the value minus the matching min:
     * with `wheelYearMin` 1900, year 2000 sits at index 100.
     */
    private var wheelYearMin: Int = 1900
    private var wheelYearMax: Int = 2100
    private var wheelMonthMin: Int = 1
    private var wheelMonthMax: Int = 12
    private var wheelDayMin: Int = 1
    private var wheelDayMax: Int = 31

    private var ignoreScrollChange = false
    private var lastEndYear = 0
    private var lastEndMonth = 0
    private var lastEndDay = 0

    /**
     * True while the start tab is active; `updateSelectedDate` and `restoreWheelPositions` both
     * branch on it to pick which saved date they read or write.
     */
    private var startPicked = true
    /**
     * Mirrors whether `ll_time_filter` is visible, so `toggleTimeFilter` knows which way to flip;
     * it starts false, matching a hidden panel.
     */
    private var timeFilterVisible = false

    /**
     * Set once the user opens a start/end tab or confirms, and cleared by reset; while false
     * `restoreWheelPositions` does nothing.
     */
    private var timePickerShown = false
    /**
     * The year the month listener builds day ranges for, since that listener never reads the year
     * wheel itself; the year listener and `initTimeFilter` keep it current.
     */
    private var selectedYear = 0

    /**
     * Re-seats the shared wheels on the saved start or end date when the active tab changes, so
     * the wheels show that side's value and not the other side's last pick.
     */
    private fun restoreWheelPositions() {
        if (!timePickerShown) return
        if (startPicked) {
            wheelYear!!.currentItem = startYear - wheelYearMin
            wheelMonth!!.currentItem = startMonth - wheelMonthMin
            // The day adapter is rebuilt for this year and month before the day index is set, so a
            // day such as 31 has a slot when the month is long enough.
            updateDayWheel(startYear, startMonth, 1, 31, listOf("1", "3", "5", "7", "8", "10", "12"), listOf("4", "6", "9", "11"))
            wheelDay!!.currentItem = startDay - wheelDayMin
        } else {
            wheelYear!!.currentItem = endYear - wheelYearMin
            wheelMonth!!.currentItem = endMonth - wheelMonthMin
            updateDayWheel(endYear, endMonth, 1, 31, listOf("1", "3", "5", "7", "8", "10", "12"), listOf("4", "6", "9", "11"))
            wheelDay!!.currentItem = endDay - wheelDayMin
        }
    }

    /**
     * Created in `initRecyclerView`; `showTakeMoneyRecords` touches it, so that setup must run
     * before any result arrives.
     */
    lateinit var adapter: TakeMoneyRecordListAdapter

    /**
     * Dates as `yyyy-MM-dd` strings taken from the labels on confirm. They start empty, reset
     * returns them to empty, and `loadRecords` passes them through unchanged.
     */
    private var startDate = ""
    private var endDate = ""

    /**
     * Requested page size. `showTakeMoneyRecords` also uses it as the test for the last page.
     */
    private var pageSize = 10

    /**
     * 1-based page index. Refresh and every filter change set it back to 1, and load-more
     * increments it.
     */
    var page = 1
    /**
     * Type sent with each fetch; -1 goes with the "all" tab. It changes only when
     * `confirmTimeFilter` copies `typeFilter`, or on reset.
     */
    private var recordType = -1

    /**
     * Backing list the adapter is built from. Item clicks index into it, so it must keep the same
     * order as the rows shown.
     */
    private val records = mutableListOf<TakeMoneyRecordListBean>()

    /**
     * Builds the injection component with a bridge around this activity and injects into it.
     * `loadRecords` later uses `mPresenter!!`, so a presenter must be in place before `initData`
     * runs.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        TakeMoneyRecordListComponentImpl
            .builder()
            .initialize(appComponent)
            .takeMoneyRecordListBridge(TakeMoneyRecordListBridge(this))
            .build()
            .inject(this)
    }

    /**
     * Supplies the content layout id to the base activity; the synthetic view references below
     * resolve against this layout.
     */
    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_take_money_record_list
    }

    /**
     * Order matters: the refresh listener and the adapter are set up before the first fetch so
     * results have somewhere to go. That first fetch runs before `initTimeFilter`, so it uses
     * empty dates and type -1.
     */
    override fun initData(bundle: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("提现明细")
        initRefresh()
        initRecyclerView()
        loadRecords()
        initTimeFilter()
    }

    /**
     * 加载提现记录列表。
     * 执行逻辑：按当前页码、页大小、日期范围和类型调用 Presenter 拉取数据。
     */
    private fun loadRecords() {
        // `mPresenter!!` throws if the presenter is still null at this point.
        mPresenter!!.fetchTakeMoneyRecords(page, pageSize, startDate, endDate, recordType)
    }

    private fun initRecyclerView() {
        adapter = TakeMoneyRecordListAdapter(records)
        rv_take_money_record_list.layoutManager = LinearLayoutManager(this)
        rv_take_money_record_list.adapter = adapter
        // The clicked row's position indexes `records` to get the `id` that opens the detail
        // screen.
        adapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            bundle.putInt("id", records[position].id)
            ActivityNavigator.startActivity(
                TakeMoneyDetailActivity::class.java, bundle
            )
        }
    }

    private fun initRefresh() {
        // A single listener covers both gestures; each changes only `page` and reuses the current
        // filter fields.
        srl_take_money_record_list.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            /**
             * 下拉刷新：从第一页重新加载。
             */
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadRecords()
            }

            /**
             * 上拉加载更多：页码加一后拉取下一页。
             */
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page advances before the fetch, and `showTakeMoneyRecords` appends rather
                // than clears because `page` is no longer 1.
                page++
                loadRecords()
            }
        })
    }

    /**
     * 初始化时间筛选滚轮。
     * 执行逻辑：设置开始/结束日期滚轮，初始化显示时间，并绑定滚轮选择事件。
     */
    private fun initTimeFilter() {
        // Reads today's date once to seed both range ends, the `last*` copies and the reset
        // snapshot.
        val cal = Calendar.getInstance()
        cal.timeInMillis = System.currentTimeMillis()
        val year = cal[Calendar.YEAR]
        // `Calendar.MONTH` is zero-based, so `currentMonth` adds 1 while `month` itself is kept
        // raw for wheel indexes below.
        val month = cal[Calendar.MONTH]
        val day = cal[Calendar.DATE]
        val currentYear: Int = year
        val currentMonth: Int = month + 1
        val currentDay: Int = day
        startDay = currentDay
        endDay = currentDay
        lastEndDay = currentDay
        endMonth = currentMonth
        startMonth = currentMonth
        lastEndMonth = currentMonth
        endYear = currentYear
        startYear = currentYear
        lastEndYear = currentYear
        // Pads single-digit parts to two digits (month 3 becomes "03", 12 stays "12"), giving
        // fixed-width `yyyy-MM-dd` text that `confirmTimeFilter` can compare as strings.
        tvEndTimeDay!!.text = "${endYear}-" + (if (endMonth.toString().length == 1) "0" + endMonth else endMonth) + "-" + (
                if (endDay.toString().length == 1) "0" + endDay else endDay
                )
        tvStartTimeDay!!.text = "${startYear}-" +(if (startMonth.toString().length == 1) "0" + startMonth else startMonth) + "-" + (
                if (startDay.toString().length == 1) "0" + startDay else startDay
                )
        //判断大小月
        val monthList =
            listOf("1", "3", "5", "7", "8", "10", "12")//大月
        val monthList2 =
            listOf("4", "6", "9", "11")//小月

        // `initialMonth` stays zero-based, unlike `startMonth`/`endMonth`.
        selectedYear = year
        initialYear = year
        initialMonth = month
        initialDay = day

        // Year index is year minus `wheelYearMin`: with the default 1900, year 1999 lands at index
        // 99.
        wheelYear!!.adapter = NumericWheelAdapter(wheelYearMin, wheelYearMax)
        wheelYear!!.currentItem = year - wheelYearMin
        // The month wheel's range depends on where the year sits. If the range covers one year it
        // is `wheelMonthMin..wheelMonthMax`. The first year starts at `wheelMonthMin`, the last
        // year ends at `wheelMonthMax`, and any other year gets 1..12, where zero-based `month` is
        // directly the index (Calendar month 2 → index 2 → shows 3).
        if (wheelYearMin == wheelYearMax) {
            wheelMonth!!.adapter = NumericWheelAdapter(wheelMonthMin, wheelMonthMax)
            wheelMonth!!.currentItem = month + 1 - wheelMonthMin
        } else if (year == wheelYearMin) {
            wheelMonth!!.adapter = NumericWheelAdapter(wheelMonthMin, 12)
            wheelMonth!!.currentItem = month + 1 - wheelMonthMin
        } else if (year == wheelYearMax) {
            wheelMonth!!.adapter = NumericWheelAdapter(1, wheelMonthMax)
            wheelMonth!!.currentItem = month
        } else {
            wheelMonth!!.adapter = NumericWheelAdapter(1, 12)
            wheelMonth!!.currentItem = month
        }
        // The day wheel gets 31/30/29/28 entries according to month and leap year, and also clips
        // to `wheelDayMin`/`wheelDayMax` when today falls on a boundary year and month. When today
        // lies strictly inside the wheel range, the final `else` branch applies and builds 1..N.
        if (wheelYearMin == wheelYearMax && wheelMonthMin == wheelMonthMax) {
            if (monthList.contains((month + 1).toString())) {
                // This clamp writes back into the field `wheelDayMax`, so later listener calls
                // that pass `wheelDayMax` see the reduced value.
                if (wheelDayMax > 31) wheelDayMax = 31
                wheelDay!!.adapter = NumericWheelAdapter(wheelDayMin, wheelDayMax)
            } else if (monthList2.contains((month + 1).toString())) {
                if (wheelDayMax > 30) wheelDayMax = 30
                wheelDay!!.adapter = NumericWheelAdapter(wheelDayMin, wheelDayMax)
            } else {
                // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400. So 1900
                // gets 28 days and 2000 gets 29.
                if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                    if (wheelDayMax > 29) wheelDayMax = 29
                    wheelDay!!.adapter = NumericWheelAdapter(wheelDayMin, wheelDayMax)
                } else {
                    if (wheelDayMax > 28) wheelDayMax = 28
                    wheelDay!!.adapter = NumericWheelAdapter(wheelDayMin, wheelDayMax)
                }
            }
            wheelDay!!.currentItem = day - wheelDayMin
        } else if (year == wheelYearMin && month + 1 == wheelMonthMin) {
            if (monthList.contains((month + 1).toString())) {
                wheelDay!!.adapter = NumericWheelAdapter(wheelDayMin, 31)
            } else if (monthList2.contains((month + 1).toString())) {
                wheelDay!!.adapter = NumericWheelAdapter(wheelDayMin, 30)
            } else {
                if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                    wheelDay!!.adapter = NumericWheelAdapter(wheelDayMin, 29)
                } else {
                    wheelDay!!.adapter = NumericWheelAdapter(wheelDayMin, 28)
                }
            }
            wheelDay!!.currentItem = day - wheelDayMin
        } else if (year == wheelYearMax && month + 1 == wheelMonthMax) {
            if (monthList.contains((month + 1).toString())) {
                if (wheelDayMax > 31) wheelDayMax = 31
                wheelDay!!.adapter = NumericWheelAdapter(1, wheelDayMax)
            } else if (monthList2.contains((month + 1).toString())) {
                if (wheelDayMax > 30) wheelDayMax = 30
                wheelDay!!.adapter = NumericWheelAdapter(1, wheelDayMax)
            } else {
                if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                    if (wheelDayMax > 29) wheelDayMax = 29
                    wheelDay!!.adapter = NumericWheelAdapter(1, wheelDayMax)
                } else {
                    if (wheelDayMax > 28) wheelDayMax = 28
                    wheelDay!!.adapter = NumericWheelAdapter(1, wheelDayMax)
                }
            }
            wheelDay!!.currentItem = day - 1
        } else {
            if (monthList.contains((month + 1).toString())) {
                wheelDay!!.adapter = NumericWheelAdapter(1, 31)
            } else if (monthList2.contains((month + 1).toString())) {
                wheelDay!!.adapter = NumericWheelAdapter(1, 30)
            } else {
                if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                    wheelDay!!.adapter = NumericWheelAdapter(1, 29)
                } else {
                    wheelDay!!.adapter = NumericWheelAdapter(1, 28)
                }
            }
            wheelDay!!.currentItem = day - 1
        }
        // On a year change, rebuilds the month wheel for that year's allowed range, then rebuilds
        // the day wheel for the resulting month, and finally writes the pick into the active
        // start/end date. `selectedYear` is updated first so later month changes use this year.
        wheelYear!!.setOnItemSelectedListener { index ->
            val year1 = index + wheelYearMin
            selectedYear = year1
            var monthposition = wheelMonth!!.currentItem
            if (wheelYearMin == wheelYearMax) { // 同一年
                wheelMonth!!.adapter = NumericWheelAdapter(wheelMonthMin, wheelMonthMax)
                // A shorter month adapter can leave the old index past its end, so the index is
                // pulled back to the last item. Example: with `wheelMonthMin` 5, the first year's
                // adapter 5..12 has 8 items, and an old index of 10 becomes 7.
                if (monthposition > wheelMonth!!.adapter.getItemsCount() - 1) {
                    monthposition = wheelMonth!!.adapter.getItemsCount() - 1
                    wheelMonth!!.currentItem = monthposition
                }
                // Turns the index back into a month number for adapters that start at
                // `wheelMonthMin`: index 0 with min 5 gives month 5.
                val monthposition2 = monthposition + wheelMonthMin
                if (wheelMonthMin == wheelMonthMax) {
                    updateDayWheel(year1, monthposition2, wheelDayMin, wheelDayMax, monthList, monthList2)
                } else if (monthposition2 == wheelMonthMin) { //第一个月
                    updateDayWheel(year1, monthposition2, wheelDayMin, 31, monthList, monthList2)
                } else if (monthposition2 == wheelMonthMax) { // 最后一个月
                    updateDayWheel(year1, monthposition2, 1, wheelDayMax, monthList, monthList2)
                } else { // 中间月
                    updateDayWheel(year1, monthposition2, 1, 31, monthList, monthList2)
                }
            } else if (year1 == wheelYearMin) { //第一年
                wheelMonth!!.adapter = NumericWheelAdapter(wheelMonthMin, 12)
                if (monthposition > wheelMonth!!.adapter.getItemsCount() - 1) {
                    monthposition = wheelMonth!!.adapter.getItemsCount() - 1
                    wheelMonth!!.currentItem = monthposition
                }
                val monthposition2 = monthposition + wheelMonthMin
                if (monthposition2 == wheelMonthMin) {
                    updateDayWheel(year1, monthposition2, wheelDayMin, 31, monthList, monthList2)
                } else {
                    updateDayWheel(year1, monthposition2, 1, 31, monthList, monthList2)
                }
            } else if (year1 == wheelYearMax) { // 最后一年
                wheelMonth!!.adapter = NumericWheelAdapter(1, wheelMonthMax)
                if (monthposition > wheelMonth!!.adapter.getItemsCount() - 1) {
                    monthposition = wheelMonth!!.adapter.getItemsCount() - 1
                    wheelMonth!!.currentItem = monthposition
                }
                // The last year's month adapter starts at 1, so index + 1 is the month here.
                val monthposition2 = monthposition + 1
                if (monthposition2 == wheelMonthMax) {
                    updateDayWheel(year1, monthposition2, 1, wheelDayMax, monthList, monthList2)
                } else {
                    updateDayWheel(year1, monthposition2, 1, 31, monthList, monthList2)
                }
            } else { //中间年
                wheelMonth!!.adapter = NumericWheelAdapter(1, 12)
                // Middle years always have 12 months, so the month index needs no clamping.
                updateDayWheel(year1, wheelMonth!!.currentItem + 1, 1, 31, monthList, monthList2)
            }
            updateSelectedDate()
        }
        // On a month change, rebuilds the day wheel for that month within `selectedYear`. Only the
        // first day of the first month and the last day of the last month are clipped by
        // `wheelDayMin`/`wheelDayMax`.
        wheelMonth!!.setOnItemSelectedListener { index ->
            val month1 = index + 1
            if (wheelYearMin == wheelYearMax) { // 同一年
                // `index + 1` only holds for an adapter starting at 1, so the offset by
                // `wheelMonthMin - 1` gives the real month: index 2 with min 5 yields 7.
                val monthposition2 = month1 + wheelMonthMin - 1
                if (wheelMonthMin == wheelMonthMax) {
                    updateDayWheel(selectedYear, monthposition2, wheelDayMin, wheelDayMax, monthList, monthList2)
                } else if (wheelMonthMin == monthposition2) { // 第一个月
                    updateDayWheel(selectedYear, monthposition2, wheelDayMin, 31, monthList, monthList2)
                } else if (wheelMonthMax == monthposition2) { // 最后一个月
                    updateDayWheel(selectedYear, monthposition2, 1, wheelDayMax, monthList, monthList2)
                } else { // 中间月
                    updateDayWheel(selectedYear, monthposition2, 1, 31, monthList, monthList2)
                }
            } else if (selectedYear == wheelYearMin) { // 第一年
                val monthposition2 = month1 + wheelMonthMin - 1
                if (monthposition2 == wheelMonthMin) {
                    updateDayWheel(selectedYear, monthposition2, wheelDayMin, 31, monthList, monthList2)
                } else {
                    updateDayWheel(selectedYear, monthposition2, 1, 31, monthList, monthList2)
                }
            } else if (selectedYear == wheelYearMax) { // 最后一年
                if (month1 == wheelMonthMax) {
                    // Month adapters for the last year start at 1, so the month is read from the
                    // wheel position plus 1.
                    updateDayWheel(selectedYear, wheelMonth!!.currentItem + 1, 1, wheelDayMax, monthList, monthList2)
                } else {
                    updateDayWheel(selectedYear, wheelMonth!!.currentItem + 1, 1, 31, monthList, monthList2)
                }
            } else { // 中间年
                updateDayWheel(selectedYear, month1, 1, 31, monthList, monthList2)
            }
            updateSelectedDate()
        }
        // Day changes alter no ranges; they only record the new date for the active side.
        wheelDay!!.setOnItemSelectedListener {
            updateSelectedDate()
        }
        // Unit labels shown beside the wheel values.
        wheelYear!!.setLabel("年")
        wheelMonth!!.setLabel("月")
        wheelDay!!.setLabel("日")
        wheelYear!!.isCenterLabel(false)
        wheelMonth!!.isCenterLabel(false)
        wheelDay!!.isCenterLabel(false)
    }

    /**
     * 按年月重建日滚轮，大月最多 31 天、小月 30 天、闰年二月 29 天、平年二月 28 天；
     * 原选中项超出新范围时移到最后一项。
     */
    private fun updateDayWheel(
        year: Int,
        month: Int,
        firstDay: Int,
        lastDay: Int,
        bigMonths: List<String>,
        littleMonths: List<String>
    ) {
        // The day index is captured before the adapter is replaced, so it can be compared with the
        // new item count.
        val dayPosition = wheelDay!!.currentItem
        if (bigMonths.contains(month.toString())) {
            // `lastDay` is capped by the month's real length: passing 31 for a 30-day month gives
            // 30.
            val end = if (lastDay > 31) 31 else lastDay
            wheelDay!!.adapter = NumericWheelAdapter(firstDay, end)
        } else if (littleMonths.contains(month.toString())) {
            val end = if (lastDay > 30) 30 else lastDay
            wheelDay!!.adapter = NumericWheelAdapter(firstDay, end)
        } else if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
            val end = if (lastDay > 29) 29 else lastDay
            wheelDay!!.adapter = NumericWheelAdapter(firstDay, end)
        } else {
            val end = if (lastDay > 28) 28 else lastDay
            wheelDay!!.adapter = NumericWheelAdapter(firstDay, end)
        }
        // Keeps the selection in range. Example: day 31 (index 30), then switching to a non-leap
        // February builds 1..28, whose last index is 27, so the wheel moves to day 28.
        if (dayPosition > wheelDay!!.adapter.getItemsCount() - 1) {
            val lastPosition = wheelDay!!.adapter.getItemsCount() - 1
            wheelDay!!.currentItem = lastPosition
        }
    }

    /**
     * 重置时间筛选。
     * 执行逻辑：恢复滚轮到初始年月日并清空已选日期，更新显示为默认时间。
     */
    private fun resetTimeFilter() {
        // Puts the wheels back on the snapshot taken in `initTimeFilter`. The day adapter is
        // rebuilt for that month before the day index is set.
        wheelYear!!.currentItem = initialYear - wheelYearMin
        wheelMonth!!.currentItem = initialMonth + 1 - wheelMonthMin
        updateDayWheel(initialYear, initialMonth + 1, 1, 31, listOf("1", "3", "5", "7", "8", "10", "12"), listOf("4", "6", "9", "11"))
        wheelDay!!.currentItem = initialDay - wheelDayMin
        // Both ends and the `last*` copies return to the snapshot, with the zero-based
        // `initialMonth` shifted to 1-based.
        startDay = initialDay
        endDay = initialDay
        lastEndDay = initialDay
        startMonth = initialMonth + 1
        endMonth = initialMonth + 1
        lastEndMonth = initialMonth + 1
        startYear = initialYear
        endYear = initialYear
        lastEndYear = initialYear
        tvEndTimeDay!!.text = "" + endYear + "-" +
                (if (endMonth.toString().length == 1) "0" + endMonth else endMonth) + "-" + (
                if (endDay.toString().length == 1) "0" + endDay else endDay
                )
        tvStartTimeDay!!.text = "" + startYear + "-" +
                (if (startMonth.toString().length == 1) "0" + startMonth else startMonth) + "-" + (
                if (startDay.toString().length == 1) "0" + startDay else startDay
                )
        // The labels show the snapshot date, but the request dates are cleared, so the next fetch
        // runs with empty date strings.
        startDate = ""
        endDate = ""
    }

    /**
     * 重置类型筛选。
     * 执行逻辑：清空类型标识并高亮“全部”标签。
     */
    private fun resetTypeFilter() {
        // Sets both the staged and the applied type back to -1, then restyles the tabs so "all" is
        // the highlighted one.
        recordType = -1
        typeFilter = -1
        highlightTypeTab(-1)
    }

    /**
     * 确认时间筛选。
     * 执行逻辑：校验范围、缓存值、设置 startDate/endDate/recordType 并刷新列表、收起筛选面板。
     */
    private fun confirmTimeFilter() {
        // A plain string comparison works here because both labels are zero-padded four-digit-year
        // `yyyy-MM-dd` text. Only a start strictly after the end is rejected; equal dates pass.
        if (tvStartTimeDay!!.text.toString().compareTo(tvEndTimeDay!!.text.toString()) > 0) {
            showMessage("截止时间必须大于起始时间")
            return
        }
        // Keeps a copy of the confirmed end date.
        lastEndYear = endYear
        lastEndMonth = endMonth
        lastEndDay = endDay
        startDate = tvStartTimeDay!!.text.toString()
        endDate = tvEndTimeDay!!.text.toString()
        // The staged tab choice takes effect only here, together with the dates.
        recordType = typeFilter
        page = 1
        loadRecords()
        // Toggles the panel, which hides it when it is showing.
        toggleTimeFilter()
    }

    /**
     * Tab choice staged by `onTypeViewClick`, not yet sent to the fetch; `confirmTimeFilter`
     * copies it into `recordType`.
     */
    private var typeFilter = -1

    /**
     * 类型筛选点击处理。
     * 执行逻辑：根据点击的标签映射类型值 typeFilter，并调用 highlightTypeTab 更新样式。
     */
    @OnClick(
        R.id.tv_take_money_record_type_all,
        R.id.tv_take_money_record_type_1,
        R.id.tv_take_money_record_type_2,
        R.id.tv_take_money_record_type_3,
        R.id.tv_take_money_record_type_4
    )
    /**
     * Maps each tab to a value from -1 to 3 and restyles at once, but triggers no fetch.
     */
    fun onTypeViewClick(view: View) {
        when (view.id) {
            R.id.tv_take_money_record_type_all -> {
                typeFilter = -1
                highlightTypeTab(-1)
            }
            R.id.tv_take_money_record_type_1 -> {
                typeFilter = 0
                highlightTypeTab(0)
            }
            R.id.tv_take_money_record_type_2 -> {
                typeFilter = 1
                highlightTypeTab(1)
            }
            R.id.tv_take_money_record_type_3 -> {
                typeFilter = 2
                highlightTypeTab(2)
            }
            R.id.tv_take_money_record_type_4 -> {
                typeFilter = 3
                highlightTypeTab(3)
            }
        }
    }

    /**
     * 高亮类型筛选标签。
     * 执行逻辑：根据类型值切换各标签的背景与文字颜色以显示当前选中状态。
     * @param type 类型值，-1 为全部，0~3 依次对应第 1~4 个类型标签
     */
    private fun highlightTypeTab(type: Int) {
        // Each handled value selects exactly one of the five tabs and deselects the other four.
        // Any value outside -1..3 matches no branch and leaves the styles as they are.
        when (type) {
            -1 -> {
                styleFilterTab(tv_take_money_record_type_all, true)
                styleFilterTab(tv_take_money_record_type_1, false)
                styleFilterTab(tv_take_money_record_type_2, false)
                styleFilterTab(tv_take_money_record_type_3, false)
                styleFilterTab(tv_take_money_record_type_4, false)
            }
            0 -> {
                styleFilterTab(tv_take_money_record_type_all, false)
                styleFilterTab(tv_take_money_record_type_1, true)
                styleFilterTab(tv_take_money_record_type_2, false)
                styleFilterTab(tv_take_money_record_type_3, false)
                styleFilterTab(tv_take_money_record_type_4, false)
            }
            1 -> {
                styleFilterTab(tv_take_money_record_type_all, false)
                styleFilterTab(tv_take_money_record_type_1, false)
                styleFilterTab(tv_take_money_record_type_2, true)
                styleFilterTab(tv_take_money_record_type_3, false)
                styleFilterTab(tv_take_money_record_type_4, false)
            }
            2 -> {
                styleFilterTab(tv_take_money_record_type_all, false)
                styleFilterTab(tv_take_money_record_type_1, false)
                styleFilterTab(tv_take_money_record_type_2, false)
                styleFilterTab(tv_take_money_record_type_3, true)
                styleFilterTab(tv_take_money_record_type_4, false)
            }
            3 -> {
                styleFilterTab(tv_take_money_record_type_all, false)
                styleFilterTab(tv_take_money_record_type_1, false)
                styleFilterTab(tv_take_money_record_type_2, false)
                styleFilterTab(tv_take_money_record_type_3, false)
                styleFilterTab(tv_take_money_record_type_4, true)
            }
        }
    }

    /**
     * Swaps background drawable and text colour between the selected and normal looks.
     */
    private fun styleFilterTab(view: TextView, selected: Boolean) {
        if (selected) {
            view.setBackgroundResource(R.drawable.shape_common_filter_item_bg_sel)
            view.setTextColor(Color.parseColor("#F43131"))
        } else {
            view.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor)
            view.setTextColor(Color.parseColor("#333333"))
        }
    }

    /**
     * 时间范围点击处理。
     * 执行逻辑：根据点击目标切换开始/截止日期选择界面，更新标签样式并恢复滚轮位置；同时处理确认、阴影关闭、重置按钮的行为。
     */
    @OnClick(
        R.id.ll_take_money_record_filter_btn,
        R.id.view_time_filter_shadow,
        R.id.rl_start_time,
        R.id.rl_end_time,
        R.id.tv_time_confirm,
        R.id.tv_time_reset
    )
    /**
     * The filter button and the shadow both just flip the panel. The start/end tabs set
     * `startPicked` and re-seat the wheels. Confirm validates and applies the filter. Reset
     * restores everything and refetches.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.ll_take_money_record_filter_btn, R.id.view_time_filter_shadow -> toggleTimeFilter()
            // Enables `restoreWheelPositions` before `updateTimeTabs` calls it, so this first tab
            // switch already moves the wheels.
            R.id.rl_start_time -> {
                timePickerShown = true
                startPicked = true
                updateTimeTabs()
            }
            R.id.rl_end_time -> {
                timePickerShown = true
                startPicked = false
                updateTimeTabs()
            }
            R.id.tv_time_confirm -> {
                timePickerShown = true
                confirmTimeFilter()
            }
            // Reset clears `timePickerShown` before `updateTimeTabs`, so the wheel re-seating is
            // skipped after `resetTimeFilter` has already placed the wheels. It then clears the
            // type, toggles the panel and fetches page 1 with empty dates and type -1.
            R.id.tv_time_reset -> {
                resetTimeFilter()
                timePickerShown = false
                updateTimeTabs()
                resetTypeFilter()
                toggleTimeFilter()
                page = 1
                loadRecords()
            }
        }
    }

    /**
     * 显示或收起筛选面板。
     */
    private fun toggleTimeFilter() {
        // Visibility and flag change together so they stay in step; nothing else writes
        // `ll_time_filter`'s visibility.
        if (timeFilterVisible) {
            ll_time_filter.visibility = View.GONE
            timeFilterVisible = false
        } else {
            ll_time_filter.visibility = View.VISIBLE
            timeFilterVisible = true
        }
    }

    /**
     * 按当前选中的开始/截止标签切换样式，并恢复滚轮位置。
     */
    private fun updateTimeTabs() {
        // Marks the active side with the selected background and the other side with the normal
        // one, then moves the wheels to the active side's saved date.
        if (startPicked) {
            rlStartTime!!.setBackgroundResource(R.drawable.shape_real_time_time_select_bg)
            rlEndTime!!.setBackgroundResource(R.drawable.shape_real_time_time_normal_bg)
            tvEndTimeTitle!!.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color))
            tvEndTimeSecond!!.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color))
            tvEndTimeDay!!.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color))
        } else {
            rlStartTime!!.setBackgroundResource(R.drawable.shape_real_time_time_normal_bg)
            tvStartTimeTitle!!.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color))
            tvStartTimeSecond!!.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color))
            tvStartTimeDay!!.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color))
            rlEndTime!!.setBackgroundResource(R.drawable.shape_real_time_time_select_bg)
        }
        restoreWheelPositions()
    }

    /**
     * Converts the wheel indexes back into values and stores them on the active side. Example:
     * year index 124 with min 1900 gives 2024, and month index 0 with `wheelMonthMin` 1 gives 1.
     */
    private fun updateSelectedDate() {
        if (startPicked) {
            // These reads assume every adapter starts at its `wheel*Min`; the day index is offset
            // by `wheelDayMin` the same way.
            startYear = wheelYear!!.currentItem + wheelYearMin
            startMonth = wheelMonth!!.currentItem + wheelMonthMin
            startDay = wheelDay!!.currentItem + wheelDayMin
            tvStartTimeDay!!.text = "" + startYear + "-" +
                    (if (startMonth.toString().length == 1) "0" + startMonth else startMonth) + "-" + (
                    if (startDay.toString().length == 1) "0" + startDay else startDay
                    )
        } else {
            endYear = wheelYear!!.currentItem + wheelYearMin
            endMonth = wheelMonth!!.currentItem + wheelMonthMin
            endDay = wheelDay!!.currentItem + wheelDayMin
            tvEndTimeDay!!.text = "" + endYear + "-" +
                    (if (endMonth.toString().length == 1) "0" + endMonth else endMonth) + "-" + (
                    if (endDay.toString().length == 1) "0" + endDay else endDay
                    )
        }
        // Debug log of both range ends after each wheel change.
        LogUtils.debugInfo("选择的日期为day----->start:$startYear:$startMonth:$startDay     end:$endYear:$endMonth:$endDay")
    }

    /**
     * 展示提现汇总结果。
     * 执行逻辑：将总金额格式化并显示到标题区域。
     * @param totalMoney 总提现金额
     * @param total 总笔数
     */
    override fun showTakeMoneyResult(totalMoney: Double, total: Int) {
        // Puts the total amount, formatted by `DisplayUtils.formatGroupedNumber`, into the title
        // view; the `total` count is not shown.
        tv_take_money_record_title.text = "共计${DisplayUtils.formatGroupedNumber(totalMoney)}元"
    }

    /**
     * 展示提现记录列表。
     * 执行逻辑：结束刷新加载，分页重置列表，追加数据并通知适配器刷新。
     * @param list 提现记录列表
     */
    override fun showTakeMoneyRecords(list: List<TakeMoneyRecordListBean>) {
        // Stops both the load-more and refresh indicators, whichever gesture started the fetch.
        srl_take_money_record_list.finishLoadMore()
        // A page shorter than `pageSize` marks the end of the data: with a size of 10, a reply of
        // 7 rows disables further load-more.
        srl_take_money_record_list.setNoMoreData(list.size < pageSize)
        srl_take_money_record_list.finishRefresh()
        // Page 1 replaces the list (refresh, filter or reset), and any later page appends to what
        // is already shown.
        if (page == 1) {
            records.clear()
        }
        records.addAll(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * 显示加载圈。
     * 执行逻辑：调用基类 showLoadingDialog。
     */
    override fun showLoading() {
        showLoadingDialog()
    }

    /**
     * 隐藏加载圈。
     * 执行逻辑：调用基类 hideLoadingDialog。
     */
    override fun hideLoading() {
        hideLoadingDialog()
    }

    /**
     * 展示消息。
     * 执行逻辑：调用基类 showToastMessage 弹出提示信息。
     * @param message 消息文本
     */
    override fun showMessage(message: String) {
        showToastMessage(message)
    }

}
