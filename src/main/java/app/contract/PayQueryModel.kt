/*
 * Model contract whose only argument-free call loads records as BaseJson.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface PayQueryModel : IModel {
    fun loadRecords(): Observable<BaseJson>
}
