/*
 * Fetches the settlement change history on request and hands it to the view as typed beans. The
 * model's BaseJson stream runs on an IO thread, shows and hides the loading indicator around
 * itself, and is bound to the view's lifecycle. A successful response has its data payload
 * converted into a list before reaching the view. A failed response shows rtnInfo as a message,
 * and stream errors go to the injected RxErrorHandler.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.SettlementChangeView
import app.contract.SettlementRecordModel2
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.SettlementChangeRecordBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.RxLifecycleUtils
import javax.inject.Inject

/**
 * 【结算变更记录】Presenter
 */
@ActivityScope
class SettlementChangeRecordPresenter @Inject
/**
 * Model and view arrive through the constructor, while the lateinit fields below are filled by
 * member injection afterwards, so they cannot be read inside the constructor.
 */
constructor(model: SettlementRecordModel2, rootView: SettlementChangeView) :
    BasePresenter<SettlementRecordModel2, SettlementChangeView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    // The subscribeOn(io) nearest the source decides where the request runs. The later
    // subscribeOn(mainThread) only moves the doOnSubscribe callback, so showLoading runs on the
    // main thread.
    fun loadSettlementChanges() {
        mModel.loadSettlementRecords()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess) {
                            // The payload is serialised back to JSON and parsed with a TypeToken,
                            // so the List element type survives generic erasure.
                            val changes = JsonUtils.parseList<SettlementChangeRecordBean>(JsonUtils.toJson2(baseJson.getData()), object : TypeToken<List<SettlementChangeRecordBean>>() {

                            })
                            mRootView.showSettlementChanges(changes)
                        } else {
                            mRootView.showMessage(baseJson.rtnInfo)
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
