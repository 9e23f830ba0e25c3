/*
 * Activity-scoped model for GroupQueryModel with a single request, which checks a user's login
 * status for a token through MineService.
 */
package com.belrorio.dzb.mvp.model

import android.app.Application
import app.contract.GroupQueryModel
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.MineService
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class LoginMultiAccountLocalModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), GroupQueryModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application
    override fun onDestroy() {
        super.onDestroy()
    }

    // The token is passed as given. Despite the method name, the call is checkUserLoginStatus, so
    // callers receive that endpoint's BaseJson.
    override fun queryGroupMerchant(token: String): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(MineService::class.java).checkUserLoginStatus(token)
    }
}
