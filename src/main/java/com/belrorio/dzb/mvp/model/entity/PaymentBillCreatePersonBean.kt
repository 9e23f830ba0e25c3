/*
 * Mutable form field whose options are PaymentBillCreatePersonOptionBean objects; isRequired
 * defaults to zero.
 */
package com.belrorio.dzb.mvp.model.entity

class PaymentBillCreatePersonBean {
    var infoTitle: String = ""
    var optionData: MutableList<PaymentBillCreatePersonOptionBean> = ArrayList()
    var infoType: Int = 0
    var number: Int = 0

    var isRequired: Int = 0
}
