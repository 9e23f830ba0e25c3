/*
 * Holds one store's full record as a data class: ids, region ids, status, daily trade figures,
 * names, contact, address, image strings and industry names.
 */
package com.belrorio.dzb.mvp.model.entity

/**
 * Every field except mccDetailId is read-only and must be passed in. mccDetailId can be reassigned
 * or set to null after construction, and is -1 when omitted. As a constructor property, it still
 * counts in equals, hashCode and copy.
 */
data class StoreDetailBean(
    /**
     * id
     */
    val id: Int,
    /**
     * 商户id
     */
    val merchantId: Int,
    /**
     * 省
     */
    val provinceId: Int,
    /**
     * 城市
     */
    val cityId: Int,
    /**
     * 地区id
     */
    val regionId: Int,
    /**
     * 状态
     */
    val status: Int,
    /**
     * 日交易笔数
     */
    val dayTradeNum: Int,
    /**
     * 日交易人数
     */
    val dayCustomerNum: Int,
    /**
     * 注册时间
     */
    val createTime: String,
    /**
     * 店名
     */
    val name: String,
    /**
     * 联系方式
     */
    val mobile: String,
    /**
     * 地址
     */
    val addressName: String,
    val address: String,
    /**
     * 店头照片
     */
    val shopHeadImage: String,
    /**
     * 收银台照片
     */
    val shopCashierImage: String,
    /**
     * 店内陳设照片
     */
    val shopContentImage: String,
    /**
     * 备注
     */
    val remark: String,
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
     * 行业信息
     */
    val mccName: String,
    /**
     * 行业信息
     */
    val mccDetailName: String,

    var mccDetailId: Int? = -1,
)
