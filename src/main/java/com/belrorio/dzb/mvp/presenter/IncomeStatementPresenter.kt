/*
 * Loads the income-statement screen's data: one initial summary plus ranking, monthly, daily and
 * weekly lists, each from its own model call. Every load method follows the same pipeline. The
 * request runs on io, showLoading is called on the main thread before subscribing, and results and
 * hideLoading arrive on the main thread. Disposal is bound to the view's lifecycle. On a
 * successful BaseJson, the data passes through JsonUtils and is parsed into one bean or a typed
 * list. An unsuccessful response shows rtnInfo, and stream errors go to mErrorHandler. The calls
 * are independent and may overlap, each one toggling the same loading indicator.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.IncomeStatementView
import app.contract.MerchantToggleModel
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.IncomeStatementDayBean
import com.belrorio.dzb.mvp.model.entity.IncomeStatementInitDataBean
import com.belrorio.dzb.mvp.model.entity.IncomeStatementMonthBean
import com.belrorio.dzb.mvp.model.entity.IncomeStatementRankBean
import com.belrorio.dzb.mvp.model.entity.IncomeStatementWeekBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import javax.inject.Inject
import com.jess.arms.utils.RxLifecycleUtils
class IncomeStatementPresenter @Inject constructor(model:MerchantToggleModel, rootView:IncomeStatementView) : BasePresenter<MerchantToggleModel, IncomeStatementView>(model, rootView) {


    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application:Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager
    /**
     * Adds nothing to BasePresenter's teardown; in-flight requests are disposed by their
     * RxLifecycleUtils binding, not here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Forwards all five filters to saveTerminalConfig. The payload is parsed as a single
     * IncomeStatementInitDataBean, not a list, so a plain class literal is enough.
     */
    fun loadInitData(merNo:Int, startTime:String, endTime:String, cardTyp:Int, bBandCard:Boolean) {
        mModel.saveTerminalConfig(merNo, startTime, endTime, cardTyp, bBandCard)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe{ d: Disposable? -> mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally{ mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object:ErrorHandleSubscriber<BaseJson>(mErrorHandler){
                // Runs on the main thread because of observeOn; failures in the stream bypass this
                // method and reach mErrorHandler instead.
                override fun onNext(t:BaseJson) {
                    if (t.isSuccess) {
                        val json=JsonUtils.toJson2(t.data)
                        val res= JsonUtils.fromJson(json,IncomeStatementInitDataBean::class.java)
                        mRootView.showStatementInit(res)
                    }else{
                        mRootView.showMessage(t.rtnInfo)
                    }
                }

            })
    }

    /**
     * Forwards all nine arguments in order to saveMerchantConfig, then shows the response as a
     * list of IncomeStatementRankBean.
     */
    fun loadRanks(pageNo: Int, startTime: String, endTime: String, detailTyp:Int, merNo:Int, queryTyp:Int, totTyp:Int, closeTyp:Int, bShow: Boolean) {
        mModel.saveMerchantConfig(pageNo, startTime, endTime, detailTyp, merNo, queryTyp, totTyp, closeTyp, bShow)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe{ d: Disposable? -> mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally{ mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object:ErrorHandleSubscriber<BaseJson>(mErrorHandler){
                override fun onNext(t:BaseJson) {
                    if (t.isSuccess) {
                        val json=JsonUtils.toJson2(t.data)
                        // RankListTypeToken keeps the element type, so showRankings gets
                        // IncomeStatementRankBean items rather than untyped maps.
                        val list=JsonUtils.parseList<IncomeStatementRankBean>(json,RankListTypeToken())
                        mRootView.showRankings(list)
                    }else{
                        mRootView.showMessage(t.rtnInfo)
                    }

                }

            })
    }





    /**
     * Uses the same pipeline as loadRanks but requests through setMerchantOpen, and the parsed
     * IncomeStatementMonthBean list goes to showMonthly.
     */
    fun loadMonths(pageNo: Int, bShow: Boolean) {
        mModel.setMerchantOpen(pageNo, bShow)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe{ d: Disposable? -> mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally{ mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object:ErrorHandleSubscriber<BaseJson>(mErrorHandler){
                override fun onNext(t:BaseJson) {
                    if (t.isSuccess) {
                        val json=JsonUtils.toJson2(t.data)
                        val list=JsonUtils.parseList<IncomeStatementMonthBean>(json,MonthListTypeToken())
                        mRootView.showMonthly(list)
                    }else{
                        mRootView.showMessage(t.rtnInfo)
                    }

                }

            })
    }

    /**
     * days data loaded
     */

    fun loadDays(pageNo: Int, bShow: Boolean) {
        // Requests through setMerchantClosed. On success, the data is parsed with DayListTypeToken
        // and passed to showDaily.
        mModel.setMerchantClosed(pageNo, bShow)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe{ d: Disposable? -> mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally{ mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object:ErrorHandleSubscriber<BaseJson>(mErrorHandler){
                override fun onNext(t:BaseJson) {
                    if (t.isSuccess) {
                        val json=JsonUtils.toJson2(t.data)
                        val list=JsonUtils.parseList<IncomeStatementDayBean>(json,DayListTypeToken())
                        mRootView.showDaily(list)
                    }else{
                        mRootView.showMessage(t.rtnInfo)
                    }

                }

            })
    }

    /**
     * weeks data loaded
     */

    fun loadWeeks(pageNo: Int, bShow: Boolean) {
        // Requests through setMerchantVisible. On success, the data is parsed with
        // WeekListTypeToken and passed to showWeekly, the same way as the other list loaders.
        mModel.setMerchantVisible(pageNo, bShow)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe{ d: Disposable? -> mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally{ mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object:ErrorHandleSubscriber<BaseJson>(mErrorHandler){
                override fun onNext(t:BaseJson) {
                    if (t.isSuccess) {
                        val json=JsonUtils.toJson2(t.data)
                        val list=JsonUtils.parseList<IncomeStatementWeekBean>(json,WeekListTypeToken())
                        mRootView.showWeekly(list)
                    }else{
                        mRootView.showMessage(t.rtnInfo)
                    }

                }

            })
    }
}
