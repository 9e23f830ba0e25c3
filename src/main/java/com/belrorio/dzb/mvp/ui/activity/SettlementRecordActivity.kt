/*
 * Shows a paged list of settlement records under a header of three totals, filtered by a date
 * range and a settlement type. Each request goes through mPresenter.loadTradeList with the
 * confirmed dates, the applied type, the page and pageSize, and the presenter answers through
 * showSettlementRecords and showSettlementTotals. Two panels edit the filters, and opening one
 * closes the other. The time panel offers preset ranges built by buildDateRange, or a custom range
 * picked on year/month/day wheels that write into whichever end startPicked selects. The type
 * panel offers four status tabs. Tab taps change only the values being edited; confirm copies them
 * into the values sent with requests and reloads from page 1.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contract.SettlementRecordView
import app.di.DaggerSettlementRecordComponent
import app.di.factory2.SettlementRecordBridge
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import app.util.ActivityNavigator
import app.util.DisplayUtils
import com.jess.arms.di.component.AppComponent
import butterknife.BindView
import butterknife.OnClick
import com.blankj.utilcode.util.SpanUtils
import com.contrarywind.view.WheelView
import com.jaeger.library.StatusBarUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.SettlementRecordListBean
import com.belrorio.dzb.mvp.presenter.SettlementRecordPresenter
import com.belrorio.dzb.mvp.ui.adapter.SettlementRecordListAdapter
import com.bigkoo.pickerview.adapter.NumericWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import com.belrorio.dzb.R

class SettlementRecordActivity : MyBaseActivity<SettlementRecordPresenter>(), SettlementRecordView {
    @BindView(R.id.ll_time_container)
    lateinit var llTimeContainer: LinearLayout

    @BindView(R.id.ll_time_filter)
    lateinit var llTimeFilter: LinearLayout

    @BindView(R.id.ll_type_filter)
    lateinit var llTypeFilter: LinearLayout

    @BindView(R.id.tv_settlement_record_time_filter_title)
    lateinit var tvTimeFilterTitle: TextView

    @BindView(R.id.tv_start_time_day)
    lateinit var tvStartTimeDay: TextView

    @BindView(R.id.tv_end_time_day)
    lateinit var tvEndTimeDay: TextView

    @BindView(R.id.rl_start_time)
    lateinit var rlStartTime: RelativeLayout

    @BindView(R.id.rl_end_time)
    lateinit var rlEndTime: RelativeLayout

    @BindView(R.id.wheel_year)
    lateinit var wheelYear: WheelView

    @BindView(R.id.wheel_month)
    lateinit var wheelMonth: WheelView

    @BindView(R.id.wheel_day)
    lateinit var wheelDay: WheelView

    @BindView(R.id.tv_time_reset)
    lateinit var tvTimeReset: TextView

    @BindView(R.id.tv_time_confirm)
    lateinit var tvTimeConfirm: TextView

    @BindView(R.id.view_time_filter_shadow)
    lateinit var viewTimeFilterShadow: View

    /**
     * Becomes true when the start or end box is tapped or when confirm is pressed, and goes back
     * to false only on time reset. While it is true, opening the panel restores both ends from the
     * tmp* snapshot, and updateTimeFilterStyle moves the wheels to the selected end.
     */
    private var hasCustomTime = false
    /**
     * Chooses which end the wheels edit: syncPickerValues writes into the start* fields when it is
     * true and into the end* fields when it is false. updateTimeFilterStyle highlights the
     * matching box. Opening the panel with hasCustomTime set forces it back to the start end.
     */
    private var startPicked = true
    /**
     * Visibility flags for the two panels. Each toggle reads its own flag to decide whether to
     * open or close.
     */
    private var timeFilterShown = false
    private var typeFilterShown = false
    /**
     * Tab highlighted in the time panel: 0 is the last 30 days, 1 the current month, 2 the
     * previous month and 3 a custom range. updateTimeFilterTabs writes it on every tap.
     */
    private var timeFilterType = 0
    /**
     * Last confirmed time tab. toggleTimeFilter reselects it when the panel opens; for tabs 0 to 2
     * this also rebuilds startDate/endDate, so a tab tapped but never confirmed is dropped.
     */
    private var pendingTimeFilterType = 0
    /**
     * startDate/endDate are the range being edited, and each tab tap rewrites them.
     * pendingStartDate/pendingEndDate are the confirmed range that requests use. The two pairs
     * only move together in initData, confirmTimeFilter and the time reset button.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * Applied type sent with every request: -1 is all, and 1, 2 and 3 are the wait, done and fail
     * tabs. Only confirmTypeFilter writes it.
     */
    private var typeFilter = -1
    /**
     * Type highlighted in the panel but not yet applied. Each type tab tap and the reset button
     * write it, and it is pulled back to typeFilter whenever the panel opens.
     */
    private var pendingTypeFilter = -1
    private var pendingStartDate = ""
    private var pendingEndDate = ""
    /**
     * 1-based page number. Refresh and every confirmed filter reset it to 1, load-more increments
     * it, and showSettlementRecords clears the list only when it is 1.
     */
    private var page = 1
    /**
     * A reply with fewer than this many rows switches load-more off.
     */
    private val pageSize = 10

    /**
     * The header is inflated at runtime in initRecyclerView, so these views are looked up there
     * instead of being bound. showSettlementTotals needs them assigned before the first reply
     * arrives.
     */
    lateinit var tvSettlementHeaderAmount1: TextView
    lateinit var tvSettlementHeaderAmount2: TextView
    lateinit var tvSettlementHeaderAmount3: TextView
    lateinit var llSettlementHeaderTip1: LinearLayout
    lateinit var llSettlementHeaderTip2: LinearLayout
    lateinit var ivSettlementHeaderTip1: ImageView
    lateinit var ivSettlementHeaderTip2: ImageView
    /**
     * Whether each header tip image is showing. Each tap on a tip row flips its flag.
     */
    private var tip1Shown = false
    private var tip2Shown = false

    lateinit var settlementRecordAdapter: SettlementRecordListAdapter
    /**
     * Read from the launching intent's "isGroup" extra. It picks the title, hides the settlement
     * card button on group screens, and is passed to the adapter, to the detail screen and with
     * every request.
     */
    private var isGroup = false

    /**
     * Calendar values of the two range ends, with months running 1 to 12. syncPickerValues keeps
     * them in step with the wheels, and they are shown in tvStartTimeDay and tvEndTimeDay.
     */
    private var startYear = 0
    private var startMonth = 0
    private var startDay = 0
    private var endYear = 0
    private var endMonth = 0
    private var endDay = 0

    /**
     * Year the day wheel is currently laid out for. The month listener uses it for the February
     * leap check, so the year listener and rebuildDayWheel set it before rebuilding the days.
     */
    private var pickerYear = 0
    /**
     * Today's values, captured by initDatePickers for resetDatePickers. initialMonth keeps
     * Calendar's 0-based month, unlike the other month fields, which is why reset adds 1 to it.
     */
    private var initialYear = 0
    private var initialMonth = 0
    private var initialDay = 0
    /**
     * Snapshot of both ends that restoreCurrentDates copies back when the panel opens. Only
     * initDatePickers and resetDatePickers write it, and both set it to today.
     */
    private var tmpEndYear = 0
    private var tmpEndMonth = 0
    private var tmpEndDay = 0
    private var tmpStartYear = 0
    private var tmpStartMonth = 0
    private var tmpStartDay = 0

    /**
     * Wheel bounds. Each wheel index is its value minus the minimum, so year index 0 is 1900, year
     * index 124 is 2024, and month index 0 is January.
     */
    private val dataMinYear = 1900
    private val dataMaxYear = 2100
    private val dataMinMonth = 1
    private val dataMaxMonth = 12
    private val dataMinDay = 1
    private val dataMaxDay = 31

    private val minYear = dataMinYear
    private val maxYear = dataMaxYear
    private val minMonth = dataMinMonth
    private val maxMonth = dataMaxMonth
    private val minDay = dataMinDay
    /**
     * Upper day limit passed as lastDay to updateDayPicker, both by rebuildDayWheel and by the
     * branches for the bound months. The clamps in initDatePickers write a smaller value back into
     * it, and later calls then inherit that smaller value.
     */
    private var pickerMaxDay = 31

    /**
     * Resolved lazily because resources and fonts need the activity context, which is not ready
     * while fields are being initialised. updateTimeFilterTabs reuses these cached values on every
     * tap.
     */
    private val selectBgRes by lazy { R.drawable.shape_income_statement_btn_select_bg }
    private val normalBgRes by lazy { R.drawable.shape_income_statement_btn_normal_bg }
    private val boldTypeface by lazy { ResourcesCompat.getFont(this, R.font.sf_ui_text_bold) }
    private val regularTypeface by lazy { ResourcesCompat.getFont(this, R.font.sf_ui_text_regular) }
    private val selectedTextColor by lazy { resources.getColor(R.color.white) }
    private val normalTextColor by lazy { resources.getColor(R.color.public_color_tip_text) }

    /**
     * Produces the same zero-padded yyyy-MM-dd shape that the wheels write into the start and end
     * texts. Preset and custom dates therefore split the same way in showDateRange.
     */
    @SuppressLint("SimpleDateFormat")
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Backing list shared with the adapter. showSettlementRecords changes it in place and then
     * notifies the adapter, and item clicks index into it.
     */
    private var settlementRecords: MutableList<SettlementRecordListBean> = ArrayList()

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_settlement_record

    /**
     * Setup runs in a fixed order. The pickers and the list come first, because the reply to
     * requestList lands in the adapter and the header views. Then the default 30-day range is
     * built into startDate/endDate and copied to the pending pair before the first request is
     * sent.
     */
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        isGroup = intent.getBooleanExtra("isGroup", false)
        title = if (isGroup) "集团结算记录" else "结算记录"
        if (!isGroup) {
            // Only the non-group screen gets the toolbar button, which opens MyBankActivity.
            findViewById<TextView>(R.id.toolbar_right).visibility = View.VISIBLE
            findViewById<TextView>(R.id.toolbar_right).text = "结算卡"
            findViewById<TextView>(R.id.toolbar_right).setOnClickListener { v ->
                ActivityNavigator.startActivity(MyBankActivity::class.java)
            }
        }
        initDatePickers()
        initRecyclerView()
        // Type 0 fills startDate/endDate with the last 30 days. The pending copies that follow
        // make this the confirmed range for the first request.
        buildDateRange(0)
        pendingStartDate = startDate
        pendingEndDate = endDate
        showDateRange(pendingStartDate, pendingEndDate)
        requestList()
    }

    private fun requestList() {
        // Sends the confirmed dates and the applied typeFilter, not the values still being edited
        // in the panels. mPresenter must already be set by the injection in
        // setupActivityComponent, because the !! throws if it is null.
        mPresenter!!.loadTradeList(pendingStartDate, pendingEndDate, typeFilter, page, pageSize, isGroup)
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.rv_settlement_record_list).layoutManager =
            LinearLayoutManager(this)

        settlementRecordAdapter = SettlementRecordListAdapter(settlementRecords, isGroup)

        // The header and the empty view are set on the adapter before it is attached to the list.
        // headerWithEmptyEnable is set so the totals header is kept when the empty view shows.
        val headerView = LayoutInflater.from(this).inflate(R.layout.header_settlement_record_list, null)
        settlementRecordAdapter.setHeaderView(headerView)

        val emptyView = LayoutInflater.from(this).inflate(R.layout.view_settlement_record_list_empty, null)
        settlementRecordAdapter.setEmptyView(emptyView)
        settlementRecordAdapter.headerWithEmptyEnable = true

        findViewById<RecyclerView>(R.id.rv_settlement_record_list).adapter = settlementRecordAdapter

        tvSettlementHeaderAmount1 = headerView.findViewById(R.id.tv_settlement_header_amount1)
        tvSettlementHeaderAmount2 = headerView.findViewById(R.id.tv_settlement_header_amount2)
        tvSettlementHeaderAmount3 = headerView.findViewById(R.id.tv_settlement_header_amount3)
        llSettlementHeaderTip1 = headerView.findViewById(R.id.ll_settlement_header_tip1)
        llSettlementHeaderTip2 = headerView.findViewById(R.id.ll_settlement_header_tip2)
        ivSettlementHeaderTip1 = headerView.findViewById(R.id.iv_settlement_header_tip1)
        ivSettlementHeaderTip2 = headerView.findViewById(R.id.iv_settlement_header_tip2)

        // Each tap flips the tip image between VISIBLE and GONE and records the new state.
        llSettlementHeaderTip1.setOnClickListener {
            if (tip1Shown) {
                ivSettlementHeaderTip1.visibility = View.GONE
                tip1Shown = false
            } else {
                ivSettlementHeaderTip1.visibility = View.VISIBLE
                tip1Shown = true
            }
        }
        llSettlementHeaderTip2.setOnClickListener {
            if (tip2Shown) {
                ivSettlementHeaderTip2.visibility = View.GONE
                tip2Shown = false
            } else {
                ivSettlementHeaderTip2.visibility = View.VISIBLE
                tip2Shown = true
            }
        }

        // Pull-to-refresh restarts at page 1, so the reply replaces the list. Load-more advances
        // page first, so the request fetches the next pageSize rows and the reply is appended.
        findViewById<SmartRefreshLayout>(R.id.srl_settlement_record_list).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                requestList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                requestList()
            }
        })

        settlementRecordAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            // Passes the clicked record as a Parcelable, together with the isGroup flag, to the
            // detail screen.
            bundle.putParcelable("settlementRecord", settlementRecords[position])
            bundle.putBoolean("isGroup", isGroup)
            ActivityNavigator.startActivity(SettlementRecordDetailActivity::class.java, bundle)
        }
    }

    /**
     * A page-1 reply replaces the list and later pages append to it. Both refresh and load-more
     * are finished here because this one callback serves both. Example: a reply of 7 rows with
     * pageSize 10 switches load-more off, while a full page of 10 keeps it on, so the next pull
     * asks for the following page.
     */
    override fun showSettlementRecords(dataList: List<SettlementRecordListBean>) {
        if (page == 1) {
            settlementRecords.clear()
        }
        findViewById<SmartRefreshLayout>(R.id.srl_settlement_record_list).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.srl_settlement_record_list).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.srl_settlement_record_list).setNoMoreData(dataList.size < pageSize)
        settlementRecords.addAll(dataList)
        settlementRecordAdapter.notifyDataSetChanged()
    }

    /**
     * Fills the header in a different order from the parameters: the first slot gets the total
     * amount, the second the settled amount and the third the pending amount.
     */
    override fun showSettlementTotals(settleAmount: Double, totalAmount: Double, pendingAmount: Double) {
        setAmountText(tvSettlementHeaderAmount1, totalAmount)
        setAmountText(tvSettlementHeaderAmount2, settleAmount)
        setAmountText(tvSettlementHeaderAmount3, pendingAmount)
    }

    // Integer part in large text, decimal part in small text
    private fun setAmountText(textView: TextView, amount: Double) {
        // Expects DisplayUtils.formatGroupedNumber to return text containing a '.'. The part
        // before it is drawn at 24sp, and the '.' with the rest at 12sp. If the text has no '.',
        // split yields one part and the [1] index throws.
        val amtStr = DisplayUtils.formatGroupedNumber(amount)
        var spanUtils = SpanUtils()
        spanUtils = spanUtils.append(amtStr.split(".")[0]).setFontSize(24, true)
        val result = spanUtils.append("." + amtStr.split(".")[1]).setFontSize(12, true)
        textView.text = result.create()
    }

    @OnClick(
        R.id.tv_type_confirm,
        R.id.tv_type_reset,
        R.id.view_type_filter_shadow,
        R.id.tv_settlement_filter_type_all,
        R.id.tv_settlement_filter_type_wait,
        R.id.tv_settlement_filter_type_done,
        R.id.tv_settlement_filter_type_fail,
        R.id.ll_settlement_record_type_filter
    )
    /**
     * Tabs only highlight a pending choice; nothing is requested until tv_type_confirm. Both the
     * filter row in the header and the shadow behind the panel toggle the panel.
     */
    fun onTypeViewClicked(view: View) {
        when (view.id) {
            R.id.ll_settlement_record_type_filter, R.id.view_type_filter_shadow -> toggleTypeFilter()
            R.id.tv_settlement_filter_type_all -> updateTypeFilterTabs(-1)
            R.id.tv_settlement_filter_type_done -> updateTypeFilterTabs(2)
            R.id.tv_settlement_filter_type_fail -> updateTypeFilterTabs(3)
            R.id.tv_settlement_filter_type_wait -> updateTypeFilterTabs(1)
            R.id.tv_type_confirm -> confirmTypeFilter()
            R.id.tv_type_reset -> resetTypeFilter()
            else -> {}
        }
    }

    @OnClick(
        R.id.rl_start_time,
        R.id.rl_end_time,
        R.id.tv_time_reset,
        R.id.tv_time_confirm,
        R.id.view_time_filter_shadow,
        R.id.ll_settlement_record_time_filter,
        R.id.tv_settlement_filter_time_30,
        R.id.tv_settlement_filter_time_pre_month,
        R.id.tv_settlement_filter_time_cur_month,
        R.id.tv_settlement_filter_time_custom
    )
    /**
     * Tapping the start or end box marks the range as custom and points the wheels at that end.
     * Preset tabs rebuild startDate/endDate straight away, but only confirm or reset sends a
     * request.
     */
    fun onTimeViewClicked(view: View) {
        when (view.id) {
            R.id.rl_start_time -> {
                hasCustomTime = true
                startPicked = true
                updateTimeFilterStyle()
            }
            R.id.rl_end_time -> {
                hasCustomTime = true
                startPicked = false
                updateTimeFilterStyle()
            }
            R.id.ll_settlement_record_time_filter, R.id.view_time_filter_shadow -> toggleTimeFilter()
            R.id.tv_settlement_filter_time_cur_month -> updateTimeFilterTabs(1)
            R.id.tv_settlement_filter_time_custom -> updateTimeFilterTabs(3)
            R.id.tv_settlement_filter_time_pre_month -> updateTimeFilterTabs(2)
            R.id.tv_settlement_filter_time_30 -> updateTimeFilterTabs(0)
            R.id.tv_time_confirm -> {
                // hasCustomTime is set here for every tab, presets included. The next time the
                // panel opens, both ends are therefore restored from the tmp* snapshot.
                hasCustomTime = true
                confirmTimeFilter()
            }
            R.id.tv_time_reset -> {
                // Order matters here. resetDatePickers selects tab 0, which rebuilds
                // startDate/endDate as the last 30 days, and only then are they copied into the
                // pending pair and requested. The panel stays open.
                resetDatePickers()
                hasCustomTime = false
                updateTimeFilterStyle()
                pendingTimeFilterType = timeFilterType
                pendingStartDate = startDate
                pendingEndDate = endDate
                showDateRange(pendingStartDate, pendingEndDate)
                page = 1
                requestList()
            }
            else -> {}
        }
    }

    /**
     * Sets both ends and the tmp* snapshot to today, then lays out the wheels. Whether today's
     * year and month sit on a bound decides the month and day ranges. For a year strictly between
     * the bounds, the month wheel shows 1 to 12 with Calendar's 0-based month as its index, and
     * the day wheel shows 1 to the month's length with index day - 1. Finally it wires listeners
     * that keep the day wheel's length right and push every change into the selected end.
     */
    private fun initDatePickers() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is 0-based, so month runs 0 to 11 and endMonth adds 1 to it.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        endDay = day
        startDay = day
        tmpEndDay = endDay
        tmpStartDay = day
        endMonth = month + 1
        startMonth = endMonth
        tmpEndMonth = endMonth
        tmpStartMonth = endMonth
        endYear = year
        startYear = year
        tmpEndYear = endYear
        tmpStartYear = year

        tvEndTimeDay.text =
            "$endYear-${if (endMonth < 10) "0$endMonth" else "$endMonth"}-${if (endDay < 10) "0$endDay" else "$endDay"}"
        tvStartTimeDay.text =
            "$startYear-${if (startMonth < 10) "0$startMonth" else "$startMonth"}-${if (startDay < 10) "0$startDay" else "$startDay"}"

        // Months with 31 days and months with 30 days
        val yearPanduan = listOf("1", "3", "5", "7", "8", "10", "12")
        val mouthPanduan = listOf("4", "6", "9", "11")

        pickerYear = year
        initialYear = year
        initialMonth = month
        initialDay = day

        wheelYear.adapter = NumericWheelAdapter(minYear, maxYear)
        wheelYear.currentItem = year - minYear

        // When the year equals a bound, the month wheel offers only the months inside that bound;
        // otherwise it offers all twelve.
        when {
            minYear == maxYear -> {
                wheelMonth.adapter = NumericWheelAdapter(minMonth, maxMonth)
                wheelMonth.currentItem = month + 1 - minMonth
            }
            year == minYear -> {
                wheelMonth.adapter = NumericWheelAdapter(minMonth, 12)
                wheelMonth.currentItem = month + 1 - minMonth
            }
            year == maxYear -> {
                wheelMonth.adapter = NumericWheelAdapter(1, maxMonth)
                wheelMonth.currentItem = month
            }
            else -> {
                wheelMonth.adapter = NumericWheelAdapter(1, 12)
                wheelMonth.currentItem = month
            }
        }

        when {
            // The day wheel's length follows the month. The two lists come first; February then
            // uses the leap rule (divisible by 4 but not by 100, or divisible by 400), so 2000
            // gets 29 days and 1900 gets 28. The branches for the bound months also cap the length
            // at pickerMaxDay.
            minYear == maxYear && minMonth == maxMonth -> {
                when {
                    yearPanduan.contains((month + 1).toString()) -> {
                        // The clamp writes back into pickerMaxDay. With pickerMaxDay at 31 and a
                        // 30-day month, 31 > max(1, 30), so pickerMaxDay becomes 30 for every
                        // later call.
                        if (pickerMaxDay > maxOf(minDay, DAYS_IN_MONTH_31)) {
                            pickerMaxDay = minOf(maxOf(minDay, DAYS_IN_MONTH_31), pickerMaxDay)
                        }
                        wheelDay.adapter = NumericWheelAdapter(minDay, pickerMaxDay)
                    }
                    mouthPanduan.contains((month + 1).toString()) -> {
                        if (pickerMaxDay > maxOf(minDay, DAYS_IN_MONTH_30)) {
                            pickerMaxDay = minOf(maxOf(minDay, DAYS_IN_MONTH_30), pickerMaxDay)
                        }
                        wheelDay.adapter = NumericWheelAdapter(minDay, pickerMaxDay)
                    }
                    (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0) -> {
                        if (pickerMaxDay > maxOf(minDay, DAYS_IN_MONTH_29)) {
                            pickerMaxDay = minOf(maxOf(minDay, DAYS_IN_MONTH_29), pickerMaxDay)
                        }
                        wheelDay.adapter = NumericWheelAdapter(minDay, pickerMaxDay)
                    }
                    else -> {
                        if (pickerMaxDay > maxOf(minDay, DAYS_IN_MONTH_28)) {
                            pickerMaxDay = minOf(maxOf(minDay, DAYS_IN_MONTH_28), pickerMaxDay)
                        }
                        wheelDay.adapter = NumericWheelAdapter(minDay, pickerMaxDay)
                    }
                }
                wheelDay.currentItem = day - minDay
            }
            year == minYear && month + 1 == minMonth -> {
                when {
                    yearPanduan.contains((month + 1).toString()) -> wheelDay.adapter = NumericWheelAdapter(minDay, 31)
                    mouthPanduan.contains((month + 1).toString()) -> wheelDay.adapter = NumericWheelAdapter(minDay, 30)
                    (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0) -> wheelDay.adapter = NumericWheelAdapter(minDay, 29)
                    else -> wheelDay.adapter = NumericWheelAdapter(minDay, 28)
                }
                wheelDay.currentItem = day - minDay
            }
            year == maxYear && month + 1 == maxMonth -> {
                when {
                    yearPanduan.contains((month + 1).toString()) -> {
                        if (pickerMaxDay > maxOf(minDay, DAYS_IN_MONTH_31)) {
                            pickerMaxDay = minOf(maxOf(minDay, DAYS_IN_MONTH_31), pickerMaxDay)
                        }
                        wheelDay.adapter = NumericWheelAdapter(1, pickerMaxDay)
                    }
                    mouthPanduan.contains((month + 1).toString()) -> {
                        if (pickerMaxDay > maxOf(minDay, DAYS_IN_MONTH_30)) {
                            pickerMaxDay = minOf(maxOf(minDay, DAYS_IN_MONTH_30), pickerMaxDay)
                        }
                        wheelDay.adapter = NumericWheelAdapter(1, pickerMaxDay)
                    }
                    (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0) -> {
                        if (pickerMaxDay > maxOf(minDay, DAYS_IN_MONTH_29)) {
                            pickerMaxDay = minOf(maxOf(minDay, DAYS_IN_MONTH_29), pickerMaxDay)
                        }
                        wheelDay.adapter = NumericWheelAdapter(1, pickerMaxDay)
                    }
                    else -> {
                        if (pickerMaxDay > maxOf(minDay, DAYS_IN_MONTH_28)) {
                            pickerMaxDay = minOf(maxOf(minDay, DAYS_IN_MONTH_28), pickerMaxDay)
                        }
                        wheelDay.adapter = NumericWheelAdapter(1, pickerMaxDay)
                    }
                }
                wheelDay.currentItem = day - 1
            }
            else -> {
                when {
                    yearPanduan.contains((month + 1).toString()) -> wheelDay.adapter = NumericWheelAdapter(1, 31)
                    mouthPanduan.contains((month + 1).toString()) -> wheelDay.adapter = NumericWheelAdapter(1, 30)
                    (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0) -> wheelDay.adapter = NumericWheelAdapter(1, 29)
                    else -> wheelDay.adapter = NumericWheelAdapter(1, 28)
                }
                wheelDay.currentItem = day - 1
            }
        }

        // Rebuilds the month wheel for the new year and clamps the month index if the new adapter
        // is shorter. It then rebuilds the day wheel for the selected month, so February and leap
        // years get the right length. Example: moving from a leap year to 2023 with February 29
        // selected gives a 1..28 adapter, and day index 28 is clamped to 27.
        val yearChangeListener = OnItemSelectedListener { index ->
            pickerYear = index + minYear
            var monthIndex = wheelMonth.currentItem
            when {
                minYear == maxYear -> {
                    wheelMonth.adapter = NumericWheelAdapter(minMonth, maxMonth)
                    if (monthIndex > wheelMonth.adapter.getItemsCount() - 1) {
                        monthIndex = wheelMonth.adapter.getItemsCount() - 1
                        wheelMonth.currentItem = monthIndex
                    }
                    val selectedMonth = monthIndex + minMonth
                    when (selectedMonth) {
                        minMonth -> {
                            if (minMonth == maxMonth) {
                                updateDayPicker(pickerYear, selectedMonth, minDay, pickerMaxDay, yearPanduan, mouthPanduan)
                            } else {
                                updateDayPicker(pickerYear, selectedMonth, minDay, DAYS_IN_MONTH_31, yearPanduan, mouthPanduan)
                            }
                        }
                        maxMonth -> {
                            if (minMonth == maxMonth) {
                                updateDayPicker(pickerYear, selectedMonth, minDay, pickerMaxDay, yearPanduan, mouthPanduan)
                            } else {
                                updateDayPicker(pickerYear, selectedMonth, 1, pickerMaxDay, yearPanduan, mouthPanduan)
                            }
                        }
                        else -> updateDayPicker(pickerYear, selectedMonth, 1, DAYS_IN_MONTH_31, yearPanduan, mouthPanduan)
                    }
                }
                index + minYear == minYear -> {
                    wheelMonth.adapter = NumericWheelAdapter(minMonth, 12)
                    if (monthIndex > wheelMonth.adapter.getItemsCount() - 1) {
                        monthIndex = wheelMonth.adapter.getItemsCount() - 1
                        wheelMonth.currentItem = monthIndex
                    }
                    val selectedMonth = monthIndex + minMonth
                    if (selectedMonth == minMonth) {
                        updateDayPicker(pickerYear, selectedMonth, minDay, DAYS_IN_MONTH_31, yearPanduan, mouthPanduan)
                    } else {
                        updateDayPicker(pickerYear, selectedMonth, 1, DAYS_IN_MONTH_31, yearPanduan, mouthPanduan)
                    }
                }
                index + minYear == maxYear -> {
                    wheelMonth.adapter = NumericWheelAdapter(MIN_MONTH_VALUE, maxMonth)
                    if (monthIndex > wheelMonth.adapter.getItemsCount() - 1) {
                        monthIndex = wheelMonth.adapter.getItemsCount() - 1
                        wheelMonth.currentItem = monthIndex
                    }
                    val selectedMonth = monthIndex + MIN_MONTH_VALUE
                    if (selectedMonth == maxMonth) {
                        updateDayPicker(pickerYear, selectedMonth, MIN_MONTH_VALUE, pickerMaxDay, yearPanduan, mouthPanduan)
                    } else {
                        updateDayPicker(pickerYear, selectedMonth, MIN_MONTH_VALUE, DAYS_IN_MONTH_31, yearPanduan, mouthPanduan)
                    }
                }
                else -> {
                    wheelMonth.adapter = NumericWheelAdapter(MIN_MONTH_VALUE, 12)
                    val selectedMonth = wheelMonth.currentItem + MIN_MONTH_VALUE
                    updateDayPicker(pickerYear, selectedMonth, MIN_MONTH_VALUE, DAYS_IN_MONTH_31, yearPanduan, mouthPanduan)
                }
            }
            // Runs after the wheels are rebuilt, so the clamped day, not the old one, is written
            // into the selected end.
            syncPickerValues()
        }

        // index + 1 + minMonth - 1 reduces to index + minMonth, so index 3 is April. The leap
        // check uses pickerYear rather than the year wheel, so it depends on pickerYear being
        // current. Example: switching to April with day 31 selected gives a 1..30 wheel, and day
        // index 30 is clamped to 29.
        val monthChangeListener = OnItemSelectedListener { index ->
            val selectedMonth = index + 1 + minMonth - 1
            when {
                minYear == maxYear -> {
                    when (minMonth) {
                        maxMonth -> {
                            updateDayPicker(pickerYear, selectedMonth, minDay, pickerMaxDay, yearPanduan, mouthPanduan)
                        }
                        else -> {
                            when (minMonth) {
                                selectedMonth -> {
                                    updateDayPicker(pickerYear, selectedMonth, minDay, DAYS_IN_MONTH_31, yearPanduan, mouthPanduan)
                                }
                                else -> {
                                    if (maxMonth == selectedMonth) {
                                        updateDayPicker(pickerYear, selectedMonth, 1, pickerMaxDay, yearPanduan, mouthPanduan)
                                    } else {
                                        updateDayPicker(pickerYear, selectedMonth, 1, DAYS_IN_MONTH_31, yearPanduan, mouthPanduan)
                                    }
                                }
                            }
                        }
                    }
                }
                pickerYear == minYear -> {
                    val min = minMonth
                    if (selectedMonth == min) {
                        updateDayPicker(pickerYear, selectedMonth, minDay, DAYS_IN_MONTH_31, yearPanduan, mouthPanduan)
                    } else {
                        updateDayPicker(pickerYear, selectedMonth, 1, DAYS_IN_MONTH_31, yearPanduan, mouthPanduan)
                    }
                }
                pickerYear == maxYear -> {
                    if (index + 1 == maxMonth) {
                        updateDayPicker(pickerYear, wheelMonth.currentItem + 1, 1, pickerMaxDay, yearPanduan, mouthPanduan)
                    } else {
                        updateDayPicker(pickerYear, wheelMonth.currentItem + 1, 1, DAYS_IN_MONTH_31, yearPanduan, mouthPanduan)
                    }
                }
                else -> {
                    updateDayPicker(pickerYear, index + 1, 1, DAYS_IN_MONTH_31, yearPanduan, mouthPanduan)
                }
            }
            syncPickerValues()
        }

        // A day change needs no relayout, only the write-back into the selected end.
        val dayChangeListener = OnItemSelectedListener { _ -> syncPickerValues() }

        wheelYear.setOnItemSelectedListener(yearChangeListener)
        wheelMonth.setOnItemSelectedListener(monthChangeListener)
        wheelDay.setOnItemSelectedListener(dayChangeListener)

        wheelYear.setLabel("年")
        wheelMonth.setLabel("月")
        wheelDay.setLabel("日")
        wheelYear.isCenterLabel(false)
        wheelMonth.isCenterLabel(false)
        wheelDay.isCenterLabel(false)
    }

    /**
     * Replaces the day adapter with firstDay up to the smaller of lastDay and the month's length.
     * Month membership is checked as text against the two string lists, and any other month goes
     * through the leap rule. The old index is read before the swap; it is pulled down to the last
     * valid index only when it no longer fits, and otherwise left as it is.
     */
    private fun updateDayPicker(
        year: Int,
        month: Int,
        firstDay: Int,
        lastDay: Int,
        bigMonths: List<String>,
        littleMonths: List<String>
    ) {
        val currentItem = wheelDay.currentItem
        if (bigMonths.contains(month.toString())) {
            val dayCount = if (lastDay > DAYS_IN_MONTH_31) DAYS_IN_MONTH_31 else lastDay
            wheelDay.adapter = NumericWheelAdapter(firstDay, dayCount)
        } else if (littleMonths.contains(month.toString())) {
            val dayCount = if (lastDay > DAYS_IN_MONTH_30) DAYS_IN_MONTH_30 else lastDay
            wheelDay.adapter = NumericWheelAdapter(firstDay, dayCount)
        } else if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
            val dayCount = if (lastDay > DAYS_IN_MONTH_29) DAYS_IN_MONTH_29 else lastDay
            wheelDay.adapter = NumericWheelAdapter(firstDay, dayCount)
        } else {
            val dayCount = if (lastDay > DAYS_IN_MONTH_28) DAYS_IN_MONTH_28 else lastDay
            wheelDay.adapter = NumericWheelAdapter(firstDay, dayCount)
        }
        // Keep the selected day inside the new range
        if (currentItem > wheelDay.adapter.getItemsCount() - 1) {
            val lastIndex = wheelDay.adapter.getItemsCount() - 1
            wheelDay.currentItem = lastIndex
        }
    }

    /**
     * Turns wheel indices back into values by adding each minimum, then zero-pads month and day,
     * so month index 1 and day index 4 become "02" and "05" and the text stays in yyyy-MM-dd form.
     */
    private fun syncPickerValues() {
        if (wheelYear == null || wheelMonth == null || wheelDay == null) return
        if (startPicked) {
            startYear = wheelYear.currentItem + minYear
            startMonth = wheelMonth.currentItem + minMonth
            startDay = wheelDay.currentItem + minDay
            tvStartTimeDay.text =
                "$startYear-${if (startMonth < 10) "0$startMonth" else "$startMonth"}-${if (startDay < 10) "0$startDay" else "$startDay"}"
        } else {
            endYear = wheelYear.currentItem + minYear
            endMonth = wheelMonth.currentItem + minMonth
            endDay = wheelDay.currentItem + minDay
            tvEndTimeDay.text =
                "$endYear-${if (endMonth < 10) "0$endMonth" else "$endMonth"}-${if (endDay < 10) "0$endDay" else "$endDay"}"
        }
    }

    /**
     * Opening shows the panel. If a custom range was touched earlier, it also restores both ends
     * from the tmp* snapshot and points the wheels at the start end. It then reselects the
     * confirmed tab and closes the type panel. The closing branch of the type toggle does not call
     * back here, so the cross-calls stop after one step.
     */
    private fun toggleTimeFilter() {
        if (!timeFilterShown) {
            llTimeFilter.visibility = View.VISIBLE
            timeFilterShown = true
            if (hasCustomTime) {
                startPicked = true
                restoreCurrentDates()
                updateTimeFilterStyle()
            }
            updateTimeFilterTabs(pendingTimeFilterType)
            if (typeFilterShown) toggleTypeFilter()
        } else {
            llTimeFilter.visibility = View.GONE
            timeFilterShown = false
        }
    }

    /**
     * Opening closes the time panel and re-highlights the applied typeFilter. Through
     * updateTypeFilterTabs this also resets pendingTypeFilter, so a tab left unconfirmed last time
     * is dropped.
     */
    private fun toggleTypeFilter() {
        if (!typeFilterShown) {
            llTypeFilter.visibility = View.VISIBLE
            typeFilterShown = true
            if (timeFilterShown) toggleTimeFilter()
            updateTypeFilterTabs(typeFilter)
        } else {
            llTypeFilter.visibility = View.GONE
            typeFilterShown = false
        }
    }

    /**
     * Records the choice as pending and restyles all four tabs. The tab matching -1, 1, 2 or 3
     * gets the selected background, bold font and white text; any other value leaves every tab
     * plain.
     */
    private fun updateTypeFilterTabs(type: Int) {
        pendingTypeFilter = type
        findViewById<TextView>(R.id.tv_settlement_filter_type_all).setBackgroundResource(
            if (type == -1) R.drawable.shape_income_statement_btn_select_bg
            else R.drawable.shape_income_statement_btn_normal_bg
        )
        findViewById<TextView>(R.id.tv_settlement_filter_type_wait).setBackgroundResource(
            if (type == 1) R.drawable.shape_income_statement_btn_select_bg
            else R.drawable.shape_income_statement_btn_normal_bg
        )
        findViewById<TextView>(R.id.tv_settlement_filter_type_done).setBackgroundResource(
            if (type == 2) R.drawable.shape_income_statement_btn_select_bg
            else R.drawable.shape_income_statement_btn_normal_bg
        )
        findViewById<TextView>(R.id.tv_settlement_filter_type_fail).setBackgroundResource(
            if (type == 3) R.drawable.shape_income_statement_btn_select_bg
            else R.drawable.shape_income_statement_btn_normal_bg
        )

        val bold = ResourcesCompat.getFont(this, R.font.sf_ui_text_bold)
        val regular = ResourcesCompat.getFont(this, R.font.sf_ui_text_regular)
        findViewById<TextView>(R.id.tv_settlement_filter_type_all).setTypeface(if (type == -1) bold else regular)
        findViewById<TextView>(R.id.tv_settlement_filter_type_wait).setTypeface(if (type == 1) bold else regular)
        findViewById<TextView>(R.id.tv_settlement_filter_type_done).setTypeface(if (type == 2) bold else regular)
        findViewById<TextView>(R.id.tv_settlement_filter_type_fail).setTypeface(if (type == 3) bold else regular)

        val selectedColor = resources.getColor(R.color.white)
        val normalColor = resources.getColor(R.color.public_color_tip_text)
        findViewById<TextView>(R.id.tv_settlement_filter_type_all).setTextColor(if (type == -1) selectedColor else normalColor)
        findViewById<TextView>(R.id.tv_settlement_filter_type_wait).setTextColor(if (type == 1) selectedColor else normalColor)
        findViewById<TextView>(R.id.tv_settlement_filter_type_done).setTextColor(if (type == 2) selectedColor else normalColor)
        findViewById<TextView>(R.id.tv_settlement_filter_type_fail).setTextColor(if (type == 3) selectedColor else normalColor)
    }

    /**
     * Styles the time tabs the same way and shows the custom date container only for tab 3. Tabs 0
     * to 2 rebuild startDate/endDate at once; tab 3 leaves them as they were until confirm reads
     * the start and end texts.
     */
    private fun updateTimeFilterTabs(type: Int) {
        timeFilterType = type
        findViewById<TextView>(R.id.tv_settlement_filter_time_30).setBackgroundResource(
            if (timeFilterType == 0) selectBgRes else normalBgRes
        )
        findViewById<TextView>(R.id.tv_settlement_filter_time_cur_month).setBackgroundResource(
            if (timeFilterType == 1) selectBgRes else normalBgRes
        )
        findViewById<TextView>(R.id.tv_settlement_filter_time_pre_month).setBackgroundResource(
            if (timeFilterType == 2) selectBgRes else normalBgRes
        )
        findViewById<TextView>(R.id.tv_settlement_filter_time_custom).setBackgroundResource(
            if (timeFilterType == 3) selectBgRes else normalBgRes
        )

        findViewById<TextView>(R.id.tv_settlement_filter_time_30).setTypeface(
            if (timeFilterType == 0) boldTypeface else regularTypeface
        )
        findViewById<TextView>(R.id.tv_settlement_filter_time_cur_month).setTypeface(
            if (timeFilterType == 1) boldTypeface else regularTypeface
        )
        findViewById<TextView>(R.id.tv_settlement_filter_time_pre_month).setTypeface(
            if (timeFilterType == 2) boldTypeface else regularTypeface
        )
        findViewById<TextView>(R.id.tv_settlement_filter_time_custom).setTypeface(
            if (timeFilterType == 3) boldTypeface else regularTypeface
        )

        findViewById<TextView>(R.id.tv_settlement_filter_time_30).setTextColor(
            if (timeFilterType == 0) selectedTextColor else normalTextColor
        )
        findViewById<TextView>(R.id.tv_settlement_filter_time_cur_month).setTextColor(
            if (timeFilterType == 1) selectedTextColor else normalTextColor
        )
        findViewById<TextView>(R.id.tv_settlement_filter_time_pre_month).setTextColor(
            if (timeFilterType == 2) selectedTextColor else normalTextColor
        )
        findViewById<TextView>(R.id.tv_settlement_filter_time_custom).setTextColor(
            if (timeFilterType == 3) selectedTextColor else normalTextColor
        )

        findViewById<LinearLayout>(R.id.ll_settlement_record_custom_time_container).visibility =
            if (timeFilterType == 3) View.VISIBLE else View.GONE

        when (timeFilterType) {
            0, 1, 2 -> buildDateRange(timeFilterType)
        }
    }

    /**
     * Highlights the box for the end being edited and dims the other one, then moves the wheels to
     * that end's stored date when hasCustomTime is set.
     */
    private fun updateTimeFilterStyle() {
        if (startPicked) {
            rlStartTime.setBackgroundResource(R.drawable.shape_real_time_time_select_bg)
            tvStartTimeDay.setTextColor(Color.parseColor("#333333"))
            rlEndTime.setBackgroundResource(R.drawable.shape_real_time_time_normal_bg)
            tvEndTimeDay.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color))
        } else {
            rlStartTime.setBackgroundResource(R.drawable.shape_real_time_time_normal_bg)
            tvStartTimeDay.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color))
            rlEndTime.setBackgroundResource(R.drawable.shape_real_time_time_select_bg)
            tvEndTimeDay.setTextColor(Color.parseColor("#333333"))
        }
        restorePickerSelection()
    }

    /**
     * Sets the year and month first and rebuilds the day wheel for that month before setting the
     * day, so a day such as 31 has a slot to land on.
     */
    private fun restorePickerSelection() {
        if (hasCustomTime) {
            if (startPicked) {
                wheelYear.currentItem = startYear - minYear
                wheelMonth.currentItem = startMonth - minMonth
                rebuildDayWheel(startYear, startMonth)
                wheelDay.currentItem = startDay - minDay
            } else {
                wheelYear.currentItem = endYear - minYear
                wheelMonth.currentItem = endMonth - minMonth
                rebuildDayWheel(endYear, endMonth)
                wheelDay.currentItem = endDay - minDay
            }
        }
    }

    /**
     * Sets pickerYear so that later month changes use this year for the leap check, then rebuilds
     * the day wheel with the same month lists used in initDatePickers.
     */
    private fun rebuildDayWheel(year: Int, month: Int) {
        pickerYear = year
        updateDayPicker(year, month, minDay, pickerMaxDay, listOf("1", "3", "5", "7", "8", "10", "12"), listOf("4", "6", "9", "11"))
    }

    /**
     * Copies the tmp* snapshot into both ends and their texts, which discards any wheel edits made
     * since the snapshot was last written.
     */
    private fun restoreCurrentDates() {
        tvEndTimeDay.text =
            "$tmpEndYear-${if (tmpEndMonth < 10) "0$tmpEndMonth" else "$tmpEndMonth"}-${if (tmpEndDay < 10) "0$tmpEndDay" else "$tmpEndDay"}"
        tvStartTimeDay.text =
            "$tmpStartYear-${if (tmpStartMonth < 10) "0$tmpStartMonth" else "$tmpStartMonth"}-${if (tmpStartDay < 10) "0$tmpStartDay" else "$tmpStartDay"}"
        startDay = tmpStartDay
        startYear = tmpStartYear
        startMonth = tmpStartMonth
        endDay = tmpEndDay
        endMonth = tmpEndMonth
        endYear = tmpEndYear
    }

    /**
     * Moves the wheels back to today, adding 1 to initialMonth to turn Calendar's 0-based month
     * into a wheel value. It then sets both ends and the snapshot to today and selects tab 0,
     * which also rebuilds startDate/endDate as the last 30 days.
     */
    private fun resetDatePickers() {
        wheelYear.currentItem = initialYear - minYear
        wheelMonth.currentItem = initialMonth + 1 - minMonth
        rebuildDayWheel(initialYear, initialMonth + 1)
        wheelDay.currentItem = initialDay - minDay

        endDay = initialDay
        startDay = endDay
        tmpEndDay = endDay
        tmpStartDay = endDay
        endMonth = initialMonth + 1
        startMonth = endMonth
        tmpEndMonth = endMonth
        tmpStartMonth = endMonth
        endYear = initialYear
        startYear = endYear
        tmpEndYear = endYear
        tmpStartYear = endYear

        tvEndTimeDay.text =
            "$endYear-${if (endMonth < 10) "0$endMonth" else "$endMonth"}-${if (endDay < 10) "0$endDay" else "$endDay"}"
        tvStartTimeDay.text =
            "$startYear-${if (startMonth < 10) "0$startMonth" else "$startMonth"}-${if (startDay < 10) "0$startDay" else "$startDay"}"
        updateTimeFilterTabs(0)
    }

    /**
     * Resets only the highlighted choice to all. typeFilter and the list stay unchanged until
     * confirm is pressed.
     */
    private fun resetTypeFilter() {
        pendingTypeFilter = -1
        updateTypeFilterTabs(-1)
    }

    /**
     * For the custom tab, the range comes from the start and end texts. Both are zero-padded
     * yyyy-MM-dd, so string compareTo follows date order: month "02" sorts before "10". If the
     * start is after the end, or DisplayUtils.daysBetween puts the span above MAX_DAYS, it shows a
     * message and returns. The panel then stays open and the pending pair is unchanged, although
     * startDate/endDate already hold the rejected texts. Preset tabs skip these checks because
     * buildDateRange filled the fields when the tab was tapped.
     */
    private fun confirmTimeFilter() {
        if (timeFilterType == 3) {
            startDate = DisplayUtils.getTextValue(tvStartTimeDay)
            endDate = DisplayUtils.getTextValue(tvEndTimeDay)
            if (startDate.compareTo(endDate) > 0) {
                showMessage("开始日期不能大于结束日期")
                return
            }
            if (DisplayUtils.daysBetween(startDate, endDate) > MAX_DAYS) {
                showMessage("最大范围不能超过一年")
                return
            }
        }
        // This tab becomes the one reselected the next time the panel opens.
        pendingTimeFilterType = timeFilterType
        toggleTimeFilter()
        pendingStartDate = startDate
        pendingEndDate = endDate
        showDateRange(pendingStartDate, pendingEndDate)
        page = 1
        requestList()
    }

    /**
     * Applies the highlighted type, closes the panel and reloads from page 1.
     */
    private fun confirmTypeFilter() {
        typeFilter = pendingTypeFilter
        toggleTypeFilter()
        page = 1
        requestList()
    }

    /**
     * Writes startDate/endDate for the preset tabs and returns them as "start 至 end"; any other
     * type returns "" and leaves them untouched. Type 0 ends today and starts 30 days earlier.
     * Types 1 and 2 run from the first to the last day of this month or the previous one.
     * getActualMinimum and getActualMaximum supply the month's length, so February and leap years
     * come out right. In January, type 2 rolls back to December of the previous year.
     */
    private fun buildDateRange(type: Int): String {
        val calendar = Calendar.getInstance()
        when (type) {
            0 -> {
                val end = dateFormat.format(calendar.time)
                calendar.add(Calendar.DAY_OF_YEAR, -30)
                val start = dateFormat.format(calendar.time)
                startDate = start
                endDate = end
            }
            1, 2 -> {
                if (type == 2) calendar.add(Calendar.MONTH, -1)
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
                val start = dateFormat.format(calendar.time)

                // The end uses a fresh Calendar because the first one's day has already been moved
                // to the 1st. Stepping it back one month lands in the same month the start used.
                val endCal = Calendar.getInstance()
                if (type == 2) endCal.add(Calendar.MONTH, -1)
                endCal.set(Calendar.DAY_OF_MONTH, endCal.getActualMaximum(Calendar.DAY_OF_MONTH))
                val end = dateFormat.format(endCal.time)
                startDate = start
                endDate = end
            }
            else -> return ""
        }
        return "$startDate 至 $endDate"
    }

    /**
     * Expects yyyy-MM-dd text: splitting on "-" gives year, month and day, and fewer than three
     * parts would throw on the index. The result becomes the title of the time filter row.
     */
    private fun showDateRange(startDate: String, endDate: String) {
        val startParts = startDate.split("-")
        val endParts = endDate.split("-")
        val startStr = "${startParts[0]}年${startParts[1]}月${startParts[2]}日"
        val endStr = "${endParts[0]}年${endParts[1]}月${endParts[2]}日"
        tvTimeFilterTitle.text = "$startStr ~ $endStr"
    }

    /**
     * Builds the Dagger component from the app component and a SettlementRecordBridge that holds
     * this view, then injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSettlementRecordComponent.builder()
            .initialize(appComponent)
            .settlementRecordBridge(SettlementRecordBridge(this))
            .build()
            .inject(this)
    }

    /**
     * The view contract callbacks map to the base activity's loading dialog and toast helpers.
     * killMyself does nothing here.
     */
    override fun showLoading() = showLoadingDialog()
    override fun hideLoading() { hideLoadingDialog() }
    override fun showMessage(message: String) = showToastMessage(message)
    override fun killMyself() {}

    companion object {
        private const val MIN_MONTH_VALUE = 1
        private const val MAX_DAYS = 365
        private const val DAYS_IN_MONTH_31 = 31
        private const val DAYS_IN_MONTH_30 = 30
        private const val DAYS_IN_MONTH_29 = 29
        private const val DAYS_IN_MONTH_28 = 28
    }
}
