/*
 * Screen with three WeChat notification switches: profit, real-name and callback. Tapping a switch
 * asks the presenter to flip only that switch, passing -1 for the other two. The presenter answers
 * through showStatistics, which stores each reported value, shows a toast for each switch turned
 * off, and redraws the icons. The three status fields are the only shared state. Icons change only
 * after the presenter reports back, not when the user taps.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.os.Bundle
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.presenter.WXNotifyOnOffActivityPresenter
import app.contract.StatisticsView
import app.di.WXNotifyOnOffComponent
import app.di.factory2.WXNotifyOnOffActivityBridge
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.activity_w_x_notify_on_off.*

/**
 * 微信消息通知界面
 */
class WXNotifyOnOffActivity : MyBaseActivity<WXNotifyOnOffActivityPresenter>(), StatisticsView {
    // Status codes: 0 means off and any other value means on. Each starts at 0, so the first draw
    // in initData shows every switch as off.
    private var profitNotifyStatus :Int = 0
    private var realNameNotifyStatus :Int = 0
    private var callbackNotifyStatus :Int = 0

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_w_x_notify_on_off
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injection must finish before any click, because the listeners dereference mPresenter
        // with !!.
        WXNotifyOnOffComponent.newBuilder().appComponent(appComponent).module(WXNotifyOnOffActivityBridge(this))
            .build().inject(this)
    }


    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        title = "微信消息通知"
        //初始化开关图标
        refreshSwitchImages()
        // 绑定开关点击事件
        bindClickListeners()
    }

    /**
     * 根据状态切换开关图标
     */
    private fun refreshSwitchImages() {
        // -1 means "unchanged", so that switch keeps its current icon; only 0 selects the off
        // image.
        if (profitNotifyStatus != -1){
            iv_wx_notify_1.setImageResource(
                if (profitNotifyStatus == 0) R.mipmap.btn_address_button_off else R.mipmap.btn_address_button_on
            )
        }
        if (realNameNotifyStatus != -1){
            iv_wx_notify_2.setImageResource(
                if (realNameNotifyStatus == 0) R.mipmap.btn_address_button_off else R.mipmap.btn_address_button_on
            )
        }
        if (callbackNotifyStatus != -1){
            iv_wx_notify_3.setImageResource(
                if (callbackNotifyStatus == 0) R.mipmap.btn_address_button_off else R.mipmap.btn_address_button_on
            )
        }

    }

    /**
     * 绑定开关点击事件
     */
    private fun bindClickListeners() {
        iv_wx_notify_1.setOnClickListener {
            // Sends the opposite of the current state, for example status 0 sends 1. The other two
            // arguments are -1, so those switches stay as they are. Any status other than 1,
            // including 0, sends 1.
            mPresenter!!.setWxNotifyEnabled(
                if (profitNotifyStatus == 1) 0 else 1, -1, -1
            )
        }

        iv_wx_notify_2.setOnClickListener {
            mPresenter!!.setWxNotifyEnabled(
                -1, if (realNameNotifyStatus == 1) 0 else 1, -1
            )
        }

        iv_wx_notify_3.setOnClickListener {
            mPresenter!!.setWxNotifyEnabled(
                -1, -1, if (callbackNotifyStatus == 1) 0 else 1
            )
        }
    }

    // Each -1 argument is skipped, so a reply can update one, two or all three switches. A toast
    // appears for each switch that arrives as 0, so turning off several in one reply shows several
    // toasts.
    override fun showStatistics(beforeProfit: Int, newCusBeforeProfit: Int, callbackBefore: Int) {
        if (beforeProfit != -1) {
            profitNotifyStatus = beforeProfit
            if (profitNotifyStatus == 0) {
                showMessage("将不再为您发送「收益动向通知」消息")
            }
        }
        if (newCusBeforeProfit != -1) {
            realNameNotifyStatus = newCusBeforeProfit
            if (realNameNotifyStatus == 0) {
                showMessage("将不再为您发送「实名通知」消息")
            }
        }
        if (callbackBefore != -1) {
            callbackNotifyStatus = callbackBefore
            if (callbackNotifyStatus == 0) {
                showMessage("将不再为您发送「下发回拨通知」消息")
            }
        }
        refreshSwitchImages()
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

    override fun killMyself() {
    }
}
