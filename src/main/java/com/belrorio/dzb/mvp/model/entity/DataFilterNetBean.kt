/*
 * Response holding lists of filter options; each list defaults to empty so absent data yields no
 * options, and the nested classes pair an id with a display text.
 */
package com.belrorio.dzb.mvp.model.entity

/**
 * 数据筛选，获取参数返回Bean
 */
data class DataFilterNetBean(
    // 机具id
    var machineList: List<Machine> = emptyList(),
    // 商户id
    var storeList: List<Store> = emptyList(),
    // 机具类型
    var machineTypeList: List<MachineType> = emptyList(),
    // 经营方名称
    var merchantList: List<MerchantBean> = emptyList(),
    // 收款方式
    var payTypeList: List<PayType> = emptyList(),
) {
    data class PayType(
        val name: String,
        val id: Int
    )
    /**
     * Uses nickName rather than name for its text.
     */
    data class MerchantBean(
        val id: Int,
        val nickName: String
    )
    data class Store(
        val name: String,
        val id: Int
    )
    data class MachineType(
        val name: String,
        val id: Int
    )


}
