package com.belrorio.dzb.mvp.ui.activity

import android.os.Bundle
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
        title="扫描邀请码"
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_invite_code_scan
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

}
