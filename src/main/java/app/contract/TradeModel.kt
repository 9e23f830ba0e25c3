/*
 * Model contract for a scan payment from authInfo, amount as a String, remark and an Int type, and
 * for querying a trade by authInfo and tradeNo.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface TradeModel : IModel {
    fun scanPay(authInfo: String, amount: String, remark: String, type: Int): Observable<BaseJson>
    fun queryTrade(authInfo: String, tradeNo: String): Observable<BaseJson>
}
