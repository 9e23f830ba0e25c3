/*
 * Activity-scoped model whose only request is DataService.storeList, the same call
 * StoreListModel.loadSubmitInfo makes.
 */
package com.belrorio.dzb.mvp.model

import app.contract.DeviceListModel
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
class TerminalBindModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DeviceListModel {
    @Inject
    lateinit var gson: Gson

    /**
     * Injected by Dagger after construction; because it is lateinit, it must not be read before
     * injection.
     */
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Returns the storeList response; with no arguments, no filtering or paging happens here.
     */
    override fun queryDeviceList(): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).storeList()
    }
}
