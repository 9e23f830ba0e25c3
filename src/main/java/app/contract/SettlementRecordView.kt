/*
 * Callbacks that show settlement records and three totals, amount, fee and income, all as Doubles.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.SettlementRecordListBean

interface SettlementRecordView : IView {
    fun showSettlementRecords(list: List<SettlementRecordListBean>)

    fun showSettlementTotals(totalAmount: Double, totalFee: Double, totalIncome: Double)
}
