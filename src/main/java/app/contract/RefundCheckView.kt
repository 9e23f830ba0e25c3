/*
 * View callback that receives one refund check status bean to display.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.RefundCheckStatusBean

interface RefundCheckView : IView {
    fun showRefundCheckStatus(data: RefundCheckStatusBean)
}
