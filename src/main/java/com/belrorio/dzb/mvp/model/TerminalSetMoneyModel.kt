/*
 * Activity-scoped model that writes a smart cloud sound config. queryTrade sends the serial and a
 * config string to DataService.updateSmartCloudSoundConfig with the constant 1 as the third
 * argument and returns the Observable.
 */
package com.belrorio.dzb.mvp.model

import app.contract.TradeQueryModel2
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
class TerminalSetMoneyModel : BaseModel, TradeQueryModel2 {
    /**
     * config is passed through as given, so the caller must serialize it first. TerminalEditModel
     * calls the same endpoint with 2.
     */
    override fun queryTrade(sn: String, config: String): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).updateSmartCloudSoundConfig(sn, config, 1)
    }


    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    @Inject
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager)

    override fun onDestroy() {
        super.onDestroy()
    }
}
