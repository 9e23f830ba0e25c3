/*
 * Mutable set of eight fee fields kept as strings, not numbers, each defaulting to empty. Callers
 * must parse them before any arithmetic.
 */
package com.belrorio.dzb.mvp.model.entity

class MerchantFeeBean {
    var debitFee: String = ""
    var creditFee: String = ""
    var debitFeeLimit: String = ""
    var d0FeeQuota: String = ""
    var cloudDebitFee: String = ""
    var cloudCreditFee: String = ""
    var wxFee: String = ""
    var aliFee: String = ""
}
