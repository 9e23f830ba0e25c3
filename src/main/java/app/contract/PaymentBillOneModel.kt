/*
 * Observable calls on payment bills: close one by id, list the items under an id, and query from a
 * begin date.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson
import io.reactivex.Observable

interface PaymentBillOneModel : IModel {
    fun closePaymentBill(id: Int): Observable<BaseJson>

    fun getPaymentBillOneList(id: Int): Observable<BaseJson>

    fun queryPaymentBillOne(beginDate: String): Observable<BaseJson>
}
