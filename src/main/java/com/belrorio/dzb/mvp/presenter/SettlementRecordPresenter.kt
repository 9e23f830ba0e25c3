/*
 * Loads one page of settlement transactions for a time range and trade type, and on the first page
 * also the period totals. queryTradeList receives the range, type, paging values and refresh flag.
 * In the response, data holds the page's rows and expandData holds the aggregate amounts. Rows go
 * to showSettlementRecords on every successful page, while showSettlementTotals is called only for
 * page 1.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.SettlementRecordView
import app.contract.TradeListModel
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.SettlementRecordListBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.json.JSONObject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.RxLifecycleUtils
import javax.inject.Inject

/**
 * 【结算流水】Presenter
 */
@ActivityScope
class SettlementRecordPresenter @Inject
constructor(model: TradeListModel, rootView: SettlementRecordView) :
    BasePresenter<TradeListModel, SettlementRecordView>(model, rootView)  {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    // The presenter treats pages as 1-based, since only pageNumber 1 triggers totals. The refresh
    // flag is forwarded to the model untouched.
    fun loadTradeList(startTime: String, endTime: String, tradeType: Int, pageNumber: Int, pageSize: Int, refresh: Boolean) {
        mModel.queryTradeList(startTime, endTime, tradeType, pageNumber, pageSize, refresh)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose<BaseJson>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    // The callback captures the pageNumber of its own call, so each response is
                    // judged by the page it was requested for, even if several requests overlap.
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess) {
                            val records = JsonUtils.parseList<SettlementRecordListBean>(JsonUtils.toJson2(baseJson.getData()), object : TypeToken<List<SettlementRecordListBean>>() {

                            })
                            mRootView.showSettlementRecords(records)
                            // For example, pageNumber=1 calls both showSettlementRecords and
                            // showSettlementTotals. pageNumber=2 calls only showSettlementRecords,
                            // leaving the totals alone.
                            if (pageNumber == 1) {
                                val jsonObject = JSONObject(baseJson.expandData.toString())
                                // optDouble returns NaN for a missing or non-numeric key, so
                                // absent totals reach the view as NaN instead of throwing. The
                                // view receives the values in the order totalAmount,
                                // totalSettleAmount, totalFee.
                                val txAmount = jsonObject.optDouble("totalAmount")
                                val feeAmount = jsonObject.optDouble("totalSettleAmount")
                                val jhAmount = jsonObject.optDouble("totalFee")
                                mRootView.showSettlementTotals(txAmount, feeAmount, jhAmount)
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
