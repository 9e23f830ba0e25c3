/*
 * Activity-scoped data source for editing a staff member: one call goes to deleteStaff by id, one
 * updates name, role and status, and one loads the employee role list, all through DataService.
 */
package com.belrorio.dzb.mvp.model

import app.contract.MerchantDetailModel
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.DataService
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class StaffEditModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MerchantDetailModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Forwards id to deleteStaff and returns that call's Observable.
     */
    override fun loadDetail(id: Int): Observable<BaseJson>  {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).deleteStaff(id)
    }

    /**
     * No -1 to null mapping here, unlike StaffAddModel: employeeId is sent as given, and the
     * arguments go in the order id, name, role id, status.
     */
    override fun saveRecord(
        employeeId: Int,
        name: String,
        employeeRoleId: Int,
        status: Int
    ): Observable<BaseJson>  {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).employeeUpdate(employeeId, name,employeeRoleId,status)
    }

    override fun selectEmployeeRoleList(): Observable<BaseJson>  {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).selectEmployeeRoleList()
    }
}
