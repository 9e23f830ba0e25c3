/*
 * Mutable, Serializable holder of grouped data-filter query parameters; all strings default to
 * empty and timeType defaults to 3.
 */
package com.belrorio.dzb.mvp.model.entity

import java.io.Serializable

/**
 * 数据相关--分组数据统计Bean
 */

class DataFilterGroupParamBean : Serializable {
    // 查询开始时间
    var startTime: String = ""
    // 查询结束时间
    var endTime: String = ""
    // 时间类型
    var timeType: Int = 3

    // 状态
    var statuses: String = ""
    /**
     * Names text kept beside the status ids.
     */
    var statusNames: String = ""
    // 类型
    var handleTypes: String = ""
    var handleTypeNames: String = ""
    // 产品类型
    var productTypes: String = ""
    var productTypeNames: String = ""
    // 支付类型
    var payTypes: String = ""
    var payTypeNames: String = ""

    /**
     * Position strings are stored separately from ids and names.
     */
    var payTypePositions: String = ""
    var productTypePositions: String = ""


    // 商户id
    var stores: String = ""
    /**
     * Names text kept beside the store ids.
     */
    var storeNames: String = ""
    var handleTypePositions: String = ""
    var merchantPositions: String = ""
    var statusPositions: String = ""

}
