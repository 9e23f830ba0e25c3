/*
 * Drives the add-employee screen. It fetches the role list and the store list that fill the form's
 * choices, then submits a new employee through the model. Each of the three calls builds the same
 * RxJava chain: the model request runs on an io thread, the view's loading indicator is shown and
 * hidden on the main thread around it, and the result is delivered on the main thread. A
 * successful reply goes to a view method, and a failed one has its rtnInfo shown as a message. The
 * calls share no state and need no fixed order.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import com.google.gson.reflect.TypeToken
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.RoleManageBean
import com.belrorio.dzb.mvp.model.entity.StaffStoreBean
import app.contract.StaffRoleModel
import app.contract.StaffStoreView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.utils.RxLifecycleUtils
import com.jess.arms.integration.AppManager
/**
 * <p>员工新增 Presenter</p>
 */
class StaffAddPresenter(model: StaffRoleModel, rootView: StaffStoreView) :
    BasePresenter<StaffRoleModel, StaffStoreView>(model, rootView) {

    /**
     * Each subscriber below is built with this handler, so it must be injected before any load or
     * add call. Reading a lateinit property before it is set throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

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
                        // The data field is turned back into JSON and parsed with a TypeToken,
                        // whose anonymous subclass keeps the List element type that erasure would
                        // otherwise lose.
                        val dataList = JsonUtils.parseList<RoleManageBean>(JsonUtils.toJson2(baseJson.data), object : TypeToken<List<RoleManageBean>>() {})
                        mRootView.showRoles(dataList)
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }

            })
    }

    /**
     * 加载门店列表
     */
    fun loadStoreList() {
        mModel.loadRoles()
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
                        var dataList = JsonUtils.parseList<StaffStoreBean>(JsonUtils.toJson2(baseJson.data), object : TypeToken<List<StaffStoreBean>>() {})
                        mRootView.showStaffStores(dataList)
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
     * 添加员工
     */
    fun addEmployee(roleId:Int,name:String,mobile:String,storeId:Int){
        mModel.saveStaff(roleId,name,mobile,storeId)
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
                // Stream errors go to mErrorHandler rather than here, so showMessage is reached
                // only for replies that the server marks as failed.
                override fun onNext(baseJson: BaseJson) {
                    if(baseJson.isSuccess()){
                        // A successful save reads no data from the reply and only signals success
                        // to the view.
                        mRootView.showSuccess()
                    }else{
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }
}
