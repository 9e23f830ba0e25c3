/*
 * Fetches the list of roles and hands it to the role-list view. The response from
 * mModel.loadSettings is parsed into RoleManageBean items under a loading indicator, with errors
 * routed to mErrorHandler.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import com.google.gson.reflect.TypeToken
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.RoleManageBean
import app.contract.RoleListView
import app.contract.SettingsModel
import com.jess.arms.http.imageloader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.utils.RxLifecycleUtils
class RoleManagePresenter(model: SettingsModel, rootView: RoleListView) :
    BasePresenter<SettingsModel, RoleListView>(model, rootView) {

    lateinit var mErrorHandler: RxErrorHandler
    lateinit var application: Application
    lateinit var imageLoader: ImageLoader
    lateinit var appManager: AppManager

    fun loadRoles() {
        // The I/O pool runs the request, and the main thread runs showLoading, hideLoading and the
        // result handling. The lifecycle binding ends the subscription with the view.
        mModel.loadSettings()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose<BaseJson>(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {
                        // data is written back to a JSON string so it can be parsed as a typed
                        // list through RoleListType.
                        val jsonString = JsonUtils.toJson2(baseJson.data)
                        val dataList = JsonUtils.parseList<RoleManageBean>(jsonString, RoleListType())
                        // The whole parsed list is handed over in one call. A failed envelope
                        // reaches showMessage instead, and the list is left as the view already
                        // had it.
                        mRootView.showRoleList(dataList)
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * This subclass keeps List<RoleManageBean> in its superclass signature. TypeToken reads it so
     * Gson can parse the list despite erasure.
     */
    private class RoleListType : TypeToken<List<RoleManageBean>>()
}
