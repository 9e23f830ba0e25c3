/*
 * Mutable holder for a merchant's totals, counts, name and address.
 */
package com.belrorio.dzb.mvp.model.entity

/**
 * 商户实体
 */
class GroupMerchantBean {
    var id = 0
    var totalAmount = 0.0
    var customerNum = 0
    var totalNum = 0
    var merchantName = ""
    var address = ""
}
