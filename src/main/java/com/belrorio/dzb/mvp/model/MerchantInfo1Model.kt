/*
 * Activity-scoped model for MerchantInfoModel2 that draws on three services. DataService supplies
 * a change count and the name update, CommonService the captcha, and MineService the merchant
 * details. updateMerchantName takes a captcha, and loadCategories requests one under the
 * "updateMerchantShowName" type.
 */
package com.belrorio.dzb.mvp.model

import android.app.Application
import app.contract.MerchantInfoModel2
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.CommonService
import com.belrorio.dzb.app.base.api.service.DataService
import com.belrorio.dzb.app.base.api.service.MineService
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class MerchantInfo1Model @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    MerchantInfoModel2 {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // Reads DataService's merchantChangeNum getter and takes no arguments.
    override fun loadInfo(): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).merchantChangeNum
    }

    // Sends a captcha request by partner, typed "updateMerchantShowName".
    override fun loadCategories(): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).sendCaptchaByPartner(
            "updateMerchantShowName"
        )
    }

    // merchantId -1 is sent as null; any other value goes unchanged.
    override fun loadMerchantDetail(merchantId: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(MineService::class.java)
            .getMerchantInfo1(if (merchantId == -1) null else merchantId)
    }

    // merchantSn, name and captcha go to changeMerchantName in that order, without local checks.
    override fun updateMerchantName(
        merchantSn: String, name: String, captcha: String
    ): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java)
            .changeMerchantName(merchantSn, name, captcha)
    }
}
