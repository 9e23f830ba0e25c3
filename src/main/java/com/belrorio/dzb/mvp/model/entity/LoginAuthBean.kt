/*
 * The login result: a password-update status, the request token, and a mutable list of related
 * partners.
 */
package com.belrorio.dzb.mvp.model.entity

class LoginAuthBean {
    var updatePwdStatus : Int = 0

    /**
     * 请求凭据
     */
    var token : String = ""

    var relationPartnerList  = mutableListOf<RelationPartnerBean>()


}
