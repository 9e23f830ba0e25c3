/*
 * Full-screen scanner that reads any supported code type and hands the first decoded value to the
 * rest of the app through an EventBus event, then closes. The scanner view is built and attached
 * in initData, and each activity lifecycle callback is forwarded to it.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import app.util.EventBusUtils
import kotlinx.android.synthetic.main.activity_invite_code_scan.*
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.presenter.InviteCodeScanPresenter
import component.DaggerInviteCodeScanComponent
import app.contract.DeviceListView
import com.jess.arms.di.component.AppComponent
import app.di.factory2.InviteCodeScanModule

/**
 * Description :扫描邀请码
 */
class InviteCodeScanActivity : MyBaseActivity<InviteCodeScanPresenter>(),
        DeviceListView {
    /**
     * Injects the presenter, passing this activity into InviteCodeScanModule.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerInviteCodeScanComponent
            .builder()
            .appComponent(appComponent)
            .inviteCodeScanModule(
                InviteCodeScanModule(this)
            )
            .build()
            .inject(this)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("扫描邀请码")
        // 扫到的邀请码交给注册页 (RegisterActivity receives tag_scan_referKey)
        scanView = RemoteView.Builder().setContext(this).setFormat(HmsScan.ALL_SCAN_TYPE).build()
        scanView?.setOnResultCallback { result ->
            if (!result.isNullOrEmpty() && !result[0]?.originalValue.isNullOrEmpty()) {
                // Posted only when the first result has a non-empty originalValue; null or empty
                // results leave the scanner running.
                EventBusUtils.postEvent("tag_scan_referKey", result[0].originalValue)
                finish()
            }
        }
        // Forwards the saved state into the scanner's own onCreate.
        scanView?.onCreate(savedInstanceState)
        // -1 by -1 is MATCH_PARENT in both directions, so the scanner fills fl_invite_scan.
        fl_invite_scan.addView(scanView, FrameLayout.LayoutParams(-1, -1))
    }

    /**
     * Nullable so that lifecycle callbacks arriving before initData has built it are skipped.
     */
    private var scanView: RemoteView? = null

    override fun onStart() { super.onStart(); scanView?.onStart() }

    override fun onResume() { super.onResume(); scanView?.onResume() }

    override fun onPause() { super.onPause(); scanView?.onPause() }

    override fun onStop() { super.onStop(); scanView?.onStop() }

    /**
     * Ends the scanner's lifecycle together with the activity's.
     */
    override fun onDestroy() { super.onDestroy(); scanView?.onDestroy() }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_invite_code_scan
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

}
