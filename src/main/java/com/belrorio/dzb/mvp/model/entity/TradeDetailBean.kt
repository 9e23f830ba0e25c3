/*
 * Holds one trade's details as immutable values: numeric codes paired with display-name strings,
 * amounts as Double, serial numbers, settlement fields, and the trade's refunds as
 * TradeDetailRefundBean entries.
 */
package com.belrorio.dzb.mvp.model.entity

/**
 * Every property is non-nullable with no default, so each value must be supplied at construction;
 * the generated equals and copy cover all of them.
 */
data class TradeDetailBean(
    val id: Int,
    val merchantId: Int,
    val storeId: Int,
    val payType: Int,
    val productType: Int,
    val cardType: Int,
    val handleType: Int,
    val status: Int,
    val isRefund: Int,
    val payDateTimeInt: Long,
    val amount: Double,
    val totalFee: Double,
    val feeRatio: Double,
    val fee: Double,
    val drawCashFee: Double,
    val simFee: Double,
    val realAmount: Double,
    val discountAmount: Double,
    val refundAmount: Double,
    val refundableAmount: Double,
    val sn: String,

    val statusName: String,
    val machineTypeName: String,
    val productTypeName: String,
    val payDateTime: String,
    val storeName: String,
    val machineSn: String,
    val machineType: String,
    val userid: String,
    val orderSn: String,
    val flowSn: String,
    val merchantSn: String,
    val refundSn: String,
    val remark: String,
    val payRemark: String,
    val refundList: List<TradeDetailRefundBean>,

    val settleType : Int,
    val settleDate : String,
    val settleStatus : Int,
    val settleStatusShowName : String,
    val settleTypeShowName: String
)
