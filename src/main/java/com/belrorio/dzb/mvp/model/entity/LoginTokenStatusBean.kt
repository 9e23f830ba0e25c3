/*
 * Carries a single login status code, which is zero until assigned.
 */
package com.belrorio.dzb.mvp.model.entity

class LoginTokenStatusBean {
    var loginStatus: Int = 0
}
