/*
 * Activity-scoped model that sends settings to MineService.updateWxNotify rather than to
 * DataService. loadStatistics maps each of its three Ints to a nullable value and passes them on
 * in the same order, returning the Observable.
 */
package com.belrorio.dzb.mvp.model

import app.contract.StatisticsModel
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.MineService
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager
@ActivityScope
class WXNotifyOnOffActivityModel : BaseModel, StatisticsModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    @Inject
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager)

    override fun onDestroy() {
        super.onDestroy()
    }

    // -1 leaves the corresponding setting unchanged (sent as null)
    override fun loadStatistics(wxSet: Int, wxLogin: Int, wxNotify3: Int): Observable<BaseJson> {
        // For example, loadStatistics(1, -1, 0) sends (1, null, 0). Any value other than -1,
        // including 0, goes through unchanged.
        return mRepositoryManager.obtainRetrofitService(MineService::class.java).updateWxNotify(if (wxSet == -1) null else wxSet,
            if (wxLogin == -1) null else wxLogin, if (wxNotify3 == -1) null else wxNotify3)
    }
}
