/*
 * Immutable bill detail with double totals and single amount, plus a read-only entry list.
 */
package com.belrorio.dzb.mvp.model.entity

data class PaymentBillDetailOnBean(
    val id: Int,
    val totalAmount: Double,
    val totalCount: Int,
    val billInfoList: List<PaymentBillDetailOneListBean>,
    val billType: Int,
    val billName: String,
    val storeName: String,
    val singleAmount: Double
)
