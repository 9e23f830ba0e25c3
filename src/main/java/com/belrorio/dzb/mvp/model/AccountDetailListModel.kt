/*
 * Builds on BaseModel with only the repository manager and field-injected Gson and Application,
 * and sends no requests.
 */
package com.belrorio.dzb.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import app.contract.BaseModel2
import com.jess.arms.integration.IRepositoryManager
import javax.inject.Inject

class AccountDetailListModel constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager) , BaseModel2{
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
