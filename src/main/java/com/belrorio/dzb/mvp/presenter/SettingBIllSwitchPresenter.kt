/*
 * Pairs a trade model with a store view and has no request methods. The handler and app fields are
 * left for outside code to assign, and onDestroy only calls the base class.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import app.contract.TradeBaseModel
import app.contract.StoreBaseView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class SettingBIllSwitchPresenter(model: TradeBaseModel, rootView: StoreBaseView) :
    BasePresenter<TradeBaseModel, StoreBaseView>(model, rootView) {

    /**
     * This class never reads this field, so it stays harmless if it is never assigned.
     */
    lateinit var mErrorHandler: RxErrorHandler
    lateinit var application: Application
    lateinit var imageLoader: ImageLoader
    lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }
}
