/*
 * Activity-scoped model with no network calls: it only holds the injected repository manager, Gson
 * and Application, and its onDestroy simply defers to BaseModel.
 */
package com.belrorio.dzb.mvp.model

import app.contract.TransactionBaseView
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager
@ActivityScope
class TerminalChangeModel : BaseModel, TransactionBaseView {

    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    /**
     * Dagger uses this constructor, and the lateinit fields are set only after it returns, so
     * reading them inside it would throw.
     */
    @Inject
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager)

    override fun onDestroy() {
        super.onDestroy()
    }
}
