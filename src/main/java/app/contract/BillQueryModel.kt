/*
 * Bill queries as Observables: a summary over a begin and end date, and details from a begin date
 * alone.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson
import io.reactivex.Observable

interface BillQueryModel : IModel {
    fun queryBillSummary(beginDate: String, endDate: String): Observable<BaseJson>

    fun queryBillDetail(beginDate: String): Observable<BaseJson>
}
