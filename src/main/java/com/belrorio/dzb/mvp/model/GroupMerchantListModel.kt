/*
 * Activity-scoped model for GroupMerchantModel that exposes one request, the group merchant list.
 * The list comes from DataService's groupMerchantList getter, fetched through the repository
 * manager.
 */
package com.belrorio.dzb.mvp.model

import android.app.Application
import app.contract.GroupMerchantModel
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.DataService
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class GroupMerchantListModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    GroupMerchantModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    // Takes no arguments, so every call asks for the same list. Errors surface through the
    // returned Observable, not as exceptions here.
    override fun getGroupMerchantList(): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).groupMerchantList
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
