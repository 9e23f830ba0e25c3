/*
 * Activity-scoped model whose three SettingsModel3 methods each forward to a single DataService
 * call: changeSettleType with a fixed argument, getD0FaceToken, and d0FaceCheckPlus with an order
 * number and nonce.
 */
package com.belrorio.dzb.mvp.model

import app.contract.SettingsModel3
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
class SettlementFaceTipModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SettingsModel3 {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Always sends 0 as the type, so callers cannot choose another value through this method.
     */
    override fun loadSettingOptions(): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).changeSettleType(0)
    }

    /**
     * Returns the getD0FaceToken response unchanged; no arguments are sent.
     */
    override fun loadRegionList(): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).getD0FaceToken()
    }

    /**
     * orderNo and nonce go through in that order without checks, so empty strings reach the server
     * as they are.
     */
    override fun queryPayment(orderNo: String, nonce: String): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).d0FaceCheckPlus(orderNo, nonce)
    }
}
