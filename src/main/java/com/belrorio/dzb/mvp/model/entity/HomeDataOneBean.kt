/*
 * Mutable store summary: ids, name, cycle text, counts and total; storeId defaults to -1.
 */
package com.belrorio.dzb.mvp.model.entity

/**
 * 首页其他模块统计
 */
class HomeDataOneBean {
    var storeId = -1
    var merchantId = 0
    var storeName = "全部"
    var billCycleDesc = ""
    var customerNum = 0
    var totalNum = 0
    var totalAmount = 0.0
}
