package com.belrorio.dzb.mvp.model.entity

/**
 * @Description:描述信息：创建小票返回实体类
 */
data class ReceiptScanBean(
    val tradeSn: String,// 交易号
    val orderSn: String,
    val merchantSn: String,
    val machineSn: String,
    val type: Int,// 通道
    val payType: Int,// 1扫码
    val appType: Int,// 	app类型:  1: 支付宝 2:微信  3:银联碰一下 4:银联话筒传声  5:闪付  6:数字人民币
    val payDateTime: String,// 交易时间
    val amount: Double,// 钱
    val qrUrl: String,
    val tradeStatus: Int,
    val tradeMemo: String
)
