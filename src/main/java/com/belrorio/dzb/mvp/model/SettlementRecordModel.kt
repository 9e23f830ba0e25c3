/*
 * Activity-scoped source for paged settlement records: queryTradeList picks either a grouped or a
 * plain DataService list call, and both map a status of -1 to null.
 */
package com.belrorio.dzb.mvp.model

import app.contract.TradeListModel
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.DataService
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 结算记录
 */
@ActivityScope
class SettlementRecordModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    TradeListModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * startTime, endTime, pageNum and pageSize pass through unchanged; the date strings are not
     * checked or reformatted here.
     */
    override fun queryTradeList(
        startTime: String,
        endTime: String,
        status: Int,
        pageNum: Int,
        pageSize: Int,
        statisticsFlag: Boolean
    ): Observable<BaseJson> {
        // When statisticsFlag is true, getSettlementRecordListGroup is called, and when it is
        // false, getSettlementRecordList is called; both take the same five arguments in the same
        // order.
        if (statisticsFlag) {
            // In both branches a status of -1 is sent as null, and any other value, such as 2, is
            // sent unchanged.
            return mRepositoryManager.obtainRetrofitService(DataService::class.java).getSettlementRecordListGroup(startTime, endTime, if (status == -1) null else status, pageNum, pageSize)
        } else {
            return mRepositoryManager.obtainRetrofitService(DataService::class.java).getSettlementRecordList(
                startTime,
                endTime,
                if (status == -1) null else status,
                pageNum,
                pageSize
            )
        }

    }
}
