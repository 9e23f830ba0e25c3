/*
 * Fetches trade overview data by trade serial number and page, and sends a second request through
 * queryStoreMembers; both report to a TradeDetailView. Each call uses the same chain: the io
 * scheduler for the request, a loading indicator around it on the main thread, lifecycle binding,
 * and errors routed to RxErrorHandler. The two methods keep no state of their own between calls,
 * so they can be called in any order.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.TradeDetailBean
import app.contract.DeviceModel
import app.contract.TradeDetailView
import com.jess.arms.http.imageloader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.utils.RxLifecycleUtils
/**
 * 交易概况
 */

@ActivityScope
class TradeDetailPresenter @Inject constructor(model: DeviceModel, rootView: TradeDetailView)
    : BasePresenter<DeviceModel, TradeDetailView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: com.jess.arms.integration.AppManager


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * page and isClean go to queryDevices unchanged; this method does not read them itself.
     */
    fun loadTradeDetail(tradeSn: String, page: Int, isClean: Boolean) {
        mModel.queryDevices(tradeSn, page, isClean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    override fun onNext(t: BaseJson) {
                        if (t.isSuccess) {
                            // data is serialized with toJson2 and read back as a TradeDetailBean,
                            // turning the untyped payload into a typed object for the view.
                            val tradeDetailBean = JsonUtils.fromJson(JsonUtils.toJson2(t.data), TradeDetailBean::class.java)
                            mRootView.showTradeDetail(tradeDetailBean)
                        } else {
                            mRootView.showMessage(t.rtnInfo)
                        }
                    }

                })
    }

    fun updateTradeStatus(tradeSn: String, page: Int) {
        mModel.queryStoreMembers(tradeSn, page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    // rtnInfo is shown whether or not isSuccess is set, and no response data is
                    // read here.
                    override fun onNext(t: BaseJson) {
                        mRootView.showMessage(t.rtnInfo)
                    }

                })
    }

}
