/*
 * View contract that is handed a list of PaymentBillListBean entries to show.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.PaymentBillListBean


interface PaymentBillView : IView {
    fun showPaymentBills(list: List<PaymentBillListBean>)
}
