/*
 * Model contract for a paged bill query: page, an optional keyword and three Int counters.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface BillListModel : IModel {
    fun loadBillList(page: Int, keyword: String?, todayFee: Int, monthFee: Int, yesterdayOrderCount: Int): Observable<BaseJson>
}
