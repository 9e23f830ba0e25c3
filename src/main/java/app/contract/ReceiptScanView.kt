/*
 * View contract for receipts: a scan result bean, an empty scan state, and a query result bean.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.ReceiptQueryBean
import com.belrorio.dzb.mvp.model.entity.ReceiptScanBean

interface ReceiptScanView : IView {
    fun showScanReceipt(data: ReceiptScanBean)
    fun showScanEmpty()
    fun showQueryReceipt(data: ReceiptQueryBean)
}
