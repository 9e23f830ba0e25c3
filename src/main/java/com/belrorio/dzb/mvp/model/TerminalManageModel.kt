/*
 * Activity-scoped model that loads the machine list for one product type. loadFlag passes
 * machineProductType straight to DataService.getMachineList and returns the resulting Observable,
 * with no filtering or caching here.
 */
package com.belrorio.dzb.mvp.model

import app.contract.FlagModel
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
class TerminalManageModel : BaseModel, FlagModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    @Inject
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager)

    /**
     * Each call builds a fresh request, and subscribing twice to the returned Observable sends it
     * twice.
     */
    override fun loadFlag(machineProductType: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).getMachineList(machineProductType)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
