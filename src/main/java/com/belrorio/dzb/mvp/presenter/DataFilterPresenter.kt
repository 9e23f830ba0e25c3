/*
 * Loads a single record object through PayQueryModel.loadRecords and passes it to a
 * DataFilterView. The request runs on an IO thread with loading shown and hidden on the main
 * thread, and the stream is bound to the view's lifecycle. A successful reply's data becomes a
 * DataFilterNetBean; otherwise the reply's rtnInfo is shown.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.DataFilterView
import app.contract.PayQueryModel
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.DataFilterNetBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.RxLifecycleUtils
class DataFilterPresenter
@Inject
constructor(model: PayQueryModel, rootView: DataFilterView) : BasePresenter<PayQueryModel, DataFilterView>(model, rootView) {
    // Filled by member injection after construction; it receives every stream error routed through
    // ErrorHandleSubscriber.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager
    fun loadDataFilter() {
        // showLoading runs on the main thread because of the subscribeOn that follows
        // doOnSubscribe. hideLoading in doFinally runs after success, error or disposal.
        mModel.loadRecords()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable -> mRootView.showLoading() }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose<BaseJson>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        // A null view makes the reply be dropped without any view call.
                        if (mRootView == null) {
                            return
                        }
                        if (baseJson.isSuccess) {
                            // Round-trips data through toJson2 and fromJson into a
                            // DataFilterNetBean and passes the result straight to showDataFilter.
                            val dataFilterNetBean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.data), DataFilterNetBean::class.java)
                            mRootView.showDataFilter(dataFilterNetBean)
                        } else {
                            mRootView.showMessage(baseJson.rtnInfo)
                        }

                    }
                }
                )
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
