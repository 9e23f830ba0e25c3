/*
 * Fragment-scoped model that builds the paged trade-list request for a single day. loadBillList
 * turns the date string into start and end times through DisplayUtils and maps the -1 sentinels
 * for storeId and lastTradeId to null. It returns the DataService Observable for the caller to
 * subscribe to.
 */
package com.belrorio.dzb.mvp.model

import android.app.Application
import app.contract.BillListModel
import app.util.DisplayUtils
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.DataService
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class DataSortListModel @Inject
constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), BillListModel {
    // Field-injected after construction, so reading it before injection throws.
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    // Both time bounds come from the same date string, so the query spans one day as DisplayUtils
    // defines it. For example, storeId -1 and lastTradeId 42 send null and 42.
    override fun loadBillList(
        storeId: Int,
        date: String?,
        lastTradeId: Int,
        pageNum: Int,
        pageSize: Int
    ): Observable<BaseJson> {
        // -1 means "not set" and is sent as null
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).getTradeList(
            if (storeId == -1) null else storeId,
            "",
            DisplayUtils.getDayStartTime(date),
            DisplayUtils.getDayEndTime(date),
            "",
            "",
            "",
            "",
            "",
            if (lastTradeId == -1) null else lastTradeId,
            pageNum,
            pageSize,
            ""
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
