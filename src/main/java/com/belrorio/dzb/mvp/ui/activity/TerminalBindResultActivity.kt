/*
 * Shows the outcome of a terminal bind from intent extras. A status of exactly 2 reveals the
 * success panel naming the terminal type and store. Any other status, including the -1 default,
 * reveals the failure panel with the text from rtnInfo. The success handler closes the scan, bind,
 * type and manage screens and starts a fresh manage screen, while the failure handler only closes
 * this one.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jess.arms.di.component.AppComponent
import com.blankj.utilcode.util.ActivityUtils
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.presenter.TerminalBindResultPresenter
import app.contract.RoleView
import app.di.TerminalBindResultActivityComponentImpl
import app.di.factory2.TerminalBindResultModule
import app.util.ActivityNavigator

/**
 * 终端绑定结果页 — 显示绑定成功或失败。
 * 用户点击按钮返回，成功时关闭相关页面并回到终端管理页。
 */
class TerminalBindResultActivity : MyBaseActivity<TerminalBindResultPresenter>(), RoleView {

    /**
     * Views keyed by resource id and filled lazily by findCachedViewById.
     */
    val cachedViews: MutableMap<Int, View> = mutableMapOf()

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_terminal_bind_result
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        title = "绑定终端"

        // 从等待页接收参数
        intent.getIntExtra("bindType", -1)
        val status = intent.getIntExtra("status", -1) // 2 为绑定成功
        val typeName = intent.getStringExtra("typeName")
        intent.getStringExtra("nickName")
        val storeName = intent.getStringExtra("storeName")
        val rtnInfo = intent.getStringExtra("rtnInfo")

        // Only 2 means success. For example, the waiting screen's timeout passes 3, which shows
        // the failure panel.
        if (status == 2) {
            (findCachedViewById(R.id.ll_terminal_bind_result_succeed_root) as LinearLayout).visibility = View.VISIBLE
            (findCachedViewById(R.id.tv_terminal_bind_result_succeed_content) as TextView).text =
                "$typeName" + "已绑定在您" + storeName + "下"
        } else {
            (findCachedViewById(R.id.ll_terminal_bind_result_failed_root) as LinearLayout).visibility = View.VISIBLE
            (findCachedViewById(R.id.tv_terminal_bind_result_failed_content) as TextView).text = "失败原因：\n" + rtnInfo
        }

    }

    /**
     * Click handler for the success panel. It finishes every open instance of the earlier flow
     * screens before navigating.
     */
    fun succeedBtnClick(view: View) {
        // 关闭栈内相关 Activity（扫码/绑定等）
        ActivityUtils.finishActivity(TerminalScanActivity::class.java)
        ActivityUtils.finishActivity(TerminalBindActivity::class.java)
        ActivityUtils.finishActivity(TerminalTypeActivity::class.java)
        // The existing manage screen is finished and a new one is started below. The user
        // therefore lands on a newly created instance rather than one left over in the stack.
        ActivityUtils.finishActivity(TerminalManageActivity::class.java)
        // 返回终端管理页
        ActivityNavigator.startActivity(TerminalManageActivity::class.java)

        // This screen closes only after the new manage screen has been started.
        killMyself()
    }

    /**
     * On failure only this page closes, and the earlier flow screens stay in the stack.
     */
    fun failedBtnClick(view: View) {
        killMyself()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with this activity as its module argument and injects the
        // presenter.
        TerminalBindResultActivityComponentImpl.builder().
            initialize(appComponent)
            .module(TerminalBindResultModule(this))
            .build()
            .inject(this)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun killMyself() {
        finish()
    }

    /** 按 ID 查找视图并缓存 */
    fun findCachedViewById(id: Int): View? {
        // The view is looked up once per id and reused afterwards. Null lookups are not cached.
        var view = cachedViews[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                cachedViews[id] = view
            }
        }
        return view
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }
}
