/*
 * Immutable pair of a bound serial number and an integer status code.
 */
package com.belrorio.dzb.mvp.model.entity

data class MachineCreateBindBean(val bindSn: String, val status: Int)
