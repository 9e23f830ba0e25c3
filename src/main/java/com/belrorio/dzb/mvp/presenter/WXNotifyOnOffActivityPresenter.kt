/*
 * Sends three integer flags to the model's loadStatistics call. If the response reports success,
 * the same three values are passed back to a StatisticsView. The view therefore shows the values
 * that were requested, not values read from the response. Failures show rtnInfo, and stream errors
 * go to the injected RxErrorHandler.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import app.contract.StatisticsModel
import app.contract.StatisticsView
import com.jess.arms.http.imageloader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.utils.RxLifecycleUtils
@ActivityScope
class WXNotifyOnOffActivityPresenter @Inject constructor(model: StatisticsModel, rootView: StatisticsView) : BasePresenter<StatisticsModel, StatisticsView>(model, rootView) {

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

    fun setWxNotifyEnabled(notifyCoupon:Int, queryTrading:Int, rechargeCoupon:Int){
        mModel.loadStatistics(notifyCoupon, queryTrading, rechargeCoupon)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mRootView.showLoading() } //显示进度条
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess) {
                            // Echoes the method arguments captured by this closure.
                            mRootView.showStatistics(notifyCoupon, queryTrading, rechargeCoupon)
                        } else {
                            mRootView.showMessage(baseJson.rtnInfo)
                        }
                    }
                })

    }


}
