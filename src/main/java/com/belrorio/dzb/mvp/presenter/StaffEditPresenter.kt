/*
 * Backs the edit-employee screen with three requests: one keyed by uid, a role list fetch, and an
 * update of name, role and store for a uid. Each request builds an RxJava chain that runs the
 * model call on an io thread and shows and hides the view's loading indicator on the main thread
 * around it. Results are observed on the main thread. On success each request calls its own view
 * callback, and the role list is parsed into RoleManageBean items first. On failure the reply's
 * rtnInfo is shown. The calls share no state.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import com.google.gson.reflect.TypeToken
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.RoleManageBean
import app.contract.MerchantDetailModel
import app.contract.RoleStatusView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.utils.RxLifecycleUtils
import com.jess.arms.integration.AppManager
/**
 * 员工管理->编辑员工
 */
class StaffEditPresenter(model: MerchantDetailModel, rootView: RoleStatusView) :
    BasePresenter<MerchantDetailModel, RoleStatusView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    /**
     * 根据uid删除员工
     */
    fun deleteEmployee(uid:Int){
        // The uid goes straight to mModel.loadDetail. A successful reply triggers
        // mRootView.showError and no data is parsed from it.
        mModel.loadDetail(uid)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                // Network and parsing failures are routed to mErrorHandler instead of this method,
                // so only replies the server marks as failed reach the else branch.
                override fun onNext(baseJson: BaseJson) {
                    if(baseJson.isSuccess()){
                        mRootView.showError()
                    }else{
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    /**
     * 加载角色列表
     */
    fun loadRoleList() {
        mModel.selectEmployeeRoleList()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess()) {
                        // Same parsing path as in loadStoreList's counterparts: data is turned
                        // back into JSON and parsed into a List of RoleManageBean, with the
                        // TypeToken subclass keeping the element type.
                        val dataList = JsonUtils.parseList<RoleManageBean>(JsonUtils.toJson2(baseJson.data), object : TypeToken<List<RoleManageBean>>() {})
                        mRootView.showRoles(dataList)
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 更新员工
     */
    fun updateEmployee(uid:Int,name:String,roleId:Int,storeId:Int){
        // The four arguments are passed to saveRecord in the same order this method receives them.
        mModel.saveRecord(uid,name,roleId,storeId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Because doFinally also runs on disposal, the indicator is cleared when lifecycle
                // binding cancels an update that is still running.
                mRootView.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if(baseJson.isSuccess()){
                        // A successful update calls showEmpty and reads nothing from the reply.
                        mRootView.showEmpty()
                    }else{
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }
}
