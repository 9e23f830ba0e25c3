/*
 * Mutable home tool entry whose icon accepts any type and url may be null.
 */
package com.belrorio.dzb.mvp.model.entity

/**
 * 首页工具Bean类
 */
class HomeIconBean {
    var type = 0
    var name = ""
    var icon: Any? = null
    var url: String? = ""
    var id = 0
    //空占位
    var isEmpty: Boolean = false
}
