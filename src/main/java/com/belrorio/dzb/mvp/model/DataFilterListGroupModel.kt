/*
 * Fetches one page of grouped trade records from DataService.getTradeListGroup and forwards every
 * filter the caller supplies.
 */
package com.belrorio.dzb.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.DataService

import io.reactivex.Observable
import app.contract.MerchantUpdateModel
import com.jess.arms.integration.IRepositoryManager
import javax.inject.Inject

@ActivityScope
class DataFilterListGroupModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager) ,
        MerchantUpdateModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Arguments are forwarded in the same order without conversion. Filter strings, including
     * empty ones, go as given, and paging is left to the caller, so pageNum 2 with pageSize 20 is
     * sent as 2 and 20. Unlike DataFilterListModel, this method reads no saved store id, so the
     * request depends only on its parameters.
     */
    override fun saveMerchantInfo(
        merchantIds: String,
        startPayDateTime: String,
        endPayDateTime: String,
        productType: String,
        handleType: String,
        status: String,
        pageNum: Int,
        pageSize: Int,
        payTypes: String
    ): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).getTradeListGroup(
            merchantIds,
            startPayDateTime,
            endPayDateTime,
            productType,
            handleType,
            status,
            pageNum,
            pageSize,
            payTypes
        )
    }

}
