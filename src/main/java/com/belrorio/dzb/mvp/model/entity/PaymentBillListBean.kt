/*
 * Immutable list-row record for a bill; billType and status each pair an Int code with a display
 * name, and times stay unparsed strings.
 */
package com.belrorio.dzb.mvp.model.entity

data class PaymentBillListBean(
    val id: Int,
    val createTime: String,
    val sn: String,
    val billName: String,
    val billType: Int,
    val billTypeName: String,
    val status: Int,
    val statusName: String,
    val cutoffTime: String
)
