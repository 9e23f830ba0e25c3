package com.belrorio.dzb.mvp.model.entity

/**
 * @Description:描述信息：回执查询
 */
data class ReceiptQueryBean(
    val tradeAmount: Double,//	交易金额，单位元
    val tradePayTime: String,//	交易日期，格式yyyy-MM-dd
    val merchantNickName: String,//	商户简称 不存在就显示商户名称
    val tradeFailMemo: String,//	失败描述
    val tradeStatus: Int,//	交易状态，0-交易待支付、1-交易成功、2-交易失败
    val tradeSn: String//	订单编号
)
