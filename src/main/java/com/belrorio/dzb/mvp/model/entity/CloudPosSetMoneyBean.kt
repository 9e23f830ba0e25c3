/*
 * Holds a quota on/off flag, quota amount text and remark.
 */
package com.belrorio.dzb.mvp.model.entity

data class CloudPosSetMoneyBean(
    // 是否开启额度限制
    var quotaAmountSwitch: Int,
    // 收款额度
    var quotaAmount: String,
    var quotaRemark: String
)
