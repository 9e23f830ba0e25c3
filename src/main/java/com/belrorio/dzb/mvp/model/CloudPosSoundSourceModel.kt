/*
 * Lists and changes the sound sources of a smart cloud device through DataService. Both calls are
 * keyed by smartCloudSn and a type value that is passed through unchanged.
 */
package com.belrorio.dzb.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.DataService

import io.reactivex.Observable
import app.contract.MerchantStatusModel
import com.jess.arms.integration.IRepositoryManager
import javax.inject.Inject

@ActivityScope
class CloudPosSoundSourceModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager) ,
        MerchantStatusModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Fetches getCloudSoundSourceList for the given device and type.
     */
    override fun queryMerchantStatus(smartCloudSn: String, type: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).getCloudSoundSourceList(smartCloudSn, type)
    }


    /**
     * Sends the chosen config for the device through changeCloudSoundSource. Unlike
     * CloudPosSoundSettingModel, the third argument is the caller's type rather than a fixed 0.
     */
    override fun queryMerchantDetail(smartCloudSn: String, config: String, type: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).changeCloudSoundSource(smartCloudSn, config, type)
    }
}
