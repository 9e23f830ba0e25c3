/*
 * Mutable merchant profile with its fees in a nullable MerchantFeeBean; strings default empty.
 */
package com.belrorio.dzb.mvp.model.entity

class MerchantInfoBean {
    var merchantFee: MerchantFeeBean? = null
    var legalPersonName: String = ""
    var merchantSn: String = ""
    var mobile: String = ""
    var showName: String = ""
}
