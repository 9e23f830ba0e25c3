/*
 * Holds a store's summary as an immutable data class whose eight properties match StoreDetailBean
 * fields and all feed equals, hashCode and copy.
 */
package com.belrorio.dzb.mvp.model.entity

data class StoreListBean(
    /**
     * id
     */
    val id: Int,
    /**
     * 状态
     */
    val status: Int,
    /**
     * 店名
     */
    val name: String,
    /**
     * 地址
     */
    val address: String,
    /**
     * 行业名称
     */
    val merchantMccName: String,
    /**
     * 交易额
     * 单位:元
     */
    val dayTradeAmount: Double,
    /**
     * 日交易笔数
     */
    val dayTradeNum: Int,
    /**
     * 日交易人数
     */
    val dayCustomerNum: Int,
)
