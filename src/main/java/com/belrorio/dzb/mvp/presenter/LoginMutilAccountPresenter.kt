/*
 * Refreshes the user's profile from the model. When the server reports success, it stores the
 * profile as the current UserEntity and opens MainActivity. The request is subscribed on an IO
 * thread and its reply arrives on the main thread. The subscription is bound to the view's
 * lifecycle. Stream errors go to mErrorHandler, while a failure reply is shown to the view as its
 * return info.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.ReceiptView
import app.contract.UserInfoModel
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.RxLifecycleUtils
import app.util.ActivityNavigator
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.UserEntity
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.ui.activity.MainActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class LoginMutilAccountPresenter(model: UserInfoModel, rootView: ReceiptView) : BasePresenter<UserInfoModel, ReceiptView>(model, rootView) {

    /**
     * Field injection fills these after construction, so none may be read before injection runs;
     * of the four, only mErrorHandler is used here.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var appManager: AppManager
    @Inject
    lateinit var imageLoader: ImageLoader

    //刷新用户信息
    fun fetchUserInfo() {
        mModel.getUserInfo()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess) {
                            // The data is untyped, so it is written back to JSON and parsed as
                            // UserEntity; the stored user is replaced before MainActivity is
                            // started.
                            val new = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), UserEntity::class.java)
                            UserEntity.setUser(new)
                            ActivityNavigator.startActivity(MainActivity::class.java)
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo())
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
