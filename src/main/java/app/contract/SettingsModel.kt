/*
 * Model contract with one argument-free call that loads settings as BaseJson.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface SettingsModel : IModel {
    fun loadSettings(): Observable<BaseJson>
}
