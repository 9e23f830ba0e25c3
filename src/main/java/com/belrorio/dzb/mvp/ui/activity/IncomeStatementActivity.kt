/*
 * Shows an income report for one store or, in group mode, for a chosen store of a group, with four
 * time tabs (day, week, month, custom range), summary figures, two pie charts and two payment-type
 * grids in a list header, and a paged ranking list below. initData builds the header and listeners
 * and asks the presenter for the day list. The first showDaily, showWeekly or showMonthly call for
 * a list picks its latest period and then calls loadInitData and loadRanks; those results come
 * back through showStatementInit and showRankings. Choices made on the time picker screen and the
 * group store list arrive as EventBus messages in receiveEvent. Every query reads the shared
 * fields timeType, selectStartDay, selectEndDay, merchantId, sortType, sortOrder and pageNum, so
 * each path sets them before it calls loadData.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.jaeger.library.StatusBarUtil
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.app.base.UserEntity
import com.belrorio.dzb.mvp.model.entity.GroupMerchantBean
import com.belrorio.dzb.mvp.model.entity.IncomeStatementDayBean
import com.belrorio.dzb.mvp.model.entity.IncomeStatementInitDataBean
import com.belrorio.dzb.mvp.model.entity.IncomeStatementInitDataBean.IncomeStatementTypeBean
import com.belrorio.dzb.mvp.model.entity.IncomeStatementMonthBean
import com.belrorio.dzb.mvp.model.entity.IncomeStatementRankBean
import com.belrorio.dzb.mvp.model.entity.IncomeStatementTimeDayRangeBean
import com.belrorio.dzb.mvp.model.entity.IncomeStatementWeekBean
import com.belrorio.dzb.mvp.presenter.IncomeStatementPresenter
import com.belrorio.dzb.mvp.ui.adapter.IncomeStatementRankListAdapter
import com.belrorio.dzb.mvp.ui.adapter.IncomeStatementTypeListAdapter
import app.di.IncomeStatementComponentImpl
import app.contract.IncomeStatementView
import com.jess.arms.di.component.AppComponent
import app.event.EventMessage
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import app.di.factory2.IncomeStatementBridge
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.util.ActivityNavigator
import app.util.DisplayUtils
import java.util.ArrayList

/**
 * 收益报表
 */
class IncomeStatementActivity : MyBaseActivity<IncomeStatementPresenter>(), IncomeStatementView {

    /**
     * Tab numbers run from 1 to 4 while timeType runs from 0 to 3. Every assignment in this class
     * sets timeType to timeSelectType - 1, so the initial values 1 and 0 already agree.
     */
    private var timeSelectType = 1 //时间选择类型，1日、2周、3月、4自定义
    private var timeType = 0 //参数：数据类型：0日、1周、2月、3自定义
    /**
     * Both pay-type adapters are built on this single list. showStatementInit clears and refills
     * it in place, so both adapters see the new rows after notifyDataSetChanged.
     */
    private val tradeRatioList: MutableList<IncomeStatementTypeBean> = mutableListOf()

    //时间数据
    private var singleDayStart = ""
    private var singleDayEnd = ""
    private var weekStartDay = ""
    private var weekEndDay = ""
    private var weekName = ""
    private var weekMonth = ""
    private var monthName = ""
    private var monthEnd = ""
    private var rangeStartDay = ""
    private var rangeEndDay = ""
    /**
     * Backing list of bigAdapter. pageNum is 1-based and is sent with pageSize 10. sortType picks
     * which of the two rank columns is sorted, and sortOrder holds 1 or 2. The two header sort
     * buttons share sortOrder.
     */
    private val rankList: MutableList<IncomeStatementRankBean> = mutableListOf()
    private var pageNum = 1
    private var pageSize = 10
    private var sortType = 2
    private var sortOrder = 2

    lateinit var pieIncomeStatement1: PieChart
    lateinit var pieIncomeStatement2: PieChart
    lateinit var rvIncomeStatementPayTypes1: RecyclerView
    lateinit var rvIncomeStatementPayTypes2: RecyclerView
    lateinit var llIncomeStatementTimeClick: LinearLayout //时间条
    lateinit var tvIncomeStatementTab1: TextView
    lateinit var tvIncomeStatementTab2: TextView
    lateinit var tvIncomeStatementTab3: TextView
    lateinit var tvIncomeStatementTab4: TextView
    lateinit var rlTodayCustomerContainer1: RelativeLayout
    lateinit var rlTodayCustomerContainer: RelativeLayout
    lateinit var llIncomeStatementTip3Container: LinearLayout
    lateinit var llIncomeStatementTip4Container: LinearLayout
    lateinit var tvIncomeStatementSettlementTotalAmount: TextView
    lateinit var tvIncomeStatementSettlementAmount: TextView
    lateinit var tvIncomeStatementAvgAmount: TextView
    lateinit var tvIncomeStatementCustomerNum: TextView
    lateinit var tvIncomeStatementRefundAmount: TextView
    lateinit var tvIncomeStatementSalesNum: TextView
    lateinit var tvIncomeStatementTimeBottomShow: TextView
    lateinit var tvIncomeStatementTimeShow: TextView
    lateinit var llIncomeStatementRankSort1: LinearLayout
    lateinit var llIncomeStatementRankSort2: LinearLayout
    lateinit var ivIncomeStatementRankSort1: ImageView
    lateinit var ivIncomeStatementRankSort2: ImageView
    private lateinit var firstPayTypeAdapter: IncomeStatementTypeListAdapter
    lateinit var adapter2: IncomeStatementTypeListAdapter

