/*
 * Immutable group holding a nickname, an integer selection flag and its machine entries.
 */
package com.belrorio.dzb.mvp.model.entity

data class CloudPosListHeadBean(
    val nickName: String,
    val isSelect: Int,
    val machineList: List<CloudPosListChildBean>
)
