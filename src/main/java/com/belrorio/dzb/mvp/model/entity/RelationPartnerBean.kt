/*
 * Mutable holder for one associated partner's id, display fields and token, with empty-string
 * defaults.
 */
package com.belrorio.dzb.mvp.model.entity

/**
 *
 * @Description    关联合作商
 */
class RelationPartnerBean() {
    var partnerId = 0
    var referKey: String = ""
    var showName: String = ""
    var mobileBlur: String = ""
    var icon: String = ""
    var token: String = ""
}
