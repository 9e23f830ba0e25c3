/*
 * Holds the injected model, view and framework services for the settlement record detail screen.
 * It issues no requests of its own, and onDestroy only delegates to BasePresenter.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.CashierModel
import app.contract.SettlementView
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import javax.inject.Inject

/**
 * 【结算记录详情】Presenter
 */
@ActivityScope
class SettlementRecordDetailPresenter @Inject
constructor(model: CashierModel, rootView: SettlementView) :
    BasePresenter<CashierModel, SettlementView>(model, rootView)  {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }
}
