/*
 * Refund calls as Observables: look one up by refund number, verify it with a reason, and submit a
 * refund by pay type, amount and trade numbers.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson
import io.reactivex.Observable

interface RefundModel2 : IModel {
    fun queryRefund(refundNo: String): Observable<BaseJson>

    fun verifyRefund(refundNo: String, refundReason: String): Observable<BaseJson>

    fun refund(payType: Int, payAmount: Double, tradeNo: String, outTradeNo: String): Observable<BaseJson>
}
