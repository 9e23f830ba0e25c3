/*
 * A mutable record of a locally kept partner account, with a role type, id, names, store and
 * token; its strings default to null.
 */
package com.belrorio.dzb.mvp.model.entity

class LocalPartnerSaveBean {

    var employeeRoleType: Int = 0

    var id: Int = 0

    var merchantNickName: String? = null

    var realname: String? = null

    var roleName: String? = null

    var storeName: String? = null

    var token: String? = null

    var username: String? = null
}
