/*
 * Builds a new mutable ArrayList by appending each IncomeStatementWeekBean and then its whole
 * weekList, so header and child rows share one sequence; the input is only read.
 */
package mapper

import com.belrorio.dzb.mvp.model.entity.IncomeStatementWeekBean
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One flat list for a multi-type adapter: each month header and its weeks, in order.
 */
object WeekListMapper {
    @JvmStatic
    fun toItems(data: List<IncomeStatementWeekBean>): MutableList<MultiItemEntity> {
        val items = ArrayList<MultiItemEntity>()
        for (group in data) {
            items.add(group)
            // An empty input gives an empty list, and a group with an empty weekList still adds
            // its header row.
            items.addAll(group.weekList)
        }
        return items
    }
}
