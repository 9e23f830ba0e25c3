/*
 * Runs a trade lookup and a scan payment between a trade model and a receipt view. Both chains
 * call the model on IO, show loading on subscribe, deliver on the main thread and are bound to the
 * view's lifecycle. On success the reply's data is re-read as a bean and shown; on a failed reply
 * the server message is shown and the form is cleared. scanPay2 hides loading through doFinally,
 * while queryTrade3 hides it by hand.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.ReceiptView2
import app.contract.TradeModel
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
class ReceiptScanPresenter @Inject
constructor(model: TradeModel, rootView: ReceiptView2) : BasePresenter<TradeModel, ReceiptView2>(model, rootView) {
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
    fun queryTrade3(tradeSn:String,payDateTime:String) {
        // This chain shows loading but has no doFinally: the indicator stays up while a pending
        // trade is polled, and is hidden in the failure branch and on an error.
        mModel.queryTrade(tradeSn,payDateTime)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(){mRootView.showLoading()}
            .subscribeOn(AndroidSchedulers.mainThread()) //指定modle 将在主线程调用
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView)) //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
            .subscribe(object:ErrorHandleSubscriber<BaseJson>(mErrorHandler){
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess()) {
                        //成功，通知Activity刷新业务逻辑
                        val bean = JsonUtils.fromJson<ReceiptQueryBean>(JsonUtils.toJson2(baseJson.data), ReceiptQueryBean::class.java)
                        mRootView.showReceiptQuery(bean)
                    } else {
                        // Hidden by hand because nothing else in this chain hides it on a failed
                        // reply; the success branch leaves it showing.
                        mRootView.hideLoading();
                        mRootView.showMessage(baseJson.rtnInfo);

                        mRootView.clearReceiptForm()
                    }
                }

                // super.onError runs first so the RxErrorHandler still reports the failure, and
                // only then is the indicator taken down.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.hideLoading()
                }
            })

    }

    /**
     * 支付请求
     */
    fun scanPay2(amount:String,authNo:String,nas_memo:String,index:Int) {
        // Same threading as queryTrade3, but doFinally hides loading on completion, on error or on
        // lifecycle disposal, so neither branch of onNext has to.
        mModel.scanPay(amount,authNo,nas_memo,index)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe{mRootView.showLoading()}
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }//隐藏进等条
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
            .subscribe(object:ErrorHandleSubscriber<BaseJson>(mErrorHandler){
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess()) {
                        // The data is serialized again and parsed into ReceiptScanBean, then
                        // passed to showScanResult, not to the lookup's showReceiptQuery.
                        val bean = JsonUtils.fromJson<ReceiptScanBean>(JsonUtils.toJson2(baseJson.data), ReceiptScanBean::class.java)
                        mRootView.showScanResult(bean)
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo);
                        //清空输入框
                        mRootView.clearReceiptForm()
                    }
                }
            })
    }

}
