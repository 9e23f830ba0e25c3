/*
 * Activity-scoped model for UserInfoModel with a single request, the current user's info. It comes
 * from MineService's userInfo getter.
 */
package com.belrorio.dzb.mvp.model

import android.app.Application
import app.contract.UserInfoModel
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.MineService
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class LoginMutilAccountModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), UserInfoModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application
    override fun onDestroy() {
        super.onDestroy()
    }

    // Takes no arguments, so which user is returned depends only on what the service request
    // carries.
    override fun getUserInfo(): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(MineService::class.java).userInfo
    }
}