    lateinit var dialogTip: DialogPlus
    lateinit var tvIncomeStatementDialogTitle: TextView
    lateinit var tvIncomeStatementDialogContent: TextView
    /**
     * These lists stay uninitialized until the matching show callback first runs. That first run
     * also picks a default period, while later runs only swap the stored list, and openTimeSelect
     * checks isInitialized before it uses them.
     */
    lateinit var days: ArrayList<IncomeStatementDayBean>
    lateinit var weeks: ArrayList<IncomeStatementWeekBean>
    lateinit var months: ArrayList<IncomeStatementMonthBean>
    lateinit var headerView: View
    lateinit var bigAdapter: IncomeStatementRankListAdapter
    /**
     * The period last sent with the rank query. A store change in receiveEvent reuses it, so
     * switching stores keeps the current time window.
     */
    private var selectStartDay = ""
    private var selectEndDay = ""
    /**
     * Stays -1 in group mode until a store is chosen on the group store list. Outside group mode
     * initData replaces it with the saved store id.
     */
    private var merchantId = -1 //查询的门店id
    private var isGroup = false

    /**
     * Draws the integer part at the view's own size and the dot and decimals at 12sp, because
     * SpanUtils applies setFontSize to the segment appended last. For example, if the formatter
     * yields "1234.50", then "1234" stays large and ".50" is drawn small. The code expects a dot
     * in the formatted text, since it reads parts[1].
     */
    private fun setAmountText(view: TextView, amount: Double) {
        val fullText = DisplayUtils.formatTwoDecimals(amount)
        val parts = fullText.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val spanUtils = SpanUtils()
        view.text = spanUtils.append(parts[0])
            .append(".${parts[1]}")
            .setFontSize(12, true)
            .create()
    }

    /**
     * Sends the whole current query state. pageNum decides whether showRankings replaces the list
     * (page 1) or appends to it, so callers reset pageNum to 1 before any change of period, store
     * or sort.
     */
    private fun loadData() {
        mPresenter!!.loadRanks(timeType, selectStartDay, selectEndDay, merchantId, sortType, sortOrder, pageNum, pageSize, isGroup)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_income_statement
    }

