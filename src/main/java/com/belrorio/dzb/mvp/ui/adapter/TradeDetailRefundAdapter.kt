/*
 * Lists the refunds of one order in item_trade_detail_refund rows. Each row shows the refund time
 * as given and the amount in two-decimal form.
 */
package com.belrorio.dzb.mvp.ui.adapter

import app.util.DisplayUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.mvp.model.entity.TradeDetailRefundBean

/**
 * 交易详情_该笔订单退款列表适配器
 */
class TradeDetailRefundAdapter (dataList:MutableList<TradeDetailRefundBean>) : BaseQuickAdapter<TradeDetailRefundBean, BaseViewHolder>(R.layout.item_trade_detail_refund,dataList) {


    override fun convert(helper: BaseViewHolder, item: TradeDetailRefundBean) {
        helper.setText(R.id.tv_item_trade_detail_refund_time,item.payDateTime)
        // The unit 元 is appended after formatting, so a formatted "12.30" is shown as "12.30元".
        helper.setText(R.id.tv_item_trade_detail_refund_amount,DisplayUtils.formatTwoDecimals(item.amount) +"元")
    }
}
