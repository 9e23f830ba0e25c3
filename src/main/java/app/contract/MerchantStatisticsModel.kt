/*
 * Model contract loading merchant statistics for a page, a page size and an Int type.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface MerchantStatisticsModel : IModel {
    fun loadMerchantStats(page: Int, size: Int, type: Int): Observable<BaseJson>
}
