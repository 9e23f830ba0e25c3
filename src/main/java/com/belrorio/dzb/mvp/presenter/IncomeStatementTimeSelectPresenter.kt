/*
 * Links BankBaseModel to BankBaseView and receives the usual injected helpers, but starts no
 * requests; onDestroy only defers to BasePresenter.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.BankBaseModel
import app.contract.BankBaseView
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import javax.inject.Inject

class IncomeStatementTimeSelectPresenter @Inject constructor(model:BankBaseModel, rootView:BankBaseView) : BasePresenter<BankBaseModel, BankBaseView>(model, rootView) {
    /**
     * This is set by field injection after construction, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var errorHandler:RxErrorHandler
    @Inject
    lateinit var application:Application
    @Inject
    lateinit var imageLoader:ImageLoader
    @Inject
    lateinit var appManager:AppManager

    override fun onDestroy() {
        super.onDestroy()
    }
}
