/*
 * One refund entry of TradeDetailBean.refundList: its id, serial, date text and amount.
 */
package com.belrorio.dzb.mvp.model.entity

data class TradeDetailRefundBean(
    val id: Int,
    val sn: String,
    val payDateTime: String,
    val amount: Double
)
