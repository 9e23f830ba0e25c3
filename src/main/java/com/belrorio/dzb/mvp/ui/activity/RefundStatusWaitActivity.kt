/*
 * Shows a refund-in-progress screen that asks for the refund status of one trade once per second,
 * for up to 60 seconds, and moves on when the refund succeeds. initData reads the trade number and
 * amount from the launching intent and starts the polling coroutine. Each tick asks the presenter
 * to load the status, and the presenter reports back through showRefundCheckStatus. A status of 1
 * sets isResultReceived, which ends the loop and stops any later callbacks, then opens
 * RefundStatusSuccessActivity with the returned bean and closes this screen. If the countdown
 * reaches zero first, the label switches to a timeout message.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.contract.RefundCheckView
import app.di.DaggerRefundStatusWaitComponent
import app.di.factory2.RefundStatusWaitModule
import app.util.ActivityNavigator
import com.jaeger.library.StatusBarUtil
import com.jess.arms.di.component.AppComponent
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.RefundCheckStatusBean
import com.belrorio.dzb.mvp.presenter.RefundStatusWaitPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RefundStatusWaitActivity : MyBaseActivity<RefundStatusWaitPresenter>(), RefundCheckView {
    private var tradeSn = ""
    private var countdownSeconds = 60 // 倒计时60秒
    /**
     * Filled by showRefundCheckStatus before it calls openRefundSuccess, so it is set by the time
     * it is passed on.
     */
    lateinit var checkResultBean: RefundCheckStatusBean
    /**
     * Cleared only when a result arrives, so after the loop it tells a timeout (all ticks spent)
     * apart from an early success.
     */
    private var isCountingDown = false
    private var isResultReceived = false

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_refund_status_wait
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        this.setTitle("退款")

        // The launching screen must pass tradeSn; a missing extra gives null and the cast throws.
        tradeSn = intent.getStringExtra("tradeSn") as String

        val amount = intent.getStringExtra("amount") as String
        findViewById<TextView>(R.id.tv_refund_status_wait_money).text = "￥${amount}"

        // 开始倒计时
        startCountdown()

        findViewById<TextView>(R.id.tv_refund_status_wait_look).setOnClickListener {
            finish()
        }
    }

    private fun startCountdown() {
        isCountingDown = true
        // Runs on lifecycleScope, so the loop is cancelled when the activity is destroyed,
        // including after finish() on success. Each pass shows the remaining seconds, polls, then
        // waits 1000 ms: starting at 60, that is up to 60 polls over about a minute.
        lifecycleScope.launch(Dispatchers.Main) {
            while (countdownSeconds > 0) {
                val countdownText = String.format("正在查询退款结果(%ds)", countdownSeconds)
                findViewById<TextView>(R.id.tv_refund_status_wait_content).text = countdownText

                if (countdownSeconds % 1 == 0) {
                    if (isResultReceived) {
                        isCountingDown = false
                        coroutineContext.cancel() // 取消协程
                        break
                    }
                    mPresenter?.loadTradeStatus(tradeSn)
                }
                delay(1000) // 每秒一次，避免UI线程阻塞
                countdownSeconds--
            }
            if (isCountingDown) {
                findViewById<TextView>(R.id.tv_refund_status_wait_content).text =
                    String.format("订单查询超时", countdownSeconds)
            }
        }
    }


    override fun showRefundCheckStatus(tradeWaitBean: RefundCheckStatusBean) {
        // Polls go out every second, so several responses can arrive; once a success has been
        // handled, later ones are ignored.
        if (isResultReceived) {
            return
        }

        val status = tradeWaitBean.status

        checkResultBean = tradeWaitBean
        // Only status 1 counts as done; 0 and any other value leave the loop polling.
        when (status) {
            0 -> {
                isResultReceived = false
            }

            1 -> {
                isResultReceived = true
                openRefundSuccess()
            }

            else -> {
                isResultReceived = false
            }
        }

    }

    private fun openRefundSuccess() {
        val bundle = Bundle()
        bundle.putSerializable("tradeBean", checkResultBean)
        ActivityNavigator.startActivity(RefundStatusSuccessActivity::class.java, bundle)
        finish()
    }


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRefundStatusWaitComponent
            .builder()
            .initialize(appComponent)
            .refundStatusWaitModule(RefundStatusWaitModule(this))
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
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

}
