/*
 * Waits for a scanned terminal to finish binding by polling its status for bindSn, then opens the
 * result page. initData reads the intent, shows the layout for bindType and sends one status
 * query. Each answer arrives in showBindResult. A status above 1 navigates at once. Otherwise the
 * first such answer starts a main-thread countdown that queries every third second and, if it
 * reaches zero, navigates with status 3. The flags resultReceived and countdownActive are shared
 * by the callback and the loop to stop polling and avoid starting a second loop.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.jess.arms.di.component.AppComponent
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.MachineCreateBindBean
import com.belrorio.dzb.mvp.presenter.TerminalBindWaitingPresenter
import app.contract.MachineBindView
import app.di.TerminalBindWaitingComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.di.factory2.TerminalBindWaitingModule
import app.util.ActivityNavigator

/**
 * 终端绑定等待页（扫码后进入此页）。
 * 逻辑：查询到的 status 大于 1 时直接跳结果页；否则开始倒计时，
 * 每 3 秒查询一次绑定状态，倒计时结束后以状态 3 跳转结果页。
 */
class TerminalBindWaitingActivity : MyBaseActivity<TerminalBindWaitingPresenter>(), MachineBindView {

    // --- Intent 传入参数 ---
    private var bindType: Int = -1
    private var nickName: String = ""
    private var typeName: String = ""
    /**
     * Serial from the required "bindSn" extra. It is sent with every status query.
     */
    private var bindSn: String = ""

    // region 倒计时
    /** 剩余秒数 */
    private var totalRemaining: Int = 60

    /** 倒计时是否进行中；结束时据此跳转结果页 */
    private var countdownActive = false

    /**
     * countdownActive is set before launching, so a later status ≤ 1 answer in showBindResult does
     * not start a second loop.
     */
    private fun startCountdown() {
        countdownActive = true
        // 每秒刷新倒计时界面
        lifecycleScope.launch(Dispatchers.Main) {
            // Trace for 60: the label shows 60 down to 1. Queries go out at 60, 57, ..., 3, which
            // is 20 queries. After the 60th one-second delay the count is 0 and the loop exits.
            while (totalRemaining > 0) {
                // 仅 bindType 为 3 时显示剩余秒数
                if (bindType == 3) {
                    (findCachedViewById(R.id.tv_terminal_bind_waiting_time) as TextView).text =
                        String.format("%ds", totalRemaining)
                }

                // resultReceived is checked only on these ticks, so a finished bind stops the loop
                // within about three seconds.
                if (totalRemaining % 3 == 0) {
                    // 每 3 秒查询一次绑定状态
                    if (resultReceived) {
                        // 已收到结果，不用再查
                        countdownActive = false
                        // Clearing countdownActive before leaving the loop makes the timeout
                        // navigation below skip, so showBindResult's own navigation is the only
                        // one.
                        coroutineContext.cancel()
                        break
                    }
                    (mPresenter as? TerminalBindWaitingPresenter)
                        ?.queryBindStatus(bindSn)
                }

                // delay suspends on the main dispatcher without blocking the UI between ticks.
                delay(1000)
                totalRemaining--
            }
            // 倒计时结束 → 跳结果页（失败）
            if (countdownActive) {
                // The result page treats 3 like any status other than 2 and shows the failure
                // panel.
                navigateToResult(3)
            }
        }
    }

    /** 是否已收到绑定结果 */
    private var resultReceived = false

    /**
     * 处理查询绑定状态的返回结果。
     * status > 1 → 跳转结果页；status ≤ 1 → 启动倒计时。
     */
    override fun showBindResult(data: MachineCreateBindBean) {
        // Answers that arrive after a final status are ignored, such as one from a query already
        // in flight.
        if (resultReceived) return

        val status = data.status

        // For example, status 2 opens the success panel. Any other value above 1 opens the result
        // page's failure panel.
        if (status > 1) {
            // 已有绑定结果 → 跳结果页
            resultReceived = true
            navigateToResult(status)
        } else {
            // A status of 1 or less keeps the screen waiting. Polling continues through the
            // countdown loop.
            resultReceived = false
            // status ≤ 1 → 启动倒计时并定时查询
            if (!countdownActive) startCountdown()
        }
    }
    // endregion

    // region 工具方法

    private fun navigateToResult(status: Int) {
        // The bundle carries bindType, status, typeName and nickName under those keys.
        val bundle = Bundle().apply {
            putInt("bindType", bindType)
            putInt("status", status)
            putString("typeName", typeName)
            putString("nickName", nickName)
        }
        ActivityNavigator.startActivity(TerminalBindResultActivity::class.java, bundle)
        // Finishing here means Back from the result page does not return to this waiting screen.
        finish()
    }
    // endregion

    // region 生命周期

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_terminal_bind_waiting
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        title = "绑定终端"

        bindType = intent.getIntExtra("bindType", -1)
        // The storeId extra is read but not stored.
        intent.getIntExtra("storeId", -1)
        // These !! reads throw if the scan screen did not pass nickName, typeName or bindSn.
        nickName = intent.getStringExtra("nickName")!!
        typeName = intent.getStringExtra("typeName")!!
        bindSn = intent.getStringExtra("bindSn")!!

        // 根据 bindType 显示对应布局
        when (bindType) {
            3 -> {
                (findCachedViewById(R.id.ll_terminal_bind_waiting_3_root) as LinearLayout).visibility = View.VISIBLE
                // Type 3 gets a visible 60-second countdown with about 20 status queries.
                totalRemaining = 60
            }
            // For type 6 the timer label is never updated, because only bindType 3 writes it. Any
            // other type shows neither layout and keeps the 60-second default.
            6 -> {
                (findCachedViewById(R.id.ll_terminal_bind_waiting_6_root) as LinearLayout).visibility = View.VISIBLE
                // Starting from Int.MAX_VALUE, the count does not realistically reach zero, so
                // polling every third second simply continues.
                totalRemaining = Int.MAX_VALUE // 实际上不会倒计时到零
            }
        }

        // 查询一次绑定状态
        mPresenter?.queryBindStatus(intent.getStringExtra("bindSn")!!)


    }
    // endregion

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with this activity as its module argument and injects the
        // presenter.
        TerminalBindWaitingComponent.builder().
        initialize(appComponent)
            .module(TerminalBindWaitingModule(this))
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


    /**
     * Views keyed by resource id and filled lazily by findCachedViewById.
     */
    val cachedViews: MutableMap<Int, View> = mutableMapOf()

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
}
