/*
 * Changes the current page when switching accounts: switchAccount queries the group merchant for a
 * token and turns the reply's data into a page index for PageView. The request runs on io, with
 * loading shown and hidden on the main thread. It is disposed at DESTROY, and errors go to
 * mErrorHandler.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.GroupQueryModel
import app.contract.PageView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.belrorio.dzb.app.base.BaseJson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class LoginMultiAccountLocalPresenter(model: GroupQueryModel,
                                      rootView: PageView) : BasePresenter<GroupQueryModel, PageView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * index is the caller's current position and is passed unchanged as the second argument of
     * onPageChanged.
     */
    fun switchAccount(token: String, index: Int) {
        mModel.queryGroupMerchant(token)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    // On success data is read as a whole number. For example, 2.0 gives newIndex
                    // 2, but 2.5 keeps its text, so toInt throws NumberFormatException.
                    if (baseJson.isSuccess) {
                        // The number arrives as a double, so the ".0" is stripped before parsing
                        val newIndex: Int = baseJson.data.toString().replace(".0", "").toInt()
                        mRootView.onPageChanged(newIndex, index)
                    }else{
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
