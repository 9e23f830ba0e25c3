/*
 * Model contract with a single argument-free call that loads home data as BaseJson.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface HomeModel3 : IModel {
    fun loadHome(): Observable<BaseJson>
}
