/*
 * Mutable pair of a bank id and name, defaulting to zero and empty.
 */
package com.belrorio.dzb.mvp.model.entity

class ChangeBankBean {
    var id = 0
    var bankName = ""
}
