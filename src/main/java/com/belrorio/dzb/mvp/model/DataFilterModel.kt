/*
 * Loads the trade filter list from DataService.getTradeFilterList for the store saved in
 * UserEntity.
 */
package com.belrorio.dzb.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.UserEntity
import com.belrorio.dzb.app.base.api.service.DataService

import io.reactivex.Observable
import app.contract.PayQueryModel
import com.jess.arms.integration.IRepositoryManager
import javax.inject.Inject

@ActivityScope
class DataFilterModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager) ,
        PayQueryModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The saved store id is read at call time, so a store saved later only affects the next call.
     * A saved id of 5 is sent as 5, and -1 is sent as null.
     */
    override fun loadRecords(): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).getTradeFilterList(if(UserEntity.getSaveStoreId()==-1) null else UserEntity.getSaveStoreId())
    }
}
