package com.belrorio.dzb.app.utils.voice

/**
 * 钱数
 *
 * @property amount 数量
 * @property prefix 面额
 * @property unit 单位
 */
class MoneyAmount(
    val amount: Double,
    val prefix: Denomination,
    val unit: Denomination
)
