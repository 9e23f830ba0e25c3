/*
 * Immutable holder of four strings: a QR URL, consumeMobile, storeName and machineSn.
 */
package com.belrorio.dzb.mvp.model.entity

data class PaymentTerminalCodeBean(
    val machineSmartQrUrl: String,
    val consumeMobile: String,
    val storeName: String,
    val machineSn: String,
)
