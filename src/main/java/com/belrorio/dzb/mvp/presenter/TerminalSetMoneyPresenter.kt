/*
 * Sends a serial number and a configuration string to the model's queryTrade call and reports the
 * outcome to an ActionView. The request subscribes on the io scheduler, and the loading indicator
 * is shown and hidden on the main thread around it. A response with isSuccess set triggers
 * onActionDone; otherwise its rtnInfo text is shown. Stream errors go to the injected
 * RxErrorHandler instead of onNext.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import app.contract.ActionView
import app.contract.TradeQueryModel2
import com.jess.arms.http.imageloader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.utils.RxLifecycleUtils
@ActivityScope
class TerminalSetMoneyPresenter @Inject constructor(model: TradeQueryModel2, rootView: ActionView)
    : BasePresenter<TradeQueryModel2, ActionView>(model, rootView) {

    /**
     * Field-injected after construction, so setTerminalMoney must not run before Dagger has
     * injected this presenter, or the lateinit access throws.
     */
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

    fun setTerminalMoney(sn: String, config: String) {
        mModel.queryTrade(sn, config)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    override fun onNext(t: BaseJson) {
                        if (t.isSuccess) {
                            mRootView.onActionDone()
                        } else {
                            mRootView.showMessage(t.rtnInfo)
                        }
                    }

                })
    }

}
