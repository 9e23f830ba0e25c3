/*
 * Binds a SoundBaseModel and a ReceiptBaseView through BasePresenter and receives injected
 * helpers, but issues no requests of its own.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.ReceiptBaseView
import app.contract.SoundBaseModel
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
class DataSortPresenter
@Inject
constructor(model: SoundBaseModel, rootView: ReceiptBaseView) : BasePresenter<SoundBaseModel, ReceiptBaseView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    // Adds nothing to BasePresenter's own teardown.
    override fun onDestroy() {
        super.onDestroy()
    }
}
