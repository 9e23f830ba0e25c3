/*
 * Activity-scoped model that forwards four calls to DataService: reading a smart cloud sound
 * config, reading machine info, writing a config built from an integer state, and renaming a
 * machine. Each method gets the service from the repository manager and returns the raw BaseJson
 * Observable, so subscribing and parsing are left to the caller.
 */
package com.belrorio.dzb.mvp.model

import app.contract.MachineModel
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.DataService
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.PrintRefundConfigBean
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager
@ActivityScope
class TerminalEditModel : BaseModel, MachineModel {
    override fun loadMachine(smartCloudSn: String): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).getSmartCloudSoundConfig(smartCloudSn)
    }

    override fun getMachineInfo(machineSn: String): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).getMachineInfo(machineSn)
    }

    /**
     * The state is wrapped in a PrintRefundConfigBean and serialized with JsonUtils before it is
     * sent. The constant 2 goes as the third argument, while TerminalSetMoneyModel calls the same
     * endpoint with 1.
     */
    override fun loadMachineStatus(machineSn: String, state: Int): Observable<BaseJson> {
        val bean = PrintRefundConfigBean(state)
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).updateSmartCloudSoundConfig(
            machineSn, JsonUtils.toJson(bean), 2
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

    /**
     * The arguments go in as nickName then machineSn, the same order DataService.updateMachine
     * takes them.
     */
    override fun updateMachine(nickName: String, machineSn: String): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).updateMachine(nickName, machineSn)
    }
}
