/*
 * Declares one Observable call that fetches a payment bill's detail by id.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson
import io.reactivex.Observable

interface BillDetailModel : IModel {
    fun getPaymentBillDetail(id: Int): Observable<BaseJson>
}
