/*
 * Activity-scoped model that saves the draw configuration by sending a draw cash type and a
 * settlement mode to WalletService.updateDrawConfig.
 */
package com.belrorio.dzb.mvp.model

import app.contract.DrawConfigModel
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.WalletService
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class TakeMoneySettingModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DrawConfigModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Both Ints are forwarded in the same order with no sentinel mapping or range check, so any
     * value, including -1, is sent as given.
     */
    override fun updateDrawConfig(drawCashType: Int, settlementMode: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(WalletService::class.java).updateDrawConfig(drawCashType, settlementMode)
    }
}
