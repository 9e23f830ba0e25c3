/*
 * Model for PaymentSettingsModel with no requests, only an injected Gson and Application. It has
 * no scope annotation, so Dagger builds a fresh instance for each injection.
 */
package com.belrorio.dzb.mvp.model

import android.app.Application
import app.contract.PaymentSettingsModel
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

class InviteCodeScanModel@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PaymentSettingsModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application
    override fun onDestroy() {
        super.onDestroy()
    }
}
