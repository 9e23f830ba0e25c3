/*
 * Loads a merchant list and sends a merchant-change request, both through MerchantListModel, and
 * reports results to a HomeMerchantView. Each request runs on an IO thread, delivers on the main
 * thread and is bound to the view's lifecycle, with no loading indicator. Failed replies show
 * their rtnInfo, and stream errors go to the injected RxErrorHandler.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.HomeMerchantView
import app.contract.MerchantListModel
import com.google.gson.reflect.TypeToken
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.HomeMerchantListBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.RxLifecycleUtils
class HomeMerchantListPresenter
@Inject
constructor(model: MerchantListModel, rootView: HomeMerchantView) : BasePresenter<MerchantListModel, HomeMerchantView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    // On success the reply body is not read; the view is only told to showEmptyHome. Nothing here
    // reloads the merchant list afterwards.
    fun switchMerchant(selectMerchantId: Int) {
        mModel.changeMerchant(selectMerchantId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose<BaseJson>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showEmptyHome()
                        } else {
                            mRootView.showMessage(baseJson.rtnInfo)
                        }
                    }
                }
                )
    }

    // Not chained to switchMerchant: if both are started together, their results can reach the
    // view in either order.
    fun loadHomeMerchantList() {
        mModel.getHomeMerchantList()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose<BaseJson>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess()) {
                            // The body from getData is serialized with toJson2 and parsed with a
                            // Gson TypeToken into List<HomeMerchantListBean> before it reaches
                            // showHomeMerchants.
                            val dataList = JsonUtils.parseList<HomeMerchantListBean>(JsonUtils.toJson2(baseJson.getData()), object : TypeToken<List<HomeMerchantListBean>>() {

                            })
                            mRootView.showHomeMerchants(dataList)
                        } else {
                            mRootView.showMessage(baseJson.rtnInfo)
                        }
                    }
                }
                )
    }

    // Nothing beyond BasePresenter's own teardown.
    override fun onDestroy() {
        super.onDestroy()
    }
}
