/*
 * Holds one business-category entry that pairs an MCC code and name with a payment channel's
 * merchant code and category code.
 */
package com.belrorio.dzb.mvp.model.entity

data class RangeBean (
    val mccId:Int,
    val mccCode:String,// MCC参数值
    val mccName:String,// MCC中文名称
    val name:String,// 经营类别名称
    val channelType:Int,// "渠道类型"
    val type:Int,// 0:微信,1:支付宝
    val channelCode:String,// 微信s/支付宝特约商户代码
    val channelCategoryCode:String,// 微信类目ID/支付宝特约商户经营类型
    val specialContent:String,
    val id:Int
)
