/*
 * Immutable pair of two URL strings, with equality and copy generated by the data class.
 */
package com.belrorio.dzb.mvp.model.entity

data class PaymentBillShareBean(
    val qrUrl: String,
    val shareUrl: String
)
