/*
 * Looks up one pre-authorization trade. loadMerchantByCode passes the trade serial number to
 * DataService.getTradePreInfo and returns that Observable, so the result is the trade's pre-auth
 * info.
 */
package com.belrorio.dzb.mvp.model

import app.contract.MerchantCodeModel
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.DataService
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager
class PreAuthListModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MerchantCodeModel {
    @Inject lateinit var gson: Gson
    @Inject lateinit var application: Application

    // tradeSn reaches getTradePreInfo unchanged, with no format check here.
    override fun loadMerchantByCode(tradeSn: String): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).getTradePreInfo(tradeSn)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
