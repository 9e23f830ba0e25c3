/*
 * Model contract that fetches a bind status for one type string as BaseJson.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface BindStatusModel : IModel {
    fun getBindStatus(type: String): Observable<BaseJson>
}
