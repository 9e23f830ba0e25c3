/*
 * Model contract querying one trade by outTradeNo and tradeNo, and records between two date
 * strings for a page.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface TradeQueryModel : IModel {
    fun queryTrade(outTradeNo: String, tradeNo: String): Observable<BaseJson>
    fun queryRecords(date: String, date2: String, page: Int): Observable<BaseJson>
}
