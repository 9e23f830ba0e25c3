/*
 * Lists week rows under month headers, each row showing its name, its start~end dates and an
 * amount. The selected week is painted red. selectWeek sets isSelect on the Week rows and
 * repaints, and convert reads that flag to choose colours, resetting them for every bind so
 * recycled holders don't carry old highlights.
 */
package com.belrorio.dzb.mvp.ui.adapter

import android.graphics.Color
import app.util.DisplayUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.mvp.model.entity.IncomeStatementWeekBean
import mapper.WeekListMapper

/**
 * class：收支报表按周选择的
 */
class IncomeStatementTimeSelectWeekAdapter(data: List<IncomeStatementWeekBean>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(WeekListMapper.toItems(data)) {

    companion object {
        const val ITEM_TYPE_HEADER = 1
        const val ITEM_TYPE_CONTENT = 2
    }

    init {
        addItemType(ITEM_TYPE_HEADER, R.layout.item_income_statement_time_select_title)
        addItemType(ITEM_TYPE_CONTENT, R.layout.item_income_statement_time_select_week)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {
            ITEM_TYPE_HEADER -> {
                item as IncomeStatementWeekBean

                // A header name like "2025-05" shows as 2025年05月; a name without "-" throws
                // IndexOutOfBoundsException.
                holder.setText(R.id.tv_income_statement_time_select_title, item.name.split("-")[0] + "年" + item.name.split("-")[1] + "月")
            }

            ITEM_TYPE_CONTENT -> {
                item as IncomeStatementWeekBean.Week

                holder.setText(R.id.tv_income_statement_week1, item.name)
                // Both dates are formatted to the MM.dd pattern and joined with "~", e.g.
                // 05.26~06.01.
                holder.setText(
                    R.id.tv_income_statement_week2, DisplayUtils.formatDateString(
                        item.startDay, "MM.dd"
                    ) + "~" + DisplayUtils.formatDateString(item.endDay, "MM.dd")
                )
                holder.setText(R.id.tv_income_statement_week3, "￥" + DisplayUtils.formatGroupedNumber(item.amount))
                holder.setTextColor(R.id.tv_income_statement_week1, Color.parseColor("#333333"))
                holder.setTextColor(R.id.tv_income_statement_week2, Color.parseColor("#333333"))
                holder.setTextColor(R.id.tv_income_statement_week3, Color.parseColor("#333333"))
                // Selected rows turn red and all others turn grey, so every bind sets the colour
                // explicitly.
                if (item.isSelect) {
                    holder.setTextColor(R.id.tv_income_statement_week1, Color.parseColor("#F43131"))
                    holder.setTextColor(R.id.tv_income_statement_week2, Color.parseColor("#F43131"))
                    holder.setTextColor(R.id.tv_income_statement_week3, Color.parseColor("#F43131"))
                } else {
                    holder.setTextColor(R.id.tv_income_statement_week1, Color.parseColor("#333333"))
                    holder.setTextColor(R.id.tv_income_statement_week2, Color.parseColor("#333333"))
                    holder.setTextColor(R.id.tv_income_statement_week3, Color.parseColor("#333333"))
                }
            }
        }
    }

    /**
     * 选中某周
     */
    fun selectWeek(
        startDay: String,
        endDay: String,
    ) {
        // Every Week row is cleared first, then only the rows whose start and end strings both
        // match exactly are selected; if none match, nothing stays selected.
        for (entity in data) {
            if (entity is IncomeStatementWeekBean.Week) {
                entity.isSelect = false
                if (entity.startDay == startDay && entity.endDay == endDay) {
                    entity.isSelect = true
                }
            }
        }
        notifyDataSetChanged()
    }
}
