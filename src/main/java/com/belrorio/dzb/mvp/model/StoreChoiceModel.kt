/*
 * Activity-scoped model whose single method fetches the store list from DataService through
 * selectStoreList.
 */
package com.belrorio.dzb.mvp.model

import app.contract.SignCodeModel
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.DataService
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class StoreChoiceModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SignCodeModel {
    /**
     * Dagger sets this after construction; because it is lateinit, reading it before injection
     * throws.
     */
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Returns the selectStoreList response, the same call StaffAddModel.loadRoles makes.
     */
    override fun loadSignCode(): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).selectStoreList()
    }
}
