/*
 * Model contract loading statistics for a type, date and dateend, all passed as Int.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface StatisticsModel : IModel {
    fun loadStatistics(type: Int, date: Int, dateend: Int): Observable<BaseJson>
}
