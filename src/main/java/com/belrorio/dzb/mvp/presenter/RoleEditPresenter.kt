/*
 * Saves the set of authorities granted to a role. It forwards the role id and an id list to the
 * upload model under a loading indicator, and only reports success or failure back to the view.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import app.contract.EmptyStateView
import app.contract.UploadModel
import com.jess.arms.http.imageloader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.utils.RxLifecycleUtils
class RoleEditPresenter(model: UploadModel, rootView: EmptyStateView) :
    BasePresenter<UploadModel, EmptyStateView>(model, rootView) {

    lateinit var mErrorHandler: RxErrorHandler
    lateinit var application: Application
    lateinit var imageLoader: ImageLoader
    lateinit var appManager: AppManager

    /**
     * employeeRoleAuthIdList is a single String and is passed to mModel.loadDetail as it stands.
     * No splitting or checking happens here.
     */
    fun saveRoleAuths(roleId: Int, employeeRoleAuthIdList: String) {
        // Loading is shown on the main thread as the call starts and hidden after it ends either
        // way. The request itself runs on the I/O pool and is dropped when the view's lifecycle
        // ends.
        mModel.loadDetail(roleId, employeeRoleAuthIdList)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    // No response data is read. Success only triggers showEmpty, and a failed
                    // envelope shows its rtnInfo instead.
                    if (baseJson.isSuccess) {
                        mRootView.showEmpty()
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
