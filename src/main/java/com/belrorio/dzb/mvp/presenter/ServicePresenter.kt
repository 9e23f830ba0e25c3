/*
 * Joins a transaction model to an auth view but sends no requests. Its lateinit fields are only
 * declared here, and onDestroy adds nothing to the base presenter's teardown.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import app.contract.AuthBaseView
import app.contract.TransactionBaseModel
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class ServicePresenter(model: TransactionBaseModel, rootView: AuthBaseView) :
    BasePresenter<TransactionBaseModel, AuthBaseView>(model, rootView) {

    /**
     * Nothing in this class reads it, so it may safely stay unset while the presenter lives.
     */
    lateinit var mErrorHandler: RxErrorHandler
    lateinit var application: Application
    lateinit var imageLoader: ImageLoader
    lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }
}
