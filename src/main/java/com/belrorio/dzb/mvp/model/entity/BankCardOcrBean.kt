/*
 * Mutable holder for a bank card's bank id, name, number and image.
 */
package com.belrorio.dzb.mvp.model.entity

class BankCardOcrBean {
    var bankId = 0
    var settlementBankCardImg = ""
    var settlementBankCardNo = ""
    var bankName = ""
}
