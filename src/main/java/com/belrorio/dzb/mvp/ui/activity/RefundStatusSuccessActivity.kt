/*
 * Shows a finished refund from the serialized "tradeBean" extra: the amount in two styles, the pay
 * time and the trade serial. It then counts down five seconds on the confirm button's label and
 * closes itself, unless a tap on confirm closes it first.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SpanUtils
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.RefundCheckStatusBean
import com.belrorio.dzb.mvp.presenter.RefundStatusSuccessPresenter
import app.contract.PaymentCodeView2
import app.di.DaggerRefundStatusSuccessComponent
import kotlinx.android.synthetic.main.activity_refund_status_success.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.di.factory2.RefundStatusSuccessModule
import com.jess.arms.di.component.AppComponent
import app.util.DisplayUtils

/**
 * 退款状态成功
 */
class RefundStatusSuccessActivity : MyBaseActivity<RefundStatusSuccessPresenter>(),
    PaymentCodeView2 {

    /**
     * The as cast in initData throws if the extra is absent or of another type.
     */
    lateinit var refundStatusBean: RefundCheckStatusBean

    /**
     * Seconds left before closing, shown in the button label and lowered once per second.
     */
    var countdownSeconds = 5

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRefundStatusSuccessComponent
            .builder()
            .appComponent(appComponent)
            .refundStatusSuccessModule(
                RefundStatusSuccessModule(
                    this
                )
            )
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_refund_status_success
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("交易结果")
        val intent = intent!!
        refundStatusBean = intent.getSerializableExtra("tradeBean") as RefundCheckStatusBean
        val moneyStr = DisplayUtils.formatGroupedNumber(refundStatusBean.amount)
        // The integer part and dot are shown in normal size. The part after the dot, with the
        // unit, is set to 12 sp.
        val split: List<String> = moneyStr.split(".")
        tv_refund_status_success_amount.text = SpanUtils()
            .append(split[0] + ".")
            .append(split[1] + "元")
            .setFontSize(12, true)
            .create()

        tv_refund_status_success_amount1.text = "${moneyStr}元"
        tv_refund_status_success_time.text = refundStatusBean.payDateTime
        tv_refund_status_success_sn.text = refundStatusBean.tradeSn
        tv_refund_status_success_confirm.setOnClickListener(this::onConfirmClick)

        startCountdown()

    }

    /**
     * Closes at once without waiting for the countdown.
     */
    private fun onConfirmClick(view: View) {
        finish()
    }

    /**
     * 开始倒计时，每秒更新一次计时器，5秒后关闭当前页面
     */
    private fun startCountdown() {
        // This coroutine runs in lifecycleScope, so it stops if the activity is destroyed.
        // Starting from 5, the label shows 5, 4, 3, 2 and 1 for about a second each, then the
        // count reaches 0 and the page finishes.
        lifecycleScope.launch(Dispatchers.Main) {
            while (countdownSeconds > 0) {
                tv_refund_status_success_confirm.text = String.format("确定(%ds)", countdownSeconds)
                delay(1000)
                countdownSeconds--
            }
            if (countdownSeconds == 0) {
                finish()
            }
        }
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }
}
