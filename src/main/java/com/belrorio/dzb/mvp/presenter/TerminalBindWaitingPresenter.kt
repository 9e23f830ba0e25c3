/*
 * Asks the model for the bind status of a serial number and passes the outcome to a
 * MachineBindView. queryBindStatus runs the request on an IO thread and shows loading while it is
 * subscribed. It hides the loading when the stream ends and delivers results on the main thread.
 * Delivery stops once the view's lifecycle ends. A successful response becomes a
 * MachineCreateBindBean, a failed one shows the server's rtnInfo, and thrown errors go to the
 * injected RxErrorHandler.
 */
package com.belrorio.dzb.mvp.presenter

import app.contract.BindStatusModel
import app.contract.MachineBindView
import android.app.Application
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.MachineCreateBindBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.RxLifecycleUtils
/**
 * @description 终端绑定等待接口请求--查询绑定结果
 */
class TerminalBindWaitingPresenter @Inject constructor(model: BindStatusModel, rootView: MachineBindView) : BasePresenter<BindStatusModel, MachineBindView>(model, rootView) {

    /**
     * Field-injected after construction, so it is only ready once injection has run;
     * ErrorHandleSubscriber below hands request errors to it.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * 查询绑定结果
     */
    fun queryBindStatus(bindSn: String) {
        // The second subscribeOn puts the doOnSubscribe above it on the main thread so showLoading
        // can touch the UI, while the first keeps the request itself on IO.
        mModel.getBindStatus(bindSn)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(t: BaseJson) {
                        if (t.isSuccess) {
                            // data is untyped here, so it is written back to a JSON string and
                            // parsed again to get a MachineCreateBindBean.
                            val machineCreateBindBean = JsonUtils.fromJson(JsonUtils.toJson2(t.data), MachineCreateBindBean::class.java)
                            mRootView.showBindResult(machineCreateBindBean)
                        } else {
                            mRootView.showMessage(t.rtnInfo)
                        }
                    }
                })

    }
}
