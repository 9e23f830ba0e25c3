/*
 * Activity-scoped model with two DataService calls: getCouponList forwards merchantApplyType to
 * merchantApplyInfo, and getCouponCount forwards type to syncVerifyStatus. Each returns the
 * service Observable untouched, so handling errors and parsing the BaseJson stay with the
 * subscriber.
 */
package com.belrorio.dzb.mvp.model

import app.contract.CouponListModel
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
class WXAuthModel : BaseModel, CouponListModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    @Inject
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager)

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getCouponList(merchantApplyType: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).merchantApplyInfo(merchantApplyType)
    }

    /**
     * The Int is passed without any check, and every subscription sends a new request.
     */
    override fun getCouponCount(type: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).syncVerifyStatus(type)
    }
}
