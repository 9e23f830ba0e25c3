/*
 * Activity-scoped model that loads a single store's details from DataService.storeDetail.
 */
package com.belrorio.dzb.mvp.model

import app.contract.StatusModel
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
class StoreDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), StatusModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * A storeId of -1 is sent as null, and any other id, such as 8, is sent as 8; the server
     * decides what a null id means.
     */
    override fun loadStatus(storeId: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).storeDetail(if (storeId == -1) null else storeId)
    }
}
