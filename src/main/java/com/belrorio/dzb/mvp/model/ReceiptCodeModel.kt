/*
 * Runs the QR-code receipt flow through DataService. queryRecords submits a QR scan payment for an
 * amount, memo and store, and queryTrade then fetches one trade's state by serial number and pay
 * time. Both return the service Observable as is.
 */
package com.belrorio.dzb.mvp.model

import app.contract.TradeQueryModel
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.DataService
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager
class ReceiptCodeModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TradeQueryModel {
    @Inject lateinit var gson: Gson
    @Inject lateinit var application: Application

    // The arguments are forwarded to qrScanPay, so this call creates a payment instead of reading
    // records, and the amount stays a string.
    override fun queryRecords(amount: String, nas_memo: String, storeId: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).qrScanPay(amount, nas_memo, storeId)
    }

    // The same DataService.queryTrade call is used by ReceiptScanModel.
    override fun queryTrade(tradeSn: String, payDateTime: String): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).queryTrade(tradeSn, payDateTime)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
