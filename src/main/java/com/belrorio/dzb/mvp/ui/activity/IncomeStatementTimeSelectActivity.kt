/*
 * Lets the user pick a single day, a day range, a week or a month from lists handed over in the
 * launching intent, then posts the choice on the event bus and closes. initData reads the
 * selection type and the current selection, and one of the three setup methods builds a grid
 * RecyclerView and its adapter. That setup method then reads the matching list extra and passes it
 * to setDays, setWeeks or setMonths. These flatten the groups into header-plus-item rows, scroll
 * to the end and re-mark the incoming selection. In range mode, the day click listener and the
 * toolbar confirm button share selectedDayRange; every other mode posts its result straight from
 * the click and finishes.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contract.BankBaseView
import app.di.DaggerIncomeStatementTimeSelectComponent
import app.di.factory2.IncomeStatementTimeSelectBridge
import app.util.DisplayUtils
import app.util.EventBusUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.IncomeStatementDayBean
import com.belrorio.dzb.mvp.model.entity.IncomeStatementMonthBean
import com.belrorio.dzb.mvp.model.entity.IncomeStatementTimeDayRangeBean
import com.belrorio.dzb.mvp.model.entity.IncomeStatementWeekBean
import com.belrorio.dzb.mvp.presenter.IncomeStatementTimeSelectPresenter
import com.belrorio.dzb.mvp.ui.adapter.IncomeStatementTimeSelectDayAdapter
import com.belrorio.dzb.mvp.ui.adapter.IncomeStatementTimeSelectMonthAdapter
import com.belrorio.dzb.mvp.ui.adapter.IncomeStatementTimeSelectWeekAdapter
import com.jess.arms.di.component.AppComponent
import app.event.EventMessage
class IncomeStatementTimeSelectActivity: MyBaseActivity<IncomeStatementTimeSelectPresenter>(), BankBaseView {
    /**
     * Holds the current day range only while both ends are known; null makes the confirm button
     * show a toast instead of posting.
     */
    private var selectedDayRange: IncomeStatementTimeDayRangeBean? = null
    private var startDay: String = "2023年01月01日"
    private var endDay: String = "2023年02月11日"
    lateinit var dayAdapter: IncomeStatementTimeSelectDayAdapter
    private var selectMode: Int = 1 // 0 单选，1 区间
    /**
     * 1 is a single day, 2 a week, 3 a month and 4 a day range; it is overwritten from the intent
     * in initData.
     */
    private var timeSelectType = 1

    /**
     * Only seeds the day adapter with an empty list; setDays later replaces the adapter data with
     * the flattened intent list.
     */
    private var days: List<IncomeStatementDayBean> = ArrayList()

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with a bridge wrapping this activity, then injects into it.
        DaggerIncomeStatementTimeSelectComponent
            .builder()
            .appComponent(appComponent)
            .bridge(IncomeStatementTimeSelectBridge(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // All four selection types use this one layout; only the day modes turn on the week-title
        // row.
        return R.layout.activity_income_statement_time_select_day
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("时间选择")
        timeSelectType = intent.getIntExtra("timeSelectType", 1)
        // The start extra must be present, since a missing value makes the cast to String throw;
        // the end extra is required for every type except month.
        startDay = intent.getStringExtra("selectStartDay") as String
        if (timeSelectType != 3) { // 选择月份时，选择单月即可
            endDay = intent.getStringExtra("selectEndDay") as String
        }
        // selectMode is set before setupDayGrid, which reads it for the adapter mode, the click
        // branch and the confirm button.
        when(timeSelectType) {
            1, 4 -> {
                if (timeSelectType == 1) {
                    selectMode = 0 // 单选
                } else {
                    selectMode = 1 // 区间选择
                }
                findViewCached<LinearLayout>(R.id.ll_income_statement_time_day_week_title).visibility = View.VISIBLE
                setupDayGrid()
            }
            2 -> {
                setupWeekGrid()
            }
            3 -> {
                setupMonthGrid()
            }
        }
    }

    /**
     * Each group is followed by enough blank cells to push its first day under the right weekday
     * column of the 7-wide grid. Each day is then stamped with the group name, which later feeds
     * toChineseMonth and so must be in year-dash-month form.
     */
    private fun buildDayItems(list: List<IncomeStatementDayBean>): MutableList<MultiItemEntity> {
        val items = mutableListOf<MultiItemEntity>()
        list.forEach {
            items.add(it)
            // Requires every group to have at least one entry, with a Day first. A weekDay of 3
            // adds three blanks, so that day lands in the fourth column; a weekDay of 7 gives 0,
            // the same as no padding.
            val idx = (it.days[0] as IncomeStatementDayBean.Day).weekDay % 7
            repeat(idx) { _ ->
                items.add(IncomeStatementDayBean.Day().apply { isBlank = true })
            }
            it.days.forEach { day ->
                day.month = it.name
                items.add(day)
            }
        }
        return items
    }

    lateinit var monthAdapter: IncomeStatementTimeSelectMonthAdapter
    /**
     * 显示全部月份信息
     */
    override fun setMonths(months: List<IncomeStatementMonthBean>) {
        monthAdapter.setNewInstance(buildMonthItems(months))
        // Jumps to the last row, the end of the list, before marking the month that matches
        // startDay.
        findViewCached<RecyclerView>(R.id.rv_income_statement_time_select).scrollToPosition(monthAdapter.itemCount - 1)
        monthAdapter.selectMonth(startDay)
    }

    lateinit var weekAdapter: IncomeStatementTimeSelectWeekAdapter

    /**
     * 设置全部周信息
     */
    override fun setWeeks(weeks: List<IncomeStatementWeekBean>) {
        weekAdapter.setNewInstance(buildWeekItems(weeks))
        findViewCached<RecyclerView>(R.id.rv_income_statement_time_select).scrollToPosition(weekAdapter.itemCount - 1)
        // Marks the week spanning startDay to endDay.
        weekAdapter.selectWeek(startDay, endDay)
    }

    /**
     * 显示全部日信息
     */
    override fun setDays(days: List<IncomeStatementDayBean>) {
        dayAdapter.setNewInstance(buildDayItems(days))
        findViewCached<RecyclerView>(R.id.rv_income_statement_time_select).scrollToPosition(dayAdapter.itemCount - 1)
        // In range mode, the marked range is kept so the confirm button works without a new tap;
        // single mode only highlights startDay.
        if (timeSelectType == 4) {
            selectedDayRange = dayAdapter.markRange(startDay, endDay)
        } else {
            dayAdapter.restoreSelectedDay(startDay)
        }
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    private val viewCache = mutableMapOf<Int, View>()
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findViewCached(id:Int): T {
        // Returns the cached view when present; otherwise it looks the view up once and caches it.
        // The trailing !! throws if the id is not in the layout.
        return (viewCache[id] as? T ?: findViewById<T>(id)?.also {
            viewCache[id] = it
        })!!
    }

    /**
     * 把 2023-03 这类格式的月份转为 2023年03月
     */
    @Suppress("SameParameterValue")
    private fun toChineseMonth(s: String):String {
        // The input must contain a dash, or split[1] throws; the first part is followed by 年 and
        // the second by 月.
        val split = s.split("-")
        return split[0] + "年" + split[1] + "月"
    }

    /**
     * Flattens each group row followed by its weeks, and stamps each week with the group name so
     * the week posted on click carries it.
     */
    private fun buildWeekItems(list: List<IncomeStatementWeekBean>): MutableList<MultiItemEntity> {
        val items = mutableListOf<MultiItemEntity>()
        list.forEach {
            items.add(it)
            it.weekList.forEach { week: IncomeStatementWeekBean.Week ->
                week.month = it.name
                items.add(week)
            }
        }
        return items
    }

    /**
     * Same flattening for months; each month gets its group's year so the posted Month item
     * carries it.
     */
    private fun buildMonthItems(list: List<IncomeStatementMonthBean>): MutableList<MultiItemEntity> {
        val items = mutableListOf<MultiItemEntity>()
        list.forEach {
            items.add(it)
            it.monthList.forEach { month: IncomeStatementMonthBean.Month ->
                month.year = it.year
                items.add(month)
            }
        }
        return items
    }

    /**
     * 日期
     */
    @SuppressLint("SetTextI18n")
    private fun setupDayGrid() {
        // Seven columns, one per weekday, matching the blank padding built in buildDayItems.
        val gridLayoutManager = GridLayoutManager(this, 7)
        dayAdapter = IncomeStatementTimeSelectDayAdapter(days)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 这里控制每个item占用的跨度
                return if (dayAdapter.getItemViewType(position) == 1) 7 else 1
            }
        }
        findViewCached<RecyclerView>(R.id.rv_income_statement_time_select).layoutManager = gridLayoutManager
        dayAdapter.addHeaderView(LayoutInflater.from(this).inflate(R.layout.header_income_statement_time_select, null))
        findViewCached<RecyclerView>(R.id.rv_income_statement_time_select).adapter = dayAdapter
        dayAdapter.setMode(selectMode)
        dayAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position]
            // Blank padding cells and non-day rows ignore taps.
            if (item is IncomeStatementDayBean.Day && !item.isBlank) {
                if (selectMode == 1) {
                    // The adapter works out the range after this tap; one end stays null until the
                    // second end is chosen.
                    val range = dayAdapter.selectRangeAt(position)
                    selectedDayRange = range
                    val start = range.startDayRangeBean
                    val end = range.endDayRangeBean

                    if (start != null && end != null) {
                        findViewCached<TextView>(R.id.tv_income_statement_time_select_day_range).visibility = View.VISIBLE
                        // Builds the label from each end's month name and day number, with a dash
                        // between the two dates.
                        findViewCached<TextView>(R.id.tv_income_statement_time_select_day_range).text = toChineseMonth(start.month) + start.day + "日" + "-" + toChineseMonth(end.month) + end.day + "日"
                    } else {
                        findViewCached<TextView>(R.id.tv_income_statement_time_select_day_range).visibility = View.GONE
                        // An incomplete range is cleared so confirm refuses to post it.
                        selectedDayRange = null
                    }
                } else {
                    // Single mode returns the tapped day at once, with no confirm step.
                    val day = dayAdapter.onSingleDayClick(position)
                    EventBusUtils.postEvent(EventMessage("tag_income_statement_time_day_single", day))
                    finish()
                }
            }
        }

        // Only range mode needs an explicit confirm button, because a range takes two taps.
        if (selectMode == 1) {
            findViewCached<TextView>(R.id.toolbar_right).visibility = View.VISIBLE
            findViewCached<TextView>(R.id.toolbar_right).text = "确认"
            findViewCached<TextView>(R.id.toolbar_right).setTextColor(Color.parseColor("#333333"))
            findViewCached<TextView>(R.id.toolbar_right).setOnClickListener {
                if (selectedDayRange == null) {
                    showToastMessage("请选择时间")
                    return@setOnClickListener
                }
                EventBusUtils.postEvent("tag_income_statement_time_day_double", selectedDayRange)
                finish()
            }
        }
        // The days extra must be present, or the cast below throws. This local shadows the days
        // field.
        val days = intent.getParcelableArrayListExtra<IncomeStatementDayBean>("days")
        setDays(days as MutableList<IncomeStatementDayBean>)
        // Shows the incoming range as formatted text, since setDays marks it but does not fill the
        // label.
        if (timeSelectType == 4) {
            findViewCached<TextView>(R.id.tv_income_statement_time_select_day_range).visibility = View.VISIBLE
            findViewCached<TextView>(R.id.tv_income_statement_time_select_day_range).text =
                DisplayUtils.formatDateString(startDay, "yyyy年MM月dd日") + "-" + DisplayUtils.formatDateString(endDay, "yyyy年MM月dd日")
        }
    }

    /**
     * 月份
     */
    private fun setupMonthGrid() {
        // Four months per row; the header rows below span all 4 columns.
        val gridLayoutManager = GridLayoutManager(this, 4)
        val list = mutableListOf<IncomeStatementMonthBean>()
        monthAdapter = IncomeStatementTimeSelectMonthAdapter(list)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 这里控制每个item占用的跨度
                return if (monthAdapter.getItemViewType(position) == 1) 4 else 1
            }
        }
        findViewCached<RecyclerView>(R.id.rv_income_statement_time_select).layoutManager = gridLayoutManager
        monthAdapter.addHeaderView(LayoutInflater.from(this).inflate(R.layout.header_income_statement_time_select, null))
        findViewCached<RecyclerView>(R.id.rv_income_statement_time_select).adapter = monthAdapter
        val months = intent.getParcelableArrayListExtra<IncomeStatementMonthBean>("months")
        // Data is loaded before the listener is attached, and any tapped Month is posted as-is.
        setMonths(months as MutableList<IncomeStatementMonthBean>)
        monthAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position]
            // Taps on group header rows are ignored.
            if (item is IncomeStatementMonthBean.Month) {
                EventBusUtils.postEvent(EventMessage("tag_income_statement_time_month", item))
                finish()
            }
        }
    }

    /**
     * 周
     */
    private fun setupWeekGrid() {
        // Four weeks per row, with header rows spanning the full width.
        val gridLayoutManager = GridLayoutManager(this, 4)
        val list = mutableListOf<IncomeStatementWeekBean>()
        weekAdapter = IncomeStatementTimeSelectWeekAdapter(list)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 这里控制每个item占用的跨度
                return if (weekAdapter.getItemViewType(position) == 1) 4 else 1
            }
        }
        findViewCached<RecyclerView>(R.id.rv_income_statement_time_select).layoutManager = gridLayoutManager
        weekAdapter.addHeaderView(LayoutInflater.from(this).inflate(R.layout.header_income_statement_time_select, null))
        findViewCached<RecyclerView>(R.id.rv_income_statement_time_select).adapter = weekAdapter
        // The weeks extra must be present, or the cast throws.
        val weeks = intent.getParcelableArrayListExtra<IncomeStatementWeekBean>("weeks")
        setWeeks(weeks as MutableList<IncomeStatementWeekBean>)
        weekAdapter.selectWeek(startDay, endDay)
        weekAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position]
            // Only Week rows respond to taps; the posted item already carries its month name from
            // buildWeekItems.
            if (item is IncomeStatementWeekBean.Week) {
                EventBusUtils.postEvent(EventMessage("tag_income_statement_time_week", item))
                finish()
            }
        }
    }
}
