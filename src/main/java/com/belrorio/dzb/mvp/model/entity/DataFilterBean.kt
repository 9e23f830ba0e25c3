package com.belrorio.dzb.mvp.model.entity

/**
 * 数据筛选参数
 */
data class DataFilterBean(
    // 查询条件名称
    val name: String,
    // 查询类型id
    val id: Int,

    var isSelect: Boolean,
    val isSmallTxtSize: Boolean,
)
