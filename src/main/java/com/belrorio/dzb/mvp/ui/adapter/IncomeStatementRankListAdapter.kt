/*
 * Binds one rank row per store, showing its rank number, store name, sale count and total amount.
 */
package com.belrorio.dzb.mvp.ui.adapter

import android.widget.TextView
import app.util.DisplayUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.mvp.model.entity.IncomeStatementRankBean

class IncomeStatementRankListAdapter(data: MutableList<IncomeStatementRankBean>) : BaseQuickAdapter<IncomeStatementRankBean, BaseViewHolder>(
    R.layout.item_income_statement_rank_list,data) {

    override fun convert(holder: BaseViewHolder, item: IncomeStatementRankBean) {
        val tvId = holder.getView<TextView>(R.id.tv_income_statement_rank_id)
        val tvStoreName = holder.getView<TextView>(R.id.tv_income_statement_rank_store_name)
        val tvNum = holder.getView<TextView>(R.id.tv_income_statement_sales_num)
        val tvAmount = holder.getView<TextView>(R.id.tv_income_statement_rank_amount)

        // number and totalNum go through plain toString, so they show as bare digits; only
        // totalAmount passes through formatGroupedNumber.
        tvId.text = item.number.toString()
        tvStoreName.text = item.storeName
        // The count gets the unit 笔 and the amount the unit 元, appended directly with no space in
        // between.
        tvNum.text = item.totalNum.toString() + "笔"
        tvAmount.text = DisplayUtils.formatGroupedNumber(item.totalAmount) + "元"
    }
}
