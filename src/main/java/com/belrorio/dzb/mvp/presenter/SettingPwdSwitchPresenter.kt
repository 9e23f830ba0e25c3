/*
 * Connects a settings model to a settings view without making any calls. Its fields are declared
 * for outside assignment, and onDestroy only runs the base presenter's cleanup.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import app.contract.SettingBaseModel
import app.contract.SettingBaseView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class SettingPwdSwitchPresenter(model: SettingBaseModel, rootView: SettingBaseView) :
    BasePresenter<SettingBaseModel, SettingBaseView>(model, rootView) {

    /**
     * Unused inside this class, so it raises no error if no one assigns it.
     */
    lateinit var mErrorHandler: RxErrorHandler
    lateinit var application: Application
    lateinit var imageLoader: ImageLoader
    lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()

    }
}
