/*
 * View callback that receives one PaymentBillDetailTwoBean to display.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.PaymentBillDetailTwoBean

interface BillDetailTwoView : IView {
    fun showBillDetailTwo(detail: PaymentBillDetailTwoBean)
}
