/*
 * Model contract that loads a detail by Int id, saves a record with realName, merchantId and
 * status, and selects the employee role list.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface MerchantDetailModel : IModel {
    fun loadDetail(id: Int): Observable<BaseJson>
    fun saveRecord(id: Int, realName: String, merchantId: Int, status: Int): Observable<BaseJson>
    fun selectEmployeeRoleList(): Observable<BaseJson>
}
