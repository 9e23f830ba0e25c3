/*
 * Fetches a filtered, paged record list through MerchantSaveModel and hands it to an
 * ExpandListView. The request runs on an IO thread while the loading indicator is handled on the
 * main thread. A successful reply becomes a typed list, plus an expand-data bean when expandFlag
 * is 1. A failed reply shows its rtnInfo.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.ExpandListView
import app.contract.MerchantSaveModel
import com.google.gson.reflect.TypeToken
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.DataListChildExpandDataBean
import com.belrorio.dzb.mvp.model.entity.DataListChildListBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.RxLifecycleUtils
class DataFilterListPresenter
@Inject
constructor(model: MerchantSaveModel, rootView: ExpandListView) : BasePresenter<MerchantSaveModel, ExpandListView>(model, rootView) {
    // Set by member injection after the constructor runs, so calling loadDataFilterList before
    // injection fails on the lateinit access. Every error that reaches ErrorHandleSubscriber is
    // handed to it.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager


    /**
     * @param startPayDateTime 开始时间
     * @param endPayDateTime 结束时间
     * @param productType 交易类型
     * @param handleType 交易明细
     * @param status 交易状态
     */
    fun loadDataFilterList(storeIds: String,
                           startPayDateTime: String,
                           endPayDateTime: String,
                           productType: String,
                           handleType: String,
                           status: String,
                           machineTypes: String,
                           machineIds: String,
                           expandFlag: Int, pageNo: Int, payTypes: String) {
        // Thread hops: the subscribeOn(mainThread) placed after doOnSubscribe makes showLoading
        // run on the main thread, and the earlier subscribeOn(io) moves the request itself to the
        // IO pool. doFinally hides the loader on completion, on error, and when the lifecycle
        // binding disposes the stream.
        mModel.saveMerchant(storeIds, startPayDateTime, endPayDateTime, productType, handleType, status, machineTypes, machineIds, expandFlag, pageNo, payTypes)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable -> mRootView.showLoading() }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose<BaseJson>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess()) {
                            // data is re-serialized with toJson2 and parsed back as
                            // List<DataListChildListBean>. The anonymous Gson TypeToken keeps the
                            // element type that erasure would drop.
                            val dataList = JsonUtils.parseList<DataListChildListBean>(JsonUtils.toJson2(baseJson.data), object : TypeToken<List<DataListChildListBean>>() {

                            })
                            mRootView.showExpandList(dataList)
                            // Example: expandFlag 0 shows only the list. expandFlag 1 also parses
                            // expandData, and the list is still shown before it.
                            if (expandFlag == 1) {
                                val dataListChildExpandDataBean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.expandData), DataListChildExpandDataBean::class.java)
                                // If the parse yields null, showExpandData is skipped and no
                                // message is shown.
                                if (dataListChildExpandDataBean != null) {
                                    mRootView.showExpandData(dataListChildExpandDataBean)
                                }
                            }

                        } else {
                            mRootView.showMessage(baseJson.rtnInfo)
                        }

                    }
                }
                )
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
