/*
 * Model contract with one argument-free call that loads the sign status as BaseJson.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface SignStatusModel : IModel {
    fun loadSignStatus(): Observable<BaseJson>
}
