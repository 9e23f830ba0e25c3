/*
 * Handles scan-to-pay receipts through DataService. scanPay submits the amount, the scanned
 * authNo, the memo and the store id, and queryTrade then reads a trade's state by serial number
 * and pay time. Each returns the service Observable untouched.
 */
package com.belrorio.dzb.mvp.model

import app.contract.TradeModel
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.DataService
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager
class ReceiptScanModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TradeModel {
    @Inject lateinit var gson: Gson
    @Inject lateinit var application: Application

    // The amount is sent as a string, so the caller formats it and nothing here converts it to a
    // number.
    override fun scanPay(amount: String, authNo: String, nas_memo: String, storeId: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).scanPay(amount, authNo, nas_memo, storeId)
    }

    // Matches ReceiptCodeModel.queryTrade; both send tradeSn and payDateTime to the same endpoint.
    override fun queryTrade(tradeSn: String, payDateTime: String): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).queryTrade(tradeSn, payDateTime)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
