/*
 * Presenter that ties a BaseModel22 model to a ListBaseView through constructor injection and
 * receives the error handler, application, image loader and app manager by field injection. It
 * defines no request methods, and onDestroy only defers to BasePresenter.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import app.contract.BaseModel22
import app.contract.ListBaseView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class ChangeBankOnePresenter
@Inject
constructor(model: BaseModel22, rootView: ListBaseView) : BasePresenter<BaseModel22, ListBaseView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }
}
