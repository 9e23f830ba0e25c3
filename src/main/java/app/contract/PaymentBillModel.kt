/*
 * Lists payment bills, and creates one from a name, branch and store ids, a callback URL, an
 * expiry date, a mobile number, an amount passed as a string and a WeChat field. Both calls return
 * Observables.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson
import io.reactivex.Observable

interface PaymentBillModel : IModel {
    fun getPaymentBillList(): Observable<BaseJson>

    fun createPaymentBill(
        billName: String,
        branchId: Int,
        callbackUrl: String,
        storeId: Int,
        expireDate: String,
        mobileNo: String,
        payAmount: String,
        weChat: String
    ): Observable<BaseJson>
}
