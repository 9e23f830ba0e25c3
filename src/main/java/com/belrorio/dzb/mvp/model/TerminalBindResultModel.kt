/*
 * Activity-scoped model with no requests of its own. Dagger builds it through the injected
 * constructor and fills the Gson and Application fields afterwards, and onDestroy only hands off
 * to BaseModel.
 */
package com.belrorio.dzb.mvp.model

import app.contract.StaffModel
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager
@ActivityScope
class TerminalBindResultModel : BaseModel, StaffModel {

    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    @Inject
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager)

    override fun onDestroy() {
        super.onDestroy()
    }
}
