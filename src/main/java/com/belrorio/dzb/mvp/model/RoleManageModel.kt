/*
 * Activity-scoped data source whose single request fetches the employee role list from DataService
 * and passes the server's BaseJson Observable back untouched.
 */
package com.belrorio.dzb.mvp.model

import app.contract.SettingsModel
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
class RoleManageModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SettingsModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Takes no arguments, so no paging or filtering happens here, and whatever employeeRoleList
     * returns reaches the caller as is.
     */
    override fun loadSettings(): Observable<BaseJson> {
       return mRepositoryManager.obtainRetrofitService(DataService::class.java).employeeRoleList()
    }
}
