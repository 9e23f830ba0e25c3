/*
 * Model contract with one argument-free call that fetches user info as BaseJson.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface UserInfoModel : IModel {
    fun getUserInfo(): Observable<BaseJson>
}
