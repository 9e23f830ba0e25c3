/*
 * Holds the five immersive-bill switches as Int flags rather than Boolean, so callers compare
 * against 0 and 1.
 */
package com.belrorio.dzb.mvp.model.entity

class ImmerseBillSetConfigBean {

    /**沉浸账单总开关，0-未开启，1-已开启，默认已开启*/
    var masterSwitch: Int = 1
    /**支持业务总开关，0-未开启，1-已开启，默认已开启*/
    var tradeAppTypeSwitch: Int = 1
    /**支持金额开关，0-未开启，1-已开启，默认已开启*/
    var tradeAmountSwitch: Int = 1
    /**支持退款开关，0-未开启，1-已开启，默认已开启*/
    var tradeRefundSwitch: Int = 1
    /**支持取消开关，0-未开启，1-已开启，默认已开启*/
    var tradeCancelSwitch: Int = 1
}
