/*
 * Offers three group reconciliation tiles, each opening another screen through ActivityNavigator
 * when tapped, with the listeners attached in initData.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.os.Bundle

import com.jaeger.library.StatusBarUtil
import com.jess.arms.di.component.AppComponent
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.presenter.GroupFunctionListPresenter

import app.di.GroupFunctionListComponent
import app.contract.ReportView
import kotlinx.android.synthetic.main.activity_group_function_list.*
import app.di.factory2.GroupFunctionListBridge
import app.util.ActivityNavigator

class GroupFunctionListActivity : MyBaseActivity<GroupFunctionListPresenter>(), ReportView {
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_group_function_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        title = "集团对账"
        initGroupButtons()
    }

    private fun initGroupButtons() {
        // The first and third tiles pass isGroup true to the income statement and settlement
        // record screens. The second tile opens its group list with no extras.
        fl_group1.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("isGroup", true)
            ActivityNavigator.startActivity(IncomeStatementActivity::class.java, bundle)
        }
        fl_group2.setOnClickListener {
            ActivityNavigator.startActivity(DataFilterListGroupActivity::class.java)
        }
        fl_group3.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("isGroup", true)
            ActivityNavigator.startActivity(SettlementRecordActivity::class.java, bundle)
        }
    }

    /**
     * Uses the component's newBuilder with a GroupFunctionListBridge wrapping this activity to
     * inject dependencies.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        GroupFunctionListComponent
            .newBuilder()
            .appComponent(appComponent)
            .groupFunctionListBridge(GroupFunctionListBridge(this))
            .build()
            .inject(this)
    }


    /**
     * The loading and message callbacks only forward to the base activity's dialog and toast
     * helpers.
     */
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
