/*
 * Reads and writes the sound configuration of the smart cloud device identified by sn, with both
 * calls going through DataService.
 */
package com.belrorio.dzb.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.DataService

import io.reactivex.Observable
import app.contract.BillQueryModel
import com.jess.arms.integration.IRepositoryManager
import javax.inject.Inject

@ActivityScope
class CloudPosSoundSettingModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager) ,
        BillQueryModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Returns the current config for sn from getSmartCloudSoundConfig.
     */
    override fun queryBillDetail(sn: String): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).getSmartCloudSoundConfig(sn)
    }

    /**
     * Sends sn and config with a fixed third argument of 0 to updateSmartCloudSoundConfig. config
     * is passed as the caller built it, so the caller must produce the format the service expects.
     */
    override fun queryBillSummary(sn: String,config:String): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).updateSmartCloudSoundConfig(sn,config, 0)
    }
}
