/*
 * Callbacks that show a bill's detail and its share info, and note that the share content was
 * copied.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.PaymentBillDetailOnBean
import com.belrorio.dzb.mvp.model.entity.PaymentBillShareBean

interface BillShareView : IView {
    fun showBillDetail(detail: PaymentBillDetailOnBean)

    fun showBillShare(shareInfo: PaymentBillShareBean)

    fun onBillShareCopied()
}
