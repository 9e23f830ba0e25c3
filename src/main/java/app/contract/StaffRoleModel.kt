/*
 * Model contract that loads roles, selects the employee role list, and saves a staff member from
 * merchantIds, mobile, realName and status.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface StaffRoleModel : IModel {
    fun loadRoles(): Observable<BaseJson>
    fun selectEmployeeRoleList(): Observable<BaseJson>
    fun saveStaff(
        merchantIds: Int,
        mobile: String,
        realName: String,
        status: Int,
    ): Observable<BaseJson>
}
