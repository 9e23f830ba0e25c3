/*
 * Backs bill creation. It lists stores through DataService.storeList and creates a bill through
 * PaymentService.createPaymentBill. Both methods return the service Observable as it is, so
 * parsing and error handling stay with the caller.
 */
package com.belrorio.dzb.mvp.model

import app.contract.PaymentBillModel
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.DataService
import com.belrorio.dzb.app.base.api.service.PaymentService
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager
class PaymentBillCreateModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PaymentBillModel {
    @Inject lateinit var gson: Gson
    @Inject lateinit var application: Application

    // The list comes from DataService.storeList, not from PaymentService.
    override fun getPaymentBillList(): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).storeList()
    }

    // All eight arguments go to PaymentService in the same order. cutoffTime, singleAmount and the
    // two JSON parameters travel as plain strings with no parsing or validation here.
    override fun createPaymentBill(billName: String, cycleType: Int, cutoffTime: String, billCount: Int, singleAmount: String, billConfigJson: String, optionalInformationJson: String, description: String): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PaymentService::class.java).createPaymentBill(billName, cycleType, cutoffTime, billCount, singleAmount, billConfigJson, optionalInformationJson, description)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
