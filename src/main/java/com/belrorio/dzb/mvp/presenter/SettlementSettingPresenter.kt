/*
 * Backs the settlement settings screen by loading the merchant's current settings and submitting a
 * new settlement type. loadMerchantInfo parses the data into a MerchantAuthBean for
 * showMerchantAuth. setSettleType sends the chosen type and, on success, reads faceStatus from
 * expandData. That value decides between opening SettlementFaceTipActivity and telling the view
 * the submission finished. Both calls share the pipeline of IO scheduling, loading indicator,
 * lifecycle binding and RxErrorHandler, and they keep no state between them.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.MerchantAuthView
import app.contract.MerchantSettingsModel
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.MerchantAuthBean
import com.belrorio.dzb.mvp.ui.activity.SettlementFaceTipActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.json.JSONObject
import app.util.ActivityNavigator
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.RxLifecycleUtils
import javax.inject.Inject

/**
 * 【结算设置】 Presenter
 */
@ActivityScope
class SettlementSettingPresenter @Inject
constructor(model: MerchantSettingsModel, rootView: MerchantAuthView) :
    BasePresenter<MerchantSettingsModel, MerchantAuthView>(model, rootView)  {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    // The type is passed to the model as given, and this presenter applies no range check.
    fun setSettleType(type: Int) {
        mModel.changeSettleType(type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose<BaseJson>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess) {
                            // expandData is serialised to JSON text with toJson2 so that org.json
                            // can read its fields.
                            val `object` = JSONObject(JsonUtils.toJson2(baseJson.getExpandData()))
                            // The has check matters because optInt returns 0 for a missing key,
                            // which would otherwise send every response without faceStatus to the
                            // face screen. For example, {"faceStatus":0} opens the face tip
                            // screen. {"faceStatus":1} and {} both call onMerchantAuthSubmitted.
                            if (`object`.has("faceStatus") && `object`.optInt("faceStatus") == 0) {
                                // On this branch the presenter navigates directly through
                                // ActivityNavigator, and the view's onMerchantAuthSubmitted is not
                                // called.
                                ActivityNavigator.startActivity(SettlementFaceTipActivity::class.java)
                            } else {
                                mRootView.onMerchantAuthSubmitted()
                            }
                        } else {
                            mRootView.showMessage(baseJson.rtnInfo)
                        }
                    }
                })
    }

    fun loadMerchantInfo() {
        mModel.getMerchantInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose<BaseJson>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess) {
                            // The data payload is read as a single MerchantAuthBean through a
                            // class literal, since the target is not a generic type.
                            val bean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), MerchantAuthBean::class.java)
                            mRootView.showMerchantAuth(bean)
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
