/*
 * Activity-scoped model that asks the backend for the bind status of one serial number. Each call
 * to getBindStatus gets the DataService Retrofit interface from the repository manager and returns
 * that service's Observable unchanged.
 */
package com.belrorio.dzb.mvp.model

import app.contract.BindStatusModel
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.DataService
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager
@ActivityScope
class TerminalBindWaitingModel : BaseModel, BindStatusModel {
    /**
     * No mapping or error handling happens here, so the caller subscribes and reads the BaseJson
     * itself.
     */
    override fun getBindStatus(bindSn: String): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).getBindStatus(bindSn)
    }

    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    @Inject
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager)

    override fun onDestroy() {
        super.onDestroy()
    }
}
