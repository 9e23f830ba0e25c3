/*
 * Immutable record of a single payment: id, Double amount, product type name and payDateTime
 * string.
 */
package com.belrorio.dzb.mvp.model.entity

data class PaymentBillDetailOneListBean(
    val id: Int,
    val paymentAmount: Double,
    val productTypeName: String,
    val payDateTime: String
)
