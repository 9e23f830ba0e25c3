/*
 * Declares one Observable call that queries trades between a begin and an end date.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson
import io.reactivex.Observable

interface TradeQueryModel2 : IModel {
    fun queryTrade(beginDate: String, endDate: String): Observable<BaseJson>
}
