/*
 * Shows the payment-timeout page with a five-count countdown that leads back to the
 * collect-payment home page. Each tick rewrites the continue button's label with the remaining
 * count. When the timer finishes, or when the user taps continue, any open ReceiptActivity is
 * finished and a new one is started before this page closes. The data button instead posts true
 * under the "switch_to_data" EventBus tag and finishes ReceiptActivity without starting a new one.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.presenter.ReceiptTimeoutPresenter

import org.simple.eventbus.EventBus

import app.contract.FaceCheckView
import app.util.ActivityNavigator
import app.util.CountdownTimer
import component.LoginModel2
import app.di.factory2.ReceiptTimeoutBridge
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.activity_receipt_timeout.*

/**
 * 扫码支付超时结果界面
 */
class ReceiptTimeoutActivity : MyBaseActivity<ReceiptTimeoutPresenter>(), FaceCheckView,
    CountdownTimer.CountdownListener {

    // Started in initData and stopped in onDestroy; both buttons close the page, so onDestroy is
    // where the countdown is stopped when a button is used first.
    private lateinit var countdownTimer: CountdownTimer

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Int) {
        tv_receipt_timeout_1.text = "继续收款(${millisUntilFinished}s)"
    }

    override fun onFinish() {
        // The existing ReceiptActivity is finished before a new one is started, so only the fresh
        // instance remains open.
        ActivityUtils.finishActivity(ReceiptActivity::class.java)

        // 进入收款主页
        ActivityNavigator.startActivity(ReceiptActivity::class.java)

        closePage()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_receipt_timeout
    }

    fun closePage() {
        finish()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        LoginModel2.builder()
            .appComponent(appComponent)
            .receiptTimeoutBridge(ReceiptTimeoutBridge(this))
            .build()
            .inject(this)
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("二维码收款")

        // 初始化倒计时组件
        countdownTimer = CountdownTimer(5, this)
        // 启动倒计时
        countdownTimer.start()

        /**
         * 继续收款
         */
        tv_receipt_timeout_1.setOnClickListener { returnToReceipt(it) }

        /**
         * 切换到数据统计
         */
        tv_receipt_timeout_2.setOnClickListener { switchToData(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 停止倒计时
        countdownTimer.stop()
    }

    /**
     * 继续收款
     */
    private fun returnToReceipt(v: View?) {
        // 进入收款码主页
        ActivityUtils.finishActivity(ReceiptActivity::class.java)
        ActivityNavigator.startActivity(ReceiptActivity::class.java)
        closePage()
    }

    /**
     * 切换到数据统计
     */
    private fun switchToData(v: View?) {
        // The event is posted before ReceiptActivity is finished; unlike the other two exits, no
        // new ReceiptActivity is started here.
        EventBus.getDefault().post(true, "switch_to_data")
        ActivityUtils.finishActivity(ReceiptActivity::class.java)
        closePage()
    }

}
