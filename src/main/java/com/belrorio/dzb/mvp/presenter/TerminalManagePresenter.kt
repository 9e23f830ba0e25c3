/*
 * Loads the terminal list for a numeric argument and shows it in a TerminalListView. loadTerminals
 * passes i unchanged to the model's loadFlag and runs it on IO. Loading is shown on subscribe and
 * hidden at the end, and results arrive on the main thread only while the view is alive. A
 * successful response becomes a list of TerminalBean; otherwise rtnInfo is shown, and thrown
 * errors go to mErrorHandler.
 */
package com.belrorio.dzb.mvp.presenter

import app.contract.FlagModel
import app.contract.TerminalListView
import android.app.Application
import com.google.gson.reflect.TypeToken
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.TerminalBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.RxLifecycleUtils
/**
 * 终端列表数据
 */
class TerminalManagePresenter  @Inject constructor(model: FlagModel, rootView: TerminalListView) : BasePresenter<FlagModel, TerminalListView>(model, rootView) {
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

    /**
     * 加载终端列表
     */
    fun loadTerminals(i: Int) {
        mModel.loadFlag(i)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess) {
                            // data is turned back into a JSON string, and the TypeToken keeps
                            // List<TerminalBean> at runtime so Gson builds TerminalBean items
                            // instead of generic maps.
                            val dataList = JsonUtils.parseList<TerminalBean>(JsonUtils.toJson2(baseJson.data), object : TypeToken<List<TerminalBean>>() {})
                            mRootView.showTerminals(dataList)
                        } else {
                            mRootView.showMessage(baseJson.rtnInfo)
                        }
                    }
                })
    }
}
