package com.belrorio.dzb.mvp.model.entity

/**
 * 账单实体类
 */
class HomeBillBean {
    var id = 0
    var storeName = ""
    var amount = 0.0
    var productTypeIcon = ""
    var payDateTime = ""
    /**
     * payDateTimeInt is a Long, so it can hold values beyond the Int range.
     */
    var payDateTimeInt = 0L
    var handleType = 0
    //账单状态 -2:退款失败，-1：交易失败 0:未支付 1：已支付 2：已退款 3：已打款 4：收单机未返回结果
    var status = 0
    var sn = ""
}
