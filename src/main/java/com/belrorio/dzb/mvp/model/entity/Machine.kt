/*
 * Immutable value tying a machine's numeric id to its nickname and serial.
 */
package com.belrorio.dzb.mvp.model.entity

data class Machine(val id: Int, val nickName: String, val sn: String)
