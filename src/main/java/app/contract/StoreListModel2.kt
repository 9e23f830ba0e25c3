/*
 * Model contract with one argument-free call that loads the store list as BaseJson.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface StoreListModel2 : IModel {
    fun loadStoreList(): Observable<BaseJson>
}
