package com.belrorio.dzb.mvp.model.entity

/**
 * 商户端沉浸账单Bean类
 */
class ImmerseBillBean {
    /**
     * The status list here adds 5 (关闭), which the list in HomeBillBean does not have.
     */
    var id = 0
    var storeName = ""
    var amount = 0.0
    var payDateTime = ""
    var sn = ""
    var productTypeIcon = ""
    var handleType = 0
    var appType = 0
    var productType = 0
    var messageType = 0
    /**业务类型*/
    var appTypeName = ""
    /**收款方式*/
    var machineTypeName = ""
    /**账单状态 -2:退款失败，-1：交易失败 0:未支付 1：已支付 2：已退款 3：已打款 4：收单机未返回结果 5：关闭*/
    var status = 0
    /**账单状态*/
    var statusName = ""
    /**交易渠道*/
    var productTypeName = ""
}
