/*
 * Loads one page of filtered records for the given merchants and time range and feeds them to
 * ExpandDataView. The model call receives every filter argument unchanged. It runs on an IO
 * thread, shows loading on subscribe, hides it in doFinally, delivers on the main thread and stops
 * with the view's lifecycle. On success the page's list always goes to the view, and the summary
 * held in expandData is added only for the first page.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.DataListChildExpandDataBean
import com.belrorio.dzb.mvp.model.entity.DataListChildListBean
import app.contract.ExpandDataView
import app.contract.MerchantUpdateModel
import com.jess.arms.http.imageloader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.utils.RxLifecycleUtils
@ActivityScope
class DataFilterListGroupPresenter @Inject constructor(model: MerchantUpdateModel, rootView: ExpandDataView) : BasePresenter<MerchantUpdateModel, ExpandDataView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    /**
     * pageNumber is captured by the subscriber below and compared with 1 when the reply arrives,
     * so numbering must start at 1 for the summary to be shown.
     */
    fun loadFilterList(
        merchantIds: String,
        startPayDateTime: String,
        endPayDateTime: String,
        productType: String,
        handleType: String,
        status: String,
        pageNumber: Int,
        pageSize: Int,
        payTypes: String,
    ) {
        mModel.saveMerchantInfo(
            merchantIds, startPayDateTime, endPayDateTime, productType,
            handleType, status, pageNumber, pageSize, payTypes
        ).subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    when (baseJson.isSuccess) {
                        true -> {
                            // The explicit List type together with the TypeToken lets the generic
                            // parse produce DataListChildListBean elements.
                            val dataList :List<DataListChildListBean> = JsonUtils.fromJsonToList(JsonUtils.toJson(baseJson.data), object : TypeToken<List<DataListChildListBean>>(){})
                            mRootView.showExpandList(dataList)

                            // expand data is read only with the first page
                            if (pageNumber == 1) {
                                // Example: pageNumber 1 shows the list and, when expandData parses
                                // to a non-null bean, the summary as well, while pageNumber 2
                                // shows the list only.
                                val expandData =
                                    JsonUtils.fromJson(JsonUtils.toJson(baseJson.expandData), DataListChildExpandDataBean::class.java)
                                expandData?.let {
                                    mRootView.showExpandData(expandData)
                                }
                            }
                        }
                        // A failed response shows rtnInfo and leaves both the list and the summary
                        // untouched.
                        false -> mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
