/*
 * A mutable record of one device; its master, offline and online flags are stored as Int, and its
 * text fields default to empty.
 */
package com.belrorio.dzb.mvp.model.entity

class LoginDeviceListBean {

    var id: Int = 0

    var isMaster: Int = 0

    var isOffline: Int = 0

    var isOnLine: Int = 0

    var type: Int = 0

    var model: String = ""

    var brandName: String = ""

    var uuid: String = ""

    var updateTime: String = ""

    var lastTime: String = ""
}
