/*
 * Loads bank-change records for a BankRecordView. loadChangeBankRecords calls the model's loadHome
 * on an IO thread and shows and hides the view's loading indicator around the request on the main
 * thread. It then decodes the response data into ChangeBankRecordBean objects for showBankRecords,
 * or shows rtnInfo when the response is not a success.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.ChangeBankRecordBean
import app.contract.BankRecordView
import app.contract.HomeModel3
import com.jess.arms.http.imageloader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.utils.RxLifecycleUtils
import javax.inject.Inject

class ChangeBankRecordPresenter @Inject
constructor(model: HomeModel3, rootView: BankRecordView) : BasePresenter<HomeModel3, BankRecordView>(model, rootView) {

    // Set by field injection after construction; errors emitted by the request chain reach it
    // through ErrorHandleSubscriber.
    @Inject lateinit var mErrorHandler: RxErrorHandler
    @Inject lateinit var application: Application
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 换行记录
     */
    fun loadChangeBankRecords() {
        // The subscription is bound to the view's lifecycle, and doFinally hides the loading
        // indicator after success, error or disposal.
        val observable = mModel.loadHome().subscribeOn(Schedulers.io()).doOnSubscribe { mRootView.showLoading() }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally { mRootView.hideLoading() }.compose<BaseJson>(RxLifecycleUtils.bindToLifecycle(mRootView))

        observable.subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            override fun onNext(baseJson: BaseJson) {
                if (baseJson.isSuccess()) {
                    val json = JsonUtils.toJson2(baseJson.getData())
                    // The token carries the full List<ChangeBankRecordBean> type to the parser, so
                    // the elements become ChangeBankRecordBean objects rather than Gson's generic
                    // maps.
                    val changeBankRecordList: List<ChangeBankRecordBean> = JsonUtils.parseList(json, ChangeBankRecordListToken())
                    mRootView.showBankRecords(changeBankRecordList)
                } else {
                    mRootView.showMessage(baseJson.getRtnInfo())
                }
            }
        })
    }
}
