/*
 * Activity-scoped source for the paged staff list, filtered by keyword and employee status and
 * fetched with DataService.employeeList.
 */
package com.belrorio.dzb.mvp.model

import app.contract.TransactionModel
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.DataService
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class StaffManageModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TransactionModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * All four values pass straight through with no sentinel mapping, so unlike the -1 handling in
     * other models here, an employeeStatus of -1 is sent as -1; an empty keyWords string also goes
     * out unchanged.
     */
    override fun loadTransactions(
        keyWords: String,
        employeeStatus: Int,
        pageNum: Int,
        pageSize: Int
    ): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java)
            .employeeList(keyWords,employeeStatus,  pageNum, pageSize)
    }
}
