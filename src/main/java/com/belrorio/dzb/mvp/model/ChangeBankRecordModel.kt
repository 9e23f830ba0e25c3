/*
 * Fetches the bank change record list from BankService. The single loadHome call is its only
 * request, and the returned Observable is passed straight to the caller.
 */
package com.belrorio.dzb.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.BankService

import io.reactivex.Observable
import app.contract.HomeModel3
import com.jess.arms.integration.IRepositoryManager
import javax.inject.Inject

@ActivityScope
class ChangeBankRecordModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager) ,
        HomeModel3 {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    /**
     * Reads the bankChangeRecord getter on each call, and the request runs when the returned
     * Observable is subscribed.
     */
    override fun loadHome(): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(BankService::class.java).bankChangeRecord
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
