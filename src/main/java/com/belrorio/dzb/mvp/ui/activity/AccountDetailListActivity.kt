/*
 * Shows the account detail list screen. Dagger injects it through AccountDetailListBridge,
 * initView supplies the layout and initData only switches the status bar to light mode. The
 * loading and message callbacks go to the base class's loading dialog and toast.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.os.Bundle
import com.jess.arms.di.component.AppComponent
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.presenter.AccountDetailListPresenter
import app.contract.BaseView
import app.di.DaggerAccountDetailListComponent
import app.di.factory2.AccountDetailListBridge

/**
 * 账户明细列表
 */
class AccountDetailListActivity : MyBaseActivity<AccountDetailListPresenter>(), BaseView {
    /**
     * Passes this activity to the bridge so that the built component injects into this same
     * instance.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAccountDetailListComponent.builder()
                .appComponent(appComponent)
                .accountDetailListBridge(AccountDetailListBridge(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_account_detail_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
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
