/*
 * Model contract with one argument-free call that fetches wallet info as BaseJson.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface WalletModel : IModel {
    fun getWalletInfo(): Observable<BaseJson>
}
