/*
 * An immutable entry for a terminal model: a numeric type with its icon, name and description.
 */
package com.belrorio.dzb.mvp.model.entity

data class TerminalTypeBean(
    val type:Int,
    val machineIcon:String,
    val name:String,
    val desc:String
)
