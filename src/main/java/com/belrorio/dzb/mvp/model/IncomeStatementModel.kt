/*
 * Activity-scoped model that chooses between group and single-store variants of five statistics
 * requests. Each request method takes a Boolean: true routes to the Group endpoint and false to
 * the plain one, with the same arguments either way. setMerchantClosed, setMerchantOpen and
 * setMerchantVisible reach CommonService's day, month and week calls. saveTerminalConfig and
 * saveMerchantConfig reach DataService's data index and store ranking calls. Throughout, a storeId
 * of -1 is sent as null, and nothing is kept between calls.
 */
package com.belrorio.dzb.mvp.model

import android.app.Application
import app.contract.MerchantToggleModel
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.CommonService
import com.belrorio.dzb.app.base.api.service.DataService
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class IncomeStatementModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    MerchantToggleModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // Only issues a request and changes no local state. type true calls getDaysGroup and false
    // calls getDays, each with storeId, or null when storeId is -1.
    override fun setMerchantClosed(
        storeId: Int,
        type: Boolean
    ): Observable<BaseJson> {
        return if (type) mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .getDaysGroup(if (storeId == -1) null else storeId) else mRepositoryManager.obtainRetrofitService(
            CommonService::class.java
        ).getDays(
            if (storeId == -1) null else storeId
        )
    }

    // Same branching as setMerchantClosed, but against getMonthsGroup and getMonths. For example,
    // storeId 7 with type false calls getMonths(7).
    override fun setMerchantOpen(
        storeId: Int,
        type: Boolean
    ): Observable<BaseJson> {
        return if (type) mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .getMonthsGroup(if (storeId == -1) null else storeId) else mRepositoryManager.obtainRetrofitService(
            CommonService::class.java
        ).getMonths(
            if (storeId == -1) null else storeId
        )
    }

    // Week counterpart of the two methods above: type true goes to getWeeksGroup and false to
    // getWeeks.
    override fun setMerchantVisible(
        storeId: Int,
        type: Boolean
    ): Observable<BaseJson> {
        return if (type) mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .getWeeksGroup(if (storeId == -1) null else storeId) else mRepositoryManager.obtainRetrofitService(
            CommonService::class.java
        ).getWeeks(
            if (storeId == -1) null else storeId
        )
    }

    // mode picks getDataIndexGroup or getDataIndex. type, startTime and endTime pass through
    // unchecked, so their format must match what DataService expects.
    override fun saveTerminalConfig(
        type: Int,
        startTime: String,
        endTime: String,
        storeId: Int,
        mode: Boolean
    ): Observable<BaseJson> {
        return if (mode) mRepositoryManager.obtainRetrofitService(DataService::class.java).getDataIndexGroup(
            type,
            startTime,
            endTime,
            if (storeId == -1) null else storeId
        ) else mRepositoryManager.obtainRetrofitService(
            DataService::class.java
        ).getDataIndex(
            type,
            startTime,
            endTime,
            if (storeId == -1) null else storeId
        )
    }

    // mode1 selects getStoreRankingListGroup or getStoreRankingList. The eight arguments keep the
    // same order in both, and only storeId is rewritten. For example, storeId -1, pageNum 1 and
    // pageSize 10 send null, 1 and 10 in those slots.
    override fun saveMerchantConfig(
        dateType: Int,
        startTime: String,
        endTime: String,
        storeId: Int,
        dateIndex: Int,
        type: Int,
        pageNum: Int,
        pageSize: Int,
        mode1: Boolean
    ): Observable<BaseJson> {
        return if (mode1) mRepositoryManager.obtainRetrofitService(DataService::class.java).getStoreRankingListGroup(
            dateType,
            startTime,
            endTime,
            if (storeId == -1) null else storeId,
            dateIndex,
            type,
            pageNum,
            pageSize
        ) else mRepositoryManager.obtainRetrofitService(DataService::class.java).getStoreRankingList(
            dateType,
            startTime,
            endTime,
            if (storeId == -1) null else storeId,
            dateIndex,
            type,
            pageNum,
            pageSize
        )
    }
}
