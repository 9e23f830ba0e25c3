/*
 * Drives a calendar-style list of month headers and day cells for picking report dates, built from
 * the rows DayListMapper produces from the day beans. Selection state lives on the Day objects
 * themselves (isSelect, isBegin, isInRange). The click handlers change those flags and then call
 * notifyDataSetChanged, so convert repaints every cell from them. In mode 0, onSingleDayClick
 * toggles single days. In mode 1, selectRangeAt steps through a start/end state machine kept in
 * startDay and endDay, and markRange flags every day between them. Call setMode before routing
 * taps, because each handler ignores taps made in the other mode.
 */
package com.belrorio.dzb.mvp.ui.adapter

import android.graphics.Color
import android.widget.TextView
import app.util.DisplayUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.mvp.model.entity.IncomeStatementDayBean
import com.belrorio.dzb.mvp.model.entity.IncomeStatementTimeDayRangeBean
import mapper.DayListMapper

/**
 * class：收支报表按日选择的
 */
class IncomeStatementTimeSelectDayAdapter(data: List<IncomeStatementDayBean>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(DayListMapper.toItems(data)) {
    companion object {
        const val ITEM_TYPE_HEADER = 1
        const val ITEM_TYPE_CONTENT = 2
    }

    /**
     * Maps each row type to its layout; convert casts rows by these same constants, so a header
     * row must be an IncomeStatementDayBean and a content row must be a Day.
     */
    init {
        addItemType(ITEM_TYPE_HEADER, R.layout.item_income_statement_time_select_title)
        addItemType(ITEM_TYPE_CONTENT, R.layout.item_income_statement_time_select_day)
    }

    /**
     * 0：默认
     * 1：选择日期
     */
    private var mode = 0

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {
            ITEM_TYPE_HEADER -> {
                item as IncomeStatementDayBean

                // The header name is split on "-", so "2025-05" shows as 2025年05月; a name without
                // "-" throws IndexOutOfBoundsException.
                holder.setText(R.id.tv_income_statement_time_select_title, item.name.split("-")[0] + "年" + item.name.split("-")[1] + "月")
            }

            ITEM_TYPE_CONTENT -> {
                item as IncomeStatementDayBean.Day
                val tvAmount = holder.getView<TextView>(R.id.tv_income_statement_time_select_day_amount)

                // Mark text and colours are reset first because a recycled holder keeps whatever
                // the cell it showed before had set.
                holder.setText(R.id.tv_income_statement_time_select_day_mark, "")
                holder.setTextColor(R.id.tv_income_statement_time_select_day, Color.parseColor("#333333"))
                holder.setTextColor(R.id.tv_income_statement_time_select_day_amount, Color.parseColor("#333333"))
                val amountStr = "￥" + DisplayUtils.formatGroupedNumber(item.amount)
                holder.setText(R.id.tv_income_statement_time_select_day_amount, amountStr)
                // The font shrinks as the amount text grows: over 11 characters gives 8, 10 to 11
                // gives 9, exactly 9 gives 10, and 8 or fewer gives 11; for example, the
                // 10-character "￥12,345.67" gets 9.
                val adjustedSize = when {
                    amountStr.length > 11 -> 8f
                    amountStr.length > 9 -> 9f
                    amountStr.length > 8 -> 10f
                    else -> 11f
                }
                tvAmount.textSize = adjustedSize  // 8 9  10  11
                // Blank cells are padding with no day, so both texts are cleared, including the
                // amount set just above.
                if (item.isBlank) {
                    holder.setText(R.id.tv_income_statement_time_select_day, "")
                    holder.setText(R.id.tv_income_statement_time_select_day_amount, "")
                } else {
                    holder.setText(R.id.tv_income_statement_time_select_day, "${item.day}")
                }
                // A selected cell gets the filled background and white text; only in mode 1 does
                // the mark show 开始 or 结束, chosen by isBegin.
                if (item.isSelect) {
                    holder.itemView.setBackgroundResource(R.drawable.shape_income_statement_time_select_select_bg)
                    when (mode) {
                        0 -> {
                            holder.setText(R.id.tv_income_statement_time_select_day_mark, "")
                        }

                        1 -> {
                            if (item.isBegin)
                                holder.setText(R.id.tv_income_statement_time_select_day_mark, "开始")
                            else
                                holder.setText(R.id.tv_income_statement_time_select_day_mark, "结束")
                        }
                    }
                    holder.setTextColor(R.id.tv_income_statement_time_select_day, Color.parseColor("#FFFFFF"))
                    holder.setTextColor(R.id.tv_income_statement_time_select_day_amount, Color.parseColor("#FFFFFF"))
                } else {
                    // In-range, non-blank cells get the range background; every other cell is set
                    // back to normal, which also replaces a background left by a recycled holder.
                    if (item.isInRange && !item.isBlank && !item.isSelect) {
                        holder.itemView.setBackgroundResource(R.drawable.shape_income_statement_time_select_range_bg)
                    } else {
                        holder.itemView.setBackgroundResource(R.drawable.shape_income_statement_time_select_normal_bg)
                    }
                }
                // The very last row of the whole list is painted red unless it is blank or
                // selected; indexOf scans the list on every bind.
                if (data.indexOf(item) == data.size - 1) {
                    if (!item.isBlank && !item.isSelect) {
                        holder.setTextColor(R.id.tv_income_statement_time_select_day, Color.parseColor("#F43131"))
                        holder.setTextColor(R.id.tv_income_statement_time_select_day_amount, Color.parseColor("#F43131"))
                    }
                }
            }
        }
    }

    /**
     * 设置模式
     */
    fun setMode(mode: Int) {
        // Only changes how later taps are handled; current selections and range flags stay as they
        // are, and nothing is repainted.
        this.mode = mode
    }

    /**
     * 选择指定范围内的日
     *
     * 按日选择：点击第一个日期时，再次点击另一个日期，则只选中这两个日期，如果再次点击其它日期，则只选中这个日期。
     */
    private var startDay: IncomeStatementDayBean.Day? = null
    /**
     * startDay and endDay point into data: both null means nothing is picked, start only means
     * waiting for the second tap, and both set means the range is complete; markRange also
     * overwrites them.
     */
    private var endDay: IncomeStatementDayBean.Day? = null
    /**
     * Handles a tap in range mode and returns the current endpoints; taps on headers, or any tap
     * in mode 0, change nothing but still repaint.
     */
    fun selectRangeAt(position: Int): IncomeStatementTimeDayRangeBean {
        val item = data[position]
        if (item is IncomeStatementDayBean.Day) {
            if (mode == 1) {
                when {
                    // First tap: the day becomes the start.
                    startDay == null && endDay == null -> {
                        startDay = item
                        item.isSelect = true
                        item.isBegin = true
                        setSelectedDay(item)
                    }

                    // Second tap: the tapped day becomes the other endpoint, but a tap on an
                    // already selected cell such as the start itself is ignored.
                    startDay != null && endDay == null -> {
                        if (!item.isSelect) {
                            // Same month with a later day: the tapped day is the end.
                            if (item.month == startDay!!.month && item.day > startDay!!.day) { //如果在同一个月，结束日要大于开始日
                                item.isSelect = true
                                item.isBegin = false
                                endDay = item
                                setSelectedDay(item)
                            } else {
                                // Months are compared as strings, which is chronological only
                                // while every month value has the same zero-padded format.
                                if (item.month > startDay!!.month) {
                                    item.isSelect = true
                                    endDay = item
                                    setSelectedDay(item)
                                } else {
                                    // An earlier day swaps roles: with start 05-20, tapping 05-10
                                    // makes 05-10 the start and 05-20 the end.
                                    endDay = startDay
                                    item.isSelect = true
                                    startDay = item
                                    setSelectedDay(item)
                                    endDay!!.isBegin = false
                                    startDay!!.isBegin = true
                                }
                            }

                            // markRange marks everything between the endpoints and reassigns
                            // startDay and endDay from the matching cells.
                            selectRange(startDay!!, endDay!!)
                        }
                    }

                    // Third tap: the old endpoints are deselected, the tapped day becomes the new
                    // start, and all range marks are cleared.
                    startDay != null && endDay != null -> {
                        startDay!!.isSelect = false
                        endDay!!.isSelect = false
                        endDay = null
                        item.isSelect = true
                        item.isBegin = true
                        startDay = item
                        setSelectedDay(item)
                        clearInRange()
                    }
                }
            }
        }
        notifyDataSetChanged()
        val bean = IncomeStatementTimeDayRangeBean()
        bean.startDayRangeBean = startDay
        bean.endDayRangeBean = endDay
        return bean
    }

    private fun clearInRange() {
        for (entity in data) {
            if (entity is IncomeStatementDayBean.Day) {
                entity.isInRange = false
            }
        }
    }

    /**
     * Builds "month-day" keys, e.g. month "2025-05" with day 26 gives "2025-05-26", which
     * markRange then reformats.
     */
    private fun selectRange(startMonth: IncomeStatementDayBean.Day, endMonth: IncomeStatementDayBean.Day) {
        markRange("${startMonth.month}-${startMonth.day}", "${endMonth.month}-${endMonth.day}")
    }

    fun setSelectedDay(day: IncomeStatementDayBean.Day) {

    }

    /**
     * 恢复选择状态
     */
    fun restoreSelectedDay(selectStartDay: String) {
        //标题，如2025-05
        val title = selectStartDay.split("-")[0] + "-" + selectStartDay.split("-")[1]
        //内容，如26
        val content = selectStartDay.split("-")[2]
        // Expects input like "2025-05-26"; the matching day in that month is selected and days of
        // other months are cleared, while other days of the same month keep their state; months
        // without "-" are skipped, and a non-numeric day throws.
        for (entity in data) {
            if (entity is IncomeStatementDayBean.Day) {
                if (entity.month.contains("-")) {
                    if (entity.month == title) {
                        if (entity.day == content.toInt()) {
                            entity.isSelect = true
                        }
                    } else {
                        entity.isSelect = false
                    }
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * 单项选择
     */
    fun onSingleDayClick(position: Int): IncomeStatementDayBean.Day {
        // Position must be a Day row; the final cast throws for a header.
        val item = data[position]
        if (item is IncomeStatementDayBean.Day) {
            // Mode 0 toggles only this day and leaves others selected, so several days can be
            // selected together.
            if (mode == 0) {
                if (item.isSelect) {
                    item.isSelect = false
                } else {
                    item.isSelect = true
                    setSelectedDay(item)
                }
            }
        }
        notifyDataSetChanged()
        return item as IncomeStatementDayBean.Day
    }

    /**
     * 标记日期范围，高亮选中
     */
    fun markRange(
        startDay1: String,
        endDay1: String,
    ): IncomeStatementTimeDayRangeBean {
        val bean = IncomeStatementTimeDayRangeBean()

        // Dash-separated inputs are reformatted; any other input is taken as already being in the
        // yyyy年MM月dd日 form.
        val formattedStartDay = if (startDay1.contains("-")) {
            DisplayUtils.formatDateString(startDay1, "yyyy年MM月dd日")
        } else {
            startDay1
        }
        val formattedEndDay = if (endDay1.contains("-")) {
            DisplayUtils.formatDateString(endDay1, "yyyy年MM月dd日")
        } else {
            endDay1
        }
        // Fixed offsets split "2025年05月26日" into "2025年05月" and "26日"; text that is not exactly
        // this width is split wrongly.
        val startMonth = formattedStartDay.substring(0, 8)
        val startDayStr = formattedStartDay.substring(8)
        val startPosition = if (startDayStr.contains("日")) {
            formattedStartDay.substring(8).replace("日", "").toInt()
        } else {
            formattedStartDay.substring(8).toInt()
        }

        val endMonth = formattedEndDay.substring(0, 8)
        val endDayStr = formattedEndDay.substring(8)
        val endPosition = if (endDayStr.contains("日")) {
            formattedEndDay.substring(8).replace("日", "").toInt()
        } else {
            formattedEndDay.substring(8).toInt()
        }

        for (entity in data) {
            if (entity is IncomeStatementDayBean.Day) {
                // "2025-05" is turned into "2025年05月" so it matches the startMonth and endMonth
                // keys.
                val month = if (entity.month.contains("-")) {
                    entity.month.split("-")[0] + "年" + entity.month.split("-")[1] + "月"
                } else {
                    entity.month
                }
                if (month == startMonth) {
                    if (startMonth == endMonth) {
                        entity.isInRange = entity.day in startPosition..endPosition
                        if (entity.day == endPosition) {
                            // Endpoints found here also reset the adapter fields and flags, so the
                            // next selectRangeAt tap starts from them.
                            this.endDay = entity
                            entity.isBegin = false
                            entity.isSelect = true
                            bean.endDayRangeBean = entity
                        }
                    } else {
                        // In a range across months, the start month is covered from startPosition
                        // to its last day.
                        entity.isInRange = entity.day >= startPosition
                    }
                    if (entity.day == startPosition) {
                        this.startDay = entity
                        entity.isBegin = true

                        entity.isSelect = true
                        bean.startDayRangeBean = entity
                    }
                } else if (month == endMonth) {
                    if (startMonth == endMonth) {
                        entity.isInRange = entity.day in startPosition..endPosition
                    } else {
                        // The end month is covered from its first day through endPosition.
                        entity.isInRange = entity.day <= endPosition
                    }
                    if (entity.day == endPosition) {
                        this.endDay = entity
                        entity.isBegin = false
                        entity.isSelect = true
                        bean.endDayRangeBean = entity
                    }
                } else {
                    // Whole months in between come from string comparison: for 2025年05月26日 to
                    // 2025年07月03日, all of June is in range.
                    entity.isInRange = month > startMonth && month < endMonth
                }
            }
        }
        notifyDataSetChanged()  // 通知刷新
        return bean
    }
}
