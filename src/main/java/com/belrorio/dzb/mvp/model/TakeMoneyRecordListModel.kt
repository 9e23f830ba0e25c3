/*
 * Activity-scoped source for the paged take-money record list, queried from WalletService by
 * status, time range and page.
 */
package com.belrorio.dzb.mvp.model

import app.contract.PaymentRecordModel
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.WalletService
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class TakeMoneyRecordListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PaymentRecordModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryPaymentRecords(
        pageNum: Int,
        pageSize: Int,
        startTime: String,
        endTime: String,
        status: Int
    ): Observable<BaseJson> {
        // Reorders the arguments: the interface takes paging first, but getTakeMoneyRecordList
        // receives status, startTime, endTime, pageNum, pageSize. A status of -1 becomes null, and
        // any other value, such as 1, is kept.
        return mRepositoryManager.obtainRetrofitService(WalletService::class.java).getTakeMoneyRecordList( if (status == -1) null else status, startTime, endTime,pageNum, pageSize)
    }


}
