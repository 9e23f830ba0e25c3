/*
 * Holds a store model and a payment-code view but issues no requests. Its fields wait to be
 * assigned from outside, and onDestroy only defers to the base presenter's teardown.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import app.contract.PaymentCodeView2
import app.contract.StoreModel
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class RefundStatusSuccessPresenter(model: StoreModel, rootView: PaymentCodeView2) :
    BasePresenter<StoreModel, PaymentCodeView2>(model, rootView) {

    /**
     * It is never read in this class, so leaving it unassigned does nothing here.
     */
    lateinit var mErrorHandler: RxErrorHandler
    lateinit var application: Application
    lateinit var imageLoader: ImageLoader
    lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()

    }
}
