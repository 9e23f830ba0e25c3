/*
 * Pairs a profile model with a profile view and issues no requests of its own; it holds injected
 * collaborators and lets BasePresenter handle teardown.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.ProfileBaseModel
import app.contract.ProfileBaseView
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class ReceiptResultPresenter @Inject
constructor(model: ProfileBaseModel, rootView: ProfileBaseView) : BasePresenter<ProfileBaseModel, ProfileBaseView>(model, rootView) {
    // All four fields are filled by field injection once the presenter is built, so they are not
    // usable inside the constructor.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var IImageLoader2: ImageLoader
    @Inject
    lateinit var AppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

}
