/*
 * Fetches the data filter groups on each call and hands them to the view as a single
 * DataFilterNetBean. The request runs on an IO thread, with a loading indicator shown on subscribe
 * and hidden when the stream ends. The result is handled on the main thread and dropped once the
 * view's lifecycle ends. Network errors go to the injected RxErrorHandler.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.DataFilterNetBean
import app.contract.DataFilterModel2
import app.contract.PayRecordModel
import com.jess.arms.http.imageloader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.utils.RxLifecycleUtils
@ActivityScope
class DataFilterGroupPresenter @Inject constructor(model: PayRecordModel, rootView: DataFilterModel2) : BasePresenter<PayRecordModel, DataFilterModel2>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    fun loadFilterGroups() {
        mModel.queryDataFilter().subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    // Returns before touching the view when mRootView is null, so neither a bean
                    // nor a message is shown.
                    mRootView ?: return
                    when (baseJson.isSuccess) {
                        true -> {
                            // data is turned back into JSON and parsed as DataFilterNetBean before
                            // it reaches showDataFilter.
                            val dataFilterNetBean = JsonUtils.fromJson(JsonUtils.toJson(baseJson.data), DataFilterNetBean::class.java)
                            mRootView.showDataFilter(dataFilterNetBean)
                        }
                        // An unsuccessful response shows only rtnInfo, and no filter data is
                        // passed on.
                        false -> mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
