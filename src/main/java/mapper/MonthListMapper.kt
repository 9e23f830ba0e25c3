/*
 * Builds a new mutable ArrayList by appending each IncomeStatementMonthBean and then its whole
 * monthList, so header and child rows share one sequence; the input is only read.
 */
package mapper

import com.belrorio.dzb.mvp.model.entity.IncomeStatementMonthBean
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One flat list for a multi-type adapter: each year header and its months, in order.
 */
object MonthListMapper {
    @JvmStatic
    fun toItems(data: List<IncomeStatementMonthBean>): MutableList<MultiItemEntity> {
        val items = ArrayList<MultiItemEntity>()
        for (group in data) {
            items.add(group)
            // An empty input gives an empty list, and a group with an empty monthList still adds
            // its header row.
            items.addAll(group.monthList)
        }
        return items
    }
}
