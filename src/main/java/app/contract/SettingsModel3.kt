/*
 * Observable calls that load setting options and the region list, plus a payment query over begin
 * and end dates.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson
import io.reactivex.Observable

interface SettingsModel3 : IModel {
    fun loadSettingOptions(): Observable<BaseJson>

    fun loadRegionList(): Observable<BaseJson>

    fun queryPayment(beginDate: String, endDate: String): Observable<BaseJson>
}
