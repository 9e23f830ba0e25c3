/*
 * Shows a payment QR code for an amount passed in by intent and polls the trade until its status
 * leaves 0, then hands the outcome to the result screen. initData submits the payment through the
 * presenter and starts a countdown from 60; if it ends, the user goes to the timeout screen. The
 * presenter answers through showScanReceipt, which draws the code once and starts polling. It also
 * answers through showQueryReceipt, which re-queries one second later while the status is 0. An
 * orientation listener flips the main views upside down when the device is held inverted.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.OrientationEventListener
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.contract.ReceiptScanView
import app.di.ReceiptCodeComponentImpl
import app.di.factory2.ReceiptCodeBridge
import app.util.ActivityNavigator
import app.util.CountdownTimer
import com.bumptech.glide.Glide
import com.huawei.hms.hmsscankit.ScanUtil
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.app.base.UserEntity
import com.belrorio.dzb.mvp.model.entity.ReceiptQueryBean
import com.belrorio.dzb.mvp.model.entity.ReceiptScanBean
import com.belrorio.dzb.mvp.presenter.ReceiptCodePresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.jess.arms.di.component.AppComponent
class ReceiptCodeActivity : MyBaseActivity<ReceiptCodePresenter>(), ReceiptScanView, CountdownTimer.CountdownListener {

    /**
     * Guards showScanReceipt so a repeated submit response neither redraws the code nor starts a
     * second polling chain; showScanEmpty clears it again.
     */
    private var isSubmit = false
    /**
     * Main-dispatcher scope used for the one-second delay between status queries, so each delayed
     * query call is made on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private lateinit var orientationEventListener: OrientationEventListener
    private lateinit var countdownTimer: CountdownTimer

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setDarkMode(this)
        setTitle("二维码收款")

        orientationEventListener = object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) { // 检测实际方向
                // Bands: 0–30 and 330–359 count as upright and reset the views. 150–210 counts as
                // inverted and flips them by 180. 31–149 and 211–329 leave the last state
                // untouched, so 90, for example, changes nothing.
                if (orientation == ORIENTATION_UNKNOWN) return

                // 判断是否倒置
                when {
                    (orientation in 31..329) -> {
                        // 倒置竖屏
                        if (orientation in 150..210) {
                            rotateViews(false)
                        }
                    }

                    else -> rotateViews(true)
                }
            }
        }

        orientationEventListener.enable()

        // Both extras are asserted non-null, so starting this screen without amount or remark
        // throws before the payment is submitted.
        val amount = intent.getStringExtra("amount")!!
        val remark = intent.getStringExtra("remark")!!
        val name = if (UserEntity.getSaveStoreId() == -1) UserEntity.getUser().firstStoreName else UserEntity.getUser().defaultStoreName
        findViewById<TextView>(R.id.tv_receipt_code_name).text = name
        findViewById<TextView>(R.id.tv_receipt_code_amount).text = "${amount}元"

        //提交收款
        val merchantNo = if (UserEntity.getSaveStoreId() == -1) UserEntity.getUser().firstStoreId else UserEntity.getUser().defaultStoreId
        mPresenter?.submitScanPayment(amount, remark, merchantNo)

        // Started right after the submit call. On a final status, killMyself finishes the screen
        // and onDestroy stops this timer.
        countdownTimer = CountdownTimer(60, this)
        countdownTimer.start()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        ReceiptCodeComponentImpl
            .newBuilder()
            .initialize(appComponent)
            .receiptCodeBridge(ReceiptCodeBridge(this))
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

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_receipt_code
    }

    override fun onTick(remainingSeconds: Int) {}

    /**
     * Timeout path: opens the timeout screen and finishes, which stops the orientation listener
     * and the timer in onDestroy.
     */
    override fun onFinish() {
        ActivityNavigator.startActivity(ReceiptTimeoutActivity::class.java)
        killMyself()

    }

    override fun showScanEmpty() {
        isSubmit = false
    }

    override fun showScanReceipt(bean: ReceiptScanBean) {
        if (isSubmit) {
            return
        }
        // Draws the code first, then starts the first status query with the trade number and pay
        // time from the submit response.
        showQrCode(bean.qrUrl)
        isSubmit = true
        mPresenter?.queryTrade2(bean.tradeSn, bean.payDateTime)
    }

    override fun showQueryReceipt(bean: ReceiptQueryBean) {
        // Status 0 means still pending here: after a one-second delay the same trade is queried
        // again, so there is one query per response rather than a fixed loop. Any other status
        // ends polling.
        if (bean.tradeStatus == 0) {
            scope.launch {
                delay(1_000)
                mPresenter?.queryTrade2(bean.tradeSn, bean.tradePayTime)
            }
        } else {
            hideLoading()
            // 构建 Bundle
            val bundle = Bundle().apply {
                putInt("tradeStatus", bean.tradeStatus)
                putDouble("tradeAmount", bean.tradeAmount)
                putString("tradeSn", bean.tradeSn)
                putString("tradePayTime", bean.tradePayTime)
                putString("tradeFailMemo", bean.tradeFailMemo)
            }
            ActivityNavigator.startActivity(ReceiptResultActivity::class.java, bundle)
            killMyself()
        }
    }

    private fun showQrCode(codeUrl: String) {//show二维码
        //显示二维码
        val bitmap = ScanUtil.buildBitmap(codeUrl, 3, 247, 247, null)
        Glide.with(this).load(bitmap).into(findViewById<ImageView>(R.id.iv_receipt_code_qr))
    }

    private fun rotateViews(isRotate: Boolean) {
        // isRotate true maps to 0 degrees with the toolbar visible, and false maps to 180 degrees
        // with the toolbar invisible. The two branches below touch the same six views and differ
        // only in toolbar visibility.
        val degrees = when {
            isRotate -> 0f
            else -> 180f
        }
        when {
            isRotate -> {
                findViewById<ImageView>(R.id.iv_receipt_code_name).rotation = degrees
                findViewById<TextView>(R.id.tv_receipt_code_name).rotation = degrees
                findViewById<TextView>(R.id.tv_receipt_code_hint_title).rotation = degrees
                findViewById<TextView>(R.id.tv_receipt_code_amount).rotation = degrees
                findViewById<LinearLayout>(R.id.ll_receipt_code_hint_icon).rotation = degrees
                findViewById<TextView>(R.id.tv_receipt_code_hint_bottom).rotation = degrees
                findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
            }

            else -> {
                findViewById<ImageView>(R.id.iv_receipt_code_name).rotation = degrees
                findViewById<TextView>(R.id.tv_receipt_code_name).rotation = degrees
                findViewById<TextView>(R.id.tv_receipt_code_hint_title).rotation = degrees
                findViewById<TextView>(R.id.tv_receipt_code_amount).rotation = degrees
                findViewById<LinearLayout>(R.id.ll_receipt_code_hint_icon).rotation = degrees
                findViewById<TextView>(R.id.tv_receipt_code_hint_bottom).rotation = degrees
                findViewById<Toolbar>(R.id.toolbar).visibility = View.INVISIBLE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disabling the listener stops further rotateViews calls once the screen is being torn
        // down.
        orientationEventListener.disable()
        // 倒计时器必须停止
        countdownTimer.stop()
    }
}
