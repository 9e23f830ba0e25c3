/*
 * Activity-scoped model for ReportModel with no requests of its own. It holds only a
 * field-injected Gson and Application and passes onDestroy straight to BaseModel.
 */
package com.belrorio.dzb.mvp.model

import android.app.Application
import app.contract.ReportModel
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class GroupFunctionListModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    ReportModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
