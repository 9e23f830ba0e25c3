/*
 * Links a PaymentSettingsModel with a DeviceListView through its @Inject constructor, and its four
 * lateinit fields are set afterwards by field injection. It sends no requests of its own, and
 * onDestroy only delegates to BasePresenter.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.DeviceListView
import app.contract.PaymentSettingsModel
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class InviteCodeScanPresenter @Inject constructor(model: PaymentSettingsModel,
                                                  rootView: DeviceListView) : BasePresenter<PaymentSettingsModel, DeviceListView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onDestroy() {
        super.onDestroy()
    }

}
