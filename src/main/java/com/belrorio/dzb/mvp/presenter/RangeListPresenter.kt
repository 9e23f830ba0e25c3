/*
 * Loads range groups for a view: requestRangeList asks the model for sign status, runs the call on
 * the IO pool and shows loading while the stream is live. It then hands the parsed list, or the
 * server's message, to the view. Thrown errors go to mErrorHandler instead of the view.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.RangeGroupView
import app.contract.SignStatusModel
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.RangeGroupBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.utils.RxLifecycleUtils
@ActivityScope
class RangeListPresenter @Inject
constructor(model: SignStatusModel, rootView: RangeGroupView) : BasePresenter<SignStatusModel, RangeGroupView>(model, rootView) {
    // Dagger sets this field after the constructor runs, so it must not be read during
    // construction; it is the handler the request's ErrorHandleSubscriber reports failures to.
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

    fun requestRangeList() {
        // Subscription travels upstream, so the later subscribeOn(mainThread) decides the thread
        // for doOnSubscribe and keeps showLoading on the UI thread, while the earlier
        // subscribeOn(io) moves the model call itself to the IO pool.
        mModel.loadSignStatus()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }//显示进等条
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }//隐藏进等条
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {
                        // The data payload is written back to a JSON string and parsed again, and
                        // the anonymous TypeToken keeps the List element type that erasure would
                        // drop.
                        val dataList = JsonUtils.parseList<RangeGroupBean>(JsonUtils.toJson2(baseJson.data), object : TypeToken<List<RangeGroupBean>>() {
                        })
                        //成功，通知Activity刷新业务逻辑
                        mRootView.showRangeGroups(dataList)
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }
}
