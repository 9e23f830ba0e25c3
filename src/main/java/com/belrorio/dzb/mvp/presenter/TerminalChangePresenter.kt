/*
 * Presenter that holds only a TransactionBaseView model, a FaceBaseView view and four injected
 * fields; it starts no requests, and its onDestroy just runs the base class's version.
 */
package com.belrorio.dzb.mvp.presenter

import app.contract.FaceBaseView
import app.contract.TransactionBaseView
import android.app.Application
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
class TerminalChangePresenter @Inject constructor(model: TransactionBaseView, rootView: FaceBaseView) : BasePresenter<TransactionBaseView, FaceBaseView>(model, rootView) {
    /**
     * Filled in by field injection after the constructor runs, so it must not be read during
     * construction.
     */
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
