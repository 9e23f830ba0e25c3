/*
 * Feeds a range-list screen with one call. loadSignStatus returns DataService.getMerchantMcc's
 * Observable, so the data comes from the merchant category endpoint.
 */
package com.belrorio.dzb.mvp.model

import app.contract.SignStatusModel
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.DataService
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager
class RangeListModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SignStatusModel {
    // Both references arrive via Dagger field injection after construction.
    @Inject lateinit var gson: Gson
    @Inject lateinit var application: Application

    override fun loadSignStatus(): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).getMerchantMcc()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
