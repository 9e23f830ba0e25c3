/*
 * Activity-scoped model with two trade requests on DataService. queryDevices loads trade info for
 * a trade serial, and queryStoreMembers asks for a print of one. Both return the service
 * Observable for the caller to subscribe to.
 */
package com.belrorio.dzb.mvp.model

import app.contract.DeviceModel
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
class TradeDetailModel : BaseModel, DeviceModel {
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
     * When isAlipay is true the store id is sent as null. For example, storeId 12 with isAlipay
     * true calls getTradeInfo(null, tradeSn), and with false it calls getTradeInfo(12, tradeSn).
     */
    override fun queryDevices(tradeSn: String, storeId: Int, isAlipay:Boolean): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).getTradeInfo(if (isAlipay) null else storeId, tradeSn)
    }

    override fun queryStoreMembers(tradeSn: String, status: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).tradePrint(tradeSn)
    }

}
