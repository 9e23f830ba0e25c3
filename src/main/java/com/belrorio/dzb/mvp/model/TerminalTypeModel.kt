/*
 * Activity-scoped model with a single request: getCouponDetail passes machineProductType to
 * DataService.machineHelpList and returns the Observable without changing it. Dagger creates the
 * model through the injected constructor and then fills gson and application.
 */
package com.belrorio.dzb.mvp.model

import app.contract.CouponModel
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.DataService
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager
@ActivityScope
class TerminalTypeModel : BaseModel, CouponModel {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    @Inject
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager)

    /**
     * The argument is forwarded as it is, with no range check, so any Int reaches the request.
     */
    override fun getCouponDetail(machineProductType: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).machineHelpList(machineProductType)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
