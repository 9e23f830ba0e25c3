/*
 * Loads terminal types for a coupon id through the model's getCouponDetail call and hands them to
 * a TerminalTypeView. The request runs on the io scheduler, results come back on the main thread,
 * and the subscription is disposed with the view's lifecycle. On success the response data is
 * parsed as a list of TerminalTypeBean; otherwise rtnInfo is shown.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.TerminalTypeBean
import app.contract.CouponModel
import app.contract.TerminalTypeView
import com.jess.arms.http.imageloader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.utils.RxLifecycleUtils
/**
 * 设备类型
 */

@ActivityScope
class TerminalTypePresenter @Inject constructor(model: CouponModel, rootView: TerminalTypeView)
    : BasePresenter<CouponModel, TerminalTypeView>(model, rootView) {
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

    fun loadTerminalTypes(couponId: Int) {
        mModel.getCouponDetail(couponId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() } //显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess) {
                            // The data is written back to JSON by toJson2 and then parsed with
                            // TerminalTypeListToken, which carries the element type that a plain
                            // List class would lose to erasure.
                            val dataList: List<TerminalTypeBean> = JsonUtils.parseList(JsonUtils.toJson2(baseJson.data), TerminalTypeListToken())
                            mRootView.showTerminalTypes(dataList)
                        } else {
                            mRootView.showMessage(baseJson.rtnInfo)
                        }

                    }
                })
    }


}
