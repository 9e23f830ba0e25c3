/*
 * Holds four mutable text settings, each an empty string until assigned; equality is by identity.
 */
package com.belrorio.dzb.mvp.model.entity

class SysDataBean {
    /**
     * 关于我们
     */
    var aboutUs: String = ""

    /**
     * 电子邮箱
     */
    var consumeEmail: String = ""

    /**
     * 官网地址
     */
    var officialWebsiteAddress: String = ""

    /**
     * 客服电话
     */
    var consumeMobile: String = ""
}
