/*
 * Loads the payment-bill list for a list screen. loadStoreList returns PaymentService's
 * paymentList Observable directly, so the list screen's data comes from that payment endpoint and
 * not from any store service.
 */
package com.belrorio.dzb.mvp.model

import app.contract.StoreListModel2
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.PaymentService
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager
class PaymentBillListModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), StoreListModel2 {
    // Dagger fills these lateinit fields after construction.
    @Inject lateinit var gson: Gson
    @Inject lateinit var application: Application

    override fun loadStoreList(): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PaymentService::class.java).paymentList
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
