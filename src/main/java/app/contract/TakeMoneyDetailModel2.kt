/*
 * Declares one Observable call that fetches take-money detail by id.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson
import io.reactivex.Observable

interface TakeMoneyDetailModel2 : IModel {
    fun getTakeMoneyDetail(id: Int): Observable<BaseJson>
}
