/*
 * Declares one Observable call that loads settlement records, with no arguments.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson
import io.reactivex.Observable

interface SettlementRecordModel2 : IModel {
    fun loadSettlementRecords(): Observable<BaseJson>
}
