/*
 * Model contract that loads categories and info, updates a merchant name with merchantNum and
 * imageUrl, and loads a merchant detail by Int id.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface MerchantInfoModel2 : IModel {
    fun loadCategories(): Observable<BaseJson>
    fun loadInfo(): Observable<BaseJson>
    fun updateMerchantName(name: String, merchantNum: String, imageUrl: String): Observable<BaseJson>
    fun loadMerchantDetail(merchantId: Int): Observable<BaseJson>
}
