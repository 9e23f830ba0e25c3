/*
 * Holds an aggregate total amount as Double and total count.
 */
package com.belrorio.dzb.mvp.model.entity

data class DataListChildExpandDataBean(
    val totalAmount: Double,
    val totalNum: Int,
)
