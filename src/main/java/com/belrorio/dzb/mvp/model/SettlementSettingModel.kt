/*
 * Activity-scoped model that reads merchant status from MineService and changes the settle type
 * through DataService, so it uses two different Retrofit services.
 */
package com.belrorio.dzb.mvp.model

import app.contract.MerchantSettingsModel
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.DataService
import com.belrorio.dzb.app.base.api.service.MineService
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class SettlementSettingModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    MerchantSettingsModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Answers with MineService.getAuthStatus, sending no arguments and returning the raw BaseJson.
     */
    override fun getMerchantInfo(): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(MineService::class.java).getAuthStatus()
    }

    /**
     * type is forwarded unchanged to changeSettleType with no range check, so any Int reaches the
     * service.
     */
    override fun changeSettleType(type: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).changeSettleType(type)
    }
}
