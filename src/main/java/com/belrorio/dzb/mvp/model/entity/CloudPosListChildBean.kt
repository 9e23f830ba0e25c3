/*
 * Immutable machine entry with serial, nickname, type code, type name and integer selection flag.
 */
package com.belrorio.dzb.mvp.model.entity

data class CloudPosListChildBean(val sn: String, val nickName: String, val smartCloudMachineType: Int, val isSelect: Int, val machineTypeName: String)
