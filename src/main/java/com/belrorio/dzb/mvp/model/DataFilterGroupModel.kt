package com.belrorio.dzb.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.UserEntity
import com.belrorio.dzb.app.base.api.service.DataService

import io.reactivex.Observable
import app.contract.PayRecordModel
import com.jess.arms.integration.IRepositoryManager
import javax.inject.Inject

/**
 * The saved store id is read each time queryDataFilter is called, so a change of saved
 * store applies to the next request.
 */
@ActivityScope
class DataFilterGroupModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager) ,
        PayRecordModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // A saved store id of -1 means no store and is sent as null
    override fun queryDataFilter(): Observable<BaseJson>
        = mRepositoryManager.obtainRetrofitService(DataService::class.java).getTradeFilterListGroup(if(UserEntity.getSaveStoreId()==-1) null else UserEntity.getSaveStoreId())
}
