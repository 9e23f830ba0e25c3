package com.belrorio.dzb.mvp.model.entity

/**
 * The flag is inverted from the usual sense: 0 turns on, 1 turns off.
 */
data class PrintRefundConfigBean(
    val printRefundSwitch: Int
)
/*
printRefundSwitch 0:开启 ,1:关闭
* */
