/*
 * Builds a new mutable ArrayList by appending each IncomeStatementDayBean and then all of its
 * days, so header and child rows arrive in one sequence; the input list is not changed.
 */
package mapper

import com.belrorio.dzb.mvp.model.entity.IncomeStatementDayBean
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One flat list for a multi-type adapter: each month header and its days, in order.
 */
object DayListMapper {
    @JvmStatic
    fun toItems(data: List<IncomeStatementDayBean>): MutableList<MultiItemEntity> {
        val items = ArrayList<MultiItemEntity>()
        for (group in data) {
            items.add(group)
            // An empty input gives an empty list, and a group with no days still adds its header
            // row.
            items.addAll(group.days)
        }
        return items
    }
}
