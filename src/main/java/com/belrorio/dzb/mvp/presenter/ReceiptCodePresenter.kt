/*
 * Sends two receipt requests through a trade model and reports the results to a scan view.
 * queryTrade2 looks up one trade by serial and pay time with no loading indicator.
 * submitScanPayment posts a payment and shows loading until the stream ends. In both, the data of
 * a successful reply becomes a bean for the view, and a failed reply shows the server message and
 * then the empty state.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.ReceiptScanView
import app.contract.TradeQueryModel
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.ReceiptQueryBean
import com.belrorio.dzb.mvp.model.entity.ReceiptScanBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.utils.RxLifecycleUtils
@ActivityScope
class ReceiptCodePresenter @Inject
constructor(model: TradeQueryModel, rootView: ReceiptScanView) : BasePresenter<TradeQueryModel, ReceiptScanView>(model, rootView) {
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

    /**
     * 交易查询
     */
    fun queryTrade2(tradeSn:String,payDateTime:String) {
        // Unlike submitScanPayment, this chain never shows or hides loading; the model call still
        // runs on IO and results arrive on the main thread.
        mModel.queryTrade(tradeSn,payDateTime)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread()) //指定modle 将在主线程调用
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView)) //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
            .subscribe(object:ErrorHandleSubscriber<BaseJson>(mErrorHandler){
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess()) {
                        val bean = JsonUtils.fromJson<ReceiptQueryBean>(JsonUtils.toJson2(baseJson.data), ReceiptQueryBean::class.java)
                        mRootView.showQueryReceipt(bean)
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo);

                        // Called after the message so that a failed lookup also shows the empty
                        // state; a stream error never reaches onNext, so this is skipped on that
                        // path.
                        mRootView.showScanEmpty()
                    }
                }
            })

    }

    /**
     * 扫码支付
     */
    fun submitScanPayment(amount: String, nas_memo: String, index: Int) {
        mModel.queryRecords(amount, nas_memo, index)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {mRootView.showLoading() }//显示进等条
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }//隐藏进等条
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess()) {
                        // Same JSON round trip as the lookup, but into ReceiptScanBean, and the
                        // result goes to showScanReceipt instead of showQueryReceipt.
                        val bean = JsonUtils.fromJson<ReceiptScanBean>(JsonUtils.toJson2(baseJson.data), ReceiptScanBean::class.java)
                        mRootView.showScanReceipt(bean)
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo);

                        mRootView.showScanEmpty()
                    }
                }
            })
    }

}
