/*
 * Supplies the settlement cycle change history by calling getSettlementChangeRecord on DataService
 * with no parameters and returning its BaseJson Observable.
 */
package com.belrorio.dzb.mvp.model

import app.contract.SettlementRecordModel2
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.DataService
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 结算周期设置-变更记录
 */
@ActivityScope
class SettlementChangeRecordModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    SettlementRecordModel2 {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * No paging or date range is sent, so the server decides how many records come back; the
     * response is not parsed or filtered here.
     */
    override fun loadSettlementRecords(): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).getSettlementChangeRecord()
    }

}
