package com.belrorio.dzb.mvp.model.entity

/**
 * Switch fields take 0 or 1, and only the four trade switches are mutable.
 */
data class SoundConfigBean(
    var tradeAmountSwitch: Int,//实时播报：YS//到账金额				0/1开关
    var tradeAppTypeSwitch: Int,//实时播报：YS//付款方式					0/1开关
    var tradeCancelSwitch: Int,//实时播报：YS//交易取消提示			0/1开关
    var tradeRefundSwitch: Int,//实时播报：YS//退款金额提示			0/1开关
    val quotaAmount: String,//进账额度
    val quotaRemark: String,//进账额度文言
    val quotaAmountSwitch: Int,//进账额度开关 1开 0关
    val printRefundSwitch: Int//打印设置//自动打印退款单				0/1开关
)
