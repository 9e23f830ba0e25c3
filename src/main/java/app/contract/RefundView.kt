/*
 * Refund screen callbacks: a success carrying the outTradeNo and the amount, a verify result, a
 * mutable list of refund details, and expanded detail data.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.RefundDetailBean
import com.belrorio.dzb.mvp.model.entity.RefundDetailExpandDataBean
import com.belrorio.dzb.mvp.model.entity.RefundVerifyBean

interface RefundView : IView {
    fun showRefundSuccess(outTradeNo: String, payAmount: Double)

    fun showRefundVerify(result: RefundVerifyBean)

    fun showRefundDetails(list: MutableList<RefundDetailBean>)

    fun showRefundDetailExpand(refundDetailExpandDataBean: RefundDetailExpandDataBean)
}
