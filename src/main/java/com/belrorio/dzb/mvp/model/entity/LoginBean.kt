/*
 * An immutable, Serializable wrapper around a partner list; equality compares userList.
 */
package com.belrorio.dzb.mvp.model.entity

import java.io.Serializable

data class LoginBean(val userList: List<LoginPartnerBean>) : Serializable
