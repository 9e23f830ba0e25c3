/*
 * Groups RangeBean entries under one named category; isSelect is a var, so selection changes in
 * place.
 */
package com.belrorio.dzb.mvp.model.entity

data class RangeGroupBean (
    val id:Int,
    val name:String,
    val mccDetailDTOS:MutableList<RangeBean>,
    var isSelect:Boolean
)
