/*
 * Model contract that fetches the home merchant list and changes the current merchant by Int id.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface MerchantListModel : IModel {
    fun getHomeMerchantList(): Observable<BaseJson>
    fun changeMerchant(id: Int): Observable<BaseJson>
}
