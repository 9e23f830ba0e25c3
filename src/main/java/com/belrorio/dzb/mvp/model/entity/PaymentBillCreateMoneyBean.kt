/*
 * Mutable amount option; amount stays a string, and integer fields default to zero.
 */
package com.belrorio.dzb.mvp.model.entity

class PaymentBillCreateMoneyBean {
    var isRequired: Int = 0
    var number: Int = 0
    var amount: String = ""
    var optionName: String = ""
}
