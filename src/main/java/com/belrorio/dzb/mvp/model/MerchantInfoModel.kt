/*
 * Supplies the merchant-profile screens with their network calls. Each method obtains a Retrofit
 * service interface from the repository manager and returns that service's Observable unchanged,
 * with no mapping, caching or error handling here. The calls are spread over three services:
 * DataService for the face-verification token and check, MineService for status, name and signing
 * calls, and CommonService for the captcha. No state is kept between calls, so this class imposes
 * no call order.
 */
package com.belrorio.dzb.mvp.model

import app.contract.MerchantSignModel
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.CommonService
import com.belrorio.dzb.app.base.api.service.DataService
import com.belrorio.dzb.app.base.api.service.MineService
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager
class MerchantInfoModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MerchantSignModel {
    // Both fields are set by Dagger field injection after the constructor has run, so reading
    // either one earlier throws UninitializedPropertyAccessException.
    @Inject lateinit var gson: Gson
    @Inject lateinit var application: Application

    override fun getTxFaceToken2(): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).getTxFaceToken()
    }

    // The body comes from MineService.getAuthStatus, so callers receive whatever that endpoint
    // returns.
    override fun getMerchantInfo(): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(MineService::class.java).getAuthStatus()
    }

    override fun getUpdateShowNameNum(): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(MineService::class.java).getUpdateShowNameNum()
    }

    override fun sendSignCode(): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(MineService::class.java).sendSignCode()
    }

    override fun merchantSign(code: String): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(MineService::class.java).merchantSign(code)
    }

    // merchantSn, name and code are passed through in that order, and nothing here checks that
    // code came from sendUpdateShowNameCaptcha.
    override fun updateMerchantName2(merchantSn: String, name: String, code: String): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(MineService::class.java).updateMerchantName(merchantSn, name, code)
    }

    override fun sendUpdateShowNameCaptcha(): Observable<BaseJson> {
        // The captcha purpose string is fixed here, so callers cannot ask for a captcha of any
        // other kind through this method.
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).sendCaptchaByPartner("updateMerchantShowName")
    }

    override fun checkFace(orderNo: String, nonce: String): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).faceCheckPlus(orderNo, nonce)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
