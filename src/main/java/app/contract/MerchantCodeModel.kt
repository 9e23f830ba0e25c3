/*
 * Model contract that loads a merchant from an mchId string as BaseJson.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface MerchantCodeModel : IModel {
    fun loadMerchantByCode(mchId: String): Observable<BaseJson>
}
