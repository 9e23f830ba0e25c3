/*
 * Receipt screen callbacks: clear the form, show a scanned receipt, or show a queried receipt.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.ReceiptQueryBean
import com.belrorio.dzb.mvp.model.entity.ReceiptScanBean

interface ReceiptView2 : IView {
    fun clearReceiptForm()

    fun showScanResult(receipt: ReceiptScanBean)

    fun showReceiptQuery(receipt: ReceiptQueryBean)
}
