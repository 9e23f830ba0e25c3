package com.belrorio.dzb.mvp.presenter

import android.app.Application
import com.google.gson.reflect.TypeToken
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.RoleManageBean
import app.contract.RoleListView
import app.contract.SettingsModel
import imageloader.ImageLoader2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import manager.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import rxutils.RxUtils

class RoleManagePresenter(model: SettingsModel, rootView: RoleListView) :
    BasePresenter<SettingsModel, RoleListView>(model, rootView) {

    lateinit var mErrorHandler: RxErrorHandler
    lateinit var application: Application
    lateinit var imageLoader: ImageLoader2
    lateinit var appManager: AppManager

    fun loadRoles() {
        mModel.loadSettings()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose<BaseJson>(RxUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {
                        val jsonString = JsonUtils.toJson2(baseJson.data)
                        val dataList = JsonUtils.parseList<RoleManageBean>(jsonString, RoleListType())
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

    private class RoleListType : TypeToken<List<RoleManageBean>>()
}
