/*
 * Activity-scoped model that binds a machine to a store. bindMachine forwards the store id,
 * serial, nickname and machine type unchanged to DataService.bindMachine and returns its
 * Observable. It matches TerminalScanModel call for call and differs only in the contract
 * interface it implements.
 */
package com.belrorio.dzb.mvp.model

import app.contract.MachineBindModel2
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
class TerminalScanEditPageModel : BaseModel, MachineBindModel2 {
    override fun bindMachine(
        storeId: Int,
        machineSn: String,
        nickName: String,
        machineType: Int
    ): Observable<BaseJson> {
        // storeId and machineType are both Int, so swapping them would still compile and send
        // wrong data.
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
