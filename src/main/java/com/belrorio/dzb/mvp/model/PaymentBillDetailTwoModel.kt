/*
 * Fetches one bill's detail for the second detail screen. getPaymentBillDetail sends the numeric
 * billId to PaymentService and returns its Observable without change, and no other requests are
 * made here.
 */
package com.belrorio.dzb.mvp.model

import app.contract.BillDetailModel
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.PaymentService
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager
class PaymentBillDetailTwoModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BillDetailModel {
    // Set by Dagger member injection once the constructor finishes.
    @Inject lateinit var gson: Gson
    @Inject lateinit var application: Application

    override fun getPaymentBillDetail(billId: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PaymentService::class.java).getPaymentBillDetail(billId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
