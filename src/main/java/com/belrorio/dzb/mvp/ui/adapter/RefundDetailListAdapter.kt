/*
 * Binds refund entries. The pay time is reformatted by DisplayUtils.formatDateString with the
 * pattern MM月dd日 HH:mm:ss, the status label comes from getRefundStatusText, and the amount is
 * grouped by formatGroupedNumber with no unit added.
 */
package com.belrorio.dzb.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.mvp.model.entity.RefundDetailBean

import app.util.DisplayUtils

class RefundDetailListAdapter(
    dataList: MutableList<RefundDetailBean>
) : BaseQuickAdapter<RefundDetailBean, BaseViewHolder>(R.layout.item_refund_detail_list, dataList) {
    override fun convert(holder: BaseViewHolder, item: RefundDetailBean) {
        holder.setText(
            R.id.tv_item_refund_detail_list_time, DisplayUtils.formatDateString(
                item.payDateTime,
                "MM月dd日 HH:mm:ss"
            )
        )
        holder.setText(R.id.tv_item_refund_detail_list_status, getRefundStatusText(item.status))
        holder.setText(
            R.id.tv_item_refund_detail_list_money, DisplayUtils.formatGroupedNumber(
                item.amount
            )
        )
    }

    /**
     * Status 0 gives 退款中 (refunding) and 1 gives 退款成功 (refunded); every other code, unknown ones
     * included, shows 退款失败 (refund failed).
     */
    private fun getRefundStatusText(status: Int): String {
        return when (status) {
            0 -> {
                "退款中"
            }
            1 -> {
                "退款成功"
            }
            else -> {
                "退款失败"
            }
        }
    }

}