    /**
     * The order matters. initHeaderViews must run first because the click listeners, the pie setup
     * and the adapters use views found inside the header. loadDays runs last and starts the chain:
     * with timeSelectType at 1, the first showDaily picks the latest day and issues the first
     * summary and rank queries.
     */
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        isGroup = intent!!.getBooleanExtra("isGroup", false)
        // In group mode the store switcher row is shown and merchantId is left at -1. Otherwise
        // the saved store id is used for every query.
        title = if (isGroup) "集团收益报表" else "收益报表"
        if (isGroup) {
            findViewById<LinearLayout>(R.id.ll_income_statement_group_change_root).visibility = View.VISIBLE
        } else {
            merchantId = UserEntity.getSaveStoreId()
        }
        initHeaderViews()
        initClickListeners()
        setupPieChart(pieIncomeStatement1, "收款金额")
        setupPieChart(pieIncomeStatement2, "收款笔数")
        initPayTypeViews()
        initTipDialog()
        mPresenter!!.loadDays(merchantId, isGroup)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Handles results sent back by other screens, matched by tag. Each time branch stores the
     * chosen period in that tab's fields, mirrors it into timeType, selectStartDay and
     * selectEndDay, resets pageNum to 1, and then reloads both the summary and the ranks.
     */
    override fun receiveEvent(event: EventMessage<*>) {
        super.receiveEvent(event)
        event.getTag()?.let { tag ->
            when (tag) {
                "tag_income_statement_group_merchant_id" -> {
                    // A store change reloads the summary and the first rank page for the current
                    // period. It then asks again for the current tab's period list. If that list
                    // was already set, the callback only replaces it and leaves the selection as
                    // it is.
                    val groupMerchant: GroupMerchantBean = event.getData() as GroupMerchantBean
                    merchantId = groupMerchant.id
                    findViewById<TextView>(R.id.tv_income_statement_group_merchant_name).text = groupMerchant.merchantName
                    mPresenter!!.loadInitData(timeType, selectStartDay, selectEndDay, merchantId, true)
                    pageNum = 1
                    loadData()
                    when (timeSelectType) {
                        1, 4 -> {
                            mPresenter!!.loadDays(merchantId, isGroup)
                        }

                        2 -> {
                            mPresenter!!.loadWeeks(merchantId, isGroup)
                        }

                        3 -> {
                            mPresenter!!.loadMonths(merchantId, isGroup)
                        }
                    }
                }

                "tag_income_statement_time_month" -> {
                    // A month choice carries only a start value, so the end sent with the query is
                    // empty. The label turns the dash into 年 and appends 月.
                    val monthBean: IncomeStatementMonthBean.Month = event.getData() as IncomeStatementMonthBean.Month
                    monthName = monthBean.name
                    mPresenter!!.loadInitData(timeSelectType - 1, monthName, "", merchantId, isGroup)
                    timeType = timeSelectType - 1
                    selectStartDay = monthName
                    selectEndDay = ""
                    merchantId = merchantId
                    pageNum = 1
                    loadData()
                    tvIncomeStatementTimeShow.text = monthBean.name.replace("-", "年") + "月"
                }

                "tag_income_statement_time_week" -> {
                    // The label is year and month, then the week name, then the start and end as
                    // MM.dd joined by "~". weekName and weekMonth are kept so selectTimeType can
                    // rebuild the same label later.
                    val weekBean: IncomeStatementWeekBean.Week = event.getData() as IncomeStatementWeekBean.Week
                    weekStartDay = weekBean.startDay
                    weekEndDay = weekBean.endDay
                    mPresenter!!.loadInitData(timeSelectType - 1, weekStartDay, weekEndDay, merchantId, isGroup)
                    timeType = timeSelectType - 1
                    selectStartDay = weekStartDay
                    selectEndDay = weekEndDay
                    merchantId = merchantId
                    pageNum = 1
                    loadData()
                    tvIncomeStatementTimeShow.text = formatYearMonth(weekBean.month) +
                            weekBean.name +
                            DisplayUtils.formatDateString(weekStartDay, "MM.dd") +
                            "~" +
                            DisplayUtils.formatDateString(weekEndDay, "MM.dd")
                    weekName = weekBean.name
                    weekMonth = weekBean.month
                }

                "tag_income_statement_time_day_double" -> {
                    // Both ends of the range are asserted non-null. Days below 10 are zero-padded,
                    // so day 5 becomes "05" and day 12 stays 12; startInt and endInt are typed Any
                    // because they hold either a String or an Int. The stored value is the month
                    // name, a dash, and the padded day.
                    val dateRange: IncomeStatementTimeDayRangeBean = event.getData() as IncomeStatementTimeDayRangeBean
                    val startDay: IncomeStatementDayBean.Day = dateRange.startDayRangeBean!!
                    val startInt: Any = if (startDay.day < 10) "0${startDay.day}" else startDay.day
                    val endDay: IncomeStatementDayBean.Day = dateRange.endDayRangeBean!!
                    val endInt: Any = if (endDay.day < 10) "0${endDay.day}" else endDay.day
                    rangeStartDay = "${startDay.month}-${startInt}"
                    rangeEndDay = "${endDay.month}-${endInt}"
                    mPresenter!!.loadInitData(timeSelectType - 1, rangeStartDay, rangeEndDay, merchantId, isGroup)
                    timeType = timeSelectType - 1
                    selectStartDay = rangeStartDay
                    selectEndDay = rangeEndDay
                    merchantId = merchantId
                    pageNum = 1
                    loadData()
                    tvIncomeStatementTimeShow.text =
                        "${formatYearMonth(startDay.month)}${startInt}日~${formatYearMonth(endDay.month)}${endInt}日"
                }

                "tag_income_statement_time_day_single" -> {
                    val day: IncomeStatementDayBean.Day = event.getData() as IncomeStatementDayBean.Day
                    tvIncomeStatementTimeShow.text = "${day.month}${day.day}日"
                    // Pads the day the same way as the range branch, so the month name and day 7
                    // give "<month>-07".
                    val dayText: String = if (day.day < 10) "0${day.day}" else "${day.day}"
                    singleDayStart = "${day.month}-${dayText}"
                    mPresenter!!.loadInitData(timeSelectType - 1, singleDayStart, "", merchantId, isGroup)
                    timeType = timeSelectType - 1
                    selectStartDay = singleDayStart
                    selectEndDay = ""
                    merchantId = merchantId
                    pageNum = 1
                    loadData()
                    // This label follows the "yyyy年MM月dd日" pattern that formatDateLabel compares
                    // against today and yesterday.
                    val dateLabel = "${formatYearMonth(day.month)}${dayText}日"
                    tvIncomeStatementTimeShow.text = formatDateLabel(dateLabel, day.weekDay)
                }
            }
        }
    }

    /**
     * Returns the label with （今日） if it equals today's date formatted as "yyyy年MM月dd日", and with
     * （昨日） if it equals the date 86400000 ms (24 hours) earlier. Any other label gets the weekday
     * suffix. The comparison is exact string equality, so a label in any other pattern always
     * falls through to the weekday.
     */
    private fun formatDateLabel(dateStr: String?, weekDay: Int): String? {
        val todayStr = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy年MM月dd日")
        val yesterdayStr = TimeUtils.millis2String(System.currentTimeMillis() - 86400000, "yyyy年MM月dd日")
        return when {
            todayStr == dateStr -> "$dateStr（今日）"
            yesterdayStr == dateStr -> "$dateStr（昨日）"
            else -> {
                val weekdayStr = getChineseWeekday(weekDay) // weekDay 0=日,1=一...6=六
                "$dateStr（周$weekdayStr）"
            }
        }
    }

    /**
     * Any value outside 0 to 6 returns an empty string, which leaves the suffix as （周）.
     */
    private fun getChineseWeekday(weekDay: Int): String {
        return when (weekDay) {
            0 -> "日"
            1 -> "一"
            2 -> "二"
            3 -> "三"
            4 -> "四"
            5 -> "五"
            6 -> "六"
            else -> ""
        }
    }

