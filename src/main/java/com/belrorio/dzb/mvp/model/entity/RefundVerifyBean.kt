package com.belrorio.dzb.mvp.model.entity

/**
 * @Description    退款验证
 */
class RefundVerifyBean {
    /**
     * 0正常退款 1 续费进货信息 2 身份验证失败
     */
    var tipFlag = 0
    /**
     * Goes with tipFlag and defaults to an empty string rather than null.
     */
    var tipMessage: String = ""
}
