/*
 * Mutable holder of six integer status codes, each zero until assigned.
 */
package com.belrorio.dzb.mvp.model.entity

class MerchantAuthBean {
    var aliStatus: Int = 0
    var faceStatus: Int = 0
    var isSignContract: Int = 0
    var merchantChannelType: Int = 0
    var settleType: Int = 0
    var wxStatus: Int = 0
}
