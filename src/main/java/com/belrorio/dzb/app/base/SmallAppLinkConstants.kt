/*
 * Holds page path strings; feedback and payCode end in an open query key, so callers must append
 * the phone number or machine serial.
 */
package com.belrorio.dzb.app.base

object SmallAppLinkConstants {
    /**
     * 帮助中心
     */
    const val help = "/pages/help/help"

    /**
     * 意见反馈
     */
    const val feedback = "/pages/feedBack/feedBack?mobilePhone="

    /**
     * 商城
     */
    const val shop = "pages/equipmentMall/index"

    /**
     * 某台设备的二维码
     */
    const val payCode = "pages/payCode/payCode?machineSn="
}
