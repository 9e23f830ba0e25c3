/*
 * Activity-scoped data source for adding staff: it loads the store list and the employee role list
 * from DataService and submits the staff record through employeeSave.
 */
package com.belrorio.dzb.mvp.model

import app.contract.StaffRoleModel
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
class StaffAddModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), StaffRoleModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Calls selectStoreList, so the returned Observable carries the store list.
     */
    override fun loadRoles(): Observable<BaseJson> {
         return mRepositoryManager.obtainRetrofitService(DataService::class.java).selectStoreList()
    }

    /**
     * Same call as StaffEditModel.selectEmployeeRoleList; the role list comes back as raw
     * BaseJson.
     */
    override fun selectEmployeeRoleList(): Observable<BaseJson>  {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).selectEmployeeRoleList()
    }

    /**
     * An employeeId of -1 is sent to employeeSave as null, and any other id, such as 15, is sent
     * as 15; name, mobile and employeeRoleId pass through unchanged.
     */
    override fun saveStaff(
        employeeId: Int,
        name: String,
        mobile: String,
        employeeRoleId: Int
    ): Observable<BaseJson>  {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).employeeSave(if (employeeId == -1) null else employeeId, name, mobile,employeeRoleId)
    }
}
