/*
 * Matches PaymentBillCreatePersonBean, but options are plain strings and isRequired defaults to
 * one.
 */
package com.belrorio.dzb.mvp.model.entity

class PaymentBillCreatePersonParamBean {
    var infoTitle: String = ""
    var optionData: MutableList<String> = ArrayList()
    var infoType: Int = 0
    var number: Int = 0

    var isRequired: Int = 1
}
