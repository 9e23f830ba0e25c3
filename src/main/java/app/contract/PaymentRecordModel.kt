/*
 * One paged Observable query for payment records over a date range, with an isOther int.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson
import io.reactivex.Observable

interface PaymentRecordModel : IModel {
    fun queryPaymentRecords(pageIndex: Int, pageCount: Int, beginDate: String, endDate: String, isOther: Int): Observable<BaseJson>
}
