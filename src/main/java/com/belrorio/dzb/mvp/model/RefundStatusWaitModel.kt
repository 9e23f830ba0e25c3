/*
 * Polls a refund's status. queryWithdrawal sends the trade serial number to
 * DataService.checkRefundStatus and returns that Observable, so the result is the refund state
 * even though the method name speaks of withdrawal.
 */
package com.belrorio.dzb.mvp.model

import app.contract.WithdrawModel2
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.DataService
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager
class RefundStatusWaitModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WithdrawModel2 {
    // Available only after Dagger has injected the instance.
    @Inject lateinit var gson: Gson
    @Inject lateinit var application: Application

    override fun queryWithdrawal(tradeSn: String): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).checkRefundStatus(tradeSn)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
