/*
 * Mutable holder for one settlement-method change record: new and old types with display names,
 * status, work order, times and remark.
 */
package com.belrorio.dzb.mvp.model.entity

/**
 * @Description    结算方式变更记录
 */
class SettlementChangeRecordBean {
    var settlementType = 0
    var status = 0
    var workOrderId = 0
    var settleTypeShowName: String = ""
    var oldSettlementType: String = ""
    var oldSettleTypeShowName: String = ""
    var createTime: String = ""
    var completeTime: String = ""
    var statusShowName: String = ""
    var remark: String = ""
}
