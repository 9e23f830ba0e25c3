/*
 * One bank change record; every field is a string defaulting to empty.
 */
package com.belrorio.dzb.mvp.model.entity

class ChangeBankRecordBean {
    var createTime = ""
    var accountNo = ""
    var accountName = ""
    var settlementTypeName = ""
    var bindStatusName = ""
    var remark = ""
}
