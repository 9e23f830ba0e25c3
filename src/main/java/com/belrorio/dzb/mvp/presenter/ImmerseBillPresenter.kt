/*
 * Fetches merchant statistics for the bill screen and gives the view either a parsed list of
 * ImmerseBillBean or the server's rtnInfo message. The model, the view and the injected fields
 * come from Dagger. loadBills builds a new Rx request on each call. The request runs on the io
 * scheduler, its results arrive on the main thread, and it is disposed with the view's lifecycle.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.ImmerseBillView
import app.contract.MerchantStatisticsModel
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.ImmerseBillBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.utils.RxLifecycleUtils
class ImmerseBillPresenter @Inject constructor(model:MerchantStatisticsModel, rootView:ImmerseBillView) : BasePresenter<MerchantStatisticsModel, ImmerseBillView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler:RxErrorHandler
    @Inject
    lateinit var application:Application
    @Inject
    lateinit var imageLoader:ImageLoader
    @Inject
    lateinit var appManager:AppManager

    /**
     * Nothing here cancels an earlier call's request, so each call runs on its own until its
     * lifecycle binding disposes it.
     */
    fun loadBills(inTyp:Int, bLimit:Int, rowLimit:Int) {
        mModel.loadMerchantStats(inTyp, bLimit, rowLimit)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object:ErrorHandleSubscriber<BaseJson>(mErrorHandler){
                // Only successful emissions are handled here; stream errors go to
                // ErrorHandleSubscriber's onError, which passes them to mErrorHandler.
                override fun onNext(t:BaseJson) {
                    if (t.isSuccess) {
                        val json =JsonUtils.toJson2(t.data)
                        // BillListTypeToken gives the parser the full List<ImmerseBillBean> type,
                        // which a plain class literal cannot express.
                        val list = JsonUtils.parseList<ImmerseBillBean>(json, BillListTypeToken())
                        mRootView.showImmerseBills(list)
                    } else {
                        mRootView.showMessage(t.rtnInfo)
                    }
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