    /**
     * One dialog is built once and reused for all four explanations. Its title and content views
     * are cached below, so showDescription only swaps the text before showing it. A tap on the
     * view with id yes dismisses it, and setCancelable(true) also allows it to be dismissed
     * without that button.
     */
    private fun initTipDialog() {
        dialogTip = DialogPlus
            .newDialog(this)
            .setContentHolder(ViewHolder(R.layout.dialog_income_statement_tip))
            .setGravity(Gravity.CENTER)
            .setCancelable(true)
            .setContentBackgroundResource(R.color.public_color_transparent)
            .setOnClickListener { _, view1 ->
                if (view1.id == R.id.yes) {
                    dialogTip.dismiss()
                }
            }
            .create()
        tvIncomeStatementDialogTitle = dialogTip.findViewById(R.id.tv_income_statement_dialog_title) as TextView
        tvIncomeStatementDialogContent = dialogTip.findViewById(R.id.tv_income_statement_dialog_content) as TextView
    }

    /**
     * Both adapters share tradeRatioList and differ only in their second constructor argument.
     */
    private fun initPayTypeViews() {
        firstPayTypeAdapter = IncomeStatementTypeListAdapter(tradeRatioList, 0)
        adapter2 = IncomeStatementTypeListAdapter(tradeRatioList, 1)

        setupPayTypeRecycler(rvIncomeStatementPayTypes1, firstPayTypeAdapter)
        setupPayTypeRecycler(rvIncomeStatementPayTypes2, adapter2)
    }

