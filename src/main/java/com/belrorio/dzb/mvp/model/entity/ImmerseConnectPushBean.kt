/*
 * Mutable push payload identifying a merchantSn, message type and store id.
 */
package com.belrorio.dzb.mvp.model.entity

class ImmerseConnectPushBean {
    /**储值单号*/
    var merchantSn = ""
    /**推送类型*/
    var messageType: Int = 0
    /**门店id*/
    var storeId: Int = 0
}
