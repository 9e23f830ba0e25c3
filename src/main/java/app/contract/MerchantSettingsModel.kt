/*
 * Observable calls that fetch merchant info and change its settlement type, given as an int.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson
import io.reactivex.Observable

interface MerchantSettingsModel : IModel {
    fun getMerchantInfo(): Observable<BaseJson>

    fun changeSettleType(settleType: Int): Observable<BaseJson>
}
