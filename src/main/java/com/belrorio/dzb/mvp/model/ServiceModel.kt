/*
 * Activity-scoped model that makes no requests of its own: it only implements TransactionBaseModel
 * and receives an injected Gson and Application.
 */
package com.belrorio.dzb.mvp.model

import app.contract.TransactionBaseModel
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class ServiceModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TransactionBaseModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    /**
     * Only defers to BaseModel.onDestroy, so teardown is whatever the base class does.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
