/*
 * Activity-scoped model whose only request binds a machine to a store. It forwards storeId,
 * machineSn, nickName and machineType to DataService.bindMachine and returns the Observable for
 * the caller to subscribe to. Field injection fills gson and application after the constructor
 * runs.
 */
package com.belrorio.dzb.mvp.model

import app.contract.MachineBindModel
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
class TerminalScanModel : BaseModel, MachineBindModel {
    override fun bindMachine(
        storeId: Int,
        machineSn: String,
        nickName: String,
        machineType: Int
    ): Observable<BaseJson> {
        // storeId and machineType are both Int, so a swapped pair would compile, which means the
        // order here must follow DataService.bindMachine.
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).bindMachine(
            storeId,
            machineSn, nickName, machineType
        )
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
