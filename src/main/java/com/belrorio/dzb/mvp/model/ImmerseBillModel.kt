/*
 * Fragment-scoped model for MerchantStatisticsModel that pages the immerse bill list through
 * DataService.getImmerseBillList. It uses the last trade id as a cursor instead of a page number.
 */
package com.belrorio.dzb.mvp.model

import android.app.Application
import app.contract.MerchantStatisticsModel
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.DataService
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class ImmerseBillModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    MerchantStatisticsModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    // Only exactly -1 becomes null; other negative values are sent as given. For example, storeId
    // -1, lastTradeId -1 and pageSize 20 send null, null and 20, leaving both filters unset.
    override fun loadMerchantStats(
            storeId: Int,
            lastTradeId: Int,
            pageSize: Int
    ): Observable<BaseJson> {
        // -1 means "not set" and is sent as null
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).getImmerseBillList(if (storeId ==-1) null else storeId,if (lastTradeId==-1) null else lastTradeId , pageSize)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
