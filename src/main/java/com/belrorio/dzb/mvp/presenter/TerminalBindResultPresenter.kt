/*
 * Holds a StaffModel and a RoleView with a late-assigned error handler, application, image loader
 * and app manager, but issues no requests; onDestroy only defers to BasePresenter.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.RoleView
import app.contract.StaffModel
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
class TerminalBindResultPresenter(model: StaffModel, rootView: RoleView) : BasePresenter<StaffModel, RoleView>(model, rootView) {

    lateinit var mErrorHandler: RxErrorHandler

    lateinit var application: Application

    lateinit var imageLoader: ImageLoader

    lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }
}
