/*
 * Mutable holder for an income-statement summary: numeric totals, averages and counts, string time
 * bounds, and a list of per-type breakdown entries that each carry a name and color.
 */
package com.belrorio.dzb.mvp.model.entity

class IncomeStatementInitDataBean {

    var amountAvg: Double = 0.0

    var customerNum: Int = 0

    var revenueAmount: Double = 0.0

    var showSettleTime: Int = 0

    var totalCashAmount: Double = 0.0

    var totalNum: Int = 0

    var totalRefundAmount: Double = 0.0

    /**
     * Unlike the other fields, which start at zero or an empty string, this one throws
     * UninitializedPropertyAccessException if read before it is assigned.
     */
    lateinit var tradeRatioList: List<IncomeStatementTypeBean>


   var startTime: String = ""

    var endTime: String = ""

    var settleStartTime: String = ""

    var settleEndTime: String = ""

    /**
     * 收款统计类型的实体
     */
    class IncomeStatementTypeBean{

        var amount: Double = 0.0

        var amountRatio: Double = 0.0

        var num: Int = 0

        var numRatio: Double = 0.0

        var name : String = ""

        var color : String = ""


    }
}
