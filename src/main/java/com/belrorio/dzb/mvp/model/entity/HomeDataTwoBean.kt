package com.belrorio.dzb.mvp.model.entity

/**
 * 首页我的统计数据实体类
 */
class HomeDataTwoBean {
    /**交易日期*/
    var day = ""
    /**金额*/
    var totalAmount = 0.0
}
