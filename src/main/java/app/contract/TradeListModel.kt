/*
 * One Observable trade list query taking a date range, isOther, page count and page index, and an
 * isRefresh flag.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson
import io.reactivex.Observable

interface TradeListModel : IModel {
    fun queryTradeList(beginDate: String, endDate: String, isOther: Int, pageCount: Int, pageIndex: Int, isRefresh: Boolean): Observable<BaseJson>
}
