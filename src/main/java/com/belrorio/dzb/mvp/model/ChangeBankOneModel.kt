/*
 * Activity-scoped model that Dagger builds through its @Inject constructor; it holds
 * field-injected Gson and Application and sends no requests.
 */
package com.belrorio.dzb.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import app.contract.BaseModel22
import com.jess.arms.integration.IRepositoryManager
import javax.inject.Inject

@ActivityScope
class ChangeBankOneModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager) ,
    BaseModel22 {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
