/*
 * Immutable record of one trade under a bill, holding an Int status code with its statusName,
 * Double trade, refund and refundable amounts, and a nested list of FillInExpandBean entries.
 */
package com.belrorio.dzb.mvp.model.entity

data class PaymentBillDetailTwoBean(
    val id: Int,
    val billId: Int,
    val tradeSn: String,
    val tradeId: Int,
    val status: Int,
    val statusName: String,
    val customerOpenId: String,
    val payDateTime: String,
    val productTypeName: String,
    val tradeAmount: Double,
    val tradeRefundAmount: Double,
    val fillInExpandList: List<FillInExpandBean>,
    val channelSn: String,
    val billName: String,
    val refundableAmount: Double,
    val memo: String
)
