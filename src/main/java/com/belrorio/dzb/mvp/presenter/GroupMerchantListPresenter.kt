/*
 * Fetches the group merchant list through GroupMerchantModel and passes it to a GroupMerchantView.
 * Unlike the data presenters, it shows no loading indicator. The request runs on an IO thread,
 * results arrive on the main thread, and the stream is bound to the view's lifecycle. Errors go to
 * the injected RxErrorHandler, and an unsuccessful reply shows its rtnInfo.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.GroupMerchantModel
import app.contract.GroupMerchantView
import com.google.gson.reflect.TypeToken
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.GroupMerchantBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.RxLifecycleUtils
class GroupMerchantListPresenter
@Inject
constructor(model: GroupMerchantModel, rootView: GroupMerchantView) : BasePresenter<GroupMerchantModel, GroupMerchantView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager


    fun loadGroupMerchantList() {
        // The first subscribeOn(io) sets the thread the request runs on. observeOn(mainThread)
        // moves onNext to the main thread so the view can be updated there.
        mModel.getGroupMerchantList()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose<BaseJson>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess()) {
                            // Reads the body through getData, then parses it via toJson2 and a
                            // Gson TypeToken into List<GroupMerchantBean>.
                            val dataList = JsonUtils.parseList<GroupMerchantBean>(JsonUtils.toJson2(baseJson.getData()), object : TypeToken<List<GroupMerchantBean>>() {

                            })
                            mRootView.showGroupMerchantList(dataList)
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo())
                        }
                    }
                }
                )
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
