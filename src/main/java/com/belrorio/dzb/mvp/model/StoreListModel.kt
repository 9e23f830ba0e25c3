/*
 * Activity-scoped model with two DataService calls: storeList for the stores and
 * updateDefaultStoreId to set the default store.
 */
package com.belrorio.dzb.mvp.model

import app.contract.SubmitModel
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
class StoreListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SubmitModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Sends updateDefaultStoreId; a storeId of -1 goes out as null, and any other id, such as 3,
     * goes out unchanged.
     */
    override fun loadSubmitStatus(storeId: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).updateDefaultStoreId(if (storeId == -1) null else storeId)
    }

    /**
     * Takes no paging arguments, and the whole storeList response is returned as BaseJson.
     */
    override fun loadSubmitInfo(): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).storeList()
    }
}
