/*
 * Gives the wallet screen its one data call. getWalletInfo obtains WalletService from the
 * repository manager and returns that service's getDrawCashInfo Observable untouched, with no
 * transformation in this class.
 */
package com.belrorio.dzb.mvp.model

import app.contract.WalletModel
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.WalletService
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager
class MyWalletModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WalletModel {
    // Injected by Dagger after construction, so these fields are not readable inside the
    // constructor.
    @Inject lateinit var gson: Gson
    @Inject lateinit var application: Application
    override fun getWalletInfo(): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(WalletService::class.java).getDrawCashInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
