/*
 * Model contract that loads submit info, and loads a submit status for an Int status.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface SubmitModel : IModel {
    fun loadSubmitInfo(): Observable<BaseJson>
    fun loadSubmitStatus(status: Int): Observable<BaseJson>
}
