/*
 * Drives a terminal edit screen: it fetches a terminal's sound configuration and machine info, and
 * sends status and nickname updates. All four methods build the same chain. The request runs on an
 * IO thread, loading is shown on subscribe and hidden on finish, and results arrive on the main
 * thread. Delivery is cut off with the view's lifecycle, and thrown errors pass to mErrorHandler.
 * A response whose isSuccess is false only shows rtnInfo. The read calls parse data into beans,
 * while the update calls report back the values the caller passed in, not anything from the
 * response.
 */
package com.belrorio.dzb.mvp.presenter

import app.contract.MachineInfoView
import app.contract.MachineModel
import android.app.Application
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.SoundConfigBean
import com.belrorio.dzb.mvp.model.entity.TerminalMachineInfoBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.RxLifecycleUtils
/**
 * 终端操作
 */
class TerminalEditPresenter @Inject constructor(model: MachineModel, rootView: MachineInfoView) : BasePresenter<MachineModel, MachineInfoView>(model, rootView) {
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
     * 获取声音配置信息
     */
    fun getSoundConfig(smartSn: String) {
        // Sound config is read through the model's loadMachine; the second subscribeOn below keeps
        // showLoading on the main thread while the request stays on IO.
        mModel.loadMachine(smartSn)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess) {
                            // data is re-serialized to a JSON string and parsed again to get a
                            // typed SoundConfigBean.
                            val configBean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.data), SoundConfigBean::class.java)
                            mRootView.showSoundConfig(configBean)
                        } else {
                            mRootView.showMessage(baseJson.rtnInfo)
                        }
                    }
                })
    }

    /**
     * 加载机器信息
     */
    fun loadMachineInfo(smartSn: String) {
        // Machine info comes from getMachineInfo, a different model call from the one
        // getSoundConfig uses for the same smartSn.
        mModel.getMachineInfo(smartSn)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess) {
                            // Same round trip through a JSON string, this time into a
                            // TerminalMachineInfoBean.
                            val machineInfoBean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.data), TerminalMachineInfoBean::class.java)
                            mRootView.showMachineInfo(machineInfoBean)
                        } else {
                            mRootView.showMessage(baseJson.rtnInfo)
                        }
                    }
                })
    }

    /**
     * 更新机器状态
     */
    fun updateStatus(smartSn: String, status: Int) {
        // Sends the new status to loadMachineStatus; the view changes only if the server reports
        // success.
        mModel.loadMachineStatus(smartSn, status)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess) {
                            // The view gets the status argument echoed back, so updateStatus(sn,
                            // 1) shows 1 on success; the response data is not read.
                            mRootView.showMachineStatus(status)
                        } else {
                            mRootView.showMessage(baseJson.rtnInfo)
                        }
                    }
                })
    }

    /**
     * 更新机器名称
     */
    fun updateNickName(nickName: String, machineSn: String) {
        // updateMachine takes the nickname first and the serial second, the reverse of the
        // serial-first order of the other methods here.
        mModel.updateMachine(nickName, machineSn)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(t: BaseJson) {
                        if (t.isSuccess) {
                            // Shows the name that was sent, since the response body is not read on
                            // success.
                            mRootView.showMachineMessage(nickName)
                        } else {
                            mRootView.showMessage(t.rtnInfo)
                        }
                    }
                })
    }

}
