package com.belrorio.dzb.mvp.model.entity

/**
 *  @description   退款列表订单顶部数据
 *
 */
data class RefundDetailExpandDataBean(val refundAmount: Double, val amount: Double)
