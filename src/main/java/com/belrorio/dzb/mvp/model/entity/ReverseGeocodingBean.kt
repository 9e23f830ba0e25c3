package com.belrorio.dzb.mvp.model.entity

/**
 * @Description    逆地址编码
 */
data class ReverseGeocodingBean(val address: String, val provName: String, val cityName: String, val countyName: String, val provCode: Int, val cityCode: Int, val countyCode: Int)
