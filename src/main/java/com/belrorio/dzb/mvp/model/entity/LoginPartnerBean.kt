/*
 * Holds the signed-in partner's account, merchant, role and token fields as an immutable value.
 * Implementing Serializable lets the whole object go through Java serialization as one unit.
 */
package com.belrorio.dzb.mvp.model.entity

import java.io.Serializable

/**
 * Only username and realname may be null; every other field must be non-null at construction.
 */
data class LoginPartnerBean(val username: String?,
                            val referKey: String,
                            val sysUserId: Int,
                            val employeeId: Int,
                            val merchantId: Int,
                            val merchantNickName: String,
                            val employeeRoleType: Int,
                            val roleShowName: String,
                            val token: String,
                            val realname: String?,
                            val storeName: String) : Serializable
