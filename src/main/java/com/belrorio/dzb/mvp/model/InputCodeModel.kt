/*
 * Activity-scoped model for BankModel that wraps captcha and login requests. saveBank asks
 * CommonService to send a captcha. checkBank logs in through MineService.loginByWx with a mobile
 * number, openId and captcha. saveStoreProfile calls MineService.login after encrypting the wx
 * token. The calls share no state, so any ordering comes from the caller.
 */
package com.belrorio.dzb.mvp.model

import android.app.Application
import app.contract.BankModel
import app.util.CryptoUtils
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.CommonService
import com.belrorio.dzb.app.base.api.service.MineService
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class InputCodeModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BankModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // mobile, openId and captcha go to loginByWx in that order, without checks.
    override fun checkBank(mobile: String, openId: String, captcha: String): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(MineService::class.java).loginByWx(mobile, openId, captcha)
    }

    // toString becomes the first argument of sendCaptchaByType. isChecked chooses the type string:
    // true gives "wxBindEmployee" and false gives "login".
    override fun saveBank(toString: String?, server: String?, token: String?, isChecked: Boolean): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .sendCaptchaByType(
                toString,
                if (isChecked) "wxBindEmployee" else "login",
                server,
                token
            )
    }

    // wxToken is encrypted with CryptoUtils before sending, while wxPayload goes unchanged. Three
    // of login's eleven arguments are fixed here, so callers supply only the other eight.
    override fun saveStoreProfile(
        account: String?,
        password: String?,
        outTradeNo: String?,
        timestamp: String?,
        wxToken: String?,
        wxPayload: String?,
        number: String?,
        token: String?
    ): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(MineService::class.java).login(
            account, password, "", "", outTradeNo, timestamp,
            CryptoUtils.encrypt(wxToken, "PLACEHOLDER_KEY"), wxPayload, "", number, token
        )
    }

}
