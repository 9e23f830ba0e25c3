/*
 * Binds the list of income and expense types, each with a coloured dot, a name with a percentage
 * and a value. When dataType is 0 it shows the amount share and a ¥ amount; otherwise it shows the
 * count share and a count with 笔. The bottom divider is hidden for items in a final incomplete row
 * of three.
 */
package com.belrorio.dzb.mvp.ui.adapter

import android.graphics.Color
import android.view.View
import app.util.DisplayUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.app.view.CustomDotView
import com.belrorio.dzb.mvp.model.entity.IncomeStatementInitDataBean

/**
 * class：收支类型列表适配器
 */
class IncomeStatementTypeListAdapter(data: MutableList<IncomeStatementInitDataBean.IncomeStatementTypeBean>, private var dataType: Int) :
    BaseQuickAdapter<IncomeStatementInitDataBean.IncomeStatementTypeBean, BaseViewHolder>(R.layout.item_income_statement_pay_type, data) {

    // 判断该item是否在列表末尾不满3个的那一行
    private fun isInLastRow(item: IncomeStatementInitDataBean.IncomeStatementTypeBean): Boolean {
        // With 7 items the last row starts at index 6, so only item 6 loses its line; with 6 items
        // the start is 6, so no item is hidden.
        val total = data.size
        val lastRowStartIndex = total - (total % 3)
        // indexOf finds the first equal element, so equal items share the position of the first
        // one.
        return data.indexOf(item) >= lastRowStartIndex
    }

    override fun convert(holder: BaseViewHolder, item: IncomeStatementInitDataBean.IncomeStatementTypeBean) {
        val view_pay_type_dot = holder.getView<CustomDotView>(R.id.view_pay_type_dot)
        // The item colour string is parsed directly; Color.parseColor throws
        // IllegalArgumentException on text it cannot read.
        view_pay_type_dot.setColor(Color.parseColor(item.color))
        val view_pay_type_bottom_line = holder.getView<View>(R.id.view_pay_type_bottom_line)

        holder.setText(
            R.id.tv_pay_type_name, item.name + "(" + (if (dataType == 0) item.amountRatio else item.numRatio) + "%" + ")"
        )
        holder.setText(
            R.id.tv_pay_type_content, if (dataType == 0) "¥" + DisplayUtils.formatGroupedNumber(item.amount) else item.num.toString() + "笔"
        )

        if (isInLastRow(item)) {
            view_pay_type_bottom_line.visibility = View.GONE
        } else {
            view_pay_type_bottom_line.visibility = View.VISIBLE
        }
    }
}
