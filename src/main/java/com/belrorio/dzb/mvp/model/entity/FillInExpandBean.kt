package com.belrorio.dzb.mvp.model.entity

/**
 * 数据集合实体
 * @param intoTitle 填入标题
 * @param fillInData 填入内容
 */
data class FillInExpandBean(
        val intoTitle: String,
        val fillInData: String)
