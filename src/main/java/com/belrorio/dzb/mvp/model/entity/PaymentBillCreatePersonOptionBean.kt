/*
 * Wraps one option name so it can sit in a list.
 */
package com.belrorio.dzb.mvp.model.entity

class PaymentBillCreatePersonOptionBean {
    var optionName: String = ""
}
