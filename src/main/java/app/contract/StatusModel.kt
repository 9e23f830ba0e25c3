/*
 * Model contract that loads data filtered by one Int status as BaseJson.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface StatusModel : IModel {
    fun loadStatus(status: Int): Observable<BaseJson>
}
