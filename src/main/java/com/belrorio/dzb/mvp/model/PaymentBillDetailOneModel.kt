/*
 * Serves a single bill's detail view through PaymentService. The bill's numeric id selects the
 * list and close calls, while the bill's string serial number is used to fetch share parameters.
 * Every method returns the service Observable unchanged.
 */
package com.belrorio.dzb.mvp.model

import app.contract.PaymentBillOneModel
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.PaymentService
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager
class PaymentBillDetailOneModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PaymentBillOneModel {
    @Inject lateinit var gson: Gson
    @Inject lateinit var application: Application

    override fun getPaymentBillOneList(billId: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PaymentService::class.java).getPaymentBillOneList(billId)
    }

    override fun queryPaymentBillOne(billSn: String): Observable<BaseJson> {
        // The serial number is sent to getShareParam, so the response is that endpoint's share
        // data rather than a record looked up by numeric id.
        return mRepositoryManager.obtainRetrofitService(PaymentService::class.java).getShareParam(billSn)
    }

    // Uses the numeric billId, the same key that getPaymentBillOneList takes.
    override fun closePaymentBill(billId: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PaymentService::class.java).closePaymentBill(billId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
