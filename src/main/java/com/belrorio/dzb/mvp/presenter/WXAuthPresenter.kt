/*
 * Drives a WechatAuthView through two separate requests keyed by coupon id. A success from
 * getCouponCount is reported as onWechatAuthCancel. The data from getCouponList is parsed into a
 * WXAuthBean and passed to showWechatAuth. Both requests run on the io scheduler, deliver on the
 * main thread, show a loading indicator for their duration and are disposed with the view's
 * lifecycle. A failed response shows its rtnInfo, and a stream error goes to the injected
 * RxErrorHandler rather than to these handlers.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.WXAuthBean
import app.contract.CouponListModel
import app.contract.WechatAuthView
import com.jess.arms.http.imageloader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.utils.RxLifecycleUtils
@ActivityScope
class WXAuthPresenter @Inject constructor(model: CouponListModel, rootView: WechatAuthView)
    : BasePresenter<CouponListModel, WechatAuthView>(model, rootView) {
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

    fun loadWxAuthState(couponId: Int) {
        mModel.getCouponCount(couponId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() } //显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(t: BaseJson) {
                        if (t.isSuccess) {
                            // On success the view is only notified; no response data is read.
                            mRootView.onWechatAuthCancel()
                        } else {
                            mRootView.showMessage(t.rtnInfo)
                        }
                    }
                })
    }

    fun loadWxAuthBean(couponId: Int) {
        mModel.getCouponList(couponId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() } //显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    override fun onNext(t: BaseJson) {
                        if (t.isSuccess) {
                            // Serialized with toJson2 and parsed back as a WXAuthBean, so the
                            // untyped data payload reaches the view as a typed object.
                            val wxAuthBean = JsonUtils.fromJson(JsonUtils.toJson2(t.data), WXAuthBean::class.java)
                            mRootView.showWechatAuth(wxAuthBean)
                        } else {
                            mRootView.showMessage(t.rtnInfo)
                        }
                    }

                })
    }
}
