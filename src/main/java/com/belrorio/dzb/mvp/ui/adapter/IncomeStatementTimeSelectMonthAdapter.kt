/*
 * Shows year headers and month rows with their amounts, and highlights the selected month in red.
 * selectMonth sets isSelect on every Month row by exact name match and then repaints, so convert
 * only has to read the flag.
 */
package com.belrorio.dzb.mvp.ui.adapter

import android.graphics.Color
import app.util.DisplayUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.mvp.model.entity.IncomeStatementMonthBean
import mapper.MonthListMapper

/**
 * class：收支报表按月选择的
 */
class IncomeStatementTimeSelectMonthAdapter(data: List<IncomeStatementMonthBean>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(MonthListMapper.toItems(data)) {

    companion object {
        const val ITEM_TYPE_HEADER = 1
        const val ITEM_TYPE_CONTENT = 2
    }

    init {
        addItemType(ITEM_TYPE_HEADER, R.layout.item_income_statement_time_select_title)
        addItemType(ITEM_TYPE_CONTENT, R.layout.item_income_statement_time_select_month)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {
            ITEM_TYPE_HEADER -> {
                item as IncomeStatementMonthBean

                holder.setText(R.id.tv_income_statement_time_select_title, item.year)
            }

            ITEM_TYPE_CONTENT -> {
                item as IncomeStatementMonthBean.Month

                // The row name is split on "-" and its second part is shown, so "2025-05" displays
                // as 05月.
                holder.setText(R.id.tv_income_statement_month1, item.name.split("-")[1] + "月")
                holder.setText(R.id.tv_income_statement_month2, "￥" + DisplayUtils.formatGroupedNumber(item.amount))
                holder.setTextColor(R.id.tv_income_statement_month1, Color.parseColor("#333333"))
                holder.setTextColor(R.id.tv_income_statement_month2, Color.parseColor("#333333"))
                // Colours are reset to grey first, so a recycled holder does not keep the red of
                // an earlier selected row.
                if (item.isSelect) {
                    holder.setTextColor(R.id.tv_income_statement_month1, Color.parseColor("#F43131"))
                    holder.setTextColor(R.id.tv_income_statement_month2, Color.parseColor("#F43131"))
                }
            }
        }
    }

    /**
     * 选中某个月
     */
    fun selectMonth(month: String) {
        for (entity in data) {
            if (entity is IncomeStatementMonthBean.Month) {
                // Each row is overwritten, so any earlier selection is cleared and only rows whose
                // name equals month stay selected.
                entity.isSelect = entity.name == month
            }
        }
        notifyDataSetChanged()
    }
}
