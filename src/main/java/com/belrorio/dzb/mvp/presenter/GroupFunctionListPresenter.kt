/*
 * Binds a ReportModel to a ReportView through BasePresenter and gets its helper fields by member
 * injection. It issues no requests itself.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.ReportModel
import app.contract.ReportView
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
class GroupFunctionListPresenter
@Inject
constructor(model: ReportModel, rootView: ReportView) : BasePresenter<ReportModel, ReportView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    // Teardown is left entirely to BasePresenter.
    override fun onDestroy() {
        super.onDestroy()
    }
}
