/*
 * Provides payment QR-code lookups through DataService. One lookup is keyed by a machine serial
 * number. The other is keyed by a store id and an optional employee id, and both return the
 * service Observable as is.
 */
package com.belrorio.dzb.mvp.model

import app.contract.PageSearchModel
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.DataService
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager
class PaymentCodeModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PageSearchModel {
    @Inject lateinit var gson: Gson
    @Inject lateinit var application: Application

    override fun loadByKeyword(machineSn: String): Observable<BaseJson> {
        // The machine serial number is the only key sent to machineSmartQrUrl.
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).machineSmartQrUrl(machineSn)
    }

    // For example, loadPage(12, -1) sends store 12 with a null employee, and loadPage(12, 7) sends
    // employee 7. Any other negative value is sent unchanged.
    override fun loadPage(storeId: Int, employeeId: Int): Observable<BaseJson> {
        // An employeeId of -1 means no employee is sent
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).virtualQrUrl(storeId, if (employeeId == -1) null else employeeId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
