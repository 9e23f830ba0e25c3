/*
 * Mutable selectable merchant entry holding id, nickname and a selection flag.
 */
package com.belrorio.dzb.mvp.model.entity

/**
 * 商家选择实体类
 */
class HomeMerchantListBean {
    var id = 0
    var nickName = ""
    var isSelect = false
}
