/*
 * Model contract with one argument-free call that loads a sign code as BaseJson.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface SignCodeModel : IModel {
    fun loadSignCode(): Observable<BaseJson>
}
