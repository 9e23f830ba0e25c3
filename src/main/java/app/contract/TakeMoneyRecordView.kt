/*
 * Callbacks that show take-money records, and a result carrying an amount and a bank card id.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.TakeMoneyRecordListBean

interface TakeMoneyRecordView : IView {
    fun showTakeMoneyRecords(list: List<TakeMoneyRecordListBean>)

    fun showTakeMoneyResult(amount: Double, bankCardId: Int)
}
