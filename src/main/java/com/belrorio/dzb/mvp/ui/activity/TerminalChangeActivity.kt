/*
 * Screen for changing a terminal's binding. Tapping the scan icon requests camera and storage
 * permission, then opens TerminalScanActivity with request code 5004, forwarding every extra this
 * screen was started with. When the scan screen returns result code 6004 with a non-blank "result"
 * string, that string is shown as a toast. In the click handler's when, only the scan icon has an
 * action.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jess.arms.di.component.AppComponent
import butterknife.OnClick
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.presenter.TerminalChangePresenter
import app.contract.FaceBaseView
import app.di.TerminalChangeComponent
import app.di.factory2.TerminalChangeBridge
import app.util.ClickGuard

/**
 * 终端换绑 — 扫码后提示扫码页返回的结果。
 */
class TerminalChangeActivity : MyBaseActivity<TerminalChangePresenter>(), FaceBaseView {

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_terminal_change
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        title = "换绑终端"
    }

    /** 扫码结果回传 */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the pair 5004/6004 is handled. Null data, a missing "result" or a blank string
        // shows nothing.
        if (requestCode == 5004 && resultCode == 6004) {
            data?.getStringExtra("result")?.takeIf { it.isNotBlank() }?.let {
                showMessage(it)
            }
        }
    }

    /**
     * The scan icon and the change button share this handler.
     */
    @OnClick(R.id.iv_terminal_change_scan, R.id.btn_terminal_change)
    fun onViewClicked(view: View) {
        // When ClickGuard reports a fast click, the handler returns before hiding the keyboard or
        // acting.
        when {
            // 快速点击防抖
            ClickGuard.isFastClick(view, this) -> return
            else -> {}
        }
        // 点击后收起软键盘
        KeyboardUtils.hideSoftInput(view)
        when (view.id) {
            R.id.iv_terminal_change_scan -> {
                // 权限预检查：相机 + 存储
                PermissionUtils.permission("CAMERA", "STORAGE").callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        val intent = Intent(this@TerminalChangeActivity, TerminalScanActivity::class.java)
                        // Copies all extras of the intent that launched this screen onto the scan
                        // intent, so the scan screen receives the same parameters.
                        intent.putExtras(this@TerminalChangeActivity.intent)
                        // Request code 5004 is the value onActivityResult checks for.
                        startActivityForResult(intent, 5004)
                    }
                    override fun onDenied() {
                        showMessage("请授予拍照权限")
                        // Denying either permission closes this screen.
                        finish()
                    }
                }).request()
            }
            else -> {}
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with this activity passed to TerminalChangeBridge as the module and
        // injects the presenter.
        TerminalChangeComponent.builder().
            initialize(appComponent)
            .module(TerminalChangeBridge(this))
            .build()
            .inject(this)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }
}
