/*
 * Fetches one page of trade records from DataService.getTradeList, combining the store id saved in
 * UserEntity with the caller's filters.
 */
package com.belrorio.dzb.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.UserEntity
import com.belrorio.dzb.app.base.api.service.DataService

import io.reactivex.Observable
import app.contract.MerchantSaveModel
import com.jess.arms.integration.IRepositoryManager
import javax.inject.Inject

@ActivityScope
class DataFilterListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager) ,
        MerchantSaveModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The saved store id is read twice per call, once for the check and once for the value, so a
     * saved 12 is sent as 12 and a saved -1 as null. Every other argument passes unchanged. The
     * tenth argument of getTradeList is always null, so callers cannot set it through this method.
     */
    override fun saveMerchant(
        storeIds: String,
        startPayDateTime: String,
        endPayDateTime: String,
        productType: String,
        handleType: String,
        status: String,
        machineTypes: String,
        machineIds: String,
        pageNum: Int,
        pageSize: Int,
        payTypes: String
    ): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).getTradeList(
            if(UserEntity.getSaveStoreId()==-1) null else UserEntity.getSaveStoreId(),
            storeIds,
            startPayDateTime,
            endPayDateTime,
            productType,
            handleType,
            status,
            machineTypes,
            machineIds,
            null,
            pageNum,
            pageSize,
            payTypes
        )
    }
}
