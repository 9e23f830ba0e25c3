/*
 * Runs the employee search that fills a paged staff list. keyWords, status, page and pageSize are
 * passed unchanged to the model. A successful reply is parsed into StaffManageBean items and
 * handed to the view. The request runs on an io thread, its result is observed on the main thread,
 * and it is bound to the view's lifecycle.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import com.google.gson.reflect.TypeToken
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.StaffManageBean
import app.contract.StaffListView
import app.contract.TransactionModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.utils.RxLifecycleUtils
import com.jess.arms.integration.AppManager
/**
 *  员工管理相关接口
 */
class StaffManagePresenter(model: TransactionModel, rootView: StaffListView) : BasePresenter<TransactionModel, StaffListView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    /**
     * 搜索-员工
     */
    fun searchStaff(keyWords:String,status:Int,page:Int,pageSize:Int){
        // No loading indicator is shown or hidden around this search, so each page or keyword
        // request updates the list without a loading state.
        mModel.loadTransactions(keyWords,status,page,pageSize)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess()) {
                        val dataList = JsonUtils.parseList<StaffManageBean>(JsonUtils.toJson2(baseJson.data), object : TypeToken<List<StaffManageBean>>() {})
                        mRootView.showStaffList(dataList)
                    } else {
                        // On failure showStaffList is not called, so the view keeps whatever list
                        // it already shows and only rtnInfo is displayed.
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
