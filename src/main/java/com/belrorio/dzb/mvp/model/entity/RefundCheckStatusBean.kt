/*
 * Holds a refund order's queried payment result: amount, status code, payment time and trade
 * number.
 */
package com.belrorio.dzb.mvp.model.entity

import java.io.Serializable

/**
 * @Description    退款订单支付结果查询
 */
class RefundCheckStatusBean : Serializable {
    var amount = 0.0

    /**
     * 状态0失败 1成功2处理中3失败需要重试
     */
    var status = 0
    var payDateTime: String = ""
    var tradeSn: String = ""
}
