/*
 * Shows the outcome of a collection from intent extras and leads back to a new ReceiptActivity. A
 * tradeStatus of 1 renders the success state with a countdown from 5 that returns automatically.
 * Any other value, including a missing extra that defaults to 0, renders the failure reason
 * without a countdown. Back, the confirm button and the countdown end all go through killMyself,
 * which finishes the existing entry screen, starts a new one and closes this one.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.contract.ProfileBaseView
import app.di.DaggerReceiptResultComponent
import app.di.factory2.ReceiptResultBridge
import app.util.ActivityNavigator
import app.util.CountdownTimer
import app.util.DisplayUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ActivityUtils
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.presenter.ReceiptResultPresenter
import com.jess.arms.di.component.AppComponent
class ReceiptResultActivity : MyBaseActivity<ReceiptResultPresenter>(), ProfileBaseView, CountdownTimer.CountdownListener {

    private var tradeStatus = 0
    private lateinit var countdownTimer: CountdownTimer

    override fun hideLoading() {
        hideLoadingDialog()
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("收款结果")

        tradeStatus = intent.getIntExtra("tradeStatus", 0)
        val tradeAmount = DisplayUtils.formatPlainNumber(intent.getDoubleExtra("tradeAmount", 0.0))
        // Created before the status branch, although only the success path starts it, so onDestroy
        // can call stop without touching an uninitialized lateinit.
        countdownTimer = CountdownTimer(5, this)
        when (tradeStatus) {
            1 -> {
                findViewById<ImageView>(R.id.iv_receipt_result_title_icon).setImageResource(R.mipmap.icon_succeed)
                findViewById<TextView>(R.id.tv_receipt_result_title_status).setTextColor(Color.parseColor("#00C878"))
                findViewById<TextView>(R.id.tv_receipt_result_title_status).text = "收款成功"

                // Splits the formatted amount at the dot so the fraction can be shown smaller. For
                // example, 12.50 gives 12 at normal size and .50 at 12sp. The text must contain a
                // dot for amount[1] to exist.
                val amount = tradeAmount.toString().split(".")
                findViewById<TextView>(R.id.tv_receipt_result_title_amount).text = SpanUtils()
                    .append(amount[0])
                    .append(".${amount[1]}")
                    .setFontSize(12, true)
                    .create()
                // Initial label before the first tick; onTick then rewrites it with the remaining
                // count.
                findViewById<TextView>(R.id.tv_receipt_result_confirm).text = "继续收款（5s）"
                countdownTimer.start()
            }

            else -> {
                findViewById<ImageView>(R.id.iv_receipt_result_title_icon).setImageResource(R.mipmap.icon_fail)
                findViewById<TextView>(R.id.tv_receipt_result_title_status).setTextColor(Color.parseColor("#F43131"))
                findViewById<TextView>(R.id.tv_receipt_result_title_status).text = "收款失败"
                findViewById<TextView>(R.id.tv_receipt_result_title_reason).text = intent.getStringExtra("tradeFailMemo")
                findViewById<TextView>(R.id.tv_receipt_result_title_reason).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_receipt_result_title_amount).visibility = View.GONE
                findViewById<TextView>(R.id.tv_receipt_result_confirm).text = "继续收款"
            }
        }

        // Shown for both outcomes, using grouped formatting rather than the plain form split
        // above.
        findViewById<TextView>(R.id.tv_receipt_result_amount).text = DisplayUtils.formatGroupedNumber(tradeAmount) + "元"
        findViewById<TextView>(R.id.tv_receipt_result_time).text = intent.getStringExtra("tradePayTime")
        findViewById<TextView>(R.id.tv_receipt_result_sn).text = intent.getStringExtra("tradeSn")

        findViewById<TextView>(R.id.tv_receipt_result_confirm).setOnClickListener {
            killMyself()
        }
    }

    /**
     * Back goes through killMyself, so it behaves exactly like the confirm button and the
     * countdown end.
     */
    override fun onBackPressed() {
        killMyself()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerReceiptResultComponent
            .builder()
            .initialize(appComponent)
            .receiptResultBridge(ReceiptResultBridge(this))
            .build()
            .inject(this)
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    /**
     * Finishes any open ReceiptActivity before starting a new one, so the user lands on a fresh
     * entry screen rather than the earlier instance; then this screen closes.
     */
    override fun killMyself() {
        ActivityUtils.finishActivity(ReceiptActivity::class.java)
        ActivityNavigator.startActivity(ReceiptActivity::class.java)
        finish()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_receipt_result
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(remainingSeconds: Int) { // 更新按钮文本
        // Replaces the label with the remaining count; for example, a count of 3 ends the label in
        // (3s).
        findViewById<TextView>(R.id.tv_receipt_result_confirm).text = "继续收款(${remainingSeconds}s)"
    }

    override fun onFinish() {
        killMyself()
    }

    /**
     * Stopping here covers exits before the countdown ends, such as the button or back press. It
     * also runs on the failure path, where the timer was never started.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 倒计时器必须停止
        countdownTimer.stop()
    }
}
