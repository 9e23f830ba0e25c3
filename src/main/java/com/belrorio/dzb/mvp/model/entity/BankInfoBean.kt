/*
 * Serializable mutable record of a merchant's settlement account details, covering ID card, bank,
 * branch, legal person, license and bind status. Every field defaults to 0 or an empty string
 * rather than null.
 */
package com.belrorio.dzb.mvp.model.entity

import java.io.Serializable

class BankInfoBean : Serializable {
    var id = 0
    var merchantId = 0
    var settlementType = 0
    var settlementIdCardNo = ""
    var settlementIdCardName = ""
    var settlementBankId = 0
    var settlementBankCardNo = ""
    var settlementBranchId = 0
    var accountBankId = 0
    var accountBankName = ""
    var accountBankBranchId = 0
    var accountBankBranchName = ""
    var legalPersonName = ""
    var legalPersonIdCardNo = ""
    var licenseName = ""
    var licenseNo = ""
    var accountName = ""
    var accountNo = ""
    var settlementBankName = ""
    var settlementBankBranchName = ""
    var bindStatus = 0
    var legalPersonEmpowerUrl = ""
}
