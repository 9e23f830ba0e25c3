/*
 * Activity-scoped model for SoundBaseModel that adds no requests of its own. It holds only a
 * field-injected Gson and Application and forwards onDestroy to BaseModel.
 */
package com.belrorio.dzb.mvp.model

import android.app.Application
import app.contract.SoundBaseModel
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class DataSortModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    SoundBaseModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
