/*
 * Immutable pair of a virtual QR URL string and the store name.
 */
package com.belrorio.dzb.mvp.model.entity

data class PaymentCodeBean(
    val virtualQrUrl: String,
    val storeName: String
)
