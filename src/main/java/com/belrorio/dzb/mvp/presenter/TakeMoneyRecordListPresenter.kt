/*
 * Loads a page of take-money records filtered by time range and status, and on the first page also
 * reports totals. The model request runs on io, loading is shown and hidden on the main thread,
 * and the stream is bound to the view's lifecycle. Record data becomes a list of
 * TakeMoneyRecordListBean for showTakeMoneyRecords. A failed response shows rtnInfo.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.PaymentRecordModel
import app.contract.TakeMoneyRecordView
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.TakeMoneyRecordListBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.json.JSONObject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.RxLifecycleUtils
class TakeMoneyRecordListPresenter(model: PaymentRecordModel, rootView: TakeMoneyRecordView) : BasePresenter<PaymentRecordModel, TakeMoneyRecordView>(model, rootView) {

    lateinit var mErrorHandler: RxErrorHandler

    lateinit var application: Application

    lateinit var imageLoader: ImageLoader

    lateinit var appManager: AppManager

    /**
     * page is compared with 1 below, so the first page is numbered 1; page, pageSize, startTime,
     * endTime and status reach the model unchanged.
     */
    fun fetchTakeMoneyRecords(page: Int, pageSize: Int, startTime: String, endTime: String, status: Int) {
        mModel.queryPaymentRecords(page, pageSize, startTime, endTime, status)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable -> mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson?>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess()) {
                        val dataList: List<TakeMoneyRecordListBean> = JsonUtils.parseList(JsonUtils.toJson2(baseJson.data), TakeMoneyRecordListTypeToken())
                        mRootView.showTakeMoneyRecords(dataList)

                        // 只在第一页时更新统计数据（总金额和总笔数）
                        if (page == 1) {
                            // 解析expandData字段，包含统计数据
                            val expandDataJson = JSONObject(baseJson.expandData.toString())
                            // expandData is rendered to text and parsed with org.json; optDouble
                            // gives NaN and optInt gives 0 for a missing key. Example:
                            // {"totalAmount":12.5,"totalCount":3} leads to
                            // showTakeMoneyResult(12.5, 3), and pages 2 onward leave those totals
                            // untouched.
                            val totalAmount = expandDataJson.optDouble("totalAmount")
                            val totalCount = expandDataJson.optInt("totalCount")

                            mRootView.showTakeMoneyResult(
                                totalAmount,
                                totalCount)
                        }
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
