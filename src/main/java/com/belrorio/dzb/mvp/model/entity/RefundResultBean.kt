package com.belrorio.dzb.mvp.model.entity

/**
 * @Description    退款详情 退款
 */
class RefundResultBean {
    /**
     * This is an empty string, not null, until a refund serial is assigned.
     */
    var refundSn: String = ""
}
