/*
 * Model contract loading transactions for a channel string, a page, an Int date and an Int status.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface TransactionModel : IModel {
    fun loadTransactions(channel: String, page: Int, date: Int, status: Int): Observable<BaseJson>
}
