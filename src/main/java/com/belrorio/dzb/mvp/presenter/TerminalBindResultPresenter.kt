package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.RoleView
import app.contract.StaffModel
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import s2.c_2
import v2.d_2

/**
 * Issues no requests. The lateinit fields must still be assigned before any read.
 */
class TerminalBindResultPresenter(model: StaffModel, rootView: RoleView) : BasePresenter<StaffModel, RoleView>(model, rootView) {

    lateinit var mErrorHandler: RxErrorHandler

    lateinit var application: Application

    lateinit var imageLoader: c_2

    lateinit var appManager: d_2

    override fun onDestroy() {
        super.onDestroy()
    }
}
