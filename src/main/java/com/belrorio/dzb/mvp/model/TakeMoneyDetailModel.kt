/*
 * Activity-scoped model that fetches a single getTakeMoneyDetail result by id from WalletService
 * rather than from DataService.
 */
package com.belrorio.dzb.mvp.model

import app.contract.TakeMoneyDetailModel2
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
class TakeMoneyDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TakeMoneyDetailModel2 {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * id is sent as given with no -1 to null mapping, so an id of -1 reaches the server unchanged.
     */
    override fun getTakeMoneyDetail(id: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(WalletService::class.java).getTakeMoneyDetail(id)
    }

}
