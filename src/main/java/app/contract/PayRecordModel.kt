/*
 * Model contract whose only argument-free call queries data filter data as BaseJson.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface PayRecordModel : IModel {
    fun queryDataFilter(): Observable<BaseJson>
}
