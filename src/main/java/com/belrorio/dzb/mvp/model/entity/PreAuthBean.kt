package com.belrorio.dzb.mvp.model.entity

/**
 * Entries are ordered by payDateTimeInt, not by the payDateTime text.
 */
data class PreAuthBean (
    val sn:String,
    val productTypeIcon:String,// 产品图标 1:微信	2:支付宝 3:银联	35:深圳社保卡
    val handleTypeName:String,// 操作名称
    val payDateTime:String,// 时间
    val payDateTimeInt:Long,// 排序依据字段
    val amount:Double
)
