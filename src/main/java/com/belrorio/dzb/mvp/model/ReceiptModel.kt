/*
 * Holds no network calls. ReceiptModel only satisfies ConfigBaseModel for dependency injection,
 * carries an injected Gson and Application, and hands onDestroy to BaseModel.
 */
package com.belrorio.dzb.mvp.model

import app.contract.ConfigBaseModel
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager
class ReceiptModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ConfigBaseModel {
    @Inject lateinit var gson: Gson
    @Inject lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
