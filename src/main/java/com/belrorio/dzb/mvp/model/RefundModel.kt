/*
 * Wraps the refund calls on DataService: listing a trade's refunds, checking a refund before it is
 * made, and submitting the refund itself. Each method returns the service Observable unchanged, so
 * any ordering between them is left to the caller.
 */
package com.belrorio.dzb.mvp.model

import app.contract.RefundModel2
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.DataService
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager
class RefundModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), RefundModel2 {
    @Inject lateinit var gson: Gson
    @Inject lateinit var application: Application

    // sn selects which trade's refund list getTradeRefundList returns.
    override fun queryRefund(sn: String): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).getTradeRefundList(sn)
    }

    // amount is a Double here, while verifyRefund takes its money as a string. The password is
    // forwarded as given, with no handling in this class.
    override fun refund(storeId: Int, amount: Double, payRemark: String, password: String): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).refund(storeId, amount, payRemark, password)
    }

    // Sends sn and money to checkRepeatRefund, keeping money as text.
    override fun verifyRefund(sn: String, money: String): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).checkRepeatRefund(sn, money)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
