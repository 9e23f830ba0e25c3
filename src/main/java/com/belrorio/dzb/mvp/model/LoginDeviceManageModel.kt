/*
 * Activity-scoped model for StoreDeviceModel that wraps four MineService and CommonService device
 * requests. They cover a paged device list, setting a device master, requesting a captcha and
 * taking a device offline by id. getDeviceTypes requests a captcha under the "setDeviceMaster"
 * type, and bindDevice passes a captcha to setDeviceMaster, so the captcha request comes first.
 */
package com.belrorio.dzb.mvp.model

import android.app.Application
import app.contract.StoreDeviceModel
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
class LoginDeviceManageModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), StoreDeviceModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application
    override fun onDestroy() {
        super.onDestroy()
    }

    // pageNum and pageSize pass through unchanged.
    override fun getDeviceList(pageNum: Int, pageSize: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(MineService::class.java).getDeviceList(pageNum, pageSize)
    }

    // uuid and captcha go straight to setDeviceMaster.
    override fun bindDevice(uuid: String, captcha: String): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(MineService::class.java).setDeviceMaster(uuid, captcha)
    }

    override fun getDeviceTypes(): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).sendCaptchaByPartner("setDeviceMaster")
    }

    // id goes to offlineDeivce as is, with no -1 mapping.
    override fun getBranchDetail(id: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(MineService::class.java).offlineDeivce(id)
    }
}
