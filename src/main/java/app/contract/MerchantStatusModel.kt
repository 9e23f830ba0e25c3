/*
 * Two Observable merchant lookups that share an int type: status by merchantNo, and detail by
 * terminalNo and outMerchantNo.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson
import io.reactivex.Observable

interface MerchantStatusModel : IModel {
    fun queryMerchantStatus(merchantNo: String, type: Int): Observable<BaseJson>

    fun queryMerchantDetail(terminalNo: String, outMerchantNo: String, type: Int): Observable<BaseJson>
}
