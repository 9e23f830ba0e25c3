/*
 * View callback that receives the list of settlement change records.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.SettlementChangeRecordBean

interface SettlementChangeView : IView {
    fun showSettlementChanges(list: List<SettlementChangeRecordBean>)
}
