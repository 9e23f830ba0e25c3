/*
 * Activity-scoped data source that sends a role's updated authorization list to the server through
 * DataService.employeeRoleUpdate and returns the raw BaseJson Observable.
 */
package com.belrorio.dzb.mvp.model

import app.contract.UploadModel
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
class RoleEditModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), UploadModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Sends an update, not a read. Both arguments go to employeeRoleUpdate unchanged, so the
     * caller must already have built employeeRoleAuthIdList in the string form the service takes.
     */
    override fun loadDetail(
        employeeRoleId: Int,
        employeeRoleAuthIdList: String
    ): Observable<BaseJson> {

        return mRepositoryManager.obtainRetrofitService(DataService::class.java)
            .employeeRoleUpdate(employeeRoleId, employeeRoleAuthIdList)
    }
}
