package com.belrorio.dzb.mvp.model.entity

/**
 *  @description   退款列表订单数据
 *
 */
data class RefundDetailBean(val id: Int, val sn: String, val payDateTime: String, val status: Int, val amount: Double)