    /**
     * The header is inflated without a parent because bigAdapter attaches it as the list header.
     * That makes all the chart, tab and summary views rows of the rank RecyclerView and not direct
     * children of the activity layout.
     */
    private fun initHeaderViews() {
        headerView = LayoutInflater.from(this)
            .inflate(R.layout.header_income_statement, null, false)
        with(headerView) {
            pieIncomeStatement1 = findViewById(R.id.pie_income_statement1)
            pieIncomeStatement2 = findViewById(R.id.pie_income_statement2)
            rvIncomeStatementPayTypes1 = findViewById(R.id.rv_income_statement_pay_types1)
            rvIncomeStatementPayTypes2 = findViewById(R.id.rv_income_statement_pay_types2)
            llIncomeStatementTimeClick = findViewById(R.id.ll_income_statement_time_click)
            tvIncomeStatementTab1 = findViewById(R.id.tv_income_statement_tab1)
            tvIncomeStatementTab2 = findViewById(R.id.tv_income_statement_tab2)
            tvIncomeStatementTab3 = findViewById(R.id.tv_income_statement_tab3)
            tvIncomeStatementTab4 = findViewById(R.id.tv_income_statement_tab4)
            rlTodayCustomerContainer1 = findViewById(R.id.rl_today_customer_container1)
            rlTodayCustomerContainer = findViewById(R.id.rl_today_customer_container)
            llIncomeStatementTip3Container = findViewById(R.id.ll_income_statement_tip3_container)
            llIncomeStatementTip4Container = findViewById(R.id.ll_income_statement_tip4_container)
            tvIncomeStatementSettlementTotalAmount = findViewById(R.id.tv_income_statement_total_amount)
            tvIncomeStatementSettlementAmount = findViewById(R.id.tv_income_statement_settlement_amount)
            tvIncomeStatementAvgAmount = findViewById(R.id.tv_income_statement_avg_amount)
            tvIncomeStatementCustomerNum = findViewById(R.id.tv_income_statement_customer_num)
            tvIncomeStatementRefundAmount = findViewById(R.id.tv_income_statement_refund_amount)
            tvIncomeStatementSalesNum = findViewById(R.id.tv_income_statement_sales_num)
            tvIncomeStatementTimeBottomShow = findViewById(R.id.tv_income_statement_time_bottom_show)
            tvIncomeStatementTimeShow = findViewById(R.id.tv_income_statement_time_show)
            llIncomeStatementRankSort1 = findViewById(R.id.ll_income_statement_rank_sort1)
            llIncomeStatementRankSort2 = findViewById(R.id.ll_income_statement_rank_sort2)
            ivIncomeStatementRankSort1 = findViewById(R.id.iv_income_statement_rank_sort1)
            ivIncomeStatementRankSort2 = findViewById(R.id.iv_income_statement_rank_sort2)
        }
        // Each sort button makes its column the active one and flips the shared sortOrder, showing
        // gary02 for order 2 and gary01 for order 1, and it resets the other column's icon to the
        // neutral one. For example, from the start state (column 2, order 2), tapping column 1
        // gives column 1 with order 1.
        llIncomeStatementRankSort1.setOnClickListener {
            sortType = 1
            if (sortOrder == 1) {
                ivIncomeStatementRankSort1.setImageResource(R.mipmap.btn_sort_gary02)
                sortOrder = 2
            } else {
                ivIncomeStatementRankSort1.setImageResource(R.mipmap.btn_sort_gary01)
                sortOrder = 1
            }
            ivIncomeStatementRankSort2.setImageResource(R.mipmap.btn_sort_gary)
            pageNum = 1
            loadData()
        }
        llIncomeStatementRankSort2.setOnClickListener {
            sortType = 2
            if (sortOrder == 1) {
                ivIncomeStatementRankSort2.setImageResource(R.mipmap.btn_sort_gary02)
                sortOrder = 2
            } else {
                ivIncomeStatementRankSort2.setImageResource(R.mipmap.btn_sort_gary01)
                sortOrder = 1
            }
            ivIncomeStatementRankSort1.setImageResource(R.mipmap.btn_sort_gary)
            pageNum = 1
            loadData()
        }
        bigAdapter = IncomeStatementRankListAdapter(rankList)
        bigAdapter.setHeaderView(headerView)
        findViewById<RecyclerView>(R.id.rv_income_statement).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_income_statement).adapter = bigAdapter
        // The empty view is given a fixed height of 250dp. headerWithEmptyEnable keeps the header
        // with its charts and tabs visible when there are no ranks.
        bigAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_income_statment_rank_list_empty, null, false))
        val layoutParams = bigAdapter.emptyLayout!!.layoutParams
        layoutParams.height = SizeUtils.dp2px(250f)
        bigAdapter.emptyLayout!!.layoutParams = layoutParams
        bigAdapter.headerWithEmptyEnable = true
        // Load-more moves to the next page before querying, and showRankings then appends because
        // pageNum is above 1.
        findViewById<SmartRefreshLayout>(R.id.srl_income_statement).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                loadData()
            }
        })
    }

    private fun setupPayTypeRecycler(
        recyclerView: RecyclerView,
        adapter: IncomeStatementTypeListAdapter
    ) {
        // Payment types are laid out three per row.
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        recyclerView.adapter = adapter
    }

    private fun initClickListeners() {
        // The time bar is debounced so a quick double tap does not open the picker twice.
        ClickUtils.applySingleDebouncing(llIncomeStatementTimeClick) { openTimeSelect() }
        tvIncomeStatementTab1.setOnClickListener { selectTimeType(1) }
        tvIncomeStatementTab2.setOnClickListener { selectTimeType(2) }
        tvIncomeStatementTab3.setOnClickListener { selectTimeType(3) }
        tvIncomeStatementTab4.setOnClickListener { selectTimeType(4) }
        rlTodayCustomerContainer1.setOnClickListener {
            showDescription("收益金额", "实际交易成功的账单金额 - 退款账单的退款金额")
        }
        rlTodayCustomerContainer.setOnClickListener {
            showDescription("收益结算金额", "收益金额 - 订单实际手续费")
        }
        llIncomeStatementTip3Container.setOnClickListener {
            showDescription("交易笔数", "实际交易成功的订单笔数")
        }
        llIncomeStatementTip4Container.setOnClickListener {
            showDescription("顾客数量", "今日有单笔≥2元成功交易的顾客数量")
        }
        // Passes the current store id to the group store list. The store picked there comes back
        // as the tag_income_statement_group_merchant_id event.
        findViewById<LinearLayout>(R.id.ll_income_statement_group_change_root).setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("merchantId", merchantId)
            ActivityNavigator.startActivity(GroupMerchantListActivity::class.java, bundle)
        }
    }

    private fun showDescription(title: String, content: String) {
        tvIncomeStatementDialogTitle.text = title
        tvIncomeStatementDialogContent.text = content
        dialogTip.show()
    }

    /**
     * Highlights the chosen tab. If that tab has no stored selection yet, it requests the tab's
     * period list, and the first callback for that list picks the latest period. Otherwise it
     * queries again with the stored selection and rebuilds the label, so switching tabs does not
     * reset the other tabs' choices.
     */
    private fun selectTimeType(type: Int) {
        timeSelectType = type
        when (type) {
            1 -> {
                setTabSelected(tvIncomeStatementTab1, true)
                setTabSelected(tvIncomeStatementTab2, false)
                setTabSelected(tvIncomeStatementTab3, false)
                setTabSelected(tvIncomeStatementTab4, false)
                // Tabs 1 and 4 both use the day list. showDaily fills both singleDayStart and
                // rangeStartDay on its first call, so after that these branches take the
                // stored-value path.
                if (TextUtils.isEmpty(singleDayStart)) {
                    mPresenter!!.loadDays(merchantId, isGroup)
                } else {
                    mPresenter!!.loadInitData(timeSelectType - 1, singleDayStart, singleDayEnd, merchantId, isGroup)
                    timeType = timeSelectType - 1
                    selectStartDay = singleDayStart
                    selectEndDay = singleDayEnd
                    merchantId = merchantId
                    pageNum = 1
                    loadData()
                    tvIncomeStatementTimeShow.text = "${DisplayUtils.formatDateString(singleDayStart, "yyyy年MM月dd日")}（今日）"
                }
            }

            2 -> {
                setTabSelected(tvIncomeStatementTab1, false)
                setTabSelected(tvIncomeStatementTab2, true)
                setTabSelected(tvIncomeStatementTab3, false)
                setTabSelected(tvIncomeStatementTab4, false)
                if (TextUtils.isEmpty(weekStartDay)) {
                    mPresenter!!.loadWeeks(merchantId, isGroup)
                } else {
                    mPresenter!!.loadInitData(timeSelectType - 1, weekStartDay, weekEndDay, merchantId, isGroup)
                    timeType = timeSelectType - 1
                    selectStartDay = weekStartDay
                    selectEndDay = weekEndDay
                    merchantId = merchantId
                    pageNum = 1
                    loadData()
                    tvIncomeStatementTimeShow.text = formatYearMonth(weekMonth) +
                            weekName +
                            DisplayUtils.formatDateString(weekStartDay, "MM.dd") +
                            "~" +
                            DisplayUtils.formatDateString(weekEndDay, "MM.dd")
                }
            }

            3 -> {
                setTabSelected(tvIncomeStatementTab1, false)
                setTabSelected(tvIncomeStatementTab2, false)
                setTabSelected(tvIncomeStatementTab3, true)
                setTabSelected(tvIncomeStatementTab4, false)
                if (TextUtils.isEmpty(monthName)) {
                    mPresenter!!.loadMonths(merchantId, isGroup)
                } else {
                    mPresenter!!.loadInitData(timeSelectType - 1, monthName, monthEnd, merchantId, isGroup)
                    timeType = timeSelectType - 1
                    selectStartDay = monthName
                    selectEndDay = monthEnd
                    merchantId = merchantId
                    pageNum = 1
                    loadData()
                    tvIncomeStatementTimeShow.text = monthName.replace("-", "年") + "月"
                }
            }

            4 -> {
                setTabSelected(tvIncomeStatementTab1, false)
                setTabSelected(tvIncomeStatementTab2, false)
                setTabSelected(tvIncomeStatementTab3, false)
                setTabSelected(tvIncomeStatementTab4, true)
                if (TextUtils.isEmpty(rangeStartDay)) {
                    mPresenter!!.loadDays(merchantId, isGroup)
                } else {
                    mPresenter!!.loadInitData(timeSelectType - 1, rangeStartDay, rangeEndDay, merchantId, isGroup)
                    timeType = timeSelectType - 1
                    selectStartDay = rangeStartDay
                    selectEndDay = rangeEndDay
                    merchantId = merchantId
                    pageNum = 1
                    loadData()
                    tvIncomeStatementTimeShow.text = "${DisplayUtils.formatDateString(rangeStartDay, "yyyy年MM月dd日")}至" +
                            DisplayUtils.formatDateString(rangeEndDay, "yyyy年MM月dd日")
                }
            }
        }
    }

    private fun setTabSelected(textView: TextView, isSelected: Boolean) {
        if (isSelected) {
            textView.setTextColor(android.graphics.Color.WHITE)
            textView.setBackgroundResource(R.drawable.shape_income_statement_btn_select_bg)
        } else {
            // Unselected tabs use gray text on the normal background, and the selected tab uses
            // white text on the selected background.
            textView.setTextColor(Color.parseColor("#666666"))
            textView.setBackgroundResource(R.drawable.shape_income_statement_btn_normal_bg)
        }
    }

    /**
     * The list extra for the current tab comes from a lateinit field, so a tap before the matching
     * loadDays, loadWeeks or loadMonths result has arrived does nothing.
     */
    private fun openTimeSelect() {
        if ((timeSelectType == 2 && !this::weeks.isInitialized) || (timeSelectType == 3 && !this::months.isInitialized) || ((timeSelectType == 1 || timeSelectType == 4) && !this::days.isInitialized)) return
        // The picker receives the tab number, the list for that tab and the current selection, so
        // it can open with the current choice marked.
        val intent = Intent(this, IncomeStatementTimeSelectActivity::class.java)
        intent.putExtra("timeSelectType", timeSelectType)
        when (timeSelectType) {
            1 -> {
                // Inside this branch timeSelectType is 1, so both extras carry singleDayStart. In
                // branch 4 below the same conditions pick rangeStartDay and rangeEndDay.
                intent.putParcelableArrayListExtra("days", days)
                intent.putExtra("selectStartDay", if (timeSelectType == 1) singleDayStart else rangeStartDay)
                intent.putExtra("selectEndDay", if (timeSelectType == 1) singleDayStart else rangeEndDay)
            }

            2 -> {
                intent.putParcelableArrayListExtra("weeks", weeks)
                intent.putExtra("selectStartDay", weekStartDay)
                intent.putExtra("selectEndDay", weekEndDay)
            }

            3 -> {
                intent.putParcelableArrayListExtra("months", months)
                // A month has no end value, so only the start is passed.
                intent.putExtra("selectStartDay", monthName)
            }

            4 -> {
                intent.putParcelableArrayListExtra("days", days)
                intent.putExtra("selectStartDay", if (timeSelectType == 1) singleDayStart else rangeStartDay)
                intent.putExtra("selectEndDay", if (timeSelectType == 1) singleDayStart else rangeEndDay)
            }
        }
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_in)
    }

    /**
     * Builds the amount chart and the count chart in parallel from the same beans, with one shared
     * color list. Color.parseColor throws IllegalArgumentException for a color string it cannot
     * parse. When there are no beans, each chart gets one gray slice of value 1. When the amount
     * ratios add up to zero, the amount chart gets one more gray slice so it still draws a ring.
     */
    private fun updatePieCharts(tradeRatioList: List<IncomeStatementTypeBean>) {
        val entries1: MutableList<PieEntry> = mutableListOf()
        val entries2: MutableList<PieEntry> = mutableListOf()
        val colors: MutableList<Int> = mutableListOf()
        var amountTotal = 0.0
        tradeRatioList.forEach { bean ->
            amountTotal += bean.amountRatio
            entries1.add(PieEntry(bean.amountRatio.toFloat(), ""))
            entries2.add(PieEntry(bean.numRatio.toFloat(), ""))
            colors.add(Color.parseColor(bean.color))
        }
        if (entries1.isEmpty()) {
            entries1.add(PieEntry(1f, ""))
            entries2.add(PieEntry(1f, ""))
            colors.add(Color.parseColor("#F2F2F2"))
        }
        // This also applies when the list is empty, so an empty list gives the amount chart two
        // gray slices and the count chart one. For two beans with amount ratios of 0, the amount
        // chart holds slices 0, 0 and 1, so only the gray slice is visible. The extra color goes
        // past the end of the count chart's entries and is not used there.
        if (amountTotal == 0.0) {
            entries1.add(PieEntry(1f, ""))
            colors.add(Color.parseColor("#F2F2F2"))
        }

        // Slice values are not drawn. The 2f slice space separates the segments.
        val dataSet1 = PieDataSet(entries1, "Data").apply {
            setColors(colors)
            sliceSpace = 2f
            setDrawValues(false)
        }
        val dataSet2 = PieDataSet(entries2, "Data").apply {
            setColors(colors)
            sliceSpace = 2f
            setDrawValues(false)
        }
        val pieData1 = PieData(dataSet1)
        val pieData2 = PieData(dataSet2)
        // The center text shows 暂无数据 only for an empty list. A non-empty list whose amounts are
        // all zero keeps the normal titles.
        if (tradeRatioList.isEmpty()) {
            pieIncomeStatement1.centerText = "暂无数据"
            pieIncomeStatement2.centerText = "暂无数据"
        } else {
            pieIncomeStatement1.centerText = "收款金额"
            pieIncomeStatement2.centerText = "收款笔数"
        }
        pieIncomeStatement1.data = pieData1
        pieIncomeStatement1.invalidate()
        pieIncomeStatement2.data = pieData2
        pieIncomeStatement2.invalidate()
    }

    /**
     * Turns off the description, legend, entry labels and touch, so the chart is display only. Its
     * center text is replaced later by updatePieCharts.
     */
    private fun setupPieChart(pieChart: PieChart, centerText: String) {
        pieChart.description.isEnabled = false
        pieChart.legend.isEnabled = false
        pieChart.setDrawEntryLabels(false)
        pieChart.setHoleColor(Color.TRANSPARENT)
        pieChart.setTransparentCircleAlpha(0)
        pieChart.setCenterText(centerText)
        pieChart.setTouchEnabled(false)
    }

    /**
     * Turns a dash-separated year-month into year 年 month 月. Input without a dash throws at index
     * 1.
     */
    private fun formatYearMonth(yearMonth: String): String {
        return yearMonth.split("-")[0] + "年" + yearMonth.split("-")[1] + "月"
    }

    /**
     * Load-more is switched off only when the first page comes back empty. It is switched on for
     * any other result, including an empty later page. Page 1 replaces the list and later pages
     * are appended.
     */
    override fun showRankings(rankList: List<IncomeStatementRankBean>) {
        findViewById<SmartRefreshLayout>(R.id.srl_income_statement).finishLoadMore()
        if (pageNum == 1 && rankList.isEmpty()) {
            findViewById<SmartRefreshLayout>(R.id.srl_income_statement).setEnableLoadMore(false)
        } else {
            findViewById<SmartRefreshLayout>(R.id.srl_income_statement).setEnableLoadMore(true)
        }
        if (pageNum == 1) {
            this.rankList.clear()
        }
        this.rankList.addAll(rankList)
        bigAdapter.notifyDataSetChanged()
    }

    /**
     * revenueAmount fills the total amount view and totalCashAmount fills the settlement amount
     * view, both with small decimals. The other figures get a unit suffix: 元 for money, 位 for
     * customers and 笔 for transactions. The settlement time row is shown only when showSettleTime
     * is 1.
     */
    override fun showStatementInit(incomeStatementInitDataBean: IncomeStatementInitDataBean) {
        setAmountText(tvIncomeStatementSettlementTotalAmount, incomeStatementInitDataBean.revenueAmount)
        setAmountText(tvIncomeStatementSettlementAmount, incomeStatementInitDataBean.totalCashAmount)
        tvIncomeStatementAvgAmount.text = DisplayUtils.formatTwoDecimals(incomeStatementInitDataBean.amountAvg) + "元"
        tvIncomeStatementCustomerNum.text = incomeStatementInitDataBean.customerNum.toString() + "位"
        tvIncomeStatementRefundAmount.text = DisplayUtils.formatTwoDecimals(incomeStatementInitDataBean.totalRefundAmount) + "元"
        tvIncomeStatementSalesNum.text = incomeStatementInitDataBean.totalNum.toString() + "笔"
        tradeRatioList.clear()
        tradeRatioList.addAll(incomeStatementInitDataBean.tradeRatioList)
        firstPayTypeAdapter.notifyDataSetChanged()
        adapter2.notifyDataSetChanged()
        updatePieCharts(incomeStatementInitDataBean.tradeRatioList)
        if (incomeStatementInitDataBean.showSettleTime == 1) {
            tvIncomeStatementTimeBottomShow.visibility = View.VISIBLE
            tvIncomeStatementTimeBottomShow.text =
                "${incomeStatementInitDataBean.settleStartTime}~${incomeStatementInitDataBean.settleEndTime}"
        } else {
            tvIncomeStatementTimeBottomShow.visibility = View.GONE
        }
    }

    /**
     * The list is cast to ArrayList because openTimeSelect passes it with
     * putParcelableArrayListExtra, and the cast throws if the presenter passes another List type.
     * On the first call the default month is the last entry of the last group, so the code expects
     * both lists to be non-empty.
     */
    override fun showMonthly(month: List<IncomeStatementMonthBean>) {
        if (this::months.isInitialized) {
            months = month as ArrayList<IncomeStatementMonthBean>
            return
        }
        months = month as ArrayList<IncomeStatementMonthBean>
        val secondMonthList: MutableList<IncomeStatementMonthBean.Month> = months[months.size - 1].monthList
        monthName = secondMonthList[secondMonthList.size - 1].name
        mPresenter!!.loadInitData(timeSelectType - 1, monthName, monthEnd, merchantId, isGroup)
        timeType = timeSelectType - 1
        selectStartDay = monthName
        selectEndDay = monthEnd
        merchantId = merchantId
        pageNum = 1
        loadData()
        tvIncomeStatementTimeShow.text = monthName.replace("-", "年") + "月"
    }

    /**
     * On the first call the single day is the last day of the last group. The range ends on that
     * same day and starts on the day before it. For example, if the last group ends with days 14
     * and 15, the single day is 15 and the range covers 14 to 15, written as the month name plus
     * "-14" and "-15".
     */
    override fun showDaily(days: List<IncomeStatementDayBean>) {
        if (this::days.isInitialized) {
            this.days = days as ArrayList<IncomeStatementDayBean>
            return
        }
        this.days = days as ArrayList<IncomeStatementDayBean>
        val secondDayList: MutableList<IncomeStatementDayBean.Day> = this.days[this.days.size - 1].days
        val day: Int = secondDayList[secondDayList.size - 1].day
        val month: String = this.days[this.days.size - 1].name

        val dayText = if (day < 10) "0${day}" else "$day"
        singleDayStart = "${month}-${dayText}"
        rangeEndDay = "${month}-${dayText}"
        val oldDay: Int
        val oldMonth: String
        // With fewer than two days in the last month, the range starts from the previous month's last day
        if (secondDayList.size < 2) {
            // This path reads the second-to-last group, so it needs at least two groups whenever
            // the last one has fewer than two days.
            val lastDays: MutableList<IncomeStatementDayBean.Day> = this.days[this.days.size - 2].days
            oldDay = lastDays[lastDays.size - 1].day
            oldMonth = this.days[this.days.size - 2].name
        } else {
            oldDay = secondDayList[secondDayList.size - 2].day
            oldMonth = month
        }
        val oldDayText = if (oldDay < 10) "0${oldDay}" else "$oldDay"
        rangeStartDay = "${oldMonth}-${oldDayText}"
        // The tab that is current when the list arrives decides which selection is queried. Tab 1
        // uses the single day with singleDayEnd as its end, and tab 4 uses the range.
        mPresenter!!.loadInitData(timeSelectType - 1, if (timeSelectType == 1) singleDayStart else rangeStartDay,
            if (timeSelectType == 1) singleDayEnd else rangeEndDay, merchantId, isGroup)
        timeType = timeSelectType - 1
        selectStartDay = if (timeSelectType == 1) singleDayStart else rangeStartDay
        selectEndDay = if (timeSelectType == 1) singleDayEnd else rangeEndDay
        merchantId = merchantId
        pageNum = 1
        loadData()
        if (timeSelectType == 1) {
            tvIncomeStatementTimeShow.text = "${DisplayUtils.formatDateString(singleDayStart, "yyyy年MM月dd日")}（今日）"
        } else {
            tvIncomeStatementTimeShow.text = DisplayUtils.formatDateString(rangeStartDay, "yyyy年MM月dd日") +
                    "至" +
                    DisplayUtils.formatDateString(rangeEndDay, "yyyy年MM月dd日")
        }
    }

    /**
     * On the first call the default week is the last week of the last group, and that group's name
     * becomes weekMonth for the label. Later calls only replace the stored list.
     */
    override fun showWeekly(weeks: List<IncomeStatementWeekBean>) {
        if (this::weeks.isInitialized) {
            this.weeks = weeks as ArrayList<IncomeStatementWeekBean>
            return
        }
        this.weeks = weeks as ArrayList<IncomeStatementWeekBean>
        val secondWeekList: MutableList<IncomeStatementWeekBean.Week> = this.weeks[this.weeks.size - 1].weekList
        weekStartDay = secondWeekList[secondWeekList.size - 1].startDay
        weekEndDay = secondWeekList[secondWeekList.size - 1].endDay
        weekName = secondWeekList[secondWeekList.size - 1].name
        weekMonth = this.weeks[this.weeks.size - 1].name
        mPresenter!!.loadInitData(timeSelectType - 1, weekStartDay, weekEndDay, merchantId, isGroup)
        timeType = timeSelectType - 1
        selectStartDay = weekStartDay
        selectEndDay = weekEndDay
        merchantId = merchantId
        pageNum = 1
        loadData()
        tvIncomeStatementTimeShow.text = formatYearMonth(weekMonth) +
                weekName +
                DisplayUtils.formatDateString(weekStartDay, "MM.dd") +
                "~" +
                DisplayUtils.formatDateString(weekEndDay, "MM.dd")
    }

    /**
     * Builds the injection component from the app component and a bridge that wraps this activity,
     * then injects into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        IncomeStatementComponentImpl
            .newBuilder()
            .appComponent(appComponent)
            .incomeStatementBridge(IncomeStatementBridge(this))
            .build()
            .inject(this)
    }

    /**
     * Loading, hiding and messages go to the base activity's dialog and toast helpers.
     */
    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }
}
