/*
 * Received message record; storeId is a nullable Int that still defaults to 0.
 */
package com.belrorio.dzb.mvp.model.entity

class ImmerseReceiveMessageBean {
    /**推送类型*/
    var messageType = 0
    /**储值单号*/
    var merchantSn = ""
    /**商户账单号*/
    var sn = ""
    /**商家id*/
    var storeId: Int? = 0
}
