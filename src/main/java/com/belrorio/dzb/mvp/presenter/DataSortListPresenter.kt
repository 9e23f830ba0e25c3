/*
 * Requests one page of records through BillListModel.loadBillList and shows them in a ListView.
 * Threads, loading and lifecycle binding work as in the other list presenters, but here handleType
 * also decides whether expand data is read. Failed replies surface their rtnInfo through
 * showMessage.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.BillListModel
import app.contract.ListView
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
class DataSortListPresenter
@Inject
constructor(model: BillListModel, rootView: ListView) : BasePresenter<BillListModel, ListView>(model, rootView) {
    // Set by member injection after construction; every stream error reaching
    // ErrorHandleSubscriber goes here.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    // statisticsDate may be null and is passed to the model unchanged. pageNo is forwarded as
    // given, so the caller tracks which page comes next.
    fun loadDataSortList(orgId: Int, statisticsDate: String?, machineType: Int, handleType: Int, pageNo: Int) {
        mModel.loadBillList(orgId, statisticsDate, machineType, handleType, pageNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable -> mRootView.showLoading() }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose<BaseJson>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess()) {
                            // Converts data to List<DataListChildListBean> by serializing it with
                            // toJson2 and parsing it with a Gson TypeToken that preserves the
                            // element type.
                            val dataList = JsonUtils.parseList<DataListChildListBean>(JsonUtils.toJson2(baseJson.data), object : TypeToken<List<DataListChildListBean>>() {
                            })
                            mRootView.showList(dataList)
                            // Example: handleType 1 shows the list and then calls showExpandData,
                            // provided expandData parses to a non-null bean. handleType 2 shows
                            // only the list.
                            if (handleType == 1) {
                                val dataListChildExpandDataBean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.expandData), DataListChildExpandDataBean::class.java)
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
