/*
 * Activity-scoped model for MerchantListModel that wraps two MineService calls.
 * getHomeMerchantList fetches the merchant list and changeMerchant submits a merchant id. Neither
 * keeps state between calls, so the caller decides their order.
 */
package com.belrorio.dzb.mvp.model

import android.app.Application
import app.contract.MerchantListModel
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.MineService
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class HomeMerchantListModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    MerchantListModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun getHomeMerchantList(): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(MineService::class.java).homeMerchantList
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // merchantId goes out unchanged. Unlike the storeId handling in the sibling models, no -1
    // sentinel is mapped to null here.
    override fun changeMerchant(merchantId: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(MineService::class.java).changeMerchant(merchantId)

    }
}
