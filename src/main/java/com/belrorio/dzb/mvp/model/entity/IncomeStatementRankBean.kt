/*
 * A mutable per-store ranking row holding a place number, store identity, amounts and a count.
 */
package com.belrorio.dzb.mvp.model.entity

class IncomeStatementRankBean {

    var number: Int = 0

    var storeId: Int = 0

    var storeName: String = ""

    var totalAmount: Double = 0.0

    var totalCashAmount: Double = 0.0

    var totalNum: Int = 0

    var totalRefundAmount: Double = 0.0
}
